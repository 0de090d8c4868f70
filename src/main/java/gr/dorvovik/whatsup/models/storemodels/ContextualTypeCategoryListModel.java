package gr.dorvovik.whatsup.models.storemodels;

/**
 * A category of a contextual offer: its type, "DATA", "VOICE" or "SMS".
 */
public class ContextualTypeCategoryListModel {
    private String type;

    public String getType() {
        return type;
    }
}
