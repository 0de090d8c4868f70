/*
 * Feeds a sectioned contacts list in which section 0 holds the favourite friends, an optional
 * middle section holds either wuFriends or phoneContacts behind a two-tab header, and the last
 * section is a one-item footer. addSection and resetSections build the sections list, and the tab
 * header's click listeners call resetSections to swap the middle section. updateFriendContact
 * moves a contact between section 0 and the two backing lists when its favourite flag in the
 * database changes. Per-section view types pick the layout in onCreateViewHolder, the bind methods
 * fill the shared FriendViewHolder, and row taps and refresh requests go out through
 * FriendViewListener.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicSmallButtonView;
import gr.dorvovik.whatsup.models.FriendsModel;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;
import gr.dorvovik.whatsup.models.enums.WUDefaultFriendsEnum;
import app.listeners.FriendViewListener;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import app.util3.AccessibilityHelper;
import app.util3.AppHelper;
import util.StringUtils;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import java.util.ArrayList;

public class FriendsListAdapter extends SectionedRecyclerViewAdapter<FriendsListAdapter.FriendViewHolder>
{
    private Context context;
    /**
     * The outer list gives the section order and each inner list the rows of one section;
     * getSectionCount and getItemCount read it directly, so it has to be non-null once the list
     * asks for counts.
     */
    private ArrayList<ArrayList<FriendsModel>> sections;
    /**
     * Adapter-wide tab state, true while the wuFriends tab is active; it outlives recycled header
     * holders, whose own tabSelected is copied from it on each bind.
     */
    public boolean wuTabSelected = true;
    private FriendViewListener actionListener;
    /**
     * Backing lists for the middle section; updateFriendContact moves models in and out of both
     * and iterates them without a null check.
     */
    private ArrayList<FriendsModel> wuFriends;
    private ArrayList<FriendsModel> phoneContacts;

    /**
     * The lists are kept by reference and later changed in place, so the caller's sections,
     * wuFriends and phoneContacts lists change along with the adapter.
     */
    public FriendsListAdapter(Context context, ArrayList<ArrayList<FriendsModel>> sections, ArrayList<FriendsModel> wuFriends, ArrayList<FriendsModel> phoneContacts, FriendViewListener actionListener)
    {
        this.sections = sections;
        this.wuFriends = wuFriends;
        this.phoneContacts = phoneContacts;
        this.actionListener = actionListener;
        this.context = context;
    }

    /**
     * Applies the accessibility settings to the continue button container of the refresh screen
     *
     * @param mainVH the section view holder
     */
    private void makeAccessible(FriendViewHolder mainVH)
    {
        ArrayList<View> viewArrayList = new ArrayList<>();
        viewArrayList.add(mainVH.continueButtonContainer);
        AccessibilityHelper.setViews(viewArrayList, false);
    }

    /**
     * Rebuilds the list as old section 0, then models, then the footer, for example
     * [[a,b],[c],[footer]] becomes [[a,b],[d],[footer]] for models [d]. Nothing changes if models
     * is null or there is no non-null section 0.
     */
    private void resetSections(ArrayList<FriendsModel> models)
    {
        if (models != null && sections != null && sections.size() != 0 && sections.get(0) != null)
        {
            // sections.get(0) is read before addSection clears the outer list, so that same inner
            // list object is re-added as the only section.
            addSection(sections.get(0), false, true);
            addSection(models, true,false);
        }
    }

    /**
     * Appends models as a new section, optionally after clearing every section, and appends a
     * one-item footer section when addFooter is set; a null models list is ignored. Only the
     * footer path calls notifyDataSetChanged, so a call with addFooter false shows nothing new
     * until a later refresh, as resetSections' second call provides.
     */
    public void addSection(ArrayList<FriendsModel> models, boolean addFooter,boolean clearFriendsSection)
    {
        if (models == null)
        {
            return;
        }

        // If there are no sections initialize it
        if (sections == null)
        {
            sections = new ArrayList<>();
        }

        if (clearFriendsSection)
        {
            sections.clear();
        }

        // Add the given sub-Array of models to 'sections'
        sections.add(models);

            // If footer has to be added create a new dummy FriendsModel
        // and add it as a section
        if (addFooter)
        {
            ArrayList<FriendsModel> arrayListDummy = new ArrayList<>();
            // The footer is a placeholder model whose DB id is this tag. onBindViewHolder and
            // bindFriend compare against the same string, so these three places must stay in sync.
            FriendsModel dummyFriendModel = new FriendsModel("FriendsModelFooterTag");

            arrayListDummy.add(dummyFriendModel);
            sections.add(arrayListDummy);
            notifyDataSetChanged();
        }
    }

    // ============================================================
    //                    Business logic
    // ============================================================

    /**
     * Updates the contact data for the given contact id
     *
     * @param id the contact's id to update
     */
    public void updateFriendContact(String id)
    {
        if (sections == null)
        {
            return;
        }

        // The database row is the reference: its favourite flag is compared with each in-memory
        // model and updateData copies its data onto them. If no row is found, nothing changes.
        PhoneContact tmpPhoneContact = DBHelper.searchSinglePhoneContactsByID(id);

        if (tmpPhoneContact == null)
        {
            return;
        }

        FriendsModel inTabModel = null;
        FriendsModel favoriteWUModel = null;
        FriendsModel wuModel = null;
        FriendsModel phoneModel = null;
        boolean favoritesChanged = false;

        // All three scans run before any model is moved and none stops at a match, so if an id
        // appears twice in a list the last match is used.
        for (int i = 0; i < wuFriends.size(); i++)
        {
            if (StringUtils.isNotEmpty(wuFriends.get(i).getDbID()) &&
                    StringUtils.equalsNonNull(wuFriends.get(i).getDbID(), id))
            {
                wuModel = wuFriends.get(i);
            }
        }

        for (int i = 0; i < phoneContacts.size(); i++)
        {
            if (StringUtils.isNotEmpty(phoneContacts.get(i).getDbID()) &&
                    StringUtils.equalsNonNull(phoneContacts.get(i).getDbID(), id))
            {
                phoneModel = phoneContacts.get(i);
            }
        }

        if (sections.size() > 0)
        {
            for (int i = 0; i < sections.get(0).size(); i++)
            {
                if (StringUtils.isNotEmpty(sections.get(0).get(i).getDbID()) &&
                        StringUtils.equalsNonNull(sections.get(0).get(i).getDbID(), id))
                {
                    inTabModel = sections.get(0).get(i);


                }
            }
        }

        // A phone contact whose flag differs from the database is moved from phoneContacts into
        // section 0, and favoritesChanged records that a model was already moved.
        if (phoneModel != null)
        {
            if (phoneModel.isFavoriteFriend() != tmpPhoneContact.isFavoriteContact())
            {
                phoneContacts.remove(phoneModel);
                sections.get(0).add(phoneModel);
                favoritesChanged = true;
            }
            phoneModel.updateData(tmpPhoneContact);
        }

        if (wuModel != null)
        {
            // The flag is read before updateData so the comparison uses the value the model had
            // before this refresh.
            boolean favoriteStatus = wuModel.isFavoriteFriend();
            wuModel.updateData(tmpPhoneContact);

            // If the phone branch already moved a model, the wu model is only taken out of
            // wuFriends and not added again, so this call adds at most one model to section 0.
            if (favoriteStatus != tmpPhoneContact.isFavoriteContact() || favoritesChanged)
            {
                wuFriends.remove(wuModel);
                favoriteWUModel = wuModel;

                if (!favoritesChanged)
                {
                    sections.get(0).add(favoriteWUModel);
                }
                favoritesChanged = true;
            }
        }

        // inTabModel was found in section 0 before the moves above; when its flag changed, or an
        // earlier branch moved a model, it leaves section 0 and is appended to both phoneContacts
        // and wuFriends. Example: a contact only in section 0 with flag true, while the database
        // says false, gets null phone and wu models and is moved into both lists.
        if (inTabModel != null)
        {
            boolean favoriteStatus = inTabModel.isFavoriteFriend();
            inTabModel.updateData(tmpPhoneContact);

            // Add the model to the other array
            if ((favoriteStatus != tmpPhoneContact.isFavoriteContact()) || favoritesChanged )
            {
                sections.get(0).remove(inTabModel);

                phoneContacts.add(inTabModel);
                wuFriends.add(inTabModel);
            }
        }

        notifyDataSetChanged();
    }

    // ============================================================
    //                    SectionedRecyclerViewAdapter
    // ============================================================

    @Override
    public void onBindFooterViewHolder(FriendViewHolder holder, int position)
    {
    }

    @Override
    public void onBindHeaderViewHolder(FriendViewHolder holder, final int section, boolean expanded)
    {
        // With exactly two sections, section 0 and the footer, the title is my_friends_title; with
        // any other count it is favorite_friends_title.
        if (section == 0)
        {
            if (getSectionCount() == 2)
            {
                holder.title.setText(context.getString(R.string.my_friends_title));
            }
            else
            {
                holder.title.setText(context.getString(R.string.favorite_friends_title));
            }
        }

        // The tab header is set up only for section 1 of a list with at least three sections, and
        // only while phoneContacts is non-empty.
        if (section == 1 && getSectionCount() != 2 && phoneContacts.size() != 0)
        {
            // The last argument is true when the all-contacts tab is active, which
            // setupToggleAccessibility reports as that tab being checked.
            setupToggleAccessibility(holder.wuContactsButton,holder.allContactsButton,holder.wuContactsText.getText().toString(),holder.allContactsText.getText().toString(),!wuTabSelected);
            if (holder.wuContactsButton != null && holder.allContactsButton != null)
            {
                // Each bind copies the adapter's tab state into the holder, since a recycled
                // holder may carry the state of an earlier bind.
                holder.tabSelected = wuTabSelected;
                holder.wuContactsButton.setBackgroundResource(wuTabSelected ? R.drawable.contacts_left_yellow_rounded_background : R.drawable.contacts_left_black_rounded_background);
                holder.allContactsButton.setBackgroundResource(wuTabSelected ? R.drawable.contats_right_black_rounded_background : R.drawable.contacts_right_yellow_rounded_background);
                holder.wuContactsText.setTextColor(context.getResources().getColor(wuTabSelected ? R.color.dorvovikBlack : R.color.dorvovikWhite));
                holder.allContactsText.setTextColor(context.getResources().getColor(wuTabSelected ? R.color.dorvovikWhite : R.color.dorvovikBlack));
                holder.wuContactsButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // A click on the already active tab does nothing; otherwise the styles
                        // flip, the middle section is rebuilt from phoneContacts, and
                        // wuTabSelected is set so the header rebound after resetSections'
                        // notifyDataSetChanged shows this tab.
                        if (!holder.tabSelected)
                        {
                            holder.tabSelected = true;
                            holder.wuContactsButton.setBackgroundResource(R.drawable.contacts_left_yellow_rounded_background);
                            holder.allContactsButton.setBackgroundResource(R.drawable.contats_right_black_rounded_background);
                            holder.wuContactsText.setTextColor(context.getResources().getColor(R.color.dorvovikBlack));
                            holder.allContactsText.setTextColor(context.getResources().getColor(R.color.dorvovikWhite));
                            resetSections(phoneContacts);
                            wuTabSelected = true;
                            setupToggleAccessibility(holder.wuContactsButton,holder.allContactsButton,holder.wuContactsText.getText().toString(),holder.allContactsText.getText().toString(),false);
                        }
                    }
                });

                holder.allContactsButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Mirror of the wu tab handler: this one rebuilds the middle section from
                        // wuFriends and clears wuTabSelected.
                        if (holder.tabSelected)
                        {
                            holder.tabSelected = false;
                            holder.wuContactsButton.setBackgroundResource(R.drawable.contacts_left_black_rounded_background);
                            holder.allContactsButton.setBackgroundResource(R.drawable.contacts_right_yellow_rounded_background);
                            holder.wuContactsText.setTextColor(context.getResources().getColor(R.color.dorvovikWhite));
                            holder.allContactsText.setTextColor(context.getResources().getColor(R.color.dorvovikBlack));
                            resetSections(wuFriends);
                            wuTabSelected = false;
                            setupToggleAccessibility(holder.wuContactsButton,holder.allContactsButton,holder.wuContactsText.getText().toString(),holder.allContactsText.getText().toString(),true);
                        }
                    }
                });
            }
        }

        // Section 2's header carries the refresh screen; without contacts permission its continue
        // button asks the listener to refresh through onRefresh2. The null check covers header
        // layouts that lack the button.
        if (section == 2)
        {
            if (!AppHelper.hasContactsPermission(DSQApplication.getAppContext()))
            {
                if (holder.continueButtonContainer != null)
                {
                    holder.continueButton.setText(context.getString(R.string.continueButton));
                    holder.continueButtonContainer.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (actionListener != null)
                            {
                                actionListener.onRefresh2();
                            }
                        }
                    });

                    // Returning applyPressAnimation's result lets that helper decide whether the
                    // touch is consumed before the click listener sees it.
                    holder.continueButtonContainer.setOnTouchListener(new View.OnTouchListener()
                    {
                        @Override
                        public boolean onTouch(View v, MotionEvent event)
                        {
                            return AppHelper.applyPressAnimation(v, event);
                        }
                    });
                }
            }
        }

        makeAccessible(holder);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int section, int relativePosition, int absolutePosition)
    {
        // relativePosition indexes the section's own list, the same list getItemCount sized.
        final FriendsModel model = sections.get(section).get(relativePosition);
        try {
            // The footer's placeholder row is inflated with friends_list_item like any other item,
            // so it is hidden here; normal rows set it visible again because the holder may have
            // shown the footer before.
            if (StringUtils.equalsNonNull(model.getDbID(), "FriendsModelFooterTag"))
            {
                holder.mainContainer.setVisibility(View.GONE);
            }
            else
            {
                holder.mainContainer.setVisibility(View.VISIBLE);
            }

            // Set the model's data in the ViewHolder
            holder.footerName.setText(model.getFriendName());
            holder.footerSurName.setText(model.getFriendSurName());

            // Bind the possible images and text of the friend to the ViewHolder
            bindFriend(holder, model);

            // On click callback interface notifier
            holder.mainContainer.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (actionListener != null)
                    {
                        // The avatar container is passed along with the model, so the listener
                        // gets the tapped row's avatar view.
                        actionListener.onFriendViewBound(model, holder.avatarContainer);
                    }
                }
            });

            // Only the spoken label of the click action changes; with a null command the click is
            // still handled by the listener set above.
            ViewCompat.replaceAccessibilityAction(holder.mainContainer, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getAppContext().getString(R.string.a11y_contacts_contact_card_action_description), null);

            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(holder.mainContainer);
            AccessibilityHelper.setViews(viewArrayList, false);
        }
        catch (Exception e)
        {
            // Any exception while binding is printed and swallowed, so the row may stay partly
            // bound instead of crashing the list.
            e.printStackTrace();
        }
    }

    /**
     * Calculates the values needed for the avatars with initials and handles accordingly
     *
     * @param holder the holder that contains the views that handle contact's data
     * @param model  the data of the contact
     */
    private void bindFriend(FriendViewHolder holder, FriendsModel model)
    {
        // If not valid, nothing binds
        if (model == null || holder == null || holder.friendIcon == null || holder.friendInitials == null) { return; }
        // The footer placeholder has no name or photo, so binding stops before any image work.
        if (StringUtils.equalsNonNull(model.getDbID(), "FriendsModelFooterTag")) { return; }

        // Set the initials that may be used
        holder.friendInitials.setText(model.getFriendAvatarInitials());
        // Cancelling first keeps a Picasso load started for this holder's previous model from
        // finishing into the recycled image view.
        Picasso.get().cancelRequest(holder.friendIcon);

        // Service friends use one of two bundled images chosen by type: WhatsUp gets
        // wu_sample_icon and every other type gets wu_who_is_sample_icon.
        if (model.isServiceFriend() == true)
        {
            /* A service friend always has an image */
            holder.friendInitials.setVisibility(View.GONE);
            holder.friendIcon.setVisibility(View.VISIBLE);

            if (model.getType() == WUDefaultFriendsEnum.WhatsUp)
            {
                // Each image is resized to 94 by 72 dp converted to pixels and center-cropped, and
                // noFade turns off Picasso's fade-in.
                Picasso.get().load(R.drawable.wu_sample_icon).resize((int) AppHelper.dpToPx(94), (int) AppHelper.dpToPx(72)).centerCrop().noFade().into(holder.friendIcon);
            }
            else
            {
                Picasso.get().load(R.drawable.wu_who_is_sample_icon).resize((int) AppHelper.dpToPx(94), (int) AppHelper.dpToPx(72)).centerCrop().noFade().into(holder.friendIcon);
            }
        }
        else
        {
            /* If there is no image resource set for the phone contact */
            if (StringUtils.isEmpty(model.getPhotoThumbnailUriString()))
            {
                // With no thumbnail URI, the initials set above take the image's place.
                holder.friendIcon.setVisibility(View.GONE);
                holder.friendInitials.setVisibility(View.VISIBLE);
            }
            else /* If contact has a valid image to display */
            {
                holder.friendInitials.setVisibility(View.GONE);
                holder.friendIcon.setVisibility(View.VISIBLE);

                Picasso.get().load(model.getPhotoThumbnailUriString()).resize((int) AppHelper.dpToPx(94), (int) AppHelper.dpToPx(72)).centerCrop().noFade().into(holder.friendIcon);
            }
        }
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType values come from getHeaderViewType (0, 2 and 4) and getItemViewType (1, 3 and
        // 5) in this class; types those methods leave to their superclass fall through to the else
        // branch.
        int layout;

        if (viewType == 0)
        {
            layout = R.layout.header_list_item;
        }
        else if (viewType == 2)
        {
            layout = R.layout.header_withtabs_list_item;
        }
        else
        {
            // Negative view types and the refresh header without a specific error use the footer layout
            layout = R.layout.list_item_footer;

            // Type 4 is section 2's header: with permission it shows no_contacts_error only when
            // wuFriends is empty and the footer layout otherwise, and without permission it shows
            // no_contact_access_error.
            if (viewType == 4)
            {
                // Make sure that the refresh layout is getting selected if needed
                if(AppHelper.hasContactsPermission(DSQApplication.getAppContext()) == true)
                {
                    if(wuFriends == null || wuFriends.size() == 0)
                    {
                        layout = R.layout.no_contacts_error;
                    }
                }
                else
                {
                    layout = R.layout.no_contact_access_error;
                }
            }
            // If a section's child is being bound inflate the child's view holder layout
            else if (viewType >= 0)
            {
                // Item types 1, 3 and 5 all share this row layout, including the footer's
                // placeholder row.
                layout = R.layout.friends_list_item;
            }
        }

        // Get the LayoutInflater from the context and inflate the ViewHolder
        View v = LayoutInflater.from(context).inflate(layout, parent, false);

        // Return the new ViewHolder
        return new FriendViewHolder(v);
    }

    /**
     * tabSelected is true while the all-contacts tab is active, and each button is announced as a
     * toggle: the active one is checked and not clickable, the other unchecked and clickable.
     * Example: with tabSelected true, the wu button is unchecked and clickable while the all
     * button is checked and not clickable. The delegates capture these arguments, so the nodes
     * keep this state until the method is called again.
     */
    private void setupToggleAccessibility(View wuButton, View allButton, String wuText, String allText, Boolean tabSelected)
    {
        ViewCompat.setAccessibilityDelegate(wuButton, new AccessibilityDelegateCompat()
        {

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
            {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(ToggleButton.class.getName());
                info.setText(wuText);
                info.setChecked(!tabSelected);
                info.setClickable(tabSelected);
                info.addAction(new AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, DSQApplication.getAppContext().getString(R.string.a11y_contacts_contact_card_action_description)));
            }
        });

        ViewCompat.setAccessibilityDelegate(allButton, new AccessibilityDelegateCompat()
        {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info)
            {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(ToggleButton.class.getName());
                info.setText(allText);
                info.setChecked(tabSelected);
                info.setClickable(!tabSelected);
                info.addAction(new AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, DSQApplication.getAppContext().getString(R.string.a11y_contacts_contact_card_action_description)));
            }
        });
    }

    @Override
    public int getSectionCount()
    {
        // Includes the footer section, so a list rebuilt by resetSections has three sections.
        return sections.size();
    }

    @Override
    public int getItemCount(int section)
    {
        // The footer section, built by addSection, always holds exactly one item, the placeholder
        // model.
        return sections.get(section).size();
    }

    /**
     * Example: with three sections, sections 0, 1 and 2 get 0, 2 and 4; with two sections, section
     * 1 is the footer and gets the superclass's default type.
     */
    @Override
    public int getHeaderViewType(int section)
    {
        // The first section is always the header type
        if (section == 0)
        {
            return 0;
        }
        else if (section == 1 && getSectionCount() != 2)
        {
            return 2;
        }
        else if(section == 2)
        {
            return 4;
        }

        return super.getHeaderViewType(section);
    }

    /**
     * The last-section check runs first, so in a three-section list section 2 gets 5 through it,
     * and in a one-section list section 0 gets 5 instead of 1.
     */
    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition)
    {
        // The last section is always the footer type
        if (section == getSectionCount() - 1)
        {
            return 5;
        }
        else if (section == 0)
        {
            return 1;
        }
        else if(section == 1 && getSectionCount() != 2)
        {
            return 3;
        }
        else if(section == 2)
        {
            return 5;
        }

        return super.getItemViewType(section, relativePosition, absolutePosition);
    }

    // =============================================================
    //                  ViewHolder Class Declarations
    // =============================================================

    /**
     * Custom ViewHolder class for holding all the Views needed
     */
    public static class FriendViewHolder extends SectionedViewHolder
    {
        /**
         * The main container holding all the data and the decor
         */
        private LinearLayout mainContainer;

        /**
         * Both name fields are filled from the model in onBindViewHolder for every item row,
         * including the hidden footer row.
         */
        private TextView footerName;

        private TextView footerSurName;

        /**
         * A view holding a string for the header
         */
        private TextView title;

        /**
         * The container view housing all the avatar data
         */
        private RelativeLayout avatarContainer;

        /**
         * The friend's icon downloaded via Picasso or showing a local image
         */
        private RoundedImageView friendIcon;

        /**
         * The initials of the contacts that will appear in case there is no avatar
         */
        private TextView friendInitials;

        /**
         * Present only in header layouts that contain empty_state_continue_button; section 2's
         * header wires it to onRefresh2 when contacts permission is missing.
         */
        private RelativeLayout continueButtonContainer;

        /**
         * Toggle buttons for the contacts tabs
         */
        private RelativeLayout wuContactsButton;
        private RelativeLayout allContactsButton;
        private LinearLayout toggleButtonLayout;
        private BasicSmallButtonView continueButton;
        private TextView wuContactsText;
        private TextView allContactsText;
        /**
         * Per-holder copy of wuTabSelected; the tab click listeners read and flip it to ignore
         * clicks on the tab that is already active.
         */
        private boolean tabSelected = true;

        /**
         * ViewHolder's constructor
         *
         * @param view the view holder to initialize
         */
        private FriendViewHolder(View view)
        {
            // One holder type serves every layout this adapter inflates, so each field is null
            // wherever the inflated layout lacks that id.
            super(view);

            /* Get all the views from the inflated layout */
            title               = view.findViewById(R.id.title);
            footerName          = view.findViewById(R.id.footerName);
            footerSurName       = view.findViewById(R.id.footerSurName);
            mainContainer       = view.findViewById(R.id.frameLayout_main_container);
            avatarContainer     = view.findViewById(R.id.relativeLayout_avatar_container);
            friendIcon          = view.findViewById(R.id.imageView_friend_icon);
            friendInitials      = view.findViewById(R.id.textView_friend_initials);
            continueButtonContainer = view.findViewById(R.id.empty_state_continue_button);
            wuContactsButton = view.findViewById(R.id.wu_contacts_button);
            allContactsButton = view.findViewById(R.id.all_contacts_button);
            toggleButtonLayout = view.findViewById(R.id.relativeLayout_toggle_button);
            continueButton = view.findViewById(R.id.continue_button_text);
            wuContactsText = view.findViewById(R.id.wu_contacts_text);
            allContactsText = view.findViewById(R.id.wu_all_contacts_text);
        }
    }

}
