package gr.dorvovik.whatsup.listeners;

import java.io.File;

/**
 * The end of a file download: the file written, or a failure.
 */
public interface DownloadListener {

    void onSuccess(File file);

    default void onFailure() {
        onError();
    }

    default void onError() {
    }
}
