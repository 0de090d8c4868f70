/*
 * Builds and shows custom dialogs (OK, tutorial, list, two-button and three-button) for an
 * activity that is held through a WeakReference. If no activity is available, nothing happens.
 * Each public show method follows the same path: create a Dialog on the activity, inflate a layout
 * chosen from the caller's id or a default, and fill in the title, message, image and button texts
 * only where values are non-null. It then wires the click and cancel handlers to the caller's
 * callback and passes the view to displayDialog. Every button handler calls the callback first and
 * dismisses the dialog second.
 */
package app.util3

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.listeners.CloseCallback
import app.listeners.DialogListener2
import app.listeners.TermsDialogCallback
import app.listeners.TextCallback
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.models.CustomDialogModel
import java.lang.ref.WeakReference
import util.StringUtils

object DialogFactory {

    // ── OK Dialog ──────────────────────────────────────────────────────────

    @JvmStatic
    fun showOkDialog(
        weakReference: WeakReference<DebugActivity>?,
        dialogLayout: Int,
        imageResource: Int,
        dialogTitle: String?,
        dialogMessage: String?,
        buttonText: String?,
        listener: CloseCallback?
    ) {
        // Returns before anything is created if no reference was passed or the activity has
        // already been collected. Later steps call get() on the reference again rather than
        // keeping a strong reference.
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            // A layout id of -1 selects the default OK layout, and any other value is inflated as
            // given. A custom layout must contain every id looked up below, or the cast throws and
            // the catch block swallows the exception.
            val mInputView = inflateLayout(
                resolveLayoutId(dialogLayout, R.layout.item_custom_ok_dialog),
                weakReference
            )
            // An image resource of -1 or lower leaves the layout's image view as it is; the
            // tutorial dialog hides the view in that case instead.
            if (imageResource > -1) {
                (mInputView.findViewById(R.id.imageView_dialog) as ImageView)
                    .setImageResource(imageResource)
            }
            setDialogTitle(mInputView, dialogTitle)
            setDialogMessage(mInputView, dialogMessage)
            setButtonText(mInputView, buttonText, R.id.dialog_button_text)
            // The handlers receive the same dialog instance that displayDialog shows, so their
            // dismiss calls close the visible dialog.
            bindOkButton(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            // Failures such as a missing view id or a wrong view type end up here. The message
            // goes to standard output and no dialog is shown.
            println(e.message)
        }
    }

    /**
     * Follows the same flow as showOkDialog but accepts any ComponentActivity, so it uses the
     * inflate helper typed for that reference.
     */
    @JvmStatic
    fun showOkDialogForComponent(
        weakReference: WeakReference<ComponentActivity>?,
        dialogLayout: Int,
        imageResource: Int,
        dialogTitle: String?,
        dialogMessage: String?,
        buttonText: String?,
        listener: CloseCallback?
    ) {
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            val mInputView = inflateLayoutForComponent(
                resolveLayoutId(dialogLayout, R.layout.item_custom_ok_dialog),
                weakReference
            )
            if (imageResource > -1) {
                (mInputView.findViewById(R.id.imageView_dialog) as ImageView)
                    .setImageResource(imageResource)
            }
            setDialogTitle(mInputView, dialogTitle)
            setDialogMessage(mInputView, dialogMessage)
            setButtonText(mInputView, buttonText, R.id.dialog_button_text)
            bindOkButton(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    // ── Form Tutorial Dialog ───────────────────────────────────────────────

    @JvmStatic
    fun showTutorialDialog(
        weakReference: WeakReference<DebugActivity>?,
        dialogLayout: Int,
        imageResource: Int,
        dialogTitle: String?,
        dialogMessage: String?,
        buttonText: String?,
        listener: CloseCallback?
    ) {
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            val mInputView = inflateLayout(
                resolveLayoutId(dialogLayout, R.layout.item_custom_dialog_form_tutorial),
                weakReference
            )
            // This view is looked up even when no image is given, so a custom tutorial layout must
            // contain form_tutorial_image.
            val imageView = mInputView.findViewById(R.id.form_tutorial_image) as ImageView
            if (imageResource > -1) {
                imageView.setImageResource(imageResource)
            } else {
                // Without an image the view is set to GONE, which removes it from the layout so
                // the text takes the space instead of an empty gap.
                imageView.visibility = View.GONE
            }
            setDialogTitle(mInputView, dialogTitle)
            setDialogMessage(mInputView, dialogMessage)
            setButtonText(mInputView, buttonText, R.id.dialog_button_text)
            bindOkButton(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    // ── List Dialog ────────────────────────────────────────────────────────

    @JvmStatic
    fun showListDialog(
        weakReference: WeakReference<DebugActivity>?,
        dialogLayout: Int,
        dialogTitle: String?,
        list: java.util.ArrayList<String?>?,
        listener: TextCallback?
    ) {
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            val mInputView = inflateLayout(
                resolveLayoutId(dialogLayout, R.layout.item_custom_list_dialog),
                weakReference
            )
            setDialogTitle(mInputView, dialogTitle)
            // The callback receives the chosen text. The list dialog sets no cancel listener, so
            // back or an outside touch closes it without notifying the callback.
            bindListItems(weakReference, dialog, mInputView, listener, list)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    // ── Three Button Dialog ────────────────────────────────────────────────

    @JvmStatic
    fun showThreeButtonDialog(
        weakReference: WeakReference<DebugActivity>?,
        dialogLayout: Int,
        customDialogModel: CustomDialogModel?,
        listener: TermsDialogCallback?
    ) {
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            val mInputView = inflateLayout(
                resolveLayoutId(dialogLayout, R.layout.item_custom_three_button_dialog),
                weakReference
            )
            // A null model or null fields leave the layout's own texts in place. Note that
            // secondButton fills connect_button_textview and thirdButton fills
            // second_button_textView.
            setDialogTitle(mInputView, customDialogModel?.dialogTitle)
            setDialogMessage(mInputView, customDialogModel?.dialogMessage)
            setButtonText(mInputView, customDialogModel?.firstButton, R.id.first_button_textView)
            setButtonText(mInputView, customDialogModel?.secondButton, R.id.connect_button_textview)
            setButtonText(mInputView, customDialogModel?.thirdButton, R.id.second_button_textView)
            bindThreeButtons(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    // ── Two Button Dialog ──────────────────────────────────────────────────

    @JvmStatic
    fun showTwoButtonDialog(
        weakReference: WeakReference<DebugActivity>?,
        dialogLayout: Int,
        dialogTitle: String?,
        dialogMessage: String?,
        firstButton: String?,
        secondButton: String?,
        listener: DialogListener2?
    ) {
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            // The caller's layout id only selects between two built-in layouts: -2 picks the color
            // buttons layout, and every other value, including -1, picks the default two-button
            // layout.
            val mInputView = inflateLayout(
                getColorButtonsLayout(dialogLayout),
                weakReference
            )
            setDialogTitle(mInputView, dialogTitle)
            setDialogMessage(mInputView, dialogMessage)
            setButtonText(mInputView, firstButton, R.id.first_button_textView)
            setButtonText(mInputView, secondButton, R.id.second_button_textView)
            bindTwoButtons(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Mirrors showTwoButtonDialog for any ComponentActivity, using the ComponentActivity inflate
     * helper.
     */
    @JvmStatic
    fun showTwoButtonDialogForComponent(
        weakReference: WeakReference<ComponentActivity>?,
        dialogLayout: Int,
        dialogTitle: String?,
        dialogMessage: String?,
        firstButton: String?,
        secondButton: String?,
        listener: DialogListener2?
    ) {
        if (weakReference?.get() == null) return
        try {
            val dialog = weakReference?.get()?.let { Dialog(it) }
            val mInputView = inflateLayoutForComponent(
                getColorButtonsLayout(dialogLayout),
                weakReference
            )
            setDialogTitle(mInputView, dialogTitle)
            setDialogMessage(mInputView, dialogMessage)
            setButtonText(mInputView, firstButton, R.id.first_button_textView)
            setButtonText(mInputView, secondButton, R.id.second_button_textView)
            bindTwoButtons(dialog, mInputView, listener)
            displayDialog(dialog, mInputView)
        } catch (e: Exception) {
            println(e.message)
        }
    }

    // ── Shared helpers ─────────────────────────────────────────────────────

    private fun displayDialog(dialog: Dialog?, mInputView: View) {
        // Removing the title must come before setContentView, because the window rejects feature
        // requests once content has been set.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(mInputView)
        // Both an outside touch and back cancel the dialog, which fires the cancel listeners set
        // by bindOkButton, bindTwoButtons and bindThreeButtons.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // The transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    /**
     * An OK tap calls okButtonPressed and then dismisses. dismiss() does not fire the cancel
     * listener, so onCancel runs only after back or an outside touch, not after OK.
     */
    private fun bindOkButton(dialog: Dialog?, mInputView: View, listener: CloseCallback?) {
        val okButton = mInputView.findViewById(R.id.relativeLayout_ok_button)
                as RelativeLayout
        okButton.setOnClickListener { onOkButtonClick(listener, dialog, it) }
        dialog?.setOnCancelListener { onOkDialogCancel(listener, it) }
    }

    /**
     * renew_button drives the left callback and tour_button the right one, so both layouts
     * returned by getColorButtonsLayout must provide these ids as RelativeLayouts.
     */
    private fun bindTwoButtons(dialog: Dialog?, mInputView: View, listener: DialogListener2?) {
        val leftButton = mInputView.findViewById<View>(R.id.renew_button) as RelativeLayout
        val rightButton = mInputView.findViewById<View>(R.id.tour_button) as RelativeLayout

        leftButton.setOnClickListener { onTwoButtonLeftClick(listener, dialog, it) }
        rightButton.setOnClickListener { onRightButtonClick(listener, dialog, it) }
        dialog?.setOnCancelListener { onTwoButtonCancel(listener, it) }
    }

    /**
     * With a null list no adapter is set and only the cancel button responds. Otherwise the
     * adapter wraps the same list the click handler indexes, so a tapped position reads the entry
     * that was shown.
     */
    private fun bindListItems(
        weakReference: WeakReference<DebugActivity>?,
        dialog: Dialog?,
        mInputView: View,
        listener: TextCallback?,
        list: java.util.ArrayList<String?>?
    ) {
        if (list != null) {
            val listView = mInputView.findViewById(R.id.phone_select_list) as ListView
            // If the activity has been collected by this point, the adapter is null and the list
            // shows no rows.
            val adapter = weakReference?.get()?.let {
                ArrayAdapter(
                    it,
                    android.R.layout.simple_list_item_1, list
                )
            }
            listView.adapter = adapter
            listView.setOnItemClickListener { parent, view, position, id ->
                onListItemClick(listener, list, dialog, parent, view, position, id)
            }
        }
        // The cancel button is wired whether or not a list was given.
        mInputView.findViewById<RelativeLayout>(R.id.relativeLayout_cancel_button)
            .setOnClickListener { onListCancelClick(listener, dialog, it) }
    }

    /**
     * renew_button, connect_button and tour_button map to the left, middle and right callback
     * methods respectively. Each tap reports first and then dismisses.
     */
    private fun bindThreeButtons(dialog: Dialog?, mInputView: View, listener: TermsDialogCallback?) {
        val leftButton = mInputView.findViewById<View>(R.id.renew_button) as RelativeLayout
        val middleButton = mInputView.findViewById<View>(R.id.connect_button) as RelativeLayout
        val rightButton = mInputView.findViewById<View>(R.id.tour_button) as RelativeLayout

        leftButton.setOnClickListener { onThreeButtonLeftClick(listener, dialog, it) }
        middleButton.setOnClickListener { onThreeButtonMiddleClick(listener, dialog, it) }
        rightButton.setOnClickListener { onThreeButtonRightClick(listener, dialog, it) }
        dialog?.setOnCancelListener { onThreeButtonCancel(listener, it) }
    }

    // ── Inflate helpers ────────────────────────────────────────────────────

    private fun inflateLayout(
        dialogLayout: Int,
        weakReference: WeakReference<DebugActivity>?
    ): View {
        // The inflater is taken from the activity, so the view picks up that activity's theme.
        val layoutInflater = weakReference?.get()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Passing a null parent means the root element's layout_ attributes are not applied to the
        // inflated view.
        return layoutInflater.inflate(dialogLayout, null)
    }

    private fun inflateLayoutForComponent(
        dialogLayout: Int,
        weakReference: WeakReference<ComponentActivity>?
    ): View {
        val layoutInflater = weakReference?.get()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        return layoutInflater.inflate(dialogLayout, null)
    }

    /**
     * -1 is the only sentinel value here. For example, resolveLayoutId(-1, d) returns d, while 0
     * or -2 are returned unchanged.
     */
    private fun resolveLayoutId(provided: Int, default: Int): Int =
        if (provided == -1) default else provided

    /**
     * For example, -2 gives the color buttons layout, while -1 or any real layout id gives the
     * default layout.
     */
    private fun getColorButtonsLayout(dialogLayout: Int): Int =
        if (dialogLayout == -2) R.layout.item_custom_color_buttons_dialog
        else R.layout.item_custom_not_wu_dialog

    /**
     * A null text keeps whatever the layout defines. A non-null text requires viewId to exist as a
     * TextView, or the cast throws.
     */
    private fun setButtonText(mInputView: View, buttonText: String?, viewId: Int) {
        if (buttonText != null) {
            (mInputView.findViewById(viewId) as TextView).text = buttonText
        }
    }

    private fun setDialogTitle(mInputView: View, dialogTitle: String?) {
        if (dialogTitle != null) {
            (mInputView.findViewById(R.id.textView_title) as TextView).text = dialogTitle
        }
    }

    private fun setDialogMessage(mInputView: View, dialogMessage: String?) {
        if (dialogMessage != null) {
            // Newlines are turned into <br> before the HTML conversion; for example, Hi, newline,
            // there is passed on as Hi<br>there.
            val message =
                StringUtils.htmlToLinkedText(dialogMessage.replace("\n", "<br>"))
            (mInputView.findViewById(R.id.textView_message) as TextView).text = message
        }
    }

    // ── Click handlers ─────────────────────────────────────────────────────

    private fun onOkButtonClick(listener: CloseCallback?, dialog: Dialog?, view: View) {
        // The callback runs before dismiss, while the dialog is still showing. Every click handler
        // below uses this same order.
        listener?.okButtonPressed()
        dialog?.dismiss()
    }

    private fun onTwoButtonLeftClick(listener: DialogListener2?, dialog: Dialog?, view: View) {
        listener?.leftButtonPressed()
        dialog?.dismiss()
    }

    private fun onRightButtonClick(listener: DialogListener2?, dialog: Dialog?, view: View) {
        listener?.rightButtonPressed()
        dialog?.dismiss()
    }

    /**
     * Receives the DialogInterface from the cancel event rather than the captured Dialog.
     */
    private fun onOkDialogCancel(listener: CloseCallback?, dialog: DialogInterface) {
        listener?.onCancel()
        dialog.dismiss()
    }

    private fun onTwoButtonCancel(listener: DialogListener2?, dialog: DialogInterface) {
        listener?.onCancel()
        dialog.dismiss()
    }

    private fun onListItemClick(
        listener: TextCallback?,
        list: java.util.ArrayList<String?>,
        dialog: Dialog?,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Entries are String?, so a null entry is passed to onTextEntered as null.
        listener?.onTextEntered(list[position])
        dialog?.dismiss()
    }

    private fun onListCancelClick(listener: TextCallback?, dialog: Dialog?, view: View) {
        // The cancel button reports through onConfirm, with no text, rather than through onCancel.
        listener?.onConfirm()
        dialog?.dismiss()
    }

    private fun onThreeButtonLeftClick(listener: TermsDialogCallback?, dialog: Dialog?, view: View) {
        listener?.leftButtonPressed()
        dialog?.dismiss()
    }

    private fun onThreeButtonMiddleClick(listener: TermsDialogCallback?, dialog: Dialog?, view: View) {
        listener?.middleButtonPressed()
        dialog?.dismiss()
    }

    private fun onThreeButtonRightClick(listener: TermsDialogCallback?, dialog: Dialog?, view: View) {
        listener?.rightButtonPressed()
        dialog?.dismiss()
    }

    private fun onThreeButtonCancel(listener: TermsDialogCallback?, dialog: DialogInterface) {
        listener?.onCancel()
        dialog.dismiss()
    }
}
