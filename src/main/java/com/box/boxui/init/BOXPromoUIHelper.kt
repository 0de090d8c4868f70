/*
 * Shows an onboarding flow as a full-screen Compose overlay on top of an activity's content view.
 * init stores the given Huawei app id and maps key in the onboarding preferences, creates a view
 * model and renders the onboarding screen. Cancelling or finishing removes the overlay, and
 * finishing also opens the discover screen.
 */
package com.box.boxui.init

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import com.box.boxui.screens.address.SelectLocationFromMapActivity
import com.box.boxui.screens.discover.DiscoverActivity
import app.onboarding.OnBoardingScreen
import app.prefs.AppPrefs
import strings.DefaultStrings
import java.lang.ref.WeakReference
import onboarding.KmmHuaweiKeys
import onboarding.KmmOnboardingViewModel

object BOXPromoUIHelper {
	private fun startDiscoverActivity(activity: Activity?) {
		activity ?: return
		activity.startActivity(Intent(activity, DiscoverActivity::class.java))
	}

	fun init(activityWeak: WeakReference<Activity>?, hmsAppId: String, hmsMapsApiKey: String) {
		// Does nothing if the reference is null or already cleared, or if the content root is not
		// found.
		val activity = activityWeak?.get() ?: return
		val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return

		val composeView = ComposeView(activity).apply {
			layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT
			)
		}
		// The overlay is added as the last child, so it draws above the existing content.
		root.addView(composeView)

		AppPrefs.saveOnboarding(
			KmmOnboardingViewModel.Prefs(
				huaweiKeys = KmmHuaweiKeys(
					hmsAppId = hmsAppId,
					hmsMapsApiKey = hmsMapsApiKey
				)
			)
		)

		val onboardingViewModel = KmmOnboardingViewModel()
		composeView.setContent {
			// onCancel and onFinish both remove the overlay; onAddNewAddress leaves it attached
			// while the map activity starts.
			OnBoardingScreen(
				viewModel = onboardingViewModel,
				onCancel = {
					DefaultStrings.release()
					root.removeView(composeView)
				},
				onAddNewAddress = { huaweiKeys ->
					SelectLocationFromMapActivity.start(activity, huaweiKeys.hmsAppId, huaweiKeys.hmsMapsApiKey, false)
				},
				onFinish = {
					root.removeView(composeView)
					startDiscoverActivity(activity)
				}
			)
		}
	}
}
