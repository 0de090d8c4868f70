package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeDetailsResponse;
import gr.dorvovik.whatsup.Services.ApiService2;
import gr.dorvovik.whatsup.Services.mappers.GiftListMapper;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import app.util3.AmountFormatter;
import app.util3.JsonParser;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.GiftListAdapter2;
import gr.dorvovik.whatsup.listeners.GiftClickListener;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Grid of gifts fetched from the server, opening a detail screen on tap; back and close both end
 * the screen without a result set by close.
 */
public class EvdaRenGiftPresenterActivity extends BaseActivity implements GiftClickListener {

    private GiftListAdapter2 adapter;
    private SwipeRefreshLayout refreshLayout;

    /**
     * showProgress is false for pull-to-refresh, where the refresh spinner already shows; both
     * callbacks clear both indicators either way.
     */
    private void loadGifts(boolean showProgress) {
        if (showProgress) {
            showProgress(true);
        }

        ApiService2.getPrizeDetails("all", new Callback<List<ApiEvdaRenPrizeDetailsResponse>>() {
            @Override
            public void onResponse(Call<List<ApiEvdaRenPrizeDetailsResponse>> call, Response<List<ApiEvdaRenPrizeDetailsResponse>> response) {
                hideRefreshing();
                showProgress(false);

                // A failed or empty response leaves the current list unchanged.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }

                List<ApiEvdaRenPrizeDetailsResponse> giftList =
                        response.body();

                // Entries flagged "cy" are collected first and removed afterwards, because
                // removing while iterating the same list would throw a
                // ConcurrentModificationException.
                List<ApiEvdaRenPrizeDetailsResponse> lovelyPrizes = new ArrayList<>();

                for (ApiEvdaRenPrizeDetailsResponse r : giftList)
                    if (StringUtils.equals(r.getFlag(), "cy"))
                        lovelyPrizes.add(r);

                // removeAll mutates the response body in place, so the list from the server must
                // be modifiable.
                giftList.removeAll(lovelyPrizes);

                // The cast assumes the deserialised list is an ArrayList; another List type would
                // throw ClassCastException here.
                showGifts(GiftListMapper. map((ArrayList<ApiEvdaRenPrizeDetailsResponse>) giftList));
            }

            @Override
            public void onFailure(Call<List<ApiEvdaRenPrizeDetailsResponse>> call, Throwable t) {
                hideRefreshing();
                showProgress(false);
            }
        });

    }

    private void setupGiftList() {
        RecyclerView recyclerView = findViewById(R.id.gift_recycler_view);

        // Column count is derived from the item width dimension so that as many fixed-width items
        // fit per row as the screen allows.
        int columnCount =
                AmountFormatter.getColumnCount(
                        DSQApplication.getInstance().getResources().getDimension(R.dimen.gift_item_width));

        GridLayoutManager layoutManager = new GridLayoutManager(this, columnCount);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts empty and receives data in showGifts once the request returns; it is
        // created before loadGifts so showGifts never finds it null on the first load.
        adapter = new GiftListAdapter2(new ArrayList<ReloadGiftModel>(), this);
        adapter.attachLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new BottomMarginDecoration(getResources().getDimensionPixelSize(R.dimen.gift_bottom_margin)));

        loadGifts(true);
    }

    /**
     * The refresher is optional in the layout; without it, hideRefreshing does nothing.
     */
    private void setupRefresher() {
        refreshLayout = findViewById(R.id.refresher);

        if (refreshLayout == null) {
            return;
        }

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGifts(false);
            }
        });
    }

    private void hideRefreshing() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
    }

    private void showGifts(ArrayList<ReloadGiftModel> gifts) {
        if (adapter == null) {
            return;
        }
        adapter.setGifts(gifts);
    }

    public void setupCloseButton() {
        RelativeLayout btn_close = findViewById(R.id.close_button_wrapper);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_CANCELED explicitly, unlike the close button which finishes with the
        // default result.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reload_it_gift_presenter);

        setupCloseButton();
        setupRefresher();
        setupGiftList();
    }

    @Override
    public void onGiftClicked(ReloadGiftModel model, View sharedView) {
        if (model == null) {
            return;
        }

        Intent intent = new Intent(this, EvdaRenGiftDetailsPresenterActivity.class);

        JsonParser.putJsonExtra(intent, "ReloadGiftModel", model);

        // The shared view is animated to the detail screen under the "ReloadGiftAnimTag"
        // transition name, which the detail layout must use too.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedView, "ReloadGiftAnimTag").toBundle());

        AnalyticsTracker.trackEvent("reload_it_prize_selected", new Pair<>("item_id", model.getGiftId()));
    }

    /**
     * RecyclerView item decoration - give bottom margin to items
     */
    private class BottomMarginDecoration extends RecyclerView.ItemDecoration {
        private int bottomMargin;

        /**
         * Retrieve any offsets for the given item. Each field of <code>outRect</code> specifies
         * the number of pixels that the item view should be inset by, similar to padding or margin.
         * The default implementation sets the bounds of outRect to 0 and returns.
         *
         * <p>
         * If this ItemDecoration does not affect the positioning of item views, it should set
         * all four fields of <code>outRect</code> (left, top, right, bottom) to zero
         * before returning.
         *
         * <p>
         * If you need to access Adapter for additional data, you can call
         * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of the
         * View.
         *
         * @param outRect Rect to receive the output.
         * @param view    The child view to decorate
         * @param parent  RecyclerView this ItemDecoration is decorating
         * @param state   The current state of RecyclerView.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = bottomMargin;
        }

        private BottomMarginDecoration(int bottomMargin) {
            this.bottomMargin = bottomMargin;
        }
    }
}
