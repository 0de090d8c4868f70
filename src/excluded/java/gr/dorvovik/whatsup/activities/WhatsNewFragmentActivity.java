/*
 * Runs a four-page swipeable intro screen with page-indicator bubbles, a close button and four
 * header views whose layout changes as the user swipes. onCreate sets up the bubbles, the close
 * button and the ViewPager, with this activity as its only page listener, and then looks up the
 * header views that the stage methods resize. While a page is dragged, onPageScrolled sends pages
 * 0 to 2 to three stage methods. Each passes a progress value that falls from 1 to 0, plus
 * per-view size arrays, into DimensionUtils. When a page settles, onPageSelected highlights its
 * bubble and pauses or restarts fragments through the adapter. The bubble list, the fragment list
 * and PageSlot all use the same 0 to 3 page order.
 */
package gr.dorvovik.whatsup.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.DimensionUtils;
import gr.dorvovik.whatsup.Utils.PreferencesUtils;
import gr.dorvovik.whatsup.adapters.WhatsNewPagerAdapter;
import gr.dorvovik.whatsup.screens.whatsnew.WhatsNewFirstFragment;
import gr.dorvovik.whatsup.screens.whatsnew.WhatsNewFourthFragment;
import gr.dorvovik.whatsup.screens.whatsnew.WhatsNewSecondFragment;
import gr.dorvovik.whatsup.screens.whatsnew.WhatsNewThirdFragment;

import java.util.ArrayList;

public class WhatsNewFragmentActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Header views resized by the stage methods. They are found in onCreate after the pager is set
     * up and are null-checked before each use.
     */
    View heightBackView;
    View heightMainBackView;
    View logoContainerOldView;
    View widthMainBackView;
    private LinearLayout  bulletsLayout;

    /**
     * Declaration order matches page positions 0 to 3, the order in which setupViewPager builds
     * the fragments.
     */
    public enum PageSlot {
        FIRST_FRAGMENT,
        SECOND_FRAGMENT,
        THIRD_FRAGMENT,
        FOURTH_FRAGMENT
    }

    /**
     * Index i holds the indicator for page i, because setupBubbles adds them in that order;
     * updateBubbles relies on this.
     */
    private ArrayList<ImageView> bubbles = new ArrayList<>();
    private RelativeLayout closeButtonWrapper;
    private int currentPosition;
    /**
     * With four pages, a limit of 4 keeps every page alive once created, so the adapter's fragment
     * getters can find the neighbours of the current page.
     */
    private int offscreenPageLimit = 4;
    private WhatsNewPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private ArrayList<Bitmap> offBulletBitmaps = new ArrayList<>();
    private ArrayList<Bitmap> onBulletBitmaps = new ArrayList<>();

    // Per-stage layout values for the four animated header views
    private float[] firstStageSizes = {131,102,230,102};
    /**
     * Index i of every stage array belongs to one view: 0 heightMainBackView, 1 heightBackView, 2
     * widthMainBackView, 3 logoContainerOldView.
     */
    private float[] firstStageOffsets = {113,164,105,164};
    private boolean[] firstStageFlags = {true,false,true,false};

    /**
     * animateSecondStage pairs these values with firstStageSizes, and animateThirdStage uses them
     * as its second array.
     */
    private float[] secondStageSizes = {91,23,176,23};
    private boolean[] secondStageFlags = {false,false,false,false};

    private float[] thirdStageSizes = {109,72,171,72};
    private boolean[] thirdStageFlags = {true,true,false,true};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new_fragment);

        setupBubbles();
        setupCloseButton();
        setupViewPager();

        // Stores true through PreferencesUtils under the firstTimeWhatsNew name each time this
        // activity is created.
        PreferencesUtils.saveBoolean(true, "gr.dorvovik.whatsup.firstTimeWhatsNew", "gr.dorvovik.whatsup.firstTimeWhatsNew");
        boolean showTerms = getIntent().getBooleanExtra("SHOW_TERMS_AFTER_FINISH", false);

        ImageView wuLogoImageView = (ImageView) findViewById(R.id.wu_logo_image);

        heightMainBackView = findViewById(R.id.linearLayout_height_main_back);
        heightBackView = findViewById(R.id.linearLayout_height_back);
        widthMainBackView = findViewById(R.id.linearLayout_width_main_back);
        // The stage methods cast each view's layout params to LinearLayout.LayoutParams, so all
        // four views must sit inside a LinearLayout or a ClassCastException follows.
        logoContainerOldView = (FrameLayout) findViewById(R.id.frameLayout_logo_container_old);
    }

    /**
     * Does nothing for FIRST_FRAGMENT or before the adapter exists; for the other slots it skips
     * the call when the adapter's getter returns null.
     */
    private void pauseFragment(PageSlot pageSlot) {
        if (pagerAdapter != null &&  pageSlot != PageSlot.FIRST_FRAGMENT) {
            if (pageSlot == PageSlot.SECOND_FRAGMENT) {
                if (pagerAdapter.getSecondFragment() != null) {
                    pagerAdapter.getSecondFragment().pause();
                }
            } else if (pageSlot == PageSlot.THIRD_FRAGMENT) {
                if (pagerAdapter.getThirdFragment() != null) {
                    pagerAdapter.getThirdFragment().pause();
                }
            } else if (pageSlot == PageSlot.FOURTH_FRAGMENT) {
                if (pagerAdapter.getFourthFragment() != null) {
                    pagerAdapter.getFourthFragment().pause();
                }
            }
        }
    }

    /**
     * Maps each slot to a new fragment instance; a null slot falls through every comparison and
     * yields null.
     */
    private Fragment createFragment(PageSlot slot) {
        if(slot == PageSlot.FIRST_FRAGMENT){
            return new WhatsNewFirstFragment();
        }else if(slot == PageSlot.SECOND_FRAGMENT){
            return new WhatsNewSecondFragment();
        }else if(slot == PageSlot.THIRD_FRAGMENT){
            return new WhatsNewThirdFragment();
        }else if(slot == PageSlot.FOURTH_FRAGMENT) {
            return new WhatsNewFourthFragment();
        }else{
            return null;
        }
    }

    private void setupCloseButton() {
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeActivity();
            }
        });
    }


    /**
     * Positions outside 0 to bubbles.size()-1 are ignored. For position 2, bubble 3 gets the full
     * yellow tint at 1.5x scale and the other three get the opacity tint at 1.0x, so exactly one
     * indicator stands out.
     */
    private void updateBubbles(int position) {

        if (bubbles != null && bubbles.size() > position && position >= 0) {
            float scale;
            for (int i = 0; i < bubbles.size(); i++) {
                if (i == position) {
                    scale = 1.5f;
                    bubbles.get(i).setColorFilter(DialogUtils.getColor(R.color.dorvovikYellow), PorterDuff.Mode.SRC_IN);
                } else {
                    scale = 1.0f;
                    bubbles.get(i).setColorFilter(DialogUtils.getColor(R.color.dorvovikOpacityYellow), PorterDuff.Mode.SRC_IN);
                }
                bubbles.get(i).setScaleX(scale);
                bubbles.get(i).setScaleY(scale);
            }
        }
    }

    /**
     * Fragments are added in PageSlot order, so the pager's position 0 is WhatsNewFirstFragment
     * and so on. Any exception is caught and dropped, which leaves viewPager or pagerAdapter
     * possibly unset.
     */
    private  void setupViewPager() {
        try {
            viewPager = (ViewPager) findViewById(R.id.whatsNewViewPager);
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add(createFragment(PageSlot.FIRST_FRAGMENT));
            fragments.add(createFragment(PageSlot.SECOND_FRAGMENT));
            fragments.add(createFragment(PageSlot.THIRD_FRAGMENT));
            fragments.add(createFragment(PageSlot.FOURTH_FRAGMENT));
            pagerAdapter = new WhatsNewPagerAdapter(getSupportFragmentManager(), fragments);

            viewPager.setAdapter(pagerAdapter);
            viewPager.setOffscreenPageLimit(offscreenPageLimit);
            // Clearing first makes this activity the only listener, so onPageScrolled and
            // onPageSelected drive all bubble and animation updates.
            viewPager.clearOnPageChangeListeners();
            viewPager.addOnPageChangeListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void closeActivity(){
        finish();
    }

    /**
     * Called while swiping between pages 0 and 1, with offset near 1 at page 0 and falling toward
     * 0 at page 1. Negative offsets are ignored. Each view's params are changed in place and set
     * back so that the layout is redone.
     */
    public void animateFirstStage(float offset){

        float[] sizes = firstStageSizes;
        float[] offsets = firstStageOffsets;
        boolean[] flags = firstStageFlags;
        if(offset < (float) 0) return;
        if(heightMainBackView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)heightMainBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[0],offsets[0],flags[0]);
            heightMainBackView.setLayoutParams(params);
        }
        if(heightBackView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)heightBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[1],offsets[1],flags[1]);
            heightBackView.setLayoutParams(params);
        }
        if(widthMainBackView != null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)widthMainBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[2],offsets[2],flags[2]);
            widthMainBackView.setLayoutParams(params);
        }
        if(logoContainerOldView != null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)logoContainerOldView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[3],offsets[3],flags[3]);
            logoContainerOldView.setLayoutParams(params);
        }
    }

    /**
     * Indicators are added in page order. A missing view or failed cast is swallowed, which can
     * leave the list short and bulletsLayout null.
     */
    public void setupBubbles(){
        try {
            ImageView imageViewBubble1 = (ImageView) findViewById(R.id.pager_bubble1);
            ImageView imageViewBubble2 = (ImageView) findViewById(R.id.pager_bubble2);
            ImageView imageViewBubble3 = (ImageView) findViewById(R.id.pager_bubble3);
            ImageView imageViewBubble4 = (ImageView) findViewById(R.id.pager_bubble4);
            bubbles.add(imageViewBubble1);
            bubbles.add(imageViewBubble2);
            bubbles.add(imageViewBubble3);
            bubbles.add(imageViewBubble4);
            bulletsLayout = (LinearLayout) findViewById(R.id.linearLayout_bullets);
        }catch (Exception ex){

        }
    }
    /**
     * Passes this stage's sizes together with firstStageSizes as the second array. For example, at
     * positionOffset 0.25 heightMainBackView gets interpolateLayoutParams(0.75, params, 91, 131,
     * false).
     */
    public void animateSecondStage(float offset){

        float[] sizes = secondStageSizes;
        float[] offsets = firstStageSizes;
        boolean[] flags = secondStageFlags;
        if(offset < (float) 0) return;
        if(heightMainBackView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)heightMainBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[0],offsets[0],flags[0]);
            heightMainBackView.setLayoutParams(params);
        }
        if(heightBackView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)heightBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[1],offsets[1],flags[1]);
            heightBackView.setLayoutParams(params);
        }
        if(widthMainBackView != null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)widthMainBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[2],offsets[2],flags[2]);
            widthMainBackView.setLayoutParams(params);
        }
        if(logoContainerOldView != null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)logoContainerOldView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[3],offsets[3],flags[3]);
            logoContainerOldView.setLayoutParams(params);
        }
    }
    /**
     * Chains from secondStageSizes the same way the second stage chains from the first, and also
     * fades the bullet row.
     */
    public void animateThirdStage(float offset){

        float[] sizes = thirdStageSizes;
        float[] offsets = secondStageSizes;
        boolean[] flags = thirdStageFlags;
        if(offset < (float) 0) return;
        if(heightMainBackView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)heightMainBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[0],offsets[0],flags[0]);
            heightMainBackView.setLayoutParams(params);
        }
        if(heightBackView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)heightBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[1],offsets[1],flags[1]);
            heightBackView.setLayoutParams(params);
        }
        if(widthMainBackView != null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)widthMainBackView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[2],offsets[2],flags[2]);
            widthMainBackView.setLayoutParams(params);
        }
        if(logoContainerOldView != null){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)logoContainerOldView.getLayoutParams();
            DimensionUtils.interpolateLayoutParams(offset,params,sizes[3],offsets[3],flags[3]);
            logoContainerOldView.setLayoutParams(params);
        }

        // Offset goes from 1 to 0 while swiping from page 2 to page 3, so the bullets fade out as
        // the last page comes in.
        bulletsLayout.setAlpha(offset);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        else{
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        String logMessage = "Position: "+String.valueOf(position)+" positionOffset: "+String.valueOf(positionOffset)
                + " CurrentPosition: "+currentPosition + "/n";
        if(position == 0){
            if(positionOffset == 0 || positionOffset == 1) return;
            animateFirstStage(1 - positionOffset);
        }else if(position ==1){
            if(positionOffset == 0 || positionOffset == 1) return;
            animateSecondStage(1 - positionOffset);
        }else if(position == 2){
            if(positionOffset == 0 || positionOffset == 1) return;
            animateThirdStage(1 - positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateBubbles(position);
        currentPosition = position;
        if (pagerAdapter != null) {
            if (position == 0) {
                pauseFragment(PageSlot.FIRST_FRAGMENT);
                if (pagerAdapter.getSecondFragment() != null) {
                    pagerAdapter.getSecondFragment().restart();
                }
            } else if (position == 1) {
                pauseFragment(PageSlot.SECOND_FRAGMENT);
                if (pagerAdapter.getThirdFragment() != null) {
                    pagerAdapter.getThirdFragment().restart();
                }
            } else if (position == 2) {
                pauseFragment(PageSlot.THIRD_FRAGMENT);
                if (pagerAdapter.getSecondFragment() != null) {
                    pagerAdapter.getSecondFragment().restart();
                }
                if (pagerAdapter.getFourthFragment() != null) {
                    pagerAdapter.getFourthFragment().restart();
                }
            } else if (position == 3) {
                pauseFragment(PageSlot.FOURTH_FRAGMENT);
                if (pagerAdapter.getThirdFragment() != null) {
                    pagerAdapter.getThirdFragment().restart();
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
