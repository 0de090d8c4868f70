/*
 * Manages recipient slots for PareMoiraseActivity in a BaseAdapter that always starts with at
 * least three rows. The constructor copies the given contacts and pads with empty PhoneContact
 * placeholders. getView shows empty slots with an add icon and a numbered title, and filled slots
 * with a remove icon, name, international number and photo or initials. The add button reports the
 * holder's current position to IntPairListener. replaceContact puts a contact into a slot unless
 * its display number is already present.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.PareMoiraseActivity;
import gr.dorvovik.whatsup.models.dbmodels.PhoneContact;

import java.util.ArrayList;

import app.listeners.IntPairListener;
import app.util3.CollectionUtils;
import app.util3.ContactsManager;
import util.StringUtils;

public class PhoneContactAdapter extends BaseAdapter{

    Context context;
    /**
     * After construction this holds at least three entries; replaceContact only sets existing
     * slots, so the size stays fixed.
     */
    ArrayList<PhoneContact> contacts;
    private IntPairListener listener;

    public PhoneContactAdapter(Context context, ArrayList<PhoneContact> cards, IntPairListener listener) {
        this.listener = listener;
        fillContacts(cards);
        this.context = context;
    }

    /**
     * Copies the given contacts, then pads to three rows. One contact gives index 1 and
     * placeholders numbered 2 and 3; null or empty gives rows 1 to 3; five contacts add no
     * padding.
     */
    private void fillContacts(ArrayList<PhoneContact> cards) {
        contacts = new ArrayList<>();
        int index = 0;
        if (cards != null && cards.size() != 0) {
            index = cards.size();
            for (int i = 0; i < cards.size(); i++) {
                contacts.add(cards.get(i));
            }
        }
        for (int i = index; i < 3; i++) {
            PhoneContact model = new PhoneContact();
            model.setRowNumber(i+1);
            contacts.add(model);
        }
    }

    /**
     * The listener reads the holder's position at click time, not when it was attached, because
     * getView updates that position on every bind. The second argument is always 1.
     */
    private void setupAddClick(final ContactViewHolder holder) {
        if (holder == null || ContactViewHolder.getAddButtonView(holder) == null)
            return;
        ContactViewHolder.getAddButtonView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositionChanged(ContactViewHolder.getPosition(holder), 1);
                }
            }
        });
    }

    public ArrayList<PhoneContact> getContacts() {
        return contacts;
    }

    /**
     * Out-of-range positions and null contacts are ignored. Every slot, including the one at
     * position, is checked for the same non-empty display number. A match stops the change and, if
     * the context is a PareMoiraseActivity, shows its same-recipient error.
     */
    public void replaceContact(int position, PhoneContact pec) {
        if (!CollectionUtils.isValidIndex(contacts, position) || pec == null)
            return;
        for (PhoneContact contact : contacts) {
            if (StringUtils.isNotEmpty(contact.getDisplayPhoneNumber()) &&
                    StringUtils.isNotEmpty(pec.getDisplayPhoneNumber()) &&
                    StringUtils.equalsNonNull(contact.getDisplayPhoneNumber(), pec.getDisplayPhoneNumber())) {
                if (context instanceof PareMoiraseActivity)
                    ((PareMoiraseActivity)context).showSameRecipientError();
                return;
            }
        }

        // notifyDataSetChanged makes the list redraw so the new contact appears in its slot.
        contacts.set(position, pec);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (contacts != null)
            return contacts.size();
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Out-of-range indexes return null rather than throwing.
        if (CollectionUtils.isValidIndex(contacts, i)) {
            return contacts.get(i);
        }
        return null;
    }

    // The hash code is computed but ids are always 0.
    @Override
    public long getItemId(int i) {
        if (CollectionUtils.isValidIndex(contacts, i)) {
            contacts.get(i).hashCode();
        }
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        PhoneContactAdapter.ContactViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so the layout parameters of the XML root are not
            // applied.
            view = inflater.inflate(R.layout.item_pare_moirase_line_friend, null);
            holder = new PhoneContactAdapter.ContactViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (PhoneContactAdapter.ContactViewHolder) view.getTag();

        }

        PhoneContact pec = contacts.get(position);
        // A null entry returns the view without rebinding it.
        if (pec == null)
            return view;
        ContactViewHolder.setPosition(holder, position);

        // Locked contacts dim the add button to half opacity and make it unclickable; the else
        // branch restores both for recycled rows.
        if (pec.isUserPareMoiraseLocked()){
            ContactViewHolder.getAddButtonView(holder).setAlpha(0.5f);
            ContactViewHolder.getAddButtonView(holder).setClickable(false);
        } else{
            ContactViewHolder.getAddButtonView(holder).setAlpha(1.0f);
            ContactViewHolder.getAddButtonView(holder).setClickable(true);
        }

        // An empty database id marks an empty slot. The title string depends on whether the
        // position is 0, 1 or later, and each is formatted with position + 1, so slot 0 gets 1.
        if (StringUtils.isEmpty(pec.getDbID())) {
            ContactViewHolder.getAddButtonIcon(holder).setImageDrawable(context.getResources().getDrawable(R.drawable.black_add_button_icon));
            ContactViewHolder.getNoFriendText(holder).setVisibility(View.VISIBLE);
            ContactViewHolder.getFriendTextsLayout(holder).setVisibility(View.GONE);
            if (position == 0)
                ContactViewHolder.getNoFriendText(holder).setText(DSQApplication.getInstance().getString(R.string.empty_friend_title_name, position + 1));
            else if (position == 1)
                ContactViewHolder.getNoFriendText(holder).setText(DSQApplication.getInstance().getString(R.string.empty_friend_title_name2, position + 1));
            else
                ContactViewHolder.getNoFriendText(holder).setText(DSQApplication.getInstance().getString(R.string.empty_friend_title_name3, position + 1));
            ContactViewHolder.getInitialsView(holder).setVisibility(View.GONE);
            Picasso.get().load(R.drawable.unselected_friend_icon).into(ContactViewHolder.getUserImage(holder));
        } else {
            ContactViewHolder.getAddButtonIcon(holder).setImageDrawable(context.getResources().getDrawable(R.drawable.black_remove_button_icon));
            ContactViewHolder.getNoFriendText(holder).setVisibility(View.GONE);
            ContactViewHolder.getFriendTextsLayout(holder).setVisibility(View.VISIBLE);
            // An empty display name hides the name line, leaving only the phone number.
            if (StringUtils.isEmpty(pec.getDisplayName())) {
                ContactViewHolder.getNameText(holder).setVisibility(View.GONE);
            } else {
                ContactViewHolder.getNameText(holder).setVisibility(View.VISIBLE);
                ContactViewHolder.getNameText(holder).setText(pec.getDisplayName());
            }
            // The stored number is shown in the international form that ContactsManager produces.
            ContactViewHolder.getPhoneText(holder).setText(ContactsManager.getInstance().toInternationalPhoneNumber(pec.getPhoneNumber()));
            bindPhoto(holder, pec);
        }


        return view;
    }

    /**
     * Any pending Picasso load on the image view is cancelled first, so a load started for a
     * recycled row's previous contact can't land on this one. Without a thumbnail URI, the
     * initials show over the primary dark colour and the image is cleared.
     */
    private void bindPhoto(ContactViewHolder holder, PhoneContact item) {
        if (holder == null || item == null)
            return;
        Picasso.get().cancelRequest(ContactViewHolder.getUserImage(holder));
        if (StringUtils.isEmpty(item.getPhotoThumbnailUriString())) {
            ContactViewHolder.getInitialsView(holder).setVisibility(View.VISIBLE);
            ContactViewHolder.getInitialsView(holder).setText(item.getAvatarInitials());
            ContactViewHolder.getUserImage(holder).setImageDrawable(null);
            ContactViewHolder.getUserImage(holder).setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            ContactViewHolder.getInitialsView(holder).setVisibility(View.GONE);
            Picasso.get().load(item.getPhotoThumbnailUriString()).into(ContactViewHolder.getUserImage(holder));
        }
    }


    /**
     * Created once per inflated row. It holds the row's views and the position last bound, which
     * the add click reads.
     */
    public class ContactViewHolder {

        private int position;
        private ImageView userImage;
        private TextView initialsView;
        private TextView nameText;
        private TextView phoneText;
        private TextView noFriendText;
        private CardView addButtonView;
        private ImageView addButtonIcon;
        private LinearLayout friendTextsLayout;

        public ContactViewHolder(View view) {
            userImage = (ImageView) view.findViewById(R.id.user_image);
            initialsView = (TextView) view.findViewById(R.id.textView_user_initials);
            nameText = (TextView) view.findViewById(R.id.textView_user_name);
            phoneText = (TextView) view.findViewById(R.id.textView_user_phone);
            noFriendText = (TextView) view.findViewById(R.id.no_friend_text);
            addButtonView = (CardView) view.findViewById(R.id.add_button_view);
            addButtonIcon = (ImageView) view.findViewById(R.id.add_button_icon);
            friendTextsLayout = (LinearLayout) view.findViewById(R.id.friend_texts_layout);

            // Attaches the add-button click once per holder through the adapter's setupAddClick.
            setupHolder(PhoneContactAdapter.this, this);
        }

        static int getPosition(ContactViewHolder holder) {
            return holder.position;
        }

        static TextView getInitialsView(ContactViewHolder holder) {
            return holder.initialsView;
        }

        static TextView getPhoneText(ContactViewHolder holder) {
            return holder.phoneText;
        }

        static TextView getNameText(ContactViewHolder holder) {
            return holder.nameText;
        }

        static void setPosition(ContactViewHolder holder, int position) {
            holder.position = position;
        }

        static CardView getAddButtonView(ContactViewHolder holder) {
            return holder.addButtonView;
        }

        static ImageView getAddButtonIcon(ContactViewHolder holder) {
            return holder.addButtonIcon;
        }

        static LinearLayout getFriendTextsLayout(ContactViewHolder holder) {
            return holder.friendTextsLayout;
        }

        static ImageView getUserImage(ContactViewHolder holder) {
            return holder.userImage;
        }

        static TextView getNoFriendText(ContactViewHolder holder) {
            return holder.noFriendText;
        }
    }

    /**
     * Static bridges from the inner holder to the adapter's private members.
     */
    static void setupHolder(PhoneContactAdapter phoneContactAdapter, ContactViewHolder item) {
        phoneContactAdapter.setupAddClick(item);
    }

    static IntPairListener getListener(PhoneContactAdapter phoneContactAdapter) {
        return phoneContactAdapter.listener;
    }
}
