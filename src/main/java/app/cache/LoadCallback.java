package app.cache;

/** A callback notified of the success or failure of an operation. */
public interface LoadCallback {

  /** Called when the operation succeeds. */
  void onSuccess();

  /** Called when the operation fails with the given exception. */
  void onError(Exception ex);
}
