/*
 * Builds two absolute paths once, when the class first loads: the app's files directory with a
 * trailing separator, and the libVdr.so file inside that same directory.
 */
package storage;

import android.content.Context;
import android.os.Build;

import java.io.File;

public class AppFilePaths {

    public static final String filesDirPath;
    public static final String libVdrPath;

    // From API 24 on, the files live in device-protected storage.
    static {
        // The context provider must already hold a context when this class first loads, because
        // the initializer dereferences it; the trailing separator lets callers append a file name
        // directly.
        filesDirPath = new StringBuilder().append(
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? appcontext.ApplicationContextProvider.getContext().createDeviceProtectedStorageContext()
                        : appcontext.ApplicationContextProvider.getContext()).getFilesDir().getPath())
                .append(File.separator)
                .toString();
        libVdrPath = new StringBuilder().append(
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? appcontext.ApplicationContextProvider.getContext().createDeviceProtectedStorageContext().getFilesDir()
                        : appcontext.ApplicationContextProvider.getContext().getFilesDir()
                ).getPath())
                .append(File.separator)
                .append("libVdr.so")
                .toString();
    }
}
