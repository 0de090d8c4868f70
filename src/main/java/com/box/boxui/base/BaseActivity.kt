package com.box.boxui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import address.KmmAddress
import app.box.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Host of a BOX Compose screen: starts its view model, hands the view model's events to [onEvent]
 * and ends the view model with the screen. It also answers what the screens ask of the device:
 * the user's location, whether a location provider is on and whether gesture navigation is used.
 */
abstract class BaseActivity<VM : BaseViewModel<*, S, E>, S : Any, E : Any> : ComponentActivity() {

    abstract val viewModel: VM

    private var resultCallback: ((ActivityResult) -> Unit)? = null
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            resultCallback?.invoke(result)
            resultCallback = null
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.events.collect { onEvent(it) }
        }
        viewModel.init()
    }

    override fun onDestroy() {
        viewModel.onCleared()
        super.onDestroy()
    }

    /** What the screen asks the host to do (open another screen, close). */
    open fun onEvent(event: E) {}

    fun dispatchBackPress() {
        onBackPressedDispatcher.onBackPressed()
    }

    fun launchIntentForResult(intent: Intent, callback: (ActivityResult) -> Unit) {
        resultCallback = callback
        resultLauncher.launch(intent)
    }

    /** True when the system navigates by gestures (navigation mode 2), not by buttons. */
    fun isGestureNavigation(): Boolean =
        Settings.Secure.getInt(contentResolver, "navigation_mode", 0) == 2

    fun hasProvider(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The device's last known position as an address with only coordinates; an empty address when
     * there is none or location may not be read.
     */
    @SuppressLint("MissingPermission")
    suspend fun getKmmLocationFromUser(): KmmAddress {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = try {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } catch (e: SecurityException) {
            null
        }
        return location?.let { KmmAddress(latitude = it.latitude, longitude = it.longitude) } ?: KmmAddress()
    }
}
