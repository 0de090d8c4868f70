/*
 * Checked exception carrying only an integer code; no message or cause is set.
 */
package co.syvitro.geode.sdk.exception;

public class GeodeValidationException extends Exception {

    public int exceptionCode;

    public GeodeValidationException(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
}
