/*
 * Checked exception carrying an integer code that names the missing configuration setting.
 */
package co.syvitro.geode.sdk.exception;

public class GeodeConfigurationException extends Exception {

    public int exceptionCode;

    public GeodeConfigurationException(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
}
