/*
 * Shows a six-page onboarding tutorial in a ViewPager over a highlight layout. onViewCreated wires
 * the two dismiss controls and builds the pager. Each page selection then updates, in order, which
 * dismiss control is shown, which of the five bullets is filled, and where the tutorial layout's
 * highlight sits. Both dismiss controls end onboarding through the hosting HomeActivity, and the
 * view binding lives from onCreateView until onDestroy.
 */
package gr.dorvovik.whatsup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.binding.OnboardingTutorialBinding
import app.util3.AppHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.adapters.MainPagerAdapter

class OnBoardingFragment : ToolbarFragment() {
    private var binding: OnboardingTutorialBinding? = null
    companion object{
        /**
         * Page indexes 0 to 5 inclusive, six pages in all. Index 5 is the one treated as final by
         * the bullet, navigation and highlight code.
         */
        private val PAGE_RANGE = 0..5
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_on_boarding, container, false)
        binding = OnboardingTutorialBinding.bind(view)
        return view;
    }

    private fun setupSkipListener(){
        // Both dismiss controls end the tutorial the same way; which one is visible depends on the
        // current page.
        binding?.finishIcon?.setOnClickListener{finishOnboarding()}
    }
    private fun setupNextListener(){
        binding?.closeText?.setOnClickListener {finishOnboarding()}
    }

    private fun setupPager() {
        val fragments = mutableListOf<OnBoardingTextFragment>()
        for (index in PAGE_RANGE)
            // Builds one text fragment per index in PAGE_RANGE, so changing the range changes the
            // page count. The bullet and highlight code, however, handles only indexes 0 to 5.
            fragments.add(OnBoardingTextFragment.newInstance(index))
        val pagerAdapter = MainPagerAdapter(childFragmentManager, ArrayList(fragments))
        binding?.textsViewPager?.adapter = pagerAdapter
        binding?.textsViewPager?.currentItem = 0
        // The listener is attached after the first item is set, so page 0's bullets, highlight and
        // buttons come from the layout rather than from onPageSelected.
        addPageChangeListener()
    }
    private fun highlightTutorialStep(selectedPosition: Int) {
        // Each case passes four pixel values to setHighlightBounds. On page 1 the first value is
        // the screen width minus 120 dp, so at 1080 px wide and 3x density it is 1080 - 360 = 720.
        // Page 5 passes zeros, and indexes outside 0..5 leave the highlight unchanged.
        when (selectedPosition) {
            0 -> {
                binding?.tutorialLayout?.setHighlightBounds(0F, 0F, AppHelper.dpToPx(120F), AppHelper.dpToPx(120F))
            }
            1 -> {
                binding?.tutorialLayout?.setHighlightBounds(getScreenWidth() - AppHelper.dpToPx(120F) , 0F, AppHelper.dpToPx(120F), AppHelper.dpToPx(120F))
            }
            2 -> {
                binding?.tutorialLayout?.setHighlightBounds(AppHelper.dpToPx(16F), AppHelper.dpToPx(110F), AppHelper.dpToPx(150F), getScreenWidth() - AppHelper.dpToPx(32F))
            }
            3 -> {
                binding?.tutorialLayout?.setHighlightBounds(AppHelper.dpToPx(16F), getScreenHeight() - AppHelper.dpToPx(120F), AppHelper.dpToPx(120F), AppHelper.dpToPx(120F))
            }
            4 -> {
                binding?.tutorialLayout?.setHighlightBounds(getScreenWidth() - AppHelper.dpToPx(136F), getScreenHeight() - AppHelper.dpToPx(120F), AppHelper.dpToPx(120F), AppHelper.dpToPx(120F))
            }
            5 -> binding?.tutorialLayout?.setHighlightBounds(0F, 0F, 0F, 0F)
        }
    }

    /**
     * Falls back to 0 when the host is not a HomeActivity. In that case page 1's first value
     * becomes minus 120 dp in pixels, and pages 3 and 4 get a similar offset from a zero height.
     */
    private fun getScreenWidth(): Int{
        val ma = activity as? HomeActivity
        return ma?.resources?.displayMetrics?.widthPixels ?: 0
    }
    private fun getScreenHeight(): Int{
        val ma = activity as? HomeActivity
        return ma?.resources?.displayMetrics?.heightPixels ?: 0
    }
    /**
     * All five bullets are cleared first, so at most one is filled after updateBullets. Page 5 has
     * no bullet of its own, and the row is hidden instead.
     */
    private fun resetBullets() {
        binding?.bulletsLayout?.bulletOne?.setImageDrawable(resources.getDrawable(R.drawable.empty_bullet))
        binding?.bulletsLayout?.bulletTwo?.setImageDrawable(resources.getDrawable(R.drawable.empty_bullet))
        binding?.bulletsLayout?.bulletThree?.setImageDrawable(resources.getDrawable(R.drawable.empty_bullet))
        binding?.bulletsLayout?.bulletFour?.setImageDrawable(resources.getDrawable(R.drawable.empty_bullet))
        binding?.bulletsLayout?.bulletFive?.setImageDrawable(resources.getDrawable(R.drawable.empty_bullet))
    }
    private fun updateBullets(selectedPosition: Int) {
        resetBullets()
        when (selectedPosition) {
            0 ->{
                binding?.bulletsLayout?.bulletOne?.setImageDrawable(resources.getDrawable(R.drawable.full_bullet))
            }
            1 -> {
                binding?.bulletsLayout?.bulletTwo?.setImageDrawable(resources.getDrawable(R.drawable.full_bullet))
            }
            2 ->{
                binding?.bulletsLayout?.bulletThree?.setImageDrawable(resources.getDrawable(R.drawable.full_bullet))
            }
            3 -> {
                binding?.bulletsLayout?.bulletFour?.setImageDrawable(resources.getDrawable(R.drawable.full_bullet))
            }
            4 -> {
                binding?.bulletsLayout?.bulletFive?.setImageDrawable(resources.getDrawable(R.drawable.full_bullet))
            }
        }
        updateBulletVisibility(selectedPosition)
    }

    private fun updateBulletVisibility(selectedPosition: Int) {
        val bulletsLayout = binding?.bulletsLayout?.root
        // Only the final page hides the bullet row; any other index, including one outside the
        // range, shows it.
        if (selectedPosition == 5) {
            bulletsLayout?.visibility = View.GONE
        } else {
            bulletsLayout?.visibility =  View.VISIBLE
        }
    }
    private fun updateNavigationVisibility(selectedPosition: Int) {
        // On the final page the finish layout replaces the close text, and both controls still
        // call finishOnboarding.
        if (selectedPosition == 5) {
            binding?.finishLayout?.visibility= View.VISIBLE
            binding?.closeText?.visibility= View.GONE

        } else {
            binding?.finishLayout?.visibility= View.GONE
            binding?.closeText?.visibility= View.VISIBLE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNextListener()
        setupSkipListener()
        setupPager()
    }
    private fun finishOnboarding() {
        // With a host other than HomeActivity this is a no-op, and the tutorial stays on screen.
        val activity = activity as? HomeActivity
        activity?.onWhatsNewDismissed()
    }
    private fun addPageChangeListener() {
        binding?.textsViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(selectedPosition: Int) {
                updateNavigationVisibility(selectedPosition)
                updateBullets(selectedPosition)
                highlightTutorialStep(selectedPosition)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        // Releases the binding, after which the null-safe binding calls in the listeners do
        // nothing.
        binding = null
        super.onDestroy()
    }
}
