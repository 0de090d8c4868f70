package helpers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats a top-up card's number as it is typed: its digits in groups of four, separated by
 * spaces, up to 16 digits ("1234 5678 9012 3456").
 */
class StoreManager : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val grouped = s.filter { it.isDigit() }.take(16).chunked(4).joinToString(" ")
        if (grouped != s.toString()) {
            formatting = true
            s.replace(0, s.length, grouped)
            formatting = false
        }
    }
}
