package app.prefs

import kotlinx.serialization.json.JsonBuilder

/**
 * Applied to every Json instance that fromJson builds.
 */
val JsonConfig: (JsonBuilder) -> Unit = {
    it.apply {
        j(false)
        g(true)
        e(true)
        f(false)
        i(true)
    }
}
