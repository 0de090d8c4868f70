/*
 * Shows one store package, taken by the "packageId" extra, and walks the user through activating
 * it and then sharing its offer with a friend. onCreate binds the package details and, if an auth
 * token exists, asks the backend which product and offer apply. handleInquireResult then shows
 * either the activation state, the share-with-friend state, or an error. Both actions go through
 * submitOnlineRequest, whose result either re-runs the inquiry after an activation or closes the
 * screen after a share. The picked friend's phone and the two puids from the inquiry are kept in
 * fields and read later when the requests are built.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.StorePackageOfferShareBinding
import app.chat.util.StoreDataManager
import app.listeners.CloseCallback
import app.listeners.DialogListener2
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.adapters.BundleAdapter
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.InquireOnlineProductServiceResponse
import gr.dorvovik.whatsup.services.domainmodels.OnlineProductServiceResponse
import gr.dorvovik.whatsup.services.request.InquireOnlineProductServiceRequest
import gr.dorvovik.whatsup.services.request.OnlineProductServiceRequest
import app.config.AppConfigStore
import app.util3.AppHelper
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.CollectionUtils
import app.util3.ConfigEventLogger
import app.util3.ContactsManager
import app.util3.DialogFactory
import app.util3.ErrorUtils
import app.util3.GridLayoutHelper2
import app.util3.ImageLoader
import util.StringUtils
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import events.ProductSharedEvent

/**
 * Each backend callback ends by hiding the progress indicator and showing one of three things: an
 * inline error, a dialog, or one of the two activation states.
 */
class OfferSharingPackageActivity : DebugActivity() {
	private lateinit var binding: StorePackageOfferShareBinding

	/**
	 * Set once in onCreate. The activity finishes before any other step if it is null, so later
	 * code dereferences it with !!.
	 */
	private var storePackage: StorePackageModel? = null
	/**
	 * Source of the screen, read from the "packageOpenedFrom" extra. It is logged with activations
	 * and decides whether a successful share posts ProductSharedEvent.
	 */
	private var openedFrom: String? = null

	// Services
	private var fromFacebook = false
	/**
	 * First product of the last inquiry. A failed online request writes the response reason into
	 * it to build the error dialog, so it must be set before any request is sent.
	 */
	private var selectedProduct: ProductModel? = null
	/**
	 * Puid sent by an activation request; set together with offerPuid when the inquiry finds the
	 * product or the offer eligible.
	 */
	private var productPuid: String? = null
	/**
	 * Puid sent, together with friendPhone, by a share request.
	 */
	private var offerPuid: String? = null
	/**
	 * Display-formatted number of the picked friend. While it is empty, the invite button stays
	 * disabled.
	 */
	private var friendPhone: String? = null

	private var bundleAdapter: BundleAdapter? = null
	private var bundleLayoutManager: GridLayoutManager? = null
	/**
	 * Order matters here: the package must be found before the toolbar and details are bound.
	 * Without an auth token the inquiry is skipped, and the error dialog closes the screen.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

        binding = StorePackageOfferShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

		val packageId = intent.getStringExtra("packageId")
		storePackage = if (packageId != null) StoreDataManager.findByIdAnyType(packageId) else null
		if (storePackage == null) {
			finish()
			return
		}

		setupToolbar(false, storePackage!!.title, null)
		readOpenedFrom()
		bindPackageDetails()

		// An empty token leads to showInquireError with a null response, which picks the general
		// "UserNotConnectedError" message and finishes the activity when the dialog closes.
		if (StringUtils.isEmpty(AppConfigStore.getInstance().authToken)) {
			showInquireError(null, false)
			return
		}
		inquireServiceProduct()
	}

	/**
	 * Only the exact value "facebook" sets fromFacebook. Later, that flag also causes a purchase
	 * event to be logged after an activation.
	 */
	private fun readOpenedFrom() {
		val extras = intent?.extras
		openedFrom = extras?.getString("packageOpenedFrom")
		if (StringUtils.equalsNonNull("facebook", openedFrom)) {
			fromFacebook = true
			AnalyticsTracker.logContentView(storePackage!!.title,
				storePackage!!.packageId)
		}
	}

	/**
	 * Runs on start and again after each successful activation, so the screen reflects the new
	 * eligibility. If the offer service name is empty, no request is sent.
	 */
	private fun inquireServiceProduct() {
		setProgressVisible(true)

		// If the package has no service name the progress indicator stays visible, because this
		// return skips setProgressVisible(false).
		val serviceName = storePackage?.activationMethod?.offerSharing?.serviceName
		if (!StringUtils.isNotEmpty(serviceName)) {
			return
		}
		val offerServiceName = storePackage?.activationMethod?.offerSharing?.offerServiceName
		if (StringUtils.isNotEmpty(offerServiceName)) {
			val inquireRequest = InquireOnlineProductServiceRequest(
				storePackage?.activationMethod?.offerSharing?.serviceName,
				storePackage?.activationMethod?.offerSharing?.offerServiceName)

			// Check if current plan is whats up plan
			if (!AppHelper.isWhatsUpPlan()) {
				setProgressVisible(false)
				// Nothing to do, should be whats up plan
				return
			}
			inquireProduct(inquireRequest)
		}
	}

	/**
	 * An empty or null response, or one missing either products or offers, is shown as an inline
	 * error built from a blank ProductModel. A call failure shows its own error model the same
	 * way.
	 */
	private fun inquireProduct(inquireRequest: InquireOnlineProductServiceRequest) {
		ApiServiceCalls.inquireOnlineProduct(inquireRequest,
			object : BaseResponseHandler<InquireOnlineProductServiceResponse>(this) {
				override fun onResponse(inquireResponse: InquireOnlineProductServiceResponse?) {
					if (inquireResponse == null || inquireResponse.products.isNullOrEmpty() || inquireResponse.offers.isNullOrEmpty()) {
						val errorMessage = ErrorUtils.getActivationErrorMessage(ProductModel())
						showErrorMessage(errorMessage)
					} else {
						handleInquireResult(inquireResponse)
					}
				}

				override fun onFailure(errorModel: ErrorMessageAndTitleModel) {
					showErrorMessage(errorModel)
				}
			})
	}

	/**
	 * Only the first product and first offer are read. An eligible product leads to activation.
	 * Otherwise, an eligible offer leads to sharing. Otherwise, the reason codes pick the error.
	 */
	private fun handleInquireResult(inquireResponse: InquireOnlineProductServiceResponse) {
		selectedProduct = inquireResponse.products[0]

		// Check eligibility and show needed info
		if (inquireResponse.products[0]?.eligible == true) {
			productPuid = inquireResponse.products[0]?.puid
			offerPuid = inquireResponse.offers[0].puid
			showActivationState()
			return
		}
		// else > check product eligibility to share
		if (inquireResponse.offers[0]?.eligible == true) {
			productPuid = inquireResponse.products[0].puid
			offerPuid = inquireResponse.offers[0].puid
			showActivatedState()
		} else {
			// Check errors
			if (StringUtils.equalsNonNull(inquireResponse.products[0]?.reason, "TOO_MANY_PROVISIONED_BUNDLES")) {
				if (StringUtils.equalsNonNull(inquireResponse.offers[0]?.reason, "TOO_MANY_PROVISIONED_BUNDLES")) {
					showOfferShareDialog()
					return
				}
				showInquireError(inquireResponse, true)
				return
			}
			showInquireError(inquireResponse, false)
		}
	}

	/**
	 * The error dialog always finishes the activity. A null response means the user is not
	 * connected. Otherwise forOffer chooses whether the offer's or the product's reason drives the
	 * message.
	 */
	private fun showInquireError(inquireResponse: InquireOnlineProductServiceResponse?,
	                             forOffer: Boolean) {
		val errorModel: ErrorMessageAndTitleModel

		if (inquireResponse == null) {
			errorModel = ErrorUtils.getGeneralErrorMessage("UserNotConnectedError")
		} else if (forOffer) {
			errorModel = ErrorUtils.getActivationErrorMessage(inquireResponse.offers.get(0) as ProductModel)
		} else {
			errorModel = ErrorUtils.getActivationErrorMessage(inquireResponse.products.get(0) as ProductModel)
		}
		showErrorDialog(errorModel, true)
	}

	/*
     * Components needed to show information
     * For the first activation state
     */
	private fun showActivationState() {
		setProgressVisible(false)
		binding.basicOfferLayout.visibility = View.VISIBLE
		binding.inviteFriendLayout.visibility = View.GONE

		val description = storePackage?.activationMethod?.offerSharing?.offerDescriptionText
		if (StringUtils.isNotEmpty(description)) {
			binding.giftLayout.visibility = View.VISIBLE
			// Newlines become <br> before the HTML is parsed, and the link movement method makes
			// the links in the result tappable.
			binding.giftMessageText.text = StringUtils.htmlToLinkedText(description!!.replace("\n", "<br>"))
			binding.giftMessageText.movementMethod = LinkMovementMethod.getInstance()
		} else {
			binding.giftLayout.visibility = View.GONE
		}
		binding.basicOfferButton.setText(resources.getString(R.string.activation))
		binding.basicOfferButton.setOnClickListener({ _ -> setupDecisionButtons() })
	}

	/**
	 * The confirm button sends an activation request (isShare false). The cancel button hides the
	 * pair and brings back the single activation button.
	 */
	private fun setupDecisionButtons() {
		setShareMode(false)
		binding.sharingSecondStepButtons.confirmButton.setOnClickListener { _ -> submitOnlineRequest(false) }
		binding.sharingSecondStepButtons.confirmButton.setOnTouchListener { v, event -> AppHelper.applyPressAnimation(v, event) }
		binding.sharingSecondStepButtons.cancelButton.setOnClickListener { v -> setShareMode(true) }
		binding.sharingSecondStepButtons.cancelButton.setOnTouchListener { v, event -> AppHelper.applyPressAnimation(v, event) }
	}

	/**
	 * A false value of canceled shows the confirm/cancel pair and hides the main button. A true
	 * value reverses this.
	 */
	private fun setShareMode(canceled: Boolean) {
		if (!canceled) {
			binding.sharingSecondStepButtons.root.visibility = View.VISIBLE
			binding.sharingSecondStepButtons.cancelButton.setText(getString(R.string.cancel_button))
			binding.sharingSecondStepButtons.confirmButton.setText(getString(R.string.accept_button))
			binding.basicOfferButton.visibility = View.GONE
		} else {
			binding.sharingSecondStepButtons.root.visibility = View.GONE
			binding.basicOfferButton.visibility = View.VISIBLE
		}
	}

	/**
	 * Both branches hide the progress indicator later, either through handleOnlineResult's dialogs
	 * or state changes, or through showGenericError. The retry button there calls this method
	 * again with the same isShare.
	 */
	private fun submitOnlineRequest(isShare: Boolean) {
		setProgressVisible(true)
		val onlineServiceRequest = buildOnlineRequest(isShare)

		ApiServiceCalls.onlineProductService(onlineServiceRequest, object : BaseResponseHandler<OnlineProductServiceResponse>(this) {
			override fun onResponse(onlineProductServiceResponse: OnlineProductServiceResponse?) {
				handleOnlineResult(onlineProductServiceResponse, isShare)
			}

			override fun onFailure(errorModel: ErrorMessageAndTitleModel) {
				showGenericError(isShare)
			}
		})
	}

	/**
	 * A share request carries offerPuid and friendPhone. An activation request carries only
	 * productPuid.
	 */
	private fun buildOnlineRequest(isShare: Boolean): OnlineProductServiceRequest {
		return if (isShare) {
			OnlineProductServiceRequest(offerPuid,
				friendPhone)
		} else {
			OnlineProductServiceRequest(productPuid)
		}
	}

	/**
	 * Only the code "0" counts as success. A successful share logs the event and then closes the
	 * screen through the share dialog. A successful activation re-runs the inquiry, so an eligible
	 * offer moves the screen to the share state.
	 */
	private fun handleOnlineResult(onlineProductServiceResponse: OnlineProductServiceResponse?, isShare: Boolean) {
		if (StringUtils.equalsNonNull(onlineProductServiceResponse?.code, "0")) {
			// Success
			if (isShare) {
				ConfigEventLogger.logEvent("package_offer_shared", Pair("item_name", storePackage?.title),
					Pair("item_id", storePackage?.packageId))

				// Post the shared event unless opened from a deep link or Facebook
				if (!StringUtils.equalsNonNull("deepLink", openedFrom) &&
					!StringUtils.equalsNonNull("facebook", openedFrom)) {
					EventBus.getDefault().post(ProductSharedEvent())
				}
				showOfferShareDialog()
				return
			}

			logActivation()
			inquireServiceProduct()
			AppConfigStore.getInstance().setSubscriberActive(false)
			return
		}
		// Error from response
		selectedProduct!!.reason = onlineProductServiceResponse?.reason
		val error = ErrorUtils.getActivationErrorMessage(selectedProduct!!)
		showErrorDialog(error, false)
	}

	/**
	 * Nothing is logged for a package without bundles, including the Facebook purchase event.
	 */
	private fun logActivation() {
		if (CollectionUtils.isNotEmpty(storePackage?.bundles)) {
			val packageBundleType = AppHelper.getPackageBundleType(storePackage)
			ConfigEventLogger.logEvent(
				"package_activation",
				Pair("item_name", storePackage?.title),
				Pair("packageOpenedFrom", openedFrom),
				Pair("bundle_type", packageBundleType))

			if (fromFacebook) {
				AnalyticsTracker.logPurchase(storePackage!!.title,
					storePackage!!.packageId,
					storePackage!!.price)
			}
		}
	}

	/**
	 * Every dialog callback ends here, so the progress indicator is hidden whether or not the
	 * activity closes.
	 */
	private fun finishIfRequested(mustFinish: Boolean) {
		setProgressVisible(false)

		if (mustFinish) {
			finish()
		}
	}

	/**
	 * Used both after a successful share and when product and offer are both over the bundle
	 * limit. OK and cancel both close the screen.
	 */
	private fun showOfferShareDialog() {
		setProgressVisible(false)
		DialogFactory.showOkDialog(WeakReference(this),
			R.layout.item_custom_error_dialog,
			-1,
			resources.getString(R.string.app_name),
			resources.getString(R.string.dialog_offer_share),
			"OK",
			object : CloseCallback {
				override fun okButtonPressed() {
					finishIfRequested(true)
				}

				override fun onCancel() {
					finishIfRequested(true)
				}
			})
	}

	private fun showErrorDialog(errorModel: ErrorMessageAndTitleModel, mustFinish: Boolean) {
		setProgressVisible(false)

		DialogFactory.showOkDialog(WeakReference(this),
			R.layout.item_custom_error_dialog,
			-1,
			errorModel.title,
			errorModel.message,
			"Κλείσιμο",
			object : CloseCallback {
				override fun okButtonPressed() {
					finishIfRequested(mustFinish)
				}

				override fun onCancel() {
					finishIfRequested(mustFinish)
				}
			})
	}

	/**
	 * Shown when the online request itself fails. Close and cancel finish the activity, while the
	 * right button retries the same request.
	 */
	private fun showGenericError(isShare: Boolean) {
		setProgressVisible(false)
		DialogFactory.showTwoButtonDialog(WeakReference(this),
			-1,
			getString(R.string.whats_up),
			getString(R.string.try_again_later),
			getString(R.string.rate_dialog_close),
			"Προσπάθησε ξανά",
			object : DialogListener2 {
				override fun leftButtonPressed() {
					finishIfRequested(true)
				}

				override fun onCancel() {
					finishIfRequested(true)
				}

				override fun rightButtonPressed() {
					submitOnlineRequest(isShare)
				}
			})
	}

	/**
	 * Unlike the dialogs, this keeps the screen open. It shows the message inline and disables the
	 * activation button.
	 */
	private fun showErrorMessage(errorModel: ErrorMessageAndTitleModel) {
		setProgressVisible(false)
		binding.errorMessageText.text = errorModel.message
		binding.errorMessageText.visibility = View.VISIBLE
		binding.basicOfferButton.setEnabledState(false, true)
	}

	/*
 * Components needed to show information
 * For the second activation state
 */
	private fun showActivatedState() {
		setProgressVisible(false)
		binding.basicOfferLayout.visibility = View.GONE
		binding.inviteFriendLayout.visibility = View.VISIBLE

		val description = storePackage?.activationMethod?.offerSharing?.productActivatedDescriptionText
		if (StringUtils.isNotEmpty(description)) {
			binding.longDescriptionText.text = StringUtils.htmlToLinkedText(storePackage?.activationMethod?.offerSharing?.productActivatedDescriptionText!!.replace("\n", "<br>"))
			binding.longDescriptionText.movementMethod = LinkMovementMethod.getInstance()
		}

		binding.selectFriendLayout.chooseFriendText.text = resources.getString(R.string.offer_sharing_friend_text)
		setAddButtonState(true)
		updateBottomButtons()
	}

	/**
	 * Called again after each friend pick, because the enabled state depends on friendPhone. If
	 * the package gives no title, the fixed default text is used.
	 */
	private fun updateBottomButtons() {
		binding.inviteFriendButton.isEnabled = StringUtils.isNotEmpty(friendPhone)
		binding.inviteFriendButton.setIconDrawable(true,
			resources.getDrawable(R.drawable.button_gift_icon))
		binding.inviteFriendButton.setText(storePackage?.activationMethod?.offerSharing?.offerButtonTitle
			?: "Στείλε το ΔΩΡΟ") // Default
		binding.inviteFriendButton.setOnClickListener { v -> submitOnlineRequest(true) }
		binding.inviteFriendButton.setOnTouchListener { v, event -> AppHelper.applyPressAnimation(v, event) }
	}

	/**
	 * A package counts as free when isFree is true or its price is exactly 0.0. For any other
	 * price, Locale.ITALIAN formats with a comma decimal separator: for example, a price of 4.5
	 * gives "4,50€".
	 */
	private fun bindPackageDetails() {
		binding.basicOfferButton.setText(getString(R.string.activation))
		if (StringUtils.isNotEmpty(storePackage?.longDescription)) {
			binding.longDescriptionText.text = StringUtils.htmlToLinkedText(storePackage?.longDescription!!.replace("\n", "<br>"))
			binding.longDescriptionText.movementMethod = LinkMovementMethod.getInstance()
		}

		if (StringUtils.isNotEmpty(storePackage?.durationText)) {
			binding.durationText.text = storePackage?.durationText
			binding.durationLayout.visibility = View.VISIBLE
		}

		ImageLoader.loadPackageBigImage(binding.image, storePackage!!)

		if (CollectionUtils.isNotEmpty(storePackage?.bundles)) {
			bundleAdapter = BundleAdapter(this, storePackage!!.bundles, false, false)
			setupBundleList(binding.bundleInfoList, bundleAdapter!!, storePackage!!)
		}

		if (storePackage?.isFree == true || storePackage?.price == 0.0) {
			binding.pricePreText.visibility = View.GONE
			binding.priceText.text = getString(R.string.free_text)
			setupExpandableDetails(this, storePackage?.details)
			return
		}

		binding.priceText.text = String.format(Locale.ITALIAN, "%.2f", storePackage?.price) + "€"
		binding.priceLayout?.visibility = View.VISIBLE
		setupExpandableDetails(this, storePackage?.details)
	}

	/**
	 * The grid has 6 spans, and GridLayoutHelper2 sets the span of each item from the bundle
	 * count. Vertical scrolling is turned off on the layout manager.
	 */
	private fun setupBundleList(bundleList: RecyclerView, bundleAdapter: BundleAdapter, item: StorePackageModel) {
		bundleLayoutManager = object : GridLayoutManager(this, 6) {
			override fun canScrollVertically(): Boolean {
				return false
			}
		}

		// ...set span size lookup
		GridLayoutHelper2.setupSpanSizeLookup(item.bundles?.size ?: 0, bundleLayoutManager!!)
		bundleLayoutManager?.setItemPrefetchEnabled(true)
		bundleList.layoutManager = bundleLayoutManager
		bundleList.adapter = bundleAdapter
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// Handle result.
		when (requestCode) {
			// Request code 1 matches the one used by openFriendPicker.
			1 -> handleFriendPicked(data)
		}
	}

	/**
	 * Nothing changes on screen if the picker returns no data or no contact id, or if no contact
	 * is found for that id.
	 */
	private fun handleFriendPicked(data: Intent?) {
		val picked: String? = data?.getStringExtra("FriendsModelTag")
		val contact = if (data != null && StringUtils.isNotEmpty(picked))
			DBHelper.searchSinglePhoneContactsByID(picked)
		else
			null

		contact?.let { bindFriendContact(it) }
	}

	/**
	 * Binds the contact info to ui.
	 *
	 * @param phoneContact The phone contact {@link PhoneContact}
	 */
	private fun bindFriendContact(phoneContact: PhoneContact) {
		// Set phone to phone code detection and parsing
		phoneContact.phoneNumber?.let {
			friendPhone = ContactsManager.getInstance().toDisplayPhoneNumber(it)
		}

		binding.selectFriendLayout.chooseFriendText.visibility = View.GONE
		binding.selectFriendLayout.friendTextsLayout.visibility = View.VISIBLE
		// Whether the name view shows follows whether the contact has a display name.
		if (StringUtils.isEmpty(phoneContact.displayName)) {
			binding.selectFriendLayout.textViewUserName.visibility = View.GONE
		} else {
			binding.selectFriendLayout.textViewUserName.visibility = View.VISIBLE
			binding.selectFriendLayout.textViewUserName.text = phoneContact.displayName
		}
		binding.selectFriendLayout.textViewUserName.text = ContactsManager.getInstance().toInternationalPhoneNumber(phoneContact.phoneNumber)
		showContactAvatar(phoneContact)
		setAddButtonState(false)
		updateBottomButtons()
	}

	/**
	 * Without a thumbnail URI the initials are shown. Otherwise Picasso loads the thumbnail into
	 * the image view and the initials are hidden.
	 */
	private fun showContactAvatar(phoneContact: PhoneContact) {
		if (StringUtils.isEmpty(phoneContact.photoThumbnailUriString)) {
			binding.selectFriendLayout.userImage.visibility = View.GONE
			binding.selectFriendLayout.textViewUserInitials.visibility = View.VISIBLE
			binding.selectFriendLayout.textViewUserInitials.text = phoneContact.avatarInitials
		} else {
			binding.selectFriendLayout.userImage.visibility = View.VISIBLE
			binding.selectFriendLayout.textViewUserInitials.visibility = View.GONE
			Picasso.get().load(phoneContact.photoThumbnailUriString).into(binding.selectFriendLayout.userImage)
		}
	}

	/**
	 * Only the icon depends on isAdd. In both states a tap reopens the friend picker, and a new
	 * pick replaces the current friend.
	 */
	private fun setAddButtonState(isAdd: Boolean) {
		if (isAdd) {
			binding.selectFriendLayout.addButton.setImageDrawable(resources.getDrawable(R.drawable.black_add_button_icon))
		} else { // Show close button
			binding.selectFriendLayout.addButton.setImageDrawable(resources.getDrawable(R.drawable.black_remove_button_icon))
		}
		binding.selectFriendLayout.addButton.setOnClickListener { _ -> openFriendPicker() }
		binding.selectFriendLayout.addButton.setOnTouchListener { v, event -> AppHelper.applyPressAnimation(v, event) }
	}

	/**
	 * The position extra is -1, and the result returns to onActivityResult under request code 1.
	 */
	private fun openFriendPicker() {
		val chooseFriendsIntent = Intent(this, ChooseFriendsActivity::class.java)
		chooseFriendsIntent.putExtra("FRIEND_POSITION_TAG", -1)
		startActivityForResult(chooseFriendsIntent, 1)
	}

	companion object {
		const val gridSpanCount = 8
	}
}
