package app.util3

import addresssdk.EnvironmentConfig
import java.util.Locale

/** The BOX SDK's environment for this app: the device's language (Greek or English), euros, Athens. */
object EnvironmentConfigProvider {
    fun getConfig(): EnvironmentConfig =
        EnvironmentConfig(language = if (Locale.getDefault().language == "el") "el" else "en")
}
