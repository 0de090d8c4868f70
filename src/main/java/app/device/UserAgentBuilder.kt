package app.device

import android.os.Build

/**
 * The User-Agent that the BOX client sends: the device's Android release, maker and model.
 */
class UserAgentBuilder {

    fun build(): String = "Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL}"
}
