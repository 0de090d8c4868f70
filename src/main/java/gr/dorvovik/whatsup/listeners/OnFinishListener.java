package gr.dorvovik.whatsup.listeners;

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;

/**
 * The end of a request: done, or its error with the server's code.
 */
public interface OnFinishListener {

    void onFinish();

    default void onError(ErrorMessageAndTitleModel error, String errorCode) {
    }
}
