/*
 * Holds the asset-retrieval result: a customer list, banner and welcome flags, the adt, afm and
 * document type strings, and schema details. It can be filled field by field through the
 * no-argument constructor and setters. It can also be built in one step from a stored schema
 * database model, whose customer list is kept as JSON text and parsed back with the application's
 * shared Gson instance. That constructor copies every field except description and status, which
 * stay null until their setters are called.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.DorvovikOneCustomerModel;
import gr.dorvovik.whatsup.models.dbmodels.DorvovikOneSchemaDataBaseModel;

import java.util.ArrayList;

public class DorvovikOneRetrieveAssetsResponse extends BaseResponse {

    private String description;
    private String status;
    /**
     * Starts as an empty list, so instances built with the no-argument constructor return a
     * non-null list; the database constructor and setListOfCustomers replace it, possibly with
     * null.
     */
    private ArrayList<DorvovikOneCustomerModel> listOfCustomers = new ArrayList<>();
    private boolean showBanner;
    private boolean welcome;
    private String adt;
    private String afm;
    private String documentType;
    private String schemaId;
    private boolean msisdnHasSchema;

    public DorvovikOneRetrieveAssetsResponse() {
    }

    public String getAdt() {
        return adt;
    }

    public String getAfm() {
        return afm;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public ArrayList<DorvovikOneCustomerModel> getListOfCustomers() {
        return listOfCustomers;
    }

    public String getSchemaId() {
        return schemaId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isMsisdnHasSchema() {
        return msisdnHasSchema;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    public boolean isWelcome() {
        return welcome;
    }

    public void setAdt(String adt) {
        this.adt = adt;
    }

    public void setAfm(String afm) {
        this.afm = afm;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setListOfCustomers(ArrayList<DorvovikOneCustomerModel> listOfCustomers) {
        this.listOfCustomers = listOfCustomers;
    }

    public void setMsisdnHasSchema(boolean msisdnHasSchema) {
        this.msisdnHasSchema = msisdnHasSchema;
    }

    public void setSchemaId(String schemaId) {
        this.schemaId = schemaId;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWelcome(boolean welcome) {
        this.welcome = welcome;
    }

    /**
     * Copies the stored model's values directly; only the customer list needs conversion, because
     * the model keeps it as a JSON string.
     */
    public DorvovikOneRetrieveAssetsResponse (DorvovikOneSchemaDataBaseModel dorvovikOneSchemaDataBaseModel) {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds DorvovikOneCustomerModel objects rather than generic maps; for example, stored
        // text holding a two-object JSON array becomes a two-element list, and a null string
        // yields a null list.
        this.listOfCustomers =  DSQApplication.getGson().fromJson(dorvovikOneSchemaDataBaseModel.getListOfCustomers(), new TypeToken<ArrayList<DorvovikOneCustomerModel>>(){}.getType());
        this.showBanner = dorvovikOneSchemaDataBaseModel.isShowBanner();
        this.welcome = dorvovikOneSchemaDataBaseModel.isWelcome();
        this.adt = dorvovikOneSchemaDataBaseModel.getAdt();
        this.afm = dorvovikOneSchemaDataBaseModel.getAfm();
        this.documentType = dorvovikOneSchemaDataBaseModel.getDocumentType();
        this.schemaId = dorvovikOneSchemaDataBaseModel.getSchemaId();
        this.msisdnHasSchema = dorvovikOneSchemaDataBaseModel.isMsisdnHasSchema();
    }

}
