/*
 * A content category with a localized name in English and Greek, a display rank, channel count and
 * a hide flag, plus a separate id and name. Fields without SerializedName are matched by Gson
 * under their own names.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import com.google.gson.annotations.SerializedName;

public class ApiCTCategoryModel {
    /**
     * special, rank, channels and hide have no annotation, so their JSON keys equal the field
     * names.
     */
    private String special;

    @SerializedName("name_en")
    private String nameEn;

    @SerializedName("name_el")
    private String nameEl;

    private int rank;

    private int channels;

    private int hide;

    private int id;

    /**
     * Separate from nameEn and nameEl. Nothing here derives it from them, so it holds only what
     * the constructor or setName puts in.
     */
    private String name;

    public ApiCTCategoryModel() {
    }

    /**
     * Builds a category from id and name alone. The other fields keep Java defaults: null strings
     * and 0 for rank, channels and hide.
     */
    public ApiCTCategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getSpecial() {
        return this.special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameEl() {
        return this.nameEl;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getChannels() {
        return this.channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public int getHide() {
        return this.hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
