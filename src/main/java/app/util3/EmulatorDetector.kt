/*
 * Reports whether the build properties look like an emulator, judged by prefixes of the model,
 * product and fingerprint.
 */
package app.util3

import android.os.Build

open class EmulatorDetector {

    private var instance: EmulatorDetector? = null

    private fun isGenericFingerprint(): Boolean {
        val fingerprint = Build.FINGERPRINT
        // These prefixes are matched case-sensitively, unlike the model and product checks, which
        // ignore case.
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
    }

    private fun isEmulatorModel(): Boolean {
        return Build.MODEL.startsWith("google_sdk", ignoreCase = true) ||
                Build.PRODUCT.startsWith("Emulator", ignoreCase = true)
                || Build.PRODUCT.startsWith("sdk", ignoreCase = true)
    }

    fun isEmulator(): Boolean {
        return  isEmulatorModel() || isGenericFingerprint()
    }

    /**
     * Creates one EmulatorDetector on first call and caches it in this object's own field.
     */
    fun getInstance(): EmulatorDetector {
        if (instance == null) {
            instance = EmulatorDetector()
        }
        return instance as EmulatorDetector
    }
}
