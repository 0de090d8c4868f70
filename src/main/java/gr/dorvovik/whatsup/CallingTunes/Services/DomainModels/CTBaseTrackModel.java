/*
 * Holds the fields every track shares: id, name, artist name and the image, thumbnail and play
 * file strings. CTTrackModel extends it, and the library, user and schedule wrappers hold it as
 * their track type.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTBaseTrackModel {
    private String artistName;
    /**
     * A primitive int, so an unset id reads 0 rather than null.
     */
    private int id;
    private String imageFile;
    private String name;
    private String playFile;
    private String thumbFile;

    public String getArtistName() {
        return artistName;
    }

    public int getId() {
        return id;
    }

    public String getImageFile() {
        return imageFile;
    }

    public String getName() {
        return name;
    }

    public String getPlayFile() {
        return playFile;
    }

    public String getThumbFile() {
        return thumbFile;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayFile(String playFile) {
        this.playFile = playFile;
    }

    public void setThumbFile(String thumbFile) {
        this.thumbFile = thumbFile;
    }
}
