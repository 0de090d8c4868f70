/*
 * Wraps a Compose text field in a FrameLayout so XML layouts and view code can use it like an
 * EditText. Construction inflates a layout holding a ComposeView, reads the XML attributes into
 * private fields, then renders once. From then on, every property setter stores its value and
 * calls updateView, which replaces the whole composition with a DobInputField built from the
 * current fields. Text typed into the field flows back through onValueChange into text and the
 * text-change listener. IME actions run through keyboardActions, which hide the keyboard or move
 * focus to the next sibling field before running the caller's action.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import android.content.Context
import android.os.Handler
import android.text.InputType
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import gr.dorvovik.whatsup.R

/**
 * Implementation of TextInputFields for legacy Android views.
 * It creates a new Compose viewTree and renders a DobInputField.
 * It is responsible for mapping the Xml fields in one and adding any updates in the other.
 */
class CustomEditTextImplementation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sentinel default for the typed-array reads in readAttributes; a result equal to it means the
     * attribute was absent, so the matching field keeps its default.
     */
    private val noValue = -1
    /**
     * Alpha applied by setEnabled: 0.7 while disabled, 1 while enabled.
     */
    private val disabledAlpha = 0.7f
    private val enabledAlpha = 1f
    /**
     * Each single-attribute array in readAttributes holds one entry, so its value is always read
     * at index 0.
     */
    private val defaultIndex = 0

    /**
     * Only imeAction is read from here, in updateView. It defaults to Next, so a field with no
     * imeOptions in XML shows a Next key that calls focusNext.
     */
    private var keyboardOptions = ImeOptions.Default.copy(
        imeAction = ImeAction.Next
    )
    /**
     * Keyboard type and capitalization built by setupInputType; its own imeAction is replaced in
     * updateView by the one held in keyboardOptions.
     */
    private var inputType: KeyboardOptions = KeyboardOptions.Default
    /**
     * Mirrors the last focus state reported by DobInputField through the focus callback in
     * updateView.
     */
    private var hasFocus: Boolean = false

    /**
     * A custom non-standard height of the text field.
     */
    private var fixedHeight: Dp? = null

    fun getFixedHeight(): Dp? = fixedHeight

    /**
     * Stores the height and re-renders with shouldUpdate left false, unlike most property setters
     * here, which pass true.
     */
    fun setFixedHeight(height: Dp) {
        fixedHeight = height
        updateView()
    }

    /**
     * Most property setters below follow one pattern: store the value, then rebuild the
     * composition with shouldUpdate = true.
     */
    var alignMessageWithText: Boolean = false
        set(value) {
            field = value
            updateView(true)
        }

    /**
     * JvmName gives Java callers getIsSuccess/setIsSuccess instead of the isSuccess/setSuccess
     * names Kotlin generates for an is-prefixed property.
     */
    @get:JvmName("getIsSuccess")
    @set:JvmName("setIsSuccess")
    var isSuccess: Boolean = false
        set(value) {
            field = value
            updateView(true)
        }

    @get:JvmName("getIsError")
    @set:JvmName("setIsError")
    var isError: Boolean = false
        set(value) {
            field = value
            updateView(true)
        }

    private var backgroundColor: Color = Color.White

    fun setUpBackgroundColor(color: Color) {
        backgroundColor = color
        updateView()
    }

    /**
     * Also written by onValueChange in updateView as the user types, so reading it returns the
     * latest typed value.
     */
    var text = ""
        set(value) {
            field = value
            updateView(true)
        }

    var placeholder = ""
        set(value) {
            field = value
            updateView(true)
        }

    var label = ""
        set(value) {
            field = value
            updateView(true)
        }

    var readOnly: Boolean = false
        set(value) {
            field = value
            updateView(true)
        }

    /**
     * Replaced by setOnKeyboardAction. It stays KeyboardActions.Default when the view is built
     * without XML attributes, because only readAttributes installs the default handlers.
     */
    private var keyboardActions = KeyboardActions.Default
    /**
     * Set from android:digits only when that string is non-empty; passed to DobInputField as
     * availableCharacters.
     */
    private var digits: String? = null
    /**
     * Set from android:maxLength; null when the attribute is absent.
     */
    private var maxLength: Int? = null
    var maxLines: Int = 1
        set(value) {
            field = value
            updateView(true)
        }

    /**
     * Unlike the other message setters, this one re-renders with shouldUpdate false.
     */
    var error: String? = null
        set(value) {
            field = value
            updateView()
        }

    var info: String? = null
        set(value) {
            field = value
            updateView(true)
        }

    var success: String? = null
        set(value) {
            field = value
            updateView(true)
        }

    var warning: String? = null
        set(value) {
            field = value
            updateView(true)
        }

    private var onFocusChangeListener: ((Boolean) -> Unit)? = null

    fun setOnFocusChangeListener(onFocusChanged: ((Boolean) -> Unit)?) {
        onFocusChangeListener = onFocusChanged
    }

    /**
     * Drawable resource ids. Assigning them does not re-render, so a new value shows on the next
     * updateView call, wrapped in a DobImageSource.
     */
    var endDrawable: Int? = null

    var startDrawable: Int? = null

    /**
     * Styles for the ui to respect and render.
     */
    private var style: DobTextFieldStyle = DobTextFieldStyle.DEFAULT

    fun setStyle(style: DobTextFieldStyle) {
        this.style = style
        updateView(true)
    }

    /**
     * Called when the end icon is clicked.
     */
    private var onEndIconClicked: (() -> Unit)? = null

    fun setOnEndIconClicked(callback: () -> Unit) {
        onEndIconClicked = callback
        updateView(true)
    }

    /**
     * Called when the start icon is clicked.
     */
    private var onStartIconClicked: (() -> Unit)? = null

    fun setOnStartIconClicked(callback: () -> Unit) {
        onStartIconClicked = callback
        updateView(true)
    }

    /**
     * Assigned in init before readAttributes runs, because the property setters that
     * readAttributes calls already render into this view.
     */
    protected var composeView: ComposeView

    init {
        // Inflated with a null root, so the layout params of the root tag are not applied before
        // addView attaches it to this FrameLayout.
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.edit_text_compose, null)
        addView(inflatedView)
        // The !! makes construction fail at once if the layout has no ComposeView with that id.
        composeView = inflatedView.findViewById<ComposeView>(R.id.composeView)!!
        readAttributes(attrs)
        // Renders once more after all attributes are in place; this also covers the case where
        // attrs is null and no setter ran.
        updateView()
    }

    /**
     * Both callbacks are forwarded to DobInputField on each render. Their setters store them
     * without re-rendering, so they reach the composition on the next updateView.
     */
    private var onTextChangeListener: ((String) -> Unit)? = null
    private var onTextChangeValidations: ((String) -> Boolean)? = null

    fun setOnTextChangeListener(callback: (String) -> Unit) {
        onTextChangeListener = callback
    }

    fun setOnTextChangeValidations(validationCallback: (String) -> Boolean) {
        onTextChangeValidations = validationCallback
    }

    /**
     * Each read returns a sentinel (noValue, null or empty) when its attribute is absent, and the
     * field then keeps its default. Assigning text, placeholder, label and maxLines goes through
     * their setters, so each of those assignments re-renders.
     */
    private fun readAttributes(attrSet: AttributeSet?) {
        if (attrSet == null) return //no attributes to read.
        val textFromXml =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.text)).getText(
                defaultIndex
            )
        val hintFromXml =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.hint)).getText(
                defaultIndex
            )

        // obtain custom attributes to read.
        var placeholderFromXml: String? = null
        var heightDpFromXml: Dp? = null
        // Index 0 of R.styleable.attrIdArray58 is read as a dimension and index 1 as the
        // placeholder string. The array is recycled in finally, so it is released even if a read
        // throws.
        context.theme.obtainStyledAttributes(attrSet, R.styleable.attrIdArray58, 0, 0).apply {
            try {
                placeholderFromXml = getString(1)
                // getDimension returns pixels, and dividing by density gives dp. For example, 96px
                // at density 2.0 gives 48dp. An absent attribute returns -1, which gives a
                // negative dp and so null.
                heightDpFromXml =
                    getDimension(0, noValue.toFloat()).let { px ->
                        val displayMetrics: DisplayMetrics = resources.displayMetrics
                        val dp: Float = px / displayMetrics.density
                        if (dp >= 0) Dp(dp) else null
                    }
            } finally {
                recycle()
            }
        }
        val enabled =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.enabled))
                .getBoolean(defaultIndex, true)
        val imeOptions =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.imeOptions))
                .getInt(defaultIndex, noValue)
        val inputType =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.inputType))
                .getInt(defaultIndex, noValue)
        val endIcon =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.drawableRight))
                .getResourceId(defaultIndex, noValue)
        val startIcon =
            context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.drawableLeft))
                .getResourceId(defaultIndex, noValue)
        val digits = context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.digits))
            .getString(defaultIndex)
        val maxLength = context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.maxLength))
            .getInt(defaultIndex, noValue)
        val maxLinesArray = context.obtainStyledAttributes(attrSet, intArrayOf(android.R.attr.maxLines))
        val maxLines = maxLinesArray.getInt(defaultIndex, noValue)

        // setup value / action handlers using the attributes.
        fixedHeight = heightDpFromXml
        // A null XML value becomes an empty string, matching the non-null property type.
        text = textFromXml?.toString() ?: ""
        placeholder = placeholderFromXml ?: ""
        label = hintFromXml?.toString() ?: ""
        // Goes through the overridden setEnabled, which also sets alpha and re-renders.
        isEnabled = enabled

        // setupImeOptions and setupInputType do not re-render on their own. The updateView inside
        // setOnKeyboardAction, called at the end of this method, puts their results on screen.
        if (imeOptions != noValue) {
            setupImeOptions(imeOptions)
        }
        if (inputType != noValue) {
            // A text variation or flag is one above its case label in setupInputType (the text
            // class, 1), so subtracting 1 makes it match (e.g. textPersonName 0x61 becomes 0x60,
            // TYPE_TEXT_VARIATION_PERSON_NAME); another class (number, phone) is its own case
            // label. Values that match no case leave the keyboard options unchanged.
            setupInputType(if (inputType and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT) inputType - 1 else inputType)
        }
        if (startIcon != noValue) {
            startDrawable = startIcon
        }
        if (endIcon != noValue) {
            endDrawable = endIcon
        }
        // An empty digits string is treated like an absent one, leaving digits null.
        if (!digits.isNullOrEmpty()) {
            this.digits = digits
        }
        if (maxLength != noValue) {
            this.maxLength = maxLength
        }
        if (maxLines != noValue) {
            this.maxLines = maxLines
        }
        // Installs the standard keyboard handlers with an empty caller action, so IME keys hide
        // the keyboard or move focus even if no action is ever set.
        setOnKeyboardAction {  }
        maxLinesArray.recycle()
    }

    /**
     * Moves the focus to the next editText in Hierarchy.
     */
    private fun focusNext() {
        // Steps forward only among direct siblings in the same parent. If this field is child 2 of
        // 5, child 3 gets focus, but only when it is also a CustomEditTextImplementation;
        // otherwise focus is simply cleared. Without a ViewGroup parent, nothing happens.
        val parent = parent as? ViewGroup ?: return

        val index = parent.indexOfChild(parent.focusedChild)
        this.clearFocus()
        // After the View focus is cleared, this render passes setFocus = false to the composable.
        this.updateView(false, false)
        if (parent.childCount > index + 1 && index + 1 >= 0) {
            val nextChild = parent.getChildAt(index + 1)

            if (nextChild is CustomEditTextImplementation) {
                nextChild.requestFocus()
                nextChild.updateView(false,true)
                // After the immediate render with setFocus = true, a second plain render is posted
                // 100 ms later. The no-argument Handler posts to the Looper of the calling thread.
                Handler().postDelayed({ refreshChild(nextChild) }, 100)

            }
        }
    }

    private fun refreshChild(nextChild: CustomEditTextImplementation) {
        nextChild.updateView()
    }


    /**
     * Clears focus and re-renders with shouldUpdate true and setFocus false, then asks the
     * InputMethodManager to hide the soft keyboard for this window.
     */
    private fun hideKeyboard() {
        this.clearFocus()
        this.updateView(true, false)
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            windowToken, 0
        ) ?: return
    }

    /**
     * Every call builds a new DobInputField from the current field values via setContent, so a
     * change to any field reaches the screen only through this method. shouldUpdate and setFocus
     * are only forwarded; the default null for setFocus passes no focus request either way.
     */
    internal fun updateView(shouldUpdate: Boolean = false, setFocus: Boolean? = null) {
        composeView.setContent {
            // On each edit, assigning text runs its setter, which renders with shouldUpdate true.
            // The listener then sees the new value, and a final render with shouldUpdate false
            // follows.
            DobInputField(
                text = text,
                placeholder = placeholder,
                label = label,
                keyboardOptions = inputType.copy(imeAction = keyboardOptions.imeAction),
                maxLines = maxLines,
                keyboardActions = keyboardActions,
                onValueChange = { text = it; onTextChangeListener?.invoke(text); updateView() },
                valueValidations = onTextChangeValidations,
                isEnabled = isEnabled,
                isReadOnly = readOnly,
                maxLength = maxLength,
                info = info,
                warning = warning,
                success = success,
                isError = isError,
                isSuccess = isSuccess,
                error = error,
                startDrawable = startDrawable?.let { source -> DobImageSource(source) },
                endDrawable = endDrawable?.let { source -> DobImageSource(source) },
                styles = style,
                shouldUpdate = shouldUpdate,
                onEndIconClicked = onEndIconClicked,
                onStartIconClicked = onStartIconClicked,
                availableCharacters = this.digits,
                setFocus = setFocus,
                fixedHeight = fixedHeight,
                onFocusChangeListener = {
                    hasFocus = it //updating the internal has focus value before parent.
                    onFocusChangeListener?.invoke(it)
                }
            )
        }
    }

    /**
     * Alpha gives the disabled look on the View side, and the re-render passes the new isEnabled
     * to the composable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) enabledAlpha else disabledAlpha
        updateView()
    }

    /**
     * Setting an action with this method hides the keyboard (or moves the focus
     * to the next field on next) before running the action.
     */
    fun setOnKeyboardAction(runAfter: () -> Unit) {
        // Done, Go, Search and Send hide the keyboard and Next moves focus, each before runAfter.
        // Previous has no handler.
        keyboardActions =
            KeyboardActions(onDone = {
                this@CustomEditTextImplementation.hideKeyboard(); runAfter() },
                onGo = { this@CustomEditTextImplementation.hideKeyboard(); runAfter() },
                onNext = {
                    this@CustomEditTextImplementation.focusNext();
                    runAfter()
                },
                onPrevious = null,
                onSearch = { this@CustomEditTextImplementation.hideKeyboard(); runAfter() },
                onSend = { this@CustomEditTextImplementation.hideKeyboard(); runAfter() })
        updateView()
    }

    /**
     * Only the four listed action values match. Any other value, including one with IME flags
     * or-ed in, leaves keyboardOptions as it was.
     */
    fun setupImeOptions(imeOption: Int) {
        when (imeOption) {
            EditorInfo.IME_ACTION_GO -> keyboardOptions =
                ImeOptions.Default.copy(imeAction = ImeAction.Go)

            EditorInfo.IME_ACTION_SEARCH -> keyboardOptions =
                ImeOptions.Default.copy(imeAction = ImeAction.Search)

            EditorInfo.IME_ACTION_NEXT -> keyboardOptions =
                ImeOptions.Default.copy(imeAction = ImeAction.Next)

            EditorInfo.IME_ACTION_DONE -> keyboardOptions =
                ImeOptions.Default.copy(imeAction = ImeAction.Done)
        }
    }

    /**
     * Only exact matches change inputType. Each match copies the current inputType, so a
     * capitalization set by an earlier call stays when a later call changes only the keyboard
     * type.
     */
    fun setupInputType(_inputType: Int) {
        when (_inputType) {
            InputType.TYPE_CLASS_TEXT -> inputType =
                inputType.copy(keyboardType = KeyboardType.Text)

            InputType.TYPE_CLASS_NUMBER -> inputType =
                inputType.copy(keyboardType = KeyboardType.Number)

            InputType.TYPE_CLASS_PHONE -> inputType =
                inputType.copy(keyboardType = KeyboardType.Phone)

            // InputType flag and variation constants overlap in value across classes, so a
            // combined XML inputType matches at most one branch. The number password keeps its
            // class, as init passes number values whole; without it, it would equal a text URI
            // (TYPE_TEXT_VARIATION_URI) with the text class taken off.
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD -> inputType =
                inputType.copy(keyboardType = KeyboardType.NumberPassword)

            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS -> inputType =
                inputType.copy(keyboardType = KeyboardType.Email)

            InputType.TYPE_TEXT_VARIATION_PERSON_NAME -> inputType =
                inputType.copy(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text
                )

            InputType.TYPE_TEXT_VARIATION_PASSWORD -> inputType =
                inputType.copy(keyboardType = KeyboardType.Password)

            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS -> inputType =
                inputType.copy(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text
                )

            InputType.TYPE_TEXT_FLAG_CAP_WORDS -> inputType =
                inputType.copy(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text
                )

            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES -> inputType =
                inputType.copy(
                    capitalization = KeyboardCapitalization.Sentences,
                    keyboardType = KeyboardType.Text
                )
        }
    }
}
