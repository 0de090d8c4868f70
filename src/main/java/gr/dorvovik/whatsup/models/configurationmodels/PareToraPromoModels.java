/*
 * Holds one promo entry as an image name, a package id and an int position, each stored and
 * returned unchanged.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class PareToraPromoModels {
    private String imageName;
    private String packageId;
    /**
     * This is a primitive int, so a position that was never set reads 0. Nothing here enforces
     * unique or ordered positions.
     */
    private int position;

    public String getImageName() {
        return imageName;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getPosition() {
        return position;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
