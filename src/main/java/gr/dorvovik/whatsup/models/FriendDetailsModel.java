/*
 * Holds display data in one of three shapes, chosen by constructor: a title and subtitle with
 * three bitmaps, a title and subtitle with a StorePackageModel, or a title with one bitmap and a
 * social-media link. Fields that a constructor does not set stay null, so which getters return
 * non-null shows the shape. Setters can later change any field regardless of shape.
 */
package gr.dorvovik.whatsup.models;

import android.graphics.Bitmap;

import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

public class FriendDetailsModel {
    private String title, subTitle, socialMediaLink;
    /**
     * Bitmaps are kept by reference; this class neither copies nor recycles them.
     */
    private Bitmap leftImage, rightImage, bgButton;
    private StorePackageModel packageModel;

    /**
     * packageModel and socialMediaLink stay null.
     */
    public FriendDetailsModel(String title, String subTitle, Bitmap leftImage, Bitmap rightImage, Bitmap bgButton) {
        this.title = title;
        this.subTitle = subTitle;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bgButton = bgButton;
    }

    /**
     * All three bitmaps and socialMediaLink stay null.
     */
    public FriendDetailsModel(String title, String subTitle, StorePackageModel storePackageModel) {
        this.title = title;
        this.subTitle = subTitle;
        this.packageModel = storePackageModel;
    }

    /**
     * The single image is stored as leftImage; subTitle, rightImage, bgButton and packageModel
     * stay null.
     */
    public FriendDetailsModel(String title, Bitmap image, String socialMediaLink) {
        this.title = title;
        this.leftImage = image;
        this.socialMediaLink = socialMediaLink;
    }

    public Bitmap getBgButton() {
        return bgButton;
    }

    public Bitmap getLeftImage() {
        return leftImage;
    }

    public StorePackageModel getPackageModel() {
        return packageModel;
    }

    public Bitmap getRightImage() {
        return rightImage;
    }

    public String getSocialMediaLink() {
        return socialMediaLink;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setBgButton(Bitmap bgButton) {
        this.bgButton = bgButton;
    }

    public void setLeftImage(Bitmap leftImage) {
        this.leftImage = leftImage;
    }

    public void setPackageModel(StorePackageModel packageModel) {
        this.packageModel = packageModel;
    }

    public void setRightImage(Bitmap rightImage) {
        this.rightImage = rightImage;
    }

    public void setSocialMediaLink(String socialMediaLink) {
        this.socialMediaLink = socialMediaLink;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
