package gr.dorvovik.whatsup.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.binding.EditUserInfoBinding
import app.chat.util.DorvovikIdIntroducer
import app.chat.util.StoreDataManager
import app.config.AppConfigStore
import org.greenrobot.eventbus.EventBus
import app.listeners.CardListener
import app.listeners.DialogListener2
import app.listeners.TopUpListener
import app.util3.AppHelper
import app.util3.DialogFactory
import util.NetworkUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.adapters.CardListAdapter
import gr.dorvovik.whatsup.models.CardListModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.DeletePaymentInfoResponse
import gr.dorvovik.whatsup.services.domainmodels.RecurringPaymentInfoResponse
import gr.dorvovik.whatsup.services.request.DeletePaymentInfoRequest
import gr.dorvovik.whatsup.services.request.RecurringPaymentInfoRequest
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity for editing payment cards.
 *
 * This activity allows users to:
 * - View all their saved payment cards in a list
 * - Delete cards with confirmation dialogs
 * - View recurring top-up details for each card
 *
 * @see CardListAdapter for the card list display logic
 */
class UserProfileEditInfoActivity : DebugActivity(), CardListener, TopUpListener {
    private var binding: EditUserInfoBinding? = null
    var paymentInfoRetries: Int = 0
    var deleteRetries: Int = 0
    private var requestHelper: DorvovikIdIntroducer? = null
    private var cardAdapter: CardListAdapter? = null
    private var cards: ArrayList<CardListModel>? = null
    private var cardsChanged = false // This flag tracks if any changes have been made to the cards list (deleted/edits)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding= EditUserInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        cards = AppConfigStore.getInstance().getObritecInfo()
        setupClickListeners()
        setupList()
    }

    private fun initRequestHelper() {
        requestHelper = DorvovikIdIntroducer(
            WeakReference(this), AppHelper.getAppVersion(this),
            false, NetworkUtils.isCellularConnected(DSQApplication.getAppContext()).toString(), false
        )
    }

    // ================================================================================================================
    // *************************************************Services****************************************************
    // ================================================================================================================

    //// deleteCardService

    private fun deleteCard(card: CardListModel?) {
        setProgressVisible(true)
        ApiServiceCalls.deletePaymentInfo(
            DeletePaymentInfoRequest(card?.datacashReference),
            object : BaseResponseHandler<DeletePaymentInfoResponse?>(this) {
                override fun onResponse(response: DeletePaymentInfoResponse?) {
                    // A successful delete does not edit the local list; the full card list is
                    // reloaded so the screen and the stored cards reflect the server state.
                    loadPaymentInfo()
                }

                override fun onFailure(erroCode: String, errorMessage: String) {
                    deleteRetries++
                    prepareForRecall("deleteCardService", deleteRetries, card)
                }

                // Errors delivered as an ErrorMessageAndTitleModel show the generic try-again
                // dialog at once and are not retried.
                override fun onFailure(model: ErrorMessageAndTitleModel?) {
                    handleError(getString(R.string.ok_button))
                }
            }
        )
    }

    //// paymentInfoService

    private fun loadPaymentInfo() {
        setProgressVisible(true)
        ApiServiceCalls.getPaymentInfo2(
            RecurringPaymentInfoRequest(),
            object : BaseResponseHandler<RecurringPaymentInfoResponse?>(this@UserProfileEditInfoActivity) {
                override fun onResponse(response: RecurringPaymentInfoResponse?) {
                    handlePaymentInfoResponse(response)
                }

                override fun onFailure(errorCode: String?, errorMessage: String?) {
                    paymentInfoRetries++
                    prepareForRecall("paymentInfoService", paymentInfoRetries)
                }

                override fun onFailure(model: ErrorMessageAndTitleModel) {
                    handleError(getString(R.string.ok_button))
                }
            }
        )
    }

    // ================================================================================================================
    // ************************************************User Interface**************************************************
    // ================================================================================================================

    // ******************************************Dynamic cards List setup******************************************

    private fun setupList() {
        val layoutInflater = LayoutInflater.from(this)
        val view: View = layoutInflater.inflate(R.layout.list_item_edit_card_header, binding?.cardsList, false)

        // setupList runs again after every reload, and cardsChanged is true from the first reload
        // on, so the header and footer are added only on the first pass and never duplicated.
        if (!cardsChanged) {
            val title = view.findViewById<View>(R.id.title) as TextView
            title.text = getString(R.string.user_profile_edit_cards_title)
            binding?.cardsList?.addHeaderView(view)
        }
        val footer = LayoutInflater.from(this).inflate(R.layout.list_item_empty_footer, binding?.cardsList, false)
        if (footer != null) {
            if (!cardsChanged) {  // Add footer if there are no changes in the cards
                binding?.cardsList?.addFooterView(footer)
            }
        }

        // A fresh adapter is built over the current cards list on every pass, which is how
        // reloaded cards reach the list.
        cardAdapter = CardListAdapter(this, cards, true, this, this)
        binding?.cardsList?.adapter = cardAdapter
    }

    // ******************************************Payment Info******************************************

    private fun handlePaymentInfoResponse(response: RecurringPaymentInfoResponse?) {
        // A null response and an empty card list are treated alike: with no cards remaining, the
        // screen closes with RESULT_OK.
        if (response?.cards.isNullOrEmpty()) {
            // If there are no cards left, remove the saved cards from memory
            AppConfigStore.getInstance().getObritecInfo()?.clear()
            setResult(RESULT_OK)
            finish()
        } else {
            // The reloaded cards replace the stored copy too, so the stored cards and this screen
            // stay in step.
            AppConfigStore.getInstance().setCards(response?.cards)
            cards = response?.cards
            cardAdapter?.notifyDataSetChanged()
            // Marks that the list has changed, which suppresses header and footer re-adding in
            // setupList and makes closing report RESULT_OK.
            cardsChanged = true

            setResult(RESULT_OK)
            setupList()
            setProgressVisible(false)
        }
    }

    // ******************************************Recall Utilities******************************************

    private fun prepareForRecall(functionTag: String, recalls: Int, model: CardListModel? = null) {
        // Each retry counter starts at 0 and is incremented before this call, so values 1 and 2
        // retry and the third consecutive failure shows the error dialog. The counters are never
        // reset, so later failures in the same screen share that budget of two retries per
        // service.
        if (recalls <= 2) {
            initRequestHelper()
            lifecycleScope.launch {
                // Retries wait 3000 ms inside lifecycleScope, so a pending retry is cancelled if
                // the activity is destroyed before the delay ends.
                delay(3000)
                if ((functionTag == "paymentInfoService")) {
                    loadPaymentInfo()
                } else {
                    // A delete retry needs the card it was attempting; with a null model there is
                    // nothing to resend and the retry is dropped without any dialog or progress
                    // change.
                    model?.let { deleteCard(it) }
                }
            }
        } else {
            // Show a dialog suggesting the user to try again later
            val buttonText = getString(R.string.ok_short_button)
            handleError(buttonText)
        }
    }

    private fun showErrorDialog(buttonText: String) {
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            getString(R.string.Whats_up_caps),
            getString(R.string.try_again_later),
            buttonText,
            null
        )
    }

    /**
     * The progress indicator is hidden before the dialog so it does not stay visible behind it.
     */
    private fun handleError(buttonText: String) {
        setProgressVisible(false)
        showErrorDialog(buttonText)
    }

    // ******************************************Listeners Setup******************************************

    private fun setupClickListeners() {
        binding?.closeButtonWrapper?.setOnClickListener { view: View? ->
            onCloseClicked(this@UserProfileEditInfoActivity, view)
        }
    }

    private fun onCloseClicked(activity: UserProfileEditInfoActivity, view: View?) {
        // RESULT_OK is reported only when a reload happened during this visit; otherwise the
        // result is left unset.
        if (activity.cardsChanged) {
            activity.setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Handles card selection for card deletion.
     *
     * This method is triggered when a card is selected from the list adapter.
     * It shows a confirmation dialog for deleting the card. If the card has any
     * recurring top-up information, the dialog will display a different message.
     *
     * @param card The [CardListModel] representing the selected card.
     */
    override fun onCardSelected(card: CardListModel?) {
        val noOfTopUps = card?.recurringTopUps
        // Cards with at least one recurring top-up get a different confirmation message from cards
        // without one; a null list counts as none.
        val deleteCardMessage = if (!noOfTopUps.isNullOrEmpty()) getString(R.string.delete_card_message)
        else getString(R.string.delete_card_message2)

        DialogFactory.showTwoButtonDialog(
            WeakReference(this), -1, getString(R.string.delete_card_title), deleteCardMessage,
            getString(R.string.cancel_button), getString(R.string.continueButton), object : DialogListener2 {
                override fun onCancel() {

                }

                override fun leftButtonPressed() {

                }

                // Only the continue button deletes; cancel, the left button and dismissing the
                // dialog do nothing.
                override fun rightButtonPressed() {
                    deleteCard(card)
                }
            })
    }

    /**
     * Opens `RecurringDetailsActivity` to show the recurring top-up of a card.
     *
     * The model objects are passed to the details activity through the event bus;
     * the remaining details go into the intent.
     *
     * @param model The [CardListModel] containing the user's card details.
     * @param infoModel The [RecurringTopUpInfoModel] with the top-up details.
     */
    override fun onTopUpConfirmed(model: CardListModel?, infoModel: RecurringTopUpInfoModel?) {
        // Without a stored "recurringTopUp" entry nothing is opened and the tap is ignored.
        val storedTopUpModel = StoreDataManager.findByIdAnyType("recurringTopUp")

        if (storedTopUpModel != null) {
            val intent = Intent(this, RecurringDetailsActivity::class.java)
            intent.putExtra("packageId", storedTopUpModel.packageId)

            // Pass the model objects to the new activity through the event bus, kept until it
            // takes them
            EventBus.getDefault().postSticky(storedTopUpModel)
            EventBus.getDefault().postSticky(model)
            EventBus.getDefault().postSticky(infoModel)

            // Add remaining details directly to the intent
            if (!infoModel?.asset.isNullOrEmpty()) {
                intent.putExtra("phoneNumber", infoModel?.asset)
            }
            intent.putExtra("amount", infoModel?.amount)
            if (!infoModel?.recurringDate.isNullOrEmpty()) {
                intent.putExtra("day", infoModel?.recurringDate)
            }
            intent.putExtra("isUpdate", true)

            // Request code 1 is matched in onActivityResult to reload cards after an update.
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cards are reloaded only when the details screen reports RESULT_OK for request code 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadPaymentInfo()
        }
    }

    companion object
}
