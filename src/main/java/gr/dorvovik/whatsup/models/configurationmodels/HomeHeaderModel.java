/*
 * Holds two independent text-and-package-id pairs, a plain pair and a _ks pair, each stored and
 * returned as given.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class HomeHeaderModel {
    /**
     * Nothing here chooses between the plain and _ks values. Each field is set and read on its own
     * and is null until set.
     */
    private String packageId;
    private String packageId_ks;
    private String text;
    private String text_ks;

    public String getPackageId() {
        return packageId;
    }

    public String getPackageId_ks() {
        return packageId_ks;
    }

    public String getText() {
        return text;
    }

    public String getText_ks() {
        return text_ks;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageId_ks(String packageId_ks) {
        this.packageId_ks = packageId_ks;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_ks(String text_ks) {
        this.text_ks = text_ks;
    }
}
