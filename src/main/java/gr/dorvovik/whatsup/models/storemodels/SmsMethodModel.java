package gr.dorvovik.whatsup.models.storemodels;

/**
 * A package's SMS activation method: the text to send and the number to send it to.
 */
public class SmsMethodModel {
    private String recipient;
    private String content;

    public SmsMethodModel(String recipient, String content) {
        this.recipient = recipient;
        this.content = content;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getContent() {
        return content;
    }
}
