/*
 * Shows each of the user's packages as a circle with a title, an animated amount counter, a
 * progress ring and an optional icon. updateData copies the current list into previousPackages,
 * replaces the contents of packages, decides whether every item should pulse, and asks for a full
 * rebind. onBindViewHolder then finds the same type and category in that snapshot so the counter
 * runs from the old amount to the new one. The animateOnBind flag is shared between the two:
 * updateData sets it, and binding the last position clears it. Taps on a circle go to the
 * UserPackageListener with the bound model and its layout.
 */
package gr.dorvovik.whatsup.adapters;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;

import animation.DampedCosineInterpolator;
import app.config.AppConfigStore;
import app.listeners.UserPackageListener;
import app.util3.AppHelper;
import app.util3.AppUtils;
import app.util3.BundleFilter;
import app.util3.CollectionUtils;
import app.util3.DateUtils;
import app.util3.GridLayoutHelper2;
import app.util3.PackageFilter;
import app.util3.PreferencesHelper;
import app.util3.RewardBannerHelper;
import util.StringUtils;
import app.util3.ViewAnimations;
import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.DataModel;
import gr.dorvovik.whatsup.models.InternetModel;
import gr.dorvovik.whatsup.models.UserPackagesModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.enums.BundleRoamingCategoryEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.BundlePackageModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class UserPackagesAdapter extends RecyclerView.Adapter<UserPackagesAdapter.BundleViewHolder> {

    private Context context;
    /**
     * Holds the list passed to the constructor itself, not a copy, so the clear and addAll in
     * updateData also change the caller's list.
     */
    private ArrayList<UserPackagesModel> packages = new ArrayList<>();
    /**
     * Snapshot of the packages as they were before the last updateData; the counter start values
     * are read from here, so it must be refilled before packages changes.
     */
    private ArrayList<UserPackagesModel> previousPackages=new ArrayList<>();
    /**
     * When true, every bound item pulses; updateData decides the value, and binding the last
     * position resets it to false.
     */
    private boolean animateOnBind =false;
    private UserPackageListener clickListener;
    private float circleSize;
    private View lastInfoView;
    /**
     * Three days after the adapter was built; it stays fixed for the adapter's life and is the
     * cutoff used by computeRemainingPercent.
     */
    private Date expiryThreshold;

    public UserPackagesAdapter(Context context, UserPackageListener clickListener, ArrayList<UserPackagesModel> packages, float circleSize) {
        this.context = context;
        this.clickListener=clickListener;
        this.packages=packages;
        // Seeding the snapshot with the same models means the first binds find every package and
        // count from its own amount to the same amount.
        previousPackages.addAll(packages);
        this.circleSize= circleSize;
        // For example, an adapter built at 10:00 on the 1st gets a threshold of 10:00 on the 4th.
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, 3);
        expiryThreshold=c.getTime();
    }
    public static class BundleViewHolder extends RecyclerView.ViewHolder {
        public TextView circleType;
        public TextView bundleDescription;
        public TextView circleAmount;
        public RelativeLayout circleLayout;
        public DonutProgress progressCircle;
        public ImageView hotOfferIcon;
        public ImageView unlimitedAmountIcon;
        public LinearLayout userInfoCircle;
        private View circleBackground;

        /**
         * Some of these views are null-checked during binding, but hotOfferIcon,
         * unlimitedAmountIcon and circleBackground are used directly, so the layout must provide
         * them.
         */
        public BundleViewHolder(View v) {
            super(v);
            circleType = (TextView) v.findViewById(R.id.circle_type);
            bundleDescription = (TextView) v.findViewById(R.id.bundle_description);
            circleAmount = (TextView) v.findViewById(R.id.circle_amount);
            progressCircle = (DonutProgress) v.findViewById(R.id.progress_circle);
            userInfoCircle = v.findViewById(R.id.user_info_circle);
            circleLayout = v.findViewById(R.id.circle_layout);
            hotOfferIcon = v.findViewById(R.id.hot_offer_icon);
            unlimitedAmountIcon = (ImageView) v.findViewById(R.id.unlimited_amount);
            circleBackground = v.findViewById(R.id.circle_background);
        }
    }

    @Override
    public void onBindViewHolder(final BundleViewHolder holder, int position) {
        final UserPackagesModel model = packages.get(position);

        // A model with its own value title builds its description from its title plus a roaming
        // suffix; without one, both texts come from the database lookup below.
        if (model.getValueTitle() != null) {
            if (holder.circleType != null) {
                holder.circleType.setText(model.getValueTitle());
            }
            if (holder.bundleDescription != null) {
                if (model.getTitle() != null) {
                    // The roaming category of the first DataModel decides the suffix; a missing
                    // category, or the literal text "null", falls to the else branch, where only
                    // terms acceptance matters.
                    if (model.getPackages() != null && !CollectionUtils.isEmpty(model.getPackages()) && model.getPackages().get(0).getRoamingCategory() != null && !StringUtils.equalsNonNull(model.getPackages().get(0).getRoamingCategory(), "null")) {
                        if (StringUtils.equalsNonNull(model.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.AVAILABLE.toString())) {
                            if (CollectionUtils.isNotEmpty(model.getPackages()) && !model.isNotAvailableAbroad()) {
                                // A title already on two lines gets the suffix after a space, any
                                // other on a new line: "5GB" becomes "5GB\nROAMING", and
                                // "5GB\nData" becomes "5GB\nData ROAMING".
                                if (StringUtils.containsText(model.getTitle(), "\n")) {
                                    holder.bundleDescription.setText(model.getTitle() + " ROAMING");
                                } else {
                                    holder.bundleDescription.setText(model.getTitle() + "\nROAMING");
                                }
                            } else {
                                holder.bundleDescription.setText(model.getTitle());
                            }
                        } else if (StringUtils.equalsNonNull(model.getPackages().get(0).getRoamingCategory(), BundleRoamingCategoryEnum.SURCHARGE.toString())) {
                            if (StringUtils.containsText(model.getTitle(), "\n")) {
                                holder.bundleDescription.setText(model.getTitle() + " " + context.getString(R.string.roaming_charge));
                            } else {
                                holder.bundleDescription.setText(model.getTitle() + "\n" + context.getString(R.string.roaming_charge));
                            }
                        } else {
                            // Any other category gets the ROAMING suffix only when terms are
                            // accepted and the package is available abroad.
                            if (AppConfigStore.getInstance().isTermsAccepted()) {
                                if (CollectionUtils.isNotEmpty(model.getPackages()) && !model.isNotAvailableAbroad()) {
                                    if (StringUtils.containsText(model.getTitle(), "\n")) {
                                        holder.bundleDescription.setText(model.getTitle() + " ROAMING");
                                    } else {
                                        holder.bundleDescription.setText(model.getTitle() + "\nROAMING");
                                    }
                                } else {
                                    holder.bundleDescription.setText(model.getTitle());
                                }
                            } else {
                                holder.bundleDescription.setText(model.getTitle());
                            }
                        }
                    } else {
                        if (AppConfigStore.getInstance().isTermsAccepted()) {
                            if (StringUtils.containsText(model.getTitle(), "\n")) {
                                holder.bundleDescription.setText(model.getTitle() + " ROAMING");
                            } else {
                                holder.bundleDescription.setText(model.getTitle() + "\nROAMING");
                            }
                        } else {
                            holder.bundleDescription.setText(model.getTitle());
                        }
                    }
                } else {
                    holder.bundleDescription.setText("");
                }
            }
        } else {
            // Looks up the texts by type, category and phone plan; a null result blanks both views
            // so a recycled holder does not keep the previous item's texts.
            BundlesDataBaseModel searchResult = DBHelper.searchForPackageDescriptionStrings(model.getType(), model.getCategory(), AppConfigStore.getInstance().getPhonePlan2());

            if (searchResult != null) {
                if (holder.circleType != null) {
                    holder.circleType.setText(searchResult.getValueTitle());
                }
                if (holder.bundleDescription != null) {
                    holder.bundleDescription.setText(searchResult.getTitle());
                }
            } else {
                if (holder.circleType != null) {
                    holder.circleType.setText("");
                }
                if (holder.bundleDescription != null) {
                    holder.bundleDescription.setText("");
                }
            }
        }

        // index of the same package (type and category) in the previous data set
        int previousAmount = 0;
        boolean found = false;
        int i = 0;
        // Only the first match is taken, so duplicate type and category entries would all count
        // from the same previous total.
        for (UserPackagesModel p : previousPackages) {
            if (StringUtils.equalsNonNull(p.getType(), model.getType()) && StringUtils.equalsNonNull(p.getCategory(), model.getCategory())) {
                previousAmount = i;
                found = true;
                break;
            }
            i++;
        }

        if (holder.circleAmount != null) {
            // An unlimited package shows the icon instead of a number, unless BundleFilter reports
            // limited data abroad; in that case the amount is shown as usual.
            if (model.isUnlimited() && !BundleFilter.hasLimitedDataAbroad(model)) {
                holder.circleAmount.setVisibility(View.GONE);
                holder.unlimitedAmountIcon.setVisibility(View.VISIBLE);

            } else {
                holder.circleAmount.setVisibility(View.VISIBLE);
                holder.unlimitedAmountIcon.setVisibility(View.GONE);
                // Internet totals are turned into a display value and a description; that
                // description replaces the circleType text set above.
                if (StringUtils.equalsNonNull(model.getType(), "internet")) {
                    InternetModel dataObj = AppUtils.createDataVolumeModel(model.getTotalAmount());
                    holder.circleType.setText(dataObj.getDescription());

                    if (found) {
                        InternetModel prevDataObj = AppUtils.createDataVolumeModel(previousPackages.get(previousAmount).getTotalAmount());
                        // Both ends go through parseDoubleSafe, so the counter runs between the
                        // two display values rather than the raw totals.
                        ViewAnimations.animateCounter(holder.circleAmount, StringUtils.parseDoubleSafe(prevDataObj.getData()), StringUtils.parseDoubleSafe(dataObj.getData()));

                        if (animateOnBind) {
                            startPulseAnimation(holder);
                        } else {
                            // Without the bind-time flag, a pulse marks only a drop to zero, for
                            // example from 1.5 to 0.
                            if ((StringUtils.parseDoubleSafe(prevDataObj.getData()) > 0) && StringUtils.parseDoubleSafe(dataObj.getData()) == 0.000)
                                startPulseAnimation(holder);
                        }
                    } else {
                        // A package with no previous entry counts up from zero.
                        ViewAnimations.animateCounter(holder.circleAmount, (double) 0, StringUtils.parseDoubleSafe(dataObj.getData()));
                        if (animateOnBind) {
                            startPulseAnimation(holder);
                        }
                    }
                } else {
                    if (found) {
                        // Non-internet types animate the raw long totals from the previous entry
                        // to the current one.
                        AppHelper.animateCount(holder.circleAmount, previousPackages.get(previousAmount).getTotalAmount(), model.getTotalAmount());
                        if (animateOnBind) {
                            startPulseAnimation(holder);
                        } else {
                            if ((previousPackages.get(previousAmount).getTotalAmount() > 0) && model.getTotalAmount() == 0)

                                startPulseAnimation(holder);
                        }
                    } else {
                        AppHelper.animateCount(holder.circleAmount, 0L, model.getTotalAmount());
                        if (animateOnBind) {
                            startPulseAnimation(holder);
                        }
                    }
                }
            }
        }
        // Margins depend on the item count and this position; circleSize is truncated to whole
        // pixels.
        GridLayoutHelper2.applyItemMargins(packages.size(), position, (int) circleSize, holder.userInfoCircle);
        if (position == 2) {
            lastInfoView = holder.userInfoCircle;
        }

        if (holder.progressCircle != null) {

            if (expiryThreshold!=null) {
                // For evdaRen, progress 0 leaves the whole ring in the unfinished red colour
                // while the earliest token is not yet expired. Progress 100 fills it otherwise,
                // and also when there is no token summary.
                if (StringUtils.equalsNonNull(model.getType(),"evdaRen")){
                    holder.progressCircle.setUnfinishedStrokeColor(context.getResources().getColor(R.color.redDialog));
                    if (AppConfigStore.getInstance().getTokenSummary()!=null && AppConfigStore.getInstance().getTokenSummary().getEarliestExpDate()!=null) {
                        if (RewardBannerHelper.isNotExpired(DateUtils.parseDate(AppConfigStore.getInstance().getTokenSummary().getEarliestExpDate(),"yyyy-MM-dd'T'HH:mm:ss.SSSZ"))){
                            holder.progressCircle.setProgress(0);
                        }else{
                            holder.progressCircle.setProgress(100);
                        }
                    }else{
                        holder.progressCircle.setProgress(100);
                    }
                }else if (StringUtils.equalsNonNull(model.getCategory(),"geolocate")||StringUtils.equalsNonNull(model.getCategory(),"geolocate_fest")) {
                    holder.progressCircle.setVisibility(View.VISIBLE);
                    holder.progressCircle.setUnfinishedStrokeColor(context.getResources().getColor(R.color.dorvovikOrange));
                    holder.progressCircle.setProgress(100);
                }else {
                    // Returns -1 when the total is zero, which hides the ring; any other value is
                    // drawn as a percentage.
                    double leftOverPercent = computeRemainingPercent(expiryThreshold, model.getPackages(), model.getTotalAmount());
                    if (leftOverPercent == -1) {
                        holder.progressCircle.setVisibility(View.GONE);
                    } else {
                        holder.progressCircle.setVisibility(View.VISIBLE);
                        if (model.isNotAvailableAbroad()) {
                            holder.progressCircle.setFinishedStrokeColor(context.getResources().getColor(R.color.gray_not_available));
                            holder.progressCircle.setUnfinishedStrokeColor(context.getResources().getColor(R.color.redesignGray));
                        } else {
                            holder.progressCircle.setFinishedStrokeColor(context.getResources().getColor(R.color.dorvovikYellow));
                            holder.progressCircle.setUnfinishedStrokeColor(context.getResources().getColor(R.color.dorvovikOrange));
                        }
                        // The cast truncates, so 66.7 percent is drawn as 66.
                        holder.progressCircle.setProgress((int) leftOverPercent);
                    }
                }
            } else{
                holder.progressCircle.setVisibility(View.GONE);
            }
        }

        if (holder.circleLayout != null) {
            // The listener captures this bind's model; rebinding the holder replaces it, so a tap
            // always reports the item shown now.
            holder.circleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onPackageSelected(model,holder.circleLayout);
                }
            });
        }
        // Clearing only after the last position is bound lets a full rebind pulse every item,
        // while later binds from scrolling do not.
        if (position==packages.size()-1){
            animateOnBind=false;
        }

        // Icon precedence is evdaRen first, then geolocate, then the roaming tag, then the
        // hot-offer lookup.
        if (StringUtils.equalsNonNull(model.getType(),"evdaRen")) {
            holder.hotOfferIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bundle_wu_icon));
            holder.hotOfferIcon.setVisibility(View.VISIBLE);
        } else if (StringUtils.equalsNonNull(model.getCategory(),"geolocate")||StringUtils.equalsNonNull(model.getCategory(),"geolocate_fest")){
            holder.hotOfferIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bundle_location_icon));
            holder.hotOfferIcon.setVisibility(View.VISIBLE);
        } else {
            if (AppConfigStore.getInstance().isTermsAccepted()  && !model.isNotAvailableAbroad()){
                holder.hotOfferIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.roaming_tag));
                holder.hotOfferIcon.setVisibility(View.VISIBLE);
            }else {
                // Neither the evdaRen nor the geolocate branch, nor the roaming-tag case, calls
                // this, so the hot-offer icon is worked out here only for the remaining cases. A
                // recycled holder keeps whatever icon those branches set last.
                updateHotOfferIcon(model, holder);
            }
        }

        if (model.isNotAvailableAbroad()) {
            holder.circleBackground.setBackground(context.getDrawable(R.drawable.circle_gray));
        } else {
            holder.circleBackground.setBackground(context.getDrawable(R.drawable.circle));
        }
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bundle_list_item, parent, false);
        return new BundleViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return packages.size();
    }


    // shrinks the circle after a delay, then springs it back with a damped bounce
    private void startPulseAnimation(final BundleViewHolder holder){
        // The no-argument Handler posts to the current thread's looper; binding runs on the main
        // thread, so the animation starts there too.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After the 2000 ms delay the circle shrinks to 60 percent over 200 ms; the end
                // callback then springs it back over 1500 ms.
                holder.circleLayout.animate().scaleX(0.6f).scaleY(0.6f).setDuration(200).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(0.05, 30);
                        // The listener is removed first, so the end of the spring-back does not
                        // call onAnimationEnd again and restart the cycle.
                        holder.circleLayout.animate().setListener(null).scaleX(1f).scaleY(1f).setDuration(1500).setInterpolator(interpolator).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        },2000);
    }

    // percentage of the total still available after the threshold date, or -1 when the total is zero
    private double computeRemainingPercent(Date expiryThreshold, ArrayList<DataModel> packageList, long totalData) {
        double leftOverPercent = -1;
        // A zero total returns -1 at once, which keeps the division below from dividing by zero.
        if (totalData == 0) return leftOverPercent;
        long bundleLeftOverCounter = 0;

        for (DataModel model : packageList) {
            // Only entries that expire strictly after the threshold count; null entries and those
            // with no expiry date are skipped. For a total of 1000, with 250 expiring in ten days
            // and 500 tomorrow, the result is 25.
            if (model != null && model.getDataExpiration() != null && expiryThreshold.compareTo(model.getDataExpiration()) < 0) {
                bundleLeftOverCounter += model.getAvailableData();
            }
        }

        leftOverPercent = (((double) bundleLeftOverCounter / totalData) * 100);

        return leftOverPercent;
    }

    /**
     * Builds the offer id as type, "|" and category, and checks only the first store entry with
     * that id, because of the break below.
     */
    private void updateHotOfferIcon(UserPackagesModel model,BundleViewHolder holder){
        if (AppConfigStore.getInstance().getMainStore()!=null && AppConfigStore.getInstance().getMainStore().getOffers() != null) {
            holder.hotOfferIcon.setVisibility(View.GONE);
            String packageId = model.getType() + "|" + model.getCategory();
            boolean isHotOffer = false;
            for (BundlePackageModel item : AppConfigStore.getInstance().getMainStore().getOffers()) {
                if (StringUtils.equalsNonNull(item.getPackageId(), packageId)) {
                    // The icon is a hot offer if any offer in that entry passes
                    // PackageFilter.isHidden and has its hot-offer flag set.
                    if (CollectionUtils.isNotEmpty(item.getOffersList())) {
                        for (StorePackageModel hidden : item.getOffersList()) {
                            if (PackageFilter.isHidden(hidden)) {
                                if (hidden.getHotOffer()) {
                                    isHotOffer = true;
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            }
            if (isHotOffer) {
                // A package that is not available abroad gets the gray gift icon instead of the
                // coloured one.
                if (model.isNotAvailableAbroad()) {
                    holder.hotOfferIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.gift_icon_gray));
                } else {
                    holder.hotOfferIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bundle_hot_offer_icon));
                }
                holder.hotOfferIcon.setVisibility(View.VISIBLE);
            } else {
                holder.hotOfferIcon.setVisibility(View.GONE);
            }
        }else{
            // With no main store or no offers, the icon is hidden, so a recycled holder loses any
            // icon left from an earlier bind.
            holder.hotOfferIcon.setVisibility(View.GONE);
        }
    }


    public void updateData(ArrayList<UserPackagesModel> newPackages,boolean initialLoad){
        // The geolocate amounts are adjusted in the incoming list before it is stored.
        AppUtils.updateGeolocateFreeData(newPackages);
        AppUtils.updateGeolocateFestFreeData(newPackages);


        // Each current model is rebuilt field by field, with its DataModel entries added, so the
        // snapshot keeps the old totals after packages is cleared; the DataModel objects
        // themselves are shared.
        previousPackages.clear();
        for (UserPackagesModel model : packages){
            UserPackagesModel dupModel =new UserPackagesModel(model.getDescriptionFirstText(),model.getDescriptionSecondText(),model.getTitle(),model.getValueTitle(),model.getInformationTitle(),model.getType(),model.getCategory(),model.getPosition(),model.getTotalAmount(),model.isUnlimited(),model.getAssociatedId(),model.getRoamingCategory(),model.isAlwaysVisible(),model.isRoamingVisible(),model.getZone(),model.isHideInHome(),model.isNotAvailableAbroad());
            dupModel.getPackages().addAll(model.getPackages());
            previousPackages.add(dupModel);
        }

        packages.clear();
        // Contents are replaced in place, so the list object the adapter holds stays the same.
        packages.addAll(newPackages);


        // On the initial load, items pulse only if every new package has a zero total; an empty
        // list leaves the flag true.
        if (initialLoad){
            animateOnBind =true;
            for (UserPackagesModel model : packages){
                if (model.getTotalAmount()!=0){
                    animateOnBind =false;
                    break;
                }
            }
        }
        // The first time this runs, the flag is forced on no matter what the initial-load check
        // found, and the stored preference stops this on later calls.
        if (PreferencesHelper.getBooleanPref("gr.dorvovik.whatsup.firstTimeAnimateBundles", "gr.dorvovik.whatsup.firstTimeAnimateBundles",false)==false){
            animateOnBind=true;
            PreferencesHelper.setBooleanPref(true,"gr.dorvovik.whatsup.firstTimeAnimateBundles","gr.dorvovik.whatsup.firstTimeAnimateBundles");
        }
        // A full data-set change rebinds every visible item, which starts the counters and any
        // pulses.
        notifyDataSetChanged();
    }
}
