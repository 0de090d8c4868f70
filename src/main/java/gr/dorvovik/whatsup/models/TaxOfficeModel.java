package gr.dorvovik.whatsup.models;

/**
 * A tax office that an invoice can name, by its id and the name that the picker lists.
 */
public class TaxOfficeModel {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
