/*
 * A login-screen view model: it shows a stored email or msisdn as the username, collects a
 * password and passes the login to DorvovikIdManager. init first puts a loading state in place,
 * then setupViewModel resolves the username and fills in the screen texts. The saved loginParent
 * value picks the back button, the description and the extra button. User actions call the manager
 * inside MainScope coroutines and send each non-null CIDManagerFlow result to handleResponse,
 * which clears loading and then either opens a dialog or emits a ZalvaNexFlow for navigation.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.base.getKmmStringWithArgs
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.ImageResources
import app.resources.StringResources

class ZalvaNexViewModel(
	override val prefs: PrefsClearable? = null,
	private var manager: DorvovikIdManager? = null
) : BaseViewModel<PrefsClearable, ZalvaNexState, ZalvaNexFlow>(), ZalvaNexIntents {
	private var email: String? = null
	private var msisdn: String? = null
	private var password: String? = null
	private var isRecovery = false
	private var isMsisdn = true
	private var showPassword = false
	/**
	 * Holds the stored email when there is one, otherwise the msisdn; it feeds the description,
	 * eligibility, login and account creation.
	 */
	private var username: String? = null

	override fun init() {
		updateState {
			ZalvaNexState(
				isLoading = true,
				footerState = KmmFooterState.Normal,
				isEligibleToContinue = false,
				showPassword = false
			)
		}
		// Must come after the updateState above, because later updates use it?.copy, which gives
		// null instead of a state when none exists yet.
		setupViewModel()
	}

	private fun getExtraButtonText(value: String?): String? =
			if (value == ZalvaNexParent.OTP.value)
				getKmmString(StringResources.zalvaNexOtpExtraButton) else null

	private fun getPageDescription(value: String?): String =
		if (value == ZalvaNexParent.OTP.value)
			/**
			 * A null username is passed as an empty string, so the description text still gets its
			 * argument.
			 */
			getKmmStringWithArgs(StringResources.zalvaNexOtpDescription, (username ?: ""))
		else getKmmStringWithArgs(StringResources.zalvaNexDescription, (username ?: ""))

	private fun handleError(title: String?, message: String?) {
		updateState {
			it?.copy(
				dialogModel = DialogModel(
					title ?: getKmmString(StringResources.genericErrorTitle),
					message,
					getKmmString(StringResources.dialogOkButton)
				)
			)
		}
	}

	/**
	 * Loading is cleared for every result, including those that fall through to the else branch.
	 */
	private fun handleResponse(flow: CIDManagerFlow) {
		updateState {
			it?.copy(isLoading = false)
		}
		when (flow) {
			is CIDManagerFlow.ErrorToInit -> handleError(flow.errorTitle, flow.errorMessage)
			is CIDManagerFlow.SuccessfulLogin -> {
				// The manager's unsaved parameters are reset before redirecting, as onCloseClicked
				// also does.
				manager?.resetNotSavedParameters()
				updateFlow(ZalvaNexFlow.RedirectToFlow(flow))
			}
			is CIDManagerFlow.NoRecoveryData -> showNoRecoveryDataDialog()
			is CIDManagerFlow.InitCIDSelectRecovery -> updateFlow(ZalvaNexFlow.RedirectToFlow(flow, true))
			is CIDManagerFlow.InitCIDReg -> updateFlow(ZalvaNexFlow.CreateNewAccount(username ?: ""))
			is CIDManagerFlow.RestartCidFlow -> updateFlow(ZalvaNexFlow.RedirectToFlow(flow))
			else -> print("do nothing")
		}
	}

	// The back button is hidden only when the login was opened from the OTP flow
	private fun hasBackButton(value: String?) = when (ZalvaNexParent.fromValue(value)) {
		ZalvaNexParent.OTP -> false
		ZalvaNexParent.SELECT_USER -> true
		// A null parent from fromValue keeps the back button, the same as SELECT_USER.
		null -> true
	}

	private fun initUIState() {
		// Each of these three lines loads the prefs again and reads only loginParent from them.
		val hasBackButton = hasBackButton(ViewModelPrefs.loadZalvaNexPrefs()?.loginParent)
		val pageDescription = getPageDescription(ViewModelPrefs.loadZalvaNexPrefs()?.loginParent)
		val extraButtonText = getExtraButtonText(ViewModelPrefs.loadZalvaNexPrefs()?.loginParent)
		updateState {
			it?.copy(
				isLoading = false,
				pageTitle = getKmmString(StringResources.zalvaNexTitle),
				pageDescription = pageDescription,
				placeholderUsernameText = getKmmString(StringResources.usernameLabel),
				usernameFieldText = username,
				forgotPasswordText = getKmmString(StringResources.forgotPassword),
				showPassword = false,
				mainButtonText = getKmmString(StringResources.continueButton),
				evvaVexButtonIcon = ImageResources.zalvaNexHeader,
				evvaVexButtonText = getKmmString(StringResources.haveAccount),
				hasBackButton = hasBackButton,
				extraButtonText = extraButtonText
			)
		}
	}

	private fun setupViewModel() {
		updateUsername()
		initUIState()
	}

	private fun showNoRecoveryDataDialog() {
		updateState {
			it?.copy(
				dialogModel = DialogModel(
					getKmmString(StringResources.noRecoveryDataTitle),
					getKmmString(StringResources.noRecoveryDataMessage),
					getKmmString(StringResources.noRecoveryDataCancelButton),
					getKmmString(StringResources.noRecoveryDataActionButton)
				)
			)
		}
	}

	private fun updateEligibility() {
		// Both fields must be non-empty; for example, username "a" with password "" gives false.
		val isEligible = !username.isNullOrEmpty() && !password.isNullOrEmpty()
		updateState {
			it?.copy(
				isEligibleToContinue = isEligible
			)
		}
	}

	private fun updateUsername() {
		val email = ViewModelPrefs.loadZalvaNexPrefs()?.email
		// A stored email wins over any msisdn and switches the mode to email.
		if (!email.isNullOrEmpty()) {
			isMsisdn = false
			this.email = ViewModelPrefs.loadZalvaNexPrefs()?.email
			username = ViewModelPrefs.loadZalvaNexPrefs()?.email
		} else {
			isMsisdn = true
			// The msisdn comes from the prefs first and falls back to the manager's value.
			msisdn = ViewModelPrefs.loadZalvaNexPrefs()?.msisdn ?: manager?.msisdn
			username = msisdn
		}
	}

	override fun onBackClicked() {
		updateFlow(ZalvaNexFlow.GoBack)
	}

	override fun onEvvaVexClicked() {
		updateFlow(ZalvaNexFlow.EvvaVexPage)
	}

	override fun onCloseClicked() {
		manager?.resetNotSavedParameters()
		updateFlow(ZalvaNexFlow.CloseView)
	}

	override fun onContinueClicked() {
		// Loading is shown before the coroutine starts, so the screen reacts at once.
		updateState { it?.copy(isLoading = true) }
		MainScope().launch(Dispatchers.Main) {
			// If there is no username or no password, the coroutine returns before calling the
			// manager.
			val userName = username ?: return@launch
			val userPassword = password ?: return@launch
			val communicationInterface = ModuleEnvironment.communicationInterface
			// The password is passed through decryptValue; with no communication interface, null
			// is handed to handleLoginCase.
			val decryptedPassword = communicationInterface?.decryptValue(userPassword)
			val flowResponse = manager?.handleLoginCase(userName, decryptedPassword)
			flowResponse?.let { handleResponse(it) }
		}
	}

	override fun onCreateNewClicked() {
		// When the screen was opened from OTP, uniqueness is checked through the manager first;
		// otherwise the create-account flow opens straight away with the current username.
		if (ViewModelPrefs.loadZalvaNexPrefs()?.loginParent == ZalvaNexParent.OTP.value) {
			MainScope().launch(Dispatchers.Main) {
				updateState { it?.copy(isLoading = true) }
				val flowResponse = manager?.handleCheckUnique()
				flowResponse?.let { handleResponse(it) }
			}
		} else updateFlow(ZalvaNexFlow.CreateNewAccount(username ?: ""))
	}

	override fun onDialogActionButtonClicked() {
		updateState {
			it?.copy(
				dialogModel = null
			)
		}
		// The action button closes the dialog and then redirects; onDialogDismiss only closes it.
		updateFlow(ZalvaNexFlow.RedirectToCalling)
	}

	override fun onDialogDismiss() {
		updateState {
			it?.copy(
				dialogModel = null
			)
		}
	}

	override fun onForgotPasswordClicked() {
		MainScope().launch(Dispatchers.Main) {
			// Both identifiers are sent, and either may be null depending on which one
			// updateUsername stored.
			val flowResponse = manager?.handleGetRegistrations(this@ZalvaNexViewModel.email, msisdn)
			flowResponse?.let { handleResponse(it) }
		}
	}

	override fun onPasswordUpdated(password: String) {
		this.password = password
		updateEligibility()
	}

	override fun onShowPasswordClicked() {
		// The local flag is toggled and copied into the state, so each click flips the visibility.
		showPassword = !showPassword
		updateState {
			it?.copy(showPassword = showPassword)
		}
	}

	/**
	 * The saved login input (email, msisdn and the parent screen's value) that the view model
	 * reads through ViewModelPrefs.
	 */
	@Serializable
	data class Prefs(
		var email: String? = null,
		var msisdn: String? = null,
		var loginParent: String? = null
	) : PrefsClearable {
		override fun clear() {
			// Clearing saves null, which drops the whole record rather than emptying each field.
			ViewModelPrefs.saveZalvaNexPrefs(null)
		}
	}
}
