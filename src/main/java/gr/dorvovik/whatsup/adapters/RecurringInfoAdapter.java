package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;

import java.util.ArrayList;

import app.listeners.TopUpListener;

import app.util3.AmountFormatter;
import util.StringUtils;

/**
 * Adapter for the recurring top-ups of one card; a tap on a row reports that card and the row's
 * top-up to the listener.
 */
public class RecurringInfoAdapter extends ArrayAdapter<RecurringTopUpInfoModel>
{
	private Context  context;
	private ArrayList<RecurringTopUpInfoModel> recurringInfos;
	private CardListModel card;
	private TopUpListener listener;
	
	public RecurringInfoAdapter(Context context, ArrayList<RecurringTopUpInfoModel> objects, CardListModel card, TopUpListener listener) 
	{
		super(context, R.layout.list_item_recurring_info, objects);
		
		this.context = context;
		this.recurringInfos = objects;
		this.card = card;
		this.listener = listener;
	}
	
	@Override
	public int getCount() 
	{
		int count = 0;
		
		// A null list gives zero rows instead of a NullPointerException.
		if(recurringInfos != null)
		{
			count = recurringInfos.size();
		}
			
		return count;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View itemView = convertView;
		RecurringInfoHolder holder = null;
		RecurringTopUpInfoModel info = recurringInfos.get(position);
		
		// The holder and its click listener are built only when a row view is inflated; the
		// holder's position is updated on every bind so a recycled view reports the current row.
		if(itemView == null)
		{
			itemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_recurring_info, parent, false);
			
			holder = new RecurringInfoHolder(itemView, position);
			
			itemView.setTag(holder);
		}
		else
		{
			holder = (RecurringInfoHolder)itemView.getTag();
		}
		
		holder.currentPosition = position;
		
		// An empty asset clears the asset text, so a recycled row does not show an earlier
		// row's asset.
		if(StringUtils.isNotEmpty(info.getAsset()))
		{
			holder.getAssetText().setText(context.getString(R.string.user_edit_card_asset, info.getAsset()));
		}
		else
		{
			holder.getAssetText().setText("");
		}
		
		String formattedAmount = AmountFormatter.formatDecimal(info.getAmount());
		
		holder.getAmountText().setText(context.getString(R.string.user_edit_card_amount, formattedAmount));
		
		return itemView;
	}
	
	private class RecurringInfoHolder
	{
		private TextView assetText, amountText;
		private LinearLayout recurringBody;
		private int currentPosition;
		
		public RecurringInfoHolder(View view, final int position) 
		{
			currentPosition = position;
			assetText = (TextView)view.findViewById(R.id.asset_text);
			amountText = (TextView)view.findViewById(R.id.amount_text);
			recurringBody = (LinearLayout)view.findViewById(R.id.recurring_body);
			
			// The click reads the list at the holder's current position, which is updated when the
			// row view is reused.
			recurringBody.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					// A stale position past the end of the list throws here and is only logged.
					try
					{
						if(listener != null)
						{
							listener.onTopUpConfirmed(card, recurringInfos.get(currentPosition));
						}
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
			});
		}
		
		public TextView getAssetText()
		{
			return assetText;
		}
		
		public TextView getAmountText()
		{
			return amountText;
		}
	}
}
