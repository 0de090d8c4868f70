/*
 * Wraps backend and configuration endpoints in static methods that build or take a request,
 * enqueue it through Retrofit and report the outcome to a caller-supplied handler. A 2xx reply
 * goes through a per-endpoint mapper to a domain model and is logged as a web-service success. A
 * non-2xx reply is parsed by ErrorUtils into a code, a detail and a message, turned into a
 * user-facing title and message, and logged to analytics, with the request's header UUID where the
 * method has one. A transport failure is reduced by the private extract helpers at the bottom to a
 * coarse code, a message and the exception's class name, while configuration loaders pick a Greek
 * or English call and report through ConfigEventLogger and DSQApplication.logError. The
 * geolocation, experiences and winnings calls also rewrite Realm tables and AppConfigStore state,
 * copying per-user values from the stored rows into the fresh data before deleting the old rows.
 */
package gr.dorvovik.whatsup.Services;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.models.EmailReceiptDataModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.EventsUnlimitedDataModel;
import gr.dorvovik.whatsup.models.ExperienceGiftModel;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.FiveDigitsUnBarResponse;
import gr.dorvovik.whatsup.models.GeolocationActionModel;
import gr.dorvovik.whatsup.models.GeolocationCampaignModel;
import gr.dorvovik.whatsup.models.GeolocationsActivateServiceModel;
import gr.dorvovik.whatsup.models.GeolocationsOpenPackageModel;
import gr.dorvovik.whatsup.models.GeotificationModel;
import gr.dorvovik.whatsup.models.MainBundlesModel;
import gr.dorvovik.whatsup.models.StoreLocationsModel;
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel;
import gr.dorvovik.whatsup.models.UniversityUnlimitedDataModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel;
import gr.dorvovik.whatsup.models.configurationmodels.EventsGeolocationInformation;
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel;
import gr.dorvovik.whatsup.models.configurationmodels.GenericExperiencesModel;
import gr.dorvovik.whatsup.models.configurationmodels.GenericRewardConfigurationModel;
import gr.dorvovik.whatsup.models.configurationmodels.GeolocationsModel;
import gr.dorvovik.whatsup.models.configurationmodels.TaxOfficeResponseModel;
import gr.dorvovik.whatsup.models.configurationmodels.TopUpGenericModel;
import gr.dorvovik.whatsup.models.enums.ErrorCodesEnum;
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum;
import gr.dorvovik.whatsup.models.faqmodels.FaqsGenericModel;
import gr.dorvovik.whatsup.models.realmmodels.store.MainStoreModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.domainmodels.BigDataSentResponse;
import gr.dorvovik.whatsup.services.domainmodels.CompletePaypalLoginResponse;
import gr.dorvovik.whatsup.services.domainmodels.DefineDateOfBirthResponse;
import gr.dorvovik.whatsup.services.domainmodels.DeletePaymentInfoResponse;
import gr.dorvovik.whatsup.services.domainmodels.DeleteRecurringTopUpResponse;
import gr.dorvovik.whatsup.services.domainmodels.ExperienceWinningsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GeneratePaypalClientTokenResponse;
import gr.dorvovik.whatsup.services.domainmodels.GeolocationUnlimitedDataResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetBarStatusResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetBringAFriendProvisioningResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetBringAFriendStatusResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetCheckDataAllowanceResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetContextualAcceptRejectResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetContextualGetInterestResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetContextualOffersResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetMerchantRefResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetMspSubmitResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetMspValidateResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetPaymentInfoSecureResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetPromoDataResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSaveCardResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSendContactsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetShortCodesResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscribeUserToPrepaidServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoInXmlResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSubscriberAccountInfoResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetSuperShareBundleTransferResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetTokenSummaryResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetUserAuthenticationWith3GResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetVoucherRechargeResponse;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaymentNativeResponse;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalLoginResponse;
import gr.dorvovik.whatsup.services.domainmodels.InitiatePaypalResponse;
import gr.dorvovik.whatsup.services.domainmodels.InquireOnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.IntroduceIdServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.MyInternetInquireOnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.NativeTopUpSendEmailResponse;
import gr.dorvovik.whatsup.services.domainmodels.OnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.ProcessPaypalPaymentResponse;
import gr.dorvovik.whatsup.services.domainmodels.PurchaseOnlineProductServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.PushEventResponse;
import gr.dorvovik.whatsup.services.domainmodels.RecurringPaymentInfoResponse;
import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.services.domainmodels.TopUpEligibilityCheckResponse;
import gr.dorvovik.whatsup.services.domainmodels.TopUpValidateResponse;
import gr.dorvovik.whatsup.services.domainmodels.UpdateCustomerGdprResponse;
import gr.dorvovik.whatsup.services.domainmodels.UpdateRecurringTopUpResponse;
import gr.dorvovik.whatsup.services.request.AccountInfoInXmlRequest;
import gr.dorvovik.whatsup.services.request.BigDataSentRequest;
import gr.dorvovik.whatsup.services.request.BringAFriendProvisioningRequest;
import gr.dorvovik.whatsup.services.request.BringAFriendStatusRequest;
import gr.dorvovik.whatsup.services.request.CompletePaypalLoginRequest;
import gr.dorvovik.whatsup.services.request.ContextualAcceptRejectRequest;
import gr.dorvovik.whatsup.services.request.ContextualGetInterestRequest;
import gr.dorvovik.whatsup.services.request.ContextualGetOffersRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdCreateNewAddressRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdGetUserAddressesRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdUserCredentialsRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdYoloRequest;
import gr.dorvovik.whatsup.services.request.DataAllowanceRequest;
import gr.dorvovik.whatsup.services.request.DefineDateOfBirthRequest;
import gr.dorvovik.whatsup.services.request.DeletePaymentInfoRequest;
import gr.dorvovik.whatsup.services.request.DeletePaypalVaultRequest;
import gr.dorvovik.whatsup.services.request.DeleteRecurringRequest;
import gr.dorvovik.whatsup.services.request.ExperiencesWinningSDPRequest;
import gr.dorvovik.whatsup.services.request.FiveDigitsUnBarRequest;
import gr.dorvovik.whatsup.services.request.GeneratePaypalClientTokenRequest;
import gr.dorvovik.whatsup.services.request.GeolocationUnlimitedDataRequest;
import gr.dorvovik.whatsup.services.request.GetBarStatusRequest;
import gr.dorvovik.whatsup.services.request.GetCloudSecurityStatusRequest;
import gr.dorvovik.whatsup.services.request.GetContactRequest;
import gr.dorvovik.whatsup.services.request.GetMerchantRefRequest;
import gr.dorvovik.whatsup.services.request.GetPaymentInfoSecureRequest;
import gr.dorvovik.whatsup.services.request.GetSaveCardRequest;
import gr.dorvovik.whatsup.services.request.GetShortCodesRequest;
import gr.dorvovik.whatsup.services.request.GetTokenSummaryRequest;
import gr.dorvovik.whatsup.services.request.InitiateNativePaymentRequest;
import gr.dorvovik.whatsup.services.request.InitiatePaypalLoginRequest;
import gr.dorvovik.whatsup.services.request.InitiatePaypalRequest;
import gr.dorvovik.whatsup.services.request.InquireOnlineProductServiceRequest;
import gr.dorvovik.whatsup.services.request.IntroduceIdServiceRequest;
import gr.dorvovik.whatsup.services.request.MspSubmitRequest;
import gr.dorvovik.whatsup.services.request.MspValidateRequest;
import gr.dorvovik.whatsup.services.request.MyInternetInquireOnlineProductServiceRequest;
import gr.dorvovik.whatsup.services.request.NativeTopUpSendEmailRequest;
import gr.dorvovik.whatsup.services.request.OnlineProductServiceRequest;
import gr.dorvovik.whatsup.services.request.ProcessPaypalPaymentRequest;
import gr.dorvovik.whatsup.services.request.PromoDataRequest;
import gr.dorvovik.whatsup.services.request.PurchaseOnlineProductServiceRequest;
import gr.dorvovik.whatsup.services.request.PushEventRequest;
import gr.dorvovik.whatsup.services.request.RecurringPaymentInfoRequest;
import gr.dorvovik.whatsup.services.request.RecurringUpdateRequest;
import gr.dorvovik.whatsup.services.request.RetrieveConsentRequest;
import gr.dorvovik.whatsup.services.request.SendContactsRequest;
import gr.dorvovik.whatsup.services.request.SubscribeUserToPrepaidServiceRequest;
import gr.dorvovik.whatsup.services.request.SubscriberAccountInfoRequest;
import gr.dorvovik.whatsup.services.request.SuperShareBundleTransferRequest;
import gr.dorvovik.whatsup.services.request.TopUpEligibilityCheckRequest;
import gr.dorvovik.whatsup.services.request.TopUpValidateRequest;
import gr.dorvovik.whatsup.services.request.UpdateCustomerGdprRequest;
import gr.dorvovik.whatsup.services.request.UpdateRegister11ConsentRequest;
import gr.dorvovik.whatsup.services.request.UserAuthenticationFrom3GRequest;
import gr.dorvovik.whatsup.services.request.VoucherRechargeRequest;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.services.response.ApiSendContactsResponse;
import gr.dorvovik.whatsup.services.response.ApiSingleAttributeResponse;
import gr.dorvovik.whatsup.services.response.DeletePaypalVaultResponse;
import gr.dorvovik.whatsup.services.response.GetCloudSecurityStatusResponse;

import geofence.unlimited.GeoUnlimitedDataManager;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import app.chat.util.RealmHelper;

import app.config.AppConfigStore;

import app.util3.AppConfig;
import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.DateUtils;
import app.util3.ErrorUtils;
import app.util3.ExperiencesHelper;
import app.util3.KoinUtils;
import app.util3.PreferencesHelper;
import app.util3.ErrorResponseParser;
import util.StringUtils;
import app.util3.StudentFormErrorFormatter;

import api.mapper.BarStatusMapper;
import api.mapper.BigDataSentMapper;
import api.mapper.BringAFriendProvisioningMapper;
import api.mapper.BringAFriendStatusMapper;
import api.mapper.CloudSecurityStatusMapper;
import api.mapper.CompletePaypalLoginMapper;
import api.mapper.ConsentResponseMapper;
import api.mapper.ContactsMapper;
import api.mapper.ContextualAcceptRejectMapper;
import api.mapper.ContextualGetInterestMapper;
import api.mapper.ContextualOffersResponseMapper;
import api.mapper.CustomerGdprUpdateMapper;
import api.mapper.DataAllowanceMapper;
import api.mapper.DateOfBirthResponseMapper;
import api.mapper.DeletePaymentInfoMapper;
import api.mapper.DeletePaypalVaultMapper;
import api.mapper.DeleteRecurringTopUpMapper;
import api.mapper.FiveDigitsUnBarMapper;
import api.mapper.GeolocationUnlimitedDataMapper;
import api.mapper.InitiatePaymentMapper;
import api.mapper.InitiatePaypalLoginMapper;
import api.mapper.InitiatePaypalMapper;
import api.mapper.InquireOnlineProductMapper;
import api.mapper.IntroduceIdMapper;
import api.mapper.MerchantRefMapper;
import api.mapper.MspSubmitMapper;
import api.mapper.MspValidateMapper;
import api.mapper.MyInternetInquireMapper;
import api.mapper.NativeTopUpSendEmailMapper;
import api.mapper.OnlineProductMapper;
import api.mapper.PaymentInfoSecureMapper;
import api.mapper.PaypalClientTokenMapper;
import api.mapper.PaypalPaymentMapper;
import api.mapper.PromoDataMapper;
import api.mapper.PurchaseOnlineProductMapper;
import api.mapper.PushEventMapper;
import api.mapper.RecurringPaymentInfoMapper;
import api.mapper.SaveCardResponseMapper;
import api.mapper.SendContactsMapper;
import api.mapper.ShortCodesMapper;
import api.mapper.StudentFormBaseMapper;
import api.mapper.SubscribeUserToPrepaidServiceMapper;
import api.mapper.SubscriberAccountInfoMapper;
import api.mapper.SubscriberAccountMapper;
import api.mapper.SuperShareBundleTransferMapper;
import api.mapper.TokenSummaryResponseMapper;
import api.mapper.TopUpEligibilityMapper;
import api.mapper.TopUpValidateMapper;
import api.mapper.UpdateRecurringTopUpMapper;
import api.mapper.UserAuthenticationWith3GMapper;
import api.mapper.VoucherRechargeMapper;
import api.mapper.WinningsMapper;

import kotlinx.coroutines.Dispatchers;

import app.zalletor.ZalleTorMapper;
import app.zalletor.ZalleTorRequest;
import app.zalletor.ZalleTorResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no fields and only static members, so the state these methods share lives in
 * AppConfigStore, PreferencesHelper and Realm. None of the request methods returns a value or
 * blocks: each enqueues one call and every result arrives later through the handler or
 * ResultCallback it was given.
 */
public class ApiServiceCalls {

    /**
     * Returns an empty value for the given process; used as the first path argument of some calls.
     */
    private static String blankProcess(String process) {
        // The argument is never read, so what getProcess returns never reaches the first path
        // slot; callers that pass request.getProcess() here still send the process name only as
        // the second path argument.
        return "";
    }

    /**
     * Sends an argument-free UserAuthenticationFrom3GRequest and reports through handler in one of
     * three ways: the mapped GetUserAuthenticationWith3GResponse on a 2xx reply, a service error
     * model plus the raw code on a non-2xx reply, or a general error model alone when no reply
     * arrives. The request is held in a final local so both callbacks can read its header UUID for
     * analytics.
     */
    public static void generateTokenOrKeyWithMTSMS(BaseResponseHandler<GetUserAuthenticationWith3GResponse> handler) {
        final UserAuthenticationFrom3GRequest request = new UserAuthenticationFrom3GRequest();
        // enqueue returns at once and Retrofit later calls exactly one of onResponse or onFailure,
        // so code after this statement cannot rely on the outcome; the handler is the only way the
        // result comes back.
        ApiServiceProvider.getApiService().authenticateUserService(request).enqueue(new Callback<ApiSingleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiSingleAttributeResponse> call, Response<ApiSingleAttributeResponse> response) {
                // isSuccessful is true only for HTTP status codes from 200 to 299; a 4xx or 5xx
                // reply still arrives in onResponse and is handled in the else branch as a service
                // error, not in onFailure.
                if (response.isSuccessful()) {
                    // The handler is told before the success is logged, so a handler that throws
                    // prevents the ConfigEventLogger entry for this call.
                    GetUserAuthenticationWith3GResponse getUserAuthenticationWith3GResponse = UserAuthenticationWith3GMapper.toUserAuthenticationWith3GResponse(response.body());
                    handler.onResponse(getUserAuthenticationWith3GResponse);
                    ConfigEventLogger.logWebServiceSuccess("GenerateTokenOrKeyWithMTSMS", getUserAuthenticationWith3GResponse);
                } else {
                    // parseTsoError turns the error body into an ErrorResponse; if it yields null,
                    // the helpers below fall back to an empty code, the detail UnknownError and
                    // the fixed escaped text that getErrorMessage returns for a null error.
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // This endpoint passes the raw code as the second argument, so callers can
                    // branch on a specific code rather than only show the mapped title and
                    // message.
                    handler.onFailure(errorMessageAndTitleModel, errorCode);
                    // The code and detail are logged twice, once before and once after the UUID,
                    // and the UUID taken from the request header ties the analytics row to the
                    // request that was sent.
                    AppHelper.logAnalyticsEvent("GenerateTokenOrKeyWithMTSMS", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiSingleAttributeResponse> call, Throwable t) {
                // onFailure covers requests that got no HTTP reply, such as no connection, a
                // timeout or a TLS failure; extractThrowableErrorCode reduces the throwable to
                // NetworkError, a fixed escaped retry text or UnknownError.
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // Unlike the non-2xx branch, no code is passed on here, so the handler sees only
                // the general model and cannot tell a network error from an unknown one.
                handler.onFailure(errorMessageAndTitleModel);
                // The exception's simple class name stands in for the code in analytics, so a
                // SocketTimeoutException is logged as SocketTimeoutException while the handler was
                // given the model built from NetworkError.
                AppHelper.logAnalyticsEvent("GenerateTokenOrKeyWithMTSMS", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Fetches the contact list for the given newInstall flag, records the time of the last
     * successful fetch in preferences and hands over the model from ContactsMapper. Both failure
     * paths use the two-argument onFailure, but the second argument differs: the server's app
     * message for an HTTP error, the reduced code for a transport failure.
     */
    public static void getContacts2(boolean newInstall, BaseResponseHandler<GetContactsResponse> handler) {
        final GetContactRequest request = new GetContactRequest(newInstall);
        // The first path argument comes from blankProcess and is always empty; the process name
        // travels only as the second argument.
        ApiServiceProvider.getApiService().getContacts(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiSendContactsResponse>() {
            @Override
            public void onResponse(Call<ApiSendContactsResponse> call, Response<ApiSendContactsResponse> response) {
                if (response.isSuccessful()) {
                    GetContactsResponse getContactsResponse = ContactsMapper.map(response.body());
                    // Written only on a 2xx reply and before the handler runs, so a handler that
                    // reads lastGetContactsCall already sees the new time; failed calls leave the
                    // previous time in place.
                    PreferencesHelper.setLongPref(System.currentTimeMillis(), "lastGetContactsCall", "lastGetContactsCall");
                    handler.onResponse(getContactsResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetContacts", getContactsResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // generalErrorMessage is the parsed error's app message, or the fixed fallback
                    // text when parsing gave null, so the caller always gets displayable text next
                    // to the mapped model.
                    handler.onFailure(errorMessageAndTitleModel, generalErrorMessage);
                    AppHelper.logAnalyticsEvent("GetContacts", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiSendContactsResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // Here the second argument is the reduced code, not a message, so the same handler
                // slot carries NetworkError, UnknownError or the retry text on this path and
                // server text on the HTTP error path.
                handler.onFailure(errorMessageAndTitleModel, errorCode);
                AppHelper.logAnalyticsEvent("GetContacts", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Submits a caller-built address request and maps the multi-attribute reply with
     * IntroduceIdMapper, the mapper also used by getUserAddresses2, introduceId,
     * dorvovikIdCredentials and dorvovikIdYolo, so all of them yield IntroduceIdServiceResponse.
     * The code CIDERR05 is passed on raw together with the server message; any other code reaches
     * the handler as a mapped model.
     */
    public static void createNewAddress2(DorvovikIdCreateNewAddressRequest newAddressRequest, BaseResponseHandler<IntroduceIdServiceResponse> handler) {
        final DorvovikIdCreateNewAddressRequest request = newAddressRequest;
        ApiServiceProvider.getApiService().createNewAddress(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    IntroduceIdServiceResponse idServiceResponse = IntroduceIdMapper.map(response.body());
                    handler.onResponse(idServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("CreateNewAddress", idServiceResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // equalsNonNull is given a literal, so this branch runs only when the parsed
                    // code is exactly CIDERR05; the caller then gets the (String, String) overload
                    // with the raw code and message instead of a model.
                    if (StringUtils.equalsNonNull(errorCode, "CIDERR05")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    // No request UUID is logged for this endpoint and the final detail slot is
                    // empty, so its analytics rows can be matched only by code and time.
                    AppHelper.logAnalyticsEvent("CreateNewAddress", errorCode, errorDetails, "", errorCode, "");
                }
            }

            // Transport failures skip the CIDERR05 special case entirely, because there is no
            // server code to compare.
            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The last analytics slot holds the reduced code here, while the second and fifth
                // slots hold the exception class name.
                AppHelper.logAnalyticsEvent("CreateNewAddress", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Reads the user's stored addresses with the same reply mapping and the same CIDERR05 handling
     * as createNewAddress2; only the endpoint and the event name GetUserAddresses differ.
     */
    public static void getUserAddresses2(DorvovikIdGetUserAddressesRequest userAddressesRequest, BaseResponseHandler<IntroduceIdServiceResponse> handler) {
        final DorvovikIdGetUserAddressesRequest request = userAddressesRequest;
        ApiServiceProvider.getApiService().getUserAddresses(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    IntroduceIdServiceResponse idServiceResponse = IntroduceIdMapper.map(response.body());
                    handler.onResponse(idServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetUserAddresses", idServiceResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // As in createNewAddress2, CIDERR05 reaches the caller as raw code plus server
                    // message, and every other code, including the empty one from an unparsed
                    // error, as a mapped model.
                    if (StringUtils.equalsNonNull(errorCode, "CIDERR05")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    // Analytics for this endpoint also carry no UUID and an empty final detail.
                    AppHelper.logAnalyticsEvent("GetUserAddresses", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The reduced code goes into the final slot so the failure category is still
                // recorded even though the handler receives only the general model.
                AppHelper.logAnalyticsEvent("GetUserAddresses", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Posts a caller-built BigDataSentRequest whose reply carries no attributes; BigDataSentMapper
     * still builds a BigDataSentResponse from the empty-attribute body, so a success always hands
     * the caller a model. Both failure kinds reach the handler as a mapped model with no code.
     */
    public static void bigDataSent2(BigDataSentRequest request, BaseResponseHandler<BigDataSentResponse> handler) {
        final BigDataSentRequest finalRequest = request;
        // finalRequest is the caller's own object, so the header UUID logged later is read when
        // the callback runs, not when the call is made.
        ApiServiceProvider.getApiService().bigDataSent(finalRequest.getProcess(), finalRequest).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    BigDataSentResponse bigDataSentResponse = BigDataSentMapper.toBigDataSentResponse(response.body());
                    handler.onResponse(bigDataSentResponse);
                    ConfigEventLogger.logWebServiceSuccess("BigDataSent", bigDataSentResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    // The request's header UUID links this analytics row to the request body that
                    // was sent.
                    AppHelper.logAnalyticsEvent("BigDataSent", errorCode, errorDetails, finalRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The class name in slots two and five and the exception message in slots three
                // and six describe the transport failure for analytics.
                AppHelper.logAnalyticsEvent("BigDataSent", className, errorDescription, finalRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Redeems voucherCode by building a VoucherRechargeRequest and, on a 2xx reply, mapping the
     * multi-attribute body with VoucherRechargeMapper.mapVoucherRecharge. Callers get only mapped
     * models on failure, so the code and detail are visible in analytics but not to the handler.
     */
    public static void voucherRecharge2(String voucherCode, final BaseResponseHandler<GetVoucherRechargeResponse> handler) {
        final VoucherRechargeRequest request = new VoucherRechargeRequest(voucherCode);
        // Like getContacts2, the process name reaches the service only as the second path
        // argument.
        ApiServiceProvider.getApiService().voucherRecharge(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetVoucherRechargeResponse responseModel = VoucherRechargeMapper.mapVoucherRecharge(response.body());
                    handler.onResponse(responseModel);
                    ConfigEventLogger.logWebServiceSuccess("VoucherRecharge", responseModel);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Only the model built from the code is passed, so callers that need to react
                    // to a particular voucher error code cannot do so from this handler.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("VoucherRecharge", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The transport failure is logged with the same request UUID as an HTTP error
                // would be, so both kinds can be matched to one request.
                AppHelper.logAnalyticsEvent("VoucherRecharge", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Transfers a bundle to remoteMsisdn, placing the caller's checkSum and buyerTransactionId
     * unchanged into a SuperShareBundleTransferRequest. The reply has no attributes; success is
     * signalled by the mapped GetSuperShareBundleTransferResponse, failures by a mapped model
     * only.
     */
    public static void superShareBundleTransfer(String remoteMsisdn,
                                                String checkSum,
                                                String buyerTransactionId, BaseResponseHandler<GetSuperShareBundleTransferResponse> handler) {
        final SuperShareBundleTransferRequest request = new SuperShareBundleTransferRequest(remoteMsisdn, checkSum, buyerTransactionId);
        // The service method is named superShareBandleService; the request travels as the body
        // with the process name in the second path argument.
        ApiServiceProvider.getApiService().superShareBandleService(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetSuperShareBundleTransferResponse responseModel = SuperShareBundleTransferMapper.toSuperShareBundleTransferResponse(response.body());
                    handler.onResponse(responseModel);
                    ConfigEventLogger.logWebServiceSuccess("SuperShareBundleTransfer", responseModel);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // The parsed code chooses the title and message shown to the user; callers get
                    // nothing to tell transfer errors apart beyond that model.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("SuperShareBundleTransfer", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("SuperShareBundleTransfer", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Queries the data allowance with an argument-free DataAllowanceRequest and maps the
     * single-attribute reply with DataAllowanceMapper. Failures reach the handler only as mapped
     * models; code and detail are logged to analytics with the request UUID.
     */
    public static void checkDataAllowance(final BaseResponseHandler<GetCheckDataAllowanceResponse> handler) {
        final DataAllowanceRequest request = new DataAllowanceRequest();
        // The single-attribute reply type here differs from the multi-attribute replies most other
        // calls use, which is why DataAllowanceMapper takes ApiSingleAttributeResponse.
        ApiServiceProvider.getApiService().dataAllowanceService(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiSingleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiSingleAttributeResponse> call, Response<ApiSingleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetCheckDataAllowanceResponse dataAllowanceResponse = DataAllowanceMapper.map(response.body());
                    handler.onResponse(dataAllowanceResponse);
                    ConfigEventLogger.logWebServiceSuccess("CheckDataAllowance", dataAllowanceResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("CheckDataAllowance", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiSingleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // No code is passed to the handler on a transport failure, so a caller cannot
                // retry selectively by failure category.
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("CheckDataAllowance", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Builds an argument-free MyInternetInquireOnlineProductServiceRequest and delivers the model
     * from MyInternetInquireMapper. Unlike the calls that use blankProcess, this endpoint takes
     * the process name as its only path argument.
     */
    public static void getMyInternetInquireOnlineProduct(final BaseResponseHandler<MyInternetInquireOnlineProductServiceResponse> handler) {
        final MyInternetInquireOnlineProductServiceRequest request = new MyInternetInquireOnlineProductServiceRequest();
        ApiServiceProvider.getApiService().myInternetInquireOnlineProductService(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // The mapped inquiry result is what the handler receives and what the success
                    // event records.
                    MyInternetInquireOnlineProductServiceResponse dataAllowanceResponse = MyInternetInquireMapper.map(response.body());
                    handler.onResponse(dataAllowanceResponse);
                    ConfigEventLogger.logWebServiceSuccess("MyInternetInquireOnlineProductService", dataAllowanceResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Failures carry only the mapped model; the code is logged under
                    // MyInternetInquireOnlineProductService with the request UUID.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("MyInternetInquireOnlineProductService", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("MyInternetInquireOnlineProductService", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Sends a caller-built inquiry and maps the reply with InquireOnlineProductMapper. The
     * callbacks read the header UUID straight from the parameter, which the anonymous class may
     * capture because it is never reassigned.
     */
    public static void inquireOnlineProduct(InquireOnlineProductServiceRequest deInquireOnlineProductServiceRequest,
                                            final BaseResponseHandler<InquireOnlineProductServiceResponse> handler) {
        ApiServiceProvider.getApiService().inquireOnlineProductService(deInquireOnlineProductServiceRequest.getProcess(), deInquireOnlineProductServiceRequest).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // The success event is logged under InquireOnlineProductService with the
                    // mapped model.
                    InquireOnlineProductServiceResponse onlineProductServiceResponse = InquireOnlineProductMapper.map(response.body());
                    handler.onResponse(onlineProductServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("InquireOnlineProductService", onlineProductServiceResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Non-2xx replies reach the handler only as the model chosen by the parsed
                    // code.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("InquireOnlineProductService", errorCode, errorDetails, deInquireOnlineProductServiceRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("InquireOnlineProductService", className, errorDescription, deInquireOnlineProductServiceRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Returns at once, with no callback of any kind, unless AppHelper.isWhatsUpPlan() is true, so
     * a caller on another plan waiting on handler is never notified. On an eligible plan it sends
     * the caller's request, maps the reply with IntroduceIdMapper and reports failures only as
     * mapped models, with no UUID in analytics.
     */
    public static void introduceId(IntroduceIdServiceRequest introduceIdServiceRequest, final BaseResponseHandler<IntroduceIdServiceResponse> handler) {
        // The plan check runs on the calling thread before anything is enqueued, so for other
        // plans no request is sent and no analytics event is logged.
        if (!AppHelper.isWhatsUpPlan()) {
            return;
        }
        final IntroduceIdServiceRequest request = introduceIdServiceRequest;
        ApiServiceProvider.getApiService().introduceIdService(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    IntroduceIdServiceResponse idServiceResponse = IntroduceIdMapper.map(response.body());
                    handler.onResponse(idServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("IntroduceIdService", idServiceResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    // This endpoint logs no UUID; the request's header is never read in either
                    // callback.
                    AppHelper.logAnalyticsEvent("IntroduceIdService", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The reduced code fills the final analytics slot so the failure category is kept.
                AppHelper.logAnalyticsEvent("IntroduceIdService", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * True when AppConfigStore holds no auth token or an empty one; getCloudSecurityStatus uses it
     * to fail before sending a request. The token is read twice, so both reads must see the same
     * store state for the result to be consistent.
     */
    private static boolean isUserNotConnected() {
        return AppConfigStore.getInstance().getAuthToken() == null
                || StringUtils.equalsNonNull(AppConfigStore.getInstance().getAuthToken(), "");
    }

    /**
     * Downloads the geolocation configuration in Greek or English and, when it is newer or a
     * refresh is forced, replaces the stored campaigns, actions, regions and unlimited-data
     * records in Realm inside a background transaction. The handler gets the raw body as soon as
     * the reply arrives and does not wait for that transaction, so Realm reads made straight after
     * onResponse may still see the old rows. AppConfigStore is given the new model before the
     * transaction starts, and the transaction both reads and rewrites the model held there.
     */
    public static void getGeolocations2(final BaseResponseHandler<GeolocationsModel> handler) {
        // The Realm instance is obtained on the calling thread when the method runs, before the
        // request is sent; it is used later only to schedule the background transaction.
        final Realm myRealm = RealmHelper.getRealm(DSQApplication.getAppContext());
        // Creating a Retrofit Call sends nothing, so building the English call first and then
        // replacing it leaves only one request; English is the default and Greek replaces it when
        // the language provider reports Greek.
        Call<GeolocationsModel> call = ApiServiceProvider.getConfigurationService().getGeolocationsEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getGeolocations();
        call.enqueue(new Callback<GeolocationsModel>() {
            @Override
            public void onResponse(final Call<GeolocationsModel> call, final Response<GeolocationsModel> response) {
                // A 2xx reply without a body is treated like an HTTP error here, because the
                // refresh below dereferences the body.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body() != null) {
                        // Both stored values default to 0 when never saved, so on a first run the
                        // version test and the timestamp test both call for a refresh.
                        int appVersionCode = PreferencesHelper.getIntPref("appVersionCode", "appVersionCode", 0);
                        long geolocationsLastUpdate = PreferencesHelper.getLongPref("lastGeolocationsUpdate", "lastGeolocationsUpdate", 0L);
                        final GeolocationsModel geolocationsModel = response.body();

                        // Refreshes when any of three holds: the mustUpdateConfigForLanguage flag
                        // is set, the stored app version code is below 2508014, or the server's
                        // lastUpdate is newer than the stored one. Example: flag false, stored
                        // version at least 2508014, stored time 1000 and server 1000 gives no
                        // refresh; server 1001 gives one.
                        if (PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage", "mustUpdateConfigForLanguage", false) || 2508014 > appVersionCode
                                || geolocationsModel.getLastUpdate() > geolocationsLastUpdate) {
                            // Storing the model first lets the transaction read the new data
                            // through AppConfigStore rather than through the captured local.
                            AppConfigStore.getInstance().setGeolocations(geolocationsModel);
                            // The transaction body runs on a Realm background thread with its own
                            // realm argument; if it throws, Realm cancels it, the old rows stay
                            // and the timestamp at its end is not saved, so the next reply tries
                            // again.
                            myRealm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Both result sets are read before the deletes below, which is
                                    // what lets the loops copy per-user values out of rows that
                                    // are about to be removed.
                                    RealmResults<GeolocationCampaignModel> currentCampaigns = realm.where(GeolocationCampaignModel.class).findAll();
                                    RealmResults<GeotificationModel> currentRegionVisits = realm.where(GeotificationModel.class).findAll();
                                    // Carry the stored display dates and visit counters over to the new data
                                    if (AppConfigStore.getInstance().getGeolocations().getGeolocationCampaigns() != null
                                            && CollectionUtils.isNotEmpty(AppConfigStore.getInstance().getGeolocations().getGeolocationCampaigns())) {
                                        // Campaigns are matched by campaign id for the last
                                        // display date and regions by region id for the visit
                                        // count; a new campaign or region with no stored match
                                        // keeps whatever the server sent. Each inner loop stops at
                                        // its first match, so duplicate stored ids contribute only
                                        // their first row.
                                        for (GeolocationCampaignModel campaignModel : AppConfigStore.getInstance().getGeolocations().getGeolocationCampaigns()) {
                                            for (GeolocationCampaignModel currentCampaign : currentCampaigns) {
                                                if (StringUtils.equalsNonNull(currentCampaign.getCampaignId(), campaignModel.getCampaignId())) {
                                                    campaignModel.setLastDisplayDate(currentCampaign.getLastDisplayDate());
                                                    break;
                                                }
                                            }
                                            // Regions are compared with every stored region, not
                                            // only those of the same campaign, so a region id
                                            // shared by two campaigns takes the visits of
                                            // whichever stored row comes first.
                                            for (GeotificationModel region : campaignModel.getRegions()) {
                                                for (GeotificationModel currentRegionVisit : currentRegionVisits) {
                                                    if (StringUtils.equalsNonNull(region.getRegionId(), currentRegionVisit.getRegionId())) {
                                                        region.setVisits(currentRegionVisit.getVisits());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // All eight tables are cleared before any insert, so nothing
                                    // from the previous configuration survives in them except the
                                    // values copied above into the new objects.
                                    realm.delete(GeolocationCampaignModel.class);
                                    realm.delete(GeolocationActionModel.class);
                                    realm.delete(GeolocationsOpenPackageModel.class);
                                    realm.delete(GeolocationsActivateServiceModel.class);
                                    realm.delete(UniversityUnlimitedDataModel.class);
                                    realm.delete(EventsUnlimitedDataModel.class);
                                    realm.delete(GeotificationModel.class);
                                    realm.delete(EventsGeolocationInformation.class);

                                    // The university data is wrapped in a new
                                    // UniversityUnlimitedDataModel and written back before it is
                                    // stored. The campaign list is written after this branch.
                                    if (AppConfigStore.getInstance().getGeolocations().getUniversityUnlimitedData() != null) {
                                        UniversityUnlimitedDataModel universityUnlimitedDataModel = new UniversityUnlimitedDataModel(
                                                AppConfigStore.getInstance().getGeolocations().getUniversityUnlimitedData());
                                        AppConfigStore.getInstance().getGeolocations().setUniversityUnlimitedData(universityUnlimitedDataModel);
                                        // The wrapper that was just set on the stored model is
                                        // what gets written, so Realm and AppConfigStore hold the
                                        // same UniversityUnlimitedDataModel object.
                                        realm.insertOrUpdate(AppConfigStore.getInstance().getGeolocations().getUniversityUnlimitedData());
                                    }
                                    if (AppConfigStore.getInstance().getGeolocations().getGeolocationCampaigns() != null) {
                                        // The campaign list is written as a whole, and the regions
                                        // reached from each campaign carry the display dates and
                                        // visits copied above.
                                        realm.insertOrUpdate(AppConfigStore.getInstance().getGeolocations().getGeolocationCampaigns());
                                    }

                                    // Each event is copied through the EventsUnlimitedDataModel
                                    // copy constructor into a new list, which replaces the stored
                                    // list before the insert; when the reply has no events,
                                    // nothing is inserted and the table stays empty after the
                                    // delete.
                                    ArrayList<EventsUnlimitedDataModel> arrayList = new ArrayList<>();
                                    if (AppConfigStore.getInstance().getGeolocations().getEventsUnlimitedDataModel() != null) {
                                        for (EventsUnlimitedDataModel geolocationEvent : AppConfigStore.getInstance().getGeolocations().getEventsUnlimitedDataModel()) {
                                            arrayList.add(new EventsUnlimitedDataModel(geolocationEvent));
                                        }
                                        AppConfigStore.getInstance().getGeolocations().setEventsUnlimitedDataModel(arrayList);
                                        realm.insertOrUpdate(AppConfigStore.getInstance().getGeolocations().getEventsUnlimitedDataModel());
                                    }

                                    // A fresh EventsGeolocationInformation is built on every
                                    // refresh; the list and title are set only when present, so a
                                    // reply without them stores an object with both left unset.
                                    EventsGeolocationInformation eventsGeolocationInformation = new EventsGeolocationInformation();

                                    if (AppConfigStore.getInstance().getGeolocations() != null && AppConfigStore.getInstance().getGeolocations().getEventsInformationList() != null) {
                                        eventsGeolocationInformation.setInformationList(AppConfigStore.getInstance().getGeolocations().getEventsInformationList());
                                    }

                                    if (AppConfigStore.getInstance().getGeolocations() != null && AppConfigStore.getInstance().getGeolocations().getEventsInformationTitle() != null) {
                                        eventsGeolocationInformation.setInformationListTitle(AppConfigStore.getInstance().getGeolocations().getEventsInformationTitle());
                                    }

                                    // The new information object is placed on the stored model
                                    // before it is written, so AppConfigStore and Realm agree on
                                    // it.
                                    AppConfigStore.getInstance().getGeolocations().setEventsGeolocationInformation(eventsGeolocationInformation);
                                    realm.insertOrUpdate(AppConfigStore.getInstance().getGeolocations().getEventsGeolocationInformation());

                                    // Saved last, inside the transaction, so the timestamp
                                    // advances only after all the writes above ran without
                                    // throwing.
                                    PreferencesHelper.setLongPref(geolocationsModel.getLastUpdate(), "lastGeolocationsUpdate", "lastGeolocationsUpdate");
                                }
                            });
                        }
                    }
                    // The handler gets the body whether or not a refresh ran, and before the
                    // background transaction has finished.
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetGeolocationsError");
                } else {
                    // HTTP errors from the configuration host are not parsed; the handler always
                    // receives the general message for an empty code.
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetGeolocations", null);
                    DSQApplication.logError("GetGeolocationsError", null, "GetGeolocations", null);
                }
            }

            @Override
            public void onFailure(final Call<GeolocationsModel> call, final Throwable t) {
                // Transport failures are reduced the same way as for service calls, but logged as
                // configuration errors rather than analytics events.
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetGeolocations", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetGeolocationsError", null);
            }
        });
    }

    /**
     * Sends the caller's request with no path argument and maps the empty-attribute reply with
     * GeolocationUnlimitedDataMapper.mapGeolocationUnlimitedData. On a non-2xx reply the code is
     * handed to GeoUnlimitedDataManager.onErrorConsumed first, and only then to the handler
     * together with the mapped model.
     */
    public static void getGeolocationUnlimitedData(GeolocationUnlimitedDataRequest request, final BaseResponseHandler<GeolocationUnlimitedDataResponse> handler) {
        ApiServiceProvider.getApiService().getGeolocationsRequest(request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GeolocationUnlimitedDataResponse geolocationUnlimitedDataResponse = GeolocationUnlimitedDataMapper.mapGeolocationUnlimitedData(response.body());
                    handler.onResponse(geolocationUnlimitedDataResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetGeolocationsService", geolocationUnlimitedDataResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // Runs before the handler so GeoUnlimitedDataManager has seen the code by the
                    // time the caller reacts; it receives the empty code when the error body could
                    // not be parsed.
                    GeoUnlimitedDataManager.onErrorConsumed(errorCode);

                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // The raw code is also passed to the handler, so callers and
                    // GeoUnlimitedDataManager both see the same value.
                    handler.onFailure(errorMessageAndTitleModel, errorCode);
                    AppHelper.logAnalyticsEvent("GetGeolocationsService", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // Transport failures do not reach GeoUnlimitedDataManager; only HTTP error codes
                // are passed to it.
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetGeolocationsService", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Sends the caller's interest request and delivers the model from ContextualGetInterestMapper;
     * failures reach the handler only as mapped models, and analytics carry the request UUID.
     */
    public static void getContextualInterest2(ContextualGetInterestRequest contextualGetInterestRequest, final BaseResponseHandler<GetContextualGetInterestResponse> handler) {
        final ContextualGetInterestRequest request = contextualGetInterestRequest;
        ApiServiceProvider.getApiService().getContextualInterest(request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // The empty-attribute reply is still turned into a
                    // GetContextualGetInterestResponse, so success always yields a model.
                    GetContextualGetInterestResponse contextualGetInterestResponse = ContextualGetInterestMapper.map(response.body());
                    handler.onResponse(contextualGetInterestResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetContextualInterest", contextualGetInterestResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetContextualInterest", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetContextualInterest", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Subscribes the user to a prepaid rate plan from ratePlanId, minutes and costCode and
     * delivers the mapped GetSubscribeUserToPrepaidServiceResponse on success. For the code
     * SUPSERR10 the message is built from the requested minutes and the server's error text; every
     * other code, including an empty one, uses the generic mapping.
     */
    public static void subscribeToPrepaidService2(String ratePlanId, String minutes, String costCode, BaseResponseHandler<GetSubscribeUserToPrepaidServiceResponse> handler) {
        final SubscribeUserToPrepaidServiceRequest request = new SubscribeUserToPrepaidServiceRequest(ratePlanId, minutes, costCode);
        ApiServiceProvider.getApiService().subscribeToPrepaidService(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetSubscribeUserToPrepaidServiceResponse subscribeUserToPrepaidServiceResponse = SubscribeUserToPrepaidServiceMapper.toSubscribeUserToPrepaidServiceResponse(response.body());
                    handler.onResponse(subscribeUserToPrepaidServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("SubscribeUserToPrepaidService", subscribeUserToPrepaidServiceResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String errorCode = getErrorCode(error);
                    // A non-empty code can only come from a parsed error, since extractErrorCode
                    // returns an empty string when error is null, so error is not null whenever
                    // error.getErrorMessage() below is reached.
                    if (!StringUtils.isEmpty(errorCode)) {
                        if (errorCode.equals("SUPSERR10")) {
                            // minutes is the caller's argument captured by the callback, so the
                            // message reflects what was requested rather than anything in the
                            // reply.
                            ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceReasonErrorMessage(minutes, error.getErrorMessage());
                            handler.onFailure(errorMessageAndTitleModel);
                        } else {
                            ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                            handler.onFailure(errorMessageAndTitleModel);
                        }
                    } else {
                        // With no code the generic mapping is asked for an empty code, the same
                        // call the non-SUPSERR10 branch makes.
                        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    // Analytics record the code and the server's detail regardless of which branch
                    // built the handler's message.
                    AppHelper.logAnalyticsEvent("SubscribeUserToPrepaidService", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("SubscribeUserToPrepaidService", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Loads the rewards configuration in the current language and forwards the body unchanged;
     * there is no mapper and no local caching. HTTP errors give the general message for an empty
     * code and are logged through both ConfigEventLogger and DSQApplication.logError.
     */
    public static void getRewards2(final BaseResponseHandler<GenericRewardConfigurationModel> handler) {
        Call<GenericRewardConfigurationModel> call = ApiServiceProvider.getConfigurationService().getRewardsEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getRewards();
        call.enqueue(new Callback<GenericRewardConfigurationModel>() {
            @Override
            public void onResponse(final Call<GenericRewardConfigurationModel> call, final Response<GenericRewardConfigurationModel> response) {
                if (response.isSuccessful()) {
                    // Only isSuccessful is checked, so a 2xx reply with an empty body passes null
                    // to the handler.
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetRewards");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetRewards", null);
                    DSQApplication.logError("ConfigurationError", null, "GetRewards", null);
                }
            }

            @Override
            public void onFailure(final Call<GenericRewardConfigurationModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // The handler gets the general message chosen by the reduced code; the exception
                // message goes to both error logs.
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetRewards", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetRewards", null);
            }
        });
    }

    /**
     * Sends the caller's request with no path argument and maps the reply with
     * MerchantRefMapper.toMerchantRef; analytics for this endpoint carry no UUID and an empty
     * final detail.
     */
    public static void getMerchantRef2(GetMerchantRefRequest request, final BaseResponseHandler<GetMerchantRefResponse> handler) {
        ApiServiceProvider.getApiService().getMerchantRef(request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetMerchantRefResponse getMerchantRefResponse = MerchantRefMapper.toMerchantRef(response.body());
                    handler.onResponse(getMerchantRefResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetMerchantRef", getMerchantRefResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetail = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Failures reach the handler only as the model chosen from the code.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetMerchantRef", errorCode, errorDetail, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetMerchantRef", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Loads the downtime configuration through getDowntimeInfo or getDowntimeInfoEn and forwards
     * the body unchanged, with the same language choice and error reporting as the other
     * configuration loaders.
     */
    public static void getConfiguration(final BaseResponseHandler<ConfigurationGenericModel> handler) {
        Call<ConfigurationGenericModel> call = ApiServiceProvider.getConfigurationService().getDowntimeInfoEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getDowntimeInfo();
        call.enqueue(new Callback<ConfigurationGenericModel>() {
            @Override
            public void onResponse(final Call<ConfigurationGenericModel> call, final Response<ConfigurationGenericModel> response) {
                if (response.isSuccessful()) {
                    // As with the other loaders, a 2xx reply with no body hands null to the
                    // handler.
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetConfiguration");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetConfiguration", null);
                    DSQApplication.logError("ConfigurationError", null, "GetConfiguration", null);
                }
            }

            @Override
            public void onFailure(final Call<ConfigurationGenericModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetConfiguration", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetConfiguration", null);
            }
        });
    }

    /**
     * Loads the error-text configuration; on either failure path AppHelper.importErrors() is
     * called after the handler is told, so error texts are still loaded without the download. A
     * successful reply does not call it.
     */
    public static void getErrors2(final BaseResponseHandler<GenericErrorModel> handler) {
        Call<GenericErrorModel> call = ApiServiceProvider.getConfigurationService().getErrorsEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getErrors();
        call.enqueue(new Callback<GenericErrorModel>() {
            @Override
            public void onResponse(final Call<GenericErrorModel> call, final Response<GenericErrorModel> response) {
                if (response.isSuccessful()) {
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetErrors");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    // importErrors runs after the handler, so a handler that reads error texts
                    // synchronously still sees whatever was loaded before this call.
                    AppHelper.importErrors();
                    ConfigEventLogger.logConfigurationError("GetErrors", null);
                    DSQApplication.logError("GetErrorsError", null, "GetErrors", null);
                }
            }

            @Override
            public void onFailure(final Call<GenericErrorModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The transport path imports the fallback errors in the same order as the HTTP
                // error path: handler first, import second.
                AppHelper.importErrors();
                ConfigEventLogger.logConfigurationError("GetErrors", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetErrors", null);
            }
        });
    }

    /**
     * Sends consentValue wrapped in a ZalleTorRequest, using request.getType() as the path value
     * and getRequest() rather than getRequestBody() to reach the header UUID. Unlike most calls
     * here, a 2xx reply without a body goes down the error path.
     */
    public static void updateConsentValue2(boolean consentValue, BaseResponseHandler<ZalleTorResponse> handler) {
        final ZalleTorRequest request = new ZalleTorRequest(consentValue);
        ApiServiceProvider.getApiService().updateConsentValue(request.getType(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                // Requiring a body means a 2xx reply with an empty body is parsed as an error,
                // which then yields the fallback code and message.
                if (response.isSuccessful() && response.body() != null) {
                    // ZalleTorMapper is reached through its INSTANCE member rather than a static
                    // method.
                    ZalleTorResponse updateConsentValueResponse = ZalleTorMapper.INSTANCE.map(response.body());
                    handler.onResponse(updateConsentValueResponse);
                    ConfigEventLogger.logWebServiceSuccess("UpdateConsentValueResponse", updateConsentValueResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    // The UUID comes from getRequest().getHeader(), the only request type in this
                    // class accessed that way.
                    AppHelper.logAnalyticsEvent("UpdateConsentValueResponse", errorCode, errorDetails, request.getRequest().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("UpdateConsentValueResponse", className, errorDescription, request.getRequest().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Retrieves the stored consent and records the time of this attempt in preferences on every
     * outcome: after a successful reply, after an HTTP error and after a transport failure.
     */
    public static void retrieveConsent2(final BaseResponseHandler<RetrieveConsentResponse> handler) {
        final RetrieveConsentRequest request = new RetrieveConsentRequest();
        ApiServiceProvider.getApiService().retrieveConsent(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    RetrieveConsentResponse retrieveConsentResponse = ConsentResponseMapper.toRetrieveConsent(response.body());
                    handler.onResponse(retrieveConsentResponse);
                    // Written after the handler on this path and under the same key as the two
                    // failure paths, so the preference marks the last attempt, not the last
                    // success.
                    PreferencesHelper.setLongPref(new Date().getTime(), "gr.dorvovik.whatsup.consentRetrievalAttempt", "gr.dorvovik.whatsup.consentRetrievalAttempt");
                    ConfigEventLogger.logWebServiceSuccess("RetrieveConsent", retrieveConsentResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    // The attempt time is saved after the handler is told of the failure, matching
                    // the order on the success path.
                    PreferencesHelper.setLongPref(new Date().getTime(), "gr.dorvovik.whatsup.consentRetrievalAttempt", "gr.dorvovik.whatsup.consentRetrievalAttempt");
                    AppHelper.logAnalyticsEvent("RetrieveConsent", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // A transport failure also counts as an attempt, so code gating retries on this
                // preference waits the same way after any outcome.
                PreferencesHelper.setLongPref(new Date().getTime(), "gr.dorvovik.whatsup.consentRetrievalAttempt", "gr.dorvovik.whatsup.consentRetrievalAttempt");
                AppHelper.logAnalyticsEvent("RetrieveConsent", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Sends gdprInfo in an UpdateRegister11ConsentRequest and maps the empty-attribute reply with
     * CustomerGdprUpdateMapper, the mapper updateCustomerGdpr2 also uses, so both return
     * UpdateCustomerGdprResponse.
     */
    public static void updateRegister11Consent2(String gdprInfo, BaseResponseHandler<UpdateCustomerGdprResponse> handler) {
        final UpdateRegister11ConsentRequest request = new UpdateRegister11ConsentRequest(gdprInfo);
        ApiServiceProvider.getApiService().updateRegister11Consent(request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    UpdateCustomerGdprResponse updateCustomerGdprResposnse = CustomerGdprUpdateMapper.toCustomerGdprUpdate(response.body());
                    handler.onResponse(updateCustomerGdprResposnse);
                    ConfigEventLogger.logWebServiceSuccess("updateRegister11Consent", updateCustomerGdprResposnse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Failures reach the handler only as mapped models; events are logged under
                    // updateRegister11Consent.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("updateRegister11Consent", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("updateRegister11Consent", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Sends consent, yoloConsent, dateOfBirth and inExpiration unchanged in an
     * UpdateCustomerGdprRequest; success yields the CustomerGdprUpdateMapper model, failures a
     * mapped model only.
     */
    public static void updateCustomerGdpr2(String consent, String yoloConsent, String dateOfBirth, String inExpiration, final BaseResponseHandler<UpdateCustomerGdprResponse> handler) {
        final UpdateCustomerGdprRequest request = new UpdateCustomerGdprRequest(consent, yoloConsent, dateOfBirth, inExpiration);
        ApiServiceProvider.getApiService().updateCustomerGdpr(request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    UpdateCustomerGdprResponse updateCustomerGdprResponse = CustomerGdprUpdateMapper.toCustomerGdprUpdate(response.body());
                    handler.onResponse(updateCustomerGdprResponse);
                    ConfigEventLogger.logWebServiceSuccess("updateCustomerGdpr", updateCustomerGdprResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // No code reaches the handler, so callers cannot react to a specific GDPR
                    // update error.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("updateCustomerGdpr", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("updateCustomerGdpr", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Sends the caller's date-of-birth request and builds the result with a new
     * DateOfBirthResponseMapper per reply. The code SRLERR06 is passed to the handler beside the
     * mapped model; other codes come with the model alone.
     */
    public static void defineDateOfBirth2(DefineDateOfBirthRequest request, BaseResponseHandler<DefineDateOfBirthResponse> handler) {
        final DefineDateOfBirthRequest finalRequest = request;
        ApiServiceProvider.getApiService().defineDateOfBirth(finalRequest.getProcess(), finalRequest).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // A new mapper object is created for each reply, so no mapper state is shared
                    // between calls.
                    DefineDateOfBirthResponse defineDateOfBirthResponse = new DateOfBirthResponseMapper().toDateOfBirthResponse(response.body());
                    handler.onResponse(defineDateOfBirthResponse);
                    ConfigEventLogger.logWebServiceSuccess("DefineDateOfBirth", defineDateOfBirthResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Unlike the CIDERR05 cases elsewhere, the mapped model is still sent for
                    // SRLERR06; only the added code differs.
                    if (StringUtils.equalsNonNull(errorCode, "SRLERR06")) {
                        handler.onFailure(errorMessageAndTitleModel, errorCode);
                    } else {
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("DefineDateOfBirth", errorCode, errorDetails, finalRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("DefineDateOfBirth", className, errorDescription, finalRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Fetches the experiences configuration and refreshes the cached experiences when needed.
     */
    public static void getExperiences2(final BaseResponseHandler<GenericExperiencesModel> handler) {
        // The Realm is opened and the cached experience count taken on the calling thread before
        // the request; the callbacks use that snapshot, so rows written between now and the reply
        // are not noticed.
        final Realm myRealm = RealmHelper.getRealm(DSQApplication.getAppContext());
        // A count of zero forces a rewrite on success and triggers the
        // AppHelper.importExperiences() fallback on any failure.
        final long cachedExperiences = myRealm.where(ExperiencesModel.class).count();
        // English is built first and replaced by the Greek call when needed; the unused Call is
        // never sent.
        Call<GenericExperiencesModel> call = ApiServiceProvider.getConfigurationService().getExperiencesEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getExperiences();
        call.enqueue(new Callback<GenericExperiencesModel>() {
            @Override
            public void onResponse(final Call<GenericExperiencesModel> call, final Response<GenericExperiencesModel> response) {
                // A 2xx reply with no body counts as a failure, which also takes the
                // importExperiences fallback when nothing is cached.
                if (response.isSuccessful() && response.body() != null) {
                    int appVersionCode = PreferencesHelper.getIntPref("appVersionCode", "appVersionCode", 0);
                    long experiencesLastUpdate = PreferencesHelper.getLongPref("lastExperiencesUpdate", "lastExperiencesUpdate", 0L);
                    final GenericExperiencesModel baseResultValuesModel = response.body();
                    // Rewrites when nothing is cached, the language flag is set, the stored app
                    // version code is below 2508014, or the server's lastUpdate is newer than
                    // lastExperiencesUpdate. Example: 12 cached rows, flag false, stored version
                    // at least 2508014, stored time 500 and server 500 skips the rewrite; server
                    // 501 runs it.
                    if (cachedExperiences == 0 || PreferencesHelper.getBooleanPref("mustUpdateConfigForLanguage", "mustUpdateConfigForLanguage", false) || 2508014 > appVersionCode
                            || baseResultValuesModel.getLastUpdate() > experiencesLastUpdate) {
                        // The indexes i and j below come from the response model and are applied
                        // to the model AppConfigStore returns, which was set from it here, so both
                        // are walked in the same order.
                        AppConfigStore.getInstance().setGenericExperiences(baseResultValuesModel);
                        for (int i = 0; i < baseResultValuesModel.getExperienceGroups().size(); i++) {
                            RealmList<ExperiencesModel> experiencesModels = baseResultValuesModel.getExperienceGroups().get(i).getExperiences();
                            for (int j = 0; j < experiencesModels.size(); j++) {
                                ArrayList<String> experienceDays = experiencesModels.get(j).getDays();
                                // parseOfferDays turns the experience's day strings into its
                                // daysAvailable value; initDatabaseArrays and initSearchTerm then
                                // run on the same experience, and the group's title is stored as
                                // its category id.
                                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).setDaysAvailable(StringUtils.parseOfferDays(experienceDays));
                                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).initDatabaseArrays();
                                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).initSearchTerm();
                                AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups().get(i).getExperiences().get(j).setCategoryId(baseResultValuesModel.getExperienceGroups().get(i).getTitle());

                            }
                        }
                        // Preparation happens on the callback thread before the transaction is
                        // scheduled, so the background transaction writes objects that already
                        // carry these derived values.
                        myRealm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Stored experiences are read before the deletes so the user's
                                // state on each can be copied into the new objects.
                                RealmResults<ExperiencesModel> currentExperiences = realm.where(ExperiencesModel.class).findAll();
                                for (ExperiencesGroupsModel experiencesGroupsModel : AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups()) {
                                    for (ExperiencesModel experience : experiencesGroupsModel.getExperiences()) {
                                        for (ExperiencesModel currentExperience : currentExperiences) {
                                            // Contest id is checked first against each stored row;
                                            // for EVENT experiences a stored row with another
                                            // contest id but the same partner id passes on only
                                            // the favourite flag. The scan stops at the first row
                                            // matching either way, so an earlier partner match
                                            // hides a later contest-id match.
                                            if (experience.getContestId() == currentExperience.getContestId()) {
                                                experience.setBannerLastDisplay(currentExperience.getBannerLastDisplay());
                                                experience.setContestTermsAccepted(currentExperience.isContestTermsAccepted());
                                                experience.setContestWon(currentExperience.isContestWon());
                                                experience.setContestEntered(currentExperience.isContestEntered());
                                                experience.setContestParticipations(currentExperience.getContestParticipations());
                                                break;
                                            } else {
                                                if (ExperienceTypeEnum.EVENT.Compare(experience.getType())) {
                                                    if (experience.getPartnerId() == currentExperience.getPartnerId()) {
                                                        experience.setFavorite(currentExperience.isFavorite());
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // These four tables are emptied whole; StoreLocationsModel and
                                // ExperienceGiftModel rows come back only through what is inserted
                                // below.
                                realm.delete(ExperiencesGroupsModel.class);
                                realm.delete(ExperiencesModel.class);
                                realm.delete(StoreLocationsModel.class);
                                realm.delete(ExperienceGiftModel.class);

                                // The groups carry their experiences, which now hold the copied
                                // user state; the separate lists below are inserted without any
                                // state copied from stored rows.
                                realm.insertOrUpdate(AppConfigStore.getInstance().getGenericExperiences().getExperienceGroups());
                                if (CollectionUtils.isNotEmpty(baseResultValuesModel.getOtherExperiences())) {
                                    for (ExperiencesModel experience : baseResultValuesModel.getOtherExperiences()) {
                                        // Other experiences are stored inactive, while the next
                                        // four lists keep their active flag but have their type
                                        // overwritten: parents become EVENTGROUP, third-party ones
                                        // THIRDPARTYCOUPONS, box-exclusive ones BOXEXCLUSIVE, and
                                        // both mini-game and memory-game ones GAMECONTEST.
                                        experience.setActive(false);
                                        realm.insertOrUpdate(experience);
                                    }
                                }
                                if (CollectionUtils.isNotEmpty(baseResultValuesModel.getParentExperiences())) {
                                    for (ExperiencesModel experience : baseResultValuesModel.getParentExperiences()) {
                                        experience.setType(ExperienceTypeEnum.EVENTGROUP.getId());
                                        realm.insertOrUpdate(experience);
                                    }
                                }

                                if (CollectionUtils.isNotEmpty(baseResultValuesModel.getThirdPartyExperiences())) {
                                    for (ExperiencesModel experience : baseResultValuesModel.getThirdPartyExperiences()) {
                                        experience.setType(ExperienceTypeEnum.THIRDPARTYCOUPONS.getId());
                                        realm.insertOrUpdate(experience);
                                    }
                                }
                                if (CollectionUtils.isNotEmpty(baseResultValuesModel.getBoxExclusiveExperiences())) {
                                    for (ExperiencesModel experience : baseResultValuesModel.getBoxExclusiveExperiences()) {
                                        experience.setType(ExperienceTypeEnum.BOXEXCLUSIVE.getId());
                                        realm.insertOrUpdate(experience);
                                    }
                                }

                                if (CollectionUtils.isNotEmpty(baseResultValuesModel.getMiniGameExperiences())) {
                                    for (ExperiencesModel experience : baseResultValuesModel.getMiniGameExperiences()) {
                                        experience.setType(ExperienceTypeEnum.GAMECONTEST.getId());
                                        realm.insertOrUpdate(experience);
                                    }
                                }

                                if (CollectionUtils.isNotEmpty(baseResultValuesModel.getMemoryGameExperiences())) {
                                    for (ExperiencesModel experience : baseResultValuesModel.getMemoryGameExperiences()) {
                                        experience.setType(ExperienceTypeEnum.GAMECONTEST.getId());
                                        realm.insertOrUpdate(experience);
                                    }
                                }
                                // Saved last inside the transaction, so an exception earlier
                                // leaves the old value and the next reply repeats the rewrite.
                                PreferencesHelper.setLongPref(baseResultValuesModel.getLastUpdate(), "lastExperiencesUpdate", "lastExperiencesUpdate");
                            }
                        });

                    }
                    // Counters are set from the weekly banner schedule on every successful reply
                    // with a body, even when the cache rewrite was skipped.
                    AppConfigStore.getInstance().setCounters(baseResultValuesModel.getWeeklyBannerSchedule());
                    // The handler is called before the background transaction finishes, so Realm
                    // may still hold the previous experiences when it runs.
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetExperiences");
                } else {
                    // Only an empty cache triggers the bundled import; when rows are already
                    // stored they stay in use unchanged.
                    if (cachedExperiences == 0)
                        AppHelper.importExperiences();
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetExperiences", null);
                    DSQApplication.logError("ExperiencesError", null, "GetDealsForYou", null);
                }
            }

            @Override
            public void onFailure(final Call<GenericExperiencesModel> call, final Throwable t) {
                // The same fallback runs for transport failures, so a first launch without a
                // network still gets experiences from the import.
                if (cachedExperiences == 0)
                    AppHelper.importExperiences();
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetExperiences", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetExperiences", null);
            }
        });
    }

    /**
     * Deletes stored payment information using the caller's request; CIDERR05 is passed on raw
     * with the server message and every other code as a mapped model, as in createNewAddress2,
     * while analytics keep the request UUID.
     */
    public static void deletePaymentInfo(DeletePaymentInfoRequest deletePaymentInfoRequest, BaseResponseHandler<DeletePaymentInfoResponse> handler) {
        final DeletePaymentInfoRequest finalRequest = deletePaymentInfoRequest;
        ApiServiceProvider.getApiService().deletePaymentInfoRequest(finalRequest.getProcess(), finalRequest).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    DeletePaymentInfoResponse deletePaymentInfoResponse = DeletePaymentInfoMapper.toDeletePaymentInfoResponse(response.body());
                    handler.onResponse(deletePaymentInfoResponse);
                    ConfigEventLogger.logWebServiceSuccess("DeletePaymentInfo", deletePaymentInfoResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // The exact-match check means a code that only starts with CIDERR05 still goes
                    // down the mapped-model branch.
                    if (StringUtils.equalsNonNull(errorCode, "CIDERR05")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("DeletePaymentInfo", errorCode, errorDetails, finalRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("DeletePaymentInfo", className, errorDescription, finalRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Deletes a recurring top-up; the call is built from request while the callbacks read
     * finalRequest, which is the same object. CIDERR05 is passed on raw with the server message,
     * other codes as a mapped model.
     */
    public static void deleteRecurringTopUp(DeleteRecurringRequest request, BaseResponseHandler<DeleteRecurringTopUpResponse> handler) {
        final DeleteRecurringRequest finalRequest = request;
        ApiServiceProvider.getApiService().deleteRecurringTopUpRequest(request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    DeleteRecurringTopUpResponse deleteRecurringTopUpResponse = DeleteRecurringTopUpMapper.toDeleteRecurringTopUpResponse(response.body());
                    handler.onResponse(deleteRecurringTopUpResponse);
                    ConfigEventLogger.logWebServiceSuccess("DeleteRecurringTopUp", deleteRecurringTopUpResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);

                    // Same CIDERR05 rule as deletePaymentInfo, so callers of both can share one
                    // handler branch for that code.
                    if (StringUtils.equalsNonNull(errorCode, "CIDERR05")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("DeleteRecurringTopUp", errorCode, errorDetails, finalRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("DeleteRecurringTopUp", className, errorDescription, finalRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Fetches saved-card information with an argument-free GetSaveCardRequest, mapped by a new
     * SaveCardResponseMapper each time. HTTP errors pass the raw code as the second argument;
     * transport failures pass only the model.
     */
    public static void getSaveCard2(final BaseResponseHandler<GetSaveCardResponse> handler) {
        final GetSaveCardRequest request = new GetSaveCardRequest();
        ApiServiceProvider.getApiService().getSaveCard(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetSaveCardResponse saveCardResposnse = new SaveCardResponseMapper().toSaveCardResponse(response.body());
                    handler.onResponse(saveCardResposnse);
                    ConfigEventLogger.logWebServiceSuccess("GetSaveCardResponse", saveCardResposnse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Passing the code lets callers tell a missing saved card apart from other
                    // errors, if the backend reports it with its own code.
                    handler.onFailure(errorMessageAndTitleModel, errorCode);
                    AppHelper.logAnalyticsEvent("GetSaveCardResponse", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                // The message is fetched before the code here; both helpers only read the
                // throwable, so the order has no effect on the results.
                String errorDescription = getThrowableMessage(t);
                String errorCode = getThrowableErrorCode(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetSaveCardResponse", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Reads recurring payment information for the caller's request; CIDERR05 is passed on raw with
     * the server message, other codes as a mapped model, and analytics carry no UUID.
     */
    public static void getPaymentInfo2(RecurringPaymentInfoRequest recurringPaymentInfoRequest, BaseResponseHandler<RecurringPaymentInfoResponse> handler) {
        ApiServiceProvider.getApiService().getPaymentInfo(recurringPaymentInfoRequest.getProcess(), recurringPaymentInfoRequest).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    RecurringPaymentInfoResponse recurringPaymentInfoResponse = RecurringPaymentInfoMapper.toRecurringPaymentInfo(response.body());
                    handler.onResponse(recurringPaymentInfoResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetPaymentInfo", recurringPaymentInfoResponse);
                } else {
                    final ErrorResponse error = ErrorUtils.parseTsoError(response);
                    final String errorDetails = getErrorDetail(error);
                    final String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);

                    // Same exact-match rule for CIDERR05 as the other payment and address calls.
                    if (StringUtils.equalsNonNull(errorCode, "CIDERR05")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        final ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("GetPaymentInfo", errorCode, errorDetails, "", errorCode, "");

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The final analytics slot holds the reduced code, as in the other calls that log
                // no UUID.
                AppHelper.logAnalyticsEvent("GetPaymentInfo", className, errorDescription, "", className, errorCode);

            }
        });

    }

    /**
     * Checks top-up eligibility with the caller's request and maps the reply with
     * TopUpEligibilityMapper.toTopUpEligibility; failures reach the handler only as mapped models
     * and analytics carry no UUID.
     */
    public static void checkTopUpEligibility(TopUpEligibilityCheckRequest topUpEligibilityRequest, BaseResponseHandler<TopUpEligibilityCheckResponse> checkBaseResponseHandler) {
        ApiServiceProvider.getApiService().topUpEligibilityCheckRequest(topUpEligibilityRequest.getProcess(), topUpEligibilityRequest).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    TopUpEligibilityCheckResponse topUpEligibility = TopUpEligibilityMapper.toTopUpEligibility(response.body());
                    checkBaseResponseHandler.onResponse(topUpEligibility);
                    ConfigEventLogger.logWebServiceSuccess("TopUpEligibilityCheck", topUpEligibility);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // The handler parameter is named checkBaseResponseHandler here; it receives
                    // the same overloads as elsewhere.
                    checkBaseResponseHandler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("TopUpEligibilityCheck", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                checkBaseResponseHandler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("TopUpEligibilityCheck", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Sends the numbers to remove and to add in one SendContactsRequest; the reply uses the
     * ApiSendContactsResponse type that getContacts2 also uses. The second failure argument
     * follows getContacts2 as well, but no timestamp is stored on success.
     */
    public static void sendContacts2(ArrayList<String> removeContacts, ArrayList<String> addContacts, BaseResponseHandler<GetSendContactsResponse> handler) {
        final SendContactsRequest request = new SendContactsRequest(removeContacts, addContacts);
        ApiServiceProvider.getApiService().sendContacts(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiSendContactsResponse>() {
            @Override
            public void onResponse(Call<ApiSendContactsResponse> call, Response<ApiSendContactsResponse> response) {
                if (response.isSuccessful()) {
                    // SendContactsMapper turns the reply into GetSendContactsResponse before the
                    // handler sees it.
                    GetSendContactsResponse getSendContactsResponse = SendContactsMapper.toSendContactsResponse(response.body());
                    handler.onResponse(getSendContactsResponse);
                    ConfigEventLogger.logWebServiceSuccess("SendContacts", getSendContactsResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // The server's app message, or the fixed fallback text, is passed so callers
                    // can display it directly.
                    handler.onFailure(errorMessageAndTitleModel, generalErrorMessage);
                    AppHelper.logAnalyticsEvent("SendContacts", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiSendContactsResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // The reduced code is passed here, not a message.
                handler.onFailure(errorMessageAndTitleModel, errorCode);
                AppHelper.logAnalyticsEvent("SendContacts", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Requests the short codes with the caller's request through fiveDigitsGetShortCodesRequest
     * and maps the reply with ShortCodesMapper; failures give only mapped models.
     */
    public static void getShortCodes(GetShortCodesRequest getShortCodesRequest, BaseResponseHandler<GetShortCodesResponse> handler) {
        final GetShortCodesRequest request = getShortCodesRequest;
        ApiServiceProvider.getApiService().fiveDigitsGetShortCodesRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // ShortCodesMapper.toShortCodesResponse builds the handler's model from the
                    // multi-attribute reply.
                    GetShortCodesResponse getShortCodesResponse = ShortCodesMapper.toShortCodesResponse(response.body());
                    handler.onResponse(getShortCodesResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetShortCodesRequest", getShortCodesResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetShortCodesRequest", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetShortCodesRequest", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Sends the caller's unbar request to the fiveDigitsBarRequest endpoint and maps the
     * empty-attribute reply with FiveDigitsUnBarMapper; events are logged as FiveDigitsBarRequest.
     */
    public static void fiveDigitsUnBar(FiveDigitsUnBarRequest fiveDigitsUnBarRequest, BaseResponseHandler<FiveDigitsUnBarResponse> handler) {
        ApiServiceProvider.getApiService().fiveDigitsBarRequest(fiveDigitsUnBarRequest.getProcess(), fiveDigitsUnBarRequest).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    FiveDigitsUnBarResponse fiveDigitsUnBarResponse = FiveDigitsUnBarMapper.mapFiveDigitsUnBar(response.body());
                    handler.onResponse(fiveDigitsUnBarResponse);
                    ConfigEventLogger.logWebServiceSuccess("FiveDigitsBarRequest", fiveDigitsUnBarResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // No code reaches the handler, so every unbar failure looks the same to the
                    // caller apart from the chosen message.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("FiveDigitsBarRequest", errorCode, errorDetails, fiveDigitsUnBarRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("FiveDigitsBarRequest", className, errorDescription, fiveDigitsUnBarRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Queries the bar status through fiveDigitsGetBarStatusRequest and maps the reply with
     * BarStatusMapper; failures give only mapped models and analytics carry the request UUID.
     */
    public static void getBarStatus(GetBarStatusRequest getShortCodesRequest, BaseResponseHandler<GetBarStatusResponse> handler) {
        final GetBarStatusRequest finalRequest = getShortCodesRequest;
        ApiServiceProvider.getApiService().fiveDigitsGetBarStatusRequest(finalRequest.getProcess(), finalRequest).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // The mapped status is handed on unchanged.
                    GetBarStatusResponse getBarStatusResponse = BarStatusMapper.map(response.body());
                    handler.onResponse(getBarStatusResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetBarStatusRequest", getBarStatusResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetBarStatusRequest", errorCode, errorDetails, finalRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetBarStatusRequest", className, errorDescription, finalRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Provisions a bring-a-friend entry for bafProvisioningId. Two codes are special: PACERR600
     * reaches the handler as raw code plus server message, and PACERR530 as a single built text;
     * every other code gets the mapped model.
     */
    public static void bringAFriendProvisioning(String bafProvisioningId, BaseResponseHandler<GetBringAFriendProvisioningResponse> handler) {
        final BringAFriendProvisioningRequest request = new BringAFriendProvisioningRequest(bafProvisioningId);
        ApiServiceProvider.getApiService().getBringAFriendProvisioning(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetBringAFriendProvisioningResponse getBringAFriendProvisioningResponse = BringAFriendProvisioningMapper.map(response.body());
                    handler.onResponse(getBringAFriendProvisioningResponse);
                    ConfigEventLogger.logWebServiceSuccess("BringAFriendProvisioning", getBringAFriendProvisioningResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // Exact-match comparison, so only PACERR600 itself takes this branch.
                    if (StringUtils.equalsNonNull(errorCode, "PACERR600")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    }
                    else if (StringUtils.equalsNonNull(errorCode, "PACERR530")){
                        // A fixed escaped text is joined with 1/ and DateUtils.currentMonth(); for
                        // example, a current month of 5 makes the text end in 1/5. The (String)
                        // overload of onFailure receives it.
                        String gcmMessage = "\u0388\u03c7\u03b5\u03b9\u03c2 \u03ba\u03b1\u03bb\u03ad\u03c3\u03b5\u03b9 \u03ae\u03b4\u03b7 \u03c4\u03bf \u03bc\u03ad\u03b3\u03b9\u03c3\u03c4\u03bf \u03b1\u03c1\u03b9\u03b8\u03bc\u03cc \u03b1\u03c0\u03bf \u03c6\u03af\u03bb\u03bf\u03c5\u03c2 \u03c3\u03bf\u03c5 \u03b3\u03b9\u03b1 \u03b1\u03c5\u03c4\u03cc \u03c4\u03bf \u03bc\u03ae\u03bd\u03b1! \u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03b1\u03c0\u03cc 1/"+String.valueOf(DateUtils.currentMonth());
                        handler.onFailure(gcmMessage);
                    } else {
                        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    // Analytics record the parsed code whichever of the three branches ran.
                    AppHelper.logAnalyticsEvent("BringAFriendProvisioning", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("BringAFriendProvisioning", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Reads bring-a-friend status with an argument-free BringAFriendStatusRequest and maps it with
     * BringAFriendStatusMapper; events are logged as BringAFriendStatus.
     */
    public static void getBringAFriendHistory2(final BaseResponseHandler<GetBringAFriendStatusResponse> handler) {
        final BringAFriendStatusRequest request = new BringAFriendStatusRequest();
        ApiServiceProvider.getApiService().getBringAFriendHistory(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetBringAFriendStatusResponse getBringAFriendStatusResponse = BringAFriendStatusMapper.map(response.body());
                    handler.onResponse(getBringAFriendStatusResponse);
                    ConfigEventLogger.logWebServiceSuccess("BringAFriendStatus", getBringAFriendStatusResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // Only the mapped model reaches the handler on an HTTP error.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("BringAFriendStatus", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("BringAFriendStatus", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Updates a recurring top-up with the caller's request and maps the empty-attribute reply with
     * UpdateRecurringTopUpMapper; CIDERR05 is passed on raw with the server message, as for
     * deleteRecurringTopUp.
     */
    public static void updateRecurringTopUp(RecurringUpdateRequest recurringUpdateRequest, BaseResponseHandler<UpdateRecurringTopUpResponse> handler) {
        ApiServiceProvider.getApiService().updateRecurringTopUpRequest(recurringUpdateRequest.getProcess(), recurringUpdateRequest).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    UpdateRecurringTopUpResponse recurringTopUpResponse = UpdateRecurringTopUpMapper.toUpdateRecurringTopUpResponse(response.body());
                    handler.onResponse(recurringTopUpResponse);
                    ConfigEventLogger.logWebServiceSuccess("UpdateRecurringTopUp", recurringTopUpResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // The raw code and message let callers treat CIDERR05 apart from errors shown
                    // with a mapped title.
                    if (StringUtils.equalsNonNull(errorCode, "CIDERR05")) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("UpdateRecurringTopUp", errorCode, errorDetails, recurringUpdateRequest.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("UpdateRecurringTopUp", className, errorDescription, recurringUpdateRequest.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Reads contextual offers with an argument-free request; the reply type is
     * ApiMultipleDorvovikOneAttributeResponse and a new ContextualOffersResponseMapper builds the
     * model each time. getOffersForGuid uses the same endpoint with a tester GUID.
     */
    public static void getContextualOffers2(final BaseResponseHandler<GetContextualOffersResponse> handler) {
        final ContextualGetOffersRequest request = new ContextualGetOffersRequest();
        ApiServiceProvider.getApiService().getContextualOffers(request.getProcess(), request).enqueue(new Callback<ApiMultipleDorvovikOneAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleDorvovikOneAttributeResponse> call, Response<ApiMultipleDorvovikOneAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // A fresh mapper per reply keeps no state between calls.
                    GetContextualOffersResponse contextualOffersResponse = new ContextualOffersResponseMapper().toContextualOffersResponse(response.body());
                    handler.onResponse(contextualOffersResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetOffer", contextualOffersResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetOffer", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleDorvovikOneAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetOffer", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }


    /**
     * Same endpoint and mapping as getContextualOffers2, but the request is built from testerGuid.
     * Success and HTTP errors are logged as getOffersForGuid, while transport failures are logged
     * as GetOffer, the name getContextualOffers2 uses.
     */
    public static void getOffersForGuid(String testerGuid, final BaseResponseHandler<GetContextualOffersResponse> handler) {
        final ContextualGetOffersRequest request = new ContextualGetOffersRequest(testerGuid);
        ApiServiceProvider.getApiService().getContextualOffers(request.getProcess(), request).enqueue(new Callback<ApiMultipleDorvovikOneAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleDorvovikOneAttributeResponse> call, Response<ApiMultipleDorvovikOneAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // The reply is mapped exactly as in getContextualOffers2, so callers get the
                    // same model type for both.
                    GetContextualOffersResponse contextualOffersResponse = new ContextualOffersResponseMapper().toContextualOffersResponse(response.body());
                    handler.onResponse(contextualOffersResponse);
                    ConfigEventLogger.logWebServiceSuccess("getOffersForGuid", contextualOffersResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("getOffersForGuid", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);

                }
            }

            @Override
            public void onFailure(Call<ApiMultipleDorvovikOneAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetOffer", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Reports a push notification event with the caller's request and no path argument; HTTP
     * errors pass the raw code as the second argument, and analytics carry no UUID.
     */
    public static void pushNotificationsEvent(PushEventRequest request, final BaseResponseHandler<PushEventResponse> handler) {
        ApiServiceProvider.getApiService().pushNotificationsEventRequest(request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // PushEventMapper builds the model from the empty-attribute reply.
                    PushEventResponse pushEventResponse = PushEventMapper.map(response.body());
                    handler.onResponse(pushEventResponse);
                    ConfigEventLogger.logWebServiceSuccess("PushEventRequest", pushEventResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // The raw code is passed on so callers can react to it; transport failures
                    // below pass only the model.
                    handler.onFailure(errorMessageAndTitleModel, errorCode);
                    AppHelper.logAnalyticsEvent("PushEventRequest", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("PushEventRequest", className, errorDescription, "", className, errorCode);

            }
        });
    }

    /**
     * Loads the bundle groups configuration through getBundleData or getBundleDataEn and forwards
     * the body unchanged; failures are logged as GetBundleGroups.
     */
    public static void getBundleGroups(final BaseResponseHandler<MainBundlesModel> handler) {
        Call<MainBundlesModel> call = ApiServiceProvider.getConfigurationService().getBundleDataEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getBundleData();
        call.enqueue(new Callback<MainBundlesModel>() {
            @Override
            public void onResponse(final Call<MainBundlesModel> call, final Response<MainBundlesModel> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with no body reaches the handler as null.
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetBundleGroups");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetBundleGroups", null);
                    DSQApplication.logError("BundleDataError", null, "GetBundleGroups", null);
                }
            }

            @Override
            public void onFailure(final Call<MainBundlesModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetBundleGroups", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetBundleGroups", null);
            }
        });
    }

    /**
     * Loads the top-up configuration through getTopUp or getTopUpEn and forwards the body
     * unchanged; failures use the general message.
     */
    public static void getTopUp2(final BaseResponseHandler<TopUpGenericModel> handler) {
        Call<TopUpGenericModel> call = ApiServiceProvider.getConfigurationService().getTopUpEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getTopUp();
        call.enqueue(new Callback<TopUpGenericModel>() {
            @Override
            public void onResponse(final Call<TopUpGenericModel> call, final Response<TopUpGenericModel> response) {
                if (response.isSuccessful()) {
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetTopUp");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetTopUp", null);
                    DSQApplication.logError("GetTopUp", null, "GetTopUp", null);
                }
            }

            @Override
            public void onFailure(final Call<TopUpGenericModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetTopUp", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetTopUp", null);
            }
        });
    }

    /**
     * Loads the FAQs configuration through getFaqsInfo or getFaqsInfoEn and forwards the body
     * unchanged; events are logged as GetFAQs.
     */
    public static void getFaqs(final BaseResponseHandler<FaqsGenericModel> handler) {
        Call<FaqsGenericModel> call = ApiServiceProvider.getConfigurationService().getFaqsInfoEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getFaqsInfo();
        call.enqueue(new Callback<FaqsGenericModel>() {
            @Override
            public void onResponse(final Call<FaqsGenericModel> call, final Response<FaqsGenericModel> response) {
                if (response.isSuccessful()) {
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetFAQs");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetFAQs", null);
                    DSQApplication.logError("FAQsError", null, "GetFAQs", null);
                }
            }

            @Override
            public void onFailure(final Call<FaqsGenericModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetFAQs", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetFAQs", null);
            }
        });
    }

    /**
     * Processes a payment with the caller's request and maps the reply with PaypalPaymentMapper;
     * the code PAYERR06 is passed on raw with the server message, any other code as a mapped
     * model, and analytics carry no UUID.
     */
    public static void processPaypalPayment(ProcessPaypalPaymentRequest request, final BaseResponseHandler<ProcessPaypalPaymentResponse> handler) {
        ApiServiceProvider.getApiService().processPaypalPaymentRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    ProcessPaypalPaymentResponse processPaypalPaymentResponse = PaypalPaymentMapper.map(response.body());
                    handler.onResponse(processPaypalPaymentResponse);
                    ConfigEventLogger.logWebServiceSuccess("ProcessPaypalPayment", processPaypalPaymentResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // The literal comes first here; equalsNonNull still compares it with the
                    // parsed code, so only PAYERR06 takes this branch.
                    if (StringUtils.equalsNonNull("PAYERR06", errorCode)) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("ProcessPaypalPayment", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("ProcessPaypalPayment", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Reads account information for the current subscriber and builds the model from both the body
     * and four response headers, then stores zone information and the subscriber's list value in
     * AppConfigStore before the handler runs.
     */
    public static void getSubscriberAccountInfoInXml(BaseResponseHandler<GetSubscriberAccountInfoInXmlResponse> handler) {
        final AccountInfoInXmlRequest request = new AccountInfoInXmlRequest();
        ApiServiceProvider.getApiService().accountInfoInXmlService(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // These four values come from HTTP response headers rather than the body;
                    // OkHttp's Headers.get returns null for an absent header, so the mapper may
                    // receive null for any of them.
                    String SUBINLIST = response.headers().get("SUBINLIST");
                    String GDPR_ID = response.headers().get("GDPR_ID");
                    String GDPR_NEWID = response.headers().get("GDPR_NEWID");
                    String CMSDATE = response.headers().get("CMSDATE");

                    GetSubscriberAccountInfoInXmlResponse getSubscriberAccountInfoInXmlResponse = SubscriberAccountMapper.mapSubscriberAccountInfo(response.body(), SUBINLIST, GDPR_ID, GDPR_NEWID, CMSDATE);
                    // storeZoneInfo runs before the handler, so zone data is stored by the time
                    // the caller gets the model.
                    AppUtils.storeZoneInfo(getSubscriberAccountInfoInXmlResponse);
                    // The lists the subscriber is in (SUBINLIST), which AppHelper.isNotStudentPromo reads.
                    AppConfigStore.getInstance().setSubscriberNameValue(getSubscriberAccountInfoInXmlResponse.getUserSubInList());
                    handler.onResponse(getSubscriberAccountInfoInXmlResponse);
                    ConfigEventLogger.logWebServiceSuccess("SubscriberAccountInfoInXml", getSubscriberAccountInfoInXmlResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // HTTP errors pass the raw code as the second argument.
                    handler.onFailure(errorMessageAndTitleModel, errorCode);
                    AppHelper.logAnalyticsEvent("SubscriberAccountInfoInXml", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                // The transport path passes the exception class name as the second argument, where
                // the HTTP error path passes the code.
                handler.onFailure(errorMessageAndTitleModel, className);
                AppHelper.logAnalyticsEvent("SubscriberAccountInfoInXml", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);

            }
        });
    }

    /**
     * Fetches the user's experience winnings, replaces the stored winnings and coupons in Realm,
     * stores the active campaign list and updates participation counts for active local contests,
     * all before the handler runs. Like introduceId, it returns with no callback at all unless the
     * user is on the WhatsUp plan.
     */
    public static void getExperienceWinnings(ExperiencesWinningSDPRequest request, final BaseResponseHandler<ExperienceWinningsResponse> handler) {
        if (!AppHelper.isWhatsUpPlan()) {
            return;
        }
        // The Call is built before the Realm is opened; both happen on the calling thread and
        // nothing is sent until enqueue.
        Call<ApiMultipleDorvovikOneAttributeResponse> call = ApiServiceProvider.getApiService().getExperienceWinningsRequest(request.getProcess(), request);
        final Realm myRealm = RealmHelper.getRealm(DSQApplication.getAppContext());
        call.enqueue(new Callback<ApiMultipleDorvovikOneAttributeResponse>() {
            @Override
            public void onResponse(final Call<ApiMultipleDorvovikOneAttributeResponse> call, final Response<ApiMultipleDorvovikOneAttributeResponse> response) {
                if (response.isSuccessful()) {
                    final ExperienceWinningsResponse experienceWinningsResponse = WinningsMapper.mapWinnings(response.body());

                    // The block runs if any of the three lists is present, and a present but empty
                    // list still counts.
                    if (experienceWinningsResponse.getWinnings() != null || CollectionUtils.isNotEmpty(experienceWinningsResponse.getWinnings())
                            || experienceWinningsResponse.getEvdaRenWinnings() != null || CollectionUtils.isNotEmpty(experienceWinningsResponse.getEvdaRenWinnings())
                            || experienceWinningsResponse.getThirdPartyCoupons() != null || CollectionUtils.isNotEmpty(experienceWinningsResponse.getThirdPartyCoupons())) {
                        // executeTransaction runs synchronously on the callback thread, so the
                        // tables are replaced before the handler is called. Both winnings lists go
                        // into the one WonExperiencesModel table, which is emptied first together
                        // with the coupon table.
                        myRealm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                ArrayList<WonExperiencesModel> wonExperiences = experienceWinningsResponse.getWinnings();
                                ArrayList<WonExperiencesModel> evdaRenWonExperiences = experienceWinningsResponse.getEvdaRenWinnings();
                                ArrayList<ThirdPartyCouponModel> thirdPartyCouponModels = experienceWinningsResponse.getThirdPartyCoupons();
                                realm.delete(WonExperiencesModel.class);
                                realm.delete(ThirdPartyCouponModel.class);
                                realm.insert(wonExperiences);
                                realm.insert(evdaRenWonExperiences);
                                realm.insert(thirdPartyCouponModels);
                            }
                        });
                    }
                    // Active campaigns replace AppConfigStore's string list whenever the list is
                    // present.
                    if (experienceWinningsResponse.getActiveCampaigns() != null || CollectionUtils.isNotEmpty(experienceWinningsResponse.getActiveCampaigns())) {
                        AppConfigStore.getInstance().setStringList(experienceWinningsResponse.getActiveCampaigns());
                    }
                    if (experienceWinningsResponse.getParticipations() != null || CollectionUtils.isNotEmpty(experienceWinningsResponse.getParticipations())) {
                        // Each participation pairs a contest id (name) with a count (value); only
                        // contests that exist locally and are currently active are updated.
                        // Example: name 17 and value 3 save 3 participations for contest 17; value
                        // abc throws NumberFormatException, is printed, and skips only that
                        // contest.
                        for (ApiAttributeModel contest : experienceWinningsResponse.getParticipations()) {
                            ExperiencesModel currentExperience = ExperiencesModel.getModelByContestId(contest.getName());
                            if (currentExperience != null && ExperiencesHelper.isExperienceActive(currentExperience)) {
                                try {
                                    int participations = Integer.parseInt(contest.getValue());

                                    ExperiencesModel.saveNewEventParticipations(currentExperience.getContestId(), participations);
                                    // The count is saved through ExperiencesModel and also through
                                    // KoinUtils on the IO dispatcher, so both stores get the same
                                    // number.
                                    KoinUtils.saveContestParticipation(currentExperience.getContestId(), participations, Dispatchers.getIO());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // The handler runs after the Realm writes and participation updates, so it can
                    // read the refreshed data.
                    handler.onResponse(experienceWinningsResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetExperiencesWinningsRequest", experienceWinningsResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetExperiencesWinningsRequest", errorCode, errorDetails, "", errorCode, "");

                }
            }

            @Override
            public void onFailure(final Call<ApiMultipleDorvovikOneAttributeResponse> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetExperiencesWinningsRequest", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Submits student form details as separate fields with a random UUID per call and reports
     * through a ResultCallback with three outcomes: onSuccess with a copied body, onFailure with a
     * code string, or onError with the parsed ErrorResponse. A 2xx reply can still fail when
     * StudentFormErrorFormatter finds an error in the body.
     */
    public static void getStudentFormDetails2(String userAgent, String documentId, String documentType, String creationDate, int studentYear, String birthdate, String startDate, String endDate, final ResultCallback<StudentFormBaseResponse> handler) {
        // UUID.randomUUID() gives a new id for every call, so two submissions of the same data are
        // sent with different ids.
        ApiServiceProvider.getApiService().studentFormDetails(userAgent, UUID.randomUUID().toString(), documentId, documentType, creationDate, studentYear, birthdate, startDate, endDate).enqueue(new Callback<StudentFormBaseResponse>() {
            @Override
            public void onResponse(Call<StudentFormBaseResponse> call, Response<StudentFormBaseResponse> response) {
                if (response.isSuccessful()) {
                    // The body is copied by StudentFormBaseMapper before inspection, and the copy
                    // is what the callback receives.
                    StudentFormBaseResponse responseBody = StudentFormBaseMapper.copyStudentFormBase(response.body());

                    // A null result means the body reports no error; any other value is a code
                    // passed to onFailure.
                    String formErrorCode = StudentFormErrorFormatter.formatErrorMessage(responseBody);
                    if (formErrorCode == null) {
                        handler.onSuccess(responseBody);
                    } else {
                        handler.onFailure(formErrorCode);
                    }
                } else {
                    // Student form errors are parsed with parseResponseError, not parseTsoError;
                    // handleBprxError runs only when the parsed error has a non-empty code.
                    ErrorResponse error = ErrorUtils.parseResponseError(response);
                    if (error != null && StringUtils.isNotEmpty(error.getErrorCode())) {
                        ErrorUtils.handleBprxError(error);
                    }
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // onError receives the parsed error itself, which is null when parsing failed,
                    // so implementations must accept null.
                    handler.onError(error);
                    // Here the last analytics slot carries the message from getErrorMessage rather
                    // than the detail.
                    AppHelper.logAnalyticsEvent("StudentFormDetails", errorCode, errorDetails, "", errorCode, generalErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<StudentFormBaseResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                // Transport failures use onFailure with the reduced code, the slot that also
                // carries formatter codes on a 2xx reply.
                handler.onFailure(errorCode);

                AppHelper.logAnalyticsEvent("StudentFormDetails", className, errorDescription, "", className, errorCode);

            }
        });
    }

    /**
     * Uploads one file for the student form, sending documentType, fileName and fileData as given
     * with a random UUID; the reply is handled exactly as in getStudentFormDetails2 and logged as
     * StudentFormFiles.
     */
    public static void getStudentFormFiles(int documentType, String userAgent, String fileName, String fileData, final ResultCallback<StudentFormBaseResponse> handler) {
        ApiServiceProvider.getApiService().studentFormFiles(documentType, userAgent, UUID.randomUUID().toString(), fileName, fileData).enqueue(new Callback<StudentFormBaseResponse>() {
            @Override
            public void onResponse(Call<StudentFormBaseResponse> call, Response<StudentFormBaseResponse> response) {
                if (response.isSuccessful()) {
                    StudentFormBaseResponse responseBody = StudentFormBaseMapper.copyStudentFormBase(response.body());
                    // The same formatter check applies, so an upload accepted at HTTP level can
                    // still end in onFailure.
                    String formErrorCode = StudentFormErrorFormatter.formatErrorMessage(responseBody);
                    if (formErrorCode == null) {
                        handler.onSuccess(responseBody);
                    } else {
                        handler.onFailure(formErrorCode);
                    }
                } else {
                    ErrorResponse error = ErrorUtils.parseResponseError(response);
                    // handleBprxError is skipped when no parsed code exists, but onError below is
                    // still called.
                    if (error != null && StringUtils.isNotEmpty(error.getErrorCode())) {
                        ErrorUtils.handleBprxError(error);
                    }
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    handler.onError(error);
                    AppHelper.logAnalyticsEvent("StudentFormFiles", errorCode, errorDetails, "", errorCode, generalErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<StudentFormBaseResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                handler.onFailure(errorCode);
                AppHelper.logAnalyticsEvent("StudentFormFiles", className, errorDescription, "", className, errorCode);

            }
        });
    }

    /**
     * Same flow as getStudentFormDetails2 with street number, zip code, county and city added to
     * the sent fields; events are logged as studentFormDetailsFull.
     */
    public static void getStudentFormDetailsFull2(String userAgent, String documentId, String documentType, String creationDate, int studentYear, String birthdate, String startDate, String endDate, int streetNumber, int zipCode, String county, String city, final ResultCallback<StudentFormBaseResponse> handler) {
        ApiServiceProvider.getApiService().studentFormDetailsFull(userAgent, UUID.randomUUID().toString(), documentId, documentType, creationDate, studentYear, birthdate, startDate, endDate, streetNumber, zipCode, county, city).enqueue(new Callback<StudentFormBaseResponse>() {
            @Override
            public void onResponse(Call<StudentFormBaseResponse> call, Response<StudentFormBaseResponse> response) {
                if (response.isSuccessful()) {
                    StudentFormBaseResponse responseBody = StudentFormBaseMapper.copyStudentFormBase(response.body());

                    String formErrorCode = StudentFormErrorFormatter.formatErrorMessage(responseBody);
                    if (formErrorCode == null) {
                        handler.onSuccess(responseBody);
                    } else {
                        handler.onFailure(formErrorCode);
                    }
                } else {
                    ErrorResponse error = ErrorUtils.parseResponseError(response);
                    // The three locals start as null and are reassigned from the helpers below
                    // before use, so analytics receive the helper results.
                    String errorDetails = null;
                    String generalErrorMessage = null;
                    String errorCode = null;
                    if (error != null && StringUtils.isNotEmpty(error.getErrorCode())) {
                        ErrorUtils.handleBprxError(error);
                    }
                    errorDetails = getErrorDetail(error);
                    generalErrorMessage = getErrorMessage(error);
                    errorCode = getErrorCode(error);
                    // The parsed error, possibly null, reaches onError after handleBprxError has
                    // run.
                    handler.onError(error);
                    AppHelper.logAnalyticsEvent("studentFormDetailsFull", errorCode, errorDetails, "", errorCode, generalErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<StudentFormBaseResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                handler.onFailure(errorCode);
                AppHelper.logAnalyticsEvent("studentFormDetailsFull", className, errorDescription, "", className, errorCode);

            }
        });
    }

    /**
     * Same upload flow as getStudentFormFiles through the full-form endpoint; analytics use the
     * StudentFormFiles name here too, so rows for the two uploads share one name.
     */
    public static void getStudentFormFilesFull(int documentType, String userAgent, String fileName, String fileData, final ResultCallback<StudentFormBaseResponse> handler) {
        ApiServiceProvider.getApiService().studentFormFilesFull(documentType, userAgent, UUID.randomUUID().toString(), fileName, fileData).enqueue(new Callback<StudentFormBaseResponse>() {
            @Override
            public void onResponse(Call<StudentFormBaseResponse> call, Response<StudentFormBaseResponse> response) {
                if (response.isSuccessful()) {
                    StudentFormBaseResponse responseBody = StudentFormBaseMapper.copyStudentFormBase(response.body());
                    String formErrorCode = StudentFormErrorFormatter.formatErrorMessage(responseBody);
                    if (formErrorCode == null) {
                        handler.onSuccess(responseBody);
                    } else {
                        handler.onFailure(formErrorCode);
                    }
                } else {
                    ErrorResponse error = ErrorUtils.parseResponseError(response);
                    if (error != null && StringUtils.isNotEmpty(error.getErrorCode())) {
                        ErrorUtils.handleBprxError(error);
                    }
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    handler.onError(error);
                    AppHelper.logAnalyticsEvent("StudentFormFiles", errorCode, errorDetails, "", errorCode, generalErrorMessage);
                }
            }

            @Override
            public void onFailure(Call<StudentFormBaseResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                handler.onFailure(errorCode);
                AppHelper.logAnalyticsEvent("StudentFormFiles", className, errorDescription, "", className, errorCode);

            }
        });
    }

    /**
     * Validates a top-up with the caller's request and maps the reply with
     * TopUpValidateMapper.toTopUpValidate; failures reach the handler only as mapped models and
     * analytics carry no UUID.
     */
    public static void validateTopUp(TopUpValidateRequest topUpValidateRequest, BaseResponseHandler<TopUpValidateResponse> checkBaseResponseHandler) {
        ApiServiceProvider.getApiService().topUpValidateRequest(topUpValidateRequest.getProcess(), topUpValidateRequest).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    TopUpValidateResponse topUpValidate = TopUpValidateMapper.toTopUpValidate(response.body());
                    checkBaseResponseHandler.onResponse(topUpValidate);
                    ConfigEventLogger.logWebServiceSuccess("TopUpValidateRequest", topUpValidate);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // No code reaches the handler here, matching checkTopUpEligibility.
                    checkBaseResponseHandler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("TopUpValidateRequest", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                checkBaseResponseHandler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("TopUpValidateRequest", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Submits msisdn, code and reference in an MspSubmitRequest. On a non-2xx reply the error body
     * is read as a multi-attribute response; when its code matches MSPVALIDATERENEW the caller
     * gets the mapped GetMspSubmitResponse through onFailure, otherwise a model chosen from the
     * usual parsed code.
     */
    public static void submitMsp(String msisdn, String code, String reference, final BaseResponseHandler<GetMspSubmitResponse> handler) {
        final MspSubmitRequest request = new MspSubmitRequest(msisdn, code, reference);
        ApiServiceProvider.getApiService().submitMsp(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetMspSubmitResponse mspSubmitResponse = MspSubmitMapper.toMspSubmit(response.body());
                    handler.onResponse(mspSubmitResponse);
                    ConfigEventLogger.logWebServiceSuccess("MspSubmit", mspSubmitResponse);
                } else {
                    // The error body is parsed as a multi-attribute response so it can be mapped
                    // into a GetMspSubmitResponse, the same way a success reply is.
                    ApiMultipleAttributeResponse errorBody = ErrorResponseParser.parseMultipleAttributeError(response);
                    GetMspSubmitResponse mspSubmitResponse = MspSubmitMapper.toMspSubmit(errorBody);
                    // Every link in the chain is checked before the code is read, so a missing
                    // body, data or error model falls through to the usual error path.
                    if (errorBody != null && errorBody.getData() != null && errorBody.getData().getErrorModel() != null
                            && ErrorCodesEnum.MSPVALIDATERENEW.Compare(errorBody.getData().getErrorModel().getErrorCode())) {
                        handler.onFailure(mspSubmitResponse);
                    } else {
                        ErrorResponse error = ErrorUtils.parseTsoError(response);
                        // These two results are discarded; only the code feeds the mapped model.
                        getErrorDetail(error);
                        getErrorMessage(error);
                        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(getErrorCode(error));
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    // Analytics use the code and description from the multi-attribute error body;
                    // when it lacks them, all four error slots are null.
                    if (errorBody != null && errorBody.getData() != null && errorBody.getData().getErrorModel() != null) {
                        String errorDescription = errorBody.getData().getErrorModel().getErrorDescription();
                        String errorCode = errorBody.getData().getErrorModel().getErrorCode();
                        AppHelper.logAnalyticsEvent("MspSubmit", errorCode, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDescription);
                    } else {
                        AppHelper.logAnalyticsEvent("MspSubmit", null, null, request.getRequestBody().getHeader().getUuid().toString(), null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("MspSubmit", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Validates the MSP state with an argument-free request and maps the reply with
     * MspValidateMapper; on an HTTP error the second handler argument is the server message,
     * except for the two renew codes.
     */
    public static void validateMsp(final BaseResponseHandler<GetMspValidateResponse> handler) {
        final MspValidateRequest request = new MspValidateRequest();
        ApiServiceProvider.getApiService().validateMsp(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetMspValidateResponse mspValidateResponse = MspValidateMapper.toMspValidate(response.body());
                    handler.onResponse(mspValidateResponse);
                    ConfigEventLogger.logWebServiceSuccess("MspValidate", mspValidateResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // For the two renew codes the message slot is replaced by a literal code,
                    // PDOERR15 or PDOERR09; the checks run in order, so a code matching both enum
                    // values ends with PDOERR09.
                    if (error != null && error.getErrorCode() != null) {
                        if (ErrorCodesEnum.MSPVALIDATERENEW.Compare(error.getErrorCode())) {
                            generalErrorMessage = "PDOERR15";
                        }
                        if (ErrorCodesEnum.MSPVALIDATERENEW2.Compare(error.getErrorCode())) {
                            generalErrorMessage = "PDOERR09";
                        }
                    }
                    // The mapped model is built from the original code, so only the second
                    // argument changes for the renew codes.
                    handler.onFailure(errorMessageAndTitleModel, generalErrorMessage);
                    AppHelper.logAnalyticsEvent("MspValidate", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("MspValidate", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Reads secure payment information with the caller's request and no path argument; the reply
     * is mapped with PaymentInfoSecureMapper and analytics carry no UUID.
     */
    public static void getPaymentInfoSecure(GetPaymentInfoSecureRequest request, final BaseResponseHandler<GetPaymentInfoSecureResponse> handler) {
        ApiServiceProvider.getApiService().getPaymentInfoSecureRequest(request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetPaymentInfoSecureResponse paymentInfoSecureResponse = PaymentInfoSecureMapper.toPaymentInfoSecure(response.body());
                    handler.onResponse(paymentInfoSecureResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetPaymentInfoSecure", paymentInfoSecureResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetPaymentInfoSecure", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetPaymentInfoSecure", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Looks up promoCode with a PromoDataRequest and maps the reply with PromoDataMapper; failures
     * reach the handler only as mapped models.
     */
    public static void getPromoData(String promoCode, final BaseResponseHandler<GetPromoDataResponse> handler) {
        final PromoDataRequest request = new PromoDataRequest(promoCode);
        ApiServiceProvider.getApiService().promoData(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetPromoDataResponse promoDataResponse = PromoDataMapper.toPromoData(response.body());
                    handler.onResponse(promoDataResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetPromoData", promoDataResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // An unknown or expired promo code is reported only through the model chosen
                    // from its code.
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GetPromoData", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetPromoData", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Loads the store packages configuration through getStorePackages or getStorePackagesEn and
     * forwards the body unchanged.
     */
    public static void getStorePackages(final BaseResponseHandler<MainStoreModel> handler) {
        Call<MainStoreModel> call = ApiServiceProvider.getConfigurationService().getStorePackagesEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getStorePackages();
        call.enqueue(new Callback<MainStoreModel>() {
            @Override
            public void onResponse(final Call<MainStoreModel> call, final Response<MainStoreModel> response) {
                if (response.isSuccessful()) {
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("GetStorePackages");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("GetStorePackages", null);
                    DSQApplication.logError("StorePackagesError", null, "GetStorePackages", null);
                }
            }

            @Override
            public void onFailure(final Call<MainStoreModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("GetStorePackages", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "GetStorePackages", null);
            }
        });
    }

    /**
     * Reads account information for subscriberNumber; HTTP errors pass the server message as
     * second argument and transport failures pass the reduced code, as in getContacts2.
     */
    public static void getSubscriberAccountInfo(String subscriberNumber, final BaseResponseHandler<GetSubscriberAccountInfoResponse> handler) {
        final SubscriberAccountInfoRequest request = new SubscriberAccountInfoRequest(subscriberNumber);
        ApiServiceProvider.getApiService().accountInfoService(blankProcess(request.getProcess()), request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // SubscriberAccountInfoMapper builds the model from the body only; unlike
                    // getSubscriberAccountInfoInXml, no headers are read and nothing is stored.
                    GetSubscriberAccountInfoResponse subscriberAccountInfoResponse = SubscriberAccountInfoMapper.toSubscriberAccountInfoResponse(response.body());
                    handler.onResponse(subscriberAccountInfoResponse);
                    ConfigEventLogger.logWebServiceSuccess("SubscriberAccountInfo", subscriberAccountInfoResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel, generalErrorMessage);
                    AppHelper.logAnalyticsEvent("SubscriberAccountInfo", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel, errorCode);
                AppHelper.logAnalyticsEvent("SubscriberAccountInfo", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Loads the tax office list through getTaxOffices or getTaxOfficesEn and forwards the body
     * unchanged.
     */
    public static void getTaxOffices(final BaseResponseHandler<TaxOfficeResponseModel> handler) {
        Call<TaxOfficeResponseModel> call = ApiServiceProvider.getConfigurationService().getTaxOfficesEn();
        if (AppConfig.languageProvider.isGreekLanguage())
            call = ApiServiceProvider.getConfigurationService().getTaxOffices();
        call.enqueue(new Callback<TaxOfficeResponseModel>() {
            @Override
            public void onResponse(final Call<TaxOfficeResponseModel> call, final Response<TaxOfficeResponseModel> response) {
                if (response.isSuccessful()) {
                    handler.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess("getTaxOffices");
                } else {
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage("");
                    handler.onFailure(errorMessageAndTitleModel);
                    ConfigEventLogger.logConfigurationError("getTaxOffices", null);
                    DSQApplication.logError("getTaxOffices", null, "getTaxOffices", null);
                }
            }

            @Override
            public void onFailure(final Call<TaxOfficeResponseModel> call, final Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                ConfigEventLogger.logConfigurationError("getTaxOffices", errorDescription);
                DSQApplication.logError("Configuration Error", errorDescription, "getTaxOffices", null);
            }
        });
    }

    /**
     * Reads the token summary with an argument-free request, mapped by a new
     * TokenSummaryResponseMapper each time; HTTP errors pass the raw code as second argument.
     */
    public static void getTokenSummary(final BaseResponseHandler<GetTokenSummaryResponse> handler) {
        final GetTokenSummaryRequest request = new GetTokenSummaryRequest();
        ApiServiceProvider.getApiService().activeTokenSummary(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetTokenSummaryResponse tokenSummaryResponse = new TokenSummaryResponseMapper().toTokenSummaryResponse(response.body());
                    handler.onResponse(tokenSummaryResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetTokenSummary", tokenSummaryResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    // The code is passed so callers can tell specific token errors apart.
                    handler.onFailure(errorMessageAndTitleModel, errorCode);
                    AppHelper.logAnalyticsEvent("GetTokenSummary", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorDescription = getThrowableMessage(t);
                String errorCode = getThrowableErrorCode(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GetTokenSummary", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Starts a native payment with the caller's request and maps the reply with
     * InitiatePaymentMapper; PAYERR06 is passed on raw with the server message, as in
     * processPaypalPayment.
     */
    public static void initiateNativePayment(InitiateNativePaymentRequest request, final BaseResponseHandler<InitiatePaymentNativeResponse> handler) {
        ApiServiceProvider.getApiService().initiateNativePaymentRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    InitiatePaymentNativeResponse initiatePaymentNativeResponse = InitiatePaymentMapper.mapInitiatePaymentNative(response.body());
                    handler.onResponse(initiatePaymentNativeResponse);
                    ConfigEventLogger.logWebServiceSuccess("InitiateNativePayment", initiatePaymentNativeResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // Only the exact code PAYERR06 takes the raw branch.
                    if (StringUtils.equalsNonNull("PAYERR06", errorCode)) {
                        handler.onFailure(errorCode, generalErrorMessage);
                    } else {
                        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                        handler.onFailure(errorMessageAndTitleModel);
                    }
                    AppHelper.logAnalyticsEvent("InitiateNativePayment", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("InitiateNativePayment", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Starts a payment through initiatePaypalRequest and maps the reply with InitiatePaypalMapper;
     * failures reach the handler only as mapped models.
     */
    public static void initiatePaypal(InitiatePaypalRequest request, final BaseResponseHandler<InitiatePaypalResponse> handler) {
        ApiServiceProvider.getApiService().initiatePaypalRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    InitiatePaypalResponse initiatePaypalResponse = InitiatePaypalMapper.mapInitiatePaypal(response.body());
                    handler.onResponse(initiatePaypalResponse);
                    ConfigEventLogger.logWebServiceSuccess("InitiatePaypal", initiatePaypalResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("InitiatePaypal", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("InitiatePaypal", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Starts the login step through initiatePaypalLoginRequest; completePaypalLogin is the
     * matching call for its completion.
     */
    public static void initiatePaypalLogin(InitiatePaypalLoginRequest request, final BaseResponseHandler<InitiatePaypalLoginResponse> handler) {
        ApiServiceProvider.getApiService().initiatePaypalLoginRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    InitiatePaypalLoginResponse initiatePaypalLoginResponse = InitiatePaypalLoginMapper.mapInitiatePaypalLogin(response.body());
                    handler.onResponse(initiatePaypalLoginResponse);
                    ConfigEventLogger.logWebServiceSuccess("InitiatePaypalLogin", initiatePaypalLoginResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("InitiatePaypalLogin", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("InitiatePaypalLogin", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Completes the login step with the caller's request and maps the reply with
     * CompletePaypalLoginMapper.toCompletePaypalLoginResponse.
     */
    public static void completePaypalLogin(CompletePaypalLoginRequest request, final BaseResponseHandler<CompletePaypalLoginResponse> handler) {
        ApiServiceProvider.getApiService().completePaypalLoginRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    CompletePaypalLoginResponse completePaypalLoginResponse = CompletePaypalLoginMapper.toCompletePaypalLoginResponse(response.body());
                    handler.onResponse(completePaypalLoginResponse);
                    ConfigEventLogger.logWebServiceSuccess("CompletePaypalLogin", completePaypalLoginResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("CompletePaypalLogin", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("CompletePaypalLogin", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Sends the caller's online product request with no path argument and maps the reply with
     * OnlineProductMapper; analytics carry the request UUID.
     */
    public static void onlineProductService(OnlineProductServiceRequest request, final BaseResponseHandler<OnlineProductServiceResponse> handler) {
        ApiServiceProvider.getApiService().onlineProductServiceRequest(request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    OnlineProductServiceResponse onlineProductServiceResponse = OnlineProductMapper.map(response.body());
                    handler.onResponse(onlineProductServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("\u039fnlineProductService", onlineProductServiceResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("\u039fnlineProductService", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("\u039fnlineProductService", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Sends the caller's credentials request and maps the reply with IntroduceIdMapper; unlike
     * dorvovikIdYolo it has no plan check.
     */
    public static void dorvovikIdCredentials(DorvovikIdUserCredentialsRequest request, final BaseResponseHandler<IntroduceIdServiceResponse> handler) {
        ApiServiceProvider.getApiService().dorvovikIdCredentialsService(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    IntroduceIdServiceResponse idServiceResponse = IntroduceIdMapper.map(response.body());
                    handler.onResponse(idServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("DorvovikIdCredentialsService", idServiceResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("DorvovikIdCredentialsService", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("DorvovikIdCredentialsService", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Returns with no callback unless the user is on the WhatsUp plan, like introduceId; otherwise
     * sends the caller's request and maps the reply with IntroduceIdMapper.
     */
    public static void dorvovikIdYolo(DorvovikIdYoloRequest request, final BaseResponseHandler<IntroduceIdServiceResponse> handler) {
        if (!AppHelper.isWhatsUpPlan()) {
            return;
        }
        ApiServiceProvider.getApiService().dorvovikIdYoloService(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    IntroduceIdServiceResponse idServiceResponse = IntroduceIdMapper.map(response.body());
                    handler.onResponse(idServiceResponse);
                    ConfigEventLogger.logWebServiceSuccess("DorvovikIdYoloService", idServiceResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("DorvovikIdYoloService", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("DorvovikIdYoloService", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Purchases productId with the given action through a PurchaseOnlineProductServiceRequest and
     * maps the reply with PurchaseOnlineProductMapper.
     */
    public static void purchaseOnlineProduct(String productId, String action, final BaseResponseHandler<PurchaseOnlineProductServiceResponse> handler) {
        final PurchaseOnlineProductServiceRequest request = new PurchaseOnlineProductServiceRequest(productId, action);
        ApiServiceProvider.getApiService().purchaseOnlineProductService(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    PurchaseOnlineProductServiceResponse purchaseResponse = PurchaseOnlineProductMapper.map(response.body());
                    handler.onResponse(purchaseResponse);
                    ConfigEventLogger.logWebServiceSuccess("PurchaseOnlineProductService", purchaseResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("PurchaseOnlineProductService", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("PurchaseOnlineProductService", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Deletes the stored vault entry with the caller's request; the reply is mapped with
     * DeletePaypalVaultMapper and analytics carry no UUID.
     */
    public static void deletePaypalVault(DeletePaypalVaultRequest request, final BaseResponseHandler<DeletePaypalVaultResponse> handler) {
        ApiServiceProvider.getApiService().deletePaypalVaultRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    DeletePaypalVaultResponse deletePaypalVaultResponse = DeletePaypalVaultMapper.toDeletePaypalVaultResponse(response.body());
                    handler.onResponse(deletePaypalVaultResponse);
                    ConfigEventLogger.logWebServiceSuccess("DeletePaypalVault", deletePaypalVaultResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("DeletePaypalVault", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("DeletePaypalVault", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Requests a client token with the caller's request and maps the reply with
     * PaypalClientTokenMapper.mapPaypalClientToken.
     */
    public static void generatePaypalClientToken(GeneratePaypalClientTokenRequest request, final BaseResponseHandler<GeneratePaypalClientTokenResponse> handler) {
        ApiServiceProvider.getApiService().generatePaypalClientTokenRequest(request.getProcess(), request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GeneratePaypalClientTokenResponse clientTokenResponse = PaypalClientTokenMapper.mapPaypalClientToken(response.body());
                    handler.onResponse(clientTokenResponse);
                    ConfigEventLogger.logWebServiceSuccess("GeneratePaypalClientToken", clientTokenResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("GeneratePaypalClientToken", errorCode, errorDetails, "", errorCode, "");
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                AppHelper.logAnalyticsEvent("GeneratePaypalClientToken", className, errorDescription, "", className, errorCode);
            }
        });
    }

    /**
     * Sends an accept or reject for a contextual offer with the caller's request; accepted is not
     * sent here and only picks the event name, GetContextualAccept or GetContextualReject.
     */
    public static void getContextualAcceptReject(boolean accepted, ContextualAcceptRejectRequest request, final BaseResponseHandler<GetContextualAcceptRejectResponse> handler) {
        ApiServiceProvider.getApiService().getContextualAcceptReject(request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetContextualAcceptRejectResponse acceptRejectResponse = ContextualAcceptRejectMapper.map(response.body());
                    handler.onResponse(acceptRejectResponse);
                    // The same flag selects the name on every path, so accept and reject events
                    // are kept apart in both logs.
                    if (accepted) {
                        ConfigEventLogger.logWebServiceSuccess("GetContextualAccept", acceptRejectResponse);
                    } else {
                        ConfigEventLogger.logWebServiceSuccess("GetContextualReject", acceptRejectResponse);
                    }
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    if (accepted) {
                        AppHelper.logAnalyticsEvent("GetContextualAccept", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                    } else {
                        AppHelper.logAnalyticsEvent("GetContextualReject", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                if (accepted) {
                    AppHelper.logAnalyticsEvent("GetContextualAccept", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
                } else {
                    AppHelper.logAnalyticsEvent("GetContextualReject", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
                }
            }
        });
    }

    /**
     * Emails a top-up receipt to emailAddress with the given receipt data and maps the
     * empty-attribute reply with NativeTopUpSendEmailMapper.
     */
    public static void sendTopUpEmail(String emailAddress, EmailReceiptDataModel emailReceiptDataModel, final BaseResponseHandler<NativeTopUpSendEmailResponse> handler) {
        final NativeTopUpSendEmailRequest request = new NativeTopUpSendEmailRequest(emailAddress, emailReceiptDataModel);
        ApiServiceProvider.getApiService().sendEmailRequest(request.getProcess(), request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    NativeTopUpSendEmailResponse sendEmailResponse = NativeTopUpSendEmailMapper.map(response.body());
                    handler.onResponse(sendEmailResponse);
                    ConfigEventLogger.logWebServiceSuccess("SendTopUpEmailRequest", sendEmailResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
                    handler.onFailure(errorMessageAndTitleModel);
                    AppHelper.logAnalyticsEvent("SendTopUpEmailRequest", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getGeneralErrorMessage(errorCode);
                handler.onFailure(errorMessageAndTitleModel);
                // The final analytics slot holds the reduced code here rather than the exception
                // message.
                AppHelper.logAnalyticsEvent("SendTopUpEmailRequest", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorCode);
            }
        });
    }

    /**
     * Reads the cloud security status, failing at once without a request when no auth token is
     * stored. Unlike most calls, every failure reaches the handler as a plain string, never as an
     * error model.
     */
    public static void getCloudSecurityStatus(GetCloudSecurityStatusRequest request, final BaseResponseHandler<GetCloudSecurityStatusResponse> handler) {
        // The Call is created before the connection check, but a Retrofit Call sends nothing until
        // enqueue, so the early return discards it unsent.
        Call<ApiSingleAttributeResponse> cloudSecurityStatus = ApiServiceProvider.getApiService().getCloudSecurityStatus(request.getProcess(), request);
        if (isUserNotConnected()) {
            // Without a token the handler gets the literal UserNotConnectedError through the
            // (String) overload and no analytics event is logged.
            handler.onFailure("UserNotConnectedError");
            return;
        }
        cloudSecurityStatus.enqueue(new Callback<ApiSingleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiSingleAttributeResponse> call, Response<ApiSingleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetCloudSecurityStatusResponse cloudSecurityStatusResponse = CloudSecurityStatusMapper.map(response.body());
                    handler.onResponse(cloudSecurityStatusResponse);
                    ConfigEventLogger.logWebServiceSuccess("GetCloudSecurityStatus", cloudSecurityStatusResponse);
                } else {
                    ErrorResponse error = ErrorUtils.parseTsoError(response);
                    String errorDetails = getErrorDetail(error);
                    String generalErrorMessage = getErrorMessage(error);
                    String errorCode = getErrorCode(error);
                    // HTTP errors pass a fixed escaped text, the same literal getErrorMessage
                    // returns for a null error; the parsed code still goes to analytics.
                    handler.onFailure("\u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03c3\u03b5 \u03bb\u03af\u03b3\u03bf! \u0395\u03c5\u03c7\u03b1\u03c1\u03b9\u03c3\u03c4\u03bf\u03cd\u03bc\u03b5");
                    AppHelper.logAnalyticsEvent("GetCloudSecurityStatus", errorCode, errorDetails, request.getRequestBody().getHeader().getUuid().toString(), errorCode, errorDetails);
                }
            }

            @Override
            public void onFailure(Call<ApiSingleAttributeResponse> call, Throwable t) {
                String errorCode = getThrowableErrorCode(t);
                String errorDescription = getThrowableMessage(t);
                String className = getThrowableClassName(t);
                // The reduced code itself goes to the (String) overload, so callers may receive
                // NetworkError, UnknownError or the retry text.
                handler.onFailure(errorCode);
                AppHelper.logAnalyticsEvent("GetCloudSecurityStatus", className, errorDescription, request.getRequestBody().getHeader().getUuid().toString(), className, errorDescription);
            }
        });
    }

    /**
     * Package-private wrappers around the private extract helpers; most request methods here read
     * error fields only through them.
     */
    static String getErrorCode(ErrorResponse error) {
        return extractErrorCode(error);
    }

    /**
     * Yields one of three values for a throwable; see extractThrowableErrorCode for the tiers.
     */
    static String getThrowableErrorCode(Throwable t) {
        return extractThrowableErrorCode(t);
    }

    static String getThrowableClassName(Throwable t) {
        return extractThrowableClassName(t);
    }

    static String getErrorDetail(ErrorResponse error) {
        return extractErrorDetail(error);
    }

    static String getThrowableMessage(Throwable t) {
        return extractThrowableMessage(t);
    }

    /**
     * A null error gives an empty code, which callers pass to
     * ErrorUtils.getServiceErrorMessageAndTitle and compare with literal codes; a parsed error's
     * own code is returned unchanged.
     */
    private static String extractErrorCode(ErrorResponse error) {
        if (error != null) {
            return error.getErrorCode();
        }
        return "";
    }

    /**
     * Returns the error message for the user, or a generic "try again later" text when there is no error.
     */
    public static String getErrorMessage(ErrorResponse error) {
        // getAppErrorMessage is the text meant for the user; getErrorDetail reads getErrorMessage
        // on the same object for analytics instead.
        if (error != null) {
            return error.getAppErrorMessage();
        }
        // The same fixed escaped literal is also passed directly by getCloudSecurityStatus on HTTP
        // errors.
        return "\u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03c3\u03b5 \u03bb\u03af\u03b3\u03bf! \u0395\u03c5\u03c7\u03b1\u03c1\u03b9\u03c3\u03c4\u03bf\u03cd\u03bc\u03b5";
    }

    /**
     * Maps a call failure to an error key: network errors, connection/SSL errors or anything else.
     */
    private static String extractThrowableErrorCode(Throwable t) {
        // First tier: ConnectException, SocketTimeoutException and UnknownHostException give
        // NetworkError; ConnectException is also a SocketException, so testing it here first keeps
        // it out of the second tier.
        if (!(t instanceof ConnectException) && !(t instanceof SocketTimeoutException)
                && !(t instanceof UnknownHostException)) {
            // Second tier: the SSL failures, UnknownServiceException, SocketException (which
            // already covers BindException), and ClosedChannelException give a fixed escaped text.
            // Anything else, including a null throwable since instanceof is false for null, gives
            // UnknownError; for example IllegalStateException gives UnknownError.
            if (!(t instanceof SSLHandshakeException) && !(t instanceof SSLKeyException)
                    && !(t instanceof SSLPeerUnverifiedException) && !(t instanceof SSLProtocolException)
                    && !(t instanceof UnknownServiceException) && !(t instanceof SocketException)
                    && !(t instanceof ClosedChannelException) && !(t instanceof BindException)) {
                if (t != null) {
                    t.getMessage();
                }
                return "UnknownError";
            }
            return "\u03a0\u03c1\u03bf\u03c3\u03c0\u03ac\u03b8\u03b7\u03c3\u03b5 \u03be\u03b1\u03bd\u03ac \u03c3\u03b5 \u03bb\u03af\u03b3\u03bf. \u0395\u03c5\u03c7\u03b1\u03c1\u03b9\u03c3\u03c4\u03bf\u03cd\u03bc\u03b5!";
        }
        return "NetworkError";
    }

    /**
     * Uses the simple class name, so an anonymous exception class gives an empty name; a null
     * throwable gives UnknownError.
     */
    private static String extractThrowableClassName(Throwable t) {
        if (t != null) {
            return t.getClass().getSimpleName();
        }
        return "UnknownError";
    }

    /**
     * Analytics detail is the parsed error's errorMessage field; with no parsed error the
     * placeholder UnknownError is logged.
     */
    private static String extractErrorDetail(ErrorResponse error) {
        if (error != null) {
            return error.getErrorMessage();
        }
        return "UnknownError";
    }

    /**
     * Returns the message, except that classes whose simple name is exactly SSLException or
     * SSLHandshakeException return that name; subclasses with other names, such as
     * SSLPeerUnverifiedException, return their message. A null throwable or a null message gives
     * UnknownError, even for those two classes.
     */
    private static String extractThrowableMessage(Throwable t) {
        if (t != null && t.getMessage() != null) {
            if (t.getClass().getSimpleName().equals("SSLException")) {
                return "SSLException";
            }
            if (t.getClass().getSimpleName().equals("SSLHandshakeException")) {
                return "SSLHandshakeException";
            }
            return t.getMessage();
        }
        return "UnknownError";
    }
}
