/*
 * Shows a rich push page full screen, with every view built in code: a RichWebView fills the
 * screen above a bottom bar that holds a close button and an initially invisible refresh button.
 * handleIntent copies session_id, url and poi_id from the launching intent into fields, and
 * onResume passes those fields with callback to webView.load, so the page loads on every resume. A
 * new intent sent to a running instance replaces the fields through onNewIntent, and the next
 * onResume loads the new page. The back key walks the web view history before it leaves the
 * activity.
 */
package co.syvitro.geode.sdk.rich;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.syvitro.geode.sdk.util.helper.ConfigValidator;
import co.syvitro.geode.sdk.util.helper.FeatureFlags;
import co.syvitro.geode.sdk.util.helper.IconProvider;
import co.syvitro.geode.sdk.util.helper.IconType;
import co.syvitro.geode.sdk.util.helper.ResourceType;

import java.util.Random;

public class GeodeRichPushMessageActivity extends Activity {

    private static final String TAG = GeodeRichPushMessageActivity.class.getSimpleName();

    String sessionId;
    String url;
    /**
     * Built with this activity and handed to webView.load on each resume.
     */
    RichPushCallback callback = new ActivityRichPushCallback(this);
    long poiId;
    private RelativeLayout buttonLayout;
    RichWebView webView;
    private View closeButton;
    private int margin;
    View refreshButton;

    private void handleIntent(Intent intent) {
        new StringBuilder("handleIntent: ").append(intent.getExtras());
        // All three fields are overwritten on every call, so extras missing from a later intent
        // become null or 0 rather than keeping their earlier values.
        this.sessionId = intent.getStringExtra("session_id");
        this.url = intent.getStringExtra("url");
        this.poiId = intent.getLongExtra("poi_id", 0);

        if (!ConfigValidator.isNullOrEmpty(sessionId)) {
            if (ConfigValidator.isNullOrEmpty(url)) {

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both window calls run before setContentView, because a window feature must be requested
        // before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ViewGroup.LayoutParams rootLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rootLayout = new RelativeLayout(this);
        rootLayout.setLayoutParams(rootLayoutParams);

        // A single pixel value from FeatureFlags.dpToPx sizes every margin and padding below.
        margin = FeatureFlags.dpToPx(getResources());

        RelativeLayout.LayoutParams buttonLayoutParams
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        buttonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        buttonLayout = new RelativeLayout(this);
        // The bar needs an id because the web view is placed ABOVE it. The ids for the bar and the
        // close button come from Random.
        buttonLayout.setId(new Random().nextInt());
        buttonLayout.setBackgroundColor(Color.parseColor("#3E4049"));
        buttonLayout.setClickable(true);
        buttonLayout.setFocusable(true);
        buttonLayout.setFocusableInTouchMode(true);

        RelativeLayout.LayoutParams closeButtonParams
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        closeButtonParams.setMargins(margin, margin, margin, margin);

        // Any NullPointerException while building the icon button switches to a text close button.
        // The ImageView is added only as the last step, so a failed one never reaches the bar.
        try{
            closeButton = new ImageView(this);
            closeButton.setId(new Random().nextInt());
            closeButton.setClickable(true);
            ((ImageView) closeButton).setImageBitmap(IconProvider.getInstance(this).getIcon(IconType.CLOSE));

            FeatureFlags.applyDefaultTint(((ImageView) closeButton));

            closeButton.setOnClickListener(new CloseClickListener(this));

            buttonLayout.addView(closeButton, closeButtonParams);
        }catch (NullPointerException ex){
            // Fall back to a text close button when the icon is unavailable
            closeButton = new TextView(this);
            closeButton.setId(new Random().nextInt());
            ViewGroup.LayoutParams closeTextParams
                    = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            closeButton.setLayoutParams(closeTextParams);
            closeButton.setClickable(true);
            ((TextView)closeButton).setText("x");
            ((TextView)closeButton).setGravity(Gravity.CENTER);
            ((TextView)closeButton).setTextSize(30);
            closeButton.setPadding(FeatureFlags.dpToPx(getResources()), 0, FeatureFlags.dpToPx(getResources()), 0);

            // The pressed and selected states share one text colour; any other enabled state shows
            // white.
            ColorStateList csl = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_pressed},
                            new int[]{android.R.attr.state_selected},
                            new int[]{android.R.attr.state_enabled}
                    },
                    new int[]{
                            0x77FFFFFF,
                            0x77FFFFFF,
                            Color.WHITE
                    }
            );

            ((TextView)closeButton).setTextColor(csl);

            closeButton.setOnClickListener(new FallbackCloseListener(this));

            // The shared params are reset for the text button: no margin on any side except the
            // right, which gets four margins, for example 40 px when margin is 10 px.
            closeButtonParams.setMargins(0, 0, margin * 4, 0);
            buttonLayout.addView(closeButton, closeButtonParams);
        }

        RelativeLayout.LayoutParams refreshButtonParams
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // closeButton is read after the try/catch, so the refresh button sits to the left of
        // whichever close button was actually added.
        refreshButtonParams.addRule(RelativeLayout.LEFT_OF, closeButton.getId());
        refreshButtonParams.setMargins(margin * 2, margin, margin, margin);

        try{
            refreshButton = new ImageView(this);
            refreshButton.setClickable(true);

            // A resource id of 0 means the drawable was not found. The button is then added with
            // no image or tint, but it still gets its listener.
            int refreshId = FeatureFlags.getResourceId(this, ResourceType.DRAWABLE, "ic_geode_refresh");

            if(refreshId != 0){
                ((ImageView) refreshButton).setImageResource(refreshId);
                FeatureFlags.applyDefaultTint(((ImageView) refreshButton));
            }

            refreshButton.setOnClickListener(new RefreshClickListener(this));
            // INVISIBLE hides the button while keeping its space in the bar.
            refreshButton.setVisibility(View.INVISIBLE);
            buttonLayout.addView(refreshButton, refreshButtonParams);
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }


        rootLayout.addView(buttonLayout, buttonLayoutParams);

        RelativeLayout.LayoutParams webViewLayoutParams
                = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        // The web view spans from the top of the screen down to the top edge of the bar.
        webViewLayoutParams.addRule(RelativeLayout.ABOVE, buttonLayout.getId());

        webView = new RichWebView(this);

        webView.setLayoutParams(webViewLayoutParams);
        rootLayout.addView(webView, webViewLayoutParams);

        setContentView(rootLayout);

        // handleIntent runs after the views exist and before onResume, so the fields are already
        // set when the first load happens.
        handleIntent(this.getIntent());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the web view has history, back goes to the previous page and the key is consumed;
        // otherwise the default handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent, while handleIntent reads the
        // intent passed in.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();

        // The load runs on every resume, so coming back to the activity reloads the current url.
        webView.load(this.sessionId, this.url, this.poiId, this.callback);

        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }
}
