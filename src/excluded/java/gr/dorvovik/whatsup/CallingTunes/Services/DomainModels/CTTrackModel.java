/*
 * Extends the base track fields with catalogue detail: album, artists, categories, genres,
 * provider and rights data, two ranking strings, a preview file and an ownership flag. Instances
 * travel singly in CTTrackResponse and in pages in CTTracksPageModel. Every setter stores the
 * given value or list reference as is, so a list passed in stays shared with the caller.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

import java.util.ArrayList;

public class CTTrackModel extends CTBaseTrackModel{
    private String albumName;
    private ArrayList<CTArtistModel> artists;
    /**
     * Kept as a string, like tRank, so any numeric use needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    private String catRank;
    private ArrayList<CTCategoryModel> categories;
    private String comments;
    private String contentProvider;
    private String contentProviderId;
    private ArrayList<CTGenreModel> genres;
    private String isrc;
    private String label;
    /**
     * A primitive, so it reads false until setOwned(true) is called.
     */
    private boolean owned;
    private String previewFile;
    private String rightsBody;
    private String tRank;

    public String getAlbumName() {
        return albumName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this track.
     */
    public ArrayList<CTArtistModel> getArtists() {
        return artists;
    }

    public String getCatRank() {
        return catRank;
    }

    public ArrayList<CTCategoryModel> getCategories() {
        return categories;
    }

    public String getComments() {
        return comments;
    }

    public String getContentProvider() {
        return contentProvider;
    }

    public String getContentProviderId() {
        return contentProviderId;
    }

    public ArrayList<CTGenreModel> getGenres() {
        return genres;
    }

    public String getIsrc() {
        return isrc;
    }

    public String getLabel() {
        return label;
    }

    public String getPreviewFile() {
        return previewFile;
    }

    public String getRightsBody() {
        return rightsBody;
    }

    /**
     * The accessor names keep the field's lowercase t right after get and set, giving gettRank and
     * settRank.
     */
    public String gettRank() {
        return tRank;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtists(ArrayList<CTArtistModel> artists) {
        this.artists = artists;
    }

    public void setCatRank(String catRank) {
        this.catRank = catRank;
    }

    public void setCategories(ArrayList<CTCategoryModel> categories) {
        this.categories = categories;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setContentProvider(String contentProvider) {
        this.contentProvider = contentProvider;
    }

    public void setContentProviderId(String contentProviderId) {
        this.contentProviderId = contentProviderId;
    }

    public void setGenres(ArrayList<CTGenreModel> genres) {
        this.genres = genres;
    }

    public void setIsrc(String isrc) {
        this.isrc = isrc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public void setPreviewFile(String previewFile) {
        this.previewFile = previewFile;
    }

    public void setRightsBody(String rightsBody) {
        this.rightsBody = rightsBody;
    }

    public void settRank(String tRank) {
        this.tRank = tRank;
    }
}
