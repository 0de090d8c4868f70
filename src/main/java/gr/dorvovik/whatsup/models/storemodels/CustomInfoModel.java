/*
 * Holds twelve independent display strings with ct-prefixed names, grouped by name into buy-track,
 * buy-unlimited, free-track and whats-new texts. The class declares no constructor, so every field
 * starts null and changes only when set, through its setter or otherwise. Getters return the
 * stored value unchanged and supply no default for missing text.
 */
package gr.dorvovik.whatsup.models.storemodels;

public class CustomInfoModel {

    /**
     * The buy-track pair: a button title and a header title.
     */
    private String ctBuyTrackButtonTitle;
    private String ctBuyTrackHeaderTitle;
    /**
     * Three numbered bullet titles, followed by a disclaimer and a header title, all for
     * buy-unlimited. The bullets are separate fields, not a list, so a fourth bullet would need
     * its own field, getter and setter.
     */
    private String ctBuyUnlimitedBullet1Title;
    private String ctBuyUnlimitedBullet2Title;
    private String ctBuyUnlimitedBullet3Title;
    private String ctBuyUnlimitedDisclaimer;
    private String ctBuyUnlimitedHeaderTitle;
    /**
     * The free-track group of details, info and title.
     */
    private String ctFreeTrackDetails;
    private String ctFreeTrackInfo;
    private String ctFreeTrackTitle;
    /**
     * The whats-new pair: a message and a title.
     */
    private String ctWhatsNewMessage;
    private String ctWhatsNewTitle;

    /**
     * Every getter returns null for any text that was never set, so a caller that shows these
     * strings directly gets null.
     */
    public String getCtBuyTrackButtonTitle() {
        return ctBuyTrackButtonTitle;
    }

    public String getCtBuyTrackHeaderTitle() {
        return ctBuyTrackHeaderTitle;
    }

    public String getCtBuyUnlimitedBullet1Title() {
        return ctBuyUnlimitedBullet1Title;
    }

    public String getCtBuyUnlimitedBullet2Title() {
        return ctBuyUnlimitedBullet2Title;
    }

    public String getCtBuyUnlimitedBullet3Title() {
        return ctBuyUnlimitedBullet3Title;
    }

    public String getCtBuyUnlimitedDisclaimer() {
        return ctBuyUnlimitedDisclaimer;
    }

    public String getCtBuyUnlimitedHeaderTitle() {
        return ctBuyUnlimitedHeaderTitle;
    }

    public String getCtFreeTrackDetails() {
        return ctFreeTrackDetails;
    }

    public String getCtFreeTrackInfo() {
        return ctFreeTrackInfo;
    }

    public String getCtFreeTrackTitle() {
        return ctFreeTrackTitle;
    }

    public String getCtWhatsNewMessage() {
        return ctWhatsNewMessage;
    }

    public String getCtWhatsNewTitle() {
        return ctWhatsNewTitle;
    }

    public void setCtBuyTrackButtonTitle( String ctBuyTrackButtonTitle ) {
        this.ctBuyTrackButtonTitle = ctBuyTrackButtonTitle;
    }

    public void setCtBuyTrackHeaderTitle( String ctBuyTrackHeaderTitle ) {
        this.ctBuyTrackHeaderTitle = ctBuyTrackHeaderTitle;
    }

    public void setCtBuyUnlimitedBullet1Title( String ctBuyUnlimitedBullet1Title ) {
        this.ctBuyUnlimitedBullet1Title = ctBuyUnlimitedBullet1Title;
    }

    public void setCtBuyUnlimitedBullet2Title( String ctBuyUnlimitedBullet2Title ) {
        this.ctBuyUnlimitedBullet2Title = ctBuyUnlimitedBullet2Title;
    }

    public void setCtBuyUnlimitedBullet3Title( String ctBuyUnlimitedBullet3Title ) {
        this.ctBuyUnlimitedBullet3Title = ctBuyUnlimitedBullet3Title;
    }

    public void setCtBuyUnlimitedDisclaimer( String ctBuyUnlimitedDisclaimer ) {
        this.ctBuyUnlimitedDisclaimer = ctBuyUnlimitedDisclaimer;
    }

    public void setCtBuyUnlimitedHeaderTitle( String ctBuyUnlimitedHeaderTitle ) {
        this.ctBuyUnlimitedHeaderTitle = ctBuyUnlimitedHeaderTitle;
    }

    public void setCtFreeTrackDetails( String ctFreeTrackDetails ) {
        this.ctFreeTrackDetails = ctFreeTrackDetails;
    }

    public void setCtFreeTrackInfo( String ctFreeTrackInfo ) {
        this.ctFreeTrackInfo = ctFreeTrackInfo;
    }

    public void setCtFreeTrackTitle( String ctFreeTrackTitle ) {
        this.ctFreeTrackTitle = ctFreeTrackTitle;
    }

    public void setCtWhatsNewMessage( String ctWhatsNewMessage ) {
        this.ctWhatsNewMessage = ctWhatsNewMessage;
    }

    public void setCtWhatsNewTitle( String ctWhatsNewTitle ) {
        this.ctWhatsNewTitle = ctWhatsNewTitle;
    }
}
