package co.syvitro.geode.sdk.exception;

/**
 * Thrown whenever a method is called before the SDK is ready
 */
public class GeodeNotInitializedException extends Exception {
}
