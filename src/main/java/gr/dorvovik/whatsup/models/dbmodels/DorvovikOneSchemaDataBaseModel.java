/*
 * Holds one record of nine fields: an int id, five Strings and three booleans. Each field has a
 * plain getter and setter with no checks or logic. Extending DBFlow's BaseModel gives the record
 * that library's save, update, delete and load calls.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DorvovikOneSchemaDataBaseModel extends BaseModel {
    /**
     * Starts at 0 until set, and no setter here validates or generates it.
     */
    private int id;
    private String documentType;
    private String schemaId;
    private String adt;
    private String afm;
    private boolean showBanner;
    private boolean welcome;
    private boolean msisdnHasSchema;
    /**
     * Kept as a single String rather than a collection, so its format is set by whatever code
     * writes it.
     */
    private String listOfCustomers;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getAdt() {
        return adt;
    }

    public void setAdt(String adt) {
        this.adt = adt;
    }

    public boolean isMsisdnHasSchema() {
        return msisdnHasSchema;
    }

    public void setMsisdnHasSchema(boolean msisdnHasSchema) {
        this.msisdnHasSchema = msisdnHasSchema;
    }

    public String getListOfCustomers() {
        return listOfCustomers;
    }

    public void setListOfCustomers(String listOfCustomers) {
        this.listOfCustomers = listOfCustomers;
    }

    public String getAfm() {
        return afm;
    }

    public void setAfm(String afm) {
        this.afm = afm;
    }

    public boolean isWelcome() {
        return welcome;
    }

    public void setWelcome(boolean welcome) {
        this.welcome = welcome;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
