/*
 * Shows title and value pairs in list_item_address rows, reusing a PersonalInfoViewHolder kept in
 * each row's tag. getView sets the two texts, then bindVisibility decides which of two extra
 * groups appears. Only birthday token items show a group: the editable group, with an optional
 * edit icon, when a birthday date is present, and the not-editable group otherwise. Every other
 * item type hides both groups.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.PersonalInfoViewModel;
import gr.dorvovik.whatsup.models.enums.PersonalInfoItemTypeEnum;

import java.util.ArrayList;

import util.StringUtils;

public class PersonalInfoAdapter extends ArrayAdapter<PersonalInfoViewModel> {

    private ArrayList<PersonalInfoViewModel> items;
    private Context context;

    public PersonalInfoAdapter (Context context, ArrayList<PersonalInfoViewModel> items) {
        super(context, R.layout.list_item_address, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list gives no rows instead of throwing.
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PersonalInfoViewModel item = items.get(position);
        PersonalInfoViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_address, parent, false);
            viewHolder = new PersonalInfoViewHolder(view, position);
            view.setTag(viewHolder);
        } else {
            viewHolder = (PersonalInfoViewHolder) view.getTag();
        }

        // An empty title or value leaves the text a recycled row showed before.
        if (StringUtils.isNotEmpty(item.getTitle()))
            PersonalInfoViewHolder.getNameText(viewHolder).setText(item.getTitle());

        if (StringUtils.isNotEmpty(item.getValue()))
            PersonalInfoViewHolder.getValueText(viewHolder).setText(item.getValue());

        bindVisibility(item, viewHolder);
        return view;
    }

    /**
     * Both groups are set on every path, so a recycled row never keeps a group from its previous
     * item. The edit icon is only updated when a birthday date exists; otherwise it keeps its last
     * state inside the hidden editable group.
     */
    private void bindVisibility(PersonalInfoViewModel item, PersonalInfoViewHolder viewHolder) {
        if (PersonalInfoItemTypeEnum.BIRTHDAY_TOKEN_ITEM == item.getItemType()) {
            if (item.hasBirthdayDate()) {
                PersonalInfoViewHolder.getEditableGroup(viewHolder).setVisibility(View.VISIBLE);
                PersonalInfoViewHolder.getNotEditableGroup(viewHolder).setVisibility(View.GONE);
                if (item.getIsEditable()) {
                    PersonalInfoViewHolder.getEditIcon(viewHolder).setVisibility(View.VISIBLE);
                } else {
                    PersonalInfoViewHolder.getEditIcon(viewHolder).setVisibility(View.GONE);
                }
            } else {
                PersonalInfoViewHolder.getEditableGroup(viewHolder).setVisibility(View.GONE);
                PersonalInfoViewHolder.getNotEditableGroup(viewHolder).setVisibility(View.VISIBLE);
            }
        } else {
            PersonalInfoViewHolder.getEditableGroup(viewHolder).setVisibility(View.GONE);
            PersonalInfoViewHolder.getNotEditableGroup(viewHolder).setVisibility(View.GONE);
        }
    }

    private class PersonalInfoViewHolder {

        private TextView nameText;
        private TextView valueText;
        private ImageView editIcon;
        private RelativeLayout notEditableGroup;
        private LinearLayout editableGroup;

        /**
         * Looks up the five views once per inflated row.
         */
        public PersonalInfoViewHolder(View layout, int position) {
            nameText = (TextView) layout.findViewById(R.id.item_name_text);
            valueText = (TextView) layout.findViewById(R.id.item_value);
            editIcon = (ImageView) layout.findViewById(R.id.edit_icon);
            notEditableGroup = (RelativeLayout) layout.findViewById(R.id.item_not_editable_group);
            editableGroup = (LinearLayout) layout.findViewById(R.id.item_editable_group);
        }

        static TextView getNameText(PersonalInfoViewHolder viewHolder) {
            return viewHolder.nameText;
        }

        static TextView getValueText(PersonalInfoViewHolder viewHolder) {
            return viewHolder.valueText;
        }

        static ImageView getEditIcon(PersonalInfoViewHolder viewHolder) {
            return viewHolder.editIcon;
        }

        static RelativeLayout getNotEditableGroup(PersonalInfoViewHolder viewHolder) {
            return viewHolder.notEditableGroup;
        }

        static LinearLayout getEditableGroup(PersonalInfoViewHolder viewHolder) {
            return viewHolder.editableGroup;
        }
    }
}
