/*
 * Puts one watcher on each input's edit text; any edit reruns every input's check and reports the
 * combined verdict.
 */
package gr.dorvovik.whatsup.Helpers.validation;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

/**
 * Watches a form's inputs and tells the callback, under the given tag, whether all of them are
 * valid, on every change of any of them.
 */
public class InputValidator {
    private final List<ValidatedInput> inputs;
    private final ResultCallback callback;
    private final String tag;

    public InputValidator(List<ValidatedInput> inputs, ResultCallback callback, String tag) {
        this.inputs = inputs;
        this.callback = callback;
        this.tag = tag;
        for (ValidatedInput input : inputs) {
            // A layout without an edit text gets no watcher, yet report still checks it, reading
            // its text as empty.
            if (input.layout.getEditText() == null) continue;
            input.layout.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    report();
                }
            });
        }
    }

    private void report() {
        boolean valid = true;
        for (ValidatedInput input : inputs) {
            // The non-short-circuit &= runs validate on every input, so each shows or clears its
            // own error; with two bad fields both get errors.
            valid &= input.validate();
        }
        // Nothing reports at construction, so the callback hears only after a first edit.
        callback.onValidationResult(valid, tag);
    }
}
