/*
 * Holds a package offer: an id, a title, a message, a display count, a last-shown time and a
 * StorePackageModel. It can be filled by Gson field mapping, by setters, or from one of two
 * database models. The NewPackagesDataBaseModel constructor copies five values and also builds the
 * package from the same record. The ContextualPackagesDataBaseModel constructor fills only the
 * package.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.dbmodels.ContextualPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.NewPackagesDataBaseModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import com.google.gson.annotations.SerializedName;

public class NewPackagesModel {
    private long id;
    private String title;
    private String message;
    private int displayTimes;
    private long lastTimeShown;
    /**
     * Gson maps the JSON key "package" to this field. The annotation is needed because package is
     * a Java keyword and cannot be used as a field name.
     */
    @SerializedName("package")
    private StorePackageModel packageModel;

    public int getDisplayTimes() {
        return displayTimes;
    }

    public long getId() {
        return id;
    }

    public long getLastTimeShown() {
        return lastTimeShown;
    }

    public String getMessage() {
        return message;
    }

    public StorePackageModel getPackageModel() {
        return packageModel;
    }

    public String getTitle() {
        return title;
    }

    public void setDisplayTimes(int displayTimes) {
        this.displayTimes = displayTimes;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastTimeShown(long lastTimeShown) {
        this.lastTimeShown = lastTimeShown;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPackageModel(StorePackageModel packageModel) {
        this.packageModel = packageModel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NewPackagesModel(NewPackagesDataBaseModel dataBaseModel){
        this.id = dataBaseModel.getId();
        // The database model's offerTitle and offerMessage become title and message here, so the
        // names differ between the two models.
        this.title = dataBaseModel.getOfferTitle();
        this.message = dataBaseModel.getOfferMessage();
        this.displayTimes = dataBaseModel.getDisplayTimes();
        this.lastTimeShown = dataBaseModel.getLastTimeShown();
        packageModel = new StorePackageModel(dataBaseModel);
    }

    /**
     * Only packageModel is set here. The id, displayTimes and lastTimeShown stay 0, and title and
     * message stay null.
     */
    public NewPackagesModel(ContextualPackagesDataBaseModel dataBaseModel) {
        packageModel = new StorePackageModel(dataBaseModel);
    }

    /**
     * Leaves every field at its Java default. Gson uses a no-argument constructor when one exists.
     */
    public NewPackagesModel() {

    }
}
