/*
 * Carries the details of a payment receipt to be sent by email, as plain strings set through one
 * of three constructors or later through setters. Each constructor fills a different subset of
 * fields, and every field it does not take stays null. Readers must therefore allow for null on
 * any field outside the constructor that was used. The emailFromAddon flag starts false and only
 * changes through its setter.
 */
package gr.dorvovik.whatsup.models;

public class EmailReceiptDataModel {
    private String channel;
    private String targetmsisdn;
    private String amount;
    private String cardNumber;
    private String cardBrand;
    private String timestamp;
    private String transactionID;
    private String payerEmail;
    private String paypalOrderId;
    private String subject;
    private String datacashRef;
    private String authCode;
    /**
     * No constructor sets this flag, so it is false until setEmailFromAddon is called.
     */
    private boolean emailFromAddon = false;

    /**
     * Parameter : targetmsisdn, amount, timestamp, transactionID, subject
     **/
    public EmailReceiptDataModel(String targetmsisdn, String amount, String timestamp, String transactionID, String subject) {
        // This is the only constructor that sets subject; channel and all card and payment
        // references stay null.
        this.targetmsisdn = targetmsisdn;
        this.amount = amount;
        this.timestamp = timestamp;
        this.transactionID = transactionID;
        this.subject = subject;
    }


    /**
     * Parameter : channel, targetmsisdn, amount, timestamp, cardBrand, cardNumber, datacashRef, authCode
     */
    public EmailReceiptDataModel(String channel, String targetmsisdn, String amount, String timestamp, String cardBrand, String cardNumber, String datacashRef, String authCode) {
        // Leaves transactionID, payerEmail, paypalOrderId and subject null; the payment reference
        // here goes to datacashRef and authCode instead.
        this.channel = channel;
        this.targetmsisdn = targetmsisdn;
        this.amount = amount;
        this.timestamp = timestamp;
        this.cardBrand = cardBrand;
        this.cardNumber = cardNumber;
        this.datacashRef = datacashRef;
        this.authCode = authCode;
    }

    /**
     * Parameter : channel, targetmsisdn, amount, timestamp, payerEmail, paypalOrderId, transactionId, cardNumber, cardBrand
     */
    public EmailReceiptDataModel(String channel, String targetmsisdn, String amount, String timestamp, String payerEmail, String paypalOrderId, String transactionId, String cardNumber, String cardBrand) {
        // All parameters are Strings, so this overload is picked only by its count of nine.
        // cardNumber and cardBrand come in the reverse order of the eight-argument form, and the
        // compiler cannot catch them if they are swapped.
        this.channel = channel;
        this.targetmsisdn = targetmsisdn;
        this.amount = amount;
        this.timestamp = timestamp;
        this.cardBrand = cardBrand;
        this.cardNumber = cardNumber;
        this.payerEmail = payerEmail;
        this.paypalOrderId = paypalOrderId;
        // The transactionId parameter fills the transactionID field; datacashRef, authCode and
        // subject stay null.
        this.transactionID = transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getChannel() {
        return channel;
    }

    public String getDatacashRef() {
        return datacashRef;
    }

    public String getPayerEmail() {
        return payerEmail;
    }

    public String getPaypalOrderId() {
        return paypalOrderId;
    }

    public String getSubject() {
        return subject;
    }

    public String getTargetmsisdn() {
        return targetmsisdn;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public boolean isEmailFromAddon() {
        return emailFromAddon;
    }

    /**
     * Setters overwrite without checks, so they can also fill fields that the chosen constructor
     * left null.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDatacashRef(String datacashRef) {
        this.datacashRef = datacashRef;
    }

    public void setEmailFromAddon(boolean emailFromAddon) {
        this.emailFromAddon = emailFromAddon;
    }

    public void setPayerEmail(String payerEmail) {
        this.payerEmail = payerEmail;
    }

    public void setPaypalOrderId(String paypalOrderId) {
        this.paypalOrderId = paypalOrderId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTargetmsisdn(String targetmsisdn) {
        this.targetmsisdn = targetmsisdn;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
