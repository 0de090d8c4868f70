package gr.dorvovik.whatsup.models;

/**
 * The asset of a Dorvovik ID billing profile. The app reads none of its fields.
 */
public class BillingProfilesAssetModel {
}
