package gr.dorvovik.whatsup.models;

/**
 * A category of a flexy group (internet, voice, sms) and its place in the group's order.
 */
public class FlexyCategoryModel {
    private int order;
    private String category;

    public int getOrder() {
        return order;
    }

    public String getCategory() {
        return category;
    }
}
