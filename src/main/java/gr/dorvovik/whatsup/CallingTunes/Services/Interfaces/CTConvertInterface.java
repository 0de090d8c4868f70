/*
 * Single method through which the request classes render their request path string.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Interfaces;

public interface CTConvertInterface {
    String getStringRequest();
}
