/*
 * Holds one saved key and web address as a DBFlow row; the empty constructor and setters serve a
 * row filled field by field, and the two-argument constructor builds a row to store.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow row of a web application's address by its key; UrlDataBaseModel_Table maps it.
 */
public class UrlDataBaseModel extends BaseModel {
    private int id;
    private String key;
    private String url;

    public UrlDataBaseModel() {
    }

    /**
     * id stays 0 until setId is called.
     */
    public UrlDataBaseModel(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
