/*
 * Signs in through AppDriver against StandInServer, launches HomeActivity, and passes it a link
 * that should open Moments. It checks that MomentsFragment sits in the fragment container with a
 * Flutter host as its first child. It then calls the bridge's method channel as the Dart side
 * would, on the engine cached under the Moments id.
 */
package moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.chat.util.DeepLinkHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.HomeActivity;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import server.StandInServer;
import start.AppDriver;

/** Moments, opened on home by its deep link: the Flutter host on the engine stand-in, and the bridge's answers to the Dart side. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The answers the bridge gives to one call of the Dart side on its channel. */
    private static List<Object> call(String method) {
        List<Object> answers = new ArrayList<>();
        // Sends the call into the cached engine as if it came from Dart. The list is returned as
        // soon as this returns, so any later answer would be missing.
        FlutterEngineCache.getInstance().get("moments.flutter.engine.id").getDartExecutor().handleMessageFromDart(
                "method.channel.engagement.unlock.voucher", new MethodCall(method, null), new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answers.add(result);
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        // Only the error code is recorded.
                        answers.add(errorCode);
                    }

                    @Override
                    public void notImplemented() {
                        answers.add("not implemented");
                    }
                });
        return answers;
    }

    @Test
    public void theMomentsLinkOpensTheFlutterHostOnHomeAndTheBridgeAnswersTheDartSide() throws Exception {
        StandInServer server = StandInServer.start(0).useForApp();
        // The finally block stops the server even when an assertion fails.
        try {
            AppDriver.signIn(server, "6900000001");
            Activity home = new AppDriver(System.out).launch(new Intent(context, HomeActivity.class));
            // The helper acts on the link as it is constructed, with "push" passed as its source.
            new DeepLinkHelper(new WeakReference<>(home), new Intent(Intent.ACTION_VIEW),
                    Uri.parse("https://www.app-host.example/magentaFeed/offers"), "push", false);
            // Lets the fragment transactions the link started run.
            shadowOf(Looper.getMainLooper()).idle();

            Fragment moments = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertTrue(moments instanceof MomentsFragment);
            assertTrue(moments.isVisible());
            // The Flutter host must be the first child fragment of Moments.
            assertTrue(moments.getChildFragmentManager().getFragments().get(0) instanceof BaseFlutterFragment);

            // Before the SDK starts, isSdkInitialized answers false.
            assertEquals(List.of(false), call("isSdkInitialized"));
            // A method the bridge does not handle comes back as not implemented.
            assertEquals(List.of("not implemented"), call("noSuchMethod"));
        } finally {
            server.stop();
        }
    }
}
