/*
 * Builds each tab's fragment on demand from a fixed array of page names. The base path, the page
 * name and a language suffix form the address given to a new WebViewFragment. The tab count is the
 * array's length.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.util3.AppConfig;
import gr.dorvovik.whatsup.fragments.WebViewFragment;

/**
 * The three tabs of the privacy policy (policy, data, rights), each a web page in the app's
 * language.
 */
public class PrivacyPagerAdapter extends FragmentStatePagerAdapter {

    private static final String PAGES_PATH = "https://terms.example/MobileAppSecurityProxyConf/app/v10/";
    private static final String[] PAGES = {"privacyNotice", "consentTerms", "register11_terms"};

    public PrivacyPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes PAGES and must stay below getCount. Greek gets ".html" and any other
        // language "_en.html". For example, position 1 outside Greek ends in
        // "consentTerms_en.html".
        return WebViewFragment.Companion.newInstance(PAGES_PATH + PAGES[position] + (AppConfig.INSTANCE.isGreek() ? ".html" : "_en.html"));
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }
}
