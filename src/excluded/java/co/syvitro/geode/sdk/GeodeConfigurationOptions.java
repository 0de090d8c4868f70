/*
 * Holds a production and a development key/secret pair, and on validation copies the pair chosen
 * by inProduction into private fields that the two getters read. validateApplicationOptions checks
 * the key before the secret and throws a GeodeConfigurationException whose code names the first
 * missing value. The getters return null until a validation call has succeeded, so callers must
 * validate first.
 */
package co.syvitro.geode.sdk;

import co.syvitro.geode.sdk.util.common.ConfigValidator;
import co.syvitro.geode.sdk.exception.GeodeConfigurationException;
import co.syvitro.geode.sdk.exception.GeodeConfigurationException$GeodeConfigurationExceptionCode;

/**
 * Options to configure Geode
 */
public class GeodeConfigurationOptions {
    // Use the appropriate application key and secret
    // depending on whether you're in production
    public boolean inProduction;
    public String productionApplicationKey;
    public String productionApplicationSecret;
    public String developmentApplicationKey;
    public String developmentApplicationSecret;

    /**
     * Written only by validateApplicationOptions, and only after both values of the chosen pair
     * pass the check, so a failed call leaves the previous pair in place.
     */
    private String applicationKey;
    private String applicationSecret;

    /**
     * Use these only if you need to know which application id is currently being used
     * by the SDK
     */
    public String getCurrentApplicationKey() {
        return applicationKey;
    }
    public String getCurrentApplicationSecret() {
        return applicationSecret;
    }

    /**
     * Example: inProduction true with a key present and the secret missing throws
     * MISSING_PRODUCTION_APPLICATION_SECRET (3), and the current key and secret keep their earlier
     * values.
     */
    public void validateApplicationOptions() throws GeodeConfigurationException {
        if (inProduction){
            if (ConfigValidator.isMissing(productionApplicationKey)){
                throw new GeodeConfigurationException(GeodeConfigurationException$GeodeConfigurationExceptionCode.MISSING_PRODUCTION_APPLICATION_ID);
            }
            if (ConfigValidator.isMissing(productionApplicationSecret)){
                throw new GeodeConfigurationException(GeodeConfigurationException$GeodeConfigurationExceptionCode.MISSING_PRODUCTION_APPLICATION_SECRET);
            }
            this.applicationKey = productionApplicationKey;
            this.applicationSecret = productionApplicationSecret;
        }
        else {
            if (ConfigValidator.isMissing(developmentApplicationKey)){
                throw new GeodeConfigurationException(GeodeConfigurationException$GeodeConfigurationExceptionCode.MISSING_DEVELOPMENT_APPLICATION_ID);
            }
            if (ConfigValidator.isMissing(developmentApplicationSecret)){
                throw new GeodeConfigurationException(GeodeConfigurationException$GeodeConfigurationExceptionCode.MISSING_DEVELOPMENT_APPLICATION_SECRET);
            }
            this.applicationKey = developmentApplicationKey;
            this.applicationSecret = developmentApplicationSecret;
        }
    }
}
