/*
 * Shows a "what's new" screen with a two-colour title, a message, a button and a close area. The
 * button and the close area both call the host activity's hideWhatsNewAndShowOnboarding. One
 * second after the view is created, Glide loads an animated GIF that plays once. If the GIF fails
 * to load, Glide loads a static image into the same view instead. The binding is created in
 * onCreateView and read by every setup and loading step.
 */
package gr.dorvovik.whatsup.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.binding.WhatsNewBinding
import app.util3.AppHelper
import app.util3.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.customViews.button.BasicButtonView

class WhatsNewFragment : ToolbarFragment() {

    //------------------------------------------------------------------------------------------------------------------

    companion object

    //------------------------------------------------------------------------------------------------------------------

    private var binding: WhatsNewBinding? = null

    //------------------------------------------------------------------------------------------------------------------

    private fun hideWhatsNew() {

        // If the host is not a HomeActivity, the cast gives null and the tap does nothing.
        val activity = this.activity as? HomeActivity
        activity?.hideWhatsNewAndShowOnboarding()
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun setupButton() {

        val button: BasicButtonView? = this.binding?.goButton

        button?.setText(getString(R.string.whats_new_button_text))
        button?.setOnClickListener { view -> handleButtonClick(view) }
        // The touch listener returns whatever applyPressAnimation returns. A true return consumes
        // the event before the view's own handling, and that decides whether the click listener
        // still fires.
        button?.setOnTouchListener { view, event -> onButtonTouch(view, event) }
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun handleButtonClick(v: View) {
        // The button and the close area lead to the same dismissal.
        this.hideWhatsNew()
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun onButtonTouch(view: View, event: MotionEvent): Boolean {
        return AppHelper.applyPressAnimation(view, event)
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun setupDismissClick() {

        val textView: View? = this.binding?.closeButtonWrapper
        textView?.setOnClickListener { view -> onDismissClick(view) }
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun onDismissClick(v: View) {
        this.hideWhatsNew()
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun loadGif() {

        // If the fragment is detached, activity is null and no image is loaded. On the main thread
        // the block runs at once.
        activity?.runOnUiThread {
            this.loadGifImage()
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun loadGifImage() {

        // Skips loading when the view has been torn down, since the binding is then null.
        val imageView = this.binding?.imageLayout

        if (imageView != null) {

            // DATA caches the GIF's source bytes on disk, so later loads skip decoding from the
            // resource again.
            Glide.with(this)
                .asGif()
                .load(R.drawable.onboarding_gif_new)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .listener(object : RequestListener<GifDrawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The static image is loaded from the view's message queue, so the new
                        // Glide request starts after this failure callback has returned. Returning
                        // false lets Glide carry on with its own failure handling for the target.
                        imageView.post { showStaticImage() }
                        return false
                    }

                    //------------------------------------------------------------------------------------------------

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Play the animation only once
                        resource.setLoopCount(1)

                        resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                            }
                        })
                        // Returning false lets Glide put the GIF into the image view itself.
                        return false
                    }

                    //------------------------------------------------------------------------------------------------
                })
                .into(imageView)
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun showStaticImage() {

        val imageView = this.binding?.imageLayout

        if (imageView != null) {
            // dontAnimate shows the fallback image without Glide's transition.
            Glide.with(this)
                .load(R.drawable.whats_new_image_new)
                .dontAnimate()
                .into(imageView)
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun onLoadDelayed() {
        this.loadGif()
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun setupTexts() {

        // The !! calls throw if the fragment has no context; here the method only runs from
        // onViewCreated. Both parts of the title are given the same white colour.
        val title: SpannableStringBuilder = AppUtils.buildColoredText(
            this.context!!.resources.getColor(R.color.dorvovikWhite),
            this.context!!.resources.getColor(R.color.dorvovikWhite),
            getString(R.string.whats_new_now),
            getString(R.string.whats_new_title)
        )

        this.binding?.titleTextView?.text = title
        this.binding?.messageTextView?.text = getString(R.string.whats_new_message)
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Uses the fragment's own layoutInflater rather than the inflater passed in.
        this.binding = WhatsNewBinding.inflate(layoutInflater, container, false)
        return this.binding?.root
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.setupDismissClick()
        this.setupTexts()
        this.setupButton()

        // A Handler made without a looper uses the current thread's looper, here the main thread.
        // The GIF starts loading about 1000 ms after the view is created.
        val handler = Handler()
        handler.postDelayed({ onLoadDelayed() }, 1000)
    }

    //------------------------------------------------------------------------------------------------------------------
}
