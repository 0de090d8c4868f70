/*
 * Describes one category with an id, three name strings, a rank, a hide value and two free
 * strings, channels and special. Lists of these come back in CTCategoryListResponse and are
 * attached to each CTTrackModel.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTCategoryModel {
    private String channels;
    /**
     * Stored as an int, not a boolean, so whatever number is set is passed through unchanged; like
     * id and rank it defaults to 0.
     */
    private int hide;
    private int id;
    private String name;
    private String nameEl;
    private String nameEn;
    private int rank;
    private String special;

    public String getChannels() {
        return channels;
    }

    public int getHide() {
        return hide;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameEl() {
        return nameEl;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getRank() {
        return rank;
    }

    public String getSpecial() {
        return special;
    }

    public void setChannels(String channels) {
        this.channels = channels;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSpecial(String special) {
        this.special = special;
    }
}
