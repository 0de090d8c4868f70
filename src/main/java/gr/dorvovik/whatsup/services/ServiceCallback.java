package gr.dorvovik.whatsup.Services;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

/**
 * The screens' callback for a service call: a BaseResponseHandler, so ApiServiceCalls takes it,
 * whose outcomes arrive as onSuccess and the error hooks below. The hooks that screens override
 * form one chain, each that a screen does not override handing on to the next: onFailure(model,
 * code), onError(model, code), onErrorWithCode, onApiError, onRequestError(model, code),
 * onFailure(model), onError(model), onModelError, onFailure(message), onError(message),
 * onRequestError(message), onErrorMessage. A refusal enters at the hook of what it carries and
 * reaches the first one that the screen overrides, once.
 */
public class ServiceCallback<T> extends BaseResponseHandler<T> {

    public ServiceCallback() {
        super();
    }

    public ServiceCallback(Context context) {
        super();
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onResponse(T response) {
        super.onResponse(response);
        onSuccess(response);
    }

    @Override
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
        super.onFailure(errorMessageAndTitle);
        onError(errorMessageAndTitle);
    }

    @Override
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle, String tag) {
        super.onFailure(errorMessageAndTitle, tag);
        onError(errorMessageAndTitle, tag);
    }

    /** A code that asks for a new session first, such as CIDERR05, with the server's message. */
    @Override
    public void onFailure(String errorCode, String message) {
        super.onFailure(errorCode, message);
        onRetryableError(errorCode, message);
    }

    @Override
    public void onFailure(String message) {
        super.onFailure(message);
        onError(message);
    }

    public void onSuccess(T response) {
        onRequestSuccess(response);
    }

    public void onRequestSuccess(T response) {
    }

    public void onError(ErrorMessageAndTitleModel error, String errorCode) {
        onErrorWithCode(error, errorCode);
    }

    public void onErrorWithCode(ErrorMessageAndTitleModel error, String errorCode) {
        onApiError(error, errorCode);
    }

    public void onApiError(ErrorMessageAndTitleModel error, String apiError) {
        onRequestError(error, apiError);
    }

    public void onRequestError(ErrorMessageAndTitleModel error, String message) {
        onFailure(error);
    }

    public void onError(ErrorMessageAndTitleModel error) {
        onModelError(error);
    }

    public void onModelError(ErrorMessageAndTitleModel error) {
        onFailure(error == null ? null : error.getMessage());
    }

    public void onRetryableError(String errorCode, String message) {
        onFailure(message);
    }

    public void onError(String message) {
        onRequestError(message);
    }

    public void onRequestError(String message) {
        onErrorMessage(message);
    }

    public void onErrorMessage(String message) {
    }
}
