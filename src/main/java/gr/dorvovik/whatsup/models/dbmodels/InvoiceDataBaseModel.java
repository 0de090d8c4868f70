/*
 * Plain data holder for a customer's invoicing details: name, contact, postal address, profession
 * and tax fields, plus an int id. It extends DBFlow's BaseModel. The empty constructor leaves
 * every field null and id at 0, while the nine-argument constructor fills every field except id.
 */
package gr.dorvovik.whatsup.models.dbmodels;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class InvoiceDataBaseModel extends BaseModel{

    /**
     * Neither constructor sets it, so it stays 0 until assigned through setId.
     */
    private int id;

    private String city;

    private String customerName;

    private String email;

    private String postCode;

    private String profession;

    private String street;

    private String taxId;

    private String taxRgst;

    private String telephone;


    public InvoiceDataBaseModel() {
    }

    /**
     * Parameter order differs from field order, with city third and postCode last. Since all nine
     * parameters are Strings, passing them in another order still compiles and silently stores
     * values in the wrong fields.
     */
    public InvoiceDataBaseModel(String customerName, String email, String city, String telephone, String profession,
                                String street, String taxId, String taxRgst, String postCode) {
        this.city = city;
        this.customerName = customerName;
        this.email = email;
        this.postCode = postCode;
        this.profession = profession;
        this.street = street;
        this.taxId = taxId;
        this.taxRgst = taxRgst;
        this.telephone = telephone;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getProfession() {
        return profession;
    }

    public String getStreet() {
        return street;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getTaxRgst() {
        return taxRgst;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setTaxRgst(String taxRgst) {
        this.taxRgst = taxRgst;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
