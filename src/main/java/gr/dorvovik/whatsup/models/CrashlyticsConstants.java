/*
 * Holds four lifecycle-stage string constants, each equal to its own name.
 */
package gr.dorvovik.whatsup.models;

public interface CrashlyticsConstants {

    String ON_CREATE = "ON_CREATE";
    String ON_PAUSE = "ON_PAUSE";
    String ON_RESUME = "ON_RESUME";
    String ON_DESTROY = "ON_DESTROY";
}
