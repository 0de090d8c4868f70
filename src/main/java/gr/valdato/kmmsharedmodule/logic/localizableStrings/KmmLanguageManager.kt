package gr.valdato.kmmsharedmodule.logic.localizableStrings

import dev.icerock.moko.resources.desc.StringDesc

/**
 * The language of the shared module's texts: the app's choice, "GR" for Greek and anything else English.
 */
class KmmLanguageManager {
    fun setLocale(languageCode: String) {
        StringDesc.localeType = StringDesc.LocaleType.Custom(if (languageCode == "GR") "el" else "en")
    }
}
