/*
 * Content provider that shares the "RemotePreferences" preference file with other processes under
 * the given authority string.
 */
package gr.dorvovik.whatsup.Utils;

import com.crossbowffs.remotepreferences.RemotePreferenceProvider;

public class MyPreferenceProvider extends RemotePreferenceProvider
{
    public MyPreferenceProvider()
    {
        super("gr.dorvovik.whatsup.remotepreferences", new String[]{"RemotePreferences"});
    }
}
