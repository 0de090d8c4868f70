/*
 * Shows the first eligible deal code with its validity end date, lets the user copy it, and links
 * to the coupons history. onCreate reads the launch extras and wires the back button.
 * loadEligibleCode then binds the code, posts a DealsRefreshEvent and requests the codes from the
 * server. After that, initViews sets up the history button and loadSurveyConfig may open a survey
 * sheet. The activity is the sheet's DialogListener: showFeedback opens the survey and dismisses
 * the sheet, while every other callback does nothing.
 */
package gr.dorvovik.whatsup.activities

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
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
import app.consent2.RewardBottomSheet
import app.listeners.DialogListener
import app.util3.DateUtils
import app.util3.SurveyManager
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.Utils.DialogUtils
import util.StringUtils
import org.greenrobot.eventbus.EventBus
import ql.DealsForYouCodeBlackBinding
import sm.DealsRefreshEvent

class DealsForYouCodeBlackActivity : BaseActivity(), DialogListener {

    private var binding: DealsForYouCodeBlackBinding? = null
    private var viewOneCodeMode: Boolean = false
    private var offerId: Int = 0
    private var experience: ExperiencesModel? = null
    private var surveysModel: SurveysModel? = null
    private var surveyDialog: RewardBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DealsForYouCodeBlackBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        viewOneCodeMode = intent.getBooleanExtra(VIEW_ONE_CODE_MODE_TAG, false)
        // A missing "offerId" extra gives 0, and the experience lookup uses the string form of
        // that number.
        offerId = intent.getIntExtra("offerId", 0)
        experience = ExperiencesModel.getModelById(offerId.toString())

        setupBackButton()

        loadEligibleCode()
        initViews()
        loadSurveyConfig()
    }

    private fun initViews() {
        setupSecondaryButton()
    }

    private fun loadEligibleCode() {
        val codeDetailsModels = DealsForYouCodeDetailsModel.getAllEligibleModelsDetached()
        // With no eligible codes, nothing is bound, no event is posted and no request is sent, so
        // the code item keeps its layout defaults.
        if (codeDetailsModels.isNotEmpty()) {
            // Only the first eligible model is shown, in the order the store returns them.
            val model = codeDetailsModels.first() as DealsForYouCodeDetailsModel
            bindCodeDetails(model)
            // The refresh event is posted on the default EventBus before the request starts, not
            // when it completes.
            EventBus.getDefault().post(DealsRefreshEvent())
            fetchDealsCodes()
        }
    }

    private fun fetchDealsCodes()
    {
        // The response is not used here
        ApiService2.retrieveDealsForYouCodes(
            DealsForYouRetrieveCodesRequest(),
            object : ServiceCallback<RetrieveDealsForYouCodesResponse>(this) {
                override fun onSuccess(response: RetrieveDealsForYouCodesResponse?) {
                }

                override fun onError(error: ErrorMessageAndTitleModel) {
                }
            }
        )
    }

    private fun bindCodeDetails(model: DealsForYouCodeDetailsModel) {
        binding?.codeItem?.titleText?.text = resources.getString(R.string.dfy_history_title)
        binding?.codeItem?.offerIcon?.visibility = View.GONE
        binding?.codeItem?.codeText?.text = model.code
        binding?.codeItem?.copyIcon?.setImageDrawable(DSQApplication.getInstance().resources.getDrawable(R.drawable.content_copy_selector_icon))
        // Tapping anywhere on the code item copies the code through DialogUtils.copyToClipboard.
        binding?.codeItem?.root?.setOnClickListener { copyCodeOnClick(model, it) }

        // The validity text shows the formatted end date inside contest_history_activation_text.
        // It is cleared when there is no end date or when formatting gives an empty string.
        val activationEndDate = model.validityEnd
        if (activationEndDate != null) {
            val activationEndDateText = DateUtils.formatDate(activationEndDate.time)
            if (StringUtils.isNotEmpty(activationEndDateText)) {
                binding?.codeItem?.validityText?.text = DSQApplication.getInstance().resources.getString(
                    R.string.contest_history_activation_text,
                    activationEndDateText
                )
            } else {
                binding?.codeItem?.validityText?.text = ""
            }
        } else {
            binding?.codeItem?.validityText?.text = ""
        }
    }

    private fun copyCodeOnClick(model: DealsForYouCodeDetailsModel, view: View?) {
        DialogUtils.copyToClipboard(this, model.code)
    }

    private fun setupSecondaryButton() {
        binding?.secondaryButton?.setText(resources.getString(R.string.third_party_details_secondary_button_text))
        binding?.secondaryButton?.setOnClickListener { openCouponsHistory() }
        // handleTouch returns the result of DialogUtils.handleButtonTouch to Android. A true
        // result consumes the touch, so the click listener would not fire.
        binding?.secondaryButton?.setOnTouchListener(this::handleTouch)
    }

    private fun showSurveyDialog() {
        surveyDialog = SurveyManager.createSurveyDialog(this, surveysModel)
        // When the activity is finishing, the sheet is created but not shown, and the listener is
        // still attached to it afterwards. DialogFragment.show commits its transaction
        // asynchronously, so attaching the listener after show still happens before the sheet is
        // on screen.
        if(!isFinishing) {
            surveyDialog?.show(supportFragmentManager, "SURVEY_DIALOG")
        }
        surveyDialog?.setListener(this)
    }

    private fun loadSurveyConfig() {
        // A null result means no survey is configured for "DEALS", and no sheet appears.
        surveysModel = SurveyManager.findSurvey(this, "DEALS", "");
        if(surveysModel != null) {
            showSurveyDialog()
        }
    }

    private fun openCouponsHistory() {
        val intent = Intent(this, CouponsHistoryActivity::class.java)
        // The origin extra passes the DFUCODE value of CouponsMetricsOriginValuesEnum to the
        // opened history screen.
        intent.putExtra("origin", CouponsMetricsOriginValuesEnum.DFUCODE.value)
        startActivity(intent)
    }

    private fun handleTouch(view: View?, event: MotionEvent?): Boolean {
        return DialogUtils.handleButtonTouch(view, event)
    }

    private fun onBackClicked(view: View?) {
        finish()
    }
    fun setupBackButton() {
        binding?.backButton?.setOnClickListener(this::onBackClicked)
    }

    /**
     * Both flags are ignored, and the survey found in loadSurveyConfig is the one that opens.
     */
    override fun showFeedback(isSurvey: Boolean, isContextual: Boolean) {
        // Opens the survey before closing the dialog.
        SurveyManager.openSurvey(this, surveysModel);
        surveyDialog?.dismiss()
    }

    /**
     * The remaining DialogListener callbacks are required by the interface and do nothing here.
     */
    override fun onClose() {
    }

    override fun onConfirm() {
    }

    override fun onFinish() {
    }

    override fun showCouponTab(showCouponTab: Boolean) {
    }

    override fun onDismiss() {
    }

    override fun onBack() {
    }

    override fun onSkip() {
    }

    override fun onCancel2() {
    }

    override fun onRetry() {
    }

    companion object {
        /**
         * Intent extra key read in onCreate for the one-code mode flag, which defaults to false
         * when the extra is absent.
         */
        private const val VIEW_ONE_CODE_MODE_TAG = "VIEW_ONE_CODE_MODE_TAG"
    }
}
