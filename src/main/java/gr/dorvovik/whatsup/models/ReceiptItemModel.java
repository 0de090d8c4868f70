package gr.dorvovik.whatsup.models;

/**
 * One line of a payment receipt: a title and its value.
 */
public class ReceiptItemModel {
    private String title;
    private String value;

    public ReceiptItemModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
