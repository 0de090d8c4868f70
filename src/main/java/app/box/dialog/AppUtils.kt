/*
 * Android helpers that mostly read the shared, nullable appContext, which has to be assigned
 * before they are useful. Several of them quietly give a neutral result while it is null, such as
 * null, false or no action. Platform calls are wrapped so that failures come back as false or a
 * log entry rather than a thrown exception. The image helper combines image fields with a
 * screen-density suffix. The two string helpers need no context at all.
 */
package app.box.dialog

import address.Image
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import addresssdk.AddressInitiator
import java.text.Normalizer
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.prefs2.Preferences
import app.prefs2.SharedPrefsPreferences
import app.util.Logger
import app.util.emptyValue

private val dispatcher = Dispatchers.Main as CoroutineDispatcher
/**
 * Process-wide context used by the platform-facing helpers below. Nothing in this file assigns it,
 * so callers must set it first.
 */
var appContext: Context? = null

/**
 * Returns null while appContext is unset. Otherwise it opens the store under a fixed name, so
 * every caller reaches the same store.
 */
fun getSharedPrefs(): Preferences? {
    val context = appContext ?: return null
    val factory = SharedPrefsPreferences.ContextPreferencesFactory(context)
    return factory.open("BOX_SDK_SHARED_PREFS")
}

/**
 * Either grant is enough, so an app with only approximate location still gets true. With no
 * context the result is false.
 */
fun hasLocationPermission(): Boolean {
    val context  = appContext
    if (context == null) {
        return false
    }
    val fine = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarse = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    return fine || coarse
}

fun isBoxAppInstalled(): Boolean {
    return try {
        // The SDK's production flag decides which of the two package names is looked up.
        val packageName = if (AddressInitiator.config().isProduction()) {
            "gr.dorvovik.box"
        } else {
            "gr.dorvovik.box.stage"
        }
        // API 33 and later use the flags-object overload, and older levels use the deprecated int
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext?.packageManager
                ?.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            appContext?.packageManager
                ?.getPackageInfo(packageName, 0)
        }
        // getPackageInfo throws for an unknown package, so reaching this line means the lookup did
        // not fail. A throw is caught below and gives false.
        return true
    } catch (e: Exception) {
        println(e.message)
        false
    }
}

@SuppressLint("MissingPermission")
fun hasInternetConnection(): Boolean {
    return try {
        var result = false
        val connectivityManager = appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null){
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                    result =  capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        }
        return result
    } catch (exception: Exception) {
        println(exception)
        false
    }
}

/**
 * Any failure to launch the view intent, for example no app that handles the URL, is logged rather
 * than passed to the caller.
 */
fun openInStore(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        appContext?.startActivity(intent)
    } catch (e: Exception) {
        Logger.error("OpenBOXInStore", e)
    }
}

fun buildImageFileName(image: Image?): String {
    if (image == null) return ""
    val name = image.name
    val baseUrl = image.baseUrl

    // A field counts as valid when it is either absent or non-empty. Only an empty string fails
    // the check.
    val isValidImage = (name == null || name.isNotEmpty()) &&
            (baseUrl == null || baseUrl.isNotEmpty())

    // This falls through to "" only when the check above fails and exactUrl is an empty string. A
    // null exactUrl still passes.
    if (isValidImage || image.exactUrl?.isEmpty() != true) {
        // With baseUrl "icons/", name "logo", no extension, no exactUrl and densityDpi 320, the
        // result is "icons/@2xlogo.png".
        val ext = image.fileExtension.takeUnless { it.isNullOrEmpty() } ?: "png"
        // A full name on the image takes precedence over the composed one.
        return image.exactUrl.takeUnless { it.isNullOrEmpty() } ?: ((baseUrl ?: "") + densitySuffix() + (name ?: "") + ".$ext")
    }

    return ""
}


fun randomUuid() = UUID.randomUUID().toString()

fun String.removeDiacritics(): String {
    // NFD splits accented letters into a base letter plus combining marks (category Mn). The next
    // step replaces those marks and then trims the result.
    val tempString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val regex = Regex("\\p{Mn}+").replace(tempString, emptyValue())
    return regex.trim()
}

// Asset suffix by screen density: none up to mdpi, "@2x" up to xhdpi, "@3x" above.
private fun densitySuffix(): String {
    // With no context no suffix is added. For example, 160 gives "", 240 gives "@2x" and 480 gives
    // "@3x".
    val densityDpi = appContext?.resources?.displayMetrics?.densityDpi ?: return ""
    return when {
        densityDpi <= DisplayMetrics.DENSITY_DEFAULT -> ""
        densityDpi <= DisplayMetrics.DENSITY_XHIGH -> "@2x"
        else -> "@3x"
    }
}
