/*
 * Shows the user entries held by AppConfigStore, lets the user pick one and hands it to the
 * credentials screen. onCreate clears every entry's selected flag, binds the list adapter, and
 * wires the close button and an external registration link. Each row tap toggles selection through
 * the adapter, then the continue button is enabled and bound to the first selected entry. Continue
 * posts that entry as a sticky EventBus event and starts the credentials screen with request code
 * 1. The result that screen returns is passed on as this activity's result before it finishes.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.adapters.MultipleUsersAdapter;
import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.models.DorvovikIdMultipleUsersModel;
import app.config.AppConfigStore;
import org.greenrobot.eventbus.EventBus;
import app.util3.AppHelper;

import java.util.ArrayList;

/**
 * Displays the list of IDs when the user has multiple usernames
 */
public class DorvovikIdChooseIdActivity extends DebugActivity implements MultipleUsersAdapter.UserClickListener {

    /**
     * The same list instance is handed to the adapter, so the selected flags read here and in
     * onUserClicked belong to the objects the list rows show.
     */
    private ArrayList<DorvovikIdMultipleUsersModel> models;

    private NonScrollListView idsListView;
    private MultipleUsersAdapter adapter;
    private BasicButtonView continueButton;
    private LinearLayout newAccountLayout;

    private void initViews() {
        continueButton = (BasicButtonView) findViewById(R.id.continue_button);
        newAccountLayout = (LinearLayout) findViewById(R.id.new_account_layout);

        continueButton.setText(getString(R.string.continueButton));
        newAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The catch keeps a failed browser launch, such as no app able to open the
                    // link, from crashing the screen; the error is only printed.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.provider.example/el/register"));
                    startActivity(browserIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        setupIdList();
    }

    @Override
    public void onUserClicked(DorvovikIdMultipleUsersModel model) {
        // Each tap flips the tapped entry: an unselected one is selected through both adapter
        // calls, a selected one is deselected.
        if (!model.isSelected()) {
            adapter.selectUser(model);
            adapter.selectOnlyUser(model);
        } else {
            adapter.deselectUser(model);
        }
        enableContinueForSelection();
    }

    public void enableContinueForSelection() {
        // The loop stops at the first selected entry in list order, and continue is bound to that
        // one. With no entry selected it does nothing, so it never disables the button or removes
        // an earlier binding.
        for (DorvovikIdMultipleUsersModel model : models) {
            if (model.isSelected()) {
                continueButton.setEnabled(true);
                bindContinueButton(model);
                break;
            }
        }
    }

    public void setupCloseButton() {
        RelativeLayout closeButton = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void bindContinueButton(final DorvovikIdMultipleUsersModel model) {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DorvovikIdChooseIdActivity.this, DorvovikIdCredentialsActivity.class);
                // The sticky post must come before the start call, because
                // DorvovikIdCredentialsActivity takes the entry with removeStickyEvent in its
                // onCreate.
                EventBus.getDefault().postSticky(model);
                // A true flag makes the credentials screen show its username-only subtitle and
                // hide its new-account link.
                intent.putExtra(DorvovikIdCredentialsActivity.EXTRA_FROM_LIST, true);
                // The literal 1 is the code that onActivityResult below checks, and it equals
                // DorvovikIdCredentialsActivity.REQUEST_CODE.
                startActivityForResult(intent, 1);
            }
        });

        continueButton.setText(getString(R.string.continueButton));
        continueButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return AppHelper.applyPressAnimation(v, event);
            }
        });
    }

    public void setupIdList() {
        idsListView = (NonScrollListView) findViewById(R.id.ids_listView);
        adapter = new MultipleUsersAdapter(this, models, this);
        idsListView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Passes on the credentials screen's result code, for example RESULT_OK after a
            // successful login, so the caller of this screen receives it.
            setResult(resultCode);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dorvovik_id_list);
        this.models = AppConfigStore.getInstance().getMultipleUsers();

        // With no stored list there is nothing to show, and the screen closes right after its
        // layout is set.
        if (this.models == null) {
            finish();
        } else {
            // Clears the flags so no entry shows as selected when the screen opens, and continue
            // stays unbound until a tap.
            for(DorvovikIdMultipleUsersModel model: models) {
                model.setSelected(false);
            }

            initViews();
            setupCloseButton();
        }
    }
}
