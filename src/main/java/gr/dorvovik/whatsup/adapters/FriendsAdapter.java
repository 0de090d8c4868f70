/*
 * Fills a ListView with friend rows built from FriendsModel entries. getView reuses a recycled row
 * and its cached FriendViewHolder when one is offered, and otherwise inflates a new row and stores
 * the holder in its tag. bindFriend then writes the joined name, the phone number, a profile image
 * loaded through Picasso or an initials placeholder, and the invitation state. Every branch in
 * bindFriend resets the views it touches, so a recycled row doesn't keep text or visibility from
 * the friend it showed before.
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

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.FriendsModel;
import util.StringUtils;

import java.util.ArrayList;

public class FriendsAdapter extends ArrayAdapter<FriendsModel> {
    private Context context;
    private ArrayList<FriendsModel> friends;

    public FriendsAdapter(Context context, ArrayList<FriendsModel> friends) {
        super(context, R.layout.list_item_bring_a_friend, friends);
        this.context = context;
        this.friends = friends;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (friends != null) {
            return friends.size();
        }
        return 0;
    }

    /**
     * Caches the row's child views once per inflated row, so recycled rows skip the findViewById
     * lookups.
     */
    public class FriendViewHolder {
        private ImageView completedInvitationImage;
        private ImageView userImage;
        private TextView chooseFriendText;
        private LinearLayout friendTextsLayout;
        private TextView initialsText;
        private TextView nameText;
        private TextView phoneText;
        private ImageView addButton;
        private TextView pendingMessage;
        private LinearLayout pendingLayout;

        public FriendViewHolder(View convertView, int position) {
            userImage = convertView.findViewById(R.id.user_image);
            completedInvitationImage = convertView.findViewById(R.id.completed_invitation_image);
            friendTextsLayout = convertView.findViewById(R.id.friend_texts_layout);
            chooseFriendText = convertView.findViewById(R.id.choose_friend_text);
            nameText = convertView.findViewById(R.id.textView_user_name);
            phoneText = convertView.findViewById(R.id.textView_user_phone);
            initialsText = convertView.findViewById(R.id.textView_user_initials);
            addButton = convertView.findViewById(R.id.add_button);
            pendingLayout = convertView.findViewById(R.id.pending_layout);
            pendingMessage = convertView.findViewById(R.id.pending_message);

        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final FriendsModel friend = friends.get(position);

        FriendViewHolder holder;
        // A new row gets a holder stored in its tag. Every recycled row comes back through this
        // branch, so its tag always holds a FriendViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_bring_a_friend, parent, false);
            holder = new FriendViewHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }

        // A null entry skips binding, so a recycled row keeps showing what it last displayed.
        if (friend != null) {
            bindFriend(holder, friend);
        }

        return convertView;
    }

    private void bindFriend(FriendViewHolder holder, FriendsModel model) {
        // Cancels any Picasso load still pending for this image view, so an image requested for
        // the row's previous friend can't arrive after the rebind.
        Picasso.get()
                .cancelRequest((holder.userImage));

        // Joins the given name and surname with a single space only when both are present. For
        // example "Anna" and "Papa" give "Anna Papa", a surname alone gives "Papa", and neither
        // gives an empty string.
        StringBuilder nameBuilder = new StringBuilder();
        if (StringUtils.isNotEmpty(model.getFriendName())) {
            nameBuilder.append(model.getFriendName());
        }

        if (StringUtils.isNotEmpty(model.getFriendSurName())) {
            if (StringUtils.isNotEmpty(nameBuilder.toString())) {
                nameBuilder.append(" ");
            }
            nameBuilder.append(model.getFriendSurName());
        }

        // Both branches hide the prompt text and show the text block; they differ only in whether
        // the name view is shown.
        if (StringUtils.isNotEmpty(nameBuilder.toString())) {
            holder.chooseFriendText.setVisibility(View.GONE);

            holder.friendTextsLayout.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.nameText.setText(nameBuilder.toString());
        } else {
            holder.chooseFriendText.setVisibility(View.GONE);
            holder.friendTextsLayout.setVisibility(View.VISIBLE);
            // Name view is hidden here; the other branch makes it visible again for a
            // recycled row.
            holder.nameText.setVisibility(View.GONE);
        }

        // An empty number is written as "" so a recycled row doesn't keep the previous friend's
        // number.
        if (StringUtils.isNotEmpty(model.getPhoneNumber())) {
            holder.chooseFriendText.setVisibility(View.GONE);
            holder.friendTextsLayout.setVisibility(View.VISIBLE);
            holder.phoneText.setText(model.getPhoneNumber());
        } else {
            holder.chooseFriendText.setVisibility(View.GONE);
            holder.friendTextsLayout.setVisibility(View.VISIBLE);
            holder.phoneText.setText("");
        }

        // Without a profile image, the image is cleared and shown on a solid colour background
        // with the friend's initials, or "?" when there are none.
        if (model.gethasProfileImage()) {
            Picasso.get().load(model.getPhotoThumbnailUriString()).into(holder.userImage);
        } else {
            holder.userImage.setImageDrawable(null);
            holder.userImage.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));

            if (StringUtils.isNotEmpty(model.getFriendAvatarInitials())) {
                holder.initialsText.setText(model.getFriendAvatarInitials());
            } else {
                holder.initialsText.setText("?");
            }
        }

        // A pending invite shows the pending layout, and any other friend shows the completed
        // mark. The add button is hidden in both cases.
        if (model.isPendingInvite()) {
            holder.addButton.setVisibility(View.GONE);
            holder.pendingLayout.setVisibility(View.VISIBLE);
            holder.completedInvitationImage.setVisibility(View.GONE);
        } else {
            holder.addButton.setVisibility(View.GONE);
            holder.completedInvitationImage.setVisibility(View.VISIBLE);
            holder.pendingLayout.setVisibility(View.GONE);
        }
    }
}
