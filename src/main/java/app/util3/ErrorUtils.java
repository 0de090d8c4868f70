/*
 * Turns error codes from the server and from the app into a title and message shown to the user,
 * and records a few restriction flags. Each lookup method starts from a default title and message
 * taken from string resources. It then searches the error catalogue returned by
 * DBHelper.getErrorModelFromDataBase, and falls back to the default when the input is empty or the
 * catalogue is absent or has no activation errors. The two parse methods read the raw error body
 * of a Retrofit response, look the code up in the JSON from DSQApplication.getErrorMessagesJson,
 * and wrap the result in an ErrorResponse, or return null when parsing fails.
 */
package app.util3;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.ErrorModel;
import gr.dorvovik.whatsup.models.StudentFormErrorModel;
import gr.dorvovik.whatsup.models.configurationmodels.ActivationErrorsModel;
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel;
import gr.dorvovik.whatsup.models.dbmodels.GenericErrorDataBaseModel;
import gr.dorvovik.whatsup.models.realmmodels.store.ProductModel;
import gr.dorvovik.whatsup.Services.ErrorResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppConfigStore;

import retrofit2.Response;
import util.StringUtils;

public class ErrorUtils {

    /**
     * Checks the code against three values in order and acts only on a match; any other code does
     * nothing. BPRXERR02 sets one boolean preference and returns. BPRXERR03 and BPRXERR04 have the
     * same effect: they set a different preference and store the current time. errorResponse
     * itself must be non-null, because getErrorCode is called on it.
     */
    public static void handleBprxError(ErrorResponse errorResponse){
        if(StringUtils.equalsNonNull(errorResponse.getErrorCode(),"BPRXERR02")){
            PreferencesHelper.setBooleanPref(true,"gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed","gr.dorvovik.whatsup.userHasStudentFormPermanentRestrictionFixed");
            return;
        }
        if(StringUtils.equalsNonNull(errorResponse.getErrorCode(),"BPRXERR03")){
            PreferencesHelper.setBooleanPref(true,"gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction","gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction");
            // Stores the current time in epoch milliseconds in the shared AppConfigStore
            // singleton, so any other reader of the last activity time sees this moment.
            AppConfigStore.getInstance().setLastActivityTime(System.currentTimeMillis());
            return;
        }
        if(StringUtils.equalsNonNull(errorResponse.getErrorCode(),"BPRXERR04")){
            PreferencesHelper.setBooleanPref(true,"gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction","gr.dorvovik.whatsup.userHasStudentForm48HoursRestriction");
            AppConfigStore.getInstance().setLastActivityTime(System.currentTimeMillis());
        }

    }

    public static ErrorMessageAndTitleModel getServiceErrorMessageAndTitle(String serviceErrorCode) {

        String default_message = DSQApplication.getInstance().getString(R.string.try_again_later);
        String default_title = DSQApplication.getInstance().getString(R.string.sth_gone_wrong_title_lower_case);
        ErrorMessageAndTitleModel defaultError = new ErrorMessageAndTitleModel(default_title,default_message);

        if(StringUtils.isEmpty(serviceErrorCode)){
            return defaultError;
        }


        GenericErrorDataBaseModel genericErrorDataBaseModel = DBHelper.getErrorModelFromDataBase();
        if(genericErrorDataBaseModel == null)
            return defaultError;

        if(genericErrorDataBaseModel.getActivationErrors() == null || genericErrorDataBaseModel.getActivationErrors().isEmpty()){
            return defaultError;
        }

        GenericErrorModel genericErrorModel = new GenericErrorModel(genericErrorDataBaseModel);
        // The result starts with the default values, and only non-empty catalogue fields overwrite
        // them. So a match with a title "T" and an empty message yields title "T" with the default
        // message.
        ErrorMessageAndTitleModel resultError = new ErrorMessageAndTitleModel(default_title,default_message);

        // The first entry whose code equals serviceErrorCode wins because of the break; later
        // entries with the same code are ignored.
        for(ErrorModel error : genericErrorModel.getServiceErrors()){
            if(StringUtils.equalsNonNull(error.getErrorCode(),serviceErrorCode)){
                if(StringUtils.isNotEmpty(error.getErrorMessage()))
                    resultError.setMessage(error.getErrorMessage());
                if(StringUtils.isNotEmpty(error.getErrorTitle()))
                    resultError.setTitle(error.getErrorTitle());
                break;
            }
        }
        return resultError;
    }

    /**
     * Maps three fixed strings to resource texts. Any other non-empty value returns the default
     * pair unchanged. "UnknownError" sets the same two resources as the defaults, so its result
     * equals the default.
     */
    public static ErrorMessageAndTitleModel getGeneralErrorMessage(String networkError){
        String default_message = DSQApplication.getInstance().getString(R.string.try_again_later);
        String default_title = DSQApplication.getInstance().getString(R.string.sth_gone_wrong_title_lower_case);
        ErrorMessageAndTitleModel defaultError = new ErrorMessageAndTitleModel(default_title,default_message);

        if(StringUtils.isEmpty(networkError)){
            return defaultError;
        }

        ErrorMessageAndTitleModel resultError = new ErrorMessageAndTitleModel(default_title,default_message);
        if(StringUtils.equalsNonNull(networkError,"NetworkError")){
            resultError.setTitle(DSQApplication.getInstance().getResources().getString(R.string.NoNetworkTitle));
            resultError.setMessage(DSQApplication.getInstance().getResources().getString(R.string.NoNetworkMessage));
         }else if(StringUtils.equalsNonNull(networkError,"UserNotConnectedError")){
            resultError.setTitle(DSQApplication.getInstance().getResources().getString(R.string.not_connected_user_title));
            resultError.setMessage(DSQApplication.getInstance().getResources().getString(R.string.not_connected_user_error));
        }else if(StringUtils.equalsNonNull(networkError,"UnknownError")) {
            resultError.setTitle(DSQApplication.getInstance().getResources().getString(R.string.sth_gone_wrong_title_lower_case));
            resultError.setMessage(DSQApplication.getInstance().getResources().getString(R.string.try_again_later));
        }
        return resultError;
    }


    /**
     * Returns true for exactly three codes: ALREADY_ACTIVE, TOO_MANY_PROVISIONED_BUNDLES and
     * REACHED_ACTIVE_LIMIT. Empty input and every other code give false.
     */
    public static boolean isActiveLimitError(String activationErrorCode){
        if(StringUtils.isEmpty(activationErrorCode))
            return false;
        else if(StringUtils.equalsNonNull(activationErrorCode,"ALREADY_ACTIVE"))
            return true;
        else if(StringUtils.equalsNonNull(activationErrorCode,"TOO_MANY_PROVISIONED_BUNDLES"))
            return true;
        else return StringUtils.equalsNonNull(activationErrorCode, "REACHED_ACTIVE_LIMIT");
    }

    /**
     * product must be non-null, and both its reason and name must be non-empty, or the default is
     * returned. A non-null reset date replaces the message at the end whether or not the catalogue
     * matched.
     */
    public static ErrorMessageAndTitleModel getActivationErrorMessage(ProductModel product){

        String default_message = DSQApplication.getInstance().getString(R.string.try_again_later);
        String default_title = DSQApplication.getInstance().getString(R.string.sth_gone_wrong_title_lower_case);
        ErrorMessageAndTitleModel defaultError = new ErrorMessageAndTitleModel(default_title,default_message);

        // Double negation: returns the default when the reason is empty.
        if(!StringUtils.isNotEmpty(product.getReason())){
            return defaultError;
        }

        if(!StringUtils.isNotEmpty(product.getName())){
            return defaultError;
        }




        GenericErrorDataBaseModel genericErrorDataBaseModel = DBHelper.getErrorModelFromDataBase();
        if(genericErrorDataBaseModel == null)
            return defaultError;


        if(genericErrorDataBaseModel.getActivationErrors() == null || genericErrorDataBaseModel.getActivationErrors().isEmpty()){
            return defaultError;
        }

        String reason = product.getReason();
        String serviceName = product.getName();

        GenericErrorModel genericErrorModel = new GenericErrorModel(genericErrorDataBaseModel);
        ErrorMessageAndTitleModel resultError = new ErrorMessageAndTitleModel(default_title,default_message);

        // The inner break leaves only the reasons loop, so scanning goes on. A later activation
        // entry with the same service name and a matching reason overwrites the earlier title and
        // message.
        for(ActivationErrorsModel activationError : genericErrorModel.getActivationErrors()){
            if(StringUtils.equalsNonNull(activationError.getServiceName(),serviceName)){
                for(ErrorModel errorModel : activationError.getReasons()) {
                    if(StringUtils.equalsNonNull(errorModel.getErrorCode(),reason)){
                        if(StringUtils.isNotEmpty(errorModel.getErrorMessage()))
                            resultError.setMessage(errorModel.getErrorMessage());
                        if(StringUtils.isNotEmpty(errorModel.getErrorTitle()))
                            resultError.setTitle(errorModel.getErrorTitle());
                        break;
                    }
                }
            }
        }

        // The reset date's getTime value is formatted by DateUtils into day-month and time parts.
        // These are placed into date_error_message, which discards any catalogue message while
        // keeping a catalogue title.
        if(product.getResetDate() != null){
            String message = DSQApplication.getInstance().getString(R.string.date_error_message, DateUtils.formatDayMonth(product.getResetDate().getTime()), DateUtils.formatTime(product.getResetDate().getTime()));
            resultError.setMessage(message);
        }

        return resultError;
    }

    /**
     * Expects the error body as pipe-separated text, "status|code|message". For example,
     * "400|E1|Bad input" gives status "400", code "E1" and message "Bad input". A body with fewer
     * than three fields throws an index exception, which the outer catch turns into a null return.
     */
    public static ErrorResponse parseResponseError(Response<?> response){
        try{
            String json_result = DSQApplication.getErrorMessagesJson();
            JSONObject jsonResult = new JSONObject(json_result);
            String jsonAutService = response.errorBody().string().trim();
            // The pipe is escaped because split takes a regular expression, where a bare | means
            // alternation and would split between every character.
            String[] apiErrorFields = jsonAutService.split("\\|");

            String statusCode = apiErrorFields[0];
            String errorCode = apiErrorFields[1];
            String errorMessage = apiErrorFields[2];
            String appError = null;
            // In org.json, getJSONObject throws when the key is missing rather than returning
            // null. A catalogue without "response" therefore ends in the outer catch and returns
            // null.
            if(jsonResult.getJSONObject("response") != null){
                try{
                    // A code absent from the "response" map falls back to the generic try-again
                    // text instead of failing the whole parse.
                    appError = jsonResult.getJSONObject("response").getString(errorCode);
                }catch (Exception e) {
                    appError = DSQApplication.getInstance().getString(R.string.try_again_later);
                }
            }
            return  new ErrorResponse(statusCode,errorCode, errorMessage,appError);

        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects a JSON body holding TSO_DATA.TSOresult.errorCode, and takes the status from the HTTP
     * code. Only JSONException and IOException are caught, so other runtime exceptions reach the
     * caller.
     */
    public static ErrorResponse parseTsoError(Response<?> response){
        try{

            String json_result = DSQApplication.getErrorMessagesJson();
            JSONObject jsonAnswer = new JSONObject(json_result);
            // string() consumes the response body stream, so the same response cannot be parsed a
            // second time.
            JSONObject  jsonError = new JSONObject(response.errorBody().string());
            String statusCode = String.valueOf(response.code()) ;
            String error_code  =   jsonError.getJSONObject("TSO_DATA").getJSONObject("TSOresult").getString("errorCode");
            String errorMessage = "";
            String appError = null;
            // A non-empty code takes its description from the body and its app message from the
            // catalogue's "response" map, keyed by that code.
            if(! error_code.isEmpty() ) {
                errorMessage =   jsonError.getJSONObject("TSO_DATA").getJSONObject("TSOresult").getString("errorDescription");
                if(jsonAnswer.getJSONObject("response") != null) {
                    try {
                        appError = jsonAnswer.getJSONObject("response").getString(error_code);
                    } catch (Exception e) {
                        appError = DSQApplication.getInstance().getString(R.string.try_again_later);
                    }
                }
            }else{
                errorMessage = DSQApplication.getInstance().getString(R.string.error_utils_server_no_error_desc);
                // Without an error code the message is looked up by HTTP status
                if(jsonAnswer.getJSONObject("status") != null) {
                    try {
                        // The status is looked up as text. For example, HTTP 503 looks up the key
                        // "503", and a missing key falls back to the try-again text.
                        appError = jsonAnswer.getJSONObject("status").getString(statusCode);
                    } catch (Exception e) {
                        appError = DSQApplication.getInstance().getString(R.string.try_again_later);
                    }
                }
            }
            // For an empty code the ErrorResponse carries that empty code, the fixed
            // no-description text and the status-based app message.
            return  new ErrorResponse(statusCode,error_code, errorMessage,appError);
        }catch (JSONException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the name of the invalid form field to its message, and any unlisted path to the
     * incomplete-petition message. A null property path makes the String switch throw a
     * NullPointerException.
     */
    public static String getStudentFormErrorMessage(StudentFormErrorModel errorModel) {
        switch (errorModel.getProperty_path()) {
            case "firstName":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_name_error);
            case "lastName":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_surname_error);
            case "birthDate":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_birth_date_error);
            case "identityNumber":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_validation_number_error);
            case "email":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_email_error);
            case "hasPassportOrIdentity":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_validation_type_error);
            case "participant_id":
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_no_info_for_msisdn_error);
            default:
                return DSQApplication.getInstance().getString(R.string.error_utils_student_form_incomplete_petition_error);
        }
    }


    /**
     * Entries named "*" act as wildcards that apply to every service. A matching exact service
     * entry stops the scan, but wildcard matches do not. A later exact match therefore overrides
     * an earlier wildcard, and when two wildcard entries both match, the later one wins.
     */
    public static ErrorMessageAndTitleModel getServiceReasonErrorMessage(String serviceName,String reason){
        String default_message = DSQApplication.getInstance().getString(R.string.try_again_later);
        String default_title = DSQApplication.getInstance().getString(R.string.sth_gone_wrong_title_lower_case);
        ErrorMessageAndTitleModel defaultError = new ErrorMessageAndTitleModel(default_title,default_message);

        if(StringUtils.isEmpty(serviceName))
            return defaultError;


        if(StringUtils.isEmpty(reason))
            return defaultError;


        GenericErrorDataBaseModel genericErrorDataBaseModel = DBHelper.getErrorModelFromDataBase();
        if(genericErrorDataBaseModel == null)
            return defaultError;


        if(genericErrorDataBaseModel.getActivationErrors() == null || genericErrorDataBaseModel.getActivationErrors().isEmpty()){
            return defaultError;
        }

        GenericErrorModel genericErrorModel = new GenericErrorModel(genericErrorDataBaseModel);
        ErrorMessageAndTitleModel resultError = new ErrorMessageAndTitleModel(default_title,default_message);

        boolean serviceFound = false;
        for(ActivationErrorsModel activationError : genericErrorModel.getActivationErrors()){
            // Checked at the top of each pass, so once an exact match is recorded no later entry,
            // wildcard or not, is examined. For example, with entries in the order svc then "*",
            // both matching the reason, svc's texts are kept.
            if(serviceFound)
                break;
            if(StringUtils.equalsNonNull(activationError.getServiceName(),serviceName)){
                for(ErrorModel errorModel : activationError.getReasons()) {
                    if(StringUtils.equalsNonNull(errorModel.getErrorCode(),reason)){
                        if(StringUtils.isNotEmpty(errorModel.getErrorMessage()))
                            resultError.setMessage(errorModel.getErrorMessage());
                        if(StringUtils.isNotEmpty(errorModel.getErrorTitle()))
                            resultError.setTitle(errorModel.getErrorTitle());
                        // This is set only when the reason also matches. An exact service entry
                        // lacking the reason leaves the flag false, and scanning continues toward
                        // any wildcard entry.
                        serviceFound = true;
                        break;
                    }
                }
            }
            else if(StringUtils.equalsNonNull(activationError.getServiceName(),"*")){
                for(ErrorModel errorModel : activationError.getReasons()) {
                    if(StringUtils.equalsNonNull(errorModel.getErrorCode(),reason)){
                        if(StringUtils.isNotEmpty(errorModel.getErrorMessage()))
                            resultError.setMessage(errorModel.getErrorMessage());
                        if(StringUtils.isNotEmpty(errorModel.getErrorTitle()))
                            resultError.setTitle(errorModel.getErrorTitle());
                        break;
                    }
                }
            }
        }
        // Holds the default values when neither an exact nor a wildcard entry matched the reason.
        return resultError;


    }

}
