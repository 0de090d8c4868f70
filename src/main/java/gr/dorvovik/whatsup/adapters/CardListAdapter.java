/*
 * Lists saved payment cards in an ArrayAdapter, each row showing the card number and a brand icon
 * loaded with Picasso. When the adapter is deletable, each row also gets a delete icon that passes
 * the card to CardListener. It also gets a non-scrolling list of the card's periodic recurring
 * top-ups, shown through RecurringInfoAdapter with the TopUpListener. A CardViewHolder is created
 * per inflated row and kept in the row's tag, and getView rebinds it for each position. The static
 * accessors at the end let the inner holder read the adapter's fields.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;
import gr.dorvovik.whatsup.models.enums.RecurringTypeEnum;

import java.util.ArrayList;

import app.listeners.CardListener;
import app.listeners.TopUpListener;

import util.StringUtils;

public class CardListAdapter extends ArrayAdapter<CardListModel> {

    /**
     * Read directly by getView and, through getCards, by the holder constructor; a null list makes
     * getCount return 0.
     */
    private ArrayList<CardListModel> cards;
    private Context context;
    private CardListener listener;
    private TopUpListener recurringListener;
    /**
     * Checked both when a holder is created and on each bind, deciding whether the delete icon and
     * the recurring list are set up at all.
     */
    private boolean deletable;

    public CardListAdapter(Context context, ArrayList<CardListModel> cards, boolean deletable, CardListener listener, TopUpListener recurringListener) {
        super(context, R.layout.list_item_user_card, cards);
        this.context = context;
        this.cards = cards;
        this.listener = listener;
        this.deletable = deletable;
        this.recurringListener = recurringListener;
    }

    @Override
    public int getCount() {
        if (cards != null)
            return cards.size();
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        CardListModel card = cards.get(position);
        CardViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_user_card, parent, false);
            viewHolder = new CardViewHolder(view, position);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CardViewHolder) view.getTag();
        }
        viewHolder.card = card;

        // An empty pan leaves whatever number the recycled row showed before.
        if (StringUtils.isNotEmpty(card.getPan()))
            CardViewHolder.getCardNumber(viewHolder).setText(card.getPan());

        if (StringUtils.isNotEmpty(card.getBrand())) {
            // Only a non-empty brand string reaches the switch. The generic Card type reuses the
            // VISA icon, and any other brand type loads nothing, so the row keeps its previous
            // icon.
            switch (card.getBrandType()) {
                case Mastercard:
                    Picasso.get().load(R.drawable.mastercard_icon).into(CardViewHolder.getCardType(viewHolder));
                    break;
                case Maestro:
                    Picasso.get().load(R.drawable.maestro_icon).into(CardViewHolder.getCardType(viewHolder));
                    break;
                case VISA:
                    Picasso.get().load(R.drawable.visa_icon).into(CardViewHolder.getCardType(viewHolder));
                    break;
                case DinersClub:
                    Picasso.get().load(R.drawable.diners_icon).into(CardViewHolder.getCardType(viewHolder));
                    break;
                case Card:
                    Picasso.get().load(R.drawable.visa_icon).into(CardViewHolder.getCardType(viewHolder));
                    break;
            }
        }

        // Non-deletable rows return here without a recurring list, and the delete icon keeps the
        // visibility the layout gives it.
        if (deletable) {
            CardViewHolder.getDeleteImage(viewHolder).setVisibility(View.VISIBLE);
        } else {
            return view;
        }

        // The recurring list shows this card's periodic top-ups and is hidden when there are none.
        ArrayList<RecurringTopUpInfoModel> recuuringModels = new ArrayList<>();
        // Only PERIODIC entries are kept: a card with one periodic and two other top-ups shows a
        // list of one.
        for (RecurringTopUpInfoModel recurringTopUpInfoModel: cards.get(position).getRecurringTopUps()){
            if (RecurringTypeEnum.PERIODIC.Compare(recurringTopUpInfoModel.getRecurringType())){
                recuuringModels.add(recurringTopUpInfoModel);
            }
        }
        NonScrollListView recurringList = CardViewHolder.getRecurringList(viewHolder);
        if (recurringList != null) {
            // A new RecurringInfoAdapter is built on every bind for the current card, replacing
            // the one made when the holder was created.
            viewHolder.recurringAdapter = new RecurringInfoAdapter(getContext2(this), recuuringModels, card, getRecurringListener(this));
            recurringList.setAdapter(viewHolder.recurringAdapter);
            // Visibility is set both ways, so a recycled row that showed top-ups hides the list
            // for a card with none.
            recurringList.setVisibility(recuuringModels.isEmpty() ? View.GONE : View.VISIBLE);
        }


        return view;
    }



    /**
     * Inner, not static, so its click listener and lookups can reach the adapter instance through
     * CardListAdapter.this.
     */
    private class CardViewHolder {

            private TextView cardNumber;
            private ImageView cardType;
            private NonScrollListView recurringList;
            private ImageView deleteImage;
            private RecurringInfoAdapter recurringAdapter;
            private CardListModel card;

            /**
             * The delete click acts on the card last bound to the row; getView rebinds the
             * recurring adapter for the card the row currently shows.
             */
            public CardViewHolder(View view, final int position) {
                cardNumber = (TextView) view.findViewById(R.id.card_number);
                cardType = (ImageView) view.findViewById(R.id.card_type);
                deleteImage = (ImageView) view.findViewById(R.id.delete_image);

                // The delete click and the recurring list lookup are only set up if the adapter is
                // deletable; otherwise recurringList stays null.
                if (isDeletable(CardListAdapter.this)) {
                    deleteImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // With no CardListener the click does nothing. Any exception
                                // thrown by the listener is printed rather than leaving the click
                                // handler.
                                if (getListener(CardListAdapter.this) != null)
                                    getListener(CardListAdapter.this).onCardSelected(card);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    // This first list and adapter are built for the position the row was created
                    // at; getView replaces them on each bind.
                    ArrayList<RecurringTopUpInfoModel> recuuringModels = new ArrayList<>();
                    for (RecurringTopUpInfoModel recurringTopUpInfoModel: cards.get(position).getRecurringTopUps()){
                        if (RecurringTypeEnum.PERIODIC.Compare(recurringTopUpInfoModel.getRecurringType())){
                           recuuringModels.add(recurringTopUpInfoModel);
                        }
                    }

                    recurringList = (NonScrollListView) view.findViewById(R.id.recurring_list);
                    recurringAdapter = new RecurringInfoAdapter(getContext2(CardListAdapter.this), recuuringModels, (CardListModel) getCards(CardListAdapter.this).get(position), getRecurringListener(CardListAdapter.this));
                    if (recurringList != null) {
                        recurringList.setAdapter(recurringAdapter);
                    }
                }

            }

        static TextView getCardNumber(CardViewHolder viewHolder) {
            return viewHolder.cardNumber;
        }

        static ImageView getCardType(CardViewHolder viewHolder) {
            return viewHolder.cardType;
        }

        static ImageView getDeleteImage(CardViewHolder viewHolder) {
            return viewHolder.deleteImage;
        }

        static NonScrollListView getRecurringList(CardViewHolder viewHolder) {
            return viewHolder.recurringList;
        }
    }

    /**
     * These static accessors give the inner holder and getView the adapter's fields. getContext2
     * returns the context passed to the constructor.
     */
    static boolean isDeletable(CardListAdapter cardListAdapter) {
        return cardListAdapter.deletable;
    }

    static ArrayList getCards(CardListAdapter cardListAdapter) {
        return cardListAdapter.cards;
    }

    static Context getContext2(CardListAdapter cardListAdapter) {
        return cardListAdapter.context;
    }

    static CardListener getListener(CardListAdapter cardListAdapter) {
        return cardListAdapter.listener;
    }

    static TopUpListener getRecurringListener(CardListAdapter cardListAdapter) {
        return cardListAdapter.recurringListener;
    }
}
