package gr.dorvovik.whatsup.Helpers.validation;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;

import gr.dorvovik.whatsup.models.enums.TextInputTypeEnum;

/**
 * One field of a form: its layout, the kind of text it takes, its hint and the error it shows
 * while its text does not fit.
 */
public class ValidatedInput {
    final TextInputLayout layout;
    private final TextInputTypeEnum type;
    private final String errorText;

    public ValidatedInput(TextInputLayout layout, TextInputTypeEnum type, String hint, String errorText) {
        this.layout = layout;
        this.type = type;
        this.errorText = errorText;
        layout.setHint(hint);
    }

    String getText() {
        return layout.getEditText() == null ? "" : layout.getEditText().getText().toString().trim();
    }

    /** Checks the text by the field's kind and shows or clears the field's error. */
    boolean validate() {
        String text = getText();
        boolean valid;
        switch (type) {
            case DIGITS_ONLY:
                valid = !text.isEmpty() && TextUtils.isDigitsOnly(text.replace(" ", ""));
                break;
            case EMAIL:
                valid = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                break;
            default:
                valid = !text.isEmpty();
        }
        layout.setError(valid || text.isEmpty() ? null : errorText);
        return valid;
    }
}
