package gr.dorvovik.whatsup.Services;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.services.domainmodels.GetMspSubmitResponse;

import app.listeners.ContactsListener;

import app.util3.ContactsManager;

/**
 * Base response handler; specific response handlers extend this one.
 */

public class BaseResponseHandler<T> {

    protected FragmentActivity mActivity;
    protected Fragment mFragment;
    private static final String UNDEFINED = "Undefined";

    public BaseResponseHandler() {
    }

    /**
     * The activity is taken from the fragment at construction time, so it is null if the fragment
     * is not attached yet.
     */
    public BaseResponseHandler(Fragment fragment) {
        mFragment = fragment;
        mActivity = fragment.getActivity();
        startLoading();
    }

    public BaseResponseHandler(FragmentActivity activity) {
        mActivity = activity;
        startLoading();
    }

    /**
     * Listener-based constructors keep no activity or fragment and start no loading.
     */
    public BaseResponseHandler(ContactsListener callback) {
    }

    public BaseResponseHandler(ContactsManager.ContactsListener callback) {
    }

    /**
     * Loading hooks are empty, so the onFailure and onResponse defaults currently have no visible
     * effect.
     */
    private void startLoading() {
    }

    private void stopLoading() {
    }

    /**
     * Default implementation for onFailure.
     * Could be overridden for specific behaviour.
     */
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle) {
        stopLoading();
    }

    /**
     * Default implementation for onFailure.
     * Could be overridden for specific behaviour.
     */
    public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitle, String tag) {
        stopLoading();
    }

    /**
     * Overloads let callers report failures as a model, plain text, or a server response, with or
     * without a tag.
     */
    public void onFailure(String message, String tag) {
        stopLoading();
    }

    /**
     * Default implementation for onFailure.
     * Could be overridden for specific behaviour.
     */
    public void onFailure(String message) {
        stopLoading();
    }

    /**
     * Default implementation for onResponse.
     * Could be overridden for specific behaviour (the loading progress is stopped here so if overridden it should be called).
     */
    public void onResponse(T response) {
        stopLoading();
    }

    protected void showErrorMessage(String message) {
    }

    public void onFailure(GetMspSubmitResponse response) {
        stopLoading();
    }

}
