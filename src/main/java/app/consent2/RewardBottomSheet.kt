/*
 * Shows a reward flow as a bottom sheet, switching one inflated layout between FlowState screens
 * and passing button taps to a DialogListener. create packs the texts, button labels, starting
 * state and dim flag into the arguments Bundle. onCreate copies them into fields, and onCreateView
 * inflates the binding, fills the shared texts and calls showState for the stored state name.
 * showState picks which of the main, GIF success, surprise reward and prompt layouts is visible
 * and wires that screen's buttons. The setters only store values, so they must run before the
 * state that reads them is shown.
 */
package app.consent2

import android.graphics.drawable.Drawable
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import app.binding.DialogCustomBottomSheetBinding
import app.chat.util.hasValue
import app.config.AppConfigStore
import app.listeners.DialogListener
import app.util3.ContextualOfferUtils
import app.util3.ImageLoader
import app.util3.SurpriseRewardHelper

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import gr.dorvovik.whatsup.R

import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

internal class RewardBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Every view access goes through binding?, so calls made before the
     * view is inflated change only fields and no views.
     */
    private var binding: DialogCustomBottomSheetBinding? = null

    /**
     * Text fields filled from the arguments in onCreate. In bindTexts a null leaves the layout's
     * own text in place.
     */
    private var title: String? = null
    private var subTitle: String? = null
    private var description: String? = null
    /**
     * setErrorMessage can replace this after construction. The FAIL state reads it only when
     * shown, so a new message appears on the next showState(FAIL).
     */
    private var failTitle: String? = null
    private var failDescription: String? = null
    private var successDescription: String? = null
    private var seeMoreLink: String? = null
    private var seeMoreTitle: String? = null

    /**
     * When secondButton is null, updateButtons uses the single-button layout; otherwise it uses
     * the two-button layout.
     */
    private var firstButton: String? = null
    private var secondButton: String? = null
    private var failButton: String? = null
    private var successButton: String? = null

    /**
     * Holds the FlowState name rather than the enum. onCreateView maps it back to a state, and
     * dismissIfGifSuccess compares it with the name GIF_SUCCESS.
     */
    private var stateName: String? = null

    /**
     * Resource passed to Glide by loadGif and set by either setSuccessGif method. gifDescription
     * is shown only in GIF_SUCCESS.
     */
    private var gifResId: Int? = null
    private var gifDescription: String? = null
    /**
     * Read by PROMPT and BAF_INVITATION; a null path is passed on as an empty string.
     */
    private var imagePath: String? = null
    /**
     * Subtitle and button label shared by GIF_BOX_SUCCESS and GIF_CONTEST_SUCCESS, both set
     * together by setSuccessGif.
     */
    private var successDescriptionText: SpannableStringBuilder? = null

    private var buttonText: String? = null

    /**
     * Set by setListener, or taken from the host in onAttach. With a null listener every button
     * tap and the dismiss callback do nothing.
     */
    private var listener: DialogListener? = null

    /**
     * When false, onStart clears the window's dim flag so the screen behind the sheet is not
     * darkened.
     */
    private var showDefaultBackgroundDim: Boolean = true

    /**
     * Both flags start false and are only ever set to true. Readers fall back to false with ?:
     * false. secondaryFlag also chooses how PROMPT loads its icon.
     */
    private var primaryFlag: Boolean? = false
    private var secondaryFlag: Boolean? = false

    companion object {

        /**
         * The Bundle lets Android rebuild the fragment with the same values. Optional strings left
         * null are stored as null entries, and getString returns null for them in onCreate.
         */
        fun create(
            title: String,
            subTitle: String? = null,
            description: String,

            failTitle: String,
            failDescription: String? = null,
            successDescription: String? = null,

            firstButton: String,
            failButton: String? = null,
            successButton: String? = null,
            secondButton: String? = null,

            seeMoreLink: String? = null,
            seeMoreTitle: String? = null,

            state: FlowState = FlowState.START,
            showDefaultBackgroundDim: Boolean = true,

            ): RewardBottomSheet {
            val fragment = RewardBottomSheet()
            val args = Bundle()

            args.putString("title", title)
            args.putString("subTitle", subTitle)
            args.putString("description", description)
            args.putString("failTitle", failTitle)
            args.putString("failDescription", failDescription)
            args.putString("successDescription", successDescription)
            args.putString("firstButton", firstButton)
            args.putString("secondButton", secondButton)
            args.putString("failButton", failButton)
            args.putString("successButton", successButton)
            args.putString("seeMoreLink", seeMoreLink)
            args.putString("seeMoreTitle", seeMoreTitle)
            // The enum goes in by name, so FlowState.PROMPT becomes "PROMPT". onCreate reads that
            // string back and onCreateView turns it into the state again.
            args.putString("state", state.name)
            args.putBoolean("showDefaultBackgroundDim", showDefaultBackgroundDim)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Records the state name before touching any views. When the binding is still null, only the
     * name and the surprise counter below are affected.
     */
    fun showState(state: FlowState) {
        this.stateName = state.name

        binding?.apply {

            when (state) {

                // Restores the starting screen: the original title, the title icon, the
                // description with an optional warning, and the button layout from updateButtons.
                FlowState.START -> {
                    mainLayout.visibility = View.VISIBLE
                    gifSuccessLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE


                    dialogTitleBeforeIcon.visibility = View.VISIBLE

                    dialogTitleText.setText(title)

                    dialogTitleFailIcon.visibility = View.GONE
                    dialogTitleSuccessIcon.visibility = View.GONE

                    updateDescription()
                    updateButtons()
                }

                // Hides both button layouts and shows only failButton. updateButtons wired it to
                // onFinish, unless showUpdateState has since wired it to showFeedback.
                FlowState.FAIL -> {
                    mainLayout.visibility = View.VISIBLE
                    gifSuccessLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE

                    dialogTitleBeforeIcon.visibility = View.GONE

                    // failTitle takes the place of title on this screen.
                    dialogTitleText.setText(failTitle)

                    dialogTitleFailIcon.visibility = View.VISIBLE
                    dialogTitleSuccessIcon.visibility = View.GONE

                    dialogMainDescription.setText(failDescription)

                    singleButtonLayout.visibility = View.GONE
                    doubleButtonLayout.visibility = View.GONE

                    failButton.visibility = View.VISIBLE
                    successButton.visibility = View.GONE
                }

                // Works like FAIL, but keeps the original title, shows the success icon and
                // reveals successButton, which updateButtons wired to onRetry.
                FlowState.SUCCESS -> {
                    mainLayout.visibility = View.VISIBLE
                    gifSuccessLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE

                    dialogTitleBeforeIcon.visibility = View.GONE

                    dialogTitleText.setText(title)

                    dialogTitleFailIcon.visibility = View.GONE
                    dialogTitleSuccessIcon.visibility = View.VISIBLE

                    dialogMainDescription.setText(successDescription)

                    singleButtonLayout.visibility = View.GONE
                    doubleButtonLayout.visibility = View.GONE

                    failButton.visibility = View.GONE
                    successButton.visibility = View.VISIBLE
                }

                // Plays the gifResId animation. GifLoadListener closes the sheet after one play or
                // a failed load, and does so only in this state.
                FlowState.GIF_SUCCESS -> {
                    mainLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE

                    gifSuccessLayout.visibility = View.VISIBLE

                    // Text comes from setSuccessGifAndText. If that was never called, the field is
                    // null and the view shows no text.
                    successSubtitleText.text = gifDescription

                    loadGifOnUi(gifIcon)

                    successBoxSubtitleText.visibility = View.GONE
                    boxRewardButton.visibility = View.GONE
                }

                // GIF_BOX_SUCCESS and GIF_CONTEST_SUCCESS share this layout and differ only in
                // what the button does. The GIF does not close either of them, because
                // dismissIfGifSuccess checks for GIF_SUCCESS only.
                FlowState.GIF_BOX_SUCCESS -> {
                    mainLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE

                    gifSuccessLayout.visibility = View.VISIBLE

                    loadGifOnUi(gifIcon)

                    successSubtitleText.visibility = View.GONE

                    successBoxSubtitleText.visibility = View.VISIBLE
                    boxRewardButton.visibility = View.VISIBLE

                    // buttonText comes from setSuccessGif. When it is null, the button keeps its
                    // current label.
                    buttonText?.let {
                        boxRewardButton.setText(it)
                    }

                    successBoxSubtitleText.text = successDescriptionText

                    boxRewardButton.setOnClickListener {
                        listener?.onSkip()
                    }
                }

                FlowState.GIF_CONTEST_SUCCESS -> {
                    mainLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE

                    gifSuccessLayout.visibility = View.VISIBLE

                    loadGifOnUi(gifIcon)

                    successSubtitleText.visibility = View.GONE

                    successBoxSubtitleText.visibility = View.VISIBLE
                    boxRewardButton.visibility = View.VISIBLE

                    buttonText?.let {
                        boxRewardButton.setText(it)
                    }

                    successBoxSubtitleText.text = successDescriptionText

                    boxRewardButton.setOnClickListener {
                        listener?.showCouponTab(true)
                    }
                }

                // The animation comes from the stored surprise reward record through loadGifInto,
                // not from gifResId.
                FlowState.SURPRISE_REWARD -> {
                    surpriseRewardLayout.visibility = View.VISIBLE
                    mainLayout.visibility = View.GONE
                    gifSuccessLayout.visibility = View.GONE

                    promptLayout.visibility = View.GONE

                    rewardSubtitleText.text = successDescription
                    rewardTitleText.text = title
                    // The this@RewardBottomSheet qualifier is needed because, inside
                    // binding.apply, the bare name successButton resolves to the binding's view
                    // and not to the fragment's label string.
                    this@RewardBottomSheet.successButton?.let {
                        rewardButton.setText(it)
                    }

                    rewardGifView.let {
                        loadGifInto(it)
                    }

                    rewardCloseButton.setOnClickListener {
                        dismiss()
                    }

                    rewardButton.setOnClickListener {
                        listener?.onConfirm()
                    }
                }

                // The action button sends both flags to showFeedback; the close button only
                // dismisses.
                FlowState.PROMPT -> {
                    mainLayout.visibility = View.GONE
                    gifSuccessLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.GONE

                    promptLayout.visibility = View.VISIBLE

                    promptSubtitleText.text = description
                    promptTitleText.text = title
                    this@RewardBottomSheet.firstButton?.let {
                        promptButton.setText(it)
                    }

                    // With secondaryFlag false, the raw imagePath goes to loadIconOrHide. With it
                    // true, updateImage first turns the path into a URL.
                    if (secondaryFlag == false) {
                        promptIconView.let {
                            ImageLoader.loadIconOrHide(
                                it,
                                imagePath ?: "")
                        }
                    } else {
                        updateImage()
                    }

                    promptCloseButton.setOnClickListener {
                        dismiss()
                    }

                    promptButton.setOnClickListener {
                        listener?.showFeedback(primaryFlag ?: false, secondaryFlag ?: false)
                    }
                }

                // Reuses the surprise reward layout, but shows description and a still image from
                // imagePath, and its button calls onBack instead of onConfirm.
                FlowState.BAF_INVITATION -> {
                    mainLayout.visibility = View.GONE
                    gifSuccessLayout.visibility = View.GONE
                    surpriseRewardLayout.visibility = View.VISIBLE

                    promptLayout.visibility = View.GONE

                    rewardSubtitleText.text = description
                    rewardTitleText.text = title
                    this@RewardBottomSheet.firstButton?.let {
                        rewardButton.setText(it)
                    }

                    rewardGifView.let {
                        ImageLoader.loadIconOrHide(it, imagePath ?: "")
                    }


                    rewardCloseButton.setOnClickListener {
                        dismiss()
                    }

                    rewardButton.setOnClickListener {
                        listener?.onBack()
                    }
                }


            }
        }

        // Counted even when the views are not created yet.
        if (state == FlowState.SURPRISE_REWARD) {
            // With no host activity, the appearance is not counted.
            activity?.let {
                SurpriseRewardHelper.incrementSurpriseAppearance(it)
            }
        }
    }

    fun setListener(mListener: DialogListener) {
        listener = mListener
    }

    /**
     * RETRY shows failButton with the given label and keeps its current click action. UPDATE does
     * the same but routes the click to showFeedback. NONE hides the button.
     */
    fun setStatus(status: RetryMode, text: String) {
        when (status) {
            RetryMode.RETRY -> {
                showRetryState(text)
            }

            RetryMode.UPDATE -> {
                showUpdateState(text)
            }

            RetryMode.NONE -> {
                hideFirstButton()
            }
        }
    }

    /**
     * The order matters: showRetryState sets the label and visibility first, and then the click is
     * replaced. The replacement stays until updateButtons runs again through bindTexts or the
     * START state.
     */
    private fun showUpdateState(text: String) {
        showRetryState(text)
        binding?.failButton?.setOnClickListener {
            listener?.showFeedback(primaryFlag ?: false, secondaryFlag ?: false)
        }
    }

    private fun showRetryState(text: String) {
        binding?.failButton?.visibility = View.VISIBLE
        binding?.failButton?.setText(text)
    }

    /**
     * Acts on failButton, the same view that setStatus shows.
     */
    fun hideFirstButton() {
        binding?.failButton?.visibility = View.GONE
    }

    /**
     * progressBar is an included layout, so visibility is toggled on its root view.
     */
    fun showLoading() {
        binding?.progressBar?.root?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding?.progressBar?.root?.visibility = View.GONE
    }

    /**
     * Only the field changes. The text on screen updates at the next showState(FAIL).
     */
    fun setErrorMessage(errorMessage: String?) {
        failDescription = errorMessage
    }

    /**
     * Feeds GIF_BOX_SUCCESS and GIF_CONTEST_SUCCESS. Call it before showing either state, or the
     * old values are displayed.
     */
    fun setSuccessGif(gif: Int, successDescription: SpannableStringBuilder, buttonText: String) {
        this.gifResId = gif
        this.successDescriptionText = successDescription
        this.buttonText = buttonText
    }

    fun setSuccessGifAndText(gif: Int, successDescription: String) {
        this.gifResId = gif
        this.gifDescription = successDescription
    }

    /**
     * setImagePath and setImageSource both assign imagePath, so whichever is called last wins.
     */
    fun setImagePath(path: String) {
        this.imagePath = path
    }

    fun setImageSource(path: String) {
        this.imagePath = path
    }

    fun enablePrimaryFlag() {
        primaryFlag = true
    }

    fun enableSecondaryFlag() {
        secondaryFlag = true
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Needs a host activity; when activity is null, no dialog is shown. The fixed tag names the
     * dialog in the fragment manager.
     */
    private fun showSeeMoreDialog(title: String, description: String) {
        val dialog = SeeMoreDialog.newInstance(title, description)
        activity?.supportFragmentManager?.let {
            dialog.show(it, "SEE_MORE_DIALOG")
        }
    }

    /**
     * Called from Glide callbacks, outside the normal fragment call order. Any exception from
     * dismiss is caught and only its message printed.
     */
    private fun dismissIfGifSuccess() {
        try {
            if (stateName == FlowState.GIF_SUCCESS.name) {
                dismiss()
            }
        } catch (e: Exception) {
            println(e.message);
        }
    }

    /**
     * A listener set through setListener before attach takes priority. Otherwise the host context
     * is used if it implements DialogListener, and as? yields null if it does not.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (listener == null)
            listener = context as? DialogListener
    }

    /**
     * Applies the frameless bottom sheet style before the dialog is built. A missing state
     * argument falls back to START.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)

        arguments?.let {
            title = it.getString("title", null)
            subTitle = it.getString("subTitle", null)
            description = it.getString("description", null)
            failTitle = it.getString("failTitle", null)
            failDescription = it.getString("failDescription", null)
            successDescription = it.getString("successDescription", null)

            seeMoreLink = it.getString("seeMoreLink", null)
            seeMoreTitle = it.getString("seeMoreTitle", null)

            firstButton = it.getString("firstButton", null)
            secondButton = it.getString("secondButton", null)
            failButton = it.getString("failButton", null)
            successButton = it.getString("successButton", null)

            stateName = it.getString("state", FlowState.START.name)

            showDefaultBackgroundDim = it.getBoolean("showDefaultBackgroundDim", true)
        }
    }

    /**
     * bindTexts runs before the state switch, so shared texts and buttons are filled first and the
     * chosen state then overrides what it needs.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogCustomBottomSheetBinding.inflate(inflater, container, false)

        val view = binding?.root
        val dialog = this.dialog

        // Lets a tap outside the sheet cancel it. The safe call skips this when no dialog exists.
        dialog?.setCanceledOnTouchOutside(true)

        bindTexts()

        // If the stored name matches no case, the layout stays as inflated, with only the texts
        // and buttons from bindTexts.
        when (stateName) {
            FlowState.SUCCESS.name -> showState(FlowState.SUCCESS)
            FlowState.FAIL.name -> showState(FlowState.FAIL)
            FlowState.PROMPT.name -> showState(FlowState.PROMPT)
            FlowState.GIF_SUCCESS.name -> showState(FlowState.GIF_SUCCESS)
            FlowState.START.name -> showState(FlowState.START)
            FlowState.GIF_BOX_SUCCESS.name -> showState(FlowState.GIF_BOX_SUCCESS)
            FlowState.GIF_CONTEST_SUCCESS.name -> showState(FlowState.GIF_CONTEST_SUCCESS)
            FlowState.SURPRISE_REWARD.name -> showState(FlowState.SURPRISE_REWARD)
            FlowState.BAF_INVITATION.name -> showState(FlowState.BAF_INVITATION)

        }

        return view
    }

    /**
     * Runs after the base dismiss handling for every close path, including the close buttons and
     * the automatic close after the GIF.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window is available by onStart, so the dim flag is cleared here rather than in
        // onCreate.
        if (!showDefaultBackgroundDim) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Wires the shared close button, the see-more link and the default buttons. Any text field
     * that is null keeps the layout's placeholder.
     */
    private fun bindTexts() {
        binding?.apply {
            subTitle?.let {
                dialogSubTitleText.setText(it)
            }

            description?.let {
                dialogMainDescription.setText(it)
            }

            title?.let {
                dialogTitleText.setText(it)
            }
            dialogCloseButton.setOnClickListener {
                dismiss()
            }

            updateSeeMoreLink()
            updateButtons()
        }
    }

    /**
     * When terms are accepted, a newline and the warning resource are appended. For example,
     * "Claim now" becomes "Claim now\n" followed by the warning; otherwise the description is
     * shown as is.
     */
    private fun updateDescription() {
        val tokenWarning = if (AppConfigStore.getInstance().isTermsAccepted) {
            "\n" + context?.resources?.getText(R.string.roaming_token_warning_text)
        } else ""

        binding?.apply {
            dialogMainDescription.text = description + tokenWarning
        }
    }

    private fun updateSeeMoreLink() {
        // The link button appears only when both the link and its title are set. On click it
        // passes seeMoreTitle as the title and seeMoreLink as the second argument.
        if (seeMoreLink != null && seeMoreTitle != null) {
            binding?.apply {
                seeMoreButton.visibility = View.VISIBLE
                seeMoreButton.setOnClickListener {
                    showSeeMoreDialog(seeMoreTitle!!, seeMoreLink!!)
                }
            }
        } else {
            binding?.apply {
                seeMoreButton.visibility = View.GONE
            }
        }
    }

    /**
     * Sets the default button layout. Fail and success buttons start hidden, and only FAIL and
     * SUCCESS reveal them. Clicks map as follows: main or first to onClose, second to onCancel2,
     * fail to onFinish, success to onRetry.
     */
    private fun updateButtons() {
        binding?.apply {

            failButton.visibility = View.GONE
            successButton.visibility = View.GONE

            // The qualifier reads the fragment's label field; inside apply the bare name would
            // resolve to the binding's button view.
            if (this@RewardBottomSheet.secondButton == null) {
                singleButtonLayout.visibility = View.VISIBLE
                doubleButtonLayout.visibility = View.GONE

                this@RewardBottomSheet.firstButton?.let {
                    mainButton.setText(it)
                }
                mainButton.setOnClickListener {
                    listener?.onClose()
                }
            } else {
                singleButtonLayout.visibility = View.GONE
                doubleButtonLayout.visibility = View.VISIBLE

                this@RewardBottomSheet.firstButton?.let {
                    firstButton.setText(it)
                }
                this@RewardBottomSheet.secondButton?.let {
                    secondButton.setText(it)
                }

                firstButton.setOnClickListener {
                    listener?.onClose()
                }

                secondButton.setOnClickListener {
                    listener?.onCancel2()
                }
            }

            // Labels and clicks are set even while the buttons are hidden, so a later FAIL or
            // SUCCESS screen shows them ready.
            this@RewardBottomSheet.failButton?.let {
                failButton.setText(it)
            }
            this@RewardBottomSheet.successButton?.let {
                successButton.setText(it)
            }

            failButton.setOnClickListener {
                listener?.onFinish()
            }

            successButton.setOnClickListener {
                listener?.onRetry()
            }
        }
    }

    // Shows the prompt icon from the resolved image address, or hides it when the path is unusable.
    private fun updateImage() {
        // The first test passes for a null or non-empty path, so an empty string goes to the
        // hidden branch; hasValue decides the remaining cases.
        if (imagePath?.isEmpty() != true && imagePath.hasValue()) {
            binding?.promptIconView?.visibility = View.VISIBLE
            binding?.promptIconView?.let {
                // The path goes through getImageUrl with a fixed placement key, then through
                // getDensityImageUrl, and the resulting address is loaded.
                ImageLoader.loadPicassoImage(
                    it,
                    ContextualOfferUtils.getDensityImageUrl(
                        ContextualOfferUtils.getImageUrl(imagePath ?: "", "WHATS_UP_BOTTOMSHEET_IP")
                    )
                )
            }
            // Returning here keeps the icon from being hidden by the line below.
            return
        }
        binding?.promptIconView?.visibility = View.GONE
    }

    /**
     * Uses a bundled asset when assetImageExists reports one, otherwise a remote URL. A missing
     * reward gives an empty path. No listener is attached, so the play count is not limited and
     * this animation never closes the sheet.
     */
    private fun loadGifInto(imageView: ImageView) {
        val surpriseReward = activity?.let { SurpriseRewardHelper.getSurpriseReward(it) }

        if (ImageLoader.assetImageExists(surpriseReward?.gifUrl)) {
            Glide.with(this)
                .asGif()
                .load(ImageLoader.getAssetImageUri(surpriseReward?.gifUrl))
                .into(imageView)
        } else {
            Glide.with(this)
                .asGif()
                .load(ImageLoader.getImageUrl(surpriseReward?.gifUrl ?: ""))
                .into(imageView)
        }
    }

    /**
     * Posts the load to the UI thread through the host activity. With no activity attached,
     * nothing is loaded.
     */
    private fun loadGifOnUi(imageView: ImageView) {
        activity?.runOnUiThread {
            loadGif(imageView)
        }
    }

    // Plays the GIF once; when it ends or fails to load, a GIF_SUCCESS sheet closes itself.
    private class GifLoadListener(
        private val sheet: RewardBottomSheet,
    ) : RequestListener<GifDrawable> {

        /**
         * Returning false lets Glide go on with its own failure handling for the target.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean,
        ): Boolean {
            sheet.dismissIfGifSuccess()
            return false
        }

        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean,
        ): Boolean {
            // A loop count of one makes the animation end, which fires the callback. Returning
            // false lets Glide hand the drawable to the view as usual.
            resource.setLoopCount(1)
            resource.registerAnimationCallback(GifAnimationCallback(sheet))
            return false
        }

        /**
         * Holds the sheet so that the end of the animation can close it.
         */
        private class GifAnimationCallback(
            private val sheet: RewardBottomSheet,
        ) : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                sheet.dismissIfGifSuccess()
            }
        }
    }

    /**
     * gifResId is passed as the model, and AUTOMATIC lets Glide choose the disk caching. The
     * listener limits playback and closes GIF_SUCCESS sheets.
     */
    private fun loadGif(imageView: ImageView) {
        Glide.with(this)
            .asGif()
            .load(gifResId)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
            .listener(GifLoadListener(this))
            .into(imageView)
    }
}
