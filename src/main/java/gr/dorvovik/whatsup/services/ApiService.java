/*
 * Declares, as a Retrofit interface, a set of HTTP calls to a backend proxy. Retrofit generates
 * the implementation, and each method only returns a Call that sends nothing until the caller runs
 * execute or enqueue. All but the last four methods POST to one absolute authenticate endpoint,
 * which overrides the base URL of the Retrofit instance. They are told apart by the PROCESS
 * header, by the request body type and, for some, by an extra path suffix. The declared reply type
 * decides how the converter parses the response: empty, single, multiple, nested-list DorvovikOne
 * or contacts shape. The last four methods send form-encoded student form data to a separate
 * proxyservice path instead, keyed by a path token and a TSOID header.
 */
package gr.dorvovik.whatsup.Services;

import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.services.request.AccountInfoInXmlRequest;
import gr.dorvovik.whatsup.services.request.BigDataSentRequest;
import gr.dorvovik.whatsup.services.request.BringAFriendProvisioningRequest;
import gr.dorvovik.whatsup.services.request.BringAFriendStatusRequest;
import gr.dorvovik.whatsup.services.request.CheckKeyFromMTSmsRequest;
import gr.dorvovik.whatsup.services.request.CompletePaypalLoginRequest;
import gr.dorvovik.whatsup.services.request.ContextualAcceptRejectRequest;
import gr.dorvovik.whatsup.services.request.ContextualGetInterestRequest;
import gr.dorvovik.whatsup.services.request.ContextualGetOffersRequest;
import gr.dorvovik.whatsup.services.request.ContextualInformRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdCreateNewAddressRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdGetUserAddressesRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdUserCredentialsRequest;
import gr.dorvovik.whatsup.services.request.DorvovikIdYoloRequest;
import gr.dorvovik.whatsup.services.request.DataAllowanceRequest;
import gr.dorvovik.whatsup.services.request.DealsForYouGenerateCodeRequest;
import gr.dorvovik.whatsup.services.request.DealsForYouRetrieveCodesRequest;
import gr.dorvovik.whatsup.services.request.DefineDateOfBirthRequest;
import gr.dorvovik.whatsup.services.request.DeletePaymentInfoRequest;
import gr.dorvovik.whatsup.services.request.DeletePaypalVaultRequest;
import gr.dorvovik.whatsup.services.request.DeleteRecurringRequest;
import gr.dorvovik.whatsup.services.request.ExperienceConfirmParticipationRequest;
import gr.dorvovik.whatsup.services.request.ExperienceParticipateRequest;
import gr.dorvovik.whatsup.services.request.ExperiencesGameCheckRequest;
import gr.dorvovik.whatsup.services.request.ExperiencesGameCompleteRequest;
import gr.dorvovik.whatsup.services.request.ExperiencesGameOpenRequest;
import gr.dorvovik.whatsup.services.request.ExperiencesGameParticipationsRequest;
import gr.dorvovik.whatsup.services.request.ExperiencesWinningSDPRequest;
import gr.dorvovik.whatsup.services.request.FiveDigitsUnBarRequest;
import gr.dorvovik.whatsup.services.request.GeneratePaypalClientTokenRequest;
import gr.dorvovik.whatsup.services.request.GenerateKeyWithMTSmsRequest;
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
import gr.dorvovik.whatsup.services.request.InquireExtraRequest;
import gr.dorvovik.whatsup.services.request.InquireOnlineProductServiceRequest;
import gr.dorvovik.whatsup.services.request.IntroduceIdServiceRequest;
import gr.dorvovik.whatsup.services.request.MspSubmitRequest;
import gr.dorvovik.whatsup.services.request.MspValidateRequest;
import gr.dorvovik.whatsup.services.request.MyInternetInquireOnlineProductServiceRequest;
import gr.dorvovik.whatsup.services.request.NativeTopUpSendEmailRequest;
import gr.dorvovik.whatsup.services.request.OnlineFlexyProductServiceRequest;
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

import attribute.ProcessRequestBuilder;
import app.zalletor.ZalleTorRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ApiService {


    /**
     * The suffix is marked encoded = true, so Retrofit pastes it into the path unescaped. A suffix
     * of "a/b" yields authenticate/a/b, adding two path segments instead of one escaped segment
     * "a%2Fb". Callers must pass a value that is already safe for a URL path.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> accountInfoInXmlService(@Path(value = "suffix", encoded = true) String suffix,
                                                               @Header("PROCESS") String process,
                                                               @Body AccountInfoInXmlRequest accountInfoInXmlRequest);


    /**
     * Uses the same suffixed route as accountInfoInXmlService but reads the reply as
     * ApiSendContactsResponse. That is the same response type getContacts declares, so a change to
     * that type affects both calls.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiSendContactsResponse> sendContacts(@Path(value = "suffix", encoded = true) String suffix,
                                               @Header("PROCESS") String process,
                                               @Body SendContactsRequest sendContactsRequest);


    /**
     * Follows the suffix, PROCESS and body pattern of accountInfoInXmlService. Only the body type
     * differs, so the converter serializes a PromoDataRequest and parses the reply as the
     * multiple-attribute shape.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> promoData(@Path(value = "suffix", encoded = true) String suffix,
                                                 @Header("PROCESS") String process,
                                                 @Body PromoDataRequest promoDataRequest);


    /**
     * Same suffixed route and reply type as accountInfoInXmlService. At the HTTP level the two
     * differ only in the SubscriberAccountInfoRequest body and whatever PROCESS value the caller
     * passes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> accountInfoService(@Path(value = "suffix", encoded = true) String suffix,
                                                          @Header("PROCESS") String process,
                                                          @Body SubscriberAccountInfoRequest accountInfoRequest);

    /**
     * The reply is read as ApiSingleAttributeResponse rather than the multiple variant. The
     * declared type has to match the shape the server returns for this PROCESS value, or the
     * converter cannot map it.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiSingleAttributeResponse> dataAllowanceService(@Path(value = "suffix", encoded = true) String suffix,
                                                          @Header("PROCESS") String process,
                                                          @Body DataAllowanceRequest dataAllowanceRequest);

    /**
     * Uses the suffixed route. The outcome of the subscription comes back only through the
     * attributes of an ApiMultipleAttributeResponse.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> subscribeToPrepaidService(@Path(value = "suffix", encoded = true) String suffix,
                                                                 @Header("PROCESS") String process,
                                                                 @Body SubscribeUserToPrepaidServiceRequest subscribeUserToPrepaidServiceRequest);

    /**
     * Declared with ApiEmptyAttributeResponse, so the caller learns how the transfer went from the
     * HTTP response and whatever that empty type holds, not from returned attributes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiEmptyAttributeResponse> superShareBandleService(@Path(value = "suffix", encoded = true) String suffix,
                                                            @Header("PROCESS") String process,
                                                            @Body SuperShareBundleTransferRequest superShareBundleTransferRequest);


    /**
     * Posts to the bare authenticate path with no suffix and no PROCESS parameter. The
     * UserAuthenticationFrom3GRequest body is the only per-call data this declaration sends.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiSingleAttributeResponse> authenticateUserService(@Body UserAuthenticationFrom3GRequest userAuthenticationFrom3GRequest);

    /**
     * The SMS login: the body alone tells the two steps apart, an MSISDN (or IMSI) asking for a
     * code and a KEY checking it.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> generateKeyWithMTSmsService(@Body GenerateKeyWithMTSmsRequest generateKeyWithMTSmsRequest);

    /**
     * Like generateKeyWithMTSmsService, it takes no PROCESS parameter. It reads the reply as
     * ApiSingleAttributeResponse, whereas that method declares the empty reply shape.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiSingleAttributeResponse> checkKeyFromMTSmsService(@Body CheckKeyFromMTSmsRequest checkKeyFromMTSmsRequest);

    /**
     * The calls whose request class carries the whole TSO body and has no method of its own here;
     * the PROCESS header names the operation.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> processRequest(@Header("PROCESS") String process, @Body Object request);

    /** A DorvovikOne process, whose reply holds lists within lists: ApiMultipleDorvovikOneAttributeResponse reads every level. */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleDorvovikOneAttributeResponse> processDorvovikOneRequest(@Header("PROCESS") String process, @Body Object request);


    /**
     * This call returns ApiMultipleDorvovikOneAttributeResponse rather than
     * ApiMultipleAttributeResponse. Its reply has to match that other shape, as does the one for
     * getContextualOffers.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleDorvovikOneAttributeResponse> getExperienceWinningsRequest(@Header("PROCESS") String process,
                                                                              @Body ExperiencesWinningSDPRequest experiencesWinningSDPRequest);

    /**
     * Shares the endpoint, header and reply type with experienceConfirmParticipationRequest. Only
     * the PROCESS value and the body type separate the two, and nothing in this interface makes
     * one call come before the other.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> participateExperienceRequest(@Header("PROCESS") String process,
                                                                    @Body ExperienceParticipateRequest experienceParticipateRequest);

    /**
     * Parses its reply in the flat multiple-attribute shape, unlike getExperienceWinningsRequest,
     * which expects the DorvovikOne shape on the same route.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> experienceConfirmParticipationRequest(@Header("PROCESS") String process,
                                                                             @Body ExperienceConfirmParticipationRequest experienceConfirmParticipationRequest);


    /**
     * Belongs to the run of payment calls from here down to completePaypalLoginRequest. Each has
     * its own body class, and all route by the PROCESS header on the same endpoint. Every one of
     * them except deletePaymentInfoRequest parses a multiple-attribute reply.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> processPaypalPaymentRequest(@Header("PROCESS") String process,
                                                                   @Body ProcessPaypalPaymentRequest processPaypalPaymentRequest);

    /**
     * At the HTTP level this call differs from the one above only in body type and PROCESS value.
     * The reply is parsed the same way.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> initiatePaypalRequest(@Header("PROCESS") String process,
                                                             @Body InitiatePaypalRequest initiatePaypalRequest);


    /**
     * Pairs by name with completePaypalLoginRequest further down. Both share the route and reply
     * type, so any order between the two steps is kept by the caller, not by this interface.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> initiatePaypalLoginRequest(@Header("PROCESS") String process,
                                                                  @Body InitiatePaypalLoginRequest initiatePaypalLoginRequest);


    /**
     * Parses its reply as ApiMultipleAttributeResponse, like the other payment calls. Its body
     * class is the only part of this declaration specific to generating a client token.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> generatePaypalClientTokenRequest(@Header("PROCESS") String process,
                                                                        @Body GeneratePaypalClientTokenRequest generatePaypalClientTokenRequest);


    /**
     * Even though the name says delete, this call expects a multiple-attribute reply.
     * deletePaymentInfoRequest and deleteRecurringTopUpRequest declare the empty shape instead.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> deletePaypalVaultRequest(@Header("PROCESS") String process, @Body DeletePaypalVaultRequest deletePaypalVaultRequest);

    /**
     * Uses the same route and reply type as the other payment initiations. Its parameters travel
     * in the InitiateNativePaymentRequest body.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> initiateNativePaymentRequest(@Header("PROCESS") String process,
                                                                    @Body InitiateNativePaymentRequest initiateNativePaymentRequest);


    /**
     * Declared with ApiEmptyAttributeResponse, so success or failure is read from the HTTP
     * response and that empty type, not from parsed attributes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> deletePaymentInfoRequest(@Header("PROCESS") String process,
                                                             @Body DeletePaymentInfoRequest deletePaymentInfoRequest);


    /**
     * Has the same route, header and reply type as initiatePaypalLoginRequest. Only the
     * CompletePaypalLoginRequest body and the PROCESS value differ.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> completePaypalLoginRequest(@Header("PROCESS") String process,
                                                                  @Body CompletePaypalLoginRequest completePaypalLoginRequest);


    /**
     * The body is a ProcessRequestBuilder from the attribute package rather than one of this
     * package's request classes. The reply is read as the flat ApiMultipleAttributeResponse, not
     * the nested type that processDorvovikOneRequest uses.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> retrieveDorvovikOne(@Header("PROCESS") String process, @Body ProcessRequestBuilder processRequestBuilder);


    /**
     * Takes a RecurringPaymentInfoRequest together with a PROCESS value.
     * getPaymentInfoSecureRequest further down is a separate call that takes no PROCESS parameter.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getPaymentInfo(@Header("PROCESS") String process, @Body RecurringPaymentInfoRequest receitPaymentInfoRequest);


    /**
     * Parses the addresses reply as multiple attributes. createNewAddress below uses the same
     * route and reply type with its own body class.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getUserAddresses(@Header("PROCESS") String process,
                                                        @Body DorvovikIdGetUserAddressesRequest dorvovikIdGetUserAddressesRequest);


    /**
     * Expects attributes back in ApiMultipleAttributeResponse, unlike the update and delete calls
     * in this interface that declare the empty reply.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> createNewAddress(@Header("PROCESS") String process,
                                                        @Body DorvovikIdCreateNewAddressRequest dorvovikIdCreateNewAddressRequest);


    /**
     * Sends a GetSaveCardRequest and parses the reply as multiple attributes on the shared
     * authenticate route.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getSaveCard(@Header("PROCESS") String process, @Body GetSaveCardRequest getSaveCardRequest);


    /**
     * Shares the route and reply type with topUpValidateRequest. The two differ only in body type
     * and PROCESS value, and nothing here enforces an order between them.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> topUpEligibilityCheckRequest(@Header("PROCESS") String process,
                                                                    @Body TopUpEligibilityCheckRequest topUpEligibilityCheckRequest);

    /**
     * The validation reply arrives as multiple attributes, the same shape as the eligibility check
     * above.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> topUpValidateRequest(@Header("PROCESS") String process,
                                                            @Body TopUpValidateRequest topUpValidateRequest);

    /**
     * Reads consent data as multiple attributes. updateConsentValue and updateCustomerGdpr below
     * write to the same route and declare empty replies.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> retrieveConsent(@Header("PROCESS") String process,
                                                       @Body RetrieveConsentRequest retrieveConsentRequest);

    /**
     * The body is a ZalleTorRequest from the app.zalletor package rather than a request class from
     * this package. The converter serializes whatever that type holds.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> updateConsentValue(@Header("PROCESS") String process,
                                                       @Body ZalleTorRequest consentValueUpdateRequest);


    /**
     * Declares an empty reply, so the caller learns the outcome only from the HTTP response and
     * the fields of ApiEmptyAttributeResponse.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> updateCustomerGdpr(@Header("PROCESS") String process,
                                                       @Body UpdateCustomerGdprRequest updateCustomerGDPRRequest);


    /**
     * Shares the route and reply type with generateDealsForYouCode below. The two calls differ
     * only in body class and PROCESS value.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> retrieveDealsForYouCodes(@Header("PROCESS") String process,
                                                                @Body DealsForYouRetrieveCodesRequest dealsForYouRetrieveCodesRequest);


    /**
     * Parses the reply as ApiMultipleAttributeResponse, like the retrieve call above.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> generateDealsForYouCode(@Header("PROCESS") String process,
                                                               @Body DealsForYouGenerateCodeRequest dealsForYouGenerateCodeRequest);


    /**
     * The method name and the body class name differ. The body sent is a GetTokenSummaryRequest,
     * and the reply is read as multiple attributes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> activeTokenSummary(@Header("PROCESS") String process,
                                                          @Body GetTokenSummaryRequest getTokenSummaryRequest);


    /**
     * Even though this call writes a value, it expects a multiple-attribute reply rather than the
     * empty shape.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> defineDateOfBirth(@Header("PROCESS") String process,
                                                         @Body DefineDateOfBirthRequest defineDateOfBirthRequest);


    /**
     * The body type is NativeTopUpSendEmailRequest, and the reply is the empty shape.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> sendEmailRequest(@Header("PROCESS") String process,
                                                     @Body NativeTopUpSendEmailRequest nativeTopUpSendEmailRequest);


    /**
     * Has no PROCESS parameter, so only the PushEventRequest body is sent. A null body makes
     * Retrofit fail the call before anything goes out.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> pushNotificationsEventRequest(@Body PushEventRequest pushEventRequest);


    /**
     * Declares an empty reply type and no PROCESS parameter. Only the
     * GeolocationUnlimitedDataRequest body is sent.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> getGeolocationsRequest(@Body GeolocationUnlimitedDataRequest geoUnlimitedDataRequest);

    /**
     * Update and delete of the recurring top-up both declare ApiEmptyAttributeResponse. They are
     * separated only by body class and PROCESS value.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> updateRecurringTopUpRequest(@Header("PROCESS") String process,
                                                                @Body RecurringUpdateRequest recurringUpdateRequest);


    /**
     * Expects an empty reply, like updateRecurringTopUpRequest above.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> deleteRecurringTopUpRequest(@Header("PROCESS") String process,
                                                                @Body DeleteRecurringRequest deleteRecurringRequest);


    /**
     * Has no PROCESS parameter. The multiple-attribute reply is parsed from the response to the
     * GetMerchantRefRequest body alone.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getMerchantRef(@Body GetMerchantRefRequest getMerchantRefRequest);


    /**
     * Has no PROCESS parameter, unlike getPaymentInfo, which passes one with its
     * RecurringPaymentInfoRequest body.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getPaymentInfoSecureRequest(@Body GetPaymentInfoSecureRequest getPaymentInfoSecureRequest);


    /**
     * First of four game calls, open, check, participations and complete, that share route, header
     * and reply type. They differ only in body type and PROCESS value, so any sequence between
     * them is kept by the caller.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> experiencesGameOpenRequest(@Header("PROCESS") String process,
                                                                  @Body ExperiencesGameOpenRequest experiencesGameOpenRequest);

    /**
     * Parses the check result as multiple attributes, like the other game calls.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> experiencesGameCheckRequest(@Header("PROCESS") String process,
                                                                   @Body ExperiencesGameCheckRequest experiencesGameCheckRequest);

    /**
     * Reads the participations list as multiple attributes on the shared route.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> experiencesGameParticipationsRequest(@Header("PROCESS") String process,
                                                                            @Body ExperiencesGameParticipationsRequest experiencesGameParticipationsRequest);

    /**
     * Like the other game calls, it expects a multiple-attribute reply.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> experiencesGameCompleteRequest(@Header("PROCESS") String process,
                                                                      @Body ExperiencesGameCompleteRequest experiencesGameCompleteRequest);

    /**
     * Has no PROCESS parameter, unlike onlineFlexyProductRequest and the other online product
     * calls below, which each pass one.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> onlineProductServiceRequest(@Body OnlineProductServiceRequest onlineProductServiceRequest);


    /**
     * Takes a PROCESS value with its OnlineFlexyProductServiceRequest body and parses a
     * multiple-attribute reply.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> onlineFlexyProductRequest(@Header("PROCESS") String process,
                                                                 @Body OnlineFlexyProductServiceRequest onlineFlexyProductServiceRequest);


    /**
     * Shares the route and reply type with inquireOnlineProductService further down, but takes its
     * own MyInternet body class.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> myInternetInquireOnlineProductService(@Header("PROCESS") String process,
                                                                             @Body MyInternetInquireOnlineProductServiceRequest myInternetInquireOnlineProductServiceRequest);


    /**
     * Declares an empty reply, so no attributes come back to the caller.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> bigDataSent(@Header("PROCESS") String process,
                                                @Body BigDataSentRequest bigDataSentRequest);


    /**
     * Sends an IntroduceIdServiceRequest with a PROCESS value and reads multiple attributes back.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> introduceIdService(@Header("PROCESS") String process,
                                                          @Body IntroduceIdServiceRequest introduceIdServiceRequest);


    /**
     * Same route, header and reply type as purchaseOnlineProductService below. Only the body class
     * and PROCESS value differ.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> inquireOnlineProductService(@Header("PROCESS") String process,
                                                                   @Body InquireOnlineProductServiceRequest inquireOnlineProductServiceRequest);


    /**
     * The purchase reply is parsed as multiple attributes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> purchaseOnlineProductService(@Header("PROCESS") String process,
                                                                   @Body PurchaseOnlineProductServiceRequest purchaseOnlineProductServiceRequest);


    /**
     * First of four contextual calls on this route. Only this one parses a reply into attributes;
     * the inform, interest and accept/reject calls below declare the empty type.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleDorvovikOneAttributeResponse> getContextualOffers(@Header("PROCESS") String process,
                                                                     @Body ContextualGetOffersRequest contextualOffersRequest);


    /**
     * Declares an empty reply, so the caller learns only whether the HTTP call went through.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> contextualInform(@Header("PROCESS") String process,
                                                     @Body ContextualInformRequest contextualInformRequest);


    /**
     * Declared with ApiEmptyAttributeResponse despite the get prefix, so no interest data is
     * parsed from the reply.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> getContextualInterest(@Header("PROCESS") String process,
                                                          @Body ContextualGetInterestRequest contextualInterestRequest);


    /**
     * Sends a ContextualAcceptRejectRequest and expects the empty reply shape.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> getContextualAcceptReject(@Header("PROCESS") String process,
                                                              @Body ContextualAcceptRejectRequest acceptRejectRequest);


    /**
     * Shares the route and reply type with dorvovikIdYoloService below. The two differ only in
     * body class and PROCESS value.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> dorvovikIdCredentialsService(@Header("PROCESS") String process,
                                                                   @Body DorvovikIdUserCredentialsRequest dorvovikIdUserCredentialsRequest);


    /**
     * Reads the reply as multiple attributes, like dorvovikIdCredentialsService above.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> dorvovikIdYoloService(@Header("PROCESS") String process,
                                                            @Body DorvovikIdYoloRequest dorvovikIdYoloRequest);


    /**
     * The body type is FiveDigitsUnBarRequest and the reply is empty. The status and short-code
     * calls below return attributes instead.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> fiveDigitsBarRequest(@Header("PROCESS") String process,
                                                         @Body FiveDigitsUnBarRequest fiveDigitsBarRequest);

    /**
     * Sends a GetBarStatusRequest and parses the reply as multiple attributes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> fiveDigitsGetBarStatusRequest(@Header("PROCESS") String process,
                                                                     @Body GetBarStatusRequest getBarStatusRequest);

    /**
     * Reads the short codes as multiple attributes from the GetShortCodesRequest call.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> fiveDigitsGetShortCodesRequest(@Header("PROCESS") String process,
                                                                      @Body GetShortCodesRequest fiveDigitsGetShortCodesRequest);

    /**
     * Suffixed like accountInfoInXmlService, so the suffix goes into the path unescaped.
     * validateMsp and submitMsp share route and reply type and differ in body class and PROCESS
     * value.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> validateMsp(@Path(value = "suffix", encoded = true) String suffix,
                                                   @Header("PROCESS") String process,
                                                   @Body MspValidateRequest mspValidateRequest);

    /**
     * Uses the same encoded suffix handling and multiple-attribute reply as validateMsp above.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> submitMsp(@Path(value = "suffix", encoded = true) String suffix,
                                                 @Header("PROCESS") String process,
                                                 @Body MspSubmitRequest mspSubmitRequest);

    /**
     * The body type is BringAFriendStatusRequest, and the reply is read as multiple attributes.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getBringAFriendHistory(@Header("PROCESS") String process,
                                                              @Body BringAFriendStatusRequest bringAFriendStatusRequest);


    /**
     * Shares the route and reply type with getBringAFriendHistory above. Only the body class and
     * PROCESS value differ.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> getBringAFriendProvisioning(@Header("PROCESS") String process,
                                                                   @Body BringAFriendProvisioningRequest bringAFriendProvisioningRequest);


    /**
     * One of the few calls declaring ApiSingleAttributeResponse. The reply must carry the
     * single-attribute shape for the converter to map it.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiSingleAttributeResponse> getCloudSecurityStatus(@Header("PROCESS") String process,
                                                            @Body GetCloudSecurityStatusRequest getCloudSecurityStatusRequest);


    /**
     * Uses the suffixed route and ApiSendContactsResponse, the same pairing as sendContacts. Both
     * calls depend on that response type.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiSendContactsResponse> getContacts(@Path(value = "suffix", encoded = true) String suffix,
                                              @Header("PROCESS") String process,
                                              @Body GetContactRequest getContactRequest);


    /**
     * Uses the suffixed route, so the suffix is inserted unescaped before the PROCESS-routed body
     * is posted.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/{suffix}")
    Call<ApiMultipleAttributeResponse> voucherRecharge(@Path(value = "suffix", encoded = true) String suffix,
                                                       @Header("PROCESS") String process,
                                                       @Body VoucherRechargeRequest voucherRechargeRequest);


    /**
     * Sends an InquireExtraRequest with a PROCESS value and reads multiple attributes back.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiMultipleAttributeResponse> inquireExtraRequest(@Header("PROCESS") String process,
                                                           @Body InquireExtraRequest inquireExtraRequest);

    /**
     * Declares an empty reply for the consent update, like updateConsentValue above.
     */
    @POST("https://api.example/MobileAppSecurityProxy/authenticate/")
    Call<ApiEmptyAttributeResponse> updateRegister11Consent(@Header("PROCESS") String process,
                                                            @Body UpdateRegister11ConsentRequest updateRegister11ConsentRequest);


    /**
     * Leaves the authenticate route and sends a form-encoded PUT to the student-form file path.
     * participantId goes into the path as decimal text, so 42 gives participantFile/42/token/….
     * The token is not marked encoded, so Retrofit percent-escapes it and a '/' becomes %2F,
     * keeping it one segment. TSOID replaces PROCESS as the header. fileData and fileType go in
     * the form body, and a null String field is left out of the form.
     */
    @FormUrlEncoded
    @PUT("https://api.example/proxyservice/studentform/participantFile/{participantId}/token/{token}")
    Call<StudentFormBaseResponse> studentFormFiles(@Path("participantId") int participantId,
                                                   @Path("token") String token, @Header("TSOID") String tsoId,
                                                   @Field("fileData") String fileData,
                                                   @Field("fileType") String fileType);


    /**
     * Takes exactly the same parameters as studentFormFiles; only the extra full segment in the
     * path differs. Both must be kept in step when the file fields change.
     */
    @FormUrlEncoded
    @PUT("https://api.example/proxyservice/studentform/full/participantFile/{participantId}/token/{token}")
    Call<StudentFormBaseResponse> studentFormFilesFull(@Path("participantId") int participantId,
                                                       @Path("token") String token, @Header("TSOID") String tsoId,
                                                       @Field("fileData") String fileData,
                                                       @Field("fileType") String fileType);


    /**
     * Uses POST, not PUT like the file uploads. hasPassportOrIdentity is an int, so it is always
     * sent as a number. A null String field such as email is dropped from the form by Retrofit
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://api.example/proxyservice/studentform/participant/token/{token}")
    Call<StudentFormBaseResponse> studentFormDetails(@Path("token") String token, @Header("TSOID") String tsoId,
                                                     @Field("firstName") String firstName,
                                                     @Field("lastName") String lastName,
                                                     @Field("birthDate") String birthDate,
                                                     @Field("hasPassportOrIdentity") int hasPassportOrIdentity,
                                                     @Field("identityNumber") String identityNumber,
                                                     @Field("msisdn") String msisdn,
                                                     @Field("email") String email);


    /**
     * Sends the same seven fields as studentFormDetails plus educationLevel, documentTypeID,
     * docRegistrationDate and docExpireDate, on the full path. The two int fields are always
     * present, while a null date string is omitted, so the server then sees an absent field rather
     * than an empty one.
     */
    @FormUrlEncoded
    @POST("https://api.example/proxyservice/studentform/full/participant/token/{token}")
    Call<StudentFormBaseResponse> studentFormDetailsFull(@Path("token") String token, @Header("TSOID") String tsoId,
                                                         @Field("firstName") String firstName,
                                                         @Field("lastName") String lastName,
                                                         @Field("birthDate") String birthDate,
                                                         @Field("hasPassportOrIdentity") int hasPassportOrIdentity,
                                                         @Field("identityNumber") String identityNumber,
                                                         @Field("msisdn") String msisdn,
                                                         @Field("email") String email,
                                                         @Field("educationLevel") int educationLevel,
                                                         @Field("documentTypeID") int documentTypeID,
                                                         @Field("docRegistrationDate") String docRegistrationDate,
                                                         @Field("docExpireDate") String docExpireDate);

}
