package gr.dorvovik.whatsup.Services;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gr.dorvovik.whatsup.DSQApplication;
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

import app.util3.AppHelper;
import app.util3.ConfigEventLogger;
import app.util3.ErrorUtils;

import api.mapper.BaseResponseMapper;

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
        final GenerateKeyWithMTSmsRequest request = new GenerateKeyWithMTSmsRequest(msisdn);
        ApiServiceProvider.getApiService().generateKeyWithMTSmsService(request).enqueue(new Callback<ApiEmptyAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiEmptyAttributeResponse> call, Response<ApiEmptyAttributeResponse> response) {
                if (response.isSuccessful()) {
                    GetGenerateKeyWithMTSmsResponse generateKeyResponse = new GetGenerateKeyWithMTSmsResponse();
                    if (response.body() != null && response.body().getData() != null) {
                        BaseResponseMapper.applyEmptyStatus(generateKeyResponse, response.body());
                    }
                    callback.onResponse(generateKeyResponse);
                    ConfigEventLogger.logWebServiceSuccess("GenerateKeyWithMTSms", generateKeyResponse);
                } else {
                    failed("GenerateKeyWithMTSms", ErrorUtils.parseTsoError(response), request.getRequestBody().getHeader().getUuid().toString(), callback);
                }
            }

            @Override
            public void onFailure(Call<ApiEmptyAttributeResponse> call, Throwable t) {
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
        post("RetrieveDorvovikOneAssets", request.getProcess(), request, request.getRequestBody().getHeader().getUuid().toString(), DorvovikOneRetrieveAssetsResponse.class, callback);
    }

    /** The Deals-for-you codes the user has generated. */
    public static void retrieveDealsForYouCodes(DealsForYouRetrieveCodesRequest request, ServiceCallback<RetrieveDealsForYouCodesResponse> callback) {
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

    private static <R extends BaseResponse> void post(final String service, String process, Object request, final String requestId,
                                                     final Class<R> type, final ServiceCallback<R> callback) {
        ApiServiceProvider.getApiService().processRequest(process, request).enqueue(new Callback<ApiMultipleAttributeResponse>() {
            @Override
            public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
                if (response.isSuccessful()) {
                    R result = toModel(response.body(), type);
                    callback.onResponse(result);
                    ConfigEventLogger.logWebServiceSuccess(service, result);
                } else {
                    failed(service, ErrorUtils.parseTsoError(response), requestId, callback);
                }
            }

            @Override
            public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
                failed(service, t, requestId, callback);
            }
        });
    }

    /**
     * The reply read as the response model: each attribute sets the field of its name, and the
     * list entries of one name fill the list field of that name, one item per entry.
     */
    static <R extends BaseResponse> R toModel(ApiMultipleAttributeResponse apiResponse, Class<R> type) {
        JsonObject json = new JsonObject();
        if (apiResponse != null && apiResponse.getData() != null && apiResponse.getData().getAttributes() != null) {
            for (ApiAttributeModel attribute : apiResponse.getData().getAttributes().getAttribute()) {
                json.addProperty(attribute.getName(), attribute.getValue());
            }
            for (ApiAttributeSublist sublist : apiResponse.getData().getAttributes().getList()) {
                JsonObject item = new JsonObject();
                for (ApiAttributeModel attribute : sublist.getAttribute()) {
                    if (attribute != null) {
                        item.addProperty(attribute.getName(), attribute.getValue());
                    }
                }
                if (!json.has(sublist.getName())) {
                    json.add(sublist.getName(), new JsonArray());
                }
                json.getAsJsonArray(sublist.getName()).add(item);
            }
        }
        R result = DSQApplication.getGson().fromJson(json, type);
        if (apiResponse != null && apiResponse.getData() != null) {
            BaseResponseMapper.applyMultipleStatus(result, apiResponse);
        }
        return result;
    }

    /** The TOKEN attribute and the plan in the header's sequence id ("-1" when there is none). */
    private static GetCheckKeyFromMTSmsResponse toCheckKeyResponse(ApiSingleAttributeResponse apiResponse) {
        GetCheckKeyFromMTSmsResponse checkKeyResponse = new GetCheckKeyFromMTSmsResponse();
        if (apiResponse == null || apiResponse.getData() == null)
            return checkKeyResponse;
        BaseResponseMapper.applySingleStatus(checkKeyResponse, apiResponse);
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

    private static void failed(String service, ErrorResponse error, String requestId, ServiceCallback<?> callback) {
        String errorCode = ApiServiceCalls.getErrorCode(error);
        String errorDetails = ApiServiceCalls.getErrorDetail(error);
        ErrorMessageAndTitleModel errorMessageAndTitleModel = ErrorUtils.getServiceErrorMessageAndTitle(errorCode);
        callback.onFailure(errorMessageAndTitleModel, errorCode);
        AppHelper.logAnalyticsEvent(service, errorCode, errorDetails, requestId, errorCode, errorDetails);
    }

    private static void failed(String service, Throwable t, String requestId, ServiceCallback<?> callback) {
        String errorCode = ApiServiceCalls.getThrowableErrorCode(t);
        String errorDescription = ApiServiceCalls.getThrowableMessage(t);
        String className = ApiServiceCalls.getThrowableClassName(t);
        callback.onFailure(ErrorUtils.getGeneralErrorMessage(errorCode), errorCode);
        AppHelper.logAnalyticsEvent(service, className, errorDescription, requestId, className, errorDescription);
    }
}
