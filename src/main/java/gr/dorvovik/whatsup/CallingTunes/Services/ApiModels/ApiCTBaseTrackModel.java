/*
 * Common track data shared by catalogue and scheduled tracks: id, name, artist name and the
 * relative paths of the image, thumbnail and audio file. Gson reads these from JSON. The URL
 * getters prepend a fixed host to those paths.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import com.google.gson.annotations.SerializedName;

public class ApiCTBaseTrackModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("artistname")
    private String artistName;
    @SerializedName("imgfile")
    private String imgfile;
    @SerializedName("thumbfile")
    private String thumbfile;
    @SerializedName("playfile")
    private String playfile;
    /**
     * Has no SerializedName, so Gson matches it by its field name. It starts false and changes
     * only through setPlaysNow.
     */
    private boolean playsNow = false;

    public String getArtistName() {
        return artistName;
    }

    public int getId() {
        return id;
    }

    /**
     * Plain concatenation of host and path, so the stored path must begin with a slash for the
     * result to form a proper URL. A null imgfile gives a string ending in "null".
     */
    public String getImageURL() {
        return "https://ringback.example"+getImgfile();
    }

    public String getImgfile() {
        return imgfile;
    }

    /**
     * Same host-plus-path rule as getImageURL, applied to playfile.
     */
    public String getMP3SoundURL() {return "https://ringback.example"+getPlayfile();}

    public String getName() {
        return name;
    }

    public String getPlayfile() {
        return playfile;
    }

    public boolean isPlaysNow() {
        return playsNow;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgfile(String imgfile) {
        this.imgfile = imgfile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayfile(String playfile) {
        this.playfile = playfile;
    }

    public void setPlaysNow(boolean playsNow) {
        this.playsNow = playsNow;
    }

    public String getThumbfile() {
        return thumbfile;
    }

    public void setThumbfile(String thumbfile) {
        this.thumbfile = thumbfile;
    }

    /**
     * Same host-plus-path rule, applied to thumbfile.
     */
    public String getThumbImageURL() {
        return "https://ringback.example"+getThumbfile();
    }
}
