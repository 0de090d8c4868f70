/*
 * Checks that Robolectric starts the app as DSQApplication through the manifest, and that the
 * class's static accessors work after that start. getAppContext must return that same instance,
 * the Realm key must be kept once made, a default Realm must open, and the error-message JSON must
 * parse with its expected keys.
 */
package gr.dorvovik.whatsup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;

import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DSQApplicationTest {

    @Test
    public void startsFromTheManifestAndKeepsItsRealmKey() throws Exception {
        // The assignment only succeeds if the manifest's application is a DSQApplication. Calling
        // getAppContext twice shows it keeps returning that one instance.
        DSQApplication app = ApplicationProvider.getApplicationContext();
        assertSame(app, DSQApplication.getAppContext());
        assertSame(app, DSQApplication.getAppContext());

        String key = DSQApplication.initRealmKey();
        assertEquals(64, key.length());
        // The key from initRealmKey must equal what getRealmKey returns afterwards, so reading the
        // key does not make a new one.
        assertEquals(key, DSQApplication.getRealmKey());
        assertNotNull(Realm.getDefaultInstance());

        // The JSON must parse and hold a "response" entry and a "status" object with a "500"
        // entry.
        JSONObject errors = new JSONObject(DSQApplication.getErrorMessagesJson());
        assertTrue(errors.has("response"));
        assertTrue(errors.getJSONObject("status").has("500"));
    }
}
