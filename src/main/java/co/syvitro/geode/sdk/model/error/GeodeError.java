/*
 * Declares an empty error model type with no fields or methods.
 */
package co.syvitro.geode.sdk.model.error;

public class GeodeError {

}
