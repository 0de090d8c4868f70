/*
 * Collects one offer's title, duration, price, coupon id and payment info together with account
 * fields: app id, email, e-bill status, tax number and a PDF URL. The constructor fills the five
 * offer fields and gives eBill a fixed default; the other account fields start null and are filled
 * only through their setters.
 */
package gr.dorvovik.whatsup.models;

/**
 * Class used as a "info container" to pass data to other places of the application.
 */
public class PrePostInfoModel {

    private String title;
    private String duration;
    private String price;
    private String couponId;
    private String paymentInfo;
    private String appId;
    private String email;
    private String eBill;
    private String taxNo;
    private String pdfUrl;

    /**
     * appId, email, taxNo and pdfUrl are not parameters, so they remain null until set and readers
     * must allow for null there.
     */
    public PrePostInfoModel(String title, String duration, String price, String couponId, String paymentInfo) {
        this.title = title;
        this.duration = duration;
        this.price = price;
        this.couponId = couponId;
        // eBill always starts as this fixed Greek text, whatever the arguments; only a later
        // seteBill call replaces it.
        this.eBill = "Ενεργό";
        this.paymentInfo = paymentInfo;

    }

    public String getAppId() {
        return appId;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmail() {
        return email;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTitle() {
        return title;
    }

    public String geteBill() {
        return eBill;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void seteBill(String eBill) {
        this.eBill = eBill;
    }


}
