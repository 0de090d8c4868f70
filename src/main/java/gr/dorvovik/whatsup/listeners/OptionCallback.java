package gr.dorvovik.whatsup.listeners;

/**
 * The answer to a list of options: the one chosen, or none.
 */
public interface OptionCallback {

    void onOptionSelected(String selected);

    void onCancel();
}
