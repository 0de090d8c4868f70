package gr.dorvovik.whatsup.models.configurationmodels;

/**
 * A web application's address by its key, as DBHelper.insertUrlInDataBase stores it.
 */
public class WebApplicationModel {
    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
