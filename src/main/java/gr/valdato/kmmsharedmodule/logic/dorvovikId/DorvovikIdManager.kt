package gr.valdato.kmmsharedmodule.logic.dorvovikId

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCheckUniqueRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCheckUniqueRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCidRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmCidRecoveryRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmFenvaToRecoveryRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmFenvaToRecoveryRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetRegistrationsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetRegistrationsRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetTicketRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmGetTicketRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRegistrationByIdRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmRegistrationByIdRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmZalvaNexRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId.KmmZalvaNexRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.DorvovikIdRecoveryData
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmGetTicketResponse
import gr.valdato.kmmsharedmodule.utils.JsonConfig

/**
 * Runs the steps of the Dorvovik ID flow (login, registration, account recovery by SMS code or email,
 * new password) through the ID services, keeps what each step learns in [evvaVex] for the next one, and
 * answers each step with where the flow goes next.
 */
class DorvovikIdManager(
    private val cidServicesManager: CIDServicesManager,
    val evvaVex: EvvaVex
) {
    /** The recovery contact chosen by the user, used again for the code check and a resend. */
    private var recoveryProfile: DorvovikIdRecoveryData? = null

    val msisdn: String? get() = evvaVex.msisdn ?: ModuleEnvironment.communicationInterface?.getDeviceId()
    val rightGuid: String? get() = evvaVex.newLoginInfo?.guid
    val ticket: String? get() = evvaVex.ticket
    val boxTicket: String? get() = evvaVex.boxTicket
    val installationId: String? get() = evvaVex.clientInstallationId ?: ModuleEnvironment.communicationInterface?.getBuildNumber()
    val profilesUsernames: ArrayList<String> get() = ArrayList(evvaVex.profiles.mapNotNull { it.username })
    val recoveryProfileUsernames: ArrayList<String> get() = ArrayList(evvaVex.recoveryData.mapNotNull { it.value })

    /** Logged in through the new Dorvovik ID login, which keeps its tokens in [EvvaVex.newLoginInfo]. */
    fun userIsConnectedToNewCID(): Boolean = evvaVex.newLoginInfo != null

    /** Holds the older client credentials of the ID (guid and token). */
    fun userIsConnectedToOldCID(): Boolean = !evvaVex.clientGuid.isNullOrEmpty() && !evvaVex.clientToken.isNullOrEmpty()

    fun getSelectedRecoveryProfile(username: String): DorvovikIdRecoveryData? =
        evvaVex.recoveryData.firstOrNull { it.value == username }

    /** Forgets what the current flow learned; the login itself and its tickets stay. */
    fun resetNotSavedParameters() {
        evvaVex.correlationToken = null
        evvaVex.sdpCorrelationToken = null
        evvaVex.registrationId = null
        evvaVex.isHijackingAllowed = null
        evvaVex.profiles = arrayListOf()
        evvaVex.recoveryData = arrayListOf()
        evvaVex.recoveryToken = null
        evvaVex.nonce = null
        recoveryProfile = null
    }

    private suspend fun answer(step: suspend () -> CIDManagerFlow): CIDManagerFlow = try {
        step()
    } catch (failure: CIDServicesManager.CIDServiceError) {
        val error = PushCommunicationHolder.communicationInterface?.toErrorResult(failure.error)
        CIDManagerFlow.ErrorToInit(error?.errorTitle, error?.errorMessage)
    }

    /**
     * Confirms the user's number: without [otp] the service sends a code to it by SMS; with the code it answers
     * whether the number has an account yet: none leads to registration, else back to the start.
     */
    suspend fun handleCheckUnique(otp: String? = null): CIDManagerFlow = answer {
        evvaVex.msisdn = msisdn
        val unique = cidServicesManager.checkUnique(KmmCheckUniqueRequest(KmmCheckUniqueRequestData(CHECK_UNIQUE, evvaVex, otp)))
        evvaVex.correlationToken = unique.correlationToken
        evvaVex.sdpCorrelationToken = unique.sdpCorrelationToken
        evvaVex.isHijackingAllowed = unique.isHijackingAllowed
        evvaVex.profiles = unique.profiles
        if (unique.isUnique == true) CIDManagerFlow.InitCIDReg else CIDManagerFlow.RestartCidFlow
    }

    /**
     * Logs in with a user name and password, or registers when [context] is "registration" with the names;
     * the login's tokens are kept and the user's tickets asked for.
     */
    suspend fun handleLoginCase(
        username: String,
        password: String?,
        context: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        isLogin: Boolean = true
    ): CIDManagerFlow = answer {
        val login = cidServicesManager.zalvaNex(
            KmmZalvaNexRequest(KmmZalvaNexRequestData(LOGIN, evvaVex, username, context, firstName, lastName, password))
        )
        evvaVex.newLoginInfo = ZalvaNexInfo(login.accessToken, login.idToken, login.wuToken, login.refreshToken, login.guid)
        evvaVex.ticket = requestTicket(TICKET_CHANNEL)
        evvaVex.boxTicket = requestTicket(BOX_TICKET_CHANNEL)
        if (isLogin) CIDManagerFlow.SuccessfulLogin else CIDManagerFlow.SuccessfulRegistration
    }

    /** A ticket of the logged-in user for a channel; none when the service refuses it. */
    private suspend fun requestTicket(channel: String): String? = try {
        val login = evvaVex.newLoginInfo
        val answer = cidServicesManager.getTicket(
            KmmGetTicketRequest(
                KmmGetTicketRequestData(TICKET, channel, login?.guid.orEmpty(), login?.accessToken.orEmpty(), login?.wuToken.orEmpty(), installationId.orEmpty())
            )
        )
        answer.jsonResponse?.let { JsonConfig.instance.decodeFromString(KmmGetTicketResponse.serializer(), it).ticket }
    } catch (failure: Exception) {
        null
    }

    /** The account's recovery contacts for a forgotten password. */
    suspend fun handleGetRegistrations(email: String?, msisdn: String?): CIDManagerFlow = answer {
        val registrations = cidServicesManager.getRegistrations(
            KmmGetRegistrationsRequest(KmmGetRegistrationsRequestData(REGISTRATIONS, evvaVex.deviceInfo.toString(), email, msisdn))
        )
        evvaVex.registrationId = registrations.registrationId
        evvaVex.sdpCorrelationToken = registrations.sdpCorrelationToken
        evvaVex.recoveryData = registrations.recoveryData
        if (registrations.recoveryData.isEmpty()) CIDManagerFlow.NoRecoveryData else CIDManagerFlow.InitCIDSelectRecovery
    }

    /** Sends a recovery code by SMS, or a link by email, to the chosen contact (given encrypted). */
    suspend fun handleGetRecovery(encryptedEmail: String?, encryptedMsisdn: String?): CIDManagerFlow = answer {
        val recovery = cidServicesManager.cidRecovery(
            KmmCidRecoveryRequest(
                KmmCidRecoveryRequestData(
                    RECOVERY, evvaVex.deviceInfo.toString(), null, evvaVex.registrationId,
                    encryptedMsisdn, encryptedEmail, evvaVex.sdpCorrelationToken
                )
            )
        )
        evvaVex.nonce = recovery.nonceId
        recoveryProfile = evvaVex.recoveryData.firstOrNull { it.encryptedValue == (encryptedEmail ?: encryptedMsisdn) }
        if (encryptedEmail != null) CIDManagerFlow.EmailRecoverySent else CIDManagerFlow.MsisdnRecoverySent
    }

    /** Sends the recovery code again to the contact chosen before. */
    suspend fun handleResendRecovery(): CIDManagerFlow {
        val profile = recoveryProfile
        return handleGetRecovery(
            profile?.encryptedValue.takeIf { profile?.type == "email" },
            profile?.encryptedValue.takeIf { profile?.type != "email" }
        )
    }

    /** Checks the recovery code; a right one lets the user set a new password. */
    suspend fun handleFenvaToRecovery(otp: String): CIDManagerFlow = answer {
        val recovery = cidServicesManager.fenvaToRecovery(
            KmmFenvaToRecoveryRequest(
                KmmFenvaToRecoveryRequestData(
                    OTP_RECOVERY, evvaVex.deviceInfo.toString(), null, recoveryProfile?.encryptedValue.orEmpty(), otp,
                    evvaVex.nonce, recoveryProfile?.type ?: "msisdn", evvaVex.sdpCorrelationToken
                )
            )
        )
        evvaVex.recoveryToken = recovery.recoveryToken
        evvaVex.registrationId = recovery.registrationId ?: evvaVex.registrationId
        CIDManagerFlow.NewPassword
    }

    /** Sets the recovered account's new password. */
    suspend fun handleChangePassword(password: String): CIDManagerFlow = answer {
        cidServicesManager.registrationById(
            KmmRegistrationByIdRequest(KmmRegistrationByIdRequestData(REGISTRATIONS_BY_ID, evvaVex, password))
        )
        CIDManagerFlow.PasswordChangedSuccessfully
    }

    companion object {
        const val CHECK_UNIQUE = "CID_CHECKUNIQUE"
        const val LOGIN = "CID_LOGIN"
        const val TICKET = "CID_TICKET"
        const val REGISTRATIONS = "CID_REGISTRATIONS"
        const val RECOVERY = "CID_RECOVERY"
        const val OTP_RECOVERY = "CID_OTP_RECOVERY"
        const val REGISTRATIONS_BY_ID = "CID_REGISTRATIONSBYID"
        const val TICKET_CHANNEL = "MM"
        const val BOX_TICKET_CHANNEL = "BOX"
    }
}
