/*
 * Shows the details of a single offer and turns its buttons into navigation, dialogs, a scheduled
 * reminder and analytics events. onCreate reads the launch extras and the sticky filters, then
 * starts the presenter. From then on the presenter drives the screen by passing ViewState values
 * to render, which sends each one to a single handler. When a ShowExperience state arrives, the
 * offer content is drawn and a downtime check runs. Only if the user continues are the close and
 * code buttons wired and the offer and buttons reloaded. The map, web view, open, open-app and
 * download setups all reuse one secondary button, so the most recent state decides its label and
 * click action.
 */
package gr.dorvovik.whatsup.activities

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.View
import androidx.core.content.res.ResourcesCompat
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.DealsForYouCustomButtonModel
import gr.dorvovik.whatsup.models.DealsForYouWebViewMethodModel
import gr.dorvovik.whatsup.models.ExperiencesFiltersModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.LocalNotificationInfoModel
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.dorvovik.whatsup.notifications.NotificationPublisher
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import java.lang.ref.WeakReference
import java.util.ArrayList
import ao.DiyOfferRepository
import kk.BaseActivity
import kn.ButtonDialogListener
import kn.CouponListener
import mo.ActivityUtils
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import mo.AnalyticsTracker2
import mo.DialogHelper
import mo.FavouriteUtils
import mo.ImageLoader
import mo.InterestUtils
import util.StringUtils
import mo.ViewUtils
import oo.OfferDetailsPresenter
import oo.OfferDetailsView
import oo.ViewState
import org.greenrobot.eventbus.EventBus
import ql.DealsForYouOfferDetailsBinding

class DealsForYouOfferDetailsActivity : BaseActivity<OfferDetailsPresenter>(), OfferDetailsView {

	/**
	 * Set in onCreate. Every view access uses safe calls, so updates that arrive while it is null
	 * are silently skipped.
	 */
	private var binding: DealsForYouOfferDetailsBinding? = null

	/**
	 * Created with the activity object, before onCreate. The presenter holds only a weak reference
	 * back to this view.
	 */
	private val presenter = OfferDetailsPresenter(WeakReference(this))
	/**
	 * Tracks the favourite state that the header icon currently shows. showHeader sets it and the
	 * favourite button's click listener flips it.
	 */
	private var isFavourite = false

	companion object

	override fun getPresenter(): OfferDetailsPresenter = presenter

	/**
	 * Each state maps to exactly one handler. ShowError passes its message as both the dialog
	 * title and the body.
	 */
	override fun render(state: ViewState) {
		when (state) {
			is ViewState.Close -> finish()
			is ViewState.ShowExperience -> {
				showExperience(state.experience)
				// Runs every time a ShowExperience state arrives. Its onContinue calls loadOffer
				// and loadButtons on the presenter again.
				checkDowntime()
			}

			is ViewState.ShowMessage -> showMessage(state.message)
			is ViewState.TrackInterest -> trackInterest(state.offerCode)
			is ViewState.TrackView -> trackView(state.title, state.id)
			is ViewState.ShowPriceDialog -> showPriceDialog(state.message)
			is ViewState.OpenCodeFlow -> openCodeFlow(state.experience)
			is ViewState.ShowError -> showErrorDialog(state.message, state.message)
			is ViewState.HideSecondaryButton -> binding?.secondaryButton?.visibility = View.GONE
			is ViewState.ShowMapButton -> setupMapButton()
			is ViewState.ShowWebViewButton -> setupWebViewButton(state.webViewMethod)
			is ViewState.ShowOpenButton -> setupOpenButton(state.button)
			is ViewState.ShowCodePicker -> showCodePicker(state.codes)
			is ViewState.ShowOpenAppButton -> setupOpenAppButton(state.button)
			is ViewState.ShowDownloadButton -> setupDownloadButton(state.button)
			is ViewState.OpenMap -> openMap(state.partnerId, state.experienceId, state.filters)
			is ViewState.OpenWebView -> openWebView(state.title, state.url, state.experienceId)
			is ViewState.OpenUrlSafely -> openUrlSafely(state.url)
			is ViewState.StartIntent -> startIntentSafely(state.intent)
			is ViewState.OpenUrl -> openUrl(state.url)
			is ViewState.OpenPlayStore -> openPlayStore(state.playStoreUrl, state.title, state.experienceId)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DealsForYouOfferDetailsBinding.inflate(layoutInflater)
		setContentView(binding?.root)

		// Retrieve data from intent/sticky events
		val experienceId = intent.getStringExtra("experienceId")
		// A missing extra gives false for isContextual and null for experienceId; both go to the
		// presenter unchanged.
		val isContextual = intent.getBooleanExtra("isContextual", false)
		// Reads the sticky filters without removing them and falls back to a new empty model when
		// none was posted.
		val filters = EventBus.getDefault().getStickyEvent(ExperiencesFiltersModel::class.java)
			?: ExperiencesFiltersModel()

		// Start the presenter
		presenter.start(experienceId, isContextual, filters)
	}

	/**
	 * onCloseView leaves through onBackPressed. onContinue wires the close and code listeners and
	 * then calls loadOffer, loadButtons and trackScreen in that order. Until onContinue runs, the
	 * close and code buttons have no click handlers.
	 */
	private fun checkDowntime() {
		DowntimeLib().checkAvailability(WeakReference(this), DownTimeFlowEnum.DEALS.flow, object :
			DowntimeModalListener {
			override fun onCloseView() {
				onBackPressed()
			}

			override fun onContinue() {
				initCloseAction()
				initCodeAction()

				presenter.loadOffer()
				presenter.loadButtons()
				presenter.trackScreen()
			}
		})
	}

	// region UI Setup
	private fun initCloseAction() {
		binding?.closeButton?.setOnClickListener {
			presenter.onCloseClicked()
		}
	}

	private fun initCodeAction() {
		setupCodeAction()
	}

	// endregion

	// region View Updates
	private fun showExperience(experienceModel: ExperiencesModel) {
		showHeader(experienceModel.title, experienceModel.isFavorite, experienceModel.id)
		loadBigImage(experienceModel.bigImagePath)
		showDescriptions(
			experienceModel.shortDescription,
			experienceModel.longDescription,
			experienceModel.dayText
		)
		showDetailsTerms(experienceModel.details)

		// Basic setup for secondary button hidden by default
		binding?.secondaryButton?.visibility = View.GONE
	}

	private fun showHeader(toolbarTitle: String?, isFavourite: Boolean, experienceId: Int) {
		// When the title is null the whole header is skipped: the icon, the favourite button's
		// visibility and the toggle are all left untouched.
		toolbarTitle?.let {
			binding?.toolbarTitle?.text = toolbarTitle
			binding?.favouriteIcon?.setImageResource(R.drawable.ic_favourite_deselected)

			if (isFavourite) {
				this.isFavourite = true
				binding?.favouriteIcon?.setImageResource(R.drawable.ic_favourite_selected)
			} else {
				this.isFavourite = false
				binding?.favouriteIcon?.setImageResource(R.drawable.ic_favourite_deselected)
			}

			binding?.favouriteButton?.visibility = View.VISIBLE

			// This toggle flips the local flag and the icon, then stores the new state through
			// FavouriteUtils.setFavourite.
			binding?.favouriteButton?.setOnClickListener {
				if (this.isFavourite) {
					this.isFavourite = false
					binding?.favouriteIcon?.setImageResource(R.drawable.ic_favourite_deselected)
				} else {
					this.isFavourite = true
					binding?.favouriteIcon?.setImageResource(R.drawable.ic_favourite_selected)
				}
				FavouriteUtils.setFavourite(experienceId, this.isFavourite, this)
			}

			// Stores the incoming state each time the header is shown, separately from the saves
			// made by the toggle.
			FavouriteUtils.setFavourite(experienceId, isFavourite, this)
		}
	}

	private fun loadBigImage(bigImagePath: String?) {
		ImageLoader.loadImage(bigImagePath, binding?.bigImage)
	}

	private fun showDescriptions(shortDescription: String?, longDescription: String?, dayText: String?) {
		shortDescription?.let {
			if (it.isNotEmpty()) {
				// Newlines are turned into <br> so line breaks survive HTML parsing, for example
				// "a\nb" becomes "a<br>b". LinkMovementMethod makes the links in the text
				// clickable.
				val newLineCorrectedDesc = it.replace("\n", "<br>")
				binding?.shortDescription?.text = StringUtils.fromHtml(newLineCorrectedDesc)
				binding?.shortDescription?.movementMethod = LinkMovementMethod.getInstance()
			}
		}

		longDescription?.let {
			if (it.isNotEmpty()) {
				val correctedDesc = it.replace("\n", "<br>")
				binding?.longDescription?.text = StringUtils.fromHtml(correctedDesc)
				binding?.longDescription?.movementMethod = LinkMovementMethod.getInstance()
			}
		}

		// The divider is hidden first and shown again only for non-empty dayText. The dayText view
		// keeps any earlier text when the new value is empty.
		binding?.dayDivider?.visibility = View.GONE
		dayText?.let {
			if (it.isNotEmpty()) {
				binding?.dayText?.text = it
				binding?.dayDivider?.visibility = View.VISIBLE
			}
		}
	}

	private fun showDetailsTerms(details: String?) {
		details?.let {
			// The extra terms string is appended with no separator. Nothing is shown when details
			// is null.
			showInfoDialog(this, it + resources.getString(R.string.details_extra_terms))
		}
	}

	private fun showPriceDialog(priceMessage: String) {
		// Only the right button acts: it confirms code generation with the presenter. The left
		// button and cancel do nothing.
		DialogHelper.showDialog(
			WeakReference(this),
			-2,
			resources.getString(R.string.d4u_generate_code_title),
			priceMessage,
			resources.getString(R.string.disconnect_second_button),
			resources.getString(R.string.ok),
			object : ButtonDialogListener {
				override fun rightButtonPressed() {
					presenter.onGenerateCodeConfirmed()
				}

				override fun leftButtonPressed() {}
				override fun onCancel() {}
			}
		)
	}

	private fun showErrorDialog(errorTitle: String, errorMessage: String) {
		DialogHelper.showCustomDialog(
			WeakReference(this),
			R.layout.item_custom_error_dialog,
			-1,
			errorTitle,
			errorMessage,
			resources.getString(R.string.ok),
			null
		)
	}
	// endregion

	// region Intent Handlers
	private fun openCodeFlow(experienceModel: ExperiencesModel) {
		// The reminder is scheduled before the codes screen opens, and only when the offer carries
		// local notification info.
		experienceModel.localNotificationInfo?.let {
			scheduleNotification(it)
		}
		openCodesScreen(experienceModel)
	}

	private fun openMap(partnerId: Int, experienceId: Int, filtersModel: ExperiencesFiltersModel) {
		val selectedPartners = ArrayList<Int>()
		selectedPartners.add(partnerId)

		// apply mutates and returns the same filters object, replacing partnersSelected with a
		// one-element list. EventBus keeps one sticky event per type, so this replaces any earlier
		// sticky filters or String.
		val filtersModelMap = filtersModel.apply { partnersSelected = selectedPartners }
		EventBus.getDefault().postSticky(filtersModelMap)

		val experienceIdFilters = experienceId.toString()
		EventBus.getDefault().postSticky(experienceIdFilters)

		startActivity(Intent(this, DealsForYouMapActivity::class.java))
	}

	private fun openWebView(title: String, url: String, experienceId: Int) {
		val intent = Intent(this@DealsForYouOfferDetailsActivity, WebViewActivity::class.java).apply {
			putExtra("Title", title)
			putExtra("URL", url)
		}
		AnalyticsTracker2.track(
			"dfy_custom_button_tapped",
			Pair("item_name", title),
			Pair("item_id", experienceId.toString())
		)
		startActivityForResult(intent, 1)
	}

	private fun openCodesScreen(experienceModel: ExperiencesModel) {
		// Opens the codes screen in single-code mode for this offer id, then records the analytics
		// events.
		val viewOneCodeIntent = Intent(this@DealsForYouOfferDetailsActivity, DealsForYouCodesActivity::class.java).apply {
			putExtra("VIEW_ONE_CODE_MODE_TAG", true)
			putExtra("offerId", experienceModel.id)
		}
		startActivity(viewOneCodeIntent)

		AnalyticsTracker2.track("dfy_generate_code")
		// Uses 0.2 when the repository amount is exactly 0.0, otherwise the amount itself. For
		// example, 5.0 stays 5.0 and 0.0 becomes 0.2.
		val tracker_amount = if (DiyOfferRepository.getInstance().amount != 0.0) DiyOfferRepository.getInstance().amount else 0.2
		AnalyticsTracker.trackExperience(experienceModel.title, experienceModel.categoryId, tracker_amount)
	}

	private fun openUrl(dynamicUrl: String) {
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dynamicUrl))
		// If no activity can handle the URL, the exception is printed and swallowed, so the screen
		// stays open.
		try {
			startActivity(intent)
		} catch (ex: Exception) {
			println(ex)
		}
	}

	private fun startIntentSafely(intent: Intent?) {
		// A null intent is ignored. A failed start is printed and swallowed.
		intent?.let {
			try {
				startActivity(it)
			} catch (ex: Exception) {
				println(ex)
			}
		}
	}

	private fun openUrlSafely(url: String) {
		try {
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
		} catch (ex: Exception) {
			println(ex)
		}
	}

	private fun openPlayStore(playStoreUrl: String, title: String, experienceId: Int) {
		try {
			val appPage = Intent(Intent.ACTION_VIEW).apply {
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				data = Uri.parse(playStoreUrl)
			}
			// The tap is tracked before startActivity, so it is recorded even when the Play Store
			// link cannot be opened.
			AnalyticsTracker2.track(
				"dfy_custom_button_tapped",
				Pair("item_name", title),
				Pair("item_id", experienceId.toString())
			)
			startActivity(appPage)
		} catch (ex: Exception) {
			println(ex)
		}
	}

	private fun trackInterest(offerCode: String) {
		// The interest is saved locally and sent to analytics under the same point constant.
		InterestUtils.saveInterest(offerCode, "WHATS_UP_EXPERIENCES_IP")
		AnalyticsTracker2.track(
			"ccms_service",
			Pair("itemId", offerCode),
			Pair("ccms_action", "INTEREST"),
			Pair("ccms_point", "WHATS_UP_EXPERIENCES_IP")
		)
	}

	private fun trackView(title: String, id: String) {
		AnalyticsTracker2.track(
			"experiences_view_item",
			Pair("item_name", title),
			Pair("item_id", id),
			Pair("item_type", "dfy")
		)
	}
	// endregion

	// region Button Setup
	@SuppressLint("ClickableViewAccessibility")
	private fun setupCodeAction() {
		binding?.codeButton?.setText(resources.getString(R.string.take_code))
		binding?.codeButton?.setOnClickListener {
			presenter.onCodeClicked()
		}
		// Returns ViewUtils' result to the touch system, which decides whether the event is
		// consumed before the click listener sees it.
		binding?.codeButton?.setOnTouchListener { v, event ->
			ViewUtils.handleTouchFeedback(v, event)
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setupMapButton() {
		binding?.secondaryButton?.setText(resources.getString(R.string.d4u_map_button_code))
		val icLocation = ResourcesCompat.getDrawable(resources, R.drawable.ic_location_small, null)
		// The icon is set only when the drawable resolves.
		icLocation?.let {
			binding?.secondaryButton?.setIcon(true, it)
		}
		binding?.secondaryButton?.setOnClickListener {
			presenter.onMapClicked()
		}
		showSecondaryButton()
	}

	private fun setupOpenAppButton(customButton: DealsForYouCustomButtonModel) {
		// With no mobileApp or no open title, nothing changes and the secondary button stays as it
		// was.
		customButton.mobileApp?.buttonTitleOpen?.let { buttonTitleOpen ->
			binding?.secondaryButton?.setText(buttonTitleOpen)
			binding?.secondaryButton?.setOnClickListener {
				presenter.onOpenAppClicked()
			}
			showSecondaryButton()
		}
	}

	private fun setupDownloadButton(customButton: DealsForYouCustomButtonModel) {
		// Same pattern as the open-app button, but it uses the download title and the download
		// action.
		customButton.mobileApp?.buttonTitleDownload?.let { buttonTitleDownload ->
			binding?.secondaryButton?.setText(buttonTitleDownload)
			binding?.secondaryButton?.setOnClickListener {
				presenter.onDownloadClicked()
			}
			showSecondaryButton()
		}
	}

	private fun setupOpenButton(customButtonModel: DealsForYouCustomButtonModel) {
		// Uses the same title field as the open-app button, but sends clicks to onOpenClicked.
		customButtonModel.mobileApp?.buttonTitleOpen?.let { buttonTitleOpen ->
			binding?.secondaryButton?.setText(buttonTitleOpen)
			binding?.secondaryButton?.setOnClickListener {
				presenter.onOpenClicked()
			}
			showSecondaryButton()
		}
	}

	private fun setupWebViewButton(webViewMethodModel: DealsForYouWebViewMethodModel) {
		webViewMethodModel.url?.let {
			// Only a non-empty URL meant for the in-app web view qualifies. The presenter is told
			// the button was shown even when a null codeButtonTitle left it hidden.
			if (it.isNotEmpty() && !webViewMethodModel.isOpenExternalBrowser) {
				webViewMethodModel.codeButtonTitle?.let { codeButtonTitle ->
					binding?.secondaryButton?.setText(codeButtonTitle)
					binding?.secondaryButton?.setOnClickListener {
						presenter.onWebViewClicked()
					}
					showSecondaryButton()
				}
				presenter.onSecondaryButtonShown()
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun showSecondaryButton() {
		// Attaches touch feedback and makes the button visible. All button setups share this
		// single view.
		binding?.secondaryButton?.setOnTouchListener { v, event ->
			ViewUtils.handleTouchFeedback(v, event)
		}
		binding?.secondaryButton?.visibility = View.VISIBLE
	}
	// endregion

	// region Helper Methods
	private fun scheduleNotification(localNotificationInfoModel: LocalNotificationInfoModel) {
		val notificationIntent = Intent(this, NotificationPublisher::class.java).apply {
			putExtra("tag", "LOCAL_NOTIFICATION_TAG")
			putExtra("offerId", localNotificationInfoModel.destinationDealId)
			putExtra("title", localNotificationInfoModel.title)
			putExtra("message", localNotificationInfoModel.message)
		}

		// A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates its
		// extras. Because AlarmManager.set cancels any earlier alarm for an equal PendingIntent,
		// only the latest reminder stays scheduled.
		val pendingIntent = PendingIntent.getBroadcast(
			this, 1,
			notificationIntent, ActivityUtils.getPendingFlags(PendingIntent.FLAG_UPDATE_CURRENT)
		)
		val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
		// Day length as Long so long delays do not overflow
		val timeToTrigger = System.currentTimeMillis() + ((24L * 60 * 60 * 1000) * localNotificationInfoModel.presentAfterDays) + 60000

		// RTC_WAKEUP uses wall-clock time and wakes the device. set() does not guarantee exact
		// delivery on newer Android versions.
		alarmManager.set(AlarmManager.RTC_WAKEUP, timeToTrigger, pendingIntent)
	}

	private fun showCodePicker(codesList: ArrayList<String>) {
		// The chosen code goes to the presenter. Cancelling does nothing.
		ViewUtils.showChoiceDialog(WeakReference(this@DealsForYouOfferDetailsActivity), codesList, getString(R.string.d4u_choose_code), object : CouponListener {
			override fun onCouponSelected(couponCode: String) {
				presenter.onCodeSelected(couponCode)
			}

			override fun onCancel() {}
		})
	}

	// endregion
}
