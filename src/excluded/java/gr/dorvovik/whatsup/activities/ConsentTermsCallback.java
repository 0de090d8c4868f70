package gr.dorvovik.whatsup.activities;

/**
 * Callback for the activity's events
 */
public interface ConsentTermsCallback  {

    /**
     * Called when the consent terms flow in the given activity finishes.
     */
    public void onConsentTermsDone(AlignedConsentTermsActivity activity);
}
