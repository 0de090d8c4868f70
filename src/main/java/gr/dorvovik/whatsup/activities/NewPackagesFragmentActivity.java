/*
 * Shows a swipeable pager of new-package announcements read from the launching intent as a JSON
 * array, with one fragment per model and a row of bullets marking the current page. onCreate
 * parses the models, then setupViewPager builds the fragments and records in the database that
 * each one was shown, lowering its remaining display count. setupBullets must run after that,
 * because it sizes the bullets from models, which setupViewPager may replace. The activity listens
 * to page changes to move the selected bullet and to tell the newly visible fragment it is shown.
 * A result for request code 1 closes the screen.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.fragments.NewPackageFragment;
import gr.dorvovik.whatsup.Helpers.PackageLauncher;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import app.util3.JsonParser;
import gr.dorvovik.whatsup.adapters.FragmentListPagerAdapter;
import gr.dorvovik.whatsup.adapters.PagerBulletAdapter;
import gr.dorvovik.whatsup.models.configurationmodels.NewPackagesModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

public class NewPackagesFragmentActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private RelativeLayout closeButtonWrapper;

    /**
     * Pages in display order: entry i belongs to models[i] and to bulletStates entry i, and
     * onPageSelected casts each entry to NewPackageFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Announcements parsed from the intent, or a single placeholder built in setupViewPager when
     * parsing gave null.
     */
    private NewPackagesModel[] models;

    private RecyclerView bulletRecycler;
    private PagerBulletAdapter bulletAdapter;
    /**
     * One flag per model, with exactly one true for the selected page; the adapter holds this same
     * list, so it is changed in place and never reassigned.
     */
    private ArrayList<Boolean> bulletStates = new ArrayList<>();

    private FragmentListPagerAdapter pagerAdapter;


    /**
     * Fills fragments from models; onCreate's finish() does not stop execution, so this still runs
     * and handles a null array through the placeholder branch.
     */
    private void setupViewPager(){

        viewPager = findViewById(R.id.whatsNewViewPager);

        // With no models, one placeholder page flagged as last and carrying no package JSON is
        // shown, and models becomes a one-entry array so setupBullets and updateBullets see a
        // length of 1.
        if (models == null){
            Fragment fragment = new NewPackageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_LAST_PACKAGE_TAG", true);
            fragment.setArguments(bundle);

            fragments.add(fragment);

            NewPackagesModel newPackagesModel = new NewPackagesModel();
            newPackagesModel.setTitle(getString(R.string.there_is_not_new_packages_title));
            newPackagesModel.setMessage(getString(R.string.there_is_not_new_packages_message));
            models = new NewPackagesModel[1];
            models[0] = newPackagesModel;

        }
        else{
            for (int i = 0; i < models.length; i++){

                // Each showing is recorded with the current time and the stored display count
                // lowered by one, e.g. a package with displayTimes 1 is stored as 0 and then
                // marked seen.
                DBHelper.updateLastShowPackage(Calendar.getInstance().getTimeInMillis(), models[i].getId());
                int displayTimes = models[i].getDisplayTimes();
                displayTimes -= 1;
                DBHelper.updateDisplayTimes(displayTimes, models[i].getId());

                if (displayTimes <= 0)
                    DBHelper.setPackageSeen(models[i].getId());

                Fragment fragment = new NewPackageFragment();
                Bundle bundle = new Bundle();
                // The fragment receives its model as JSON in its arguments.
                bundle.putString("NEW_PACKAGES_TAG", JsonParser.toJson(models[i]));

                // Only the final index is flagged as last, e.g. with 3 models only i = 2 satisfies
                // 3 == 2 + 1.
                if (models.length == i + 1){
                    // Treat as last packageModel
                    bundle.putBoolean("IS_LAST_PACKAGE_TAG", true);
                } else {
                    bundle.putBoolean("IS_LAST_PACKAGE_TAG", false);
                }

                fragment.setArguments(bundle);

                fragments.add(fragment);
            }
        }

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so the pager keeps every page alive on both
        // sides instead of recreating fragments while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Old listeners are cleared before this activity is added, so it is registered only once.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);

    }

    private void setupCloseButton(){
        closeButtonWrapper = findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                AnalyticsTracker.logCustomEvent("whats_new_packages_skip", null);
            }
        });
    }

    private void setupBullets(){

        // The first bullet starts selected, matching the pager's initial page 0.
        for (int i = 0; i < models.length; i++){
            if (i == 0){
                bulletStates.add(true);
                continue;
            }
            bulletStates.add(false);
        }

        bulletRecycler = findViewById(R.id.bulletRecycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        bulletAdapter = new PagerBulletAdapter(this, bulletStates);

        bulletRecycler.setLayoutManager(layoutManager);
        bulletRecycler.setAdapter(bulletAdapter);
    }

    private void updateBullets(int selectedIndex){
        // Positions outside 0 to models.length - 1 are ignored; the list is rebuilt in place so
        // the adapter's reference stays valid, and then every bullet is redrawn.
        if (bulletStates != null && models.length > selectedIndex && selectedIndex >= 0){

            bulletStates.clear();

            for (int i = 0; i < models.length; i++){
                if (i == selectedIndex){
                    bulletStates.add(true);
                }else{
                    bulletStates.add(false);
                }
            }

            bulletAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_packages_fragment);
        AnalyticsTracker.logCustomEvent("whats_new_packages_start", null);

        models = (NewPackagesModel[]) JsonParser.getJsonExtra(getIntent(), "NEW_PACKAGES_TAG", NewPackagesModel[].class);

        if (models == null || models.length == 0){
            finish();
        }

        setupViewPager();
        setupBullets();

        setupCloseButton();
    }

    /**
     * Launches the model's package through PackageLauncher with a weak reference to this activity,
     * then logs the package title to analytics.
     */
    public void openPackage(NewPackagesModel newPackagesModel){

        new PackageLauncher(
                new WeakReference<BaseActivity>(this),
                newPackagesModel.getPackageModel(),
                "whatsNew",
                false,
                1,
                false);

        AnalyticsTracker.logCustomEvent("whats_new_package_selected", null,
                new Pair<>("title", newPackagesModel.getPackageModel().getTitle()));

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 closes this screen whatever the result code; other codes are ignored.
        switch (requestCode){
            case 1:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        updateBullets(position);

        // The index is checked before the cast, so a position past the list is skipped rather than
        // throwing.
        if (fragments.size() > position){
            NewPackageFragment newPackageFragment = (NewPackageFragment) fragments.get(position);
            if (newPackageFragment != null){
                newPackageFragment.onShown();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
