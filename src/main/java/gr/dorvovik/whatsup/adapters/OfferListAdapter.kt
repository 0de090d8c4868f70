/*
 * Binds a list of store offers into RecyclerView rows, each showing a title, a description, an
 * optional tag and up to three buttons. onBindViewHolder first clears what a recycled row may
 * still carry, then takes one of two paths: contextual offers get their text and price from
 * ContextualOfferUtils, while all other offers get title binding followed by product and
 * activation-method binding. The activation method picks one of three button layouts and the
 * FriendDetailsButtonEnum action a click reports. Every click goes to the listener with the
 * action, the offer, null and listName. Context is only used to look up strings, with Greek text
 * as the fallback when it is null.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.OfferListItemBinding
import app.chat.util.hasValue
import app.listeners.FriendDetailsListener
import app.util3.ContextualOfferUtils
import util.StringUtils
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.customViews.button.SecondaryBundleInfoButtonView
import gr.dorvovik.whatsup.models.enums.FriendDetailsButtonEnum
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import java.util.Locale

/**
 * All constructor arguments default to null, so an adapter built with no arguments shows zero rows
 * and its clicks go nowhere.
 */
class OfferListAdapter(context: Context? = null, listName: String? = null, offers: ArrayList<StorePackageModel>? = null, listener: FriendDetailsListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These fields hold the constructor arguments as given. The offers list is indexed directly by
     * adapter position.
     */
    private var offers: ArrayList<StorePackageModel>?
    private var context:Context?
    private var listener: FriendDetailsListener?
    private var listName: String?

    init {
        this.context = context
        this.listName = listName
        this.offers = offers
        this.listener = listener
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int {
        return offers?.size?:0
    }

    /**
     * The cast holds because onCreateViewHolder is the only place rows are created, and it always
     * returns an OfferViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val offerHolder = holder as OfferViewHolder
        val offer = offers?.get(position)
        // Rows are recycled, so the buttons are hidden, listeners are cleared and both buttons are
        // re-enabled before each bind. An offer that no later step binds therefore shows no
        // buttons and does nothing when tapped.
        offerHolder.buttonsLayout.visibility = View.GONE
        offerHolder.fullOfferListItem.setOnClickListener(null)
        offerHolder.basicButton.setOnClickListener(null)
        offerHolder.secondButton.setOnClickListener(null)
        offerHolder.basicButton.isEnabled = true
        offerHolder.secondButton.isEnabled = true
        if (offer?.contextualPackage == true) {
            bindContextualOffer(offerHolder, offer)
        } else {
            offer?.let { bindTitleAndDescription(offerHolder, it) }
            // Products are bound before the activation method. When both are present, the
            // activation binding runs last and overwrites the visibility, texts and row listener
            // set here.
            if (offer?.productModelArrayList?.isNotEmpty() == true) {
                bindSupershareProducts(offerHolder, offer)
            }
            if (offer?.activationMethod != null) {
                bindActivationMethod(offerHolder, offer)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = OfferListItemBinding.inflate(inflater, parent, false)
        return OfferViewHolder(binding)
    }

    // Picks the button layout and action from the first activation method that is present
    private fun bindActivationMethod(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        when {
            // The branch order decides the result. For example, an offer with both offerSharing
            // and webview set gets the PACKAGE action with the take text, not WEBVIEW.
            offer.activationMethod?.webservice?.process == "SUBSCRIBEUSERTOPREPAIDSERVICE"
                    || offer.activationMethod?.activateDeactivate != null
                    || offer.activationMethod?.multiCustomSheet?.isNotEmpty() ?: false ->
                bindButton(offerHolder, offer, context?.getString(
                    R.string.take_button) ?:"Πάρε!",
                    FriendDetailsButtonEnum.SUBSCRIBEUSERTOPREPAIDSERVICE
                )
            offer.activationMethod?.offerSharing != null
                    || offer.activationMethod?.multiButton?.isNotEmpty() ?: false
                    || offer.activationMethod?.ks?.isNotEmpty() ?: false -> {
                bindButton(offerHolder, offer, context?.getString(R.string.take_button) ?:"Πάρε!", FriendDetailsButtonEnum.PACKAGE)
            }
            offer.activationMethod?.webview != null -> {
                bindButton(offerHolder, offer, offer.activationMethod?.webview?.buttonTitle ?:"Πάρε!", FriendDetailsButtonEnum.WEBVIEW)
            }
            offer.activationMethod?.custom != null -> {
                bindCustomMethod(offerHolder, offer)
            }
            offer.activationMethod?.shortPackageMethod != null -> {
                bindShortPackage(offerHolder, offer)
            }
            else -> {
                // An activation method with none of these members set hides the buttons, including
                // any supershare buttons bound just before.
                offerHolder.buttonsLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Matches the custom identifier against three enum ids and one literal. Any unmatched
     * identifier, including null, falls back to a single PACKAGE button.
     */
    private fun bindCustomMethod(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        when {
            offer.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.SUPERSHARE.id -> {
                bindSupershareButtons(offerHolder, offer)
            }
            offer.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.PAREMOIRASE.id -> {
                bindButton(offerHolder, offer, offer.activationMethod?.custom?.buttonTitle ?:"Πάρε!", FriendDetailsButtonEnum.PARE_MOIRASE)
            }
            offer.activationMethod?.custom?.identifier == StorePackageIdentifierEnum.DIY_REVAMPED.id -> {
                bindShortPackage(offerHolder, offer)
            }
            offer.activationMethod?.custom?.identifier == "PareKavatza" -> {
                bindButton(offerHolder, offer, offer.activationMethod?.custom?.buttonTitle ?:"Πάρε!", FriendDetailsButtonEnum.PARE_KAVATZA)
            }
            else -> {
                bindButton(offerHolder, offer, offer.activationMethod?.custom?.buttonTitle ?:"Πάρε!", FriendDetailsButtonEnum.PACKAGE)
            }
        }
    }

    private fun bindContextualOffer(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        // The lookup key is a fixed code. A null result leaves the title and subtitle unchanged
        // and hides the price button.
        val contextualModel = ContextualOfferUtils.findOfferByCode(offer.packageId, "WHATS_UP_BALANCES_IP")

        showDefaultLayout(offerHolder)
        if (contextualModel?.wuBalancesTitle.hasValue()) offerHolder.title.text =contextualModel?.wuBalancesTitle
        if (contextualModel?.wuBalancesDescription.hasValue()) offerHolder.subTitle.text = StringUtils.htmlToLinkedText(contextualModel?.wuBalancesDescription?.replace("\n", "<br>"))
        // A price of exactly "0" shows the free text. Any other string is parsed, and only a value
        // above 0.0 is shown, e.g. 4.5 is formatted as "4,50" with Italian locale and placed in
        // pre_post_price. A parsed value of 0.0 or less hides the button.
        if (!contextualModel?.price.hasValue()) {
            offerHolder.basicButton.visibility = View.GONE
        } else {
            offerHolder.basicButton.visibility = View.VISIBLE
            if (contextualModel?.price ==  "0") {
                offerHolder.basicButton.setText(context?.getString(R.string.free_text_caps) ?:"ΔΩΡΕΑΝ")
            } else {
                val price = contextualModel?.price ?: ""
                val textPrice = StringUtils.parseDoubleSafe(price)
                if (textPrice > 0.0) {
                    context?.getString(R.string.pre_post_price, String.format(Locale.ITALIAN, "%.2f", textPrice))?.let {
                        offerHolder.basicButton.setText(it)
                    }
                } else {
                    offerHolder.basicButton.visibility = View.GONE
                }
            }
        }
        // The tag card is shown only for contextual offers. bindTitleAndDescription hides it for
        // every other offer.
        if (contextualModel?.wuTag.hasValue()) {
            offerHolder.contextualTag.visibility = View.VISIBLE
            offerHolder.contextualTagText.text = contextualModel?.wuTag
        } else {
            offerHolder.contextualTag.visibility = View.GONE
        }
        // The row and the price button report the same CONTEXTUAL action.
        offerHolder.fullOfferListItem.setOnClickListener {
            listener?.onFriendDetailsAction(FriendDetailsButtonEnum.CONTEXTUAL, offer, null, listName)
        }
        offerHolder.basicButton.setOnClickListener {
            listener?.onFriendDetailsAction(FriendDetailsButtonEnum.CONTEXTUAL, offer, null, listName)
        }
    }

    /**
     * Binds a listener that captures this offer and action, replacing any earlier listener on the
     * view.
     */
    private fun bindClickListener(layout: View, action: FriendDetailsButtonEnum, offer: StorePackageModel) {
        layout.setOnClickListener {
            listener?.onFriendDetailsAction(action, offer, null, listName)
        }
    }

    /**
     * Shows the single-button layout, labels the button, and makes both the row and the button
     * report the action.
     */
    private fun bindButton(
        offerHolder: OfferViewHolder,
        offer: StorePackageModel,
        text: String?,
        action: FriendDetailsButtonEnum
    ) {
        showDefaultLayout(offerHolder)
        // A null text becomes empty, which lets setButtonText hide the button when nothing else
        // applies.
        setButtonText(offer, text ?:"", offerHolder.basicButton)
        bindClickListener(offerHolder.fullOfferListItem, action, offer)
        bindClickListener(offerHolder.basicButton, action, offer)
    }

    /**
     * The first rule that matches wins: a custom title, then a non-zero price, then the free flag,
     * then the given text. If none applies, the button is hidden. A price of 2.0 shows the price
     * even when isFree is true, and price 0.0 with isFree false and empty text hides the button.
     */
    private fun setButtonText(offer: StorePackageModel, text: String, button: SecondaryBundleInfoButtonView) {
        when {
            !offer.showCustomButtonTitle.isNullOrEmpty() -> {
                button.setText(offer.showCustomButtonTitle ?: "")
            }
            offer.price != 0.0 -> {
                context?.getString(R.string.pre_post_price, String.format(Locale.ITALIAN, "%.2f", offer.price))?.let {
                    button.setText(it)
                }
            }
            offer.isFree -> {
                button.setText(context?.getString(R.string.free_text_caps) ?:"ΔΩΡΕΑΝ")
            }
            text.isNotEmpty() -> {
                button.setText(text)
            }
            else -> {
                button.visibility = View.GONE
            }
        }
    }

    /**
     * Only the row gets a listener here. The two buttons only show the take and ask labels,
     * because their listeners were cleared in onBindViewHolder.
     */
    private fun bindSupershareProducts(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        showSupershareLayout(offerHolder)
        context?.getString(R.string.supershare_take)?.let { offerHolder.basicButton.setText(it) }
        context?.getString(R.string.supershare_ask)?.let { offerHolder.secondButton.setText(it) }
        // Only a single product whose eligible flag is false disables the buttons. A null flag, or
        // two or more products, keeps the PACKAGE action.
        if (offer.productModelArrayList?.size == 1 &&
            offer.productModelArrayList?.get(0)?.eligible == false
        ) {
            offerHolder.basicButton.isEnabled = false
            offerHolder.secondButton.isEnabled = false
            bindClickListener(offerHolder.fullOfferListItem, FriendDetailsButtonEnum.NOT_ELIGIBLE, offer)
        } else {
            bindClickListener(offerHolder.fullOfferListItem, FriendDetailsButtonEnum.PACKAGE, offer)
        }
    }

    /**
     * HTML description is preferred over the short description. Newlines become br tags so they
     * survive the HTML conversion, and with neither present the subtitle is hidden.
     */
    private fun bindTitleAndDescription(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        offerHolder.contextualTag.visibility = View.GONE
        offerHolder.title.text = offer.title
        offerHolder.subTitle.visibility = View.VISIBLE
        if (!offer.htmlDescription.isNullOrEmpty()) {
            offerHolder.subTitle.text = StringUtils.htmlToLinkedText(offer.htmlDescription?.replace("\n", "<br>"))
        } else if (!offer.shortDescription.isNullOrEmpty()) {
            offerHolder.subTitle.text = offer.shortDescription
        } else {
            offerHolder.subTitle.visibility = View.GONE
        }
    }

    /**
     * The price button here is display-only. Only the row is clickable and it reports PACKAGE.
     */
    private fun bindShortPackage(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        bindShortPrice(offerHolder, offer)
        showShortPriceLayout(offerHolder)
        bindClickListener(offerHolder.fullOfferListItem, FriendDetailsButtonEnum.PACKAGE, offer)
    }

    private fun bindShortPrice(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        if (!offer.showCustomButtonTitle.isNullOrEmpty()) {
            offerHolder.thirdButton.setText(offer.showCustomButtonTitle ?: "")
        } else {
            // Without a custom title, the price is formatted to two decimals with Italian locale,
            // e.g. 3.0 becomes "3,00", inside short_data_text_price.
            context?.getString(R.string.short_data_text_price, String.format(Locale.ITALIAN, "%.2f", offer.price))?.let {
                offerHolder.thirdButton.setText(it)
            }
        }
    }

    /**
     * Both buttons go through setButtonText with the same offer, so a custom title or non-zero
     * price appears on both and replaces the give and ask labels.
     */
    private fun bindSupershareButtons(offerHolder: OfferViewHolder, offer: StorePackageModel) {
        showSupershareLayout(offerHolder)
        setButtonText(offer, context?.getString(R.string.supershare_take) ?: "Δώσε!", offerHolder.basicButton)
        setButtonText(offer, context?.getString(R.string.supershare_ask) ?: "Ζήτα!", offerHolder.secondButton)
        // The row gets no listener on this path, so only the two buttons respond, with PARE and
        // ZITA.
        bindClickListener(offerHolder.basicButton, FriendDetailsButtonEnum.PARE, offer)
        bindClickListener(offerHolder.secondButton, FriendDetailsButtonEnum.ZITA, offer)
    }

    /**
     * Each show method sets all four visibilities, so one layout never leaks buttons from another
     * into a recycled row.
     */
    private fun showDefaultLayout(offerHolder: OfferViewHolder) {
        offerHolder.buttonsLayout.visibility = View.VISIBLE
        offerHolder.basicButton.visibility = View.VISIBLE
        offerHolder.secondButton.visibility = View.GONE
        offerHolder.thirdButton.visibility = View.GONE
    }

    private fun showShortPriceLayout(offerHolder: OfferViewHolder) {
        offerHolder.buttonsLayout.visibility = View.VISIBLE
        offerHolder.basicButton.visibility = View.GONE
        offerHolder.secondButton.visibility = View.GONE
        offerHolder.thirdButton.visibility = View.VISIBLE
    }

    private fun showSupershareLayout(offerHolder: OfferViewHolder) {
        offerHolder.buttonsLayout.visibility = View.VISIBLE
        offerHolder.basicButton.visibility = View.VISIBLE
        offerHolder.secondButton.visibility = View.VISIBLE
        offerHolder.thirdButton.visibility = View.GONE
    }

    /**
     * Caches the binding's views so that binding does not look them up again. The setters are
     * private, so only the constructor assigns them.
     */
    class OfferViewHolder: RecyclerView.ViewHolder {

        var title: TextView
            private set
        var subTitle: TextView
            private set
        var buttonsLayout: LinearLayout
            private set
        var basicButton: SecondaryBundleInfoButtonView
            private set
        var secondButton: SecondaryBundleInfoButtonView
            private set
        var thirdButton: SecondaryBundleInfoButtonView
            private set
        var fullOfferListItem: RelativeLayout
            private set
        var contextualTag: CardView
            private set
        var contextualTagText: TextView
            private set

        constructor(binding: OfferListItemBinding) : super(binding.root) {
            this.title = binding.title
            this.subTitle = binding.subTitle
            this.buttonsLayout = binding.buttonsLayout
            this.basicButton = binding.basicButton
            this.secondButton = binding.secondButton
            this.thirdButton = binding.thirdButton
            // The row-wide click target is the layout's container view.
            this.fullOfferListItem = binding.container
            this.contextualTag = binding.contextualTag
            this.contextualTagText = binding.contextualTagText
        }
    }

    companion object
}
