package gr.dorvovik.whatsup.Helpers.validation;

/**
 * Told by an InputValidator whether all of its inputs hold valid text, with the validator's tag,
 * each time one of them changes.
 */
public interface ResultCallback {
    void onValidationResult(boolean valid, String tag);
}
