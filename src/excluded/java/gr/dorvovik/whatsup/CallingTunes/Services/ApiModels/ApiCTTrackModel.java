/*
 * A catalogue track as returned by the API: album, artists, prices, ranks, rights holders and
 * ownership, on top of the id, name and media paths in ApiCTBaseTrackModel. Gson fills the fields
 * through the SerializedName keys. ApiCTScheduledTrackModel's copy constructor reads the base
 * fields from this type. getPreviewFileUrl turns the relative preview path into a full address in
 * the same way the base class builds its image and sound URLs.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiCTTrackModel extends ApiCTBaseTrackModel {
    @SerializedName("album_name")
    private String albumName;
    @SerializedName("artists")
    private ArrayList<ApiCTArtistModel> artists;
    /**
     * Read from the "price" key. Boxed Double, so a missing price stays null rather than 0.0, and
     * callers must check for null before unboxing.
     */
    @SerializedName("price")
    private Double buyPrice;
    /**
     * Read from "subscription". Like buyPrice, it is null when the key is absent.
     */
    @SerializedName("subscription")
    private Double subscriptionPrice;
    @SerializedName("comments")
    private String comments;
    @SerializedName("previewfile")
    private String previewfile;
    /**
     * Both ranks are kept as strings exactly as received, with no numeric parsing.
     */
    @SerializedName("cat_rank")
    private String catRank;
    @SerializedName("t_rank")
    private String tRank;
    @SerializedName("isrc")
    private String isrc;
    @SerializedName("label")
    private String label;
    @SerializedName("content_provider")
    private String contentProvider;
    @SerializedName("content_provider_id")
    private String contentProviderId;
    @SerializedName("rights_body")
    private String rightsBody;
    /**
     * Plain int, so an absent "owned" key leaves it at 0.
     */
    @SerializedName("owned")
    private int owned;

    public String getAlbumName() {
        return albumName;
    }

    public ArrayList<ApiCTArtistModel> getArtists() {
        return artists;
    }

    public Double getBuyPrice() {
        return buyPrice;
    }

    public String getComments() {
        return comments;
    }

    public Double getSubscriptionPrice() {
        return subscriptionPrice;
    }

    public String getCatRank() {
        return catRank;
    }

    public String getIsrc() {
        return isrc;
    }

    public String getLabel() {
        return label;
    }

    public String getContentProvider() {
        return contentProvider;
    }

    public String getContentProviderId() {
        return contentProviderId;
    }

    public String getRightsBody() {
        return rightsBody;
    }

    public int getOwned() {
        return owned;
    }

    /**
     * Prefixes the fixed host to the stored preview path with no separator in between. A path such
     * as "/p/1.mp3" lands directly after the host, and a null path yields a string ending in
     * "null".
     */
    public String getPreviewFileUrl() {
        return "https://ringback.example" + getPreviewfile();
    }

    public String getPreviewfile() {
        return previewfile;
    }

    public String gettRank() {
        return tRank;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtists(ArrayList<ApiCTArtistModel> artists) {
        this.artists = artists;
    }

    public void setBuyPrice(Double buyPrice) {
        this.buyPrice = buyPrice;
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

    public void setCatRank(String catRank) {
        this.catRank = catRank;
    }

    public void setIsrc(String isrc) {
        this.isrc = isrc;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    public void setRightsBody(String rightsBody) {
        this.rightsBody = rightsBody;
    }

    public void setSubscriptionPrice(Double subscriptionPrice) {
        this.subscriptionPrice = subscriptionPrice;
    }

    public void setPreviewfile(String previewfile) {
        this.previewfile = previewfile;
    }

    public void settRank(String tRank) {
        this.tRank = tRank;
    }
}
