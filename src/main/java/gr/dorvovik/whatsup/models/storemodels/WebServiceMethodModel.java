/*
 * Holds the settings for one web-service action: the process, service name and option that
 * identify the call, three online-provisioning values, and a set of display texts. It has no logic
 * beyond getters and setters, so every field can be changed after construction. The two
 * constructors set different subsets of fields, and any field a constructor does not set stays
 * null until its setter is called.
 */
package gr.dorvovik.whatsup.models.storemodels;

public class WebServiceMethodModel {

    /**
     * Display texts: the shorter constructor sets none of them and the longer one sets only
     * buttonTitle, alertText and htmlAlertText, so activationText, alreadyActivatedText,
     * descriptionText and subtitleText are null until set.
     */
    private String activationText;
    private String alertText;
    private String alreadyActivatedText;
    private String buttonTitle;
    private String descriptionText;
    private String htmlAlertText;
    private String myInternetServiceName;
    /**
     * Stored independently of onlineProvisionCommunity and onlineProvisionServiceName; nothing
     * here requires those two to be filled when this is true.
     */
    private boolean provisionOnline;
    private String onlineProvisionCommunity;
    private String onlineProvisionServiceName;
    private String option;
    private String process;
    private String serviceName;
    private String subtitleText;

    /**
     * Sets the identifying and provisioning fields only, so every display text, including
     * buttonTitle, alertText and htmlAlertText, starts as null.
     */
    public WebServiceMethodModel(String process, String serviceName, String option, String myInternetServiceName, boolean provisionOnline, String onlineProvisionCommunity, String onlineProvisionServiceName) {
        this.process = process;
        this.serviceName = serviceName;
        this.option = option;
        this.myInternetServiceName = myInternetServiceName;
        this.provisionOnline = provisionOnline;
        this.onlineProvisionCommunity = onlineProvisionCommunity;
        this.onlineProvisionServiceName = onlineProvisionServiceName;
    }

    public String getActivationText() {
        return this.activationText;
    }

    public String getAlertText() {
        return this.alertText;
    }

    public String getAlreadyActivatedText() {
        return this.alreadyActivatedText;
    }

    public String getButtonTitle() {
        return this.buttonTitle;
    }

    public String getDescriptionText() {
        return this.descriptionText;
    }

    public String getHtmlAlertText() {
        return this.htmlAlertText;
    }

    public String getMyInternetServiceName() {
        return this.myInternetServiceName;
    }

    public String getOnlineProvisionCommunity() {
        return this.onlineProvisionCommunity;
    }

    public String getOnlineProvisionServiceName() {
        return this.onlineProvisionServiceName;
    }

    public String getOption() {
        return this.option;
    }

    public String getProcess() {
        return this.process;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getSubtitleText() {
        return this.subtitleText;
    }

    public boolean isProvisionOnline() {
        return this.provisionOnline;
    }

    /**
     * Setters store the value as given, with no null or empty check.
     */
    public void setActivationText(String activationText) {
        this.activationText = activationText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public void setAlreadyActivatedText(String alreadyActivatedText) {
        this.alreadyActivatedText = alreadyActivatedText;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public void setHtmlAlertText(String htmlAlertText) {
        this.htmlAlertText = htmlAlertText;
    }

    public void setMyInternetServiceName(String myInternetServiceName) {
        this.myInternetServiceName = myInternetServiceName;
    }

    public void setOnlineProvisionCommunity(String onlineProvisionCommunity) {
        this.onlineProvisionCommunity = onlineProvisionCommunity;
    }

    public void setOnlineProvisionServiceName(String onlineProvisionServiceName) {
        this.onlineProvisionServiceName = onlineProvisionServiceName;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setProvisionOnline(boolean provisionOnline) {
        this.provisionOnline = provisionOnline;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    /**
     * Same as the shorter constructor plus buttonTitle, alertText and htmlAlertText; the other
     * four display texts still start as null.
     */
    public WebServiceMethodModel(String process, String serviceName, String option, String buttonTitle, String alertText, String htmlAlertText, String myInternetServiceName, boolean provisionOnline, String onlineProvisionCommunity, String onlineProvisionServiceName) {
        this.process = process;
        this.serviceName = serviceName;
        this.option = option;
        this.buttonTitle = buttonTitle;
        this.alertText = alertText;
        this.htmlAlertText = htmlAlertText;
        this.myInternetServiceName = myInternetServiceName;
        this.provisionOnline = provisionOnline;
        this.onlineProvisionCommunity = onlineProvisionCommunity;
        this.onlineProvisionServiceName = onlineProvisionServiceName;
    }
}
