/*
 * Integer codes 1 to 5 go into GeodeConfigurationException.exceptionCode and name the missing
 * setting. Each instance holds one exception that is set when it is constructed.
 */
package co.syvitro.geode.sdk.exception;

public class GeodeConfigurationException$GeodeConfigurationExceptionCode {
    public static final int MISSING_CONFIGURATION_OPTIONS = 1;
    public static final int MISSING_PRODUCTION_APPLICATION_ID = 2;
    public static final int MISSING_PRODUCTION_APPLICATION_SECRET = 3;
    public static final int MISSING_DEVELOPMENT_APPLICATION_ID = 4;
    public static final int MISSING_DEVELOPMENT_APPLICATION_SECRET = 5;

    final GeodeConfigurationException exception;

    public GeodeConfigurationException$GeodeConfigurationExceptionCode(GeodeConfigurationException exception) {
        this.exception = exception;
    }
}
