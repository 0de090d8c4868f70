package gr.dorvovik.whatsup.models.configurationmodels;

/**
 * A vertical of the configuration, by its id, with the benefit amount that its offers show.
 */
public class VerticalsItemModel {
    private String id;
    private String benefitAmount;

    public String getId() {
        return id;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }
}
