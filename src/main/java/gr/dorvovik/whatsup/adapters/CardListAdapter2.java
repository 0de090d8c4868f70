/*
 * Shows a list of saved cards, each row with its PAN text, a brand icon and, when recurring
 * display is enabled, a delete icon and a nested list of the card's periodic top-ups. Rows are
 * recycled through a CardHolder stored as the view tag, so getView refills each recycled field for
 * the current position. Delete clicks reach the CardListener with the row's card, while the nested
 * RecurringInfoAdapter receives the TopUpListener and the card.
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

public class CardListAdapter2 extends ArrayAdapter<CardListModel>
{
	/**
	 * Same list passed to the ArrayAdapter superclass, so getView and getItem read the same data.
	 */
	private ArrayList<CardListModel> cards;
	/**
	 * Fixed at construction; it decides both the delete click listener made in CardHolder and the
	 * per-bind delete-icon and nested-list work in getView.
	 */
	private boolean isShowRecurring;
	private Context context;
	private CardListener listener;
	private TopUpListener recurringListener;
	
	public CardListAdapter2(Context context, ArrayList<CardListModel> objects, boolean showRecurring, CardListener listener, TopUpListener recurringListener)
	{
		super(context, R.layout.list_item_user_card, objects);
		
		this.context = context;
		this.cards = objects;
		
		this.listener = listener;
		this.isShowRecurring = showRecurring;
		this.recurringListener = recurringListener;
	}
	
	@Override
	public int getCount() 
	{
		// A null list gives zero rows instead of throwing.
		int count = 0;
		
		if(cards != null)
		{
			count = cards.size();
		}
			
		return count;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View itemView = convertView;
		CardHolder holder = null;
		CardListModel card = cards.get(position);
		
		// A recycled view keeps the holder from its first inflation, whose constructor ran for an
		// earlier position.
		if(itemView == null)
		{
			itemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_user_card, parent, false);
			
			holder = new CardHolder(itemView, position);
			
			itemView.setTag(holder);
		}
		else
		{
			holder = (CardHolder)itemView.getTag();
		}
		
		if(StringUtils.isNotEmpty(card.getPan()))
		{
			holder.getCardNumber().setText(card.getPan());
		}
		
		if(StringUtils.isNotEmpty(card.getBrand()))
		{
			// A Card brand type reuses the VISA icon; any other unmatched type leaves the icon
			// view as it was.
			switch(card.getBrandType())
			{
				case Mastercard:
					Picasso.get().load(R.drawable.mastercard_icon).into(holder.getCardType());
					break;
					
				case Maestro:
					Picasso.get().load(R.drawable.maestro_icon).into(holder.getCardType());
					break;
					
				case VISA:
					Picasso.get().load(R.drawable.visa_icon).into(holder.getCardType());
					break;
					
				case DinersClub:
					Picasso.get().load(R.drawable.diners_club).into(holder.getCardType());
					break;
					
				case Card:
					Picasso.get().load(R.drawable.visa_icon).into(holder.getCardType());
					break;
				
				default:
					break;
			}
		}
		
		if(isShowRecurring)
		{
			holder.getDeleteImage().setVisibility(View.VISIBLE);
			// The position tag lets the one click listener made in the holder constructor report
			// the row that is currently bound.
			holder.getDeleteImage().setTag(position);
		}
		
		// The recurring list is shown only when the card has a periodic top-up
		if(isShowRecurring && holder.getRecurringList() != null)
		{
			ArrayList<RecurringTopUpInfoModel> rTopUps = new ArrayList<RecurringTopUpInfoModel>();
			
			for(RecurringTopUpInfoModel rInfo : card.getRecurringTopUps())
			{
				if(RecurringTypeEnum.PERIODIC.Compare(rInfo.getRecurringType()))
				{
					rTopUps.add(rInfo);
				}
			}
			
			// A fresh nested adapter on each bind replaces the one the holder built, so the list
			// follows this card; for example three top-ups with one PERIODIC yield a single nested
			// row.
			holder.getRecurringList().setAdapter(new RecurringInfoAdapter(context, rTopUps, card, recurringListener));
			// A card with no periodic top-up hides the list.
			holder.getRecurringList().setVisibility(rTopUps.isEmpty() ? View.GONE : View.VISIBLE);
		}
		
		return itemView;
	}
	
	private class CardHolder 
	{
		private ImageView cardType, deleteImage;
		private TextView cardNumber;
		private NonScrollListView recurringList;
		private RecurringInfoAdapter recurringAdapter;

		/**
		 * position only seeds the first nested adapter; later binds rebuild it, and delete clicks
		 * read the view tag instead.
		 */
		public CardHolder(View view, final int position) 
		{
			cardNumber = (TextView)view.findViewById(R.id.card_number);
			cardType = (ImageView)view.findViewById(R.id.card_type);
			
			deleteImage = (ImageView)view.findViewById(R.id.delete_image);
			
			if(isShowRecurring)
			{
				// The delete click sends getItem for the position tagged on the icon by getView.
				deleteImage.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						try
						{
							if(listener != null)
							{
								// A missing or stale tag makes the cast or getItem throw, which
								// the catch only prints.
								listener.onCardSelected(getItem((Integer)v.getTag()));
							}
						}
						catch(Exception ex)
						{
							ex.printStackTrace();
						}
					}
				});
				
				ArrayList<RecurringTopUpInfoModel> rTopUps = new ArrayList<RecurringTopUpInfoModel>();
				
				for(RecurringTopUpInfoModel rInfo : cards.get(position).getRecurringTopUps())
				{
					if(RecurringTypeEnum.PERIODIC.Compare(rInfo.getRecurringType()))
					{
						rTopUps.add(rInfo);
					}
				}
				
				// May be null when the inflated layout has no such view, which getView checks
				// before rebinding.
				recurringList = (NonScrollListView)view.findViewById(R.id.recurring_list);
				
				recurringAdapter = new RecurringInfoAdapter(context, rTopUps, cards.get(position), recurringListener);
				
				if(recurringList != null)
				{
					recurringList.setAdapter(recurringAdapter);
				}
			}
		}
		
		public TextView getCardNumber()
		{
			return cardNumber;
		}
		
		public ImageView getCardType()
		{
			return cardType;
		}
		
		public ImageView getDeleteImage()
		{
			return deleteImage;
		}
		
		public NonScrollListView getRecurringList()
		{
			return recurringList;
		}
	}
}
