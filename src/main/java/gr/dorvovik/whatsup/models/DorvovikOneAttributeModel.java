package gr.dorvovik.whatsup.models;

/**
 * A name and value pair of a DorvovikOne asset or service, such as the benefit id
 * "C1_BENEFIT_BUS_ID".
 */
public class DorvovikOneAttributeModel {
    private String Name;
    private String Value;

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }
}
