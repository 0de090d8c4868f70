/*
 * Holds eleven independent menu title strings, each with a plain getter and setter. Unlike the
 * response models beside it, it does not extend BaseResponse, so it carries only these titles.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class MenuTitlesModel {
    /**
     * Each title is null until its setter runs, and there is no fallback text. A caller that
     * displays these must supply its own value when one is missing.
     */
    private String appGuideTitle;
    private String callingTunesTitle;
    private String disconnectTitle;
    private String faqsTitle;
    private String notificationsTitle;
    private String rateUsTitle;
    private String storeTitle;
    private String studentFormTitle;
    private String termsAndPrivacyTitle;
    private String topUpTitle;
    private String whatsNewTitle;

    /**
     * Getters return the stored string directly, with no trimming or empty-string check, so an
     * empty title comes back as an empty string.
     */
    public String getAppGuideTitle() {
        return appGuideTitle;
    }

    public String getCallingTunesTitle() {
        return callingTunesTitle;
    }

    public String getDisconnectTitle() {
        return disconnectTitle;
    }

    public String getFaqsTitle() {
        return faqsTitle;
    }

    public String getNotificationsTitle() {
        return notificationsTitle;
    }

    public String getRateUsTitle() {
        return rateUsTitle;
    }

    public String getStoreTitle() {
        return storeTitle;
    }

    public String getStudentFormTitle() {
        return studentFormTitle;
    }

    public String getTermsAndPrivacyTitle() {
        return termsAndPrivacyTitle;
    }

    public String getTopUpTitle() {
        return topUpTitle;
    }

    public String getWhatsNewTitle() {
        return whatsNewTitle;
    }

    /**
     * Setters overwrite without checks. Passing null returns a title to its unset state.
     */
    public void setAppGuideTitle(String appGuideTitle) {
        this.appGuideTitle = appGuideTitle;
    }

    public void setCallingTunesTitle(String callingTunesTitle) {
        this.callingTunesTitle = callingTunesTitle;
    }

    public void setDisconnectTitle(String disconnectTitle) {
        this.disconnectTitle = disconnectTitle;
    }

    public void setFaqsTitle(String faqsTitle) {
        this.faqsTitle = faqsTitle;
    }

    public void setNotificationsTitle(String notificationsTitle) {
        this.notificationsTitle = notificationsTitle;
    }

    public void setRateUsTitle(String rateUsTitle) {
        this.rateUsTitle = rateUsTitle;
    }

    public void setStoreTitle(String storeTitle) {
        this.storeTitle = storeTitle;
    }

    public void setStudentFormTitle(String studentFormTitle) {
        this.studentFormTitle = studentFormTitle;
    }

    public void setTermsAndPrivacyTitle(String termsAndPrivacyTitle) {
        this.termsAndPrivacyTitle = termsAndPrivacyTitle;
    }

    public void setTopUpTitle(String topUpTitle) {
        this.topUpTitle = topUpTitle;
    }

    public void setWhatsNewTitle(String whatsNewTitle) {
        this.whatsNewTitle = whatsNewTitle;
    }
}
