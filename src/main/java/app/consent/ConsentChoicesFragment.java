/*
 * Lets the user choose consent answers on a two-group checklist and sends them to the server as
 * four "Y"/"N" strings. Row click handlers keep the "no" row of the first group exclusive of the
 * other three rows, and the two preservation rows exclusive of each other. The submit button is
 * enabled only when each group has a checked row. On submit, the checked flags are mapped to the
 * four answers, which are either saved at once or, for partial answers, saved only after a
 * confirmation dialog. In menu mode, existing answers are first loaded from the server or from
 * values cached in AppConfigStore and replayed as row clicks; saveConsent writes the saved answers
 * and a timestamp back to that cache.
 */
package app.consent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.ConsentTermsActivity;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.RetrieveConsentResponse;
import gr.dorvovik.whatsup.services.domainmodels.UpdateCustomerGdprResponse;

import app.config.AppConfigStore;

import app.listeners.CloseCallback;
import app.listeners.DialogListener2;

import app.util3.AppHelper;
import app.util3.BigDataSyncTask;
import app.util3.DialogFactory;
import app.util3.PreferencesHelper;
import util.StringUtils;

import java.lang.ref.WeakReference;

/**
 * Fragment for the consent choices screen. It serves a first-time flow or, when the "Menu"
 * argument is true, a menu flow that preloads the saved answers and stays open after saving.
 */
public class ConsentChoicesFragment extends Fragment {


    /**
     * Flags for the processing group: offers, ads, external and the exclusive no row. Together
     * with the two preservation flags below, they decide whether submit is enabled and which four
     * answers it sends.
     */
    private boolean offerChecked = false;
    private boolean addsChecked = false;
    private boolean externalChecked = false;
    private boolean noChecked = false;
    /**
     * Preservation pair; the accept and decline row handlers keep at most one of these true.
     */
    private boolean acceptChecked = false;
    private boolean declineChecked = false;

    /**
     * agreeButton is read by updateAgreeButton on every row click, so it has to be bound before
     * any row handler can run.
     */
    private BasicButtonView agreeAllButton;
    private SecondaryButtonView agreeButton;

    /**
     * Field names and row ids pair up as follows: offerItem2 holds consent_offer_item and drives
     * offerChecked, addsItem holds consent_adds_item (addsChecked), offerItem holds
     * consent_external_item (externalChecked), externalItem holds consent_no_item (noChecked),
     * declineItem holds consent_accept_item (acceptChecked) and noItem holds consent_decline_item
     * (declineChecked).
     */
    private LinearLayout addsItem, externalItem, noItem, declineItem, offerItem,offerItem2;

    /**
     * Last answers built by a submit branch or loaded from the server or cache. Service comes from
     * offers, advertisement from ads, processing from external, and preservation from the
     * accept/decline pair.
     */
    private String personalizedService;
    private String personalizedAdvertisement;
    private String personalDataProcessing;
    private String profilePreservation;

    /**
     * Read from the "Menu" argument. When true, the fragment loads existing answers, shows the
     * see-more link and stays open after a save. When false, a successful save finishes the host
     * activity.
     */
    private boolean menuMode;



    /**
     * Requires at least one processing row (offers, ads, external or no) and one preservation row
     * (accept or decline). For example, ads plus decline enables the button, while ads alone keeps
     * it disabled. Every row handler calls this after toggling its flag.
     */
    private void updateAgreeButton(){
        if ((offerChecked || addsChecked || noChecked || externalChecked) && (declineChecked || acceptChecked)) {
            agreeButton.setEnabled(true);
        }else {
            agreeButton.setEnabled(false);
        }
    }


    /**
     * Binds the submit button and starts it disabled. The click branches test combinations from
     * the most processing rows checked down to the fewest, so offers+ads+external is matched
     * before any of its subsets. Each processing subset appears twice: once with accept
     * (preservation "Y") and once with decline (preservation "N").
     */
    private void setupAgreeButton(View view) {
        if (null == view)
            return;

        agreeButton = (SecondaryButtonView) view.findViewById(R.id.agree_button);
        // The layout string is the default label; the configured wording below replaces it only
        // when the wordings object exists and the title is non-empty.
        agreeButton.setText(getString(R.string.consentFragmentCompleteFirstTime));
        agreeButton.setEnabled(false);

            if (AppConfigStore.getInstance().getConsentWordings() != null &&  StringUtils.isNotEmpty(AppConfigStore.getInstance().getConsentWordings().getSubmitButtonTitle())) {
                agreeButton.setText(AppConfigStore.getInstance().getConsentWordings().getSubmitButtonTitle());
            }

        // The touch listener hands the event to AppHelper for the press animation. Its return
        // value decides whether the touch is consumed, and that decides whether the click listener
        // still fires.
        agreeButton.setOnTouchListener((v, event) -> AppHelper.applyPressAnimation(v, event));
        // Only offers plus ads, with or without external, saves directly. Every other combination
        // goes through showMissingChoicesDialog with a key naming the checked processing rows. If
        // no branch matches, the click does nothing.
        agreeButton.setOnClickListener(view1 -> {

            //incomplete combinations ask for confirmation before saving
            if(offerChecked && addsChecked && externalChecked && acceptChecked){
                // Answer order is service, advertisement, processing, preservation; with all three
                // processing rows and accept checked, every answer is "Y".
                personalizedService = "Y" ;
                personalizedAdvertisement = "Y";
                personalDataProcessing = "Y";
                profilePreservation = "Y";
                saveConsent(personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(offerChecked && addsChecked && externalChecked && declineChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "Y";
                profilePreservation = "N";
                saveConsent(personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(offerChecked && addsChecked && acceptChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "N";
                profilePreservation = "Y";
                saveConsent(personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(offerChecked && addsChecked && declineChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "N";
                profilePreservation = "N";
                saveConsent(personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }

            else if(offerChecked && externalChecked && acceptChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "N";
                personalDataProcessing = "Y";
                profilePreservation = "Y";
                showMissingChoicesDialog("OFFERS_EXTERNAL",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(offerChecked && externalChecked && declineChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "N";
                personalDataProcessing = "Y";
                profilePreservation = "N";
                showMissingChoicesDialog("OFFERS_EXTERNAL",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(addsChecked && externalChecked && acceptChecked){
                personalizedService = "N";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "Y";
                profilePreservation = "Y";
                showMissingChoicesDialog("ADDS_EXTERNAL",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(addsChecked && externalChecked && declineChecked){
                personalizedService = "N";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "Y";
                profilePreservation = "N";
                showMissingChoicesDialog("ADDS_EXTERNAL",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }


            else if(offerChecked && acceptChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "N";
                personalDataProcessing = "N";
                profilePreservation = "Y";
                showMissingChoicesDialog("OFFERS",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(offerChecked && declineChecked){
                personalizedService = "Y";
                personalizedAdvertisement = "N";
                personalDataProcessing = "N";
                profilePreservation = "N";
                showMissingChoicesDialog("OFFERS",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(externalChecked && acceptChecked){
                personalizedService = "N";
                personalizedAdvertisement = "N";
                personalDataProcessing = "Y";
                profilePreservation = "Y";
                showMissingChoicesDialog("EXTERNAL",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(externalChecked && declineChecked){
                personalizedService = "N";
                personalizedAdvertisement = "N";
                personalDataProcessing = "Y";
                profilePreservation = "N";
                showMissingChoicesDialog("EXTERNAL",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(addsChecked && acceptChecked){
                personalizedService = "N";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "N";
                profilePreservation = "Y";
                showMissingChoicesDialog("ADDS",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(addsChecked && declineChecked){
                personalizedService = "N";
                personalizedAdvertisement = "Y";
                personalDataProcessing = "N";
                profilePreservation = "N";
                showMissingChoicesDialog("ADDS",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(noChecked && acceptChecked){
                personalizedService = "N";
                personalizedAdvertisement = "N";
                personalDataProcessing = "N";
                profilePreservation = "Y";
                showMissingChoicesDialog("NO",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }else if(noChecked && declineChecked){
                personalizedService = "N";
                personalizedAdvertisement = "N";
                personalDataProcessing = "N";
                profilePreservation = "N";
                showMissingChoicesDialog("NO",personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }

        });

    }

    /**
     * Binds the six rows and their checkbox images, and installs toggle handlers. Each handler
     * flips its flag and its image together, so the drawn checkbox matches the flag, then
     * re-checks the submit button. Exclusivity is kept by calling callOnClick on the conflicting
     * row; this runs that row's handler, which unchecks it.
     */
    private void setupOptionItems(View view) {
        if (null == view)
            return;

        addsItem = (LinearLayout) view.findViewById(R.id.consent_adds_item);
        ImageView addsCheckbox = (ImageView) view.findViewById(R.id.ads_checkbox);

        // This row is the "no" row and toggles noChecked, even though the field is named
        // externalItem.
        externalItem = (LinearLayout) view.findViewById(R.id.consent_no_item);
        ImageView noCheckbox = (ImageView) view.findViewById(R.id.no_checkbox);

        offerItem2 = (LinearLayout) view.findViewById(R.id.consent_offer_item);
        ImageView offerCheckbox = (ImageView) view.findViewById(R.id.offer_checkbox);

        offerItem = (LinearLayout) view.findViewById(R.id.consent_external_item);
        ImageView externalCheckbox = (ImageView) view.findViewById(R.id.external_checkbox);

        declineItem = (LinearLayout) view.findViewById(R.id.consent_accept_item);
        ImageView acceptCheckbox= (ImageView) view.findViewById(R.id.accept_checkbox);

        noItem = (LinearLayout) view.findViewById(R.id.consent_decline_item);
        ImageView declineCheckbox= (ImageView) view.findViewById(R.id.decline_checkbox);


        // Offers row. Checking it while the no row is checked clicks the no row, whose checked
        // branch only unchecks itself, so the nested call does not recurse.
        offerItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(offerChecked){
                    offerCheckbox.setImageResource(R.drawable.check_box_empty);
                    offerChecked = false; }
                else{
                    offerCheckbox.setImageResource(R.drawable.check_box_checked);
                    offerChecked = true;
                    if(noChecked){externalItem.callOnClick();}
                }updateAgreeButton();
            }
        });

        // Ads row; it follows the same toggle rule as the offers row, including clearing the no
        // row when ads is checked.
        addsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addsChecked){
                    addsCheckbox.setImageResource(R.drawable.check_box_empty);
                    addsChecked = false;}
                else{
                    addsCheckbox.setImageResource(R.drawable.check_box_checked);
                    addsChecked = true;
                    if(noChecked){externalItem.callOnClick();}
                }updateAgreeButton();
            }
        });

        // External row (consent_external_item); it also clears the no row when checked.
        offerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(externalChecked){
                    externalCheckbox.setImageResource(R.drawable.check_box_empty);
                    externalChecked = false; }
                else{
                    externalCheckbox.setImageResource(R.drawable.check_box_checked);
                    externalChecked = true;
                    if(noChecked){externalItem.callOnClick();}
                }updateAgreeButton();
            }
        });

        // No row. Checking it first clicks each checked processing row to uncheck it, then checks
        // itself. For example, with offers and ads checked, two nested clicks clear them, and each
        // calls updateAgreeButton, before noChecked becomes true. The nested handlers take their
        // uncheck branch, which never calls back into this row.
        externalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(noChecked){
                    noCheckbox.setImageResource(R.drawable.check_box_empty);
                    noChecked = false; }
                else{
                    if(offerChecked){offerItem2.callOnClick();}
                    if(addsChecked){addsItem.callOnClick();}
                    if(externalChecked){offerItem.callOnClick();}
                    noCheckbox.setImageResource(R.drawable.check_box_checked);
                    noChecked = true;
                }updateAgreeButton();
            }
        });

        // Accept row. Checking it first clicks the decline row off if decline is checked, so both
        // preservation flags are never true together.
        declineItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(acceptChecked){
                    acceptCheckbox.setImageResource(R.drawable.check_box_empty);
                    acceptChecked = false;
                }else{
                    if(declineChecked){ noItem.callOnClick();}

                    acceptCheckbox.setImageResource(R.drawable.check_box_checked);
                    acceptChecked= true;
                }updateAgreeButton();
            }
        });

        // Decline row; this mirrors the accept row by clearing accept before checking itself.
        noItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(declineChecked){
                    declineCheckbox.setImageResource(R.drawable.check_box_empty);
                    declineChecked = false;  }
                else{
                    if(acceptChecked){declineItem.callOnClick();}
                    declineCheckbox.setImageResource(R.drawable.check_box_checked);
                    declineChecked = true;
                }updateAgreeButton();
            }
        });
    }





    /**
     * Shows the accept-all button. On click, it saves "Y" for all four answers with no
     * confirmation, whatever the rows currently show.
     */
    private void setupAgreeAllButton(View view) {
        agreeAllButton = (BasicButtonView) view.findViewById(R.id.agree_all_button);
        agreeAllButton.setText(getString(R.string.consentFragmentFullAgree));

        if (AppConfigStore.getInstance().getConsentWordings() != null && StringUtils.isNotEmpty(AppConfigStore.getInstance().getConsentWordings().getAcceptAllAbuttonTitle())) {
            agreeAllButton.setText(AppConfigStore.getInstance().getConsentWordings().getAcceptAllAbuttonTitle());
        }

        agreeAllButton.setVisibility(View.VISIBLE);
        agreeAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                personalizedService = "Y" ;
                personalizedAdvertisement = "Y";
                personalDataProcessing = "Y";
                profilePreservation = "Y";
                saveConsent(personalizedService, personalizedAdvertisement, personalDataProcessing, profilePreservation);
            }
        });
    }

    /**
     * Replays a server answer as row clicks, so flags, images and the submit button update through
     * the same handlers a user tap would use. Because each click toggles a row, this expects every
     * row to start unchecked, as it is right after setupOptionItems.
     */
    private void applyConsentResponse(RetrieveConsentResponse consentResponse) {
        if (null == consentResponse)
            return;


        // A response with all four answers empty leaves every row untouched.
        if (StringUtils.isEmpty(consentResponse.getProfilePreservation()) && StringUtils.isEmpty(consentResponse.getPersonalDataProcessing())
                && StringUtils.isEmpty(consentResponse.getPersonalizedAdvertisement()) && StringUtils.isEmpty(consentResponse.getPersonalizedService())) {
            return;
        }


        // Each "Y" among the first three answers checks its row. For example, Y, N, Y checks
        // offers and external.
        if (StringUtils.equalsNonNull(consentResponse.getPersonalizedService(), "Y")) {
            offerItem2.callOnClick();
        }
        if (StringUtils.equalsNonNull(consentResponse.getPersonalizedAdvertisement(), "Y")) {
            addsItem.callOnClick();
        }
        if (StringUtils.equalsNonNull(consentResponse.getPersonalDataProcessing(), "Y")) {
            offerItem.callOnClick();
        }

        // The no row is checked only when all three processing answers are "N"; a mix such as Y,
        // N, N checks offers only.
        if (StringUtils.equalsNonNull(consentResponse.getPersonalDataProcessing(), "N")
                && StringUtils.equalsNonNull(consentResponse.getPersonalizedAdvertisement(), "N")
                && StringUtils.equalsNonNull(consentResponse.getPersonalizedService(), "N")) {
            externalItem.callOnClick();
        }

        // Preservation "Y" checks the accept row and "N" checks the decline row. Any other value
        // leaves both unchecked, so the submit button stays disabled.
        if (StringUtils.equalsNonNull(consentResponse.getProfilePreservation(), "Y")) {
            declineItem.callOnClick();
        } else if (!(StringUtils.equalsNonNull(consentResponse.getProfilePreservation(), "Y")) && StringUtils.equalsNonNull(consentResponse.getProfilePreservation(), "N")) {
            noItem.callOnClick();
        }

        // The row clicks have already refreshed the button; in menu mode the check is run once
        // more after all of them.
        if (menuMode) {
            updateAgreeButton();
        }
    }
    /**
     * Called only in menu mode. It makes the see-more row visible and opens the terms screen with
     * IS_VIEW_ONLY_MODE set to true. It uses getView(), so it must run after the view exists.
     */
    private void setupSeeMoreLink() {
        LinearLayout seeMoreLayout = (LinearLayout) getView().findViewById(R.id.consent_see_more_layout);
        seeMoreLayout.setVisibility(View.VISIBLE);
        seeMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent consentIntent = new Intent(ConsentChoicesFragment.this.getActivity(), ConsentTermsActivity.class);
                consentIntent.putExtra("IS_VIEW_ONLY_MODE", true);
                startActivity(consentIntent);
            }
        });
    }

    /**
     * Replaces each heading and description with the configured wording where that entry is
     * non-empty; otherwise the layout's text remains. If there is no wordings object at all, every
     * text keeps its layout value.
     */
    private void bindConsentTexts() {
        TextView sectionTitle = (TextView) getView().findViewById(R.id.sectionTitle);
        TextView profileCreationTitle = (TextView) getView().findViewById(R.id.profileCreationTitle);
        TextView acceptOffersDescription = (TextView) getView().findViewById(R.id.acceptOffersDescription);
        TextView acceptAddsDescription= (TextView) getView().findViewById(R.id.acceptAddsDescription);
        TextView acceptExternalDescription= (TextView) getView().findViewById(R.id.acceptExternalDescription);
        TextView rejectCreationDescription = (TextView) getView().findViewById(R.id.rejectCreationDescription);
        TextView profilePreservationTitle = (TextView) getView().findViewById(R.id.profilePreservationTitle);
        TextView acceptPreservationDescription= (TextView) getView().findViewById(R.id.acceptPreservationDescription);
        TextView rejectPreservationDescription = (TextView) getView().findViewById(R.id.rejectPreservationDescription);

        if (AppConfigStore.getInstance().getConsentWordings() != null) {

            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getConsentHeader())) {
                sectionTitle.setText(AppConfigStore.getInstance().getConsentWordings().getConsentHeader());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getProfileCreationTitle())) {
                profileCreationTitle.setText(AppConfigStore.getInstance().getConsentWordings().getProfileCreationTitle());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getAcceptOffersDescription())) {
                acceptOffersDescription.setText(AppConfigStore.getInstance().getConsentWordings().getAcceptOffersDescription());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getAcceptAddsDescription())) {
                acceptAddsDescription.setText(AppConfigStore.getInstance().getConsentWordings().getAcceptAddsDescription());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getAcceptExternalDescription())) {
                acceptExternalDescription.setText(AppConfigStore.getInstance().getConsentWordings().getAcceptExternalDescription());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getRejectCreationDescription())) {
                rejectCreationDescription.setText(AppConfigStore.getInstance().getConsentWordings().getRejectCreationDescription());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getProfilePreservationTitle())) {
                profilePreservationTitle.setText(AppConfigStore.getInstance().getConsentWordings().getProfilePreservationTitle());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getAcceptPreservationDescription())) {
                acceptPreservationDescription.setText(AppConfigStore.getInstance().getConsentWordings().getAcceptPreservationDescription());
            }
            if(StringUtils.isNotEmpty( AppConfigStore.getInstance().getConsentWordings().getRejectPreservationDescription())) {
                rejectPreservationDescription.setText(AppConfigStore.getInstance().getConsentWordings().getRejectPreservationDescription());
            }
        }
    }

    /**
     * Asks for confirmation before saving a partial answer. The key only picks which title and
     * message pair is shown: the two ADDS keys share one pair, the two OFFERS keys another, and
     * EXTERNAL and NO a third. The right button saves the four answers passed in; the left button
     * and cancel do nothing, so the rows stay as they are. A key outside these six shows nothing
     * and saves nothing.
     */
    private void showMissingChoicesDialog(String missingChoiceType, final String personalizedService, final String personalizedAdvertisement, final String personalDataProcessing, final String profilePreservation) {
        switch (missingChoiceType) {
            case "ADDS":
            case "ADDS_EXTERNAL":
                DialogFactory.showTwoButtonDialogForComponent(
                        new WeakReference<>(getActivity()),
                        -1,
                        getString(R.string.consent_dialog_first_empty),
                        getString(R.string.consent_dialog_first_empty_text),
                        getString(R.string.consent_close_activity_dialog_cancel),
                        getString(R.string.consent_close_activity_dialog_exit),
                        new DialogListener2() {
                            @Override
                            public void leftButtonPressed() {



                            }

                            @Override
                            public void rightButtonPressed() {
                                // Saves the answers captured when the dialog was opened, not
                                // whatever the rows show when the button is pressed.
                                saveConsent(personalizedService, personalizedAdvertisement,personalDataProcessing,profilePreservation);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case "OFFERS":
            case "OFFERS_EXTERNAL":
                DialogFactory.showTwoButtonDialogForComponent(
                        new WeakReference<>(getActivity()),
                        -1,
                        getString(R.string.consent_dialog_second_empty),
                        getString(R.string.consent_dialog_second_empty_text),
                        getString(R.string.consent_close_activity_dialog_cancel),
                        getString(R.string.consent_close_activity_dialog_exit),
                        new DialogListener2() {
                            @Override
                            public void leftButtonPressed() {}

                            @Override
                            public void rightButtonPressed() {

                                saveConsent(personalizedService, personalizedAdvertisement,personalDataProcessing,profilePreservation);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            case "EXTERNAL":
            case "NO":
                DialogFactory.showTwoButtonDialogForComponent(
                        new WeakReference<>(getActivity()),
                        -1,
                        getString(R.string.consent_dialog_both_empty),
                        getString(R.string.consent_dialog_both_empty_text),
                        getString(R.string.consent_close_activity_dialog_cancel),
                        getString(R.string.consent_close_activity_dialog_exit),
                        new DialogListener2() {
                            @Override
                            public void leftButtonPressed() {}

                            @Override
                            public void rightButtonPressed() {
                                saveConsent(personalizedService, personalizedAdvertisement,personalDataProcessing,profilePreservation);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
        }


    }

/**
 * Fills the rows with the user's existing answers. When AppHelper's ten-minute check reports the
 * store's traffic time as old, the answers are fetched from the server, but only if the plan check
 * passes. Otherwise the four values cached in AppConfigStore are replayed. The progress overlay is
 * shown first and hidden on every path.
 */
private void loadConsent(){
    RelativeLayout progress = (RelativeLayout) getView().findViewById(R.id.progressBar);
    progress.setVisibility(View.VISIBLE);
    // saveConsent stamps this time after each successful save, which lets the cached branch below
    // be used within the window after a save.
    long lastChecked = AppConfigStore.getInstance().getTrafficTime();
    boolean check = AppHelper.isOlderThanTenMinutes(lastChecked);
    if(check){
        // When the plan check fails, nothing is loaded and all rows stay unchecked.
        if (AppHelper.isWhatsUpPlan()) {

            ApiServiceCalls.retrieveConsent2(new BaseResponseHandler<RetrieveConsentResponse>(this) {
                @Override
                public void onResponse(RetrieveConsentResponse data) {
                    super.onResponse(data);
                    progress.setVisibility(View.GONE);
                    // If any of the four values is null, the answer is ignored apart from hiding
                    // the progress overlay.
                    if(data.getPersonalDataProcessing() != null && data.getPersonalizedAdvertisement() != null && data.getPersonalizedService() != null && data.getProfilePreservation()!= null) {

                        personalizedService = data.getPersonalizedService();
                        personalizedAdvertisement = data.getPersonalizedAdvertisement();
                        personalDataProcessing = data.getPersonalDataProcessing();
                        profilePreservation = data.getProfilePreservation();

                        // The four answers are cached in the store's session-token, auth-code,
                        // customer-id and display-name slots. The cached branch below and
                        // saveConsent use the same slot order, so changing one mapping means
                        // changing all three.
                        AppConfigStore.getInstance().setSessionToken(personalizedService);
                        AppConfigStore.getInstance().setAuthCode(personalizedAdvertisement);
                        AppConfigStore.getInstance().setCustomerId(personalDataProcessing);
                        AppConfigStore.getInstance().setDisplayName(profilePreservation);
                        // The big-data flag is only ever set to true here; an all-"N" answer does
                        // not clear it (a save in saveConsent does).
                        if (StringUtils.equalsNonNull(data.getPersonalizedService(), "Y") || StringUtils.equalsNonNull(personalizedAdvertisement, "Y") || StringUtils.equalsNonNull(personalDataProcessing, "Y")) {
                            PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData");
                        }

                        // Runs the sync task with an empty completion callback after the
                        // preference has been written; the rows are filled afterwards.
                        new BigDataSyncTask(() -> { }).execute();

                        applyConsentResponse(data);
                    }
                }

                @Override
                public void onFailure(ErrorMessageAndTitleModel error) {
                    // Retry calls loadConsent again, which re-shows the overlay and repeats the
                    // staleness check. Close and cancel leave every row unchecked.
                    progress.setVisibility(View.GONE);

                    DialogFactory.showTwoButtonDialogForComponent(
                            new WeakReference<>(getActivity()),
                            -1,
                            getString(R.string.sth_gone_wrong_title),
                            getString(R.string.consent_retrieve_menu_fail),
                            getString(R.string.rate_dialog_close),
                            getString(R.string.payment_dialog_try_again),
                            new DialogListener2() {
                                @Override
                                public void leftButtonPressed() {
                                }

                                @Override
                                public void rightButtonPressed() {
                                    loadConsent();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
        }else{
            progress.setVisibility(View.GONE);
        }
    }
    else {
        // Reads back the answers last cached by a fetch or a save, in the same slot order they
        // were written. The clicks below follow the same rules as applyConsentResponse, without
        // its all-empty guard.
        personalizedService = AppConfigStore.getInstance().getSessionToken();
        personalizedAdvertisement   = AppConfigStore.getInstance().getAuthCode() ;
        personalDataProcessing   = AppConfigStore.getInstance().getCustomerId();
        profilePreservation   = AppConfigStore.getInstance().getDisplayName() ;

        progress.setVisibility(View.GONE);

        if (StringUtils.equalsNonNull(personalizedService , "Y")) {
            offerItem2.callOnClick();
        }
        if (StringUtils.equalsNonNull(personalizedAdvertisement , "Y")) {
            addsItem.callOnClick();
        }
        if (StringUtils.equalsNonNull(personalDataProcessing , "Y")) {
            offerItem.callOnClick();
        }

        if (StringUtils.equalsNonNull(personalDataProcessing , "N")
                && StringUtils.equalsNonNull(personalizedAdvertisement , "N")
                && StringUtils.equalsNonNull(personalizedService , "N")) {
            externalItem.callOnClick();
        }

        if (StringUtils.equalsNonNull(profilePreservation , "Y")) {
            declineItem.callOnClick();
        } else if (StringUtils.equalsNonNull(profilePreservation , "N")) {
            noItem.callOnClick();
        }
    }
}


    /**
     * Sends the four answers to the server while the progress overlay is shown. On success, it
     * caches the answers, stamps the traffic time read by loadConsent, records that the terms were
     * seen, recomputes the big-data preference and runs the sync task; outside menu mode it then
     * finishes the host activity. On failure, an OK dialog is shown and the rows are left as they
     * were.
     */
    public void saveConsent(final String personalizedService, final String personalizedAdvertisement,final String personalDataProcessing,final String profilePreservation) {
        final RelativeLayout progress = (RelativeLayout)getView().findViewById(R.id.progressBar);
        progress.setVisibility(View.VISIBLE);

        // The parameters shadow the fields of the same name, so the success callback caches
        // exactly the values that were sent.
        ApiServiceCalls.updateCustomerGdpr2(personalizedService, personalizedAdvertisement , personalDataProcessing , profilePreservation , new BaseResponseHandler<UpdateCustomerGdprResponse>(this) {
            @Override
            public void onResponse(UpdateCustomerGdprResponse response) {
                super.onResponse(response);
                AppConfigStore.getInstance().setSessionToken(personalizedService);
                AppConfigStore.getInstance().setAuthCode(personalizedAdvertisement);
                AppConfigStore.getInstance().setCustomerId(personalDataProcessing);
                AppConfigStore.getInstance().setDisplayName(profilePreservation);
                // This timestamp makes loadConsent use the cached answers instead of calling the
                // server while it is recent.
                AppConfigStore.getInstance().setTrafficTime(System.currentTimeMillis());
                PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasSeenConsentTerms", "gr.dorvovik.whatsup.userHasSeenConsentTerms");

                // The big-data preference depends only on the first three answers. For example, N,
                // N, N, Y stores false, while N, Y, N, N stores true.
                if (StringUtils.equalsNonNull(personalizedService, "Y") || StringUtils.equalsNonNull(personalizedAdvertisement, "Y") || StringUtils.equalsNonNull(personalDataProcessing, "Y")) {
                    PreferencesHelper.setBooleanPref(true, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData");
                } else {
                    PreferencesHelper.setBooleanPref(false, "gr.dorvovik.whatsup.userHasConsentForBigData", "gr.dorvovik.whatsup.userHasConsentForBigData");
                }

                new BigDataSyncTask(() -> { }).execute();

                progress.setVisibility(View.GONE);
                // In menu mode the screen stays open. Otherwise the host activity is finished,
                // provided the fragment is still attached so that getActivity() is non-null.
                if (!menuMode && getActivity() != null)
                    getActivity().finish();
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {

                // Menu mode shows a generic try-again message. The first-time flow shows the
                // consent error message with callbacks that do nothing, so the choices screen
                // stays in place.
                if (menuMode) {
                    DialogFactory.showOkDialogForComponent(
                            new WeakReference<>(getActivity()),
                            R.layout.item_custom_error_dialog,
                            -1,
                            getResources().getString(R.string.sth_gone_wrong_title),
                            getResources().getString(R.string.try_again_later),
                            null,
                            null);
                } else {

                    DialogFactory.showOkDialogForComponent(
                            new WeakReference<>(getActivity()),
                            R.layout.item_custom_error_dialog,
                            -1,
                            getResources().getString(R.string.sth_gone_wrong_title),
                            getResources().getString(R.string.consent_error_message),
                            null,
                            new CloseCallback() {
                                @Override
                                public void okButtonPressed() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
                progress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Inflates the layout without attaching it; the fragment manager adds the returned view to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consent_terms_choices, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here, because getBoolean is called on it directly. A
        // bundle without the "Menu" key means the first-time flow.
        menuMode = getArguments().getBoolean("Menu",false);
        // Order matters: the submit button is bound before the rows because every row click calls
        // updateAgreeButton, and both must exist before loadConsent replays answers as clicks.
        bindConsentTexts();
        setupAgreeButton(view);
        setupOptionItems(view);
        setupAgreeAllButton(view);

        // Only menu mode loads stored answers; the first-time flow starts with every row unchecked
        // and the submit button disabled.
        if (menuMode) {
            setupSeeMoreLink();
            loadConsent();
        }
    }
}
