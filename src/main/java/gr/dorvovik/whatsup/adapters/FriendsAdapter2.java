/*
 * Shows friends in a sectioned RecyclerView where each outer list entry is one section with a
 * header and its friend rows. Header titles and view types depend on the section index and on
 * whether exactly two sections exist. addFriends appends sections, optionally followed by a
 * one-item loader section holding a sentinel model whose row is hidden. A single FriendHolder
 * class serves headers, friends and footers, so its view fields are null where the inflated layout
 * lacks them. Clicking a friend row passes that friend to the FriendListener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.FriendsModel;

import java.util.ArrayList;

import app.listeners.FriendListener;

import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import app.util3.AppHelper;
import util.StringUtils;

public class FriendsAdapter2 extends SectionedRecyclerViewAdapter<FriendsAdapter2.FriendHolder> 
{
	private Context context;
	/**
	 * Outer index is the section, inner index the row inside it; getSectionCount and getItemCount
	 * read their sizes straight from it.
	 */
	private ArrayList<ArrayList<FriendsModel>> friends;
	private boolean isFavorites;
	private FriendListener listener;
	/**
	 * Header text used for section 1 in favorites mode when the section count is not two.
	 */
	private String title = DSQApplication.getInstance().getString(R.string.choose_friends_whatsup_title);
	
	public class FriendHolder extends SectionedViewHolder 
	{
		private TextView footerName, footerSurName, title;
		private LinearLayout mainContainer;
		private RelativeLayout avatarContainer;
		private ImageView friendIcon;
		private TextView initials;
		
		public ImageView getFriendIcon() 
		{
			return friendIcon;
		}

		public LinearLayout getMainContainer()
		{
			return mainContainer;
		}

	    public TextView getInitials() 
	    {
	        return initials;
	    }
		

		public TextView getFooterName() 
		{
			return footerName;
		}

		public TextView getFooterSurName() 
		{
			return footerSurName;
		}

		
		public TextView getTitle() 
		{
			return title;
		}
		
		private FriendHolder(View view) 
		{
            super(view);
            
            title = (TextView)view.findViewById(R.id.title);
            footerName = (TextView)view.findViewById(R.id.footerName);
            footerSurName = (TextView)view.findViewById(R.id.footerSurName);
            mainContainer = (LinearLayout)view.findViewById(R.id.frameLayout_main_container);
            avatarContainer = (RelativeLayout)view.findViewById(R.id.relativeLayout_avatar_container);
            friendIcon = (ImageView)view.findViewById(R.id.imageView_friend_icon);
            initials = (TextView)view.findViewById(R.id.textView_friend_initials);
		}
		
    }
	
	public FriendsAdapter2(Context context, ArrayList<ArrayList<FriendsModel>> friends, ArrayList<FriendsModel> purchaseFriends, ArrayList<FriendsModel> topUpFriends, boolean isFavorites, FriendListener listener) 
	{
		this.friends = friends;
		this.listener = listener;
		this.context = context;
		this.isFavorites = isFavorites;
	}
	
	/**
	 * Does nothing unless both the icon and the initials views exist in this holder's layout.
	 */
	private void bindAvatar(FriendHolder holder, FriendsModel friendModel) 
	{
		if (friendModel != null && holder != null)
	    {                                
	        if(holder.getFriendIcon() != null)
	        {
	            if(holder.getInitials() != null)
	            {
	                holder.getInitials().setText(friendModel.getFriendAvatarInitials());
	                    
	                // Cancelling the pending load and clearing the drawable keeps a recycled row
	                // from showing the previous friend's photo when a slow request finishes.
	                Picasso.get().cancelRequest(holder.getFriendIcon());
	                    
	                holder.getFriendIcon().setImageDrawable(null);
	                    
	                if(StringUtils.isEmpty(friendModel.getPhotoThumbnailUriString()))
	                {
	                    holder.getInitials().setVisibility(View.VISIBLE);
	                    
	                    // Without a thumbnail URI the icon is filled with the primary dark color
	                    // behind the visible initials.
	                    Picasso.get()
	                        .load(R.color.colorPrimaryDark)
	                        .noFade()
	                        .into(holder.getFriendIcon());
	                }
	                else
	                {
	                	holder.getInitials().setVisibility(View.GONE);
	                		
	                    // The photo is scaled to 94 by 72 dp converted to pixels, then
	                    // center-cropped to fill that box.
	                    Picasso.get()
		            		.load(friendModel.getPhotoThumbnailUriString())
		            		.resize((int)AppHelper.dpToPx(94.0f), (int)AppHelper.dpToPx(72.0f))
	                		.centerCrop()
		                	.noFade()
		                	.into(holder.getFriendIcon());
	                }
	            }
	        }
	    }
	}

	@Override
	public void onBindHeaderViewHolder(FriendHolder holder, int i, boolean b)
	{	
		if(holder.getTitle() != null)
		{
			// Section 0 in favorites mode: with exactly two sections, for example one friends
			// section plus the loader section, it shows the choose-friends title, otherwise the
			// favorites title.
			if(i == 0)
			{
				if(!isFavorites)
				{
					holder.getTitle().setText(String.format(context.getString(R.string.my_friends_title)));
				}
				else
				{
					if(getSectionCount() == 2)
					{
						holder.getTitle().setText(String.format(context.getString(R.string.choose_friends_whatsup_title)));
					}
					else
					{
						holder.getTitle().setText(String.format(context.getString(R.string.favorite_friends_title)));
					}
				}
			}
			
			// Section 1 is titled only when there are not two sections; higher sections keep
			// whatever title text the view already had.
			if(i == 1)
			{
				if(getSectionCount() != 2)
				{
					if(!isFavorites)
					{
						holder.getTitle().setText(String.format(context.getString(R.string.my_friends_title)));
					}
					else
					{
						holder.getTitle().setText(String.format(title));
					}
				}
			}
		
            
        }
	}

	@Override
	public void onBindFooterViewHolder(FriendHolder friendHolder, int i) 
	{
		
	}

	@Override
	public void onBindViewHolder(final FriendHolder holder, int section, final int relativePos, int absolutePos) 
	{
		// Sections beyond the list are ignored rather than throwing.
		if(friends.size() <= section)
		{
			return;
		}
		
		final FriendsModel friendModel = friends.get(section).get(relativePos);
		
		try
		{
			if(holder.getMainContainer() != null)
            {
				// The loader section's sentinel model, added by addFriends, hides the whole row.
				if(StringUtils.equalsNonNull(friendModel.getDbID(), "FriendsModelFooterTag"))
				{
					holder.getMainContainer().setVisibility(View.GONE);
				}
				else
				{
					holder.getMainContainer().setVisibility(View.VISIBLE);
					
					holder.getFooterName().setText(friendModel.getFriendName());
					holder.getFooterSurName().setText(friendModel.getFriendSurName());
					
					bindAvatar(holder, friendModel);
					
					holder.getMainContainer().setOnClickListener(new View.OnClickListener() 
					{
						@Override
						public void onClick(View view) 
						{
							if(listener != null)
			            	{
								listener.onFriendSelected(friendModel);
							}
						}
					});
				}
            }
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}

	@Override
	public FriendHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		int resId;
		View view;
		
		// Types 0 and 2 are headers; type 4 and negative types use the footer layout
		switch(viewType)
		{
			case 0:
			case 2:
	            
	        	resId = R.layout.header_list_item;
	        	
	            break;
	        
	        default:
	        
	        	// Item types 1, 3 and 5 from getItemViewType use the friend row layout, while
	        	// section 2's header type 4 takes the footer layout.
	        	if(viewType != 4 && viewType >= 0)
	            {
	                resId = R.layout.friends_list_item;
	            }
	            else
	            {
	                resId = R.layout.list_item_footer;
	            }
	            
	            break;
		}
		
		view = LayoutInflater.from(context).inflate(resId, parent, false);

        return new FriendHolder(view);
	}
	
	@Override
	public int getSectionCount() 
	{
		return friends.size(); 
	}

	@Override
	public int getItemCount(int section) 
	{
		return friends.get(section).size();
	}
	
	@Override
	public int getHeaderViewType(int section)
	{
		// With three sections the headers get types 0, 2 and 4; with exactly two, section 1 falls
		// back to the library's default header type.
		int viewType;
		
		if(section == 0)
		{
			viewType = 0;
		}
		else if(section == 1 && getSectionCount() != 2)
		{
			viewType = 2;
		}
		else if(section == 2)
		{
			viewType = 4;
		}
		else
		{
			viewType =  super.getHeaderViewType(section);
		}
		
		return viewType;	
	}
	
	@Override
	public int getItemViewType(int section, int relativePosition, int absolutePosition) 
	{
		// Mirrors getHeaderViewType with types 1, 3 and 5 for the same section cases, and the
		// library default otherwise.
		int viewType;
		
		if(section == 0)
		{
			viewType = 1;
		}
		else if(section == 1 && getSectionCount() != 2)
		{
			viewType = 3;
		}
		else if(section == 2)
		{
			viewType = 5;
		}
		else
		{
			viewType = super.getItemViewType(section, relativePosition, absolutePosition);
		}
		
		return viewType;
		
	}
	
	/**
	 * Appends friends as one new section after an optional clear; for example addFriends(list,
	 * true, true) leaves two sections, the list and the loader.
	 */
	public void addFriends(ArrayList<FriendsModel> friends, boolean addLoader, boolean adapterReset)
	{
		// A null list leaves the data untouched and sends no change notice.
		if(friends == null)
		{
			return;
		}
		
		if(this.friends == null)
		{
			this.friends = new ArrayList<ArrayList<FriendsModel>>();
		}
		
		if(adapterReset)
		{
			this.friends.clear();
		}
		
		this.friends.add(friends);
		
		if(addLoader)
		{
			ArrayList<FriendsModel> footerGroup = new ArrayList<FriendsModel>();
			footerGroup.add(new FriendsModel("FriendsModelFooterTag"));
			
			this.friends.add(footerGroup);
			
		    // The adapter is notified only when a loader section is added; other calls send no
		    // change notice.
		    notifyDataSetChanged();
		}
	}
}
