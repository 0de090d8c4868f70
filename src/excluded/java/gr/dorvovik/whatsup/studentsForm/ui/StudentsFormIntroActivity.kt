/*
 * Shows the intro screen for a student store package and drives it from a view model that receives
 * the screen's inputs and sends back states. onCreate inflates the binding and calls loadPackage,
 * which reads the "packageId" extra, looks up the package and hands it to the view model. The view
 * model answers through render, and the two ShowPackage states fill the screen before selecting
 * the student option and asking for a refresh. Clicks on the main button, the back button and the
 * radio group are forwarded to the view model. The OpenForm state opens the details form, and
 * returning from it triggers another refresh.
 */
package gr.dorvovik.whatsup.studentsForm.ui

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.util.StoreDataManager
import app.util3.AppHelper
import app.util3.ImageLoader
import util.StringUtils
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.StudentFormDetailsActivity
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.models.StudentsFormConfigurationModel
import gr.dorvovik.whatsup.models.StudentsFormGiftItems
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import app.binding.StudentsFormIntroBinding
import presentation.StudentsFormState
import presentation.StudentsFormView
import presentation.StudentsFormViewModel
import adapters.GiftItemsAdapter

class StudentsFormIntroActivity : MVIBaseActivity<StudentsFormViewModel>(), StudentsFormView {
    private var binding: StudentsFormIntroBinding? = null
    private var selectedPackage: StorePackageModel? = null
    private var giftAdapter: GiftItemsAdapter? = null
    /**
     * The view model is built while the activity is constructed and gets only a weak reference to
     * it, so the view model does not by itself keep the activity alive; getView returns this
     * instance.
     */
    private var viewModel = StudentsFormViewModel(WeakReference<StudentsFormView>(this))

    companion object

    private fun hideOptionalViews() {
        binding?.pricePreText?.visibility = View.GONE
        binding?.priceLayout?.visibility = View.GONE
    }

    private fun setupMainButton(mainButtonText: String?) {
        if (mainButtonText != null) {
            binding?.mainButton?.setText(mainButtonText)
        }
        // Clicks are not handled here but go through handleMainButtonClick to the view model,
        // which decides what happens by sending a new state.
        binding?.mainButton?.setOnClickListener { this.handleMainButtonClick(it) }
        binding?.mainButton?.setOnTouchListener { view, event ->
            this.handleTouch(
                view,
                event
            )
        }
        // The button starts disabled and is enabled only when the HideProgress state calls
        // hideError; ShowError disables it again.
        binding?.mainButton?.setEnabledState(false, true)
    }

    private fun handleMainButtonClick(v: View?) {
        getView().onMainButtonClick()
    }

    private fun handleTouch(v: View, event: MotionEvent?): Boolean {
        return AppHelper.applyPressAnimation(v, event)
    }

    private fun showLongDescription(longDescription: String?) {
        // Newlines are turned into <br> before the HTML conversion, because HTML drops plain line
        // breaks. For example, "a\nb" becomes "a<br>b" and shows as two lines.
        binding?.longDescriptionText?.text = StringUtils.htmlToLinkedText(
            longDescription?.let { it.replace("\n", "<br>") }
        )
        // Without LinkMovementMethod, the links produced by the conversion would show but not
        // respond to taps.
        binding?.longDescriptionText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.longDescriptionText?.visibility = View.VISIBLE
    }

    private fun showDescriptionFooter(descriptionFooter: String?) {
        // An empty or null footer hides the view instead of leaving an empty gap; the description
        // title follows the same rule.
        if (descriptionFooter == null || descriptionFooter.isEmpty()) {
            binding?.descriptionFooter?.visibility = View.GONE
        } else {
            binding?.descriptionFooter?.text =
                StringUtils.htmlToLinkedText(descriptionFooter.replace("\n", "<br>"))
            binding?.descriptionFooter?.movementMethod = LinkMovementMethod.getInstance()
            binding?.descriptionFooter?.visibility = View.VISIBLE
        }
    }

    private fun showDescriptionTitle(descriptionTitle: String?) {
        if (descriptionTitle == null || descriptionTitle.isEmpty()) {
            binding?.descriptionTitle?.visibility = View.GONE
        } else {
            binding?.descriptionTitle?.text =
                StringUtils.htmlToLinkedText(descriptionTitle.replace("\n", "<br>"))
            binding?.descriptionTitle?.movementMethod = LinkMovementMethod.getInstance()
            binding?.descriptionTitle?.visibility = View.VISIBLE
        }
    }

    private fun showGiftItems(giftItemsList: ArrayList<StudentsFormGiftItems>?) {
        // A null or empty list hides the RecyclerView. Otherwise a new adapter and layout manager
        // replace any earlier ones each time this runs.
        if (giftItemsList == null || giftItemsList.isEmpty()) {
            binding?.giftItemList?.visibility = View.GONE
        } else {
            giftAdapter = GiftItemsAdapter(giftItemsList)
            binding?.giftItemList?.adapter = giftAdapter
            binding?.giftItemList?.layoutManager = LinearLayoutManager(this)
            binding?.giftItemList?.visibility = View.VISIBLE
        }
    }

    private fun loadPackage() {
        val packageId = intent.getStringExtra("packageId")

        // A missing extra becomes an empty id for the lookup. If no package matches, the activity
        // closes at once and the view model is never given a package.
        selectedPackage = StoreDataManager.findByIdAnyType(packageId ?: "")
        if (selectedPackage == null) {
            finish()
            return
        }

        getView().setPackage(selectedPackage!!)
    }

    private fun hideError() {
        binding?.mainButton?.setEnabledState(true, true)
        binding?.errorMessageText?.visibility = View.GONE
    }

    private fun showError(errorText: String?) {
        binding?.mainButton?.setEnabledState(false, true)
        binding?.errorMessageText?.text = errorText
        binding?.errorMessageText?.visibility = View.VISIBLE
    }

    private fun setupRadioGroup() {
        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            this.onRadioChecked(
                group,
                checkedId
            )
        }
    }

    private fun onRadioChecked(group: RadioGroup?, checkedId: Int) {
        val selectedRadioButton = binding?.radioGroup?.findViewById<RadioButton>(checkedId)
        // Only radioButton1 counts as the student choice. Any other id, including the -1 a cleared
        // group reports, sets the selection to false.
        if (selectedRadioButton == binding?.radioButton1) {
            getView().setStudentSelected(true)
        } else {
            getView().setStudentSelected(false)
        }
    }

    private fun setOptionTexts(studentOptionText: String?, uniOptionText: String?) {
        // A null text keeps whatever label the layout already gives the button.
        if (studentOptionText != null) {
            binding?.radioButton1?.setText(studentOptionText)
        }

        if (uniOptionText != null) {
            binding?.radioButton2?.setText(uniOptionText)
        }
    }

    private fun setToolbarTitle(toolbarTitle: String?) {
        binding?.toolbarLayout?.backButtonIcon?.setImageDrawable(
            getDrawable(
                R.drawable.white_back_button
            )
        )
        binding?.toolbarLayout?.titleText?.text = toolbarTitle
        binding?.toolbarLayout?.backButton?.setOnClickListener { this.onBackClick(it) }
    }

    private fun onBackClick(v: View?) {
        getView().onBackClicked()
    }

    private fun showPackage(storePackageModel: StorePackageModel) {
        // The plain variant never shows the gifts layout or the configuration texts. It shows the
        // package's long description instead.
        binding?.giftsLayout?.visibility = View.GONE

        setToolbarTitle(storePackageModel.title)
        setupMainButton(
            storePackageModel.activationMethod?.custom?.buttonTitle
        )
        showLongDescription(storePackageModel.longDescription)
        binding?.imageLayout?.let { ImageLoader.loadPackageBigImage(it, storePackageModel) }
        hideOptionalViews()
        setupExpandableDetails(this, storePackageModel.details)
        setupRadioGroup()
    }

    private fun showPackageWithConfiguration(
        storePackageModel: StorePackageModel,
        configurationModel: StudentsFormConfigurationModel,
    ) {
        setToolbarTitle(storePackageModel.title)
        setupMainButton(
            storePackageModel.activationMethod?.custom?.buttonTitle
        )
        binding?.imageLayout?.let { ImageLoader.loadPackageBigImage(it, storePackageModel) }
        hideOptionalViews()
        setupExpandableDetails(this, storePackageModel.details)
        setOptionTexts(configurationModel.studentButtonText, configurationModel.uniButtonText)
        setupRadioGroup()
        showDescriptionTitle(configurationModel.descriptionTitle)
        showDescriptionFooter(configurationModel.descriptionFooter)

        // When customGiftItems is null, showGiftItems is skipped, so the gift list keeps the
        // visibility it already had.
        val customGiftItems = configurationModel.customGiftItems
        if (customGiftItems != null) {
            showGiftItems(customGiftItems)
        }
    }

    private fun openStudentForm() {
        val intent = Intent(this, StudentFormDetailsActivity::class.java)
        // The form starts with request code 3, which onActivityResult uses to refresh.
        startActivityForResult(intent, 3)
    }

    override fun getView(): StudentsFormViewModel {
        return viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3) {
            getView().refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StudentsFormIntroBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        loadPackage()
    }

    override fun render(state: StudentsFormState) {
        // Each state maps to one branch. In both ShowPackage branches, the screen is built first,
        // then the student option is selected by default and a refresh is requested.
        if (state is StudentsFormState.Loading) {
            showProgress()
        } else if (state is StudentsFormState.ShowPackage) {
            showPackage(state.storePackage)
            getView().setStudentSelected(true)
            getView().refresh()
        } else if (state is StudentsFormState.ShowPackageWithConfiguration) {
            showPackageWithConfiguration(state.storePackage, state.configuration)
            getView().setStudentSelected(true)
            getView().refresh()
        } else if (state is StudentsFormState.HideProgress) {
            // Leaving progress also clears any earlier error and re-enables the main button.
            hideError()
            hideProgress()
        } else if (state is StudentsFormState.ShowError) {
            // The error text replaces the earlier one, and the main button stays disabled until a
            // later HideProgress.
            showError(state.message)
            hideProgress()
        } else if (state is StudentsFormState.OpenForm) {
            openStudentForm()
        } else if (state is StudentsFormState.Back) {
            onBackPressed()
        }
    }
}
