/*
 * Lets the user pick a contact and enter a reload code, then runs a lottery for that contact's
 * number. The code field cannot take focus until a contact is selected. That contact is either the
 * number saved from an earlier submission or one returned by the friend picker. The continue
 * button is enabled only while the field holds six characters. submitCode strips the separating
 * space, checks for five characters, saves the number and calls the lottery service. A result that
 * offers prizes to choose opens the gift choice screen with the response as a JSON extra.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenRunLotteryResponse;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.JsonParser;
import app.util3.ContactsManager;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

import java.lang.ref.WeakReference;

public class EvdaRenForOtherActivity extends BaseActivity {

    private TextView userPhone;
    private ImageView userImage;
    private TextView userInitials;
    private TextView noFriendText;
    private TextView subtitle;
    private BasicButtonView continueButton;
    private EditText codeField;


    /**
     * Null until a contact is found. Both submit paths return early while it is null, and
     * populateSelectedContact does nothing for null.
     */
    private PhoneContact selectedContact;

    /**
     * Besides filling in the name, number and avatar, this unlocks the code field: it hides the
     * disabled overlay and makes the field focusable, undoing setupCodeField's
     * setFocusable(false). An empty display name hides the name text rather than showing a blank
     * one.
     */
    private void populateSelectedContact() {
        if (selectedContact == null) { return; }

        if (StringUtils.isEmpty(selectedContact.getDisplayName())) {
            noFriendText.setVisibility(View.GONE);
        } else {
            noFriendText.setVisibility(View.VISIBLE);
            noFriendText.setText(selectedContact.getDisplayName());
        }

        userPhone.setText(ContactsManager.getInstance().toDisplayPhoneNumber(selectedContact.getPhoneNumber()));

        showContactAvatar(selectedContact);
        subtitle.setText(R.string.reload_it_for_other_subtitle_2);
        findViewById(R.id.view_disabled_textview_opacity).setVisibility(View.GONE);
        codeField.setFocusable(true);
        codeField.setFocusableInTouchMode(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reload_it_for_other);

        // Order matters: setupAddFriendButton binds the views that populateSelectedContact fills,
        // and setupCodeField creates codeField. So loadFavoriteContact, which may populate a
        // contact, has to come last.
        setupCloseButton();
        setupAddFriendButton();
        setupCodeField();
        setupContinueButton();
        loadFavoriteContact();
    }

    private void setupCloseButton() {
        RelativeLayout closeButtonWrapper = (RelativeLayout)findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Also binds the contact views and sets the empty state shown before any contact is chosen.
     */
    private void setupAddFriendButton() {
        ImageView addButton = findViewById(R.id.add_button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EvdaRenForOtherActivity.this, ChooseFriendsActivity.class);
                // Request code 1 is the value onActivityResult checks to read the picked friend.
                startActivityForResult(intent, 1);
            }
        });

        userImage = findViewById(R.id.user_image);
        userInitials = findViewById(R.id.textView_user_initials);
        noFriendText = findViewById(R.id.no_friend_text);
        userPhone = findViewById(R.id.textView_user_phone);
        subtitle = findViewById(R.id.reload_it_for_others_subtitle);

        noFriendText.setText(getString(R.string.reload_it_empty_friend_text));
        subtitle.setText(R.string.reload_it_for_other_subtitle_1);

        userInitials.setVisibility(View.GONE);

        // The placeholder avatar is loaded from a fixed resource id.
        Picasso.get().load(2131165479)
                .into(userImage);
    }

    private void setupContinueButton() {
        continueButton = findViewById(R.id.continue_button);
        continueButton.setText(getString(R.string.continueButton));
        continueButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return DialogUtils.handleButtonTouch(v, event);
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a contact the tap is ignored.
                if (selectedContact == null) {return;}
                submitCode(codeField.getText().toString(), selectedContact.getPhoneNumber());

            }
        });
        // Stays disabled until afterTextChanged sees six characters.
        continueButton.setEnabled(false);
    }

    private void setupCodeField() {
        codeField = findViewById(R.id.reload_it_code_field);
        codeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A net deletion skips the spacing, so backspacing from "123 " to "123" does not
                // immediately add the space back.
                if (before > count) {return;}
                // Separate the code with a space after the third character while typing
                if (s.length() == 3) {
                    // Appending fires this watcher again during the change, and the nested call
                    // sees four characters and adds nothing. Typing 1, 2 and 3 therefore gives
                    // "123 ".
                    codeField.append(" ");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Six characters means three digits, the space and two more, as in "123 45".
                // submitCode then expects five once the space is removed.
                boolean isValid = s.length() == 6;
                if (isValid) {
                    continueButton.setEnabled(true);
                } else {
                    continueButton.setEnabled(false);
                }
            }
        });
        codeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && v != null && v.getText() != null && v.getText().length() == 6 && selectedContact != null) {
                    // selectedContact is checked here as it is on the continue button.
                    // Pressing done before choosing a contact does nothing.
                    submitCode(codeField.getText().toString(), selectedContact.getPhoneNumber());
                    return true;
                }
                return false;            }
        });

        // populateSelectedContact later makes the field focusable again.
        codeField.setFocusable(false);
    }

    private void loadFavoriteContact() {
        // Reads the number that submitCode stores with the same two arguments.
        String reloadFavoriteContact = PreferencesUtils.getString("gr.dorvovik.whatsup.evdaRenFavoriteContact", "gr.dorvovik.whatsup.evdaRenFavoriteContact");
        if (reloadFavoriteContact != null && !reloadFavoriteContact.isEmpty()){
            // The saved value is a phone number looked up among the phone contacts. A null result
            // leaves the empty state, because populateSelectedContact returns at once.
            selectedContact = DBHelper.searchSinglePhoneContacts(reloadFavoriteContact);
            populateSelectedContact();
        }

    }

    private void submitCode(String code, String receiverNumberFromFirstScreen) {
        // Loading is shown before validation, so every early return below must hide it again.
        showLoading(true);
        String msisdn = ContactsManager.getInstance().normalizePhoneNumber(receiverNumberFromFirstScreen);
        // The loading indicator is hidden before returning here.
        if (msisdn == null || code == null ) { showLoading(false); return; }

        // The code is entered with a separating space; the plain code has five characters
        String prId = code.replace(" ", "");
        // A pasted "123456" has six characters and enables the button, but it stays six after
        // removing spaces. It is rejected here with a fixed message, and the field is cleared
        // without calling the server.
        if(prId.length() != 5) {
            codeField.setText("");
            showLoading(false);
            DialogUtils.showErrorDialog(new WeakReference<>(this),
                    R.layout.item_custom_error_dialog, -1,
                    getResources().getString(R.string.sth_gone_wrong_title),
                    "Ο κωδικός δεν ισχύει", null, null);
            return;
        }
        // The number is saved before the lottery call, whatever the call returns. It is stored in
        // the raw form passed in, not as the normalized msisdn.
        PreferencesUtils.putString(receiverNumberFromFirstScreen, "gr.dorvovik.whatsup.evdaRenFavoriteContact", "gr.dorvovik.whatsup.evdaRenFavoriteContact");
        ApiService2.runLottery(prId, msisdn, new ServiceCallback<ApiEvdaRenRunLotteryResponse>(this) {
            @Override
            public void onError(String errorMessage) {
                // A network error and an unknown error get fixed texts. Any other error message
                // from the service is shown to the user as it is.
                if (StringUtils.areEqual(errorMessage, "NetworkError")) {
                    DialogUtils.showErrorDialog(new WeakReference<>(EvdaRenForOtherActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.NoNetworkTitle),
                            getResources().getString(R.string.try_again_later), null, null);
                } else if (StringUtils.areEqual(errorMessage, "UnknownError")) {
                    DialogUtils.showErrorDialog(new WeakReference<>(EvdaRenForOtherActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.sth_gone_wrong_title),
                            getResources().getString(R.string.try_again_later), null, null);
                } else {
                    DialogUtils.showErrorDialog(new WeakReference<>(EvdaRenForOtherActivity.this),
                            R.layout.item_custom_error_dialog, -1,
                            getResources().getString(R.string.sth_gone_wrong_title),
                            errorMessage, null, null);
                }
                showLoading(false);
            }

            @Override
            public void onSuccess(ApiEvdaRenRunLotteryResponse apiEvdaRenRunLotteryResponse) {
                super.onSuccess(apiEvdaRenRunLotteryResponse);
                showLoading(false);
                // A null response only hides loading. Any other response clears the pending flag
                // in the session, whether or not prizes were offered. Only a non-empty prize list
                // opens the choice screen and clears the code.
                if (apiEvdaRenRunLotteryResponse != null) {
                    if (apiEvdaRenRunLotteryResponse.getChooseYourselfPrizes() != null && apiEvdaRenRunLotteryResponse.getChooseYourselfPrizes().size() > 0) {
                        Intent i = new Intent(EvdaRenForOtherActivity.this, EvdaRenChooseCommonGiftActivity.class);
                        JsonParser.putJsonExtra(i, "ApiEvdaRenRunLotteryResponseModel", apiEvdaRenRunLotteryResponse);
                        startActivity(i);
                        if (codeField != null)
                            codeField.setText("");
                    }
                    SessionManager.getInstance().setEvdaRenPending(false);
                }
            }
        });
    }

    /**
     * Without a thumbnail URI, the initials replace the image. With one, the image view is shown
     * and loaded from it.
     */
    private void showContactAvatar(PhoneContact friend) {
        if(friend == null) {
            return;
        }

        if (StringUtils.isEmpty(friend.getPhotoThumbnailUriString())) {
            userImage.setVisibility(View.GONE);
            userInitials.setVisibility(View.VISIBLE);
            userInitials.setText(friend.getAvatarInitials());
        } else {
            userImage.setVisibility(View.VISIBLE);
            userInitials.setVisibility(View.GONE);
            Picasso.get().load(friend.getPhotoThumbnailUriString())
                    .into(userImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker's "FriendsModelTag" value is looked up by ID. With no data or an empty value
        // the previous selection is kept, and populateSelectedContact redraws it, or does nothing
        // if none was chosen.
        if (requestCode == 1) {
            if ((requestCode > 0) && (requestCode < 4)) {
                if (data != null) {
                    String name = data.getStringExtra("FriendsModelTag");
                    if (StringUtils.isNotEmpty(name)) {
                        selectedContact = DBHelper.searchSinglePhoneContactsByID(name);
                    }
                }
            }
            populateSelectedContact();
        }
    }
}
