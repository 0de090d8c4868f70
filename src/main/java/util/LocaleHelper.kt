package util

import java.util.Locale

/** The app's language as the BOX address aliases read it: Greek or not. */
object LocaleHelper {
    fun isGreek(): Boolean = Locale.getDefault().language == "el"
}
