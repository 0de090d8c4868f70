/*
 * Feeds a RecyclerView with store packages held in a Realm list, giving each row one of three
 * layouts (basic, featured or big) from the compact flag and the package's item type.
 * onCreateViewHolder inflates the layout for that type, and bindPackage fills it. For packages
 * flagged as contextual, image, price, description and tag come from a contextual offer looked up
 * by package id. For other packages they come from the package model's own fields. setPackages
 * swaps the list and schedules a full refresh on a lazily created Handler. A tap on a row hands
 * that row's model to the PackageListener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.TextUtilsKt;
import app.listeners.PackageListener;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferInteractionPointEnum;
import gr.dorvovik.whatsup.services.domainmodels.ContextualOfferModel;
import app.util3.AppConfig;
import app.util3.ContextualOfferUtils;
import app.util3.ImageLoader;
import app.util3.StorePackageHelper;
import util.StringUtils;

import io.realm.RealmList;

import java.util.List;
import java.util.Locale;

/**
 * The list is held by reference, and positions index straight into it in getItemViewType and
 * bindPackage. Changes to its contents reach the screen only after a notify call, such as the
 * delayed one that setPackages posts.
 */
public class StorePackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build the LayoutInflater and to read colours and drawables while binding.
     */
    private Context context;
    /**
     * May be null. getItemCount then reports zero rows, so no bind or view-type call indexes into
     * it.
     */
    private RealmList<StorePackageModel> packages;
    /**
     * Receives the bound model when a row is tapped. It is called straight from the click handler,
     * with no null check at that point.
     */
    private PackageListener listener;
    /**
     * These three ids are returned by getItemViewType and switched on in onCreateViewHolder. As
     * final fields with constant initializers, they count as compile-time constants, which lets
     * them serve as case labels there.
     */
    private final int TYPE_BASIC = 0;
    private final int TYPE_FEATURED = 1;
    private final int TYPE_BIG = 2;
    /**
     * When true, getItemViewType returns TYPE_FEATURED for every row, whatever the item type.
     */
    private boolean compactMode;
    /**
     * Created on the first setPackages call. The no-argument constructor binds it to the calling
     * thread's Looper.
     */
    private Handler handler = null;
    /**
     * Built once and then reused by every later setPackages call. It triggers a full
     * notifyDataSetChanged.
     */
    private Runnable refreshTask = null;


    /**
     * Only stores the arguments. No refresh is posted and no Handler is created here, so the first
     * list is shown by RecyclerView's normal initial layout.
     */
    public StorePackageAdapter(Context context, RealmList<StorePackageModel> packages, PackageListener listener, boolean compactMode) {
        this.context = context;
        this.packages = packages;
        this.listener = listener;
        this.compactMode = compactMode;
    }

    /**
     * Replaces the list and the compact flag at once, then defers the full refresh by 10 ms
     * instead of notifying straight away. Because the refresh is posted rather than run inline,
     * the old rows stay on screen until the Handler's thread reaches it. During that window,
     * getItemCount and binds already read the new list.
     */
    public void setPackages(RealmList<StorePackageModel> packages, boolean compactMode) {
        this.packages = packages;
        this.compactMode = compactMode;

        // Handler() throws if the calling thread has no Looper. notifyDataSetChanged must also run
        // on the main thread, so in practice this method must be called from the main thread.
        if(handler == null)
            handler = new Handler();

        // The same Runnable instance is posted on each call, so the refresh always targets this
        // adapter.
        if(refreshTask == null)
            refreshTask = new Runnable() {
                @Override
                public void run() {
                    StorePackageAdapter.this.notifyDataSetChanged();
                }
            };

        // Each call posts the task again and does not remove a pending post. For example, two
        // calls 5 ms apart produce two full refreshes.
        if(handler != null && refreshTask != null)
            handler.postDelayed(refreshTask, 10);
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list rather than indexed.
        return packages != null ? packages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Compact mode overrides item types, so bindPackage only ever sees FeaturedViewHolder
        // instances in this mode.
        if(compactMode)
            return TYPE_FEATURED;

        // The item type is matched as exact, case-sensitive text: "big" gives TYPE_BIG, while
        // values such as "Big" or "featured" fall to TYPE_BASIC. Outside compact mode,
        // TYPE_FEATURED is never chosen here.
        switch (packages.get(position).getStoreItemType())
        {
            case "big":
                return  TYPE_BIG;
            default:
                return TYPE_BASIC;
        }
    }

    /**
     * Payloads are not read, so a partial-change notification still rebinds every view of the row
     * through bindPackage.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindPackage(holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // The inflater comes from the adapter's stored context, so themes and resources follow
        // that context rather than the parent view's.
        LayoutInflater inflater = LayoutInflater.from(context);

        // default sits before TYPE_BASIC and falls through into it, so any unexpected view type
        // gets the basic layout and a BasicViewHolder.
        switch (viewType) {
            default:
            case TYPE_BASIC:
                // attachToRoot is false because RecyclerView attaches item views itself; the
                // parent is passed only to resolve layout parameters.
                view = inflater.inflate(R.layout.store_item_basic, parent, false);
                return new BasicViewHolder(view);
            case TYPE_FEATURED:
                view = inflater.inflate(R.layout.store_item_featured, parent, false);
                return new FeaturedViewHolder(view);
            case TYPE_BIG:
                view = inflater.inflate(R.layout.store_item_big, parent, false);
                return new BigViewHolder(view);
        }
    }

    /**
     * Both bind overloads go through bindPackage, so a plain bind and a payload bind produce the
     * same result.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        bindPackage(holder,position);
    }

    /**
     * The holder's class picks one of three branches, and each branch does the same steps against
     * its own holder's views. Contextual packages that have a matching offer take all visible data
     * from the offer. Every other package takes its data from the model, including contextual ones
     * with no package id. The click listener is set last in every branch. Every visibility is set
     * explicitly on each pass because holders are recycled between rows.
     */
    private void bindPackage(@NonNull final RecyclerView.ViewHolder vh, int position) {

        // Declared final so the click listener below can capture it, which binds each row's click
        // to the model read at bind time.
        final StorePackageModel model = packages.get(position);

        // The holder type follows from the view type made in onCreateViewHolder, so this test
        // picks the same layout that getItemViewType chose.
        if (vh instanceof BasicViewHolder) {
            BasicViewHolder holder = (BasicViewHolder) vh;

            // Check if it's a contextual package
            if(model != null && model.getContextualPackage() && model.getPackageId() != null) {

                // Reached only when the model is non-null, flagged contextual and has a package
                // id. A contextual flag without an id falls to the else branch and is drawn from
                // the model's own fields.
                String packageId = model.getPackageId();
                // The same interaction-point name is used for the offer lookup and, further down,
                // to pick the offer image for that point.
                ContextualOfferInteractionPointEnum interactionPoint = ContextualOfferInteractionPointEnum.WHATS_UP_SHOP_IP;

                // Find the offer using the current package id
                ContextualOfferModel offerModel = ContextualOfferUtils.findOfferByCode(packageId, interactionPoint.name());

                // If the offer is not null, populate picture, price and description
                if(offerModel != null) {

                    // With no image link, the image view is not reloaded here and keeps whatever
                    // it held before.
                    if(offerModel.getWhatsUpImageLink() != null)
                    {
                        // Adjust image based to the current density.
                        String image = ContextualOfferUtils.getDensityImageUrl(
                                // Get the image matching the shop interaction point
                                ContextualOfferUtils.getImageUrl(
                                        offerModel.getWhatsUpImageLink(),
                                        ContextualOfferInteractionPointEnum.WHATS_UP_SHOP_IP.name())
                        );

                        // Contextual rows load by resolved URL through loadThumbnail, while other
                        // rows call loadItemImage with the whole model.
                        ImageLoader.loadThumbnail(BasicViewHolder.getPackageImage(holder), image);
                    }


                    // Hide the recurring text and upper tag, because it's a contextual package.
                    BasicViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                    BasicViewHolder.getUpperTag(holder).setVisibility(View.GONE);
                    // The dynamic tag is styled only from the model's tag fields in the
                    // non-contextual branch, so it is hidden here as well.
                    BasicViewHolder.getDynamicTag(holder).setVisibility(View.GONE);

                    // Show the free icon if the price is "0", the price if it has another value, otherwise neither.
                    if(!TextUtilsKt.hasValue(offerModel.getPrice()))
                    {
                        // An offer price without a value hides both the price and the free icon,
                        // leaving the row with no price indicator.
                        BasicViewHolder.getPrice(holder).setVisibility(View.GONE);
                        BasicViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    }
                    else if (StringUtils.equalsNonNull("0", offerModel.getPrice()))
                    {
                        // The free-tag drawable comes from AppConfig on every bind, so a change to
                        // the configured icon shows on the next bind.
                        BasicViewHolder.getFreeIcon(holder).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), AppConfig.INSTANCE.getFreeTagIcon(), null));
                        BasicViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
                        BasicViewHolder.getPrice(holder).setVisibility(View.GONE);
                    }
                    else
                    {
                        BasicViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                        BasicViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                        // Any price text other than the "0" case is parsed to a number here and
                        // re-formatted, so the text shown may differ from the offer's raw value.
                        double priceValue = StringUtils.parseDoubleSafe(offerModel.getPrice());
                        // Locale.ITALIAN uses a comma as the decimal separator, so a price of 4.5
                        // shows as "4,50€". Two decimals are always kept, so 12 shows as "12,00€".
                        BasicViewHolder.getPrice(holder).setText(String.format(Locale.ITALIAN, "%.2f", priceValue) + "€");
                    }


                    // Only the offer's shop description is used; the model's own descriptions are
                    // ignored for contextual rows.
                    if(TextUtilsKt.hasValue(offerModel.getWuShopDescription())) {

                        // Replace new line characters with html tags before converting the text containing html.
                        final String strippedDescription = offerModel.getWuShopDescription().replaceAll("\\n","<br>");

                        BasicViewHolder.getDescription(holder).setText(StringUtils.htmlToLinkedText(strippedDescription));
                        // Setting LinkMovementMethod lets any link spans in the converted text
                        // respond to taps instead of acting as plain text.
                        BasicViewHolder.getDescription(holder).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        // Cleared rather than left alone so a recycled row does not keep a
                        // previous package's description.
                        BasicViewHolder.getDescription(holder).setText("");
                    }

                    // The contextual tag card and its text are shown and hidden together, and both
                    // are visible only when the offer has tag text.
                    if(TextUtilsKt.hasValue(offerModel.getWuTag())) {

                        BasicViewHolder.getContextualTag(holder).setVisibility(View.VISIBLE);
                        BasicViewHolder.getContextualTagText(holder).setVisibility(View.VISIBLE);
                        BasicViewHolder.getContextualTagText(holder).setText(offerModel.getWuTag());

                    } else {
                        BasicViewHolder.getContextualTag(holder).setVisibility(View.GONE);
                        BasicViewHolder.getContextualTagText(holder).setVisibility(View.GONE);
                    }
                }

            // Non-contextual package using common logic
            } else {

                // Hidden first, because a holder recycled from a contextual row could still have
                // the contextual tag showing.
                BasicViewHolder.getContextualTag(holder).setVisibility(View.GONE);
                BasicViewHolder.getContextualTagText(holder).setVisibility(View.GONE);

                // The image loader receives the whole model and decides the image source from it.
                ImageLoader.loadItemImage(BasicViewHolder.getPackageImage(holder), model);

                // A zero price never shows a price or a recurring note. The free icon then depends
                // only on isFree(): a price of 0 with isFree() false shows neither icon nor price.
                if (model.getPrice() == 0) {

                    BasicViewHolder.getPrice(holder).setVisibility(View.GONE);
                    BasicViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                    if (model.isFree()) {
                        BasicViewHolder.getFreeIcon(holder).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), AppConfig.INSTANCE.getFreeTagIcon(), null));
                        BasicViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
                    } else {
                        BasicViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    }

                } else {

                    // For a non-zero price, the price is shown and the free icon hidden, whatever
                    // isFree() returns. The price is formatted as in the contextual branch: 9.99
                    // shows as "9,99€".
                    BasicViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                    BasicViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    BasicViewHolder.getPrice(holder).setText(String.format(Locale.ITALIAN, "%.2f", model.getPrice()) + "€");

                    // The recurring note is shown when any of three checks holds, tested in this
                    // order: a recurring group per StorePackageHelper, an activation method with a
                    // short package method, or an activation method whose custom identifier equals
                    // the DIY_REVAMPED id. Otherwise it is hidden.
                    if (StorePackageHelper.hasRecurringGroup(model))
                        BasicViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else if (model.getActivationMethod() != null && model.getActivationMethod().getShortPackageMethod() != null)
                        BasicViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else if (model.getActivationMethod() != null && model.getActivationMethod().getCustom() != null && model.getActivationMethod().getCustom().getIdentifier().equals(StorePackageIdentifierEnum.DIY_REVAMPED.getId()))
                        BasicViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else
                        BasicViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                }

                // The description falls back in order: HTML description with newline conversion
                // and clickable links, then the short description as plain text, then an empty
                // string.
                if (StringUtils.isNotEmpty(model.getHtmlDescription())) {

                    // Replace new line characters with html tags before converting the text containing html.
                    final String strippedDescription = model.getHtmlDescription().replaceAll("\\n", "<br>");

                    BasicViewHolder.getDescription(holder).setText(StringUtils.htmlToLinkedText(strippedDescription));
                    BasicViewHolder.getDescription(holder).setMovementMethod(LinkMovementMethod.getInstance());

                } else if (StringUtils.isNotEmpty(model.getShortDescription())) {
                    // The short description is set as given, with no HTML conversion and no
                    // newline replacement.
                    BasicViewHolder.getDescription(holder).setText(model.getShortDescription());
                } else {
                    BasicViewHolder.getDescription(holder).setText("");
                }

                // The dynamic tag card is shown only when the model has tag text. Its colours are
                // then set from the model, with defaults when a colour is missing or does not
                // parse.
                if (StringUtils.isNotEmpty(model.getTagText())) {

                    BasicViewHolder.getDynamicTagText(holder).setText(model.getTagText());

                    if (StringUtils.isNotEmpty(model.getTagTextColor())) {
                        try {
                            // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and a
                            // set of colour names. Anything else, for example "#12", throws and
                            // falls into the catch below.
                            BasicViewHolder.getDynamicTagText(holder).setTextColor(Color.parseColor(model.getTagTextColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The default text colour is the same whether the colour is missing or
                            // could not be parsed.
                            BasicViewHolder.getDynamicTagText(holder).setTextColor(context.getResources().getColor(R.color.secondary_dark));
                        }
                    } else {
                        BasicViewHolder.getDynamicTagText(holder).setTextColor(context.getResources().getColor(R.color.secondary_dark));
                    }

                    if (StringUtils.isNotEmpty(model.getTagBackgroundColor())) {
                        try {
                            // The background colour follows the same rule as the text colour, with
                            // dorvovikYellow as its default.
                            BasicViewHolder.getDynamicTag(holder).setCardBackgroundColor(Color.parseColor(model.getTagBackgroundColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            BasicViewHolder.getDynamicTag(holder).setCardBackgroundColor(context.getResources().getColor(R.color.dorvovikYellow));
                        }
                    } else {
                        BasicViewHolder.getDynamicTag(holder).setCardBackgroundColor(context.getResources().getColor(R.color.dorvovikYellow));
                    }

                    // Made visible only after text and both colours are set, so the card never
                    // shows half-styled.
                    BasicViewHolder.getDynamicTag(holder).setVisibility(View.VISIBLE);
                } else {
                    BasicViewHolder.getDynamicTag(holder).setVisibility(View.GONE);
                }
            }

            // Each bind replaces the previous listener, so a recycled row reports its current
            // model and not the one it showed before.
            BasicViewHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPackageSelected(model);
                }
            });
        } else if (vh instanceof FeaturedViewHolder) {
            // This branch repeats the basic branch step for step against FeaturedViewHolder's
            // views. A change made in one branch is not picked up by the other two.
            FeaturedViewHolder holder = (FeaturedViewHolder) vh;


            // Check if it's a contextual package
            if(model != null && model.getContextualPackage() && model.getPackageId() != null) {

                // As in the basic branch, this is reached only with a non-null model, the
                // contextual flag set and a package id.
                String packageId = model.getPackageId();
                ContextualOfferInteractionPointEnum interactionPoint = ContextualOfferInteractionPointEnum.WHATS_UP_SHOP_IP;

                // Find the offer using the current package id
                ContextualOfferModel offerModel = ContextualOfferUtils.findOfferByCode(packageId, interactionPoint.name());

                // If the offer is not null, populate picture, price and description
                if(offerModel != null) {

                    if(offerModel.getWhatsUpImageLink() != null)
                    {
                        // Adjust image based to the current density.
                        String image = ContextualOfferUtils.getDensityImageUrl(
                                // Get the image matching the shop interaction point
                                ContextualOfferUtils.getImageUrl(
                                        offerModel.getWhatsUpImageLink(),
                                        ContextualOfferInteractionPointEnum.WHATS_UP_SHOP_IP.name())
                        );

                        ImageLoader.loadThumbnail(FeaturedViewHolder.getPackageImage(holder), image);
                    }


                    // Hide the recurring text and upper tag, because it's a contextual package.
                    FeaturedViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                    FeaturedViewHolder.getUpperTag(holder).setVisibility(View.GONE);
                    // The dynamic tag is hidden as well, since only the non-contextual branch
                    // below styles it from model fields.
                    FeaturedViewHolder.getDynamicTag(holder).setVisibility(View.GONE);

                    // Show the free icon if the price is "0", the price if it has another value, otherwise neither.
                    if(!TextUtilsKt.hasValue(offerModel.getPrice()))
                    {
                        FeaturedViewHolder.getPrice(holder).setVisibility(View.GONE);
                        FeaturedViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    }
                    else if (StringUtils.equalsNonNull("0", offerModel.getPrice()))
                    {
                        FeaturedViewHolder.getFreeIcon(holder).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), AppConfig.INSTANCE.getFreeTagIcon(), null));
                        FeaturedViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
                        FeaturedViewHolder.getPrice(holder).setVisibility(View.GONE);
                    }
                    else
                    {
                        FeaturedViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                        FeaturedViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                        double priceValue = StringUtils.parseDoubleSafe(offerModel.getPrice());
                        // Italian locale formatting: an offer price of "3.2" shows as "3,20€".
                        FeaturedViewHolder.getPrice(holder).setText(String.format(Locale.ITALIAN, "%.2f", priceValue) + "€");
                    }


                    if(TextUtilsKt.hasValue(offerModel.getWuShopDescription())) {

                        // Replace new line characters with html tags before converting the text containing html.
                        final String strippedDescription = offerModel.getWuShopDescription().replaceAll("\\n","<br>");

                        FeaturedViewHolder.getDescription(holder).setText(StringUtils.htmlToLinkedText(strippedDescription));
                        FeaturedViewHolder.getDescription(holder).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        // Emptied so a recycled featured row does not show the previous package's
                        // text.
                        FeaturedViewHolder.getDescription(holder).setText("");
                    }

                    if(TextUtilsKt.hasValue(offerModel.getWuTag())) {

                        FeaturedViewHolder.getContextualTag(holder).setVisibility(View.VISIBLE);
                        FeaturedViewHolder.getContextualTagText(holder).setVisibility(View.VISIBLE);
                        FeaturedViewHolder.getContextualTagText(holder).setText(offerModel.getWuTag());

                    } else {
                        FeaturedViewHolder.getContextualTag(holder).setVisibility(View.GONE);
                        FeaturedViewHolder.getContextualTagText(holder).setVisibility(View.GONE);
                    }
                }

                // Non-contextual package using common logic
            } else {

                // Both contextual tag views are hidden for non-contextual rows, undoing a state a
                // recycled holder may carry.
                FeaturedViewHolder.getContextualTag(holder).setVisibility(View.GONE);
                FeaturedViewHolder.getContextualTagText(holder).setVisibility(View.GONE);

                ImageLoader.loadItemImage(FeaturedViewHolder.getPackageImage(holder), model);
                // A zero price hides price and recurring note, and the free icon follows isFree();
                // any other price shows the formatted amount.
                if (model.getPrice() == 0) {

                    FeaturedViewHolder.getPrice(holder).setVisibility(View.GONE);
                    FeaturedViewHolder.getRecurringText(holder).setVisibility(View.GONE);

                    if (model.isFree()) {
                        FeaturedViewHolder.getFreeIcon(holder).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), AppConfig.INSTANCE.getFreeTagIcon(), null));
                        FeaturedViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
                    } else {
                        FeaturedViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    }

                } else {

                    FeaturedViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                    FeaturedViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    FeaturedViewHolder.getPrice(holder).setText(String.format(Locale.ITALIAN, "%.2f", model.getPrice()) + "€");

                    // Same three-way recurring rule as the basic branch: recurring group, then
                    // short package method, then the DIY_REVAMPED custom identifier.
                    if (StorePackageHelper.hasRecurringGroup(model))
                        FeaturedViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else if (model.getActivationMethod() != null && model.getActivationMethod().getShortPackageMethod() != null)
                        FeaturedViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else if (model.getActivationMethod() != null && model.getActivationMethod().getCustom() != null && model.getActivationMethod().getCustom().getIdentifier().equals(StorePackageIdentifierEnum.DIY_REVAMPED.getId()))
                        FeaturedViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else
                        FeaturedViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                }

                // Falls back from HTML description to short description to empty, as in the basic
                // branch.
                if (StringUtils.isNotEmpty(model.getHtmlDescription())) {

                    // Replace new line characters with html tags before converting the text containing html.
                    final String strippedDescription = model.getHtmlDescription().replaceAll("\\n", "<br>");

                    FeaturedViewHolder.getDescription(holder).setText(StringUtils.htmlToLinkedText(strippedDescription));
                    FeaturedViewHolder.getDescription(holder).setMovementMethod(LinkMovementMethod.getInstance());

                } else if (StringUtils.isNotEmpty(model.getShortDescription())) {
                    FeaturedViewHolder.getDescription(holder).setText(model.getShortDescription());
                } else {
                    FeaturedViewHolder.getDescription(holder).setText("");
                }

                if (StringUtils.isNotEmpty(model.getTagText())) {

                    FeaturedViewHolder.getDynamicTagText(holder).setText(model.getTagText());

                    if (StringUtils.isNotEmpty(model.getTagTextColor())) {
                        try {
                            // An unparsable tag colour, for example "#12", lands in the catch and
                            // uses secondary_dark.
                            FeaturedViewHolder.getDynamicTagText(holder).setTextColor(Color.parseColor(model.getTagTextColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            FeaturedViewHolder.getDynamicTagText(holder).setTextColor(context.getResources().getColor(R.color.secondary_dark));
                        }
                    } else {
                        FeaturedViewHolder.getDynamicTagText(holder).setTextColor(context.getResources().getColor(R.color.secondary_dark));
                    }

                    if (StringUtils.isNotEmpty(model.getTagBackgroundColor())) {
                        try {
                            // An unparsable background colour uses dorvovikYellow, the same value
                            // used when no colour is given.
                            FeaturedViewHolder.getDynamicTag(holder).setCardBackgroundColor(Color.parseColor(model.getTagBackgroundColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            FeaturedViewHolder.getDynamicTag(holder).setCardBackgroundColor(context.getResources().getColor(R.color.dorvovikYellow));
                        }
                    } else {
                        FeaturedViewHolder.getDynamicTag(holder).setCardBackgroundColor(context.getResources().getColor(R.color.dorvovikYellow));
                    }

                    FeaturedViewHolder.getDynamicTag(holder).setVisibility(View.VISIBLE);
                } else {
                    FeaturedViewHolder.getDynamicTag(holder).setVisibility(View.GONE);
                }
            }

            // The listener captures this bind's model, so a tap always reports the package
            // currently shown in the row.
            FeaturedViewHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPackageSelected(model);
                }
            });
        } else if (vh instanceof BigViewHolder) {
            // Reached only outside compact mode, for items whose type is exactly "big". The steps
            // repeat the other two branches against BigViewHolder's views.
            BigViewHolder holder = (BigViewHolder) vh;

            // Check if it's a contextual package
            if(model != null && model.getContextualPackage() && model.getPackageId() != null) {

                // The same contextual condition as the other branches decides whether the offer
                // lookup runs.
                String packageId = model.getPackageId();
                ContextualOfferInteractionPointEnum interactionPoint = ContextualOfferInteractionPointEnum.WHATS_UP_SHOP_IP;

                // Find the offer using the current package id
                ContextualOfferModel offerModel = ContextualOfferUtils.findOfferByCode(packageId, interactionPoint.name());

                // If the offer is not null, populate picture, price and description
                if(offerModel != null) {

                    if(offerModel.getWhatsUpImageLink() != null)
                    {
                        // Adjust image based to the current density.
                        String image = ContextualOfferUtils.getDensityImageUrl(
                                // Get the image matching the shop interaction point
                                ContextualOfferUtils.getImageUrl(
                                        offerModel.getWhatsUpImageLink(),
                                        ContextualOfferInteractionPointEnum.WHATS_UP_SHOP_IP.name())
                        );

                        ImageLoader.loadThumbnail(BigViewHolder.getPackageImage(holder), image);
                    }


                    // Hide the recurring text and upper tag, because it's a contextual package.
                    BigViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                    BigViewHolder.getUpperTag(holder).setVisibility(View.GONE);
                    // Recurring text, upper tag and dynamic tag are all hidden for contextual
                    // rows, matching the other branches.
                    BigViewHolder.getDynamicTag(holder).setVisibility(View.GONE);

                    // Show the free icon if the price is "0", the price if it has another value, otherwise neither.
                    if(!TextUtilsKt.hasValue(offerModel.getPrice()))
                    {
                        BigViewHolder.getPrice(holder).setVisibility(View.GONE);
                        BigViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    }
                    else if (StringUtils.equalsNonNull("0", offerModel.getPrice()))
                    {
                        BigViewHolder.getFreeIcon(holder).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), AppConfig.INSTANCE.getFreeTagIcon(), null));
                        BigViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
                        BigViewHolder.getPrice(holder).setVisibility(View.GONE);
                    }
                    else
                    {
                        BigViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                        BigViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                        double priceValue = StringUtils.parseDoubleSafe(offerModel.getPrice());
                        // For example, an offer price of "19.9" is parsed and shown as "19,90€".
                        BigViewHolder.getPrice(holder).setText(String.format(Locale.ITALIAN, "%.2f", priceValue) + "€");
                    }


                    if(TextUtilsKt.hasValue(offerModel.getWuShopDescription())) {

                        // Replace new line characters with html tags before converting the text containing html.
                        final String strippedDescription = offerModel.getWuShopDescription().replaceAll("\\n","<br>");

                        BigViewHolder.getDescription(holder).setText(StringUtils.htmlToLinkedText(strippedDescription));
                        BigViewHolder.getDescription(holder).setMovementMethod(LinkMovementMethod.getInstance());

                    } else {
                        BigViewHolder.getDescription(holder).setText("");
                    }

                    if(TextUtilsKt.hasValue(offerModel.getWuTag())) {

                        BigViewHolder.getContextualTag(holder).setVisibility(View.VISIBLE);
                        BigViewHolder.getContextualTagText(holder).setVisibility(View.VISIBLE);
                        BigViewHolder.getContextualTagText(holder).setText(offerModel.getWuTag());

                    } else {
                        BigViewHolder.getContextualTag(holder).setVisibility(View.GONE);
                        BigViewHolder.getContextualTagText(holder).setVisibility(View.GONE);
                    }
                }

                // Non-contextual package using common logic
            } else {

                // Clears any contextual tag left from a recycled contextual row before the model's
                // data is applied.
                BigViewHolder.getContextualTag(holder).setVisibility(View.GONE);
                BigViewHolder.getContextualTagText(holder).setVisibility(View.GONE);

                ImageLoader.loadItemImage(BigViewHolder.getPackageImage(holder), model);
                if (model.getPrice() == 0) {
                    BigViewHolder.getPrice(holder).setVisibility(View.GONE);
                    BigViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                    if (model.isFree()) {
                        BigViewHolder.getFreeIcon(holder).setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), AppConfig.INSTANCE.getFreeTagIcon(), null));
                        BigViewHolder.getFreeIcon(holder).setVisibility(View.VISIBLE);
                    } else {
                        BigViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    }
                } else {
                    BigViewHolder.getPrice(holder).setVisibility(View.VISIBLE);
                    BigViewHolder.getFreeIcon(holder).setVisibility(View.GONE);
                    // Two decimals with a comma separator: 7 shows as "7,00€".
                    BigViewHolder.getPrice(holder).setText(String.format(Locale.ITALIAN, "%.2f", model.getPrice()) + "€");

                    // The recurring note is shown only for non-zero prices, under the same three
                    // checks used in the other layouts.
                    if (StorePackageHelper.hasRecurringGroup(model))
                        BigViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else if (model.getActivationMethod() != null && model.getActivationMethod().getShortPackageMethod() != null)
                        BigViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else if (model.getActivationMethod() != null && model.getActivationMethod().getCustom() != null && model.getActivationMethod().getCustom().getIdentifier().equals(StorePackageIdentifierEnum.DIY_REVAMPED.getId()))
                        BigViewHolder.getRecurringText(holder).setVisibility(View.VISIBLE);
                    else
                        BigViewHolder.getRecurringText(holder).setVisibility(View.GONE);
                }

                if (StringUtils.isNotEmpty(model.getHtmlDescription())) {
                    // Replace new line characters with html tags before converting the text containing html.
                    final String strippedDescription = model.getHtmlDescription().replaceAll("\\n", "<br>");

                    BigViewHolder.getDescription(holder).setText(StringUtils.htmlToLinkedText(strippedDescription));
                    BigViewHolder.getDescription(holder).setMovementMethod(LinkMovementMethod.getInstance());

                } else if (StringUtils.isNotEmpty(model.getShortDescription())) {
                    BigViewHolder.getDescription(holder).setText(model.getShortDescription());
                } else {
                    BigViewHolder.getDescription(holder).setText("");
                }

                // Without tag text the card is hidden, and the model's tag colours are not read at
                // all.
                if (StringUtils.isNotEmpty(model.getTagText())) {

                    BigViewHolder.getDynamicTagText(holder).setText(model.getTagText());

                    if (StringUtils.isNotEmpty(model.getTagTextColor())) {
                        try {
                            BigViewHolder.getDynamicTagText(holder).setTextColor(Color.parseColor(model.getTagTextColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            BigViewHolder.getDynamicTagText(holder).setTextColor(context.getResources().getColor(R.color.secondary_dark));
                        }
                    } else {
                        BigViewHolder.getDynamicTagText(holder).setTextColor(context.getResources().getColor(R.color.secondary_dark));
                    }

                    if (StringUtils.isNotEmpty(model.getTagBackgroundColor())) {
                        try {
                            BigViewHolder.getDynamicTag(holder).setCardBackgroundColor(Color.parseColor(model.getTagBackgroundColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            BigViewHolder.getDynamicTag(holder).setCardBackgroundColor(context.getResources().getColor(R.color.dorvovikYellow));
                        }
                    } else {
                        BigViewHolder.getDynamicTag(holder).setCardBackgroundColor(context.getResources().getColor(R.color.dorvovikYellow));
                    }

                    BigViewHolder.getDynamicTag(holder).setVisibility(View.VISIBLE);
                } else {
                    BigViewHolder.getDynamicTag(holder).setVisibility(View.GONE);
                }
            }

            // Set after all data, as in the other branches. A tap passes this row's model to the
            // listener.
            BigViewHolder.getItemLayout(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPackageSelected(model);
                }
            });
        }
    }

    /**
     * Holds the views of the basic row layout, looked up once when the row is inflated so each
     * bind reuses them. Binding code reaches them through static accessors that take the holder.
     */
    public static class BasicViewHolder extends RecyclerView.ViewHolder {
        private ImageView packageImage;
        private ImageView upperTag;
        private ImageView recurringTag;
        private ImageView freeIcon;
        private TextView description;
        private TextView price;
        private TextView recurringText;
        private ConstraintLayout itemLayout;
        private CardView dynamicTag;
        private TextView dynamicTagText;
        private CardView contextualTag;
        private TextView contextualTagText;

        /**
         * findViewById returns null for an id the layout lacks, so store_item_basic must contain
         * every id looked up here for bindPackage to work.
         */
        public BasicViewHolder(@NonNull View itemView) {
            super(itemView);
            // The click target is the layout's root container, found by full_item_layout. The
            // other two holders use their own root ids.
            itemLayout = itemView.findViewById(R.id.full_item_layout);
            packageImage = itemView.findViewById(R.id.package_image);
            upperTag = itemView.findViewById(R.id.upper_tag);
            freeIcon = itemView.findViewById(R.id.free_icon);
            recurringTag = itemView.findViewById(R.id.recurring_tag);
            description = itemView.findViewById(R.id.package_description);
            price = itemView.findViewById(R.id.price);
            recurringText = itemView.findViewById(R.id.recurring_text);
            contextualTag = itemView.findViewById(R.id.contextual_tag);
            contextualTagText = itemView.findViewById(R.id.contextual_tag_text);
            dynamicTag = itemView.findViewById(R.id.dynamic_tag);
            dynamicTagText = itemView.findViewById(R.id.dynamic_tag_text);
        }

        /**
         * Static accessors take the holder as an argument and return the cached view without any
         * lookup.
         */
        static ImageView getPackageImage(BasicViewHolder holder) {
            return holder.packageImage;
        }

        static ImageView getUpperTag(BasicViewHolder holder) {
            return holder.upperTag;
        }

        static ImageView getFreeIcon(BasicViewHolder holder) {
            return holder.freeIcon;
        }

        static TextView getDescription(BasicViewHolder holder) {
            return holder.description;
        }

        static TextView getPrice(BasicViewHolder holder) {
            return holder.price;
        }

        static TextView getRecurringText(BasicViewHolder holder) {
            return holder.recurringText;
        }

        static ConstraintLayout getItemLayout(BasicViewHolder holder) {
            return holder.itemLayout;
        }

        static CardView getDynamicTag(BasicViewHolder holder) {
            return holder.dynamicTag;
        }

        static TextView getDynamicTagText(BasicViewHolder holder) {
            return holder.dynamicTagText;
        }

        static CardView getContextualTag(BasicViewHolder holder) {
            return holder.contextualTag;
        }

        static TextView getContextualTagText(BasicViewHolder holder) {
            return holder.contextualTagText;
        }
    }

    /**
     * Same set of cached views as BasicViewHolder, taken from store_item_big. The only difference
     * is the root container's id.
     */
    public static class BigViewHolder extends RecyclerView.ViewHolder {
        private ImageView packageImage;
        private ImageView upperTag;
        private ImageView recurringTag;
        private ImageView freeIcon;
        private TextView description;
        private TextView price;
        private TextView recurringText;
        private ConstraintLayout itemLayout;
        private CardView dynamicTag;
        private TextView dynamicTagText;
        private CardView contextualTag;
        private TextView contextualTagText;

        /**
         * Every id looked up here must exist in store_item_big, or the matching field is null when
         * bindPackage uses it.
         */
        public BigViewHolder(@NonNull View itemView) {
            super(itemView);
            // The big layout's root uses full_big_item_layout; a tap anywhere on it opens the
            // package.
            itemLayout = itemView.findViewById(R.id.full_big_item_layout);
            packageImage = itemView.findViewById(R.id.package_image);
            upperTag = itemView.findViewById(R.id.upper_tag);
            freeIcon = itemView.findViewById(R.id.free_icon);
            recurringTag = itemView.findViewById(R.id.recurring_tag);
            description = itemView.findViewById(R.id.package_description);
            price = itemView.findViewById(R.id.price);
            recurringText = itemView.findViewById(R.id.recurring_text);
            contextualTag = itemView.findViewById(R.id.contextual_tag);
            contextualTagText = itemView.findViewById(R.id.contextual_tag_text);
            dynamicTag = itemView.findViewById(R.id.dynamic_tag);
            dynamicTagText = itemView.findViewById(R.id.dynamic_tag_text);
        }

        /**
         * Used by the big branch of bindPackage to load either the offer thumbnail or the model
         * image.
         */
        static ImageView getPackageImage(BigViewHolder holder) {
            return holder.packageImage;
        }

        static ImageView getUpperTag(BigViewHolder holder) {
            return holder.upperTag;
        }

        static ImageView getFreeIcon(BigViewHolder holder) {
            return holder.freeIcon;
        }

        static TextView getDescription(BigViewHolder holder) {
            return holder.description;
        }

        static TextView getPrice(BigViewHolder holder) {
            return holder.price;
        }

        static TextView getRecurringText(BigViewHolder holder) {
            return holder.recurringText;
        }

        static ConstraintLayout getItemLayout(BigViewHolder holder) {
            return holder.itemLayout;
        }

        static CardView getDynamicTag(BigViewHolder holder) {
            return holder.dynamicTag;
        }

        static TextView getDynamicTagText(BigViewHolder holder) {
            return holder.dynamicTagText;
        }

        static CardView getContextualTag(BigViewHolder holder) {
            return holder.contextualTag;
        }

        static TextView getContextualTagText(BigViewHolder holder) {
            return holder.contextualTagText;
        }
    }

    /**
     * Same set of cached views as the other holders, taken from store_item_featured, the layout
     * used for every row in compact mode.
     */
    public static class FeaturedViewHolder extends RecyclerView.ViewHolder {
        private ImageView packageImage;
        private ImageView upperTag;
        private ImageView recurringTag;
        private ImageView freeIcon;
        private TextView description;
        private TextView price;
        private TextView recurringText;
        private ConstraintLayout itemLayout;
        private CardView dynamicTag;
        private TextView dynamicTagText;
        private CardView contextualTag;
        private TextView contextualTagText;

        /**
         * Every id looked up here must exist in store_item_featured, or the matching field is null
         * when bindPackage uses it.
         */
        public FeaturedViewHolder(@NonNull View itemView) {
            super(itemView);
            // The featured layout's root uses full_featured_item_layout, which receives the row's
            // click listener.
            itemLayout = itemView.findViewById(R.id.full_featured_item_layout);
            packageImage = itemView.findViewById(R.id.package_image);
            upperTag = itemView.findViewById(R.id.upper_tag);
            freeIcon = itemView.findViewById(R.id.free_icon);
            recurringTag = itemView.findViewById(R.id.recurring_tag);
            description = itemView.findViewById(R.id.package_description);
            price = itemView.findViewById(R.id.price);
            recurringText = itemView.findViewById(R.id.recurring_text);
            contextualTag = itemView.findViewById(R.id.contextual_tag);
            contextualTagText = itemView.findViewById(R.id.contextual_tag_text);
            dynamicTag = itemView.findViewById(R.id.dynamic_tag);
            dynamicTagText = itemView.findViewById(R.id.dynamic_tag_text);
        }

        static ImageView getPackageImage(FeaturedViewHolder holder) {
            return holder.packageImage;
        }

        static ImageView getUpperTag(FeaturedViewHolder holder) {
            return holder.upperTag;
        }

        static ImageView getFreeIcon(FeaturedViewHolder holder) {
            return holder.freeIcon;
        }

        static TextView getDescription(FeaturedViewHolder holder) {
            return holder.description;
        }

        static TextView getPrice(FeaturedViewHolder holder) {
            return holder.price;
        }

        static TextView getRecurringText(FeaturedViewHolder holder) {
            return holder.recurringText;
        }

        static ConstraintLayout getItemLayout(FeaturedViewHolder holder) {
            return holder.itemLayout;
        }

        static CardView getDynamicTag(FeaturedViewHolder holder) {
            return holder.dynamicTag;
        }

        static TextView getDynamicTagText(FeaturedViewHolder holder) {
            return holder.dynamicTagText;
        }

        /**
         * Returns the contextual tag card, which bindPackage shows only for contextual offers that
         * have tag text.
         */
        static CardView getContextualTag(FeaturedViewHolder holder) {
            return holder.contextualTag;
        }

        static TextView getContextualTagText(FeaturedViewHolder holder) {
            return holder.contextualTagText;
        }
    }
}
