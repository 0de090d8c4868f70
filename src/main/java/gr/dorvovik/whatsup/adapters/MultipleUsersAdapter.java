/*
 * Lists user accounts, each row showing a masked email or username and a checkbox image for the
 * model's selected flag. Selection lives on the models themselves: selectUser, deselectUser and
 * selectOnlyUser change the flags and then refresh the list so getView redraws the checkboxes. Row
 * clicks hand the bound user to the UserClickListener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.DorvovikIdMultipleUsersModel;

import java.util.ArrayList;

import util.StringUtils;

public class MultipleUsersAdapter extends ArrayAdapter<DorvovikIdMultipleUsersModel> 
{
	private final Context context;
	private UserClickListener listener;
	/**
	 * Same list given to the ArrayAdapter superclass; selectOnlyUser walks it and getView indexes
	 * it.
	 */
	private final ArrayList<DorvovikIdMultipleUsersModel>  users;
	
	public interface UserClickListener
	{
		void onUserClicked(DorvovikIdMultipleUsersModel user);
	}
	
	public MultipleUsersAdapter(Context context, ArrayList<DorvovikIdMultipleUsersModel> users, UserClickListener listener) 
	{
		super(context, R.layout.dorvovik_id_list_item, users);
		
		this.context = context;
		this.users = users;
		this.listener = listener;
	}
	
	public void deselectUser(DorvovikIdMultipleUsersModel userModel)
	{
		if(userModel == null)
		{
			return;
		}
		
		userModel.setSelected(false);
		
		notifyDataSetChanged();
	}
	
	public void selectUser(DorvovikIdMultipleUsersModel userModel)
	{
		if(userModel == null)
		{
			return;
		}
		
		userModel.setSelected(true);
		
		notifyDataSetChanged();
	}
	
	public void selectOnlyUser(DorvovikIdMultipleUsersModel user) 
	{
	   if(user == null)
	   {
	       return;
	   }       
           
	   // Clears every other user, comparing by reference, and leaves the given user's own flag
	   // unchanged; for example with A selected and B passed, A ends cleared and B keeps its prior
	   // state.
	   for(DorvovikIdMultipleUsersModel userModel : users)
	   {
		   if(userModel != user)
		   {
			   userModel.setSelected(false);
		   }
	   }
	   
	   notifyDataSetChanged();
	}
	   
	@Override
	public int getCount() 
	{
		// A null list gives zero rows.
		int count = 0;
		
		if(users != null)
		{
			count = users.size();
		}
			
		return count;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		final DorvovikIdMultipleUsersModel user = users.get(position);
		
		View itemView = convertView;
		
		UserHolder holder = null;
		
		if(itemView == null)
		{
			itemView = LayoutInflater.from(getContext()).inflate(R.layout.dorvovik_id_list_item, parent, false);
			
			holder = new UserHolder(itemView, position);
			
			itemView.setTag(holder);
		}
		else
		{
			holder = (UserHolder)itemView.getTag();
		}
		
		if(holder.getMainLayout() != null)
		{
			// Replaces the listener set in the UserHolder constructor, so a recycled row reports
			// the user bound now rather than the one it was inflated for.
			holder.getMainLayout().setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					listener.onUserClicked(user);
				}
			});
		}
		
		// Masked email wins over masked username; with neither, the text is not changed.
		if(StringUtils.isNotEmpty(user.getMaskedEmail()))
		{
			holder.getUserName().setText(user.getMaskedEmail());
		}
		else if(StringUtils.isNotEmpty(user.getMaskedUsername()))
		{
			holder.getUserName().setText(user.getMaskedUsername());
		}
		
		// Both branches set an image, so a recycled row never keeps the previous user's checkbox.
		if(user.isSelected())
		{
			holder.getCheckbox().setImageResource(R.drawable.checkbox_black_selected);
		}
		else
		{
			holder.getCheckbox().setImageResource(R.drawable.checkbox_black_empty);
		}
		
		return itemView;
	}
	
	private class UserHolder
	{
		private LinearLayout mainLayout;
		private TextView userName;
		private ImageView checkbox;
		
		/**
		 * The listener set here, bound to the inflation position, is replaced in the same getView
		 * call that created this holder.
		 */
		public UserHolder(View view, final int position) 
		{
			mainLayout = (LinearLayout)view.findViewById(R.id.id_list_main_layout);
			
			userName = (TextView)view.findViewById(R.id.userNameText);
			
			checkbox = (ImageView)view.findViewById(R.id.checkbox_image);
			
			mainLayout.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					try
					{
						if(listener != null)
						{
							listener.onUserClicked(getItem(position));
						}
					}
					catch(Exception ex)
					{
						ex.printStackTrace();
					}
				}
			});
		}
		
		public LinearLayout getMainLayout()
		{
			return mainLayout;
		}
		
		public TextView getUserName()
		{
			return userName;
		}
		
		public ImageView getCheckbox()
		{
			return checkbox;
		}
	}
}
