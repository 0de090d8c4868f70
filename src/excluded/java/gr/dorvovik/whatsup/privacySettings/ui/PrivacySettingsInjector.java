/*
 * Declares the inject call that Hilt_PrivacySettingsActivity makes on the object returned by its
 * y().
 */
package gr.dorvovik.whatsup.privacySettings.ui;

public interface PrivacySettingsInjector {
    void inject(PrivacySettingsActivity activity);
}
