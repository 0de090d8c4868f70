/*
 * Mutable holder for a prompt's texts (title, message and two button titles), a version string and
 * a force flag, copied in and out by accessors with no checks, so the strings stay null and the
 * flag false until they are set.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class ApiUpdatePromptInfoModel {

    private String title;
    private String updateMessage;
    private String updateButtonTitle;
    private String cancelButtonTitle;
    /**
     * Kept as a plain String; this class never parses or compares it.
     */
    private String appVersion;
    /**
     * Starts false, the Java default for booleans, and only setForceUpdate changes it here.
     */
    private boolean forceUpdate;

    public String getAppVersion() {
        return appVersion;
    }

    public String getCancelButtonTitle() {
        return cancelButtonTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateButtonTitle() {
        return updateButtonTitle;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCancelButtonTitle(String cancelButtonTitle) {
        this.cancelButtonTitle = cancelButtonTitle;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateButtonTitle(String updateButtonTitle) {
        this.updateButtonTitle = updateButtonTitle;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }
}
