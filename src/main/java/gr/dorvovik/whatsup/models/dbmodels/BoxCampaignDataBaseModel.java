/*
 * Plain holder for one campaign entry: an id and position, title and description texts, banner
 * texts, three image path strings, a details string and a flag for whether its banner was shown.
 * Unlike the other models here it does not extend BaseModel, so it has no save or load methods of
 * its own. It is filled and read only through its setters and getters.
 */
package gr.dorvovik.whatsup.models.dbmodels;

public class BoxCampaignDataBaseModel {
    /**
     * A String id, unlike the int ids of the DBFlow models in this package; it is null after the
     * no-argument constructor.
     */
    private String id;
    /**
     * Defaults to 0 when never set.
     */
    private int position;
    private String title;
    private String longDescription;
    private String shortDescription;
    private String bannerTitle;
    private String bannerDescription;
    private String imagePath;
    private String bigImagePath;
    private String squareImagePath;
    private String details;
    /**
     * Starts false; it is read through isHasShownBanner and changed only by setHasShownBanner.
     */
    private boolean hasShownBanner;

    /**
     * Leaves every string null, position 0 and the flag false, so callers must set each field they
     * need.
     */
    public BoxCampaignDataBaseModel() {
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getBigImagePath() {
        return bigImagePath;
    }

    public String getDetails() {
        return details;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public int getPosition() {
        return position;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSquareImagePath() {
        return squareImagePath;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasShownBanner() {
        return hasShownBanner;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setBigImagePath(String bigImagePath) {
        this.bigImagePath = bigImagePath;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setHasShownBanner(boolean hasShownBanner) {
        this.hasShownBanner = hasShownBanner;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSquareImagePath(String squareImagePath) {
        this.squareImagePath = squareImagePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
