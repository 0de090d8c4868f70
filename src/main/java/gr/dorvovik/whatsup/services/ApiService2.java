/*
 * Sends the app's server requests and turns each reply into a response model for a
 * ServiceCallback. Most methods hand a request and its process name to post or postDorvovikOne,
 * which enqueue the call through enqueue; a successful reply's attribute data is reshaped by
 * toModel and fill into JSON that Gson reads as the model, and the reply status is copied onto
 * BaseResponse results. HTTP errors and network failures both end in one of the failed overloads,
 * which give the callback a message and code and log an analytics event with the request id.
 * Configuration files go through configuration instead, and the SMS login calls map their replies
 * by hand.
 */
package gr.dorvovik.whatsup.Services;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.function.Function;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenOptInResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeDetailsResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenRunLotteryResponse;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenSecondProvisioningResponse;
import gr.dorvovik.whatsup.managers.SessionManager;
import app.chat.util.RealmHelper;
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.DorvovikOneBenefitsModel;
import io.realm.Realm;
import gr.dorvovik.whatsup.models.EvdaRenMonthlyGiftModel;
import gr.dorvovik.whatsup.models.configurationmodels.PrePostBenefitsModel;
import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;
import gr.dorvovik.whatsup.services.domainmodels.BoxCouponResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetBoxPromoCodeResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetBoxUserCampaignsResponse;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneCheckGiftsResponse;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneSchemaCreationResponse;
import gr.dorvovik.whatsup.services.domainmodels.ExperienceParticipateResponse;
import gr.dorvovik.whatsup.services.domainmodels.GenerateDealsForYouCodeResponse;
import gr.dorvovik.whatsup.services.domainmodels.InquireExtraResponse;
import gr.dorvovik.whatsup.services.domainmodels.OnlineFlexyProductServiceResponse;
import gr.dorvovik.whatsup.services.domainmodels.PrePostCustomerAcceptanceResponse;
import gr.dorvovik.whatsup.services.domainmodels.PrePostOrderSubmissionResponse;
import gr.dorvovik.whatsup.services.domainmodels.RealTimePostEventResponse;
import gr.dorvovik.whatsup.services.request.BoxCouponRequest;
import gr.dorvovik.whatsup.services.request.GetBoxPromoCodeRequest;
import gr.dorvovik.whatsup.services.request.GetBoxUserCampaignsRequest;
import gr.dorvovik.whatsup.services.request.DealsForYouGenerateCodeRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneCheckGiftsRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaCreationRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneSchemaValidationRequest;
import gr.dorvovik.whatsup.services.request.ExperienceConfirmParticipationRequest;
import gr.dorvovik.whatsup.services.request.ExperienceParticipateRequest;
import gr.dorvovik.whatsup.services.request.InquireExtraRequest;
import gr.dorvovik.whatsup.services.request.OnlineFlexyProductServiceRequest;
import gr.dorvovik.whatsup.services.request.PrePostCustomerAcceptanceRequest;
import gr.dorvovik.whatsup.services.request.PrePostOrderSubmissionRequest;
import gr.dorvovik.whatsup.services.request.RealTimePostEventRequest;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;
import gr.dorvovik.whatsup.services.domainmodels.DorvovikOneRetrieveAssetsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetEvdaRenCodesResponse;
import gr.dorvovik.whatsup.services.domainmodels.PrePostRetrieveCouponsResponse;
import gr.dorvovik.whatsup.services.domainmodels.RetrieveDealsForYouCodesResponse;
import gr.dorvovik.whatsup.services.request.DealsForYouRetrieveCodesRequest;
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest;
import gr.dorvovik.whatsup.services.request.GetEvdaRenCodesRequest;
import gr.dorvovik.whatsup.services.request.PrePostRetrieveCouponsRequest;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetCheckKeyFromMTSmsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetGenerateKeyWithMTSmsResponse;
import gr.dorvovik.whatsup.services.request.CheckKeyFromMTSmsRequest;
import gr.dorvovik.whatsup.services.request.GenerateKeyWithMTSmsRequest;
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse;
import gr.dorvovik.whatsup.services.response.ApiSingleAttributeResponse;

import app.util3.AppConfig;
import app.util3.AppHelper;
import app.util3.ConfigEventLogger;
import app.util3.ErrorUtils;

import api.mapper.BaseResponseMapper;
import attribute.LabelsResponse;
import attribute.ProcessRequestBuilder;
import attribute.ResponseMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screens' service calls that ApiServiceCalls does not hold, in its form: each builds its
 * request, posts it through ApiServiceProvider's ApiService and hands the mapped reply, or the
 * error the server or the network gave, to the callback.
 */
public class ApiService2 {

    /** Asks the server to send a login code by SMS to the number (or, without one, to the SIM's IMSI). */
    public static void generateKey(String msisdn, final ServiceCallback<GetGenerateKeyWithMTSmsResponse> callback) {
        // The request is built once and kept final, so the uuid logged on failure is the one in
        // the body actually sent.
        final GenerateKeyWithMTSmsRequest request = new GenerateKeyWithMTSmsRequest(msisdn);
        ApiServiceProvider.getApiService().generateKeyWithMTSmsService(request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                // A successful HTTP status alone counts as success; the server's status is copied
                // onto the response only when the body and its data are present, otherwise the
                // callback gets a response with default fields.
                if (response.isSuccessful()) {
                    GetGenerateKeyWithMTSmsResponse generateKeyResponse = new GetGenerateKeyWithMTSmsResponse();
                    if (response.body() != null && response.body().getData() != null) {
                        BaseResponseMapper.applyEmptyStatus(generateKeyResponse, response.body());
                    }
                    // The callback runs before the success is logged, so an exception thrown by
                    // the callback skips the log.
                    callback.onResponse(generateKeyResponse);
                    ConfigEventLogger.logWebServiceSuccess("GenerateKeyWithMTSms", generateKeyResponse);
                } else {
                    // A non-2xx reply is parsed into the server's error and handed to the
                    // ErrorResponse overload of failed.
                    failed("GenerateKeyWithMTSms", ErrorUtils.parseTsoError(response), request.getRequestBody().getHeader().getUuid().toString(), callback);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
                // Network and conversion failures go to the Throwable overload, which reports a
                // general error rather than a service one.
                failed("GenerateKeyWithMTSms", t, request.getRequestBody().getHeader().getUuid().toString(), callback);
            }
        });
    }

    /** Checks the code the SMS brought; the reply carries the session token and the phone plan. */
    public static void checkKey(String key, String msisdn, final ServiceCallback<GetCheckKeyFromMTSmsResponse> callback) {
        final CheckKeyFromMTSmsRequest request = new CheckKeyFromMTSmsRequest(key, msisdn);
        ApiServiceProvider.getApiService().checkKeyFromMTSmsService(request).enqueue(new Callback<ApiSingleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiSingleAttributeResponse> call, Response<ApiSingleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // toCheckKeyResponse copes with a null body itself, so no check is made here.
                    GetCheckKeyFromMTSmsResponse checkKeyResponse = toCheckKeyResponse(response.body());
                    callback.onResponse(checkKeyResponse);
                    ConfigEventLogger.logWebServiceSuccess("CheckKeyFromMTSms", checkKeyResponse);
                } else {
                    failed("CheckKeyFromMTSms", ErrorUtils.parseTsoError(response), request.getRequestBody().getHeader().getUuid().toString(), callback);
                }
            }

            @Override
            public void onFailure(Call<ApiSingleAttributeResponse> call, Throwable t) {
                failed("CheckKeyFromMTSms", t, request.getRequestBody().getHeader().getUuid().toString(), callback);
            }
        });
    }

    /** The user's DorvovikOne (family) schema: its customers and their assets. */
    public static void retrieveDorvovikOneAssets(DorvovikOneRetrieveAssetsRequest request, ServiceCallback<DorvovikOneRetrieveAssetsResponse> callback) {
        // Uses postDorvovikOne, as do the gift check and the schema validation below; the other
        // process calls use post.
        postDorvovikOne("RetrieveDorvovikOneAssets", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), DorvovikOneRetrieveAssetsResponse.class, callback);
    }

    /** Whether the user is in a DorvovikOne (C1) schema (HASC1), and its labels (LABELS). */
    public static void retrieveDorvovikOne(final ServiceCallback<LabelsResponse> callback) {
        final ProcessRequestBuilder request = new ProcessRequestBuilder();
        // The request id is read once before the call, so both outcomes log the same uuid.
        final String requestId = request.getRequest().getHeader().getUuid().toString();
        // "C1READ" is the process name sent with the call; the builder is posted as constructed,
        // with no extra attributes.
        ApiServiceProvider.getApiService().retrieveDorvovikOne("C1READ", request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    // ResponseMapper, not toModel, turns this reply into a LabelsResponse.
                    LabelsResponse labels = new ResponseMapper().mapResponse(response.body());
                    callback.onResponse(labels);
                    ConfigEventLogger.logWebServiceSuccess("RetrieveDorvovikOne", labels);
                } else {
                    failed("RetrieveDorvovikOne", ErrorUtils.parseTsoError(response), requestId, callback);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                failed("RetrieveDorvovikOne", t, requestId, callback);
            }
        });
    }

    /** The Deals-for-you codes the user has generated. */
    public static void retrieveDealsForYouCodes(DealsForYouRetrieveCodesRequest request, ServiceCallback<RetrieveDealsForYouCodesResponse> callback) {
        // The request's uuid is passed as the request id, so a failure here is logged with it;
        // from generateDealsForYouCode on, the calls pass an empty id instead.
        post("RetrieveDealsForYouCodes", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), RetrieveDealsForYouCodesResponse.class, callback);
    }

    /** The pre-to-post offer: its duration, rate plan offers and coupon offers. */
    public static void retrievePrePostCoupons(PrePostRetrieveCouponsRequest request, ServiceCallback<PrePostRetrieveCouponsResponse> callback) {
        post("RetrievePrePostCoupons", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), PrePostRetrieveCouponsResponse.class, callback);
    }

    /** The user's Reload It (EvdaRen) codes. */
    public static void getEvdaRenCodes(ServiceCallback<GetEvdaRenCodesResponse> callback) {
        GetEvdaRenCodesRequest request = new GetEvdaRenCodesRequest();
        post("GetEvdaRenCodes", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), GetEvdaRenCodesResponse.class, callback);
    }

    /** The gifts the user's DorvovikOne schema may still choose (every caller passes false as the last flag, which the read does not use). */
    public static void checkDorvovikOneGifts(DorvovikOneCheckGiftsRequest request, ServiceCallback<DorvovikOneCheckGiftsResponse> callback, boolean flag) {
        // flag is not forwarded; the reply is read through the DorvovikOne reader.
        postDorvovikOne("CheckDorvovikOneGifts", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), DorvovikOneCheckGiftsResponse.class, callback);
    }

    /** Checks the customers chosen for a new DorvovikOne schema; the reply holds their assets. */
    public static void validateDorvovikOneSchema(DorvovikOneSchemaValidationRequest request, ServiceCallback<DorvovikOneRetrieveAssetsResponse> callback) {
        postDorvovikOne("ValidateDorvovikOneSchema", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), DorvovikOneRetrieveAssetsResponse.class, callback);
    }

    /** Creates the DorvovikOne schema, or changes its benefit. */
    public static void createDorvovikOneSchema(DorvovikOneSchemaCreationRequest request, ServiceCallback<DorvovikOneSchemaCreationResponse> callback) {
        post("CreateDorvovikOneSchema", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), DorvovikOneSchemaCreationResponse.class, callback);
    }

    /** The DorvovikOne benefits configuration, in the app's language. */
    public static void getDorvovikOneBenefits(ServiceCallback<DorvovikOneBenefitsModel> callback) {
        // The language is checked when the call is made, choosing the Greek or the English
        // configuration file; both are read into the same model.
        configuration("GetDorvovikOneBenefits", AppConfig.languageProvider.isGreekLanguage()
                ? ApiServiceProvider.getConfigurationService().getBenefits() : ApiServiceProvider.getConfigurationService().getBenefitsEn(), callback);
    }

    /** The pre-to-post offer's benefits (as store packages) and its payment text. */
    public static void getPrePostBenefits(ServiceCallback<PrePostBenefitsModel> callback) {
        configuration("GetPrePostBenefits", ApiServiceProvider.getConfigurationService().getPrePostBenefits(), callback);
    }

    /** A new Deals-for-you code, paid from the balance. */
    public static void generateDealsForYouCode(DealsForYouGenerateCodeRequest request, final ServiceCallback<GenerateDealsForYouCodeResponse> callback) {
        // The caller's callback is wrapped so that the new code is stored on the device before the
        // screen hears of success; failures pass straight through unchanged.
        post("GenerateDealsForYouCode", request.getProcess(), request, "", GenerateDealsForYouCodeResponse.class, new ServiceCallback<GenerateDealsForYouCodeResponse>() {
            @Override
            public void onResponse(GenerateDealsForYouCodeResponse response) {
                // The code screens list the codes kept on the device, the new one among them.
                Realm realm = RealmHelper.getRealm(DSQApplication.getAppContext());
                // copyToRealmOrUpdate replaces a stored code with the same primary key instead of
                // adding a second row, and the transaction commits before the realm is closed.
                realm.executeTransaction(r -> r.copyToRealmOrUpdate(new DealsForYouCodeDetailsModel(response)));
                realm.close();
                callback.onResponse(response);
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error, String errorCode) {
                callback.onFailure(error, errorCode);
            }
        });
    }

    /** Enters the user in an experience's contest. */
    public static void participateInExperience(ExperienceParticipateRequest request, ServiceCallback<ExperienceParticipateResponse> callback) {
        post("ParticipateInExperience", request.getProcess(), request, "", ExperienceParticipateResponse.class, callback);
    }

    /** Confirms, or declines, the participation won in an experience's contest. */
    public static void confirmExperienceParticipation(ExperienceConfirmParticipationRequest request, ServiceCallback<ExperienceParticipateResponse> callback) {
        post("ConfirmExperienceParticipation", request.getProcess(), request, "", ExperienceParticipateResponse.class, callback);
    }

    /** Orders the pre-to-post offer's coupon. */
    public static void submitPrePostOrder(PrePostOrderSubmissionRequest request, ServiceCallback<PrePostOrderSubmissionResponse> callback) {
        post("SubmitPrePostOrder", request.getProcess(), request, "", PrePostOrderSubmissionResponse.class, callback);
    }

    /** The customer's acceptance (or withdrawal) of the pre-to-post application. */
    public static void postPrePostCustomerAcceptance(PrePostCustomerAcceptanceRequest request, ServiceCallback<PrePostCustomerAcceptanceResponse> callback) {
        post("PrePostCustomerAcceptance", request.getProcess(), request, "", PrePostCustomerAcceptanceResponse.class, callback);
    }

    /** The flexy products' configuration. */
    public static void inquireExtra(InquireExtraRequest request, ServiceCallback<InquireExtraResponse> callback) {
        post("InquireExtra", request.getProcess(), request, "", InquireExtraResponse.class, callback);
    }

    /** Activates the flexy product built on the screen. */
    public static void activateFlexyProduct(OnlineFlexyProductServiceRequest request, ServiceCallback<OnlineFlexyProductServiceResponse> callback) {
        post("ActivateFlexyProduct", request.getProcess(), request, "", OnlineFlexyProductServiceResponse.class, callback);
    }

    /** The BOX coupon a top-up earns. */
    public static void getBoxCoupon(BoxCouponRequest request, ServiceCallback<BoxCouponResponse> callback) {
        post("GetBoxCoupon", request.getProcess(), request, "", BoxCouponResponse.class, callback);
    }

    /** The BOX promo code of the user's registration to BOX. */
    public static void getBoxPromoCode(GetBoxPromoCodeRequest request, ServiceCallback<GetBoxPromoCodeResponse> callback) {
        post("GetBoxPromoCode", request.getProcess(), request, "", GetBoxPromoCodeResponse.class, callback);
    }

    /**
     * Posts the process named by the request and reads the reply as GetBoxUserCampaignsResponse;
     * failures are logged under an empty request id.
     */
    public static void getBoxUserCampaigns(GetBoxUserCampaignsRequest request, ServiceCallback<GetBoxUserCampaignsResponse> callback) {
        post("GetBoxUserCampaigns", request.getProcess(), request, "", GetBoxUserCampaignsResponse.class, callback);
    }

    /** Tells the contextual offers' engine of an event in the app (such as a package screen shown). */
    public static void sendContextualEvent(String event, ServiceCallback<? super RealTimePostEventResponse> callback) {
        // The callback is typed ? super, so a callback written for any supertype of
        // RealTimePostEventResponse is accepted.
        RealTimePostEventRequest request = new RealTimePostEventRequest(event);
        post("RealTimePostEvent", request.getProcess(), request, "", RealTimePostEventResponse.class, callback);
    }

    /** Draws the Reload It prizes of a reload code of the number (the user's or a friend's). */
    public static void runLottery(String code, String msisdn, ServiceCallback<ApiEvdaRenRunLotteryResponse> callback) {
        // The process name goes both into the call and, as PROCESS, into the body, whose
        // attributes come out as TOKEN, PROCESS, CODE and MSISDN in that order.
        post("RunLottery", "RELOADITRUNLOTTERY", new ProcessRequest("RELOADITRUNLOTTERY", "CODE", code, "MSISDN", msisdn), "", ApiEvdaRenRunLotteryResponse.class, callback);
    }

    /** Chooses the gift of the draw of that token. */
    public static void evdaRenSecondProvisioning(String token, int gift, ServiceCallback<ApiEvdaRenSecondProvisioningResponse> callback) {
        // The gift number is sent as decimal text, so gift 3 becomes the attribute GIFT = "3".
        post("EvdaRenSecondProvisioning", "RELOADITSECONDPROVISIONING", new ProcessRequest("RELOADITSECONDPROVISIONING", "LOTTERYTOKEN", token, "GIFT", String.valueOf(gift)), "", ApiEvdaRenSecondProvisioningResponse.class, callback);
    }

    /** Enters the draw of that token in the monthly draw. */
    public static void evdaRenOptIn(String token, ServiceCallback<ApiEvdaRenOptInResponse> callback) {
        post("EvdaRenOptIn", "RELOADITOPTIN", new ProcessRequest("RELOADITOPTIN", "LOTTERYTOKEN", token), "", ApiEvdaRenOptInResponse.class, callback);
    }

    /** One Reload It prize's details. */
    public static void getEvdaRenPrizeDetails(String prizeId, ServiceCallback<ApiEvdaRenPrizeDetailsResponse> callback) {
        post("EvdaRenPrizeDetails", "RELOADITPRIZEDETAILS", new ProcessRequest("RELOADITPRIZEDETAILS", "PRIZEID", prizeId), "", ApiEvdaRenPrizeDetailsResponse.class, callback);
    }

    /** The Reload It prize list of that name ("all" for every prize). */
    public static void getPrizeDetails(String prizes, Callback<List<ApiEvdaRenPrizeDetailsResponse>> callback) {
        // The raw Retrofit callback gets the list as it arrives; nothing here maps the reply,
        // turns errors into messages or logs them.
        ApiServiceProvider.getConfigurationService().getPrizeDetails(prizes).enqueue(callback);
    }

    /** The Reload It gift of the month. */
    public static void getMonthlyGift(ServiceCallback<EvdaRenMonthlyGiftModel> callback) {
        // Goes through configuration, so its errors are logged as configuration errors, not as
        // service ones.
        configuration("GetMonthlyGift", ApiServiceProvider.getConfigurationService().getMonthlyGift(), callback);
    }

    /** A configuration file read into its model. */
    private static <R> void configuration(final String service, Call<R> call, final ServiceCallback<R> callback) {
        // The Call already yields the model, so the body goes to the callback without mapping;
        // body() can be null on a successful reply and is passed on as it is.
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                if (response.isSuccessful()) {
                    callback.onResponse(response.body());
                    ConfigEventLogger.logConfigurationSuccess(service);
                } else {
                    // HTTP errors give a general message with an empty error code and log no
                    // message.
                    callback.onFailure(ErrorUtils.getGeneralErrorMessage(""));
                    ConfigEventLogger.logConfigurationError(service, null);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                // Network failures give a general message with the code derived from the
                // throwable, and log the throwable's message.
                callback.onFailure(ErrorUtils.getGeneralErrorMessage(ApiServiceCalls.getThrowableErrorCode(t)));
                ConfigEventLogger.logConfigurationError(service, ApiServiceCalls.getThrowableMessage(t));
            }
        });
    }

    /** A request of one process with no request class of its own: TOKEN, PROCESS and the given names and values. */
    private static final class ProcessRequest {
        /**
         * Gson writes the body under the key TSO_DATA.
         */
        @SerializedName("TSO_DATA")
        private final ApiRequestMultipleData requestBody = new ApiRequestMultipleData();

        /**
         * namesAndValues alternates name then value; a trailing name without a value is dropped
         * because the loop needs both, so with three strings only the first pair is added.
         */
        ProcessRequest(String process, String... namesAndValues) {
            // The session token is read when the request is built, not when it is sent.
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(SessionManager.getInstance().getToken(), "TOKEN"));
            requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(process, "PROCESS"));
            for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
                // ApiAttributeModel takes the value first and the name second, so each pair's
                // order is swapped here.
                requestBody.getAttributes().getAttribute().add(new ApiAttributeModel(namesAndValues[i + 1], namesAndValues[i]));
            }
        }
    }

    /**
     * Every process call shares one endpoint, told apart by the process name; the reply's data is
     * read with ApiMultipleAttributeResponse's getter.
     */
    private static <R> void post(final String service, String process, Object request, final String requestId,
                                 final Class<R> type, final ServiceCallback<? super R> callback) {
        enqueue(service, ApiServiceProvider.getApiService().processRequest(process, request), ApiMultipleAttributeResponse::getData, requestId, type, callback);
    }

    /**
     * A DorvovikOne process: its customers hold billing accounts, lines and their services, lists
     * deeper than processRequest's reader goes, so the reply is read as
     * ApiMultipleDorvovikOneAttributeResponse, whose reader takes every level.
     */
    private static <R> void postDorvovikOne(final String service, String process, Object request, final String requestId,
                                            final Class<R> type, final ServiceCallback<? super R> callback) {
        enqueue(service, ApiServiceProvider.getApiService().processDorvovikOneRequest(process, request), ApiMultipleDorvovikOneAttributeResponse::getData, requestId, type, callback);
    }

    /**
     * A is the raw reply type and data pulls out its attribute data, so both readers share one
     * path into toModel.
     */
    private static <A, R> void enqueue(final String service, Call<A> call, final Function<A, ApiRequestMultipleData> data, final String requestId,
                                       final Class<R> type, final ServiceCallback<? super R> callback) {
        call.enqueue(new Callback<A>() {
            @Override
            public void onResponse(Call<A> call, Response<A> response) {
                if (response.isSuccessful()) {
                    // The data is rewrapped in an ApiMultipleAttributeResponse because toModel and
                    // the status mapper read that type.
                    ApiMultipleAttributeResponse reply = new ApiMultipleAttributeResponse();
                    // An empty body gives null data, from which toModel still builds a model with
                    // default fields rather than null, and no status is applied.
                    reply.setData(response.body() == null ? null : data.apply(response.body()));
                    R result = toModel(reply, type);
                    callback.onResponse(result);
                    // Only BaseResponse models are logged as a web service success; other models
                    // are handed on unlogged.
                    if (result instanceof BaseResponse) {
                        ConfigEventLogger.logWebServiceSuccess(service, (BaseResponse) result);
                    }
                } else {
                    failed(service, ErrorUtils.parseTsoError(response), requestId, callback);
                }
            }

            @Override
            public void onFailure(Call<A> call, Throwable t) {
                failed(service, t, requestId, callback);
            }
        });
    }

    /**
     * The reply read as the response model: each attribute sets the field of its name, and the
     * list entries of one name fill the list field of that name, one item per entry, read the same
     * way (their own lists included).
     */
    static <R> R toModel(ApiMultipleAttributeResponse apiResponse, Class<R> type) {
        // Example: the attribute NAME = "x" plus two list entries named ITEM, each with a CODE
        // attribute, give {"NAME":"x","ITEM":[{"CODE":...},{"CODE":...}]}, which Gson reads into a
        // field NAME and a two-item list ITEM.
        JsonObject json = new JsonObject();
        if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().getAttributes() != null) {
            fill(json, apiResponse.getData().getAttributes().getAttribute(), apiResponse.getData().getAttributes().getList());
        }
        // Gson converts each value to the field's declared type and ignores names that match no
        // field.
        R result = DSQApplication.getGson().fromJson(json, type);
        // The status is applied after Gson, so for the fields it sets it overrides any attribute
        // of the same name.
        if (result instanceof BaseResponse && apiResponse != null && apiResponse.getData() != null) {
            BaseResponseMapper.applyMultipleStatus((BaseResponse) result, apiResponse);
        }
        return result;
    }

    private static void fill(JsonObject json, List<ApiAttributeModel> attributes, List<ApiAttributeSublist> lists) {
        // A repeated attribute name keeps its last value, since addProperty replaces the earlier
        // member; null attributes are skipped.
        for (ApiAttributeModel attribute : attributes) {
            if (attribute != null) {
                json.addProperty(attribute.getName(), attribute.getValue());
            }
        }
        // lists may be null, which leaves an object with attributes only; attributes, by contrast,
        // is iterated directly.
        if (lists == null) {
            return;
        }
        for (ApiAttributeSublist sublist : lists) {
            JsonObject item = new JsonObject();
            // The recursion reads each entry's own attributes and lists, so nesting goes as deep
            // as the reply does.
            fill(item, sublist.getAttribute(), sublist.getList());
            // The array is created at the first entry of a name and reused for the later ones, so
            // entries of one name keep their order in a single list.
            if (!json.has(sublist.getName())) {
                json.add(sublist.getName(), new JsonArray());
            }
            json.getAsJsonArray(sublist.getName()).add(item);
        }
    }

    /** The TOKEN attribute and the plan in the header's sequence id ("-1" when there is none). */
    private static GetCheckKeyFromMTSmsResponse toCheckKeyResponse(ApiSingleAttributeResponse apiResponse) {
        GetCheckKeyFromMTSmsResponse checkKeyResponse = new GetCheckKeyFromMTSmsResponse();
        // A missing body or data returns before the "-1" default is set, so in that case the phone
        // plan stays unset.
        if (apiResponse == null || apiResponse.getData() == null)
            return checkKeyResponse;
        BaseResponseMapper.applySingleStatus(checkKeyResponse, apiResponse);
        // The token is taken only when the single attribute is named TOKEN; any other name leaves
        // it unset.
        if (apiResponse.getData().getAttributes() != null && apiResponse.getData().getAttributes().getAttributes() != null
                && "TOKEN".equals(apiResponse.getData().getAttributes().getAttributes().getName())) {
            checkKeyResponse.setToken(apiResponse.getData().getAttributes().getAttributes().getValue());
        }
        if (apiResponse.getData().getHeader() != null && apiResponse.getData().getHeader().getPhonePlanId() != null) {
            checkKeyResponse.setPhonePlan(apiResponse.getData().getHeader().getPhonePlanId());
        } else {
            checkKeyResponse.setPhonePlan("-1");
        }
        return checkKeyResponse;
    }

    /**
     * Server errors: the error code picks the message and title for the callback, and the code and
     * detail are logged together with the request id.
     */
    private static void failed(String service, ErrorResponse error, String requestId, ServiceCallback<?> callback) {
        String errorCode = ApiServiceCalls.getErrorCode(error);
        String errorDetails = ApiServiceCalls.getErrorDetail(error);
        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
        callback.onFailure(errorMessageAndTitleModel, errorCode);
        // The code and the detail are passed twice, filling two pairs of the event's fields with
        // the same values.
        AppHelper.logAnalyticsEvent(service, errorCode, errorDetails, requestId, errorCode, errorDetails);
    }

    /**
     * Network failures: the callback gets a general message keyed by the code derived from the
     * throwable, while the log records the throwable's class name where a code would go.
     */
    private static void failed(String service, Throwable t, String requestId, ServiceCallback<?> callback) {
        String errorCode = ApiServiceCalls.getThrowableErrorCode(t);
        String errorDescription = ApiServiceCalls.getThrowableMessage(t);
        String className = ApiServiceCalls.getThrowableClassName(t);
        callback.onFailure(ErrorUtils.getGeneralErrorMessage(errorCode), errorCode);
        AppHelper.logAnalyticsEvent(service, className, errorDescription, requestId, className, errorDescription);
    }
}
