/*
 * Wraps a screen's content in a base layout that holds a floating chat button, and opens the chat
 * web view activity from it. addChatButton wires the button's touch handling. A tap opens the chat
 * and snaps the button to the nearer side edge. A drag moves the button within the display and
 * snaps it to an edge on release. The resulting position is written to the shared
 * BaseActivity.positionX/positionY and reapplied by loadChatButtonPosition shortly after a new
 * layout is built. inflateLayout and wrapWithChatButton must call addChatButton first, because it
 * returns the container that the screen content goes into.
 */
package app.chat.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.config.AppConfigStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.chatbot.ui.ChatBotWebViewActivity
import ui.dpToPx

/**
 * Top-level, so one detector is shared by all activities; each addChatButton call replaces it.
 */
var gestureDetector: GestureDetector? = null
    private set

@SuppressLint("ClickableViewAccessibility")
private fun BaseActivity.addChatButton(baseLayout: View): FrameLayout {
    // Both casts throw ClassCastException if activity_base declares these ids with other view
    // types.
    val contentContainer = baseLayout.findViewById<View>(R.id.base_fragment_container) as FrameLayout
    layout = baseLayout.findViewById<View>(R.id.fab_support_button) as RelativeLayout

    layout?.setOnClickListener { onChatButtonClick(it) }

    gestureDetector = GestureDetector(this, SingleTapListener())
    // Captured by the listener below; set by ACTION_MOVE and cleared by a tap or by the UP that
    // ends a drag.
    var drag = false
    layout?.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            val parentLeft = 0f
            // Rightmost x that keeps the whole button on screen; centerX is half of it and is the
            // snapping threshold for the button's left edge.
            val parentRight = (width - v.width).toFloat()
            val centerX = (parentRight - parentLeft) / 2

            val parentTop = 0f
            val parentBottom = height.toFloat()
            Log.e("Action", event.action.toString())
            // True when SingleTapListener reports a tap-up. For example, with a 1080 px wide
            // display and a 160 px button, parentRight is 920 and centerX is 460, so v.x 500 snaps
            // to 920 minus 8 dp.
            return if (gestureDetector?.onTouchEvent(event) == true) {
                openChat(this@addChatButton,this@addChatButton)
                drag = false
                when {
                    v.x > centerX -> {
                        val newX = parentRight - dpToPx(
                            this@addChatButton, 8f
                        )
                        v.animate().x(newX).setDuration(200).start()
                        BaseActivity.positionX = newX
                    }
                    else -> {
                        val newX = parentLeft + dpToPx(this@addChatButton, 8f)
                        v.animate().x(newX).setDuration(200).start()
                        BaseActivity.positionX = newX
                    }
                }
                BaseActivity.positionY = v.y
                true
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // During a gesture these fields hold the finger's offset from the button's
                        // corner, not a position. For example, rawX 300 with v.x 250 stores 50, so
                        // moving the finger to 400 puts v.x at 350 without a jump.
                        BaseActivity.positionX = event.rawX - v.x
                        BaseActivity.positionY = event.rawY - v.y
                    }
                    // A non-tap release snaps to the nearer edge and overwrites the offset with
                    // the saved position.
                    MotionEvent.ACTION_UP -> {
                        when {
                            v.x > centerX -> {
                                val newX = parentRight - dpToPx(
                                    this@addChatButton, 8f
                                )
                                v.animate().x(newX).setDuration(200).start()
                                BaseActivity.positionX = newX
                            }
                            else -> {
                                val newX = parentLeft + dpToPx(this@addChatButton, 8f)
                                v.animate().x(newX).setDuration(200).start()
                                BaseActivity.positionX = newX
                            }
                        }
                        BaseActivity.positionY = v.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        drag = true
                        var newX = event.rawX - BaseActivity.positionX
                        var newY = event.rawY - BaseActivity.positionY
                        when {
                            // Clamp to [0, width - v.width] horizontally and [0, height -
                            // v.height] vertically, using the full display height.
                            newX < parentLeft -> newX = parentLeft
                            newX + v.width > width -> newX = (width - v.width).toFloat()
                        }
                        when {
                            newY < parentTop -> newY = parentTop
                            newY + v.height > parentBottom -> newY = parentBottom - v.height
                        }

                        v.x = newX
                        v.y = newY
                    }
                }

                // Consume the up event only when it ends a drag
                if (drag && event.action == MotionEvent.ACTION_UP) {
                    drag = false
                    true
                } else {
                    // Returning false passes DOWN, MOVE and non-drag UP events on to the view's
                    // own touch handling.
                    false
                }
            }

        }
    })

    // Returns the content container, not the button, so callers can add the screen's views into
    // it.
    return contentContainer
}

private fun BaseActivity.onChatButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
    startChatWebView(this)
}

/**
 * The activity starts the chat screen, and context is only used to build the Intent.
 */
fun openChat(activity: BaseActivity,context : Context ) {
    activity.startChatWebView(context)
}

/**
 * The JavaScript call and the cache clear must run before the reference is nulled, or the safe
 * calls would do nothing. It also clears the secondary web view and the banner flag, and sets
 * isOffersFetched.
 */
fun BaseActivity.endChat() {
    AppConfigStore.getInstance().webView?.loadUrl("javascript:EndChat();")
    AppConfigStore.getInstance().webView?.clearCache(true)
    AppConfigStore.getInstance().webView = null
    AppConfigStore.getInstance().secondaryWebView = null
    AppConfigStore.getInstance().isRollingBannersShown = false
    AppConfigStore.getInstance().isOffersFetched = true
}

fun BaseActivity.loadChatButtonPosition() {
    // Zero on both axes counts as no saved position, so a button saved exactly at (0,0) keeps its
    // layout default.
    if (BaseActivity.positionX != 0f || BaseActivity.positionY != 0f) {
        // Deferred by 100 ms on the window's root view, so the saved values are applied after the
        // new layout is set up rather than during inflation.
        window.decorView.rootView.postDelayed({
            restoreChatButtonPosition()
        }, 100)
    }
}

private fun BaseActivity.restoreChatButtonPosition() {
    // Does nothing when layout is null.
    layout?.x = BaseActivity.positionX
    layout?.y = BaseActivity.positionY
}

private fun BaseActivity.startChatWebView(context: Context) {
    startActivity(Intent(context, ChatBotWebViewActivity::class.java))
}
fun BaseActivity.inflateLayout(layoutResID: Int): View {
    // Inflated without a parent. The screen layout is then inflated straight into the chat
    // button's container with attachToRoot true.
    val baseLayout = layoutInflater.inflate(R.layout.activity_base, null)
    val container = addChatButton(baseLayout)
    layoutInflater.inflate(layoutResID, container, true)
    loadChatButtonPosition()
    return baseLayout
}

fun BaseActivity.wrapWithChatButton(view: View): View {
    val baseLayout = layoutInflater.inflate(R.layout.activity_base, null)
    val container = addChatButton(baseLayout)
    // Throws IllegalStateException if the view already has a parent.
    container.addView(view)
    loadChatButtonPosition()
    return baseLayout
}
