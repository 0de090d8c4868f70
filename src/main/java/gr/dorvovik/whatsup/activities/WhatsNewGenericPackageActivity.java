/*
 * Shows a paged introduction built from a WhatsNewInfoModels array passed as JSON in the
 * INFO_MODELS_TAG extra, and closes at once when the array is missing or empty. Each model becomes
 * a WhatsNewInfoFragment whose arguments carry the model as JSON plus last-page and info-mode
 * flags, and the pager keeps all of them alive. A horizontal bullet list holds one Boolean per
 * page, with only the selected page true, and onPageSelected rebuilds it. In info mode, the close
 * button records that the recurring what's-new was seen and opens NativePaymentMainActivity for
 * the package before finishing.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.consent.WhatsNewInfoFragment;

import app.chat.util.StoreDataManager;

import app.util3.JsonParser;
import app.util3.PreferencesHelper;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.adapters.FragmentListPagerAdapter;
import gr.dorvovik.whatsup.adapters.PagerBulletAdapter;
import gr.dorvovik.whatsup.models.WhatsNewInfoModels;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import java.util.ArrayList;

public class WhatsNewGenericPackageActivity extends DebugActivity implements ViewPager.OnPageChangeListener {

    private StorePackageModel storePackage;
    private String packageId;
    private ViewPager whatsNewViewPager;
    private FragmentListPagerAdapter pagerAdapter;

    private RecyclerView bulletRecycler;
    private PagerBulletAdapter bulletAdapter;
    private ArrayList<Boolean> bulletStates = new ArrayList<>();

    private ArrayList<Fragment> pages = new ArrayList<>();

    private RelativeLayout closeButtonWrapper;
    private WhatsNewInfoModels[] infoModels;

    /**
     * Read from the isInfo extra; it is copied into every page and changes what the close button
     * does.
     */
    private boolean isInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_packages_fragment);

        packageId = getIntent().getStringExtra("packageId");

        if(packageId != null) {

            storePackage = StoreDataManager.findByIdAnyType(this.packageId);
        }

        isInfo = getIntent().getBooleanExtra("isInfo",false);


        infoModels = ((WhatsNewInfoModels[]) JsonParser.getJsonExtra(getIntent(), "INFO_MODELS_TAG", WhatsNewInfoModels[].class));

        // Calling finish does not stop onCreate, so the return keeps the setup methods from
        // reading a null or empty array.
        if(infoModels == null || infoModels.length == 0){

            finish();
            return;
        }
        setupViewPager();
        setupBulletRecycler();
        setupCloseButton();

    }

    private void setupViewPager() {

        whatsNewViewPager = (ViewPager) findViewById(R.id.whatsNewViewPager);

        WhatsNewInfoFragment fragment;
        Bundle bundle;

        for(int i =0; i<infoModels.length; i++){

            fragment = new WhatsNewInfoFragment();
            bundle = new Bundle();

            // Each page gets only its own model, serialised back to JSON.
            bundle.putString("INFO_MODELS_TAG", JsonParser.toJson(infoModels[i]));

            // Only the final index is flagged: with 3 models, i equal to 2 gives a length of 3,
            // which equals i plus 1.
            if(infoModels.length == i+1){

                bundle.putBoolean("IS_LAST_PAGE_TAG",true);
            }else{

                bundle.putBoolean("IS_LAST_PAGE_TAG",false);
            }

            if(isInfo){

                bundle.putBoolean("IS_INFO_TAG",true);
            }else{

                bundle.putBoolean("IS_INFO_TAG",false);
            }

            fragment.setArguments(bundle);

            pages.add(fragment);
        }


        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), pages);


        whatsNewViewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so no page fragment is dropped while swiping.
        whatsNewViewPager.setOffscreenPageLimit(pages.size());

        // Clearing first makes this activity the only page listener.
        whatsNewViewPager.clearOnPageChangeListeners();
        whatsNewViewPager.addOnPageChangeListener(this);

    }

    private void setupCloseButton() {

        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The seen flag is stored before NativePaymentMainActivity is started with the
                // same packageId; outside info mode the button only finishes.
                if(isInfo){
                    PreferencesHelper.setBooleanPref(true, "userHasSeenRecurringWhatsNew", "userHasSeenRecurringWhatsNew");


                    Intent intent = new Intent(WhatsNewGenericPackageActivity.this, NativePaymentMainActivity.class);

                    intent.putExtra("packageId", packageId);
                    startActivityForResult(intent, 1);
                }

                finish();
            }
        });
    }

    private void setupBulletRecycler() {

        // Builds one state per page with the first one selected, so three models give true, false,
        // false, matching the pager's starting page.
        for(int i =0; i<infoModels.length; i++){

            if(i == 0){

                bulletStates.add(true);
            }else{

                bulletStates.add(false);
            }
        }

        bulletRecycler = (RecyclerView) findViewById(R.id.bulletRecycler);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        bulletAdapter = new PagerBulletAdapter(this, bulletStates);

        bulletRecycler.setLayoutManager(mLayoutManager);
        bulletRecycler.setAdapter(bulletAdapter);
    }

    private void updateBullets(int pos){

        // Positions outside 0 to length minus 1 leave the bullets unchanged.
        if(bulletStates != null && infoModels.length > pos && pos >= 0){

            // The list is refilled in place and the adapter is then told to redraw; position 1 of
            // 3 gives false, true, false.
            bulletStates.clear();

            for(int i =0; i<infoModels.length; i++){

                if(i == pos){

                    bulletStates.add(true);
                }else{

                    bulletStates.add(false);
                }
            }

            bulletAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

        updateBullets(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request code 1, which the close button uses, and for code 2 both close this
        // screen.
        if(requestCode == 1){

            finish();

        }else if(requestCode == 2){

            finish();

        }
    }
}
