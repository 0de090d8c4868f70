/*
 * Holds the image host and the backend URL template whose {path} segment CTApiService fills.
 */
package gr.dorvovik.whatsup.CallingTunes.Services;

public interface CTApiConstants {
    String TRACK_IMAGE_URL = "https://images.example";
    String BACKEND_URL = "https://api.example/ctproxy/http/wu/api/el/json/{path}/";
}
