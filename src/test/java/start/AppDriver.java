package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;

import java.util.Map;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.services.domainmodels.GetCheckKeyFromMTSmsResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetGenerateKeyWithMTSmsResponse;
import server.StandInServer;

/**
 * The host's part of a start: launches the manifest's launcher activity, follows the Intents that
 * the app itself starts, hands each finished screen's result back to the screen that asked for it,
 * lets the time of the app's delayed steps pass, and lets a scripted user act on a screen once.
 */
public final class AppDriver {

    /** What the user does on a screen; true once done. */
    public interface Action {
        boolean act(Activity screen);
    }

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final ShadowActivity.IntentForResult request;
        boolean acted;

        Screen(ActivityController<? extends Activity> controller, ShadowActivity.IntentForResult request) {
            this.controller = controller;
            this.request = request;
        }
    }

    private final Deque<Screen> screens = new ArrayDeque<>();
    private final Map<String, Action> user = new HashMap<>();
    private final List<String> seen = new ArrayList<>();
    private final PrintStream out;

    public AppDriver(PrintStream out) {
        this.out = out;
    }

    /** The user's action on the screen of this activity class (simple name). */
    public AppDriver on(String screen, Action action) {
        user.put(screen, action);
        return this;
    }

    public Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        startProviders(context);
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), null);
        return top();
    }

    /** The manifest's content providers, which Robolectric does not start by itself and a device does. */
    public static void startProviders(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) {
                return;
            }
            for (ProviderInfo provider : info.providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /** The simple names of the screens shown so far, in order. */
    public List<String> seen() {
        return seen;
    }

    /** Opens the app by an Intent that it built, as a tapped notification or widget does. */
    public Activity launch(Intent intent) {
        open(intent, null);
        return top();
    }

    /** Signs in as the number and code screens do, with the code that the server sent by SMS: the session keeps the token and plan. */
    public static void signIn(StandInServer server, String msisdn) {
        boolean[] done = new boolean[1];
        ApiService2.generateKey(msisdn, new ServiceCallback<GetGenerateKeyWithMTSmsResponse>() {
            @Override
            public void onSuccess(GetGenerateKeyWithMTSmsResponse sent) {
                ApiService2.checkKey(server.sms().lastCodeTo(msisdn), msisdn, new ServiceCallback<GetCheckKeyFromMTSmsResponse>() {
                    @Override
                    public void onSuccess(GetCheckKeyFromMTSmsResponse checked) {
                        SessionManager.getInstance().setToken(checked.getToken());
                        SessionManager.getInstance().setPhonePlan(checked.getPhonePlan());
                        done[0] = true;
                    }
                });
            }
        });
        if (!new AppDriver(System.out).runUntil(screen -> done[0], Duration.ofSeconds(10))) {
            throw new IllegalStateException("no sign-in for " + msisdn);
        }
    }

    /** Runs the app until the condition holds on the top screen (null once none is left), or false after the timeout. */
    public boolean runUntil(Predicate<Activity> condition, Duration timeout) {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.test(top())) {
                return true;
            }
        }
        return false;
    }

    /** As runUntil, failing with the screens seen when the condition does not hold in time. */
    public void await(Predicate<Activity> condition, Duration timeout) {
        if (!runUntil(condition, timeout)) {
            throw new AssertionError("not reached; screens seen: " + seen);
        }
    }

    private void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Screen top = screens.peek();
        if (top == null) {
            return;
        }
        // Robolectric keeps each start in two lists, with and without its request code.
        ShadowActivity.IntentForResult started = shadowOf(top.controller.get()).getNextStartedActivityForResult();
        shadowOf(top.controller.get()).getNextStartedActivity();
        if (started != null) {
            open(started.intent, started.requestCode >= 0 ? started : null);
            return;
        }
        for (Screen screen : new ArrayList<>(screens)) {
            if (screen.controller.get().isFinishing()) {
                close(screen);
                return;
            }
        }
        if (!top.acted && user.containsKey(simpleName(top))) {
            top.acted = user.get(simpleName(top)).act(top.controller.get());
            if (top.acted) {
                print("user acted on " + simpleName(top));
            }
        }
    }

    private void open(Intent intent, ShadowActivity.IntentForResult request) {
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !context.getPackageName().equals(info.activityInfo.packageName)) {
            print("leaves the app: " + intent);
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Screen screen = new Screen(Robolectric.buildActivity(type, intent).setup(), request);
            screens.push(screen);
            seen.add(simpleName(screen));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("not in the build: " + info.activityInfo.name, e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        show(top());
    }

    /** A finished screen goes; its result goes to the screen beneath it, which shows again if on top. */
    private void close(Screen screen) {
        List<Screen> stack = new ArrayList<>(screens);
        int index = stack.indexOf(screen);
        Screen caller = index + 1 < stack.size() ? stack.get(index + 1) : null;
        screens.remove(screen);
        Activity finished = screen.controller.get();
        print(simpleName(screen) + " finished, result " + shadowOf(finished).getResultCode());
        screen.controller.pause().stop().destroy();
        if (caller != null && screen.request != null) {
            shadowOf(caller.controller.get()).receiveResult(screen.request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        if (caller != null && index == 0) {
            show(caller.controller.get());
        }
    }

    /** Prints the screen's title and the texts it shows, and any dialog over it. */
    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        print("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        for (String text : texts(activity.getWindow().getDecorView())) {
            print("   " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("   [dialog] " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
    }

    /** What scrolls to its place (a pager's page) gets there, as a device's next frame takes it (no frame is drawn here). */
    private static void settle(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                settle(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The non-empty texts of the shown text views and Compose texts (and descriptions, in brackets) under a view. */
    public static List<String> texts(View root) {
        settle(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewRootForTest && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString line : text) {
                if (line.getText().trim().length() > 0) {
                    texts.add(line.getText().trim());
                }
            }
        }
        List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null) {
            texts.add("[" + String.join(" ", described) + "]");
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    /** Whether the view shows whole inside its window, as a finger finds it: neither off the screen nor cut by what holds it. */
    public static boolean wholeInWindow(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** Taps the shown text as a finger does: the nearest view around it that takes clicks. */
    public static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && view.isShown()) {
            while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The click of the shown Compose node under the view whose texts (with those merged into it) hold the text; null when none. */
    public static Function0<Boolean> composeClick(View view, String text) {
        if (view instanceof ViewRootForTest && view.isShown()) {
            return click(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Function0<Boolean> click = composeClick(((ViewGroup) view).getChildAt(i), text);
            if (click != null) {
                return click;
            }
        }
        return null;
    }

    private static Function0<Boolean> click(SemanticsNode node, String text) {
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        if (click != null && shown != null && shown.stream().anyMatch(line -> line.getText().trim().equals(text))) {
            return click.getAction();
        }
        for (SemanticsNode child : node.getChildren()) {
            Function0<Boolean> found = click(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A view of the screen by its id name. */
    public static View view(Activity screen, String idName) {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        return id == 0 ? null : screen.findViewById(id);
    }

    private static String simpleName(Screen screen) {
        return screen.controller.get().getClass().getSimpleName();
    }

    private void print(String line) {
        if (out != null) {
            out.println(line);
        }
    }
}
