/*
 * Holds one correlation_id string, which is readable but has no setter.
 */
package gr.dorvovik.whatsup.models;

public class PaypalIdModel {

    private String correlation_id;

    public String getCorrelation_id() {
        return correlation_id;
    }
}
