/*
 * Shows the details of a contextual offer, found from the id and origin in the launching intent,
 * and closes at once if no offer matches. The offer goes to a presenter, which drives the screen
 * by sending view states back through render. Each state maps to one private method that shows,
 * hides or fills part of the view binding. Button clicks and the toolbar back arrow are reported
 * to the presenter, so control runs from the view to the presenter and back to render. Depending
 * on the state, links open in a web view activity, an external viewer or a deep link handler.
 */
package gr.dorvovik.whatsup.ccms.offerPageDetails

import adapters.GiftBundleAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import databinding.ActivityCcmsOfferDetailsBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel
import helpers.DeepLinkHandler
import helpers.TextValidator
import io.realm.x1_2
import java.lang.ref.WeakReference
import java.util.Locale
import offerdetails.OfferDetailsPresenter
import offerdetails.OfferDetailsView
import offerdetails.OfferDetailsViewState
import utils.ActivityUtils
import utils.DialogHelper
import utils.GridUtils
import utils.ImageLoader
import utils.OfferUtils
import util.StringUtils
import utils.ViewUtils

class CcmsOfferDetailsActivity : BaseActivity<OfferDetailsPresenter>(), OfferDetailsView {
    /**
     * Null until onCreate inflates it; every view access uses a safe call, so nothing happens if
     * the binding is missing.
     */
    private var binding: ActivityCcmsOfferDetailsBinding? = null
    /**
     * Created along with the activity and given a weak reference to it, so the presenter can call
     * render without keeping the activity alive; getPresenter returns this same instance.
     */
    private var presenter: OfferDetailsPresenter = OfferDetailsPresenter(WeakReference(this))
    /**
     * Set from the intent extras in onCreate; when it stays null the activity finishes before any
     * content is shown.
     */
    private var offer: ContextualOfferModel? = null
    private var layoutManager: GridLayoutManager? = null
    private var bundleAdapter: GiftBundleAdapter? = null

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcmsOfferDetailsBinding.inflate(layoutInflater)

        // The offer lookup needs the id and the origin together.
        val offerId = intent.getStringExtra("packageId")
        val openedFrom = intent.getStringExtra("packageOpenedFrom")

        offer = OfferUtils.findContextualOffer(offerId, openedFrom ?: "")

        // The binding is inflated but not yet attached at this point, so finishing here never
        // shows a layout.
        if (offer == null) {
            finish()
            return
        }

        setContentView(binding?.root)
        // A missing origin extra is passed on as an empty string, matching the lookup above.
        presenter.loadOffer(offer!!, openedFrom ?: "")
    }

    /**
     * Called for each state the presenter emits, and each branch delegates to one UI method;
     * Finish only sets RESULT_OK, and Back goes straight to the superclass back handling.
     */
    override fun render(state: OfferDetailsViewState) {
        when (state) {
            is OfferDetailsViewState.Loading -> showProgress()

            is OfferDetailsViewState.OfferLoaded -> bindOffer(state.offer)

            is OfferDetailsViewState.BundlesLoaded -> setBundles(state.bundles)

            is OfferDetailsViewState.SecondaryButton ->
                setSecondaryButton(state.show, state.text)

            is OfferDetailsViewState.PrimaryButton ->
                setPrimaryButton(state.show, state.text)

            is OfferDetailsViewState.Expiration ->
                setExpiration(state.show, state.date)

            is OfferDetailsViewState.Price ->
                setPrice(state.show, state.price)

            is OfferDetailsViewState.Progress ->
                setProgressVisible(state.show)

            is OfferDetailsViewState.Success ->
                showSuccess(state.isDigitalLead)

            is OfferDetailsViewState.OpenUrl ->
                openUrl(state.url, state.isExternal)

            is OfferDetailsViewState.OpenExternalUrl ->
                openExternalUrl(state.url)

            is OfferDetailsViewState.Error ->
                state.model?.let { showError(it) }

            is OfferDetailsViewState.Finish ->
                this.setResult(Activity.RESULT_OK)

            is OfferDetailsViewState.Back ->
                super.onBackPressed()
        }
    }

    /**
     * UI actions
     */
    private fun bindOffer(offer: ContextualOfferModel) {
        // Fills the fixed parts from the offer; buttons, price, expiration and bundles are set by
        // separate states.
        setTitle(offer.wuDetailPageTitle)
        loadImage(offer.whatsUpImageLink)
        setDescription(offer.wuDetailPageDescription)
        setTerms(offer.termsAndConditions)

        ActivityUtils.arrangeButtons(
            this,
            binding?.secondaryButton,
           binding?. primaryButton
        )
    }

    private fun setTitle(title: String?) {
        binding?.toolbar?.titleView?.text = title
        binding?.toolbar?.iconView?.setImageResource(R.drawable.ic_dorvovik_tv)
        // The back arrow is reported to the presenter instead of closing the screen directly.
        binding?.toolbar?.backView?.setOnClickListener {
            presenter.onCloseClicked()
        }
    }

    private fun loadImage(linkToDirectory: String?) {
        // The image name comes from the directory link plus the DETAILS tag and is then turned
        // into a path; a null link becomes an empty string.
        val imageName = OfferUtils.buildImageName(linkToDirectory ?: "", "DETAILS")
        val imagePath = OfferUtils.buildImagePath(imageName)
        binding?.image?.let { ImageLoader.load(it, imagePath) }
    }

    private fun setDescription(description: String?) {
        // Nothing is set for null, empty or invalid text, so the layout keeps whatever text it
        // already had.
        if (!description.isNullOrEmpty() && TextValidator.isValid(description)) {
            // Both the two-character sequence backslash-n and real newlines become <br>, because
            // HTML parsing collapses plain line breaks; for example "A\nB" renders on two lines.
            val textWithBreaks = description.replace("\\n", "<br>").replace("\n", "<br>")
            binding?.description?.text = StringUtils.fromHtml(textWithBreaks)
        }
    }

    private fun setTerms(seeMoreText: String?) {
        // Valid terms are shown through showTerms; otherwise both the terms container and its text
        // are hidden.
        if (TextValidator.isValid(seeMoreText))
            seeMoreText?.let { showTerms(this, it) }
        else {
            binding?.termsContainer?.visibility = View.GONE
            binding?.termsText?.visibility = View.GONE
        }
    }

    /**
     * The listeners are set again each time this state arrives; a null text keeps the current
     * label.
     */
    private fun setPrimaryButton(show: Boolean, text: String?) {
        if (show) {
            binding?.primaryButton?.visibility = View.VISIBLE
            text?.let {
                binding?.primaryButton?.text = text
            }
            binding?.primaryButton?.setOnClickListener {
                presenter.onPrimaryButtonClicked()
            }
            binding?.primaryButton?.setOnTouchListener { v, event ->
                ViewUtils.handleTouch(v, event)
            }
        } else {
            binding?.primaryButton?.visibility = View.GONE
        }
    }

    private fun setSecondaryButton(show: Boolean, text: String?) {
        if (show) {
            binding?.secondaryButton?.visibility = View.VISIBLE
            text?.let {
                binding?.secondaryButton?.text = text
            }
            binding?.secondaryButton?.setOnClickListener {
                presenter.onSecondaryButtonClicked()
            }
            binding?.secondaryButton?.setOnTouchListener { v, event ->
                ViewUtils.handleTouch(v, event)
            }
        } else {
            binding?.secondaryButton?.visibility = View.GONE
        }
    }

    private fun setPrice(show: Boolean, price: String?) {
        if (show) {
            binding?.priceContainer?.visibility = View.VISIBLE
            // Only the exact string "0" shows the free label and hides the old price; any other
            // value is parsed and formatted as money.
            if (price == "0") {
                binding?.oldPriceContainer?.visibility = View.GONE
                binding?.priceText?.visibility = View.VISIBLE
                binding?.priceText?.text = getString(R.string.free_text)
            } else {
                binding?.oldPriceContainer?.visibility = View.VISIBLE
                binding?.priceText?.visibility = View.VISIBLE
                val priceFloat = StringUtils.parseDouble(price)
                // The Italian locale uses a comma as the decimal separator, and the format keeps
                // two places, so a parsed 12.5 shows as "12,50€".
                binding?.priceText?.text = String.format(Locale.ITALIAN, "%.2f", priceFloat) + "€"
            }
        } else {
            binding?.priceContainer?.visibility = View.GONE
        }
    }

    private fun setExpiration(show: Boolean, date: String?) {
        if (show) {
            binding?.expiration?.visibility = View.VISIBLE
            // The date string is placed into the localized expiration text as given.
            binding?.expiration?.text = getString(R.string.contextual_expiration_with_date, date)
        } else {
            binding?.expiration?.visibility = View.GONE
        }
    }

    private fun setBundles(bundlesList: x1_2<BundleModel>) {
        // A new adapter is built for each BundlesLoaded state and replaces any earlier one.
        bundleAdapter = GiftBundleAdapter(this, bundlesList, false, false)
        binding?.recyclerView?.let { recyclerView ->
            setupBundleList(recyclerView, bundleAdapter!!, bundlesList)
        }
    }

    private fun setupBundleList(
        bundleList: RecyclerView,
        bundleAdapter: GiftBundleAdapter,
        list: x1_2<BundleModel>
    ) {
        // The grid starts with 6 spans, then GridUtils sets the span count from the number of
        // bundles.
        layoutManager = object : GridLayoutManager(this@CcmsOfferDetailsActivity, 6) {
            override fun M(): Boolean {
                return false
            }
        }.also {
            GridUtils.configureSpanCount(list.size, it)
            it.X1(true)
        }
        bundleList.layoutManager = layoutManager
        bundleList.adapter = bundleAdapter
    }


    private fun setProgressVisible(visable: Boolean) {
        if (visable) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    private fun showError(error: ErrorMessageAndTitleModel) {
        DialogHelper.showCustomDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            error.title,
            error.message,
            resources.getString(R.string.ok_short_button),
            null
        )
    }

    /**
     * Swaps the offer content for the success layout; digital leads also hide the lead form and
     * terms, while the other case only changes the message.
     */
    private fun showSuccess(digital: Boolean) {
        if (digital) {
            binding?.leadForm?.visibility = View.GONE
            binding?.termsContainer?.visibility = View.GONE
            binding?.termsText?.visibility = View.GONE
            binding?.successText?.text = resources.getString(R.string.digital_lead_success_message)
        }else{
            // flexy case
            binding?.successText?.text = resources.getString(R.string.flexy_success_message)
        }

        binding?.description?.visibility = View.GONE
        binding?.expiration?.visibility = View.GONE
        binding?.priceContainer?.visibility = View.GONE
        binding?.primaryButton?.visibility = View.GONE
        binding?.secondaryButton?.visibility = View.GONE
        binding?.successLayout?.visibility = View.VISIBLE
    }

    private fun openUrl(url: String, openExternal: Boolean) {
        if (openExternal) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If starting the view intent throws, for example when no app can handle it, the
            // message is printed and nothing else happens.
            try {
                startActivity(intent)
            } catch (e: Exception) {
                println(e.message)
            }
        } else {
            // In-app links open in WebViewActivity with the address under the URL extra, started
            // for a result with request code 0.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL", url)
            startActivityForResult(intent, 0)
        }
    }

    private fun openExternalUrl(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // The intent and the parsed URI go to DeepLinkHandler tagged "ccmsOffer"; the handler
        // object is not kept.
        DeepLinkHandler(WeakReference(this), intent, Uri.parse(url), "ccmsOffer", false)
    }

    override fun getPresenter(): OfferDetailsPresenter = presenter
}
