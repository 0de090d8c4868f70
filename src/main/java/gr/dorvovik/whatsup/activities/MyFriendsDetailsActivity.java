/*
 * Shows one contact's detail screen: the contact is loaded from the local database by the id in
 * the starting intent, or, when none is found, a built-in profile is built and marked with the db
 * id "-1", which many methods check. bindContactDetails fills the shared lists phoneItems,
 * suggestionItems and socialMediaItems and groups them in sections for FriendDetailsAdapter.
 * Package suggestions arrive later through a DowntimeLib availability callback that refreshes the
 * adapter. Taps on rows come back through onFriendDetailsAction, which routes them to package
 * screens, a web view, redirection dialogs or an external link. Returning from the system contact
 * editor triggers syncPhoneContacts, which reconciles stored phone rows with the device and
 * rebinds the screen.
 */
package gr.dorvovik.whatsup.activities;

import android.animation.Animator;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.adapters.FriendDetailsAdapter;
import gr.dorvovik.whatsup.models.FriendDetailsModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum;
import gr.dorvovik.whatsup.models.enums.FriendDetailsButtonEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.valdato.sdk.DowntimeLib;
import gr.valdato.sdk.callbacks.DowntimeModalListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listeners.TextCallback;
import app.listeners.FriendDetailsListener;

import app.util3.ConfigEventLogger;
import app.util3.AppHelper;
import app.util3.DialogFactory;
import util.StringUtils;
import app.util3.AccessibilityHelper;

import com.squareup.picasso.Callback;

import app.albenor.ContextualDialogs;
import app.albenor.PackageRedirectionHelperProps;

import app.config.AppConfigStore;

import org.greenrobot.eventbus.EventBus;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

public class MyFriendsDetailsActivity extends DebugActivity implements FriendDetailsListener {

    /**
     * The contact on display. Its db id "-1" marks the built-in profile and decides which rows,
     * icons and extras are used throughout.
     */
    private PhoneContact contact;
    private TextView nameView;
    private TextView initialsView;
    /**
     * The adapter reads this list of row groups. It holds the phoneItems, suggestionItems and
     * socialMediaItems lists themselves, not copies, so refilling those lists changes what the
     * adapter shows once it is notified.
     */
    public ArrayList<ArrayList<FriendDetailsModel>> sections = new ArrayList<ArrayList<FriendDetailsModel>>();
    /**
     * Created in bindViews, so bindViews must run before bindContactDetails clears and refills it.
     */
    public ArrayList<FriendDetailsModel> phoneItems;
    public ArrayList<FriendDetailsModel> socialMediaItems = new ArrayList<>();
    public ArrayList<FriendDetailsModel> suggestionItems;
    /**
     * Kept as a field because the phone-choice dialog callback in openPackageDetails uses it after
     * that method has returned.
     */
    private Intent packageIntent;
    /**
     * Read from the intent, but only acted on for the built-in profile, where it opens an error
     * dialog.
     */
    private boolean negativeOpinion;
    /**
     * The stored phone rows of the contact, reloaded on each bind. The number pickers use it, and
     * syncPhoneContacts uses it to find rows that no longer exist on the device.
     */
    private List<PhoneContact> contacts = new ArrayList<PhoneContact>();
    /**
     * Of the three request codes, only requestEdit is handled in onActivityResult.
     */
    private final int requestPackage = 1;
    private final int requestEdit = 2;
    private final int requestShare = 3;
    private RelativeLayout editButtonWrapper;

    private View scrollShadow;
    private ScrollView pageScroll;

    private ImageView friendIcon;

    /**
     * Opens the system editor for the device contact. The result comes back as requestEdit, which
     * starts syncPhoneContacts.
     */
    private void openContactEditor() {

        try {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            // The id is parsed as a long. A non-numeric id throws NumberFormatException, and like
            // any failure to start the editor it is only printed, so nothing opens.
            Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                    Long.parseLong(contact.getId()));
            intent.setData(uri);
            startActivityForResult(intent, requestEdit);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }


    /**
     * Rebuilds every row group from the database and the current contact. It is called from
     * onCreate and again at the end of syncPhoneContacts, so every list it fills is cleared first.
     */
    private void bindContactDetails() {

        // If the first and last names are both empty, the name view keeps whatever text the layout
        // gave it.
        if (StringUtils.isNotEmpty(buildFullName())) {
            nameView.setText(buildFullName());
        }

        initialsView.setText(contact.getAvatarInitials());

        // The four icons are decoded once and shared by all phone rows. Rows flagged "2" get the
        // wu_ talk and sms pair; all other rows get the plain pair.
        Bitmap talkBlue = BitmapFactory.decodeResource(this.getResources(), R.drawable.talk_dark);
        Bitmap smsGreen = BitmapFactory.decodeResource(this.getResources(), R.drawable.sms_dark);

        Bitmap talkGreen = BitmapFactory.decodeResource(this.getResources(), R.drawable.wu_talk_dark);
        Bitmap smsBlue = BitmapFactory.decodeResource(this.getResources(), R.drawable.wu_sms_dark);

        // Replaces contacts with the stored phone rows for this contact's id. The number pickers
        // and the delete pass in syncPhoneContacts read this list later.
        contacts = DBHelper.getContactPhones(contact.getId());
        Iterator<PhoneContact> iterator = contacts.iterator();

        phoneItems.clear();

        // The built-in profile gets no phone rows and, further down, no phone section.
        if (!contact.getDbID().equals("-1")) {

            while (iterator.hasNext()) {
                PhoneContact thisContactPhone = iterator.next();
                String number = thisContactPhone.getDisplayPhoneNumber();
                System.out.println(number);
                if (StringUtils.areEqual(thisContactPhone.getIsWhatsUp(), "2")) {
                    FriendDetailsModel item = new FriendDetailsModel(number, "", talkGreen, smsBlue, null);
                    phoneItems.add(item);
                    // One phone row flagged "2" is enough to set the same flag on the whole
                    // contact.
                    contact.setIsWhatsUp("2");
                } else {
                    FriendDetailsModel item = new FriendDetailsModel(number, "", talkBlue, smsGreen, null);
                    phoneItems.add(item);
                }
            }
        }

        // This postpones the enter transition. loadContactPhoto releases it again once the icon is
        // settled.
        loadContactPhoto();

        suggestionItems.clear();

        // Suggestions load only when the shop flow is reported available (onContinue). onCloseView
        // leaves suggestionItems empty, so that section stays blank.
        DowntimeLib downtimeLib = new DowntimeLib();

        downtimeLib.checkAvailability(new WeakReference<>(MyFriendsDetailsActivity.this), DownTimeFlowEnum.SHOP.getFlow(), new DowntimeModalListener() {
            @Override
            public void onContinue() {
                loadSuggestedPackages();
                // If the callback runs before setupRecyclerView, the list has no adapter yet and
                // the notify is skipped. setupRecyclerView then adds the already filled
                // suggestionItems list itself.
                RecyclerView list = (RecyclerView) findViewById(R.id.list);
                if (list != null && list.getAdapter() != null) {
                    list.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onCloseView() {


            }
        });

        // Cleared so that a rebind after syncPhoneContacts does not add the same groups twice.
        sections.clear();

        if (!contact.getDbID().equals("-1")) {

            sections.add(phoneItems);
        }

        // suggestionItems is added here by reference, so packages that the downtime callback adds
        // later land in this list; the downtime callback then tells the adapter about them.
        setupRecyclerView();
    }

    /**
     * Joins the first name and the last name with a space. The space is added only before a
     * non-empty last name, so a contact with only the last name "Smith" gives " Smith" with a
     * leading space, and one with no names gives "".
     */
    private String buildFullName() {

        StringBuilder stringBuilder = new StringBuilder();

        if (StringUtils.isNotEmpty(contact.getFirstName())) {
            stringBuilder.append(contact.getFirstName());
        }

        if (StringUtils.isNotEmpty(contact.getLastName())) {
            stringBuilder.append(" ");
            stringBuilder.append(contact.getLastName());
        }

        return stringBuilder.toString();
    }

    /**
     * If the "FriendsModelTag" extra is empty, contact stays null, and onCreate then builds the
     * built-in profile.
     */
    private void readIntentExtras() {

        if (getIntent() != null) {
            String uuid = getIntent().getStringExtra("FriendsModelTag");
            if (StringUtils.isNotEmpty(uuid)) {
                contact = DBHelper.searchSinglePhoneContactsByID(uuid);
            }
            negativeOpinion = getIntent().getBooleanExtra("NegativeOpinion", false);
        }

    }

    /**
     * Appends package rows to suggestionItems and relies on the caller to clear it first. Only
     * contacts for which isWhatsUp() is true get rows. The built-in profile uses the store's
     * WuPackages plus the social entries, and a regular contact uses WuFriendPackages. A null at
     * any level of the store chain simply adds no packages.
     */
    private void loadSuggestedPackages() {

        if (contact.isWhatsUp()) {

            if (contact.getDbID().equals("-1")) {

                if (AppConfigStore.getInstance().getMainStore() != null) {
                    if (AppConfigStore.getInstance().getMainStore().getMyCommunity() != null) {
                        if (AppConfigStore.getInstance().getMainStore().getMyCommunity().getWuPackages() != null) {

                            for (StorePackageModel storePackage : AppConfigStore.getInstance().getMainStore().getMyCommunity().getWuPackages()) {

                                FriendDetailsModel item = new FriendDetailsModel(storePackage.getTitle(), storePackage.getShortDescription(), storePackage);
                                suggestionItems.add(item);
                            }
                        }
                    }
                }
                // Runs even when the store has no packages, so the built-in profile always gets
                // its social entries once the shop flow is available.
                addSocialMediaItems();
            }

            else {

                if (AppConfigStore.getInstance().getMainStore() != null) {
                    if (AppConfigStore.getInstance().getMainStore().getMyCommunity() != null) {
                        if (AppConfigStore.getInstance().getMainStore().getMyCommunity().getWuFriendPackages() != null) {

                            for (StorePackageModel storePackage : AppConfigStore.getInstance().getMainStore().getMyCommunity().getWuFriendPackages()) {

                                FriendDetailsModel item = new FriendDetailsModel(storePackage.getTitle(), storePackage.getShortDescription(), storePackage);
                                suggestionItems.add(item);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the grid and adapter over sections. The section order is phones, then suggestions,
     * then social entries for the built-in profile. A contact for which isWhatsUp() is false gets
     * only the phone section.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);


        // The span count comes from the grid_span integer resource. Vertical scrolling is turned
        // off so the grid does not scroll by itself; setupScrollShadow watches page_scroll
        // instead.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MyFriendsDetailsActivity.this, getResources().getInteger(R.integer.grid_span)) {


            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        FriendDetailsAdapter adapter;

        if (contact.isWhatsUp()) {

            sections.add(suggestionItems);

            if (contact.getDbID().equals("-1")) {

                // socialMediaItems is only filled in addSocialMediaItems; at this point the
                // downtime callback may not have run yet.
                sections.add(socialMediaItems);
                // The last adapter argument is true only for the built-in profile.
                adapter = new FriendDetailsAdapter(sections, this, this, true);


            } else {

                adapter = new FriendDetailsAdapter(sections, this, this, false);
            }

            recyclerView.setLayoutManager(gridLayoutManager);
            adapter.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

        } else {

            adapter = new FriendDetailsAdapter(sections, this, this, false);

            recyclerView.setLayoutManager(gridLayoutManager);
            adapter.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

        }
    }

    /**
     * Clears first so that repeated availability callbacks do not add duplicates. It adds four
     * fixed entries, each with a name string, an icon and a web link, which the SOCIALMEDIA action
     * opens with ACTION_VIEW.
     */
    private void addSocialMediaItems() {

        socialMediaItems.clear();

        FriendDetailsModel socialMediaItem = new FriendDetailsModel(getResources().getString(R.string.facebook), BitmapFactory.decodeResource(getResources(), R.drawable.facebook), "https://www.facebook.com/ExampleBrand");
        socialMediaItems.add(socialMediaItem);

        socialMediaItem = new FriendDetailsModel(getResources().getString(R.string.youtube), BitmapFactory.decodeResource(getResources(), R.drawable.youtube), "https://www.youtube.com/user/examplebrand");
        socialMediaItems.add(socialMediaItem);

        socialMediaItem = new FriendDetailsModel(getResources().getString(R.string.snapchat), BitmapFactory.decodeResource(getResources(), R.drawable.snapchat), "https://www.snapchat.com/add/examplebrand");
        socialMediaItems.add(socialMediaItem);

        socialMediaItem = new FriendDetailsModel(getResources().getString(R.string.instagram), BitmapFactory.decodeResource(getResources(), R.drawable.instagram), "https://www.instagram.com/examplebrand");
        socialMediaItems.add(socialMediaItem);

    }

    /**
     * Must run before bindContactDetails, because it creates the phoneItems and suggestionItems
     * lists that the bind clears and fills.
     */
    private void bindViews() {

        friendIcon = (ImageView) findViewById(R.id.imageView_friend_icon);
        initialsView = (TextView) findViewById(R.id.textView_friend_initials);
        phoneItems = new ArrayList<>();
        suggestionItems = new ArrayList<>();
        nameView = (TextView) findViewById(R.id.nameTextView);
    }

    /**
     * The fallback for row actions. The package model is posted as a sticky EventBus event so
     * BasicStorePackageDetailsActivity can read it after it starts. When a number is chosen, the
     * db id of the matching phone row goes under "PareMoiraseTag". Only rows flagged "2" are
     * offered.
     */
    private void openPackageDetails(StorePackageModel model) {

        packageIntent = new Intent(MyFriendsDetailsActivity.this, BasicStorePackageDetailsActivity.class);

        EventBus.getDefault().postSticky(model);

        packageIntent.putExtra("packageOpenedFrom", "friendDetailsSuggestions");

        // The built-in profile starts the package screen here with no phone extra.
        if (StringUtils.areEqual(contact.getDbID(), "-1")) {

            startActivityForResult(packageIntent, requestPackage);
        }

        ArrayList<String> phoneNumber = new ArrayList<>();
        for (PhoneContact item : contacts) {
            if (StringUtils.areEqual(item.getIsWhatsUp(), "2")) {
                phoneNumber.add(item.getPhoneNumber());
            }
        }

        // With zero flagged numbers no phone is chosen. With exactly one, every stored row with
        // that number starts the activity.
        if (phoneNumber.size() > 1) {

            // The dialog returns the chosen text. Rows are matched by exact string equality
            // against getPhoneNumber, and every matching row sets the extra and starts the
            // activity.
            DialogFactory.showListDialog(new WeakReference<>(MyFriendsDetailsActivity.this), -1, getResources().getString(R.string.choosePhone), phoneNumber, new TextCallback() {
                @Override
                public void onTextEntered(String newValue) {

                    PhoneContact phoneContact;

                    for (PhoneContact thisContact : contacts) {
                        if (StringUtils.areEqual(thisContact.getPhoneNumber(), newValue)) {

                            phoneContact = thisContact;

                            packageIntent.putExtra("PareMoiraseTag", phoneContact.getDbID());

                            startActivityForResult(packageIntent, requestPackage);

                        }
                    }


                }

                @Override
                public void onConfirm() {

                }
            });

        } else if (!phoneNumber.isEmpty()) {

            for (PhoneContact thisContact : contacts) {
                if (StringUtils.areEqual(thisContact.getPhoneNumber(), phoneNumber.get(0))) {
                    packageIntent.putExtra("PareMoiraseTag", thisContact.getDbID());
                    startActivityForResult(packageIntent, requestPackage);
                }
            }
        }
    }

    /**
     * Each branch releases the transition postponed at the top once the icon is settled. For the
     * built-in profile this happens at once with the sample icon. A contact without a thumbnail
     * has its icon hidden and the transition released. A contact with a thumbnail releases it from
     * the Picasso callback on success or failure.
     */
    private void loadContactPhoto() {

        supportPostponeEnterTransition();

        if (contact != null && friendIcon != null) {

            // The wu_icon badge follows isWhatsUp(), but the built-in profile hides it again
            // below.
            final ImageView photoIsWuView = (ImageView) findViewById(R.id.wu_icon);

            if (!contact.isWhatsUp()) {

                photoIsWuView.setVisibility(View.GONE);

            } else {

                photoIsWuView.setVisibility(View.VISIBLE);
            }

            if (StringUtils.areEqual(contact.getDbID(), "-1")) {

                friendIcon.setVisibility(View.VISIBLE);


                friendIcon.setImageResource(R.mipmap.wu_sample_icon);
                photoIsWuView.setVisibility(View.GONE);
                startPostponedTransition();
            } else {



                if (StringUtils.isEmpty(contact.getPhotoThumbnailUriString())) {
                    friendIcon.setVisibility(View.GONE);
                    startPostponedTransition();
                } else {

                    Callback callback = new Callback() {
                        // A failed Picasso load also releases the postponed transition.
                        @Override
                        public void onError(Exception e) {
                            System.out.println(e.getMessage());
                            startPostponedTransition();

                        }

                        @Override
                        public void onSuccess() {
                            startPostponedTransition();
                        }
                    };
                    friendIcon.setVisibility(View.VISIBLE);
                    // fit() makes Picasso wait until the ImageView has been measured and scale the
                    // image to its size, so the callback can come after layout.
                    Picasso.get().load(contact.getPhotoThumbnailUriString()).fit().into(friendIcon, callback);


                }


            }
        }
    }

    /**
     * Any exception from releasing the transition is caught and printed, so it does not reach the
     * Picasso callbacks or loadContactPhoto.
     */
    private void startPostponedTransition() {
        try {
            supportStartPostponedEnterTransition();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }


    /**
     * Used by the ZITA and PARE actions. It uses the same number choice as openPackageDetails, but
     * puts the chosen row's db id under "Friend", puts pare under "SuperShareTag", and uses the
     * requestShare code. The built-in profile starts the screen at once with neither extra.
     */
    private void openPackageWithPhone(final Intent packageIntent, final boolean pare) {

        ArrayList<String> phoneNumber = new ArrayList<>();
        for (PhoneContact item : contacts) {
            if (StringUtils.areEqual(item.getIsWhatsUp(), "2")) {
                phoneNumber.add(item.getPhoneNumber());
            }
        }

        if (StringUtils.areEqual(contact.getDbID(), "-1")) {

            startActivityForResult(packageIntent, requestShare);

        }

        if (phoneNumber.size() > 1) {

            DialogFactory.showListDialog(new WeakReference<>(MyFriendsDetailsActivity.this), -1, getResources().getString(R.string.choosePhone), phoneNumber, new TextCallback() {
                @Override
                public void onTextEntered(String newValue) {

                    for (PhoneContact thisContact : contacts) {
                        if (StringUtils.areEqual(thisContact.getPhoneNumber(), newValue)) {

                            packageIntent.putExtra("Friend", thisContact.getDbID());
                            packageIntent.putExtra("SuperShareTag", pare);

                            startActivityForResult(packageIntent, requestShare);
                        }
                    }
                }

                @Override
                public void onConfirm() {

                }
            });
        } else if (!phoneNumber.isEmpty()) {

            for (PhoneContact thisContact : contacts) {
                if (StringUtils.areEqual(thisContact.getPhoneNumber(), phoneNumber.get(0))) {

                    packageIntent.putExtra("Friend", thisContact.getDbID());
                    packageIntent.putExtra("SuperShareTag", pare);

                    startActivityForResult(packageIntent, requestShare);
                }
            }
        }
    }

    /**
     * Runs after the contact editor returns. Without the contacts permission it returns before
     * rebinding anything. Otherwise it reads every device phone row for this contact id and stores
     * or updates each one. It then deletes stored rows whose number has gone and rebinds the
     * screen from the database.
     */
    private void syncPhoneContacts() {
        if (!AppHelper.hasContactsPermission(this)) {
            return;
        }
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contact.getId()}, null);
        List<PhoneContact> thisContacList = new ArrayList<>();
        while (phones.moveToNext()) {
            PhoneContact phoneContact = new PhoneContact(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
            phoneContact.setDisplayName(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
            phoneContact.setPhoneNumber(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            phoneContact.setPhotoThumbnailUriString(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI)));
            // processData is called before the comparisons below, which read the phone number and
            // search index.
            phoneContact.processData();
            thisContacList.add(phoneContact);

            // A row whose number equals the shown contact's number updates that contact in place.
            // Any other row updates all stored contacts that share its search index, or is saved
            // as a new row if none match.
            if (StringUtils.areEqual(contact.getPhoneNumber(), phoneContact.getPhoneNumber())) {
                contact.updateData(phoneContact);
            } else {

                List<PhoneContact> old = DBHelper.searchPhoneContacts(phoneContact.getSearchIndex());
                if (old != null && old.size() > 0) {
                    for (PhoneContact oldContact : old) {
                        oldContact.updateData(phoneContact);
                    }
                } else {
                    phoneContact.save();
                }
            }

        }
        phones.close();

        // Remove stored numbers that no longer exist in the device contact
        for (PhoneContact allSaved : contacts) {

            boolean shouldErase = true;

            for (PhoneContact thisContact : thisContacList) {
                if (StringUtils.areEqual(thisContact.getPhoneNumber(), allSaved.getPhoneNumber())) {
                    shouldErase = false;
                }
            }

            if (shouldErase) {
                allSaved.delete();
            }
        }

        // Rebinding reloads contacts from the database, so rows saved or deleted above show up
        // right away.
        bindContactDetails();
    }

    /**
     * The adapter's row callback, dispatched by button type. ZITA and PARE differ only in the pare
     * flag passed on. PACKAGE and PARE_KAVATZA build identical redirection props.
     * SUBSCRIBEUSERTOPREPAIDSERVICE sets the third flag to true. Any other type falls back to
     * openPackageDetails.
     */
    @Override
    public void onFriendDetailsAction(FriendDetailsButtonEnum buttonEnum, StorePackageModel model, String url, String extra) {


        if (buttonEnum == FriendDetailsButtonEnum.ZITA) {

            Intent intent = new Intent(MyFriendsDetailsActivity.this, BasicStorePackageDetailsActivity.class);

            // A sticky event stays on the bus after posting, so the details screen can still
            // receive the model when it registers after starting.
            EventBus.getDefault().postSticky(model);

            intent.putExtra("packageOpenedFrom", "friendDetailsSuggestions");

            openPackageWithPhone(intent, false);
        }
        else if (buttonEnum == FriendDetailsButtonEnum.PARE) {

            Intent intent = new Intent(MyFriendsDetailsActivity.this, BasicStorePackageDetailsActivity.class);

            EventBus.getDefault().postSticky(model);

            intent.putExtra("packageOpenedFrom", "friendDetailsSuggestions");

            openPackageWithPhone(intent, true);
        }
        else if (buttonEnum == FriendDetailsButtonEnum.WEBVIEW) {

            Intent intent = new Intent(MyFriendsDetailsActivity.this, WebViewActivity.class); // opening webview

            intent.putExtra("Title", model.getTitle());
            intent.putExtra("Description", model.getLongDescription());
            // WEBVIEW takes its URL from the model's activation method, while the title and
            // description come from the model itself.
            intent.putExtra("URL", model.getActivationMethod().getWebview().getUrl());

            startActivity(intent);

        }
        else if (buttonEnum== FriendDetailsButtonEnum.PACKAGE){

            // An empty package id means this action does nothing apart from the logging below.
            if (StringUtils.isNotEmpty(model.getPackageId())){
                ContextualDialogs.determineRedirection(MyFriendsDetailsActivity.this, new PackageRedirectionHelperProps(false, false, false,
                        false, model.getContextualPackage(), "", null, null, "friendDetailsSuggestions",
                        null, null), model.getPackageId(), null);
            }

        }else if (buttonEnum == FriendDetailsButtonEnum.SUBSCRIBEUSERTOPREPAIDSERVICE){

            if (StringUtils.isNotEmpty(model.getPackageId())){
                ContextualDialogs.determineRedirection(MyFriendsDetailsActivity.this, new PackageRedirectionHelperProps(false, false, true, false, model.getContextualPackage(), "", null, null, "friendDetailsSuggestions", null, null), model.getPackageId(), null);
            }

        }
        else if (buttonEnum == FriendDetailsButtonEnum.SOCIALMEDIA) {

                // SOCIALMEDIA uses only the url argument, which is the link stored in the social
                // entry.
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));

            }

        else if (buttonEnum == FriendDetailsButtonEnum.PARE_KAVATZA){
            if (StringUtils.isNotEmpty(model.getPackageId())){
                ContextualDialogs.determineRedirection(MyFriendsDetailsActivity.this, new PackageRedirectionHelperProps(false, false, false, false, model.getContextualPackage(), "", null, null, "friendDetailsSuggestions", null, null), model.getPackageId(), null);
            }

        }
        else {

            openPackageDetails(model);
        }

        // Both branches log the same event, so every action with a non-null model is logged once,
        // whatever its type.
        if (model != null) {
            if (buttonEnum == FriendDetailsButtonEnum.PACKAGE) {
                ConfigEventLogger.logEvent("contact_package_selected");
            } else {
                ConfigEventLogger.logEvent("contact_package_selected");

            }
        }


    }

    /**
     * Close goes through onBackPressed, so it returns the same result as the back key. The
     * accessibility click action gets the close label.
     */
    public void setupCloseButton() {

        View closeBtn = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ViewCompat.replaceAccessibilityAction(closeBtn, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getContext().getString(R.string.a11y_default_close_button_action), null);

    }

    /**
     * The button opens the contact editor. onCreate hides it for the built-in profile after this
     * setup.
     */
    public void setupEditButton() {

        editButtonWrapper = (RelativeLayout) findViewById(R.id.edit_button_wrapper);
        editButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openContactEditor();
            }
        });
        ViewCompat.replaceAccessibilityAction(editButtonWrapper, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getContext().getString(R.string.a11y_contacts_contact_friend_details_action_description), null);

    }

    /**
     * The shadow fades out over 30 ms when page_scroll is at the top and is set to GONE when that
     * fade ends. At any other scroll position it is shown and fades in. Every scroll change starts
     * a new animation with a new listener.
     */
    public void setupScrollShadow() {
        scrollShadow = findViewById(R.id.scroll_shadow);
        pageScroll = (ScrollView) findViewById(R.id.page_scroll);
        if (pageScroll != null && scrollShadow != null) {
            pageScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (pageScroll.getScrollY() == 0) {
                        if (scrollShadow != null) {
                            scrollShadow.animate().alpha(0.0F).setDuration(30L).setListener(new Animator.AnimatorListener() {
                                public void onAnimationCancel(Animator animator) {
                                }

                                public void onAnimationEnd(Animator animator) {
                                    scrollShadow.setVisibility(View.GONE);
                                }

                                public void onAnimationRepeat(Animator animator) {
                                }

                                public void onAnimationStart(Animator animator) {
                                }
                            }).start();
                        }
                    } else if (scrollShadow != null) {
                        // VISIBLE is set before the fade-in so the alpha change can be seen.
                        scrollShadow.setVisibility(View.VISIBLE);
                        scrollShadow.animate().alpha(1.0F).setDuration(30L).setListener(new Animator.AnimatorListener() {
                            public void onAnimationCancel(Animator animator) {
                            }

                            public void onAnimationEnd(Animator animator) {
                            }

                            public void onAnimationRepeat(Animator animator) {
                            }

                            public void onAnimationStart(Animator animator) {
                                scrollShadow.setVisibility(View.VISIBLE);
                            }
                        }).start();
                    }
                }
            });
        }
    }

    /**
     * Only the edit result is handled, whatever its resultCode. Package and share results are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == requestEdit) {
            syncPhoneContacts();
        }
    }

    /**
     * Returns RESULT_CANCELED with the shown contact's db id under "FriendsModelTag", the same key
     * this screen reads, so the caller can tell which contact was open; the built-in profile
     * returns "-1". finishAfterTransition plays the return transition before the screen closes.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(MyFriendsDetailsActivity.this, MyFriendsDetailsActivity.class);
        intent.putExtra("FriendsModelTag", contact.getDbID());
        setResult(RESULT_CANCELED, intent);
        finishAfterTransition();
    }

    /**
     * The order matters: the extras must be read before binding, bindViews must run before
     * bindContactDetails, and the buttons are wired after that. The "wu_friend_selected" event is
     * logged on every creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends_details);

        readIntentExtras();

        ConfigEventLogger.logEvent("wu_friend_selected");

        if (contact != null && contact.getId() != null) {

            bindViews();
            bindContactDetails();
            setupScrollShadow();
            setupCloseButton();
            setupEditButton();

        } else {

            // No stored contact: show the built-in WhatsUp profile, marked by the "-1" db id
            contact = new PhoneContact();

            contact.setDisplayName(getString(R.string.whatsup_friend_name));
            contact.setAvatarInitials(getString(R.string.whatsup_friend_initial));
            contact.setIsWhatsUp("2");
            contact.setFirstName(getString(R.string.whatsup_friend_name));
            contact.setDbID("-1");

            bindViews();
            bindContactDetails();
            setupScrollShadow();
            setupCloseButton();
            setupEditButton();

            // The built-in profile has no device contact, so its edit button is hidden.
            editButtonWrapper.setVisibility(View.GONE);

            if (negativeOpinion) {
                DialogFactory.showOkDialog(new WeakReference<>(MyFriendsDetailsActivity.this), R.layout.item_custom_error_dialog, -1,
                        getString(R.string.whatsUp), getString(R.string.what_gone_wrong), null,
                        null);
            }

        }

        // Both button wrappers are passed to AccessibilityHelper, including the edit wrapper even
        // when it is hidden.
        ArrayList<View> actionButtons = new ArrayList<View>();
        actionButtons.add(findViewById(R.id.close_button_wrapper));
        actionButtons.add(editButtonWrapper);

        AccessibilityHelper.setViews(actionButtons, false);

    }
}
