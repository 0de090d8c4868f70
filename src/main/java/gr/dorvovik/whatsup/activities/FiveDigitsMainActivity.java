/*
 * Lets the user bar or unbar five-digit short codes for one store package, whose id arrives in the
 * launching intent. Control runs in a fixed chain: onCreate binds the views, bindViews starts
 * fetchShortCodes, and its success starts fetchBarStatus. That response merges the server
 * blacklist and whitelist into the shared shortCodes selection flags, and applyBarState draws one
 * of four screens from the derived barState. From there the user either confirms a bulk bar or
 * unbar request, which ends on a success layout, or opens FiveDigitsSelectionActivity with the
 * list serialized as JSON. Every network failure shows a dialog that can retry the same call.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import app.chat.util.StoreDataManager;
import app.listeners.DialogListener2;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.FiveDigitsUnBarResponse;
import gr.dorvovik.whatsup.models.Comparators.ShortCodeComparator;
import gr.dorvovik.whatsup.models.enums.FiveDigitsBarStateEnum;
import gr.dorvovik.whatsup.models.enums.ShortCodeTypeEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.GetBarStatusResponse;
import gr.dorvovik.whatsup.services.domainmodels.GetShortCodesResponse;
import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel;
import gr.dorvovik.whatsup.services.request.FiveDigitsUnBarRequest;
import gr.dorvovik.whatsup.services.request.GetBarStatusRequest;
import gr.dorvovik.whatsup.services.request.GetShortCodesRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import app.util3.AppUtils;
import app.util3.CollectionUtils;
import app.util3.ConfigEventLogger;
import app.util3.DialogFactory;
import app.util3.ImageLoader;
import app.util3.ShortCodeFilter;
import util.StringUtils;

public class FiveDigitsMainActivity extends DebugActivity {
    private StorePackageModel storePackage;
    private String packageId;
    private ImageView packageImage;
    private RelativeLayout closeButtonWrapper;
    private TextView packageTitle;
    private LinearLayout basicDigitsLayout;
    private LinearLayout successLayout;
    private TextView barAllText;
    private TextView barSelectText;
    private BasicDarkButtonView barAllButton;
    private SecondaryDarkButtonBorderView selectionButton;
    private SecondaryDarkButtonBorderView unbarAllButton;
    private LinearLayout secondStepLayout;
    private TextView secondStepText;
    private SecondaryDarkButtonBorderView cancelButton;
    private BasicDarkButtonView confirmButton;
    private BasicDarkButtonView selectButton;

    /**
     * True only when applyBarState has chosen the ALLMT or ALLMTSOMEMO screen; openSelectionScreen
     * uses it to drop mobile-terminated codes and passes it on.
     */
    private boolean allMt = false;
    /**
     * Set from the raw server status compared against the literal "ALLMOMT", not from the derived
     * barState.
     */
    private boolean allMoMt = false;

    /**
     * Deduplicated server list whose selection flags are changed by markShortCodes and
     * restoreSelection and read by the count helpers. openSelectionScreen may sort it in place.
     */
    private ArrayList<ShortCodeModel> shortCodes;
    /**
     * Start empty and are replaced only when the bar status response carries a non-empty list, so
     * an empty server list keeps the previous contents.
     */
    private ArrayList<String> blacklist = new ArrayList<>();
    private ArrayList<String> whitelist = new ArrayList<>();
    /**
     * barState is the screen state derived by ShortCodeFilter.getBarState; barStatus is the raw
     * status string from the server, which the bar and unbar requests branch on.
     */
    private String barState;
    private String barStatus;

    /**
     * For each model, only the first matching code in the list is applied before the inner loop
     * breaks. Called with the blacklist first and then the whitelist, so a code present in both
     * ends up unselected.
     */
    private void markShortCodes(ArrayList<String> codes, boolean select) {
        for (ShortCodeModel model: shortCodes) {
            for (String item: codes) {
                if(StringUtils.equalsNonNull(model.getShortCode(), item)) {
                    if(select) model.setSelected(true);
                    else model.setSelected(false);
                    // One match per model is enough, because duplicates were removed after
                    // fetching.
                    break;
                }
            }
        }
    }

    /**
     * Resets only mobile-originated codes and leaves mobile-terminated flags as they are. The
     * blacklist takes priority over the whitelist: a non-empty blacklist selects exactly the
     * blacklisted MOs, otherwise all MOs are selected minus any whitelisted ones.
     */
    private void restoreSelection() {
        // With both lists empty, every MO becomes selected.
        if(blacklist.size() == 0) {
            if(whitelist.size() == 0) {
                for (ShortCodeModel model: shortCodes) {
                    //select just MOs
                    if(ShortCodeTypeEnum.MOBILEORIGINATED.Compare(model.getType())) {
                        model.setSelected(true);
                    }
                }
            } else {
                // Example: MOs A, B and C with whitelist [B] give A and C selected, which the
                // ALLMTSOMEMO screen shows as 2 of 3.
                for (ShortCodeModel model: shortCodes) {
                    //select just MOs
                    if(ShortCodeTypeEnum.MOBILEORIGINATED.Compare(model.getType())) {
                        model.setSelected(true);
                    }
                }

                // The break stops after the first MO matching each whitelist entry.
                for (String item: whitelist) {
                    for (ShortCodeModel model: shortCodes) {
                        if(ShortCodeTypeEnum.MOBILEORIGINATED.Compare(model.getType()) && StringUtils.equalsNonNull(item, model.getShortCode())) {
                            model.setSelected(false);
                            break;
                        }
                    }
                }
            }
        } else {
            // Everything is cleared first, so only blacklisted MOs end up selected.
            for (ShortCodeModel model: shortCodes) {
                //unselect all MOs
                if(ShortCodeTypeEnum.MOBILEORIGINATED.Compare(model.getType())) {
                    model.setSelected(false);
                }
            }

            // Example: MOs A, B and C with blacklist [C] leave only C selected, 1 of 3.
            for (String item: blacklist) {
                for (ShortCodeModel model: shortCodes) {
                    if(ShortCodeTypeEnum.MOBILEORIGINATED.Compare(model.getType()) && StringUtils.equalsNonNull(item, model.getShortCode())) {
                        model.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Finishes at once when the intent has no package id or no stored package matches it. The
     * return is needed because bindViews reads storePackage's title and image.
     */
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_five_digits_main);

        // A missing id leaves storePackage null, so the single null check below covers both cases.
        packageId = getIntent().getStringExtra("packageId");
        if (packageId != null) {

            storePackage = StoreDataManager.findByIdAnyType(packageId);
        }

        if (storePackage == null) {
            FiveDigitsMainActivity.this.finish();
            return;
        }

        // Progress stays visible until applyBarState or one of the error dialogs hides it.
        showProgress();
        bindViews();
        bindCloseButton();
    }

    /**
     * Looks up every view and sets the button labels before any network call, because the response
     * handlers show, hide and relabel these same views.
     */
    private void bindViews() {

        packageTitle = (TextView) findViewById(R.id.package_title);
        if (StringUtils.isNotEmpty(storePackage.getTitle())) {
            packageTitle.setText(storePackage.getTitle());
        }

        //package image
        packageImage = (ImageView) findViewById(R.id.imageLayout);
        ImageLoader.loadPackageBigImage(packageImage, storePackage);

        //first case - basic digits layout
        basicDigitsLayout = (LinearLayout) findViewById(R.id.basic_digits_layout);
        barAllText = (TextView) findViewById(R.id.bar_all_textview);
        barSelectText = (TextView) findViewById(R.id.bar_select_textview);
        barAllButton = (BasicDarkButtonView) findViewById(R.id.barr_all_button);
        barAllButton.setText(getString(R.string.five_digits_bar_all_button));
        unbarAllButton = (SecondaryDarkButtonBorderView) findViewById(R.id.unbar_all_button);
        unbarAllButton.setText(getString(R.string.ct_deactivate_title));

        selectionButton = (SecondaryDarkButtonBorderView) findViewById(R.id.selection_button);
        selectionButton.setText(getString(R.string.ct_management_button_title));

        selectButton = (BasicDarkButtonView) findViewById(R.id.selectButtonLayout);
        selectButton.setText(getString(R.string.payment_button_select));


        //second step
        secondStepLayout = (LinearLayout) findViewById(R.id.second_step_verification);
        secondStepText= (TextView) findViewById(R.id.second_step_textview);
        cancelButton = (SecondaryDarkButtonBorderView) findViewById(R.id.cancel_button);
        cancelButton.setText(getString(R.string.cancel_button));
        confirmButton = (BasicDarkButtonView) findViewById(R.id.confirm_button);
        confirmButton.setText(getString(R.string.accept_button));

        //success
        successLayout = (LinearLayout) findViewById(R.id.success_layout);
        // Must stay last: the fetch chain's callbacks call applyBarState, which dereferences the
        // fields assigned above.
        fetchShortCodes();
    }

    /**
     * The close control finishes the activity in every state, including while the progress
     * indicator is showing.
     */
    public void bindCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FiveDigitsMainActivity.this.finish();
            }
        });
    }

    /**
     * First step of loading. It is also rerun from the fetch error dialog when shortcodes is true.
     */
    private void fetchShortCodes() {
        showProgress();

        ApiServiceCalls.getShortCodes(new GetShortCodesRequest(), new BaseResponseHandler<GetShortCodesResponse>(this) {
            @Override
            public void onResponse(GetShortCodesResponse response) {
                // A null response, a null list and an empty list are all treated as failure, so
                // the bar status is only fetched when there is at least one code to mark.
                if(response != null && response.getShortCodes() != null && CollectionUtils.isNotEmpty(response.getShortCodes())) {
                    // Duplicates are removed before any marking, which lets markShortCodes stop at
                    // the first match.
                    shortCodes = ShortCodeFilter.removeDuplicates(response.getShortCodes());
                    fetchBarStatus();
                } else {
                    showFetchErrorDialog(true);
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
                showFetchErrorDialog(true);
            }
        });
    }

    /**
     * Second step of loading, which needs shortCodes to be filled already. A failure retries only
     * this call, not the short code fetch.
     */
    private void fetchBarStatus() {
        showProgress();

        ApiServiceCalls.getBarStatus(new GetBarStatusRequest(), new BaseResponseHandler<GetBarStatusResponse>(this) {
            @Override
            public void onResponse(GetBarStatusResponse response) {
                if(response != null) {
                    // blacklisted codes are marked selected, whitelisted codes unselected
                    if(response.getBlacklist() != null && CollectionUtils.isNotEmpty(response.getBlacklist())) {
                        // Marking uses the response lists directly, before they are stored in the
                        // fields.
                        markShortCodes(response.getBlacklist(), true);
                        blacklist = response.getBlacklist();
                    }

                    if(response.getWhitelist() != null && CollectionUtils.isNotEmpty(response.getWhitelist())) {
                        markShortCodes(response.getWhitelist(), false);
                        whitelist = response.getWhitelist();
                    }

                    // The raw status is kept because barShortCodes and unbarShortCodes branch on
                    // it rather than on barState.
                    barStatus = response.getBarStatus();

                    allMoMt = StringUtils.equalsNonNull(response.getBarStatus(), "ALLMOMT");

                    // Computed after both lists are merged into the flags, so the helper sees the
                    // final selection.
                    barState = ShortCodeFilter.getBarState(response, shortCodes);

                    applyBarState();
                }
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
                showFetchErrorDialog(false);
            }
        });
    }

    /**
     * Renders the screen for barState and hides progress. The cancel button of the confirm step
     * also calls it to return to the current screen, and each screen method hides secondStepLayout
     * again.
     */
    private void applyBarState() {
        hideProgress();

        // For an unrecognized state the activity finishes.
        if(FiveDigitsBarStateEnum.ALLUNBARRED.Compare(barState)) {
            allMt = false;
            showAllUnbarredState();
        } else if(FiveDigitsBarStateEnum.ALLMT.Compare(barState)) {
            // Both all-MT states set allMt, so the selection screen then receives only the codes
            // left after removeMobileTerminated.
            allMt = true;
            showAllMtState();
        } else if(FiveDigitsBarStateEnum.ALLMTSOMEMO.Compare(barState)) {
            allMt = true;
            showAllMtSomeMoState();
        } else if(FiveDigitsBarStateEnum.SOMEMTSOMEMO.Compare(barState)) {
            allMt = false;
            showSomeMtSomeMoState();
        } else {
            //fallback
            FiveDigitsMainActivity.this.finish();
        }
    }

    /**
     * Shown after any successful bar or unbar call, whatever the server response holds.
     */
    private void showSuccessLayout() {
        hideProgress();
        basicDigitsLayout.setVisibility(View.GONE);
        secondStepLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is barred yet: shows bar-all and select, hides unbar-all and the selection button.
     */
    private void showAllUnbarredState() {
        basicDigitsLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        barAllText.setText(getString(R.string.five_digits_bar_all_message));
        barSelectText.setText(getString(R.string.five_digits_selection_message));
        unbarAllButton.setVisibility(View.GONE);

        secondStepLayout.setVisibility(View.GONE);
        selectionButton.setVisibility(View.GONE);
        barAllButton.setVisibility(View.VISIBLE);
        selectButton.setVisibility(View.VISIBLE);
        bindBarAllButton();
        bindSelectButton();
    }

    /**
     * All MT codes are barred: shows unbar-all and select instead of bar-all.
     */
    private void showAllMtState() {
        basicDigitsLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        barAllText.setText(getString(R.string.five_digits_barred_all_message));
        barSelectText.setText(getString(R.string.five_digits_bar_mo_selection));

        secondStepLayout.setVisibility(View.GONE);
        selectionButton.setVisibility(View.GONE);
        barAllButton.setVisibility(View.GONE);
        unbarAllButton.setVisibility(View.VISIBLE);
        selectButton.setVisibility(View.VISIBLE);
        bindUnbarAllButton();
        bindSelectButton();
    }

    /**
     * All MT codes plus some MO codes are barred, so the counts shown cover MO codes only.
     */
    private void showAllMtSomeMoState() {
        basicDigitsLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        secondStepLayout.setVisibility(View.GONE);

        selectButton.setVisibility(View.GONE);
        barAllButton.setVisibility(View.GONE);
        unbarAllButton.setVisibility(View.VISIBLE);
        selectionButton.setVisibility(View.VISIBLE);
        // Selection is rebuilt from the stored lists before counting, so the message reflects the
        // blacklist or whitelist rather than earlier marking.
        restoreSelection();

        barAllText.setText(getString(R.string.five_digits_barred_all_message));
        // Example: 5 MO codes with 2 selected fill the message placeholders as "2" and "5".
        int selectedMO = ShortCodeFilter.countSelectedMobileOriginated(this.shortCodes);
        int totalMO = ShortCodeFilter.countMobileOriginated(this.shortCodes);
        barSelectText.setText(getString(R.string.five_digits_selected_mo_message, String.valueOf(selectedMO), String.valueOf(totalMO)));
        bindUnbarAllButton();
        bindSelectionButton();
    }

    /**
     * Some of both types are barred. Unlike the ALLMTSOMEMO screen, this does not call
     * restoreSelection and keeps the flags set by markShortCodes.
     */
    private void showSomeMtSomeMoState() {
        basicDigitsLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);

        barAllText.setText(getString(R.string.five_digits_bar_all_message));
        // Counts run over every code of both types, e.g. 3 selected out of 12 codes gives "3" and
        // "12".
        int selectedSC = ShortCodeFilter.countSelected(this.shortCodes);
        String strSelected = String.valueOf(selectedSC);
        int allSC = this.shortCodes.size();
        String strAll = String.valueOf(allSC);
        barSelectText.setText(getString(R.string.five_digits_selected_bar_message, strSelected, strAll));

        secondStepLayout.setVisibility(View.GONE);
        selectButton.setVisibility(View.GONE);
        unbarAllButton.setVisibility(View.GONE);
        barAllButton.setVisibility(View.VISIBLE);
        selectionButton.setVisibility(View.VISIBLE);

        bindBarAllButton();
        bindSelectionButton();
    }

    /**
     * Runs when the confirm step was opened from the bar-all button (unbar == false). It only
     * builds a request when the raw status is ALLUNBARRED or empty.
     */
    private void unbarShortCodes() {
        showProgress();
        FiveDigitsUnBarRequest request = null;

        if (StringUtils.equalsNonNull(FiveDigitsMainActivity.this.barStatus, FiveDigitsBarStateEnum.ALLUNBARRED.getId()) || StringUtils.isEmpty(FiveDigitsMainActivity.this.barStatus)) {
            // A non-empty blacklist is narrowed by filterMatchingMobileOriginated over shortCodes
            // before sending; otherwise the empty stored blacklist itself is sent.
            if (FiveDigitsMainActivity.this.blacklist != null && !CollectionUtils.isEmpty(FiveDigitsMainActivity.this.blacklist)) {
                ArrayList<String> result = ShortCodeFilter.filterMatchingMobileOriginated(shortCodes, blacklist);
                // Both branches send the same "ALLMT" value as the request's third argument and
                // report the block status of shortCodes.
                request = new FiveDigitsUnBarRequest(result, null, "ALLMT");
                ShortCodeFilter.reportBlockStatus(shortCodes);
            } else {
                request = new FiveDigitsUnBarRequest(FiveDigitsMainActivity.this.blacklist, null, "ALLMT");
                ShortCodeFilter.reportBlockStatus(shortCodes);
            }

        }

        // The retry in the error dialog passes true, which calls this method again.
        ApiServiceCalls.fiveDigitsUnBar(request, new BaseResponseHandler<FiveDigitsUnBarResponse>(this) {
            @Override
            public void onResponse(FiveDigitsUnBarResponse response) {
                showSuccessLayout();
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
                showActionErrorDialog(true);
            }
        });
    }

    /**
     * Runs when the confirm step was opened from the unbar-all button (unbar == true). Sends an
     * empty third argument and picks the code list by the raw status.
     */
    private void barShortCodes() {
        showProgress();
        FiveDigitsUnBarRequest request = null;

        // From ALLMT the stored blacklist is sent when non-empty, otherwise a null list.
        if (StringUtils.equalsNonNull(FiveDigitsMainActivity.this.barStatus, FiveDigitsBarStateEnum.ALLMT.getId())) {
            if (FiveDigitsMainActivity.this.blacklist != null && !CollectionUtils.isEmpty(FiveDigitsMainActivity.this.blacklist)) {
                request = new FiveDigitsUnBarRequest(FiveDigitsMainActivity.this.blacklist, null, "");
                ShortCodeFilter.reportBlockStatus(shortCodes);
            } else {
                request = new FiveDigitsUnBarRequest(null, null, "");
                ShortCodeFilter.reportBlockStatus(shortCodes);
            }
        } else if (StringUtils.equalsNonNull(FiveDigitsMainActivity.this.barStatus, FiveDigitsBarStateEnum.ALLMOMT.getId()) ||
                StringUtils.equalsNonNull(FiveDigitsMainActivity.this.barStatus, FiveDigitsBarStateEnum.ALLSERIES.getId())) {
            // From ALLMOMT or ALLSERIES the list comes from the whitelist when one exists. Either
            // way the same "block_5_digits" event is logged.
            if (FiveDigitsMainActivity.this.whitelist != null && !CollectionUtils.isEmpty(FiveDigitsMainActivity.this.whitelist)) {
                ArrayList<String> result = ShortCodeFilter.getUnmatchedMobileOriginated(shortCodes, whitelist);
                request = new FiveDigitsUnBarRequest(result, null, "");
                ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status", "blockMTsAndMOs"));
            } else {
                // Without a whitelist, the codes returned by getMobileOriginatedCodes are sent.
                ArrayList<String> mtList = ShortCodeFilter.getMobileOriginatedCodes(shortCodes);
                request = new FiveDigitsUnBarRequest(mtList, null, "");
                ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status", "blockMTsAndMOs"));
            }
        }

        // The retry in the error dialog passes false, which calls this method again.
        ApiServiceCalls.fiveDigitsUnBar(request, new BaseResponseHandler<FiveDigitsUnBarResponse>(this) {
            @Override
            public void onResponse(FiveDigitsUnBarResponse response) {
                showSuccessLayout();
            }

            @Override
            public void onFailure(ErrorMessageAndTitleModel error) {
                showActionErrorDialog(false);
            }
        });
    }

    /**
     * The flag chooses which fetch the retry button repeats. Close and dismissal both finish the
     * activity, since no screen can be drawn without the data.
     */
    private void showFetchErrorDialog(final boolean shortcodes) {
        hideProgress();
        DialogFactory.showTwoButtonDialog(new WeakReference<>(FiveDigitsMainActivity.this), -1, getString(R.string.Whats_up_caps),
                getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogListener2() {
                    @Override
                    public void leftButtonPressed() {
                        FiveDigitsMainActivity.this.finish();
                    }

                    @Override
                    public void rightButtonPressed() {
                        // Retrying the bar status keeps the already fetched shortCodes and their
                        // flags.
                        if(shortcodes) fetchShortCodes();
                        else fetchBarStatus();
                    }

                    @Override
                    public void onCancel() {
                        FiveDigitsMainActivity.this.finish();
                    }
                });

    }

    /**
     * The selection and select buttons both open the same screen; which one is visible depends on
     * the current state.
     */
    private void bindSelectionButton() {
        selectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectionScreen();
            }
        });
    }

    private void bindSelectButton() {
        selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectionScreen();
            }
        });
    }

    /**
     * Each bind replaces the view's earlier click listener, so calling these again on every render
     * does not stack handlers.
     */
    private void bindUnbarAllButton() {
        unbarAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbarConfirm(true);
            }
        });
    }

    /**
     * Passes false, so confirming this button's step runs unbarShortCodes.
     */
    private void bindBarAllButton() {
        barAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbarConfirm(false);
            }
        });
    }

    /**
     * Swaps the state layout for the confirm step. The flag decides both the message and which
     * request the confirm button sends: true leads to barShortCodes, false to unbarShortCodes.
     */
    private void showUnbarConfirm(final boolean unbar) {
        basicDigitsLayout.setVisibility(View.GONE);
        secondStepLayout.setVisibility(View.VISIBLE);
        // The confirm and cancel buttons are given equal widths once they are laid out.
        AppUtils.equalizeViewWidthsOnLayout(this, confirmButton, cancelButton);

        if(unbar) {
            secondStepText.setText(getString(R.string.five_digits_unbar_all_confirm_message));
        } else {
            secondStepText.setText(getString(R.string.five_digits_bar_all_confirm_message));
        }

        // Cancel sends nothing and redraws the current state screen from the unchanged barState.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyBarState();
            }
        });

        // The listener captures unbar, so each opening of the confirm step replaces the action
        // with the latest choice.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unbar) {
                    barShortCodes();
                } else {
                    unbarShortCodes();
                }
            }
        });
    }

    /**
     * Sends the codes to FiveDigitsSelectionActivity as a Gson JSON string, along with allMt,
     * allMoMt and the derived barState.
     */
    private void openSelectionScreen() {
        ArrayList<ShortCodeModel> shorts;
        // When allMt is false the shared field itself is used, so the sort below also reorders
        // shortCodes.
        if(this.allMt) {
            shorts = ShortCodeFilter.removeMobileTerminated(this.shortCodes);
        } else {
            shorts = this.shortCodes;
        }

        // Sorted with ShortCodeComparator before serializing, so the next screen receives them in
        // that order.
        Collections.sort(shorts, new ShortCodeComparator());

        final Intent intent = new Intent(this, FiveDigitsSelectionActivity.class);

        String strArray = new Gson().toJson(shorts);
        intent.putExtra("shortCodes", strArray);
        intent.putExtra("isAllMt", this.allMt);
        intent.putExtra("isAllMoMt", this.allMoMt);
        intent.putExtra("status", this.barState);

        // Request code 1 is matched in onActivityResult.
        startActivityForResult(intent, 1);
    }

    /**
     * An OK result from the selection screen closes this activity too; any other result leaves the
     * current screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1 && resultCode == RESULT_OK) {
            this.finish();
        }
    }

    /**
     * Close and cancel only dismiss the dialog and keep the current screen. The flag picks which
     * action the retry button repeats.
     */
    private void showActionErrorDialog(final boolean unbar) {
        hideProgress();
        DialogFactory.showTwoButtonDialog(new WeakReference<>(FiveDigitsMainActivity.this), -1, getString(R.string.Whats_up_caps),
                getString(R.string.try_again_later), getString(R.string.rate_dialog_close), getString(R.string.payment_dialog_try_again), new DialogListener2() {
                    @Override
                    public void leftButtonPressed() {}

                    @Override
                    public void rightButtonPressed() {
                        // true comes from unbarShortCodes' failure and false from barShortCodes',
                        // so each retry repeats the request that failed.
                        if(unbar) {
                            unbarShortCodes();
                        } else {
                            barShortCodes();
                        }
                    }

                    @Override
                    public void onCancel() {}
                });
    }


}
