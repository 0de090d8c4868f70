/*
 * Binds a list of bundles into RecyclerView items that show an amount, a unit label and a
 * description inside a circle, plus unlimited and recurring icons. onCreateViewHolder inflates
 * package_bundle_list_item and caches its views in BundleViewHolder. onBindViewHolder reads the
 * bundle at the position and converts internet values to gigabytes. It then looks up the unit and
 * description strings through DBHelper by type and category, and sets which icons are visible.
 * Both constructor flags apply to every item: one picks the lookup without the phone plan, the
 * other shows or hides the recurring icon.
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

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.realmmodels.store.BundleModel;

import io.realm.RealmList;

import java.text.DecimalFormat;

import app.config.AppConfigStore;
import app.util3.GridLayoutHelper2;
import util.StringUtils;

public class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.BundleViewHolder> {

    private final Context context;
    /**
     * Kept by reference and never copied; getItemCount and onBindViewHolder read it directly on
     * every call.
     */
    private final RealmList<BundleModel> bundles;
    /**
     * When true, descriptions are looked up by type and category only; when false, the phone plan
     * from AppConfigStore is also part of the lookup.
     */
    private final boolean hidePhonePlan;
    private final boolean showRecurring;

    public BundleAdapter(Context context, RealmList<BundleModel> bundles, boolean hidePhonePlan,
                         boolean showRecurring) {
        this.context = context;
        this.bundles = bundles;
        this.hidePhonePlan = hidePhonePlan;
        this.showRecurring = showRecurring;
    }

    @Override
    public BundleAdapter.BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.package_bundle_list_item, parent, false);
        return new BundleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, int position) {
        // Stays null when no description row matches, which blanks the amount, type and description
        // texts below.
        BundlesDataBaseModel bundleDBModels = null;
        BundleModel bundleModel = bundles.get(position);
        // Internet values are read as a whole number and divided by 1024, but only values of 1024
        // or more set divided1024. So 2560 shows as 2.5 GB, while 512 keeps its raw text and the
        // database unit title. A value that fails to parse leaves both at their defaults, and the
        // raw text is used.
        double gbs = 0;
        boolean divided1024 = false;
        if (StringUtils.equalsNonNull(bundleModel.getType(), "internet")) {
            try {
                long parseLong = Long.parseLong(bundleModel.getValue());
                gbs = (double) parseLong / 1024.0;
                if (parseLong >= 1024) {
                    divided1024 = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!hidePhonePlan)
            bundleDBModels = DBHelper.searchForPackageDescriptionStrings(
                    bundleModel.getType(),
                    bundleModel.getCategory(),
                    AppConfigStore.getInstance().getPhonePlan2());
        else
            bundleDBModels = DBHelper.searchForPackageDescriptionStringsWithoutPhonePlan(
                    bundleModel.getType(),
                    bundleModel.getCategory());

        if (bundleDBModels != null) {
            if (holder.circleType != null) {
                if (divided1024) {
                    // The #.# pattern keeps at most one decimal and drops a trailing zero: 1536
                    // gives 1.5, and 2048 gives 2.
                    DecimalFormat format = new DecimalFormat("#.#");
                    holder.circleAmount.setText(format.format(gbs));
                    holder.circleType.setText("GB");
                } else {
                    holder.circleAmount.setText(bundleModel.getValue());
                    holder.circleType.setText(bundleDBModels.getValueTitle());
                }
            }

            if (holder.bundleDescription != null) {
                holder.bundleDescription.setText(bundleDBModels.getTitle());
            }
        } else {
            if (holder.circleType != null) {
                holder.circleAmount.setText("");
                holder.circleType.setText("");
            }

            if (holder.bundleDescription != null) {
                holder.bundleDescription.setText( "");
            }
        }


        // Visibility is set both ways on every bind, because a recycled holder may carry the
        // opposite state from an earlier bundle.
        if (!bundleModel.isUnlimited()) {
            holder.unlimitedIcon.setVisibility(View.GONE);
            holder.circleAmount.setVisibility(View.VISIBLE);
        } else {
            holder.circleAmount.setVisibility(View.GONE);
            holder.unlimitedIcon.setVisibility(View.VISIBLE);
        }

        if (showRecurring) {
            holder.recurringIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recurringIcon.setVisibility(View.GONE);
        }

        // The item width is recomputed on every bind from the context and a side margin of 44.
        // GridLayoutHelper2 then sets the margins of userInfoCircle from that width, the list size
        // and this position.
        float sideMargin = 44;
        float itemWidth = GridLayoutHelper2.calculateItemWidth(context, sideMargin);
        GridLayoutHelper2.applyItemMargins(bundles.size(), position, (int)itemWidth, holder.userInfoCircle);
    }


    public static class BundleViewHolder extends RecyclerView.ViewHolder {
        public TextView circleType;
        public TextView bundleDescription;
        public TextView circleAmount;
        public DonutProgress progressCircle;
        public LinearLayout userInfoCircle;
        public RelativeLayout circleLayout;
        public ImageView recurringIcon;
        public ImageView unlimitedIcon;
        public View shadowView;

        /**
         * Each view is found once per inflated item and kept in a field, so later binds don't
         * search the layout again.
         */
        public BundleViewHolder(final View itemView) {
            super(itemView);

            circleType = (TextView)itemView.findViewById(R.id.circle_type);
            bundleDescription = (TextView)itemView.findViewById(R.id.bundle_description);
            circleAmount = (TextView)itemView.findViewById(R.id.circle_amount);
            progressCircle = (DonutProgress)itemView.findViewById(R.id.progress_circle);
            userInfoCircle = (LinearLayout)itemView.findViewById(R.id.user_info_circle);
            circleLayout = (RelativeLayout)itemView.findViewById(R.id.circle_layout);
            this.recurringIcon = (ImageView)itemView.findViewById(R.id.recurring_icon);
            this.unlimitedIcon = (ImageView)itemView.findViewById(R.id.unlimited_amount);
            shadowView = itemView.findViewById(R.id.shadow_view);

        }
    }
}
