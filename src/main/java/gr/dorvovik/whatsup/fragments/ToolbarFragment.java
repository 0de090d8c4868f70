package gr.dorvovik.whatsup.fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;

import app.listeners.PermissionCallback;

import util.StringUtils;

/**
 * Base fragment that adds a shared toolbar, a progress overlay, keyboard hiding and
 * permission-result forwarding.
 */
public class ToolbarFragment extends DetailsFragment {

    final String tag = this.getClass().getSimpleName();

    View progressBar = null;
    private View contentView = null;
    public boolean loadingFlag = false;
    PermissionCallback permissionListener;

    /**
     * Looks the overlay up again on each call, because the view can be recreated. It returns false
     * when there is no view or no overlay.
     */
    private boolean findProgressBar() {
        if (getView() != null && getView().findViewById(R.id.progressBar_layout) != null) {
            progressBar = getView().findViewById(R.id.progressBar_layout);
            return true;
        } else
            return false;
    }

    protected void removeFragment(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
        manager.popBackStack();
    }

    public void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        try {

            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupToolbar(boolean isWhiteBackButton, String titleText, String acceptText) {
        if (getView() != null) {

            ImageView backButtonIcon = (ImageView) getView().findViewById(R.id.toolbar_back_button_icon);
            if (backButtonIcon != null) {
                if (isWhiteBackButton) {
                    // The white flag selects back_arrow_button and false selects
                    // white_back_button, so check the drawables before changing this.
                    backButtonIcon.setImageDrawable(getContext().getDrawable(R.drawable.back_arrow_button));
                } else {
                    backButtonIcon.setImageDrawable(getContext().getDrawable(R.drawable.white_back_button));
                }
            }

            RelativeLayout backButton = (RelativeLayout) getView().findViewById(R.id.toolbar_back_button);
            if (backButton != null) {
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }

            TextView toolbarTitle = (TextView) getView().findViewById(R.id.toolbar_title_text);
            // An empty or null title keeps whatever text the layout already has.
            if (toolbarTitle != null && StringUtils.isNotEmpty(titleText)) {
                toolbarTitle.setText(titleText);
            }

            TextView toolbarAcceptText = (TextView) getView().findViewById(R.id.toolbar_accept_text);
            RelativeLayout acceptButton = (RelativeLayout) getView().findViewById(R.id.toolbar_accept_button);
            // The accept button is only shown, never hidden here, so a screen must call this again
            // with text to show it.
            if (acceptButton != null && toolbarAcceptText != null && StringUtils.isNotEmpty(acceptText)) {
                acceptButton.setVisibility(View.VISIBLE);
                toolbarAcceptText.setText(acceptText);
            }
        }
    }

    public void setProgressVisible(boolean visible) {
        try {
            // When the overlay cannot be found, nothing happens in either direction.
            if (findProgressBar()) {
                if (visible) {
                    // Already visible - do nothing
                    if (progressBar.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onLayoutReady() {}

    /**
     * Falls back to the application context once the fragment is detached, so callers never
     * receive null.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context != null)
            return context;
        else
            return DSQApplication.getAppContext();
    }

    /**
     * When getExpanded() is true, back presses from the toolbar are ignored.
     */
    protected void onBackPressed() {
        if (!getExpanded() && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {

            // Any denied entry makes the whole request count as denied. An empty grantResults
            // counts as granted.
            boolean isGranted = true;
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }

            switch (requestCode) {
                // Only request code 2 reports granted or not granted. Every code still ends the
                // check and clears the listener below.
                case 2:
                    if (permissionListener != null) {
                        if (isGranted) {
                            permissionListener.permissionsGranted();
                        } else {
                            permissionListener.permissionsNotGranted();
                        }
                    }
            }

            if (permissionListener != null) {
                permissionListener.permissionCheckEnded();
                permissionListener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on both resume and stop, so a keyboard does not stay open across screen changes.
        hideKeyboard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Call onLayoutReady once, after the first layout pass
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before the callback, so later layout passes do not call onLayoutReady
                // again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutReady();
            }
        });
    }
}
