package gr.dorvovik.whatsup.models;

/**
 * The billing address of a Dorvovik ID billing profile. The app reads none of its fields.
 */
public class BillingProfilesAddressModel {
}
