/*
 * Holds six strings for one managed asset: the asset, its type, a process, a right, a role and a
 * tax id. The class declares no constructor, so Java supplies a no-argument one and every field
 * starts as null. Each setter replaces one field without validation.
 */
package gr.dorvovik.whatsup.models;

public class DorvovikIdManagedAssetsModel {

    private String asset;
    private String assetType;
    private String process;
    private String right;
    private String role;
    private String taxId;

    public String getAsset() {
        return asset;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getProcess() {
        return process;
    }

    public String getRight() {
        return right;
    }

    public String getRole() {
        return role;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }
}
