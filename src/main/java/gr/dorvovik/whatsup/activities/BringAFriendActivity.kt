/*
 * Shows a bring-a-friend store package and lets the user invite a contact to it. The screen starts
 * from the "packageId" extra and loads the invite history into the list. The add button opens
 * ChooseFriendsActivity. The picked contact comes back through onActivityResult, and its phone
 * number is sent for provisioning. A successful provisioning reloads the history. Every request
 * shows the progress indicator, and every outcome hides it, either directly or through showError.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import app.binding.BringAFriendBinding
import app.chat.util.StoreDataManager
import app.listeners.CloseCallback
import app.util3.AppUtils
import app.util3.DialogFactory
import com.squareup.picasso.Picasso
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.adapters.FriendsAdapter
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.services.domainmodels.GetBringAFriendProvisioningResponse
import gr.dorvovik.whatsup.services.domainmodels.GetBringAFriendStatusResponse
import java.lang.ref.WeakReference

/**
 * Bring a friend: the package's texts, the friends already invited (the bring-a-friend history)
 * and an invite row that picks a contact and provisions the offer for that number.
 */
class BringAFriendActivity : DebugActivity() {

    /**
     * Nullable because the binding only exists after onCreate inflates it, so every use goes
     * through safe calls.
     */
    private var binding: BringAFriendBinding? = null
    private var storePackage: StorePackageModel? = null

    /**
     * A missing "packageId" extra, or an id the store does not know, closes the screen before the
     * toolbar, the button or the first history load are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BringAFriendBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        storePackage = intent.getStringExtra("packageId")?.let { StoreDataManager.findByIdAnyType(it) }
        if (storePackage == null) {
            finish()
            return
        }
        setupToolbar(false, storePackage?.title, null)
        setupExpandableDetails(this, storePackage?.details)
        binding?.sectionTitle?.text = storePackage?.title
        binding?.longDescriptionText?.text = storePackage?.shortDescription
        // The image is loaded only when the path is present and non-empty; otherwise the layout
        // keeps whatever it shows by default.
        storePackage?.imagePath?.takeIf { it.isNotEmpty() }?.let { Picasso.get().load(it).into(binding?.imageLayout) }
        binding?.addFriend?.addButton?.setOnClickListener {
            // The pick comes back to onActivityResult, which matches it by PICK_FRIEND_REQUEST.
            startActivityForResult(Intent(this, ChooseFriendsActivity::class.java), PICK_FRIEND_REQUEST)
        }
        loadFriends()
    }

    /**
     * Each call builds a new adapter from the whole response, so reloading replaces the list
     * rather than appending to it.
     */
    private fun loadFriends() {
        showProgress()
        ApiServiceCalls.getBringAFriendHistory2(object : BaseResponseHandler<GetBringAFriendStatusResponse>() {
            override fun onResponse(response: GetBringAFriendStatusResponse) {
                hideProgress()
                binding?.friendsList?.adapter =
                    FriendsAdapter(this@BringAFriendActivity, AppUtils.loadBringAFriendContacts(response.friends))
            }

            // showError also hides the progress indicator shown above.
            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel) {
                showError(errorMessageAndTitle.title, errorMessageAndTitle.message)
            }
        })
    }

    /** The friend's number is the provisioning option; a success reloads the invited friends. */
    private fun inviteFriend(msisdn: String) {
        showProgress()
        // The friend's number is the only input to the provisioning call.
        ApiServiceCalls.bringAFriendProvisioning(msisdn, object : BaseResponseHandler<GetBringAFriendProvisioningResponse>() {
            override fun onResponse(response: GetBringAFriendProvisioningResponse) {
                hideProgress()
                DialogFactory.showOkDialog(
                    WeakReference(this@BringAFriendActivity), R.layout.item_custom_error_dialog, -1,
                    getString(R.string.app_name), getString(R.string.bring_a_friend_success), getString(R.string.ok), null
                )
                // The success dialog does not wait for a tap, so the history reload starts while
                // the dialog is open.
                loadFriends()
            }

            override fun onFailure(errorMessageAndTitle: ErrorMessageAndTitleModel) {
                showError(errorMessageAndTitle.title, errorMessageAndTitle.message)
            }

            // For this failure the dialog text is the tag, not the message.
            override fun onFailure(message: String, tag: String) = showError(null, tag)

            override fun onFailure(message: String) = showError(null, message)
        })
    }

    /**
     * Hiding progress here means every failure path clears the indicator. A null title falls back
     * to the app name. The callback does nothing, so the dialog simply closes.
     */
    private fun showError(title: String?, message: String?) {
        hideProgress()
        DialogFactory.showOkDialog(
            WeakReference(this), R.layout.item_custom_error_dialog, -1,
            title ?: getString(R.string.app_name), message, getString(R.string.ok),
            object : CloseCallback {
                override fun okButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != PICK_FRIEND_REQUEST || resultCode != RESULT_OK) return
        // The extra holds a contact id, which is looked up in the phone contacts. An unknown id
        // gives null, and then no invite is sent.
        val contact = data?.getStringExtra("FriendsModelTag")?.let { DBHelper.searchSinglePhoneContactsByID(it) }
        // A contact with no phone number, or an empty one, is not invited.
        contact?.phoneNumber?.takeIf { it.isNotEmpty() }?.let { inviteFriend(it) }
    }

    companion object {
        private const val PICK_FRIEND_REQUEST = 41
    }
}
