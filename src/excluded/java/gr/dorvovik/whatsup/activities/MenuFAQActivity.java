/*
 * Shows a FAQ screen and fills it with questions fetched from the API, or from a bundled raw JSON
 * resource when the call fails. onCreate chooses the layout by phone plan. One plan gets a two-tab
 * ViewPager driven by FaqPagerAdapter; any other plan gets a single FaqFragment in its own
 * container. Both paths show a loading overlay, store the parsed result in the public faqs field,
 * strip entries whose platform is "ios", and then ask the visible fragments to refresh and reload.
 * On the pager path, a tab listener swaps the tab title colours and the background image whenever
 * the selection changes.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.fragments.FaqFragment;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import app.util3.JsonParser;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.FaqPagerAdapter;
import gr.dorvovik.whatsup.managers.SessionManager;
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum;
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.faqmodels.FaqModel;
import gr.dorvovik.whatsup.models.faqmodels.FaqsGenericModel;
import gr.dorvovik.whatsup.models.faqmodels.FaqsMainModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class MenuFAQActivity extends BaseActivity {

    private TabLayout tabLayout;
    private FaqPagerAdapter pagerAdapter;
    private String[] tabTitles;
    private ImageView backgroundImage;
    private RelativeLayout closeButtonWrapper;
    /**
     * Public, so code outside this class can read the loaded lists. It stays null until a fetch
     * callback runs, and each response replaces it with a new FaqsMainModel.
     */
    public FaqsMainModel faqs;
    /**
     * Set only on the single-fragment path and null on the pager path, which is why the callbacks
     * in loadFaqs test it before use.
     */
    private FaqFragment faqFragment;
    private FrameLayout singleFragmentLayout;
    private ProgressBar progressBar;
    private FrameLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_faq);

        setupCloseButton();

        // This check fixes the layout for the life of the activity. Each branch starts its own
        // fetch, so exactly one request runs per onCreate.
        if (PhonePlanEnum.WHATSUP.Compare(SessionManager.getInstance().getPhonePlan())) {
            // setupViewPager must come first, because setupTabListener registers on the tabLayout
            // field that it assigns.
            setupViewPager();
            setupTabListener();
            loadFaqsIntoPager();
        } else {
            ((RelativeLayout) findViewById(R.id.viewPagerWrapper)).setVisibility(View.GONE);
            singleFragmentLayout = (FrameLayout) findViewById(R.id.single_fragment_layout);
            singleFragmentLayout.setVisibility(View.VISIBLE);
            faqFragment = new FaqFragment();
            // The fragment is attached before the fetch starts, so either callback in loadFaqs can
            // call refresh and reload on it.
            showFragment(faqFragment);
            loadFaqs();
        }

    }

    private void loadFaqs() {

        // The overlay views are looked up on each load and toggled only when both exist, so a
        // layout without them still loads the FAQs.
        loadingLayout = (FrameLayout) findViewById(R.id.loading_layout);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        if (loadingLayout != null && progressBar != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // Both callbacks build FaqsMainModel from the generic and Evdaren lists, then run the same
        // filtering, fragment update and overlay hiding.
        ApiServiceCalls.getFaqs(new ServiceCallback<FaqsGenericModel>(this){
            @Override
            public void onError(ErrorMessageAndTitleModel messageAndTitle) {
                // Fall back to the bundled FAQs
                InputStream inputStream = DSQApplication.getInstance().getResources().openRawResource(R.raw.faqs);

                byte[] b = null;
                try {
                    // Sizes the buffer from available() and reads the raw resource in a single
                    // read call.
                    b = new byte[inputStream.available()];
                    inputStream.read(b);
                    inputStream.close();
                } catch (IOException e) {
                }

                // Parses into the same model type the API returns, so the rest of this fallback
                // mirrors onSuccess.
                FaqsGenericModel offlineFaqsResponse = (FaqsGenericModel) JsonParser.fromJson(new String(b), FaqsGenericModel.class);

                MenuFAQActivity.this.faqs = new FaqsMainModel(offlineFaqsResponse.getFaqs().getGenericFaqs(), offlineFaqsResponse.getFaqs().getEvdarenFaqs());

                // Must follow the assignment above, because removeIosFaqs works on the faqs field.
                removeIosFaqs();

                if (faqFragment != null) {
                    // The fragment is refreshed and then reloaded, in that order, after faqs holds
                    // the new lists.
                    faqFragment.refresh();
                    faqFragment.reload();
                }
                if (loadingLayout != null && progressBar != null) {
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(FaqsGenericModel faqsResponse) {
                super.onSuccess(faqsResponse);

                MenuFAQActivity.this.faqs = new FaqsMainModel(faqsResponse.getFaqs().getGenericFaqs(), faqsResponse.getFaqs().getEvdarenFaqs());

                removeIosFaqs();

                if (faqFragment != null) {
                    faqFragment.refresh();
                    faqFragment.reload();
                }
                if (loadingLayout != null && progressBar != null) {
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupViewPager() {
        // styleTab indexes this array by tab position, so it must hold one title for each of the
        // two tabs, at 0 and 1.
        tabTitles = new String[]{getResources().getString(R.string.FAQFIrstTab),
                getResources().getString(R.string.FAQSecondTab)};
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter receives this activity along with the fragment manager that hosts the
        // pager's fragments.
        pagerAdapter = new FaqPagerAdapter(getSupportFragmentManager(), MenuFAQActivity.this);
        viewPager.setAdapter(pagerAdapter);
        backgroundImage = (ImageView)findViewById(R.id.customTabBarImageView_background);
        tabLayout = (TabLayout)findViewById(R.id.sliding_tabs);
        // setupWithViewPager creates the tabs from the adapter, and the getTabAt(0) and
        // getTabAt(1) calls below depend on that.
        tabLayout.setupWithViewPager(viewPager);

        if (tabLayout != null && backgroundImage != null) {


            // Both custom views must be set before styleTab runs, because styleTab looks up
            // textView_tab_title inside getCustomView().
            tabLayout.getTabAt(0).setCustomView(
                    getLayoutInflater().inflate(R.layout.item_tablayout_custom_view, null));
            tabLayout.getTabAt(1).setCustomView(
                    getLayoutInflater().inflate(R.layout.item_tablayout_custom_view, null));

            // fit plus centerCrop scales the image to the ImageView's measured bounds. The
            // starting image is the one the listener uses when position 0 is selected.
            RequestCreator requestCreator = Picasso.get().load(R.mipmap.pager_icon_2);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(backgroundImage);

            // This starting style matches the listener's branch for position 0, so the first
            // screen looks the same as after selecting tab 0.
            styleTab(1, true);
            styleTab(0, false);
        }
    }

    private void removeIosFaqs() {
        // Matches are collected first and removed afterwards, because removing from a list inside
        // a for-each over it throws ConcurrentModificationException. For example, platforms
        // [android, ios, ios] leave only the android entry.
        ArrayList<FaqModel> genericFaqsToBeRemoved = new ArrayList<FaqModel>();
        for (FaqModel faq : faqs.getGenericFaqs()) {
            if (StringUtils.isEqual(faq.getPlatform(), "ios")) {
                genericFaqsToBeRemoved.add(faq);
            }
        }
        // removeAll changes the lists held by faqs in place rather than building new ones.
        faqs.getGenericFaqs().removeAll(genericFaqsToBeRemoved);

        ArrayList<FaqModel> specificFaqsToBeRemoved = new ArrayList<FaqModel>();
        for (FaqModel faq : faqs.getEvdarenFaqs()) {
            if (StringUtils.isEqual(faq.getPlatform(), "ios")) {
                specificFaqsToBeRemoved.add(faq);
            }
        }
        faqs.getEvdarenFaqs().removeAll(specificFaqsToBeRemoved);
    }

    private void styleTab(int position, boolean select) {
        // Covers the single-fragment path, where tabLayout is never assigned.
        if (tabLayout == null) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (tab == null) {
            return;
        }

        TextView textView = tab.getCustomView().findViewById(R.id.textView_tab_title);
        // position indexes tabTitles, so only 0 and 1 are valid.
        textView.setText(tabTitles[position]);

        int textColor;
        if (textView != null) {
            // Selected tabs get the white colour and unselected tabs the black one, both resolved
            // through DialogUtils.getColor.
            if (select) {
                textColor = DialogUtils.getColor(R.color.dorvovikWhite);
                textView.setTextColor(textColor);
            } else {
                textColor = DialogUtils.getColor(R.color.dorvovikBlack);
                textView.setTextColor(textColor);
            }
        }
    }

    private void setupTabListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // There are two cases: position 0, and any other position, which in practice is
                // tab 1.
                if (tab.getPosition() == 0) {
                    styleTab(1, true);
                    styleTab(0, false);
                    RequestCreator requestCreator = Picasso.get().load(R.mipmap.pager_icon_2);
                    requestCreator.fit();
                    requestCreator.centerCrop();
                    requestCreator.into(backgroundImage);
                } else {
                    styleTab(0, true);
                    styleTab(1, false);
                    RequestCreator requestCreator = Picasso.get().load(R.mipmap.pager_icon_1);
                    requestCreator.fit();
                    requestCreator.centerCrop();
                    requestCreator.into(backgroundImage);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void setupCloseButton() {
        closeButtonWrapper =  (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This is the pager counterpart of loadFaqs. It differs only in which fragments it updates
     * after the response.
     */
    public void loadFaqsIntoPager() {

        loadingLayout = (FrameLayout) findViewById(R.id.loading_layout);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        if (loadingLayout != null && progressBar != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
        }

        ApiServiceCalls.getFaqs(new ServiceCallback<FaqsGenericModel>(this){
            @Override
            public void onError(ErrorMessageAndTitleModel messageAndTitle) {
                // Fall back to the bundled FAQs
                InputStream inputStream = DSQApplication.getInstance().getResources().openRawResource(R.raw.faqs);

                byte[] b = null;
                try {
                    b = new byte[inputStream.available()];
                    inputStream.read(b);
                    inputStream.close();
                } catch (IOException e) {
                }

                FaqsGenericModel offlineFaqsResponse = (FaqsGenericModel) JsonParser.fromJson(new String(b), FaqsGenericModel.class);

                MenuFAQActivity.this.faqs = new FaqsMainModel(offlineFaqsResponse.getFaqs().getGenericFaqs(), offlineFaqsResponse.getFaqs().getEvdarenFaqs());

                removeIosFaqs();

                // The adapter's fragments may not exist yet when the response arrives, so each is
                // updated only if present. The generic fragment is refreshed and the reload
                // fragment is reloaded.
                if (pagerAdapter.getGenericFragment() != null) {
                    pagerAdapter.getGenericFragment().refresh();
                }

                if (pagerAdapter.getReloadFragment() != null) {
                    pagerAdapter.getReloadFragment().reload();
                }

                if (loadingLayout != null && progressBar != null) {
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(FaqsGenericModel faqsResponse) {
                super.onSuccess(faqsResponse);

                MenuFAQActivity.this.faqs = new FaqsMainModel(faqsResponse.getFaqs().getGenericFaqs(), faqsResponse.getFaqs().getEvdarenFaqs());

                removeIosFaqs();

                if (pagerAdapter.getGenericFragment() != null) {
                    pagerAdapter.getGenericFragment().refresh();
                }

                if (pagerAdapter.getReloadFragment() != null) {
                    pagerAdapter.getReloadFragment().reload();
                }

                if (loadingLayout != null && progressBar != null) {
                    loadingLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    protected void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever the container held before. commit schedules the change rather
        // than applying it immediately.
        transaction.replace(R.id.single_fragment_layout, fragment);
        transaction.commit();
    }
}
