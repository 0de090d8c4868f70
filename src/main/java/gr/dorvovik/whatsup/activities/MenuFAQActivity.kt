/*
 * Takes the FAQ screen from opening to filled lists. onCreate picks a layout and calls loadFaqs,
 * which shows the loading views and asks ApiServiceCalls for the data. Success and failure both
 * end in onFaqsLoaded. On failure, a bundled raw JSON file chosen by AppConfig.isGreek() is parsed
 * first. onFaqsLoaded stores the lists in faqsModel, which getFaqs returns, filters them,
 * refreshes both fragments and hides the loading views.
 */
package gr.dorvovik.whatsup.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.MenuFaqBinding
import app.config.AppConfigStore
import app.consent.GenericFaqsFragment
import app.consent.EvdarenFaqsFragment
import app.util3.AccessibilityHelper
import app.util3.AppConfig
import app.util3.JsonParser
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.enums.PhonePlanEnum
import gr.dorvovik.whatsup.models.faqmodels.FaqsGenericModel
import gr.dorvovik.whatsup.models.faqmodels.FaqsMainModel
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import java.io.IOException

/**
 * Shows the FAQs, either as two tabs (generic and evdaren) or as a single generic list, depending
 * on the phone plan. The data is loaded from the API, with bundled JSON as a fallback.
 */
class MenuFAQActivity : DebugActivity() {
    private var binding: MenuFaqBinding? = null
    private var faqsModel: FaqsMainModel? = null
    /**
     * Both fragments are created with the activity and reused by every replace, so switching tabs
     * does not build new instances.
     */
    private var genericFaqsFragment: GenericFaqsFragment? = GenericFaqsFragment()
    private var evdarenFaqsFragment: EvdarenFaqsFragment? = EvdarenFaqsFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuFaqBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        setupCloseButton()

        AccessibilityHelper.setViews(
            ArrayList(listOfNotNull(
                binding?.firstFaqButton,
                binding?.secondFaqButton,
                binding?.closeButtonWrapper,
            )),
        )

        // When Compare on WHATSUP accepts phonePlan2, the tab layout opens on the generic tab. Any
        // other plan uses the single container, where the evdaren fragment is never attached.
        if (PhonePlanEnum.WHATSUP.Compare(AppConfigStore.getInstance().phonePlan2)) {
            showGenericTab()
        } else {
            showSingleLayout()
        }
        loadFaqs()
    }

    fun getFaqs(): FaqsMainModel? = faqsModel

    private fun showSingleLayout() {
        binding?.topPart?.visibility = View.GONE
        binding?.singleFragmentLayout?.visibility = View.VISIBLE
        genericFaqsFragment?.let { showInSingleContainer(it) }
    }

    private fun showInTabContainer(fragment: Fragment) {
        // replace swaps out whatever fragment the container holds, and commit schedules the change
        // instead of running it at once.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    private fun showInSingleContainer(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.single_fragment_layout, fragment).commit()
    }

    private fun showGenericTab() {
        binding?.selectedFirstFaq?.visibility = View.VISIBLE
        binding?.selectedSecondFaq?.visibility = View.GONE
        showFirstSelectedState(true)
        genericFaqsFragment?.let { showInTabContainer(it) }
    }

    private fun showEvdarenTab() {
        binding?.selectedFirstFaq?.visibility = View.GONE
        binding?.selectedSecondFaq?.visibility = View.VISIBLE
        showFirstSelectedState(false)
        evdarenFaqsFragment?.let { showInTabContainer(it) }
    }

    private fun showFirstSelectedState(isFirstSelected: Boolean) {
        // Both tab buttons are set from one flag. The selected tab's description gets the
        // selected-state text and the other tab gets an empty string; e.g. true marks the first
        // tab selected and passes false for the second. Each call also rebinds the click actions
        // to showGenericTab and showEvdarenTab.
        AccessibilityHelper.setClickableDescription(
            binding?.firstFaqButton,
            DSQApplication.getAppContext().getString(
                R.string.a11y_menu_faqs_tab1_content_description,
                if (isFirstSelected) DSQApplication.getAppContext().getString(R.string.a11y_default_selected_state_description) else "",
            ),
            null,
            null,
            isFirstSelected,
            onClick = {
                showGenericTab()
            },
        )
        AccessibilityHelper.setClickableDescription(
            binding?.secondFaqButton,
            DSQApplication.getAppContext().getString(
                R.string.a11y_menu_faqs_tab2_content_description,
                if (!isFirstSelected) DSQApplication.getAppContext().getString(R.string.a11y_default_selected_state_description) else "",
            ),
            null,
            null,
            !isFirstSelected,
            onClick = {
                showEvdarenTab()
            },
        )
    }

    fun setupCloseButton() {
        binding?.closeButtonWrapper?.let {
            AccessibilityHelper.setActionDescription(
                it,
                DSQApplication.getAppContext().getString(R.string.a11y_default_close_button_action),
            )
        }
        binding?.closeButtonWrapper?.setOnClickListener {
            finish()
        }
    }

    private fun loadFaqs() {
        showLoadingViews()
        ApiServiceCalls.getFaqs(
            object : BaseResponseHandler<FaqsGenericModel>(this) {
                override fun onResponse(response: FaqsGenericModel?) {
                    super.onResponse(response)
                    onFaqsLoaded(response)
                }

                override fun onFailure(error: ErrorMessageAndTitleModel?) {
                    // Fall back to the bundled FAQ json when the request fails
                    val jsonInputStream =
                        if (AppConfig.isGreek()) {
                            DSQApplication.getAppContext().resources.openRawResource(
                                R.raw.faqs,
                            )
                        } else {
                            DSQApplication.getAppContext().resources.openRawResource(
                                R.raw.faqs_en,
                            )
                        }
                    // jsonBytes stays null if available() throws, and the parser then receives
                    // null. Otherwise one read() call fills a buffer sized by available().
                    var jsonBytes: ByteArray? = null
                    try {
                        val buffer: Int = jsonInputStream.available()
                        jsonBytes = ByteArray(buffer)
                        jsonInputStream.read(jsonBytes)
                        jsonInputStream.close()
                    } catch (e: IOException) {
                        println(e.message)
                    }
                    val response: FaqsGenericModel? =
                        JsonParser.fromJson(
                            jsonBytes?.toString(Charsets.UTF_8),
                            FaqsGenericModel::class.java,
                        )
                    // Fallback data takes the same onFaqsLoaded path as an API response, so
                    // filtering, refreshing and hiding the loading views happen in either case.
                    onFaqsLoaded(response)
                }
            },
        )
    }

    private fun onFaqsLoaded(response: FaqsGenericModel?) {
        // A null response, or null faqs, gives null for both lists. faqsModel is still replaced
        // and both fragments are still refreshed.
        val generic = response?.faqs?.genericFaqs
        val evdaren = response?.faqs?.evdarenFaqs

        faqsModel = FaqsMainModel(generic, evdaren)
        // Filtering runs before the refresh, so faqsModel holds only the filtered lists when the
        // fragments are refreshed.
        filterFaqs()
        genericFaqsFragment?.refreshFaqs()
        evdarenFaqsFragment?.refreshFaqs()
        hideLoadingViews()
    }

    /**
     * Entries whose platform is "ios" are removed from each list. Lists that are null are skipped.
     */
    private fun filterFaqs() {
        faqsModel?.genericFaqs?.let { list ->
            list.removeAll { faq -> faq.platform == "ios" }
        }
        faqsModel?.evdarenFaqs?.let { list ->
            list.removeAll { faq -> faq.platform == "ios" }
        }
    }

    private fun showLoadingViews() {
        binding?.loadingLayout?.visibility = View.VISIBLE
        binding?.progressBar?.visibility = View.VISIBLE
    }

    private fun hideLoadingViews() {
        binding?.loadingLayout?.visibility = View.GONE
        binding?.progressBar?.visibility = View.GONE
    }
}
