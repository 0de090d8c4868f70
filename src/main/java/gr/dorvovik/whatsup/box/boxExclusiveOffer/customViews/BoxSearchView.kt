/*
 * Wraps an EditText in a search field that reports focus, typing, clearing and the keyboard search
 * action to a SearchCompletionBlock. The constructor reads the two text colors first. setupView
 * then reads styled attributes and attaches the focus, clear-button, text and editor listeners.
 * searchState records the last phase set by those listeners, and the text color switches between
 * the empty and filled colors as the content changes.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.SearchViewBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import logging.ErrorLogger
import search.SearchCompletionBlock
import search.SearchState
import util.StringUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

class BoxSearchView : FrameLayout {

    private var hintIconRes: Int = 0
    private var clearIconRes: Int = 0
    private var tintColor: Int = 0
    private var hintText: String? = ""
    var completionBlock: SearchCompletionBlock? = null
    /**
     * Set to DidBeginEditing on focus, and to CloseKeyboard on focus loss or on the keyboard
     * search action.
     */
    private var searchState = SearchState.Search
    private var delayExecutor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private var hasDelay: Boolean = true
    private var inputEnabled: Boolean = true

    private var binding: SearchViewBinding? = null

    private var emptyTextColor = 0
    private var filledTextColor = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = SearchViewBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root())

        emptyTextColor = ContextCompat.getColor(
            getContext(),
            R.color.softGrey
        )
        filledTextColor = ContextCompat.getColor(
            getContext(),
            R.color.dorvovikBlack
        )

        // setupView must run after the colors above are read, because it ends by applying one of
        // them through updateTextColor.
        setupView(attrs)
        binding?.editText?.clearFocus()

        // getString gives null when the hint attribute is absent, and the hint then falls back to
        // empty.
        val hint = SpannableStringBuilder(hintText ?: "")

        binding?.editText?.hint = hint
    }

    /**
     * shutdownNow cancels tasks still queued on the old scheduler. A new one is created because a
     * shut-down executor accepts no further work. Failures are logged rather than thrown.
     */
    private fun recreateExecutor() {
        try {
            delayExecutor.shutdownNow()
            delayExecutor = Executors.newScheduledThreadPool(1)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    private fun applyEmptyTextColor() {
        binding?.editText?.setTextColor(emptyTextColor)
    }

    private fun applyFilledTextColor() {
        binding?.editText?.setTextColor(filledTextColor)
    }

    /**
     * Focus changes are ignored while input is disabled. Gaining focus from any other state
     * reports DidBeginEditing once, with the current text. Losing focus, or gaining it while
     * already in DidBeginEditing, only resets the background and sets CloseKeyboard, without
     * notifying anyone.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!inputEnabled) return
        if (hasFocus) {
            if (searchState != SearchState.DidBeginEditing) {
                searchState = SearchState.DidBeginEditing
                completionBlock?.onSearchEvent(searchState, getSearchText())
                binding?.container?.setBackgroundResource(R.drawable.box_search_container_bg)
                return
            }
        }
        binding?.container?.setBackgroundResource(R.drawable.box_search_container_bg)
        searchState = SearchState.CloseKeyboard
    }

    private fun updateTextColor() {
        val text = binding?.editText?.text
        if (StringUtils.isEmptyText(text.toString())) {
            applyEmptyTextColor()
        } else {
            applyFilledTextColor()
        }
    }

    private fun setupView(attrs: AttributeSet?) {
        // With no attributes, setupView returns before any listener is attached and before the
        // first text color is applied.
        if (attrs == null)
            return
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BoxSearchView, 0, 0)
        try {
            // These are positional indices into the BoxSearchView styleable. Each literal is the
            // resource id used when that attribute is absent.
            hintIconRes = typedArray.getResourceId(2, 2131231518)
            clearIconRes = typedArray.getResourceId(1, 2131230964)
            hintText = typedArray.getString(3)
            tintColor = typedArray.getColor(0,
                    ContextCompat.getColor(DSQApplication.getAppContext(), R.color.softGrey))
        } finally {
            typedArray.recycle()
        }

        binding?.editText?.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        binding?.clearButton?.let { b ->
            b.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // After a tap the button disables itself for 400 ms, so repeat taps in that
                    // window are ignored. It then restores its earlier enabled state.
                    if (!b.isEnabled) return
                    val enabledOld = b.isEnabled
                    b.isEnabled = false
                    Handler().postDelayed({ b.isEnabled = enabledOld }, 400L)
                    // The text is captured before clearing, so onSearchTextChanged receives what
                    // was typed, not the empty result.
                    val txt = getEditText()?.text.toString()
                    val oldHasDelay = hasDelay
                    // hasDelay is false only while the synchronous clear runs. That clear also
                    // fires afterTextChanged, which sends a Search event with empty text.
                    hasDelay = false
                    binding?.editText?.text?.clear()
                    binding?.editText?.requestFocus()
                    hasDelay = oldHasDelay
                    completionBlock?.onSearchTextChanged(txt)
                    // If the text was already empty before the tap, focus is dropped instead of
                    // kept.
                    if (txt.isEmpty()) {
                        binding?.clearButton?.visibility = View.GONE
                        // Toggling focusability drops the current focus
                        binding?.editText?.isFocusableInTouchMode = false
                        binding?.editText?.isFocusable = false
                        binding?.editText?.isFocusableInTouchMode = true
                        binding?.editText?.isFocusable = true
                    } else
                        binding?.clearButton?.visibility = View.GONE
                }
            })
        }

        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including setText and clear. It reports a Search event with
                // the new text and shows the clear button only when there is text. INVISIBLE keeps
                // the button's space in the layout. Then the text is recolored.
                if (!inputEnabled) return
                completionBlock?.onSearchEvent(SearchState.Search, getSearchText())
                val hasText = getSearchText().isNotEmpty()
                if (hasText)
                    binding?.clearButton?.visibility = View.VISIBLE
                else
                    binding?.clearButton?.visibility = View.INVISIBLE

                updateTextColor()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Only the keyboard search action is consumed: it reports CloseKeyboard with empty text
        // and hides the keyboard. Returning false leaves every other action to default handling.
        binding?.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                completionBlock?.onSearchEvent(SearchState.CloseKeyboard, "")
                searchState = SearchState.CloseKeyboard
                val editor: InputMethodManager? =  context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                editor?.hideSoftInputFromWindow(binding?.editText?.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        updateTextColor()
    }

    override fun clearFocus() {
        super.clearFocus()
        binding?.editText?.clearFocus()
    }

    fun getSearchText(): String {
        return binding?.editText?.text.toString()
    }

    /**
     * Swapping the executor discards queued work before the text is cleared. Setting null text
     * still triggers the text watcher.
     */
    fun clearText() {
        recreateExecutor()
        binding?.editText?.setText(null)
    }

    fun getEditText(): EditText? {
        return binding?.editText
    }

    /**
     * Focus is dropped only when the field is empty; with text present, focus is left unchanged.
     */
    fun updateFocusable() {
        binding?.editText?.run {
            if (binding?.editText?.text?.length == 0) {
                // Toggling focusability drops the current focus
                binding?.editText?.isFocusableInTouchMode = false
                binding?.editText?.isFocusable = false
                binding?.editText?.isFocusableInTouchMode = true
                binding?.editText?.isFocusable = true
            }
        }
    }

    fun requestSearchFocus() {
        binding?.editText?.run {
            requestFocus()
        }
    }

    fun setHasDelay(hasDelay: Boolean) {
        this.hasDelay = hasDelay
    }

    fun setHint(value: String) {
        binding?.editText?.run {
            hint = value
        }
    }

    /**
     * setText fires the text watcher, so the completion block gets a Search event for the new
     * value.
     */
    fun setSearchText(value: String) {
        binding?.editText?.run {
            setText(value)
            if (value.isNotEmpty())
                // Puts the cursor after the last character, e.g. "pizza" selects index 5.
                setSelection(text.length)
        }
    }
}
