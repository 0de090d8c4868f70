/*
 * Base callback with three empty hooks; subclasses override the outcomes they need.
 */
package gr.dorvovik.whatsup.Services;

public class ResultCallback<T> {

    public void onSuccess(T result) {
    }

    public void onFailure(String message) {
    }

    public void onError(ErrorResponse response) {
    }
}
