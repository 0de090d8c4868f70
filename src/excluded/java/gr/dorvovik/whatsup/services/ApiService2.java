package gr.dorvovik.whatsup.Services;

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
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
