/*
 * Shows the user's saved payment cards in a list with a title header and an empty footer, seeded
 * from the cards cached in SessionManager. Deleting a card asks for confirmation and then sends a
 * request handled by DeleteCardCallback. Tapping a recurring top-up opens RecurringDetailsActivity
 * for editing. After a successful delete or edit, loadCards refetches the list, updates the cache
 * and rebuilds the adapter. Retryable errors on either call are retried after 3 seconds, at most
 * twice per counter. An empty list or a load failure closes the screen with RESULT_OK.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Helpers.AccountHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.services.domainmodels.RecurringPaymentInfoResponse;
import gr.dorvovik.whatsup.services.request.DeletePaymentInfoRequest;
import gr.dorvovik.whatsup.services.request.RecurringPaymentInfoRequest;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.CollectionUtils;
import util.NetworkUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.CardListAdapter2;
import gr.dorvovik.whatsup.listeners.CardActionListener;
import gr.dorvovik.whatsup.listeners.DialogButtonListener;
import gr.dorvovik.whatsup.listeners.RecurringTopUpListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UserProfileEditInfoActivity extends BaseActivity implements CardActionListener, RecurringTopUpListener {

    private ListView cardsListView;

    private ArrayList<CardListModel> cards;
    private CardListAdapter2 cardListAdapter;

    private TextView titleView;

    /**
     * Set once a reload succeeds, and checked by the close button before it reports RESULT_OK.
     */
    private boolean cardsChanged = false;

    /**
     * Holds the most recent AccountHelper created before a retry, and is written by both the
     * delete and load retry paths.
     */
    AccountHelper tokenRefreshTask;

    /**
     * Package-visible so DeleteCardCallback can count its retries against this limit.
     */
    int maxDeleteRetries = 2;
    int deleteRetryCount = 0;

    private int maxLoadRetries = 2;
    private int loadRetryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);

        // The adapter below wraps this same list object, so until a reload it shows what
        // SessionManager held at creation.
        cards = SessionManager.getInstance().getSavedCards();
        setupCloseButton();
        setupCardList();
    }

    private void setupCardList(){
        cardsListView = (ListView) findViewById(R.id.cards_list);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.list_item_edit_card_header, cardsListView, false);
        if (headerView != null){
            titleView = (TextView) headerView.findViewById(R.id.title);
            titleView.setText(R.string.user_profile_edit_cards_title);
            cardsListView.addHeaderView(headerView);
        }

        View footerView = inflater.inflate(R.layout.list_item_empty_footer, cardsListView, false);
        if(footerView!=null){
            cardsListView.addFooterView(footerView);
        }

        cardListAdapter = new CardListAdapter2(this, cards, true, this, this);

        if (cardsListView != null){
            cardsListView.setAdapter(cardListAdapter);
        }
    }

    @Override
    public void onRecurringTopUpClicked(CardListModel card, RecurringTopUpInfoModel topUp) {

        // If no package is found for this id, the tap does nothing.
        StorePackageModel pack = DBHelper.findStoreRenewPackageById("recurringTopUp");

        if (pack != null) {
            Intent intent = new Intent(this, RecurringDetailsActivity.class);
            // The package, card and top-up go through the default EventBus rather than the Intent.
            // The asset and recurring date are added as extras only when non-empty.
            EventBus.getDefault().p(pack);
            EventBus.getDefault().p(card);
            EventBus.getDefault().p(topUp);
            if(StringUtils.isNotEmpty(topUp.getAsset()))
                intent.putExtra("phoneNumber", topUp.getAsset());
            intent.putExtra("amount", topUp.getAmount());
            if(StringUtils.isNotEmpty(topUp.getRecurringDate()))
                intent.putExtra("day", topUp.getRecurringDate());
            intent.putExtra("isUpdate", true);
            // onActivityResult matches request code 1 and reloads the cards when the details
            // screen returns RESULT_OK.
            startActivityForResult(intent, 1);

        }
    }

    public void setupCloseButton(){
        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no reload has succeeded, the button sets no result and just finishes.
                if (cardsChanged){
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    @Override
    public void onCardDeleteRequested(final CardListModel card) {

        // Cards with at least one recurring top-up get delete_card_message, and the rest get
        // delete_card_message2. The null check runs before the emptiness test.
        String message = card.getRecurringTopUps() != null && CollectionUtils.isNotEmpty(card.getRecurringTopUps()) ? getString(R.string.delete_card_message) : getString(R.string.delete_card_message2);
        DialogUtils.showConfirmDialog(new WeakReference<>(this), -1, getString(R.string.delete_card_title), message, "Ακύρωση", "Συνέχεια", new DialogButtonListener() {
            @Override
            public void rightButtonPressed() {

                // Only the right-hand button deletes. The left button and dismissal leave the card
                // untouched.
                deleteCard(card);
            }

            @Override
            public void leftButtonPressed() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Package-visible and reused by RetryDeleteRunnable, so each retry builds a fresh request and
     * a fresh DeleteCardCallback for the same card, identified by its datacash reference.
     */
    final void deleteCard(final CardListModel card) {

        // Progress stays visible until a failure dialog or a successful reload hides it.
        showProgress(true);

        ApiServiceCalls.deletePaymentInfo(new DeletePaymentInfoRequest(card.getDatacashReference()), new DeleteCardCallback(this, this, card));
    }

    /**
     * Called after a delete succeeds, after the details screen returns RESULT_OK, and by its own
     * delayed retry.
     */
    final void loadCards(){

        showProgress(true);

        ApiServiceCalls.getPaymentInfo2(new RecurringPaymentInfoRequest(), new ServiceCallback<RecurringPaymentInfoResponse>(this) {
            @Override
            public void onFailure(ErrorMessageAndTitleModel errorMessage) {

                // A hard failure closes the screen, still reporting RESULT_OK.
                setResult(RESULT_OK);
                finish();

            }

            @Override
            public void onRetryableError(String error, String error2){

                // With maxLoadRetries at 2, counts 1 and 2 schedule another loadCards 3000 ms
                // later, and count 3 hides progress and shows the error dialog. Unlike the delete
                // path, which passes isCellularConnected, this passes getNetworkType as a string.
                loadRetryCount++;
                if (loadRetryCount <= maxLoadRetries) {
                    // Refresh the session, then retry after a short delay
                    String lastConnectionUserOrPhone = DialogUtils.getLastConnectionUserOrPhone(UserProfileEditInfoActivity.this);
                    tokenRefreshTask = new AccountHelper(new WeakReference<>(UserProfileEditInfoActivity.this), lastConnectionUserOrPhone, false,
                            String.valueOf(NetworkUtils.getNetworkType(DSQApplication.getInstance())), false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadCards();
                        }
                    }, 3000L);
                } else {
                    showProgress(false);
                    DialogUtils.showErrorDialog(new WeakReference<>(UserProfileEditInfoActivity.this), R.layout.item_custom_error_dialog, -1, getResources().getString(R.string.Whats_up_caps), getResources().getString(R.string.try_again_later), "OK", null);
                }

            }

                @Override
            public void onSuccess(RecurringPaymentInfoResponse response) {

                // Only a non-null, non-empty list is accepted. It replaces both the SessionManager
                // cache and the local field, and a new adapter is set because the old one still
                // wraps the previous list.
                if(response != null && response.getCards() != null && CollectionUtils.isNotEmpty(response.getCards())) {
                    SessionManager.getInstance().setSavedCards(response.getCards());
                    cards = response.getCards();
                    if (cardListAdapter != null) {
                        cardListAdapter.notifyDataSetChanged();
                    }
                    cardsChanged = true;
                    setResult(RESULT_OK);
                    cardListAdapter = new CardListAdapter2(UserProfileEditInfoActivity.this, cards, true, UserProfileEditInfoActivity.this, UserProfileEditInfoActivity.this);
                    cardsListView.setAdapter(cardListAdapter);
                    showProgress(false);
                } else {
                    // On an empty or missing response, the cached list is cleared in place and the
                    // screen closes with RESULT_OK.
                    if(SessionManager.getInstance().getSavedCards() != null && CollectionUtils.isNotEmpty(SessionManager.getInstance().getSavedCards()))
                        SessionManager.getInstance().getSavedCards().clear();

                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the recurring top-up details request, code 1, triggers a reload.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                loadCards();
            }
        }
    }
}
