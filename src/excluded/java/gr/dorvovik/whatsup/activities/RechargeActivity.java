/*
 * Shows the user's balance and a list of top-up packages, and keeps the shared store model in
 * SessionManager up to date. loadPackages first shows any top-up packages already cached in the
 * session store model, then always asks the API for the store. On success, storeServiceCallback
 * either keeps the cache when its update stamp is at least as new, or sorts and saves the new
 * model, rewrites the top-up table and redraws the list. On error with no usable cache, it falls
 * back to a packages JSON bundled as a raw resource. PackageSaveTask writes the whole store off
 * the main thread, then refreshes store state and posts a StoreUpdatedEvent.
 */
package gr.dorvovik.whatsup.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.Events.StoreUpdatedEvent;
import gr.dorvovik.whatsup.Helpers.PackageLauncher;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.JsonUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.adapters.PackageListAdapter;
import gr.dorvovik.whatsup.listeners.PackageActionListener;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.Comparators.PackagePositionComparator;
import gr.dorvovik.whatsup.models.Comparators.PositionComparator;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.storemodels.MainStoreModel;
import gr.dorvovik.whatsup.models.storemodels.PackageGroupsModel;
import gr.dorvovik.whatsup.models.storemodels.StorePackageModel;
import gr.dorvovik.whatsup.Services.ServiceCallback;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * class used to Display Packages
 */

@SuppressWarnings("deprecation")
public class RechargeActivity extends BaseActivity implements PackageActionListener {

    /**
     * Static, so it is shared by every instance of this activity. It counts reloads triggered by a
     * store response with no package groups and is reset to 0 on every accepted or fallback load.
     * Traced: 0→1 and 1→2 each call loadPackages again, and at 2 the empty response is dropped, so
     * there are at most two extra requests.
     */
    private static int retryCount;
    private ListView packagesList;
    private PackageListAdapter adapter;
    /**
     * Backing list handed to the adapter. showPackages refills it in place so the adapter, which
     * holds this same reference, sees new data after notifyDataSetChanged.
     */
    private ArrayList<StorePackageModel> packages;
    private TextView balanceView;
    private ServiceCallback<MainStoreModel> storeServiceCallback = new ServiceCallback<MainStoreModel>(this) {
        @Override
        public void onSuccess(MainStoreModel model) {
            super.onSuccess(model);

            // The cache counts as usable only when a previous update stamp is non-zero and the
            // cached model has at least one package group and one top-up package.
            if (SessionManager.getInstance().getLastStoreUpdate() != 0 && SessionManager.getInstance().getStoreModel() != null && SessionManager.getInstance().getStoreModel().getPackageGroups().size() != 0 && SessionManager.getInstance().getStoreModel().getTopUpPackages().size() != 0) {
                // Freshness check against the server stamp: a cached stamp of 500 against a server
                // stamp of 500 keeps the cache and writes nothing, while a server stamp of 600
                // falls through to the save path.
                if (model != null && SessionManager.getInstance().getLastStoreUpdate() >= model.getLastUpdate()) {
                    SessionManager.getInstance().setStoreUpToDate(true);
                    Log.e("Same", Long.toString(model.getLastUpdate()));
                    retryCount = 0;
                    return;
                }
            }
            // Only a model with at least one package group is accepted; a null or empty model is
            // handled as a failed load and may trigger a retry.
            if (model != null && model.getPackageGroups() != null && model.getPackageGroups().size() > 0) {
                // Groups are ordered before the task runs, and the task then orders the packages
                // inside each group.
                Collections.sort(model.getPackageGroups(), new PositionComparator());
                new PackageSaveTask().execute(model);

                // The top-up table is replaced wholesale, delete then insert, so rows from earlier
                // loads are not duplicated.
                if (model.getTopUpPackages() != null && model.getTopUpPackages().size() > 0) {
                    //Add to DataBase
                    DBHelper.deleteRenewPackagesData();
                    DBHelper.insertRenewPackages(model.getTopUpPackages());
                    //Show Packages
                    showPackages(model.getTopUpPackages());
                }

                retryCount = 0;
                SessionManager.getInstance().setStoreUpToDate(true);

            } else {
                if (retryCount < 2) {
                    retryCount++;
                    loadPackages();
                }
            }
        }

        @Override
        public void onError(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
            // The store is marked stale before anything else, so the session records the failure
            // even when the cached copy keeps being shown.
            SessionManager.getInstance().setStoreUpToDate(false);

            // With a usable cache, the list already drawn by loadPackages stays and the bundled
            // fallback is skipped.
            if (SessionManager.getInstance().getLastStoreUpdate() != 0 && SessionManager.getInstance().getStoreModel() != null && SessionManager.getInstance().getStoreModel().getPackageGroups().size() != 0 && SessionManager.getInstance().getStoreModel().getTopUpPackages().size() != 0) {
                return;
            }
            // Fallback path: the bundled JSON is read into a buffer sized from available() and
            // parsed into the same model type the API returns.
            InputStream rawStream = DSQApplication.getAppContext().getResources().openRawResource(R.raw.packages);
            int size;
            try {
                size = rawStream.available();
                byte[] buffer = new byte[size];
                rawStream.read(buffer);
                rawStream.close();
                String json = new String(buffer);
                MainStoreModel model = JsonUtils.fromJson(json, MainStoreModel.class);
                Collections.sort(model.getPackageGroups(), new PositionComparator());
                new PackageSaveTask().execute(model);

                if (model.getTopUpPackages() != null && model.getTopUpPackages().size() > 0) {
                    //Add to DataBase
                    DBHelper.deleteRenewPackagesData();
                    DBHelper.insertRenewPackages(model.getTopUpPackages());
                    //Show Packages
                    showPackages(model.getTopUpPackages());
                }
                // The fallback resets the retry counter just like a successful load.
                retryCount = 0;
            } catch (IOException e) {
                Log.e("Exception", Log.getStackTraceString(e));
            }
        }
    };

    /**
     * Removes from the given list every package that fails any one of five DialogUtils checks
     * (enabled, valid period, current user, supported, visible). It mutates and returns the same
     * list. Rejects are collected first and removed afterwards, because removing from the list
     * while the for-each loop walks it would throw ConcurrentModificationException.
     */
    private static ArrayList<StorePackageModel> filterPackages(ArrayList<StorePackageModel> packages) {
        ArrayList<StorePackageModel> disabledPackages = new ArrayList<>();
        for (StorePackageModel storePackageModel : packages) {
            if (!DialogUtils.isPackageEnabled(storePackageModel) || !DialogUtils.isPackageInValidPeriod(storePackageModel) || !DialogUtils.isPackageForCurrentUser(storePackageModel) || !DialogUtils.isPackageSupported(storePackageModel) || !DialogUtils.isPackageVisible(storePackageModel)) {
                disabledPackages.add(storePackageModel);
            }
        }
        packages.removeAll(disabledPackages);

        return packages;
    }

    /**
     * Initialize the views
     */

    private void initViews() {

        packagesList = (ListView) findViewById(R.id.renew_packages_list);
        balanceView = (TextView) findViewById(R.id.moneyView);

        // The balance is shown with a euro sign only when both the balance info and its balance
        // value are non-null; otherwise the layout's own text stays.
        if (SessionManager.getInstance().getBalanceInfo() != null && SessionManager.getInstance().getBalanceInfo().getBalance() != null) {
            balanceView.setText(SessionManager.getInstance().getBalanceInfo().getBalance() + " \u20ac");
        }

        // showPackages may run synchronously from here with cached data, so packagesList must
        // already be assigned above.
        loadPackages();
    }

    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = findViewById(R.id.close_button_wrapper);

        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeActivity.this.finish();
            }
        });
    }

    /**
     * Show the cached top up packages if any, then fetch the store from the remote call
     */
    public void loadPackages() {

        // When the session model has non-empty top-ups, they are shown at once. A null or empty
        // top-up list only resets the backing list, and a null session model leaves it untouched.
        if (SessionManager.getInstance().getStoreModel() != null) {
            if (SessionManager.getInstance().getStoreModel().getTopUpPackages() != null) {
                if (SessionManager.getInstance().getStoreModel().getTopUpPackages().size() != 0) {
                    showPackages(new ArrayList<>(SessionManager.getInstance().getStoreModel().getTopUpPackages()));
                } else {
                    packages = new ArrayList<>();
                }
            } else {
                packages = new ArrayList<>();
            }
        }
        // The request is always sent, even when the cache was just shown; the callback decides
        // whether the cache stays.
        ApiServiceCalls.getStorePackages(storeServiceCallback);
    }


    /**
     * Show packages to view
     *
     * @param packages the packages to display
     */
    public void showPackages(ArrayList<StorePackageModel> packages) {

        // The list is refilled in place rather than replaced, because after the first call the
        // adapter holds this exact list.
        if (this.packages != null) {
            this.packages.clear();
            this.packages.addAll(packages);
        } else {
            this.packages = new ArrayList<>();
            this.packages.addAll(packages);
        }
        // The return value is ignored because filterPackages mutates the list in place. Sorting by
        // package position happens after filtering.
        filterPackages(this.packages);
        Collections.sort(this.packages, new PackagePositionComparator());

        // A header is inflated on every call, but it is attached only the first time.
        View header = LayoutInflater.from(this).inflate(R.layout.offer_list_header, null, false);

        // A null adapter marks the first display. The header is added once, before setAdapter, so
        // repeated calls do not stack headers.
        if (adapter == null) {
            TextView title = (TextView) header.findViewById(R.id.title);
            View padding = header.findViewById(R.id.top_padding_view);
            padding.setVisibility(View.VISIBLE);
            title.setText(R.string.rechargeListTitle);
            packagesList.addHeaderView(header);

            adapter = new PackageListAdapter(this, this.packages, this);
            packagesList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPackageSelected(StorePackageModel mobilePackage) {
        // A null selection is ignored: no launch and no analytics event.
        if (mobilePackage == null) {
            return;
        }

        new PackageLauncher(new WeakReference<BaseActivity>(this), mobilePackage, "rechargeOptions", false, 0, false);

        // The analytics event is logged only when the activation method exists and has at least
        // one of custom, webservice or multi-button set.
        if (mobilePackage.getActivationMethod() != null &&
                (mobilePackage.getActivationMethod().getCustom() != null || mobilePackage.getActivationMethod().getWebservice() != null || mobilePackage.getActivationMethod().getMultiButton() != null)) {
            AnalyticsTracker.logEvent("top_up_method_selected");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up views and may immediately show
        // cached packages.
        setContentView(R.layout.activity_recharge);
        initViews();
        setupCloseButton();
    }

    /**
     * Save packages followed by Categories to Local Db
     */

    private class PackageSaveTask extends AsyncTask<MainStoreModel, Void, Void> {
        @Override
        protected Void doInBackground(MainStoreModel... params) {
            MainStoreModel data = params[0];
            for (int i = 0; i < data.getPackageGroups().size(); i++) {
                Collections.sort(((PackageGroupsModel) data.getPackageGroups().get(i)).getPackages(), new PackagePositionComparator());
            }
            SessionManager.getInstance().setStoreModel(data);
            // This stamp is what the callback later compares against the server's lastUpdate.
            SessionManager.getInstance().setLastStoreUpdate(data.getLastUpdate());
            //Clear local database
            DBHelper.deleteStoreData();
            DBHelper.deleteCommunityPackageData();
            //Add to DataBase
            DBHelper.insertOffersPackages(data);
            DBHelper.insertStoreData(data);
            // Stores the local wall-clock time of this save, separate from the server-provided
            // stamp kept in the session.
            PreferencesUtils.saveLong(new Date().getTime(), "gr.dorvovik.whatsup.lastStoreUpdate", "gr.dorvovik.whatsup.lastStoreUpdate");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after the writes finish. Exceptions are caught and printed,
            // so a failing refresh or event post does not crash the activity.
            try {
                DialogUtils.refreshStoreState();
                EventBus.getDefault().m(new StoreUpdatedEvent());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
