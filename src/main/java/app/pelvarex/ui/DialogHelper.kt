package app.pelvarex.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.CustomInfoAlertDialogListener
import gr.dorvovik.callingtunesv2.data.interfaces.CustomOkDialogListener
import gr.dorvovik.callingtunesv2.data.interfaces.CustomThreeButtonsDialog
import gr.dorvovik.callingtunesv2.data.interfaces.CustomTwoOptionDialogListener
import gr.dorvovik.whatsup.models.CustomDialogModel
import java.lang.ref.WeakReference

object DialogHelper {

    /**
     * Shared by every caller of the object, not per Activity. Only showInfoAlertDialog reads or
     * sets it, so the other dialog kinds can still stack on top of an info alert.
     */
    private var isDialogShowing = false

    /**
     * Shows the info alert dialog with a single button.
     * The [isDialogShowing] guard keeps a second info alert from opening while one is shown.
     */
    public fun showInfoAlertDialog(
        context: WeakReference<Activity>?,
        title: String?,
        body: String?,
        buttonText: String?,
        infoAlertDialogListener: CustomInfoAlertDialogListener? = null,
    ) {
        // A cleared WeakReference means the Activity is gone, so nothing is shown. The guard also
        // drops a second info alert while one is still open, so its listener is never called.
        if (context?.get() == null || isDialogShowing) return
        // The flag is raised before the dialog exists. If any step below throws, the catch prints
        // the message and lowers the flag again, so later info alerts can still be shown.
        isDialogShowing = true

        try {
            // The Activity is read again here because the reference can be cleared between two
            // calls. In that case dialog is null, and every later dialog call is skipped through
            // the safe calls.
            val dialog = context.get()?.let { Dialog(it) }
            val mInputView = inflateView(R.layout.infoAlertDialog, context)

            setDialogTitle(mInputView, title)
            setDialogMessage(mInputView, body)
            setButtonText(mInputView, buttonText, R.id.infoButtonText)
            bindInfoButton(dialog, mInputView, infoAlertDialogListener)

            // Any way of closing, whether a button, back or an outside touch, ends in dismiss, so
            // this is where the guard is reset once the dialog was shown.
            dialog?.setOnDismissListener { resetShowingFlag(it) }
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            // Any failure to build or show the dialog is printed and swallowed. The caller gets no
            // signal and the listener is not called.
            println(e.message)
            isDialogShowing = false
        }
    }

    /** Clears the duplicate-dialog guard once the info alert is dismissed. */
    private fun resetShowingFlag(dialog: DialogInterface) {
        isDialogShowing = false
    }

    /** Wires the info alert button to notify the listener and close the dialog. */
    private fun bindInfoButton(
        dialog: Dialog?,
        mInputView: View,
        infoAlertDialogListener: CustomInfoAlertDialogListener?,
    ) {
        val alertDialog = mInputView.findViewById<LinearLayout>(R.id.infoButtonLayout)
        alertDialog?.setOnClickListener {
            onInfoButtonClick(infoAlertDialogListener, dialog, it)
        }

        // Cancel only dismisses the dialog. Unlike the other dialog kinds, the info listener has
        // no cancel callback.
        dialog?.setOnCancelListener { onInfoCancel(it) }
    }

    private fun onInfoButtonClick(
        infoAlertDialogListener: CustomInfoAlertDialogListener?,
        dialog: Dialog?,
        view: View,
    ) {
        // The listener runs before dismiss, so it can still act while the dialog is on screen.
        infoAlertDialogListener?.onButtonClicked()
        dialog?.dismiss()
    }

    private fun onInfoCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Shows a dialog with a single OK button. A [layoutId] of -1 selects the default OK layout.
     */
    @JvmStatic
    public fun showOkDialog(
        context: WeakReference<Activity>?,
        layoutId: Int,
        title: String?,
        body: String?,
        buttonText: String?,
        okDialogListener: CustomOkDialogListener?,
    ) {
        // Unlike the info alert, there is no duplicate guard here, so repeated calls stack one OK
        // dialog on top of another.
        if (context?.get() == null) return

        try {
            val dialog = context.get()?.let { Dialog(it) }
            // For example, -1 becomes R.layout.okDialog, and any other value is inflated as a
            // layout id unchanged. That layout must still contain the view ids looked up below, or
            // findViewById fails and the catch swallows it.
            val resolvedLayoutId = selectLayoutOrDefault(layoutId, R.layout.okDialog)
            val mInputView = inflateView(resolvedLayoutId, context)

            setDialogTitle(mInputView, title)
            setDialogMessage(mInputView, body)
            setButtonText(mInputView, buttonText, R.id.okButtonText)
            bindOkButton(dialog, mInputView, okDialogListener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /** Binds the OK button and the cancel callback of the dialog. */
    private fun bindOkButton(
        dialog: Dialog?,
        mInputView: View,
        okDialogListener: CustomOkDialogListener?,
    ) {
        val ok = mInputView.findViewById<RelativeLayout>(R.id.okButtonLayout)
        ok?.setOnClickListener { onOkClick(okDialogListener, dialog, it) }

        // A back press or outside touch reports onCancel instead of okButtonPressed, so the
        // listener can tell the two apart.
        dialog?.setOnCancelListener { onOkCancel(okDialogListener, it) }
    }

    private fun onOkClick(
        okDialogListener: CustomOkDialogListener?,
        dialog: Dialog?,
        view: View,
    ) {
        okDialogListener?.okButtonPressed()
        dialog?.dismiss()
    }

    private fun onOkCancel(
        okDialogListener: CustomOkDialogListener?,
        dialog: DialogInterface,
    ) {
        okDialogListener?.onCancel()
        dialog.dismiss()
    }

    /**
     * Shows a two-option dialog; negative [dialogLayoutId] codes select one of the built-in layouts.
     */
    @JvmStatic
    public fun showStaticTwoOptionDialog(
        context: WeakReference<Activity>?,
        dialogLayoutId: Int,
        title: String?,
        body: String?,
        leftButtonText: String?,
        rightButtonText: String?,
        listener: CustomTwoOptionDialogListener?,
    ) {
        if (context?.get() == null) return

        try {
            val dialog = context.get()?.let { Dialog(it) }
            // -3, -2 and -1 pick built-in layouts. Any other value is used as a real layout id,
            // which must provide the left and right button ids.
            val inflatedId = resolveTwoOptionLayout(dialogLayoutId)
            val mInputView = inflateView(inflatedId, context)

            setDialogTitle(mInputView, title)
            setDialogMessage(mInputView, body)
            setButtonText(mInputView, leftButtonText, R.id.firstButtonText)
            setButtonText(mInputView, rightButtonText, R.id.lastButtonText)
            bindTwoOptionButtons(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /** Binds the left and right buttons of a two-option dialog to the matching callbacks. */
    private fun bindTwoOptionButtons(
        dialog: Dialog?,
        mInputView: View,
        listener: CustomTwoOptionDialogListener?,
    ) {
        val leftButton = mInputView.findViewById<RelativeLayout>(R.id.leftButtonLayout)
        val rightButton = mInputView.findViewById<RelativeLayout>(R.id.rightButtonLayout)

        leftButton?.setOnClickListener { onLeftTwoOptionClick(listener, dialog, it) }
        rightButton?.setOnClickListener { onRightTwoOptionClick(listener, dialog, it) }

        dialog?.setOnCancelListener { onTwoOptionCancel(listener, it) }
    }

    private fun onLeftTwoOptionClick(
        listener: CustomTwoOptionDialogListener?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.leftButtonPressed()
        dialog?.dismiss()
    }

    private fun onRightTwoOptionClick(
        listener: CustomTwoOptionDialogListener?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.rightButtonPressed()
        dialog?.dismiss()
    }

    private fun onTwoOptionCancel(
        listener: CustomTwoOptionDialogListener?,
        dialog: DialogInterface,
    ) {
        listener?.onCancel()
        dialog.dismiss()
    }

    /**
     * Shows a two-option dialog whose left button reports [CustomTwoOptionDialogListener.rightButtonPressed]
     * and whose right button reports [CustomTwoOptionDialogListener.leftButtonPressed].
     */
    public fun showTwoOptionDialog(
        context: WeakReference<Activity>?,
        dialogLayoutId: Int,
        title: String?,
        body: String?,
        leftButtonText: String?,
        rightButtonText: String?,
        listener: CustomTwoOptionDialogListener?,
    ) {
        if (context?.get() == null) return

        try {
            val dialog = context.get()?.let { Dialog(it) }
            // This method has no -3 code, so -3 falls through and is used as a layout id. -1 maps
            // to a different layout than in showStaticTwoOptionDialog.
            val inflatedId = resolveAltTwoOptionLayout(dialogLayoutId)
            val mInputView = inflateView(inflatedId, context)

            setDialogTitle(mInputView, title)
            setDialogMessage(mInputView, body)
            setButtonText(mInputView, leftButtonText, R.id.firstButtonText)
            setButtonText(mInputView, rightButtonText, R.id.lastButtonText)
            // This binding is swapped: the physical left button calls rightButtonPressed. Callers
            // that move between the two methods must swap their handlers too.
            bindSwappedTwoOptionButtons(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /** Like [bindTwoOptionButtons], but with the left and right callbacks swapped. */
    private fun bindSwappedTwoOptionButtons(
        dialog: Dialog?,
        mInputView: View,
        listener: CustomTwoOptionDialogListener?,
    ) {
        val leftPrimary = mInputView.findViewById<RelativeLayout>(R.id.leftButtonLayout)
        val rightSecondary = mInputView.findViewById<RelativeLayout>(R.id.rightButtonLayout)

        leftPrimary?.setOnClickListener { onSwappedFirstClick(listener, dialog, it) }
        rightSecondary?.setOnClickListener { onSwappedSecondClick(listener, dialog, it) }

        dialog?.setOnCancelListener { onSwappedTwoOptionCancel(listener, it) }
    }

    private fun onSwappedFirstClick(
        listener: CustomTwoOptionDialogListener?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.rightButtonPressed()
        dialog?.dismiss()
    }

    private fun onSwappedSecondClick(
        listener: CustomTwoOptionDialogListener?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.leftButtonPressed()
        dialog?.dismiss()
    }

    private fun onSwappedTwoOptionCancel(
        listener: CustomTwoOptionDialogListener?,
        dialog: DialogInterface,
    ) {
        listener?.onCancel()
        dialog.dismiss()
    }

    /** Shows a dialog with three buttons whose texts come from [dialogModel]. */
    @JvmStatic
    public fun showThreeButtonDialog(
        context: WeakReference<Activity>?,
        dialogLayoutId: Int,
        dialogModel: CustomDialogModel?,
        buttonListener: CustomThreeButtonsDialog?,
    ) {
        if (context?.get() == null) return

        try {
            val dialog = context.get()?.let { Dialog(it) }
            // Only -3 and -1 are mapped. A value of -2 is passed on as a layout id.
            val inflatedId = resolveThreeButtonLayout(dialogLayoutId)
            val mInputView = inflateView(inflatedId, context)

            setDialogTitle(mInputView, dialogModel?.dialogTitle)
            setDialogMessage(mInputView, dialogModel?.dialogMessage)
            // Any null field in dialogModel, or a null model, leaves the label the layout already
            // shows.
            setButtonText(mInputView, dialogModel?.firstButton, R.id.firstButtonText)
            setButtonText(mInputView, dialogModel?.secondButton, R.id.middleButtonText)
            setButtonText(mInputView, dialogModel?.thirdButton, R.id.lastButtonText)
            bindThreeButtons(dialog, mInputView, buttonListener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /** Binds the left, middle and right buttons of the three-button dialog. */
    private fun bindThreeButtons(
        dialog: Dialog?,
        mInputView: View,
        listener: CustomThreeButtonsDialog?,
    ) {
        val leftButton = mInputView.findViewById<RelativeLayout>(R.id.leftButtonLayout)
        val middleButton = mInputView.findViewById<RelativeLayout>(R.id.middleButtonLayout)
        val rightButton = mInputView.findViewById<RelativeLayout>(R.id.rightButtonLayout)

        leftButton?.setOnClickListener { onLeftThreeButtonClick(listener, dialog, it) }
        middleButton?.setOnClickListener { onMiddleButtonClick(listener, dialog, it) }
        rightButton?.setOnClickListener { onRightButtonClick(listener, dialog, it) }

        dialog?.setOnCancelListener { onThreeButtonsCancel(listener, it) }
    }

    private fun onLeftThreeButtonClick(
        listener: CustomThreeButtonsDialog?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.leftButtonPressed()
        dialog?.dismiss()
    }

    private fun onMiddleButtonClick(
        listener: CustomThreeButtonsDialog?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.middleButtonPressed()
        dialog?.dismiss()
    }

    private fun onRightButtonClick(
        listener: CustomThreeButtonsDialog?,
        dialog: Dialog?,
        view: View,
    ) {
        listener?.rightButtonPressed()
        dialog?.dismiss()
    }

    private fun onThreeButtonsCancel(
        listener: CustomThreeButtonsDialog?,
        dialog: DialogInterface,
    ) {
        listener?.onCancel()
        dialog.dismiss()
    }

    /**
     * Shows the dialog without a title bar and with a transparent window background;
     * it can be cancelled and closes on an outside touch.
     */
    private fun displayDialog(
        dialog: Dialog?,
        mInputView: View,
    ) {
        // requestWindowFeature must run before setContentView, or the platform throws. That
        // exception would end in the caller's catch.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(mInputView)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // The window background is made transparent so that only the inflated layout's own shape
        // is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    /**
     * Maps the negative selector codes onto built-in layouts; any other value is returned as-is.
     */
    private fun resolveTwoOptionLayout(requestedId: Int): Int =
        when (requestedId) {
            -3 -> R.layout.twoOptionDialogAlt
            -2 -> R.layout.sharedTwoOptionDialog
            -1 -> R.layout.twoOptionDialog
            else -> requestedId
        }

    private fun resolveAltTwoOptionLayout(requestedId: Int): Int =
        when (requestedId) {
            -2 -> R.layout.sharedTwoOptionDialog
            -1 -> R.layout.swappedTwoOptionDialog
            else -> requestedId
        }

    private fun resolveThreeButtonLayout(requestedId: Int): Int =
        when (requestedId) {
            -3 -> R.layout.threeButtonDialogAlt
            -1 -> R.layout.threeButtonDialog
            else -> requestedId
        }

    /** Uses [defaultLayout] when callers pass -1; otherwise uses the caller-specified id. */
    private fun selectLayoutOrDefault(
        dialogLayoutId: Int,
        defaultLayout: Int,
    ): Int = if (dialogLayoutId == -1) defaultLayout else dialogLayoutId

    /** Inflates the layout with the LayoutInflater of the referenced Activity. */
    private fun inflateView(
        layoutId: Int,
        context: WeakReference<Activity>?,
    ): View =
        (context?.get()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layoutId, null)

    /** Sets a button label only when a text is given. */
    private fun setButtonText(
        mInputView: View,
        buttonText: String?,
        buttonId: Int,
    ) {
        // A null text keeps the layout's default label. An empty string still overwrites it.
        if (buttonText != null) {
            val button = mInputView.findViewById<TextView>(buttonId)
            button?.text = buttonText
        }
    }

    /** Sets the dialog title only when one is given. */
    private fun setDialogTitle(
        mInputView: View,
        title: String?,
    ) {
        if (title != null) {
            val textView = mInputView.findViewById<TextView>(R.id.dialogTitleText)
            textView?.text = title
        }
    }

    /** Sets the dialog message only when one is given. */
    private fun setDialogMessage(
        mInputView: View,
        body: String?,
    ) {
        if (body != null) {
            val textView = mInputView.findViewById<TextView>(R.id.dialogMessageText)
            textView?.text = body
        }
    }
}
