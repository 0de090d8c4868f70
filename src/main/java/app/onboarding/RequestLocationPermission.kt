/*
 * Asks for fine and coarse location together as soon as it enters composition and reports one
 * combined result. The launcher callback reduces the per-permission map to a single boolean. It
 * calls onPermissionGranted only when every returned permission is granted and onPermissionDenied
 * otherwise.
 */
package app.onboarding

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun RequestLocationPermission(
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit
) {
    val permissionsMap = ActivityResultContracts.RequestMultiplePermissions()
    val launcher =
        rememberLauncherForActivityResult(permissionsMap) { permissionGrantedMap ->
            // A cancelled request yields an empty map, which counts as denied
            val permissionGranted = permissionGrantedMap.isNotEmpty() && permissionGrantedMap.values.all { it }
            if (permissionGranted) {
                onPermissionGranted()
            } else {
                onPermissionDenied()
            }
        }

    // Keyed on Unit, so the system dialog is requested once each time this enters composition, not
    // on recompositions.
    LaunchedEffect(key1 = Unit) {
        launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }
}
