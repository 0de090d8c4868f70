/*
 * Shows either a terms screen or a privacy-policy pager, chosen once in onCreate from two boolean
 * intent extras. If "RELOAD_IT_TERMS_TAG" or "TERMS_AND_CONDITIONS" is set, it places a
 * TermsFragment in the fragment container and shows an accept button that records the acceptance
 * time and finishes with RESULT_OK. Otherwise it hides the container and builds a three-tab
 * ViewPager; each tab selection recolors the tab labels and reloads one shared background image
 * with Picasso. The progress overlay is shown at creation and stays visible until hideProgressBar
 * is called.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.fragments.TermsFragment;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import gr.dorvovik.whatsup.adapters.PrivacyPagerAdapter;
import gr.dorvovik.whatsup.managers.SessionManager;

public class MenuTermsAndConditionsActivity extends BaseActivity {

    /**
     * Filled in setupViewPager before initTabViews runs; setTabSelected indexes it by tab
     * position, so it must hold an entry for each of the three tabs.
     */
    private String[] tabTitles;
    private PrivacyPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ImageView tabBackground;
    /**
     * Set from intent extras in showInitialContent. isTermsAndConditions is read only when
     * isEvdaRenTerms is false, so it stays false whenever the first flag is true.
     */
    public boolean isEvdaRenTerms, isTermsAndConditions;
    private RelativeLayout progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_terms_and_conditions);

        progressBar = (RelativeLayout) findViewById(R.id.progressBar);
        // The overlay is made visible before any content is set up, so it covers the screen while
        // the fragment or pager loads.
        progressBar.setVisibility(View.VISIBLE);
        setupCloseButton();
        showInitialContent();
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public void setupCloseButton() {
        RelativeLayout closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void showInitialContent() {
        // This extra is checked first and wins: when it is true, the "TERMS_AND_CONDITIONS" extra
        // is never read.
        isEvdaRenTerms = getIntent().getBooleanExtra("RELOAD_IT_TERMS_TAG", false);

        if (isEvdaRenTerms) { // terms and conditions for evdaRen
            TextView titleTextView = (TextView) this.findViewById(R.id.terms_title_textview);
            titleTextView.setText(getString(R.string.terms_and_conditions_evdaren));

            ImageView backButton = (ImageView) this.findViewById(R.id.imageView_back_button_icon);

            if (backButton != null) {
                backButton.setImageResource(2131165783);
            }

            // The accept button appears only in the two terms branches. The null check lets
            // layouts without the wrapper still show the terms.
            View acceptTermButtonWrapper = this.findViewById(R.id.accept_term_button_wrapper);
            if (acceptTermButtonWrapper != null) {
                acceptTermButtonWrapper.setVisibility(View.VISIBLE);
                acceptTermButtonWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        acceptTerms();
                    }
                });
            }

            // The terms text comes from the fragment placed in fragment_container, not from views
            // of this activity.
            Fragment termsFragment = new TermsFragment();
            replaceFragment(termsFragment);
        } else {

            isTermsAndConditions = getIntent().getBooleanExtra("TERMS_AND_CONDITIONS", false);

            if (isTermsAndConditions) {
                ImageView backButton = (ImageView) this.findViewById(R.id.imageView_back_button_icon);
                if (backButton != null) {
                    backButton.setImageResource(2131165783);
                }

                View acceptTermButtonWrapper = this.findViewById(R.id.accept_term_button_wrapper);
                if (acceptTermButtonWrapper != null) {
                    acceptTermButtonWrapper.setVisibility(View.VISIBLE);
                    acceptTermButtonWrapper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only this branch writes the seen-terms preference before
                            // acceptTerms; the other terms branch records only the acceptance
                            // time.
                            PreferencesUtils.saveBoolean(true, "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions", "gr.dorvovik.whatsup.userHaveSeenTermsAndConditions");
                            acceptTerms();
                        }
                    });
                }

                Fragment termsFragment = new TermsFragment();
                replaceFragment(termsFragment);
            } else { // show privacy
                // Reached when neither extra is true, including when the intent carries no extras
                // at all.
                showPrivacyPolicy();
            }
        }
    }

    public void showPrivacyPolicy() {
        TextView titleTextView = (TextView) this.findViewById(R.id.terms_title_textview);
        titleTextView.setText(getString(R.string.menu_item_privacy));

        // The pager and the fragment container share the screen: this branch shows the pager and
        // hides the container.
        RelativeLayout viewPagerWrapper = (RelativeLayout) this.findViewById(R.id.viewPagerWrapper);
        viewPagerWrapper.setVisibility(View.VISIBLE);

        FrameLayout fragmentFrameWrapper = (FrameLayout) this.findViewById(R.id.fragment_container);
        fragmentFrameWrapper.setVisibility(View.GONE);

        setupViewPager();
    }

    /**
     * replace removes any fragment already in fragment_container before adding the new one; commit
     * schedules the transaction rather than running it at once.
     */
    protected void replaceFragment(Fragment frg) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, frg);
        ft.commit();
    }

    private void setupViewPager() {
        // The order of the titles matches tab positions 0, 1 and 2, which setTabSelected uses as
        // indexes.
        tabTitles = new String[]{getResources().getString(R.string.privacy_first_tab),
                getResources().getString(R.string.privacy_second_tab),
                getResources().getString(R.string.privacy_third_tab)};

        ViewPager viewPager = (ViewPager) this.findViewById(R.id.viewPager);
        pagerAdapter = new PrivacyPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        // setupWithViewPager creates the tabs from the adapter, so getTabAt in initTabViews finds
        // them only after this call.
        tabLayout.setupWithViewPager(viewPager);

        tabBackground = (ImageView) this.findViewById(R.id.customTabBarImageView_background);
        initTabViews();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // The tab being selected is passed false and gets black text, while the other two
                // are passed true and get white text. For example, position 1 turns tabs 0 and 2
                // white, turns tab 1 black, and loads pager_tab_icon_2 as the background.
                int position = tab.getPosition();

                if (position == 0) {
                    setTabSelected(1, true);
                    setTabSelected(2, true);
                    setTabSelected(0, false);
                    RequestCreator requestToLoadBackground = Picasso.get().load(R.mipmap.pager_tab_icon_1);
                    requestToLoadBackground.centerCrop();
                    requestToLoadBackground.fit();
                    requestToLoadBackground.into(tabBackground);
                } else if (position == 1) {
                    setTabSelected(0, true);
                    setTabSelected(2, true);
                    setTabSelected(1, false);
                    RequestCreator requestToLoadBackground = Picasso.get().load(R.mipmap.pager_tab_icon_2);
                    requestToLoadBackground.centerCrop();
                    requestToLoadBackground.fit();
                    requestToLoadBackground.into(tabBackground);
                } else {
                    setTabSelected(0, true);
                    setTabSelected(1, true);
                    setTabSelected(2, false);
                    RequestCreator requestToLoadBackground = Picasso.get().load(R.mipmap.pager_tab_icon_3);
                    requestToLoadBackground.centerCrop();
                    requestToLoadBackground.fit();
                    requestToLoadBackground.into(tabBackground);
                }
            }

            // No work is needed on unselect, because onTabSelected recolors all three tabs every
            // time.
            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }

        });
    }

    private void initTabViews() {
        // The tabs must have custom views before setTabSelected calls getCustomView, which is why
        // this runs right after the tabs are created.
        if (tabLayout == null || tabBackground == null) return;

        // Each tab gets its own inflated view, with no parent, holding textView_tab_title.
        tabLayout.getTabAt(0).setCustomView(this.getLayoutInflater().inflate(R.layout.item_tablayout_custom_view, null));
        tabLayout.getTabAt(1).setCustomView(this.getLayoutInflater().inflate(R.layout.item_tablayout_custom_view, null));
        tabLayout.getTabAt(2).setCustomView(this.getLayoutInflater().inflate(R.layout.item_tablayout_custom_view, null));

        // The initial state mirrors selecting tab 0: its background image is loaded, tab 0 has
        // black text and the other tabs have white text.
        RequestCreator requestToLoadBackground = Picasso.get().load(R.mipmap.pager_tab_icon_1);
        requestToLoadBackground.fit();
        requestToLoadBackground.centerCrop();
        requestToLoadBackground.into(tabBackground);

        setTabSelected(1, true);
        setTabSelected(2, true);
        setTabSelected(0, false);
    }

    /**
     * Writes the tab's title from tabTitles, then picks the color: true gives white and false
     * gives black. It returns without change if the tab layout is not set up or no tab exists at
     * that position.
     */
    private void setTabSelected(int position, boolean isTabSelected) {
        if (tabLayout == null)
            return;

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null)
            return;

        View tabView = tab.getCustomView();
        TextView tabTextView = (TextView) tabView.findViewById(R.id.textView_tab_title);
        tabTextView.setText(tabTitles[position]);

        if (tabTextView != null) {
            if (isTabSelected) {
                tabTextView.setTextColor(DialogUtils.getColor(R.color.dorvovikWhite));
            } else {
                tabTextView.setTextColor(DialogUtils.getColor(R.color.dorvovikBlack));
            }
        }
    }
    /**
     * Stores the time the terms were accepted and closes the screen with RESULT_OK.
     */
    public void acceptTerms() {
        SessionManager.getInstance().setUserHasSeenReloadTerms(System.currentTimeMillis());

        // also save current time in the sqlite database
        DBHelper.updateUserHasSeenReloadTerms(System.currentTimeMillis());
        // The caller receives RESULT_OK only through this method. Closing with the close button
        // goes through onBackPressed and leaves the default canceled result.
        setResult(RESULT_OK);
        finish();
    }
}
