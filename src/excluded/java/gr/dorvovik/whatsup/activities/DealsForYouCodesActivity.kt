/*
 * Shows the first eligible deals-for-you code with its validity text and copies it to the
 * clipboard on tap. It can also show a survey dialog. onCreate inflates the binding, reads the
 * intent extras, binds the deal, wires the buttons and then loads the survey. Binding a deal also
 * posts a DealsRefreshEvent and sends a retrieve-codes request. The secondary button opens the
 * coupon history with a DFUCODE origin. The survey callbacks react only to completion, marking the
 * survey done.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.coupons.ui.CouponsHistoryActivity
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.configurationmodels.SurveysModel
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.dorvovik.whatsup.services.domainmodels.RetrieveDealsForYouCodesResponse
import gr.dorvovik.whatsup.services.request.DealsForYouRetrieveCodesRequest
import kn.SurveyCallback
import mo.DateFormatter
import util.StringUtils
import mo.SurveyHelper
import mo.ViewUtils
import ol.SurveyDialog
import org.greenrobot.eventbus.EventBus
import ql.ActivityDealsForYouCodesBinding
import ql.ContentBinding
import sm.DealsRefreshEvent
import app.util3.CollectionUtils
import yn.ApiClient
import yn.ExperienceWinningsCallback

class DealsForYouCodesActivity : BaseActivity(), SurveyCallback {

    private var binding: ActivityDealsForYouCodesBinding? = null
    private var survey: SurveysModel? = null
    private var surveyDialog: SurveyDialog? = null
    /**
     * Read from the "offerId" extra, falling back to 0 when it is absent; its string form is the
     * key for the experience lookup.
     */
    private var offerId: Int = 0

    private var experience: ExperiencesModel? = null
    private var viewOneCodeMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before anything else because every later helper reaches views through binding;
        // if it were null, those safe calls would silently do nothing.
        binding = ActivityDealsForYouCodesBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        viewOneCodeMode = intent.getBooleanExtra("VIEW_ONE_CODE_MODE_TAG", false)
        offerId = intent.getIntExtra("offerId", 0)
        experience =
            ExperiencesModel.getModelById(
                offerId.toString()
            )

        // The close and secondary buttons are wired whether or not an eligible deal exists.
        setupCloseListener()
        //load default deal in the window
        loadEligibleDeal()
        setupButtons()

        loadSurvey()

    }

    private fun setupButtons() {
        setupSecondaryButton()
    }

    /**
     * Binds only the first of the eligible models; on an empty list the views keep their layout
     * defaults, and no event is posted and no request is sent.
     */
    private fun loadEligibleDeal() {
        val eligibleModels: MutableList<DealsForYouCodeDetailsModel> =
            DealsForYouCodeDetailsModel.getAllEligibleModelsDetached()

        if (eligibleModels.isNotEmpty()) {
            val eligibleModel = CollectionUtils.firstItem(eligibleModels)
            this.bindCodeDetails(eligibleModel!!)

            // Posted before the request and only when a code was bound, so listeners refresh just
            // when this screen actually shows a deal.
            EventBus.getDefault().post(DealsRefreshEvent())
            retrieveDealsForYouCodes()
        }
    }

    fun setupCloseListener() {
       binding?.closeButton?.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Fills the shared content header: a fixed history title, the code with a fixed submit-code
     * image, a tap-to-copy handler and the activation line.
     */
    private fun bindCodeDetails(codeDetails: DealsForYouCodeDetailsModel) {
        val header: ContentBinding? = binding?.content
        header?.titleText?.text =  resources.getString(R.string.dfy_history_title)

        header?.headerIcon?.visibility = View.GONE

        // Determine code icon
            header?.codeText?.text = codeDetails.code
            header?.codeImage?.setImageDrawable(
                DSQApplication.getInstance().resources.getDrawable(
                    R.drawable.ic_vector_submitcode
                ))

        // Set to clipboard on click
        header?.root?.setOnClickListener{
            // The lambda captures codeDetails, so a tap copies the code that was bound rather than
            // re-reading any current state.
            ViewUtils.copyToClipboard(this, codeDetails.code)
        }

        // Compose and set the texts
        val validityEnd = codeDetails.validityEnd
        // The activation line is cleared both when there is no end date and when formatting yields
        // an empty string, so no stale text is left showing.
        if (validityEnd != null) {
            val validityText = DateFormatter.formatDate(validityEnd.time)
            if (StringUtils.isNotEmpty(validityText)) {
                binding?.content?.activationText?.text = DSQApplication.getInstance().resources.getString(
                    R.string.contest_history_activation_text,
                    validityText
                )
            } else {
                binding?.content?.activationText?.text = ""
            }
        } else {
            binding?.content?.activationText?.text = ""
        }
    }

    private fun setupSecondaryButton() {
        val secondaryButton = binding?.secondaryButton
        secondaryButton?.setText(
            resources.getString(R.string.third_party_details_secondary_button_text)
        )

        // The extra "origin" carries the enum value so the history screen knows it was opened from
        // a code screen.
        secondaryButton?.setOnClickListener(View.OnClickListener {
            val i = Intent(this, CouponsHistoryActivity::class.java)
            i.putExtra(
                "origin",
                CouponsMetricsOriginValuesEnum.DFUCODE.value
            )
            startActivity(i)
        })

        // The touch listener only adds feedback; navigation still goes through the click listener
        // above.
        secondaryButton?.setOnTouchListener(ViewUtils::applyTouchFeedback)
    }

    override fun onSurveyError() {
    }

    override fun onNextQuestion() {
    }

    override fun onSurveySkipped() {

    }

    override fun onSurveyStarted() {

    }

    override fun onSurveyClosed() {

    }

    override fun onSurveyShown() {

    }

    override fun onPreviousQuestion() {

    }

    override fun onOpenRewards(showCouponTab: Boolean) {

    }

    private fun showSurveyDialog() {
        // A new dialog is built on every call and replaces any earlier reference held in
        // surveyDialog.
        this.surveyDialog = SurveyHelper.createSurveyDialog(this, this.survey)

        // Not shown while the activity is finishing, but the listener below is attached either
        // way.
        if (!this.isFinishing) {
            this.surveyDialog?.a0(
                this.supportFragmentManager,
                "SURVEY_DIALOG"
            )
        }
        surveyDialog?.setSurveyListener(this)
    }


    override fun onSurveyCompleted(isSurvey: Boolean, isContextual: Boolean) {
        // Marked completed regardless of the isSurvey and isContextual flags.
        SurveyHelper.markSurveyCompleted(this, this.survey)

        surveyDialog?.G()
    }

    override fun onDismiss() {

    }

    /**
     * Sent with a request built from its no-argument constructor; the callback leaves both success
     * and error without handling.
     */
    private fun retrieveDealsForYouCodes() {
        val retrieveRequest = DealsForYouRetrieveCodesRequest()

        ApiClient.retrieveDealsForYouCodes(
            retrieveRequest,
            object : ExperienceWinningsCallback<RetrieveDealsForYouCodesResponse>(this) {

                override fun onSuccess(response: RetrieveDealsForYouCodesResponse?) {
                }

                override fun onError(error: ErrorMessageAndTitleModel) {

                }

            }
        )
    }

    /**
     * Looked up with the "DEALS" key and an empty second argument; the dialog is shown only when a
     * survey is found.
     */
    private fun loadSurvey() {
        survey = SurveyHelper.getSurvey(this, "DEALS", "")

        if (survey != null) {
            showSurveyDialog()
        }
    }

    companion object
}
