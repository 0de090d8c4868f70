/*
 * Lets the user edit experience filters (categories, offer weekdays, partners and two type
 * switches) on working copies, then hands the model back through a sticky EventBus post. onCreate
 * reads the sticky ExperiencesFiltersModel, and each init method copies one of its lists into a
 * field that its adapter or switch listener changes in place. Partners come from Realm: visible,
 * available groups are copied and filled with visible, active, available EVENT experiences whose
 * category id equals the group title. saveSelections writes the working lists back into the model
 * before it is posted, and onFiltersChanged re-evaluates whether a filter is active, which decides
 * the clear button.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.expandablelayout.library.ExpandableLayout;

import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import app.chat.util.RealmHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.AnalyticsTracker;
import gr.dorvovik.whatsup.Utils.DialogUtils;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import app.util3.ExperiencesHelper;
import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.adapters.CategoryAdapter;
import gr.dorvovik.whatsup.adapters.PartnerAdapter;
import gr.dorvovik.whatsup.adapters.OfferDayAdapter;
import gr.dorvovik.whatsup.models.enums.ExperienceTypeEnum;
import gr.dorvovik.whatsup.models.ExperiencesFiltersModel;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a copy of the experience filters and hands the result back through EventBus with
 * RESULT_OK, or RESULT_CANCELED when nothing changed.
 */
public class ExperiencesFiltersActivity extends BaseActivity implements CategoryAdapter.CategoryListener {


    private RecyclerView recyclerView;

    private RecyclerView expandRecycler;

    private RecyclerView partnersRecycler;

    private ImageView partnersArrow;

    private ImageView dealArrow;

    private ExpandableLayout mainExpandable;

    private ExpandableLayout dealsExpandable;

    private BasicDarkButtonView confirmButton;

    private SecondaryDarkButtonBorderView clearButton;

    private SwitchCompat dealsSwitch;

    private SwitchCompat experiencesSwitch;

    private LinearLayoutManager linearLayoutManager;

    private LinearLayoutManager categorylinearLayoutManager;

    private LinearLayoutManager partnerslinearLayoutManager;

    /**
     * Filled only by initPartners with copies of the stored groups; partnerAdapter is given this
     * same list object.
     */
    private ArrayList<ExperiencesGroupsModel> partnerGroups = new ArrayList();

    /**
     * Taken from RealmHelper in onCreate, before initPartners runs its queries on it.
     */
    private Realm realm;

    /**
     * Raw Realm results, read only while partnerGroups is being built.
     */
    private RealmResults<ExperiencesGroupsModel> groups;

    /**
     * Holds only EVENT-type experiences, from the query in initPartners.
     */
    private RealmResults<ExperiencesModel> events;

    private OfferDayAdapter weekdaysAdapter;

    private CategoryAdapter categoryAdapter;

    private PartnerAdapter partnerAdapter;

    /**
     * Starts false, matching a partners section that opens only through toggleMainExpanded.
     */
    private boolean mainExpanded = false;

    /**
     * Starts true because onCreate calls expandDeals, which opens the deals section without
     * touching this flag.
     */
    private boolean dealsExpanded = true;

    /**
     * Decides only whether the clear button is enabled; it is set in loadFilters,
     * onFiltersChanged, the deals switch listener and clearFilters.
     */
    private boolean hasActiveFilter = false;

    /**
     * Set only by clearFilters; the close button and back use it to choose between posting the
     * filters with RESULT_OK and returning RESULT_CANCELED.
     */
    private boolean filtersChanged = false;

    /**
     * The model being edited; clearFilters swaps it for a fresh instance, so saveSelections has to
     * run again before it is posted with selections.
     */
    private ExperiencesFiltersModel filters;

    /**
     * One flag per category row, changed by categoryAdapter; stays empty until initCategories
     * copies the stored flags.
     */
    private ArrayList<Boolean> isSelectedArray;

    /**
     * One flag per weekday starting with Monday, changed by weekdaysAdapter.
     */
    private ArrayList<Boolean> isOfferDaySelected;

    private ArrayList<Boolean> expandedGroups;

    /**
     * Selected partner ids, changed by partnerAdapter; it stays null when the partners list view
     * is absent.
     */
    private ArrayList<Integer> changedPartners;


    /**
     * Two entries: index 0 for the experiences switch, index 1 for the deals switch.
     */
    private ArrayList<Boolean> changedExperienceStates;

    /**
     * Flips the partners section and its arrow together and records the new state, so the next
     * call reverses it.
     */
    private void toggleMainExpanded() {
        if (!this.mainExpanded) {
            this.partnersArrow.animate().rotation(180.0f).start();
            // show() and hide() open and close it, paired with the arrow
            // turning to 180 or back to 0 degrees.
            this.mainExpandable.show();
            this.mainExpanded = true;
            return;
        }
        this.partnersArrow.animate().rotation(0.0f).start();
        this.mainExpandable.hide();
        this.mainExpanded = false;
    }

    /**
     * Works like toggleMainExpanded for the deals section; the first tap closes it, because it
     * begins open.
     */
    private void toggleDealsExpanded() {
        if (!this.dealsExpanded) {
            this.dealArrow.animate().rotation(180.0f).start();
            this.dealsExpandable.show();
            this.dealsExpanded = true;
            return;
        }
        this.dealArrow.animate().rotation(0.0f).start();
        this.dealsExpandable.hide();
        this.dealsExpanded = false;
    }

    private void initCloseButton() {
        ((RelativeLayout) findViewById(R.id.close_button_wrapper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // filtersChanged is true only after clearFilters, so closing after edits without
                // clearing posts nothing and returns RESULT_CANCELED.
                if (ExperiencesFiltersActivity.this.filtersChanged) {
                    EventBus.getDefault().postSticky(ExperiencesFiltersActivity.this.filters);
                    // -1 is Activity.RESULT_OK and 0 is Activity.RESULT_CANCELED.
                    ExperiencesFiltersActivity.this.setResult(-1);
                } else {
                    ExperiencesFiltersActivity.this.setResult(0);
                }
                ExperiencesFiltersActivity.this.finish();
            }
        });
    }

    /**
     * Taps on either expandable layout toggle that section; clear and confirm go to clearFilters
     * and submitFilters.
     */
    private void initClickListeners() {
        this.mainExpandable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperiencesFiltersActivity.this.toggleMainExpanded();
            }
        });
        this.dealsExpandable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperiencesFiltersActivity.this.toggleDealsExpanded();
            }
        });
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperiencesFiltersActivity.this.clearFilters();
            }
        });
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExperiencesFiltersActivity.this.submitFilters();
            }
        });
    }

    private void expandDeals() {
        this.dealArrow.animate().rotation(180.0f).start();
        this.dealsExpandable.show();
    }

    /**
     * Returns early when the layout has no category list, leaving isSelectedArray as the empty
     * list made in loadFilters.
     */
    private void initCategories() {
        if (this.recyclerView == null) {
            return;
        }
        // Copies the flags, so taps change this list and the stored filters only change in
        // saveSelections.
        this.isSelectedArray = new ArrayList(this.filters.getIsCategorySelected());
        // Drop the last three category flags when all six are present
        if (this.isSelectedArray.size() == 6) {
            // Example: stored flags [true, false, false, false, true, false] become [true, false,
            // false]; saveSelections later writes this three-entry list back into the model.
            ArrayList<Boolean> arrayList = this.isSelectedArray;
            arrayList.remove(arrayList.size() - 1);
            ArrayList<Boolean> arrayList2 = this.isSelectedArray;
            arrayList2.remove(arrayList2.size() - 1);
            ArrayList<Boolean> arrayList3 = this.isSelectedArray;
            arrayList3.remove(arrayList3.size() - 1);
        }
        // The adapter gets the same list object, so its taps change isSelectedArray directly; this
        // activity is passed as its CategoryListener.
        this.categoryAdapter = new CategoryAdapter(this, this.isSelectedArray, this);
        // Vertical scrolling is off so the list measures to its full height inside the outer
        // layout.
        this.categorylinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.categorylinearLayoutManager.setAutoMeasureEnabled(true);
        this.recyclerView.setLayoutManager(this.categorylinearLayoutManager);
        this.recyclerView.setAdapter(this.categoryAdapter);
        updateButtonStates();
    }

    private void loadFilters() {
        // Without stored filters a fresh ExperiencesFiltersModel is the starting point.
        this.filters = EventBus.getDefault().getStickyEvent(ExperiencesFiltersModel.class);
        if (this.filters == null) {
            this.filters = new ExperiencesFiltersModel();
        }
        // Seeds the clear button state from the stored model before any working copy is made.
        this.hasActiveFilter = this.filters.isAnyFilterSelected();
        // These empty lists keep onFiltersChanged and saveSelections working when a matching list
        // view is absent and its init method returns early.
        this.isSelectedArray = new ArrayList();
        this.isOfferDaySelected = new ArrayList();
    }

    private void restoreSwitchStates() {
        if (CollectionUtils.isNotEmpty(this.filters.getmIsExperienceTypeSelected())) {
            // Index 0 holds the experiences switch and index 1 the deals switch; once the list is
            // non-empty it needs both entries.
            if (this.filters.getmIsExperienceTypeSelected().get(0).booleanValue()) {
                this.experiencesSwitch.setChecked(true);
            } else {
                this.experiencesSwitch.setChecked(false);
            }
            if (this.filters.getmIsExperienceTypeSelected().get(1).booleanValue()) {
                this.dealsSwitch.setChecked(true);
            } else {
                this.dealsSwitch.setChecked(false);
            }
        }
        // Listeners are attached after the checked states are restored, so restoring does not
        // count as a user change.
        initSwitchListeners();
    }

    private void initOfferDays() {
        // Without a weekday list view, isOfferDaySelected stays the empty list from loadFilters.
        if (this.expandRecycler == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(R.string.monday));
        arrayList.add(getString(R.string.tuesday));
        arrayList.add(getString(R.string.wednesday));
        arrayList.add(getString(R.string.thursday));
        arrayList.add(getString(R.string.friday));
        arrayList.add(getString(R.string.saturday));
        arrayList.add(getString(R.string.sunday));
        // Seven day names, Monday first; the flag list is expected to line up with them by index.
        this.isOfferDaySelected = new ArrayList(this.filters.getIsOfferDaySelected());
        this.weekdaysAdapter = new OfferDayAdapter(this, arrayList, this.isOfferDaySelected, true, this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the seven days sit in one row.
        this.linearLayoutManager = new LinearLayoutManager(this, 0, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        this.linearLayoutManager.setAutoMeasureEnabled(true);
        this.expandRecycler.setLayoutManager(this.linearLayoutManager);
        this.expandRecycler.setAdapter(this.weekdaysAdapter);
        updateButtonStates();
    }

    /**
     * Meant to run once per activity: partnerGroups is a field, so a second call would append the
     * groups again.
     */
    private void initPartners() {
        if (this.partnersRecycler == null) {
            return;
        }
        // Of all the experiences only the EVENT ones are kept.
        this.groups = this.realm.where(ExperiencesGroupsModel.class).findAll();
        // The query names the field as a string and compares the experience type by its id.
        RealmQuery query = this.realm.where(ExperiencesModel.class);
        query.equalTo("type", ExperienceTypeEnum.EVENT.getId());
        this.events = query.findAll();
        for (int i = 0; i < this.groups.size(); i++) {
            // Each group is copied before experiences are added, so the stored objects are left as
            // they are.
            ExperiencesGroupsModel experiencesGroupsModel = new ExperiencesGroupsModel(((ExperiencesGroupsModel) this.groups.get(i)).getTitle(), ((ExperiencesGroupsModel) this.groups.get(i)).getPosition(), (ExperiencesGroupsModel) this.groups.get(i));
            // A group is kept only when both ViewUtils checks pass on its copy.
            if (ViewUtils.isGroupVisible(experiencesGroupsModel) && ViewUtils.isGroupAvailable(experiencesGroupsModel)) {
                this.partnerGroups.add(experiencesGroupsModel);
            }
        }
        // Attach each event to the first matching group that accepts it
        for (int i2 = 0; i2 < this.events.size(); i2++) {
            Iterator<ExperiencesGroupsModel> it = this.partnerGroups.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ExperiencesGroupsModel next = it.next();
                // A group's title is compared with the event's category id. Example: with groups
                // titled A and B and an event of category B, A is skipped, the event is copied and
                // attached to B; if the copy fails a check, the loop moves on to any later group
                // with the same title.
                if (StringUtils.areEqual(next.getTitle(), ((ExperiencesModel) this.events.get(i2)).getCategoryId())) {
                    // A fresh copy is made for each matching group tried, so the Realm object
                    // itself is not changed.
                    ExperiencesModel experiencesModel = new ExperiencesModel((ExperiencesModel) this.events.get(i2));
                    if (ViewUtils.isExperienceVisible(experiencesModel) && ExperiencesHelper.isExperienceActive(experiencesModel) && ViewUtils.isExperienceAvailable(experiencesModel)) {
                        next.getExperiences().add(experiencesModel);
                        break;
                    }
                }
            }
        }
        // Groups left without experiences are not shown
        ArrayList arrayList = new ArrayList();
        // Empty groups are collected first and removed afterwards with removeAll, so the list is
        // not changed while it is being iterated.
        Iterator<ExperiencesGroupsModel> it2 = this.partnerGroups.iterator();
        while (it2.hasNext()) {
            ExperiencesGroupsModel next2 = it2.next();
            if (CollectionUtils.isEmpty(next2.getExperiences())) {
                arrayList.add(next2);
            }
        }
        this.partnerGroups.removeAll(arrayList);
        // Starts empty and is only passed to partnerAdapter; this class never reads it.
        this.expandedGroups = new ArrayList<>();
        // Partner ids are copied, so unsaved selections leave the stored filters untouched.
        this.changedPartners = new ArrayList<>(this.filters.getPartnersSelected());
        this.partnerAdapter = new PartnerAdapter(this, this.partnerGroups, this.expandedGroups, this.changedPartners, this);
        this.partnerslinearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.partnerslinearLayoutManager.setAutoMeasureEnabled(true);
        // The adapter is set before the layout manager; every vertical list here turns off its own
        // scrolling.
        this.partnersRecycler.setAdapter(this.partnerAdapter);
        this.partnersRecycler.setLayoutManager(this.partnerslinearLayoutManager);
        updateButtonStates();
    }

    private void initSwitchListeners() {
        // Created only in restoreSwitchStates, so clearFilters and onFiltersChanged must run after
        // it.
        this.changedExperienceStates = new ArrayList(this.filters.getmIsExperienceTypeSelected());
        // An empty stored list falls back to the switches' current checked states, so both indexes
        // exist for the listeners and for clearFilters.
        if (this.changedExperienceStates.isEmpty()) {
            this.changedExperienceStates.add(this.experiencesSwitch.isChecked());
            this.changedExperienceStates.add(this.dealsSwitch.isChecked());
        }
        // Each listener replaces only its own index, then re-evaluates the active state and the
        // buttons.
        this.experiencesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ExperiencesFiltersActivity.this.changedExperienceStates.set(0, true);
                } else {
                    ExperiencesFiltersActivity.this.changedExperienceStates.set(0, false);
                }
                ExperiencesFiltersActivity.this.onFiltersChanged(true);
                ExperiencesFiltersActivity.this.updateButtonStates();
            }
        });
        this.dealsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ExperiencesFiltersActivity.this.changedExperienceStates.set(1, true);
                } else {
                    ExperiencesFiltersActivity.this.changedExperienceStates.set(1, false);
                    // Turning deals off marks a filter as active right away, before
                    // onFiltersChanged checks again.
                    ExperiencesFiltersActivity.this.hasActiveFilter = true;
                }
                ExperiencesFiltersActivity.this.onFiltersChanged(true);
                ExperiencesFiltersActivity.this.updateButtonStates();
            }
        });
    }

    /**
     * Has to run before every init method, since they all read these fields; the two button labels
     * are set here too.
     */
    private void findViews() {
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView_filter_categories);
        this.expandRecycler = (RecyclerView) findViewById(R.id.recycler_offer_days);
        this.partnersRecycler = (RecyclerView) findViewById(R.id.recycler_partners);
        this.partnersArrow = (ImageView) findViewById(R.id.expand_partners_arrow);
        this.dealArrow = (ImageView) findViewById(R.id.deal_expand_arrow);
        this.mainExpandable = (ExpandableLayout) findViewById(R.id.main_expandable_layout);
        this.dealsExpandable = (ExpandableLayout) findViewById(R.id.deals_expandable_layout);
        this.confirmButton = (BasicDarkButtonView) findViewById(R.id.confirm_button);
        this.confirmButton.setText(getString(R.string.success_filter_button));
        this.clearButton = (SecondaryDarkButtonBorderView) findViewById(R.id.cancel_button);
        this.clearButton.setText(getString(R.string.clear_filter_button));
        this.dealsSwitch = (SwitchCompat) findViewById(R.id.deals_switcher);
        this.experiencesSwitch = (SwitchCompat) findViewById(R.id.experiences_switcher);
    }

    private void clearFilters() {
        // Saved first so the adapters' live lists are stored before being replaced by a new model.
        saveSelections();
        this.filtersChanged = true;
        // Only the model is replaced; isSelectedArray and the other working fields still point at
        // the adapters' lists, which submitFilters saves into it.
        this.filters = new ExperiencesFiltersModel();
        CategoryAdapter categoryAdapter2 = this.categoryAdapter;
        if (categoryAdapter2 != null) {
            categoryAdapter2.clearSelections();
        }
        OfferDayAdapter offerDayAdapter = this.weekdaysAdapter;
        if (offerDayAdapter != null) {
            offerDayAdapter.clearSelections();
        }
        PartnerAdapter partnerAdapter2 = this.partnerAdapter;
        if (partnerAdapter2 != null) {
            partnerAdapter2.clearSelections();
        }
        // Clearing means both types are shown again; the switch listeners fire and call
        // onFiltersChanged.
        if (!this.changedExperienceStates.get(0).booleanValue()) {
            this.changedExperienceStates.set(0, true);
            this.experiencesSwitch.setChecked(true);
        }
        if (!this.changedExperienceStates.get(1).booleanValue()) {
            this.changedExperienceStates.set(1, true);
            this.dealsSwitch.setChecked(true);
        }
        // Set after the switches, whose listeners call onFiltersChanged(true), so the clear button
        // always ends up disabled after clearing.
        this.hasActiveFilter = false;
        updateButtonStates();
    }

    /**
     * Unlike close and back, this always posts the model and returns RESULT_OK, after copying the
     * working lists into it.
     */
    private void submitFilters() {
        saveSelections();
        EventBus.getDefault().postSticky(this.filters);
        AnalyticsTracker.logEvent("experiences_filters_submit");
        setResult(-1);
        finish();
    }

    /**
     * Passes each working list to the model; only the partner list can be null here, when
     * initPartners returned early.
     */
    private void saveSelections() {
        this.filters.setIsCategorySelected(this.isSelectedArray);
        this.filters.setIsOfferDaySelected(this.isOfferDaySelected);
        this.filters.setPartnersSelected(this.changedPartners);
        this.filters.setmIsExperienceTypeSelected(this.changedExperienceStates);
    }

    public void updateButtonStates() {
        // Confirm is always enabled; only the clear button follows hasActiveFilter.
        if (this.hasActiveFilter) {
            this.confirmButton.setEnabledState(true, false);
            this.clearButton.setEnabledState(true, false);
            return;
        }
        this.confirmButton.setEnabledState(true, false);
        this.clearButton.setEnabledState(false, false);
    }

    @Override
    public void onBackPressed() {
        // Back acts like the close button: changed filters are posted and returned as RESULT_OK.
        if (this.filtersChanged) {
            EventBus.getDefault().postSticky(this.filters);
            setResult(-1);
        } else {
            setResult(0);
        }
        // The parent handler finishes the activity with the result set just above.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: filters load before the lists that copy them, and switches restore before
        // listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals_for_you_filters);
        findViews();
        // Needed before initPartners, which queries this Realm.
        this.realm = RealmHelper.getRealm(this);
        // Called before loadFilters, so at first the clear button is off.
        updateButtonStates();
        expandDeals();
        loadFilters();
        initCategories();
        initOfferDays();
        initPartners();
        restoreSwitchStates();
        // Click handlers are attached last, once every adapter and list they touch exists.
        initClickListeners();
        initCloseButton();
    }

    @Override
    public void onFiltersChanged(boolean activeFilter) {
        // A filter is active when a category or day is chosen, a type switch is off, or there is a
        // partner; otherwise it is inactive whatever is passed in.
        if (this.isSelectedArray.contains(true) || this.isOfferDaySelected.contains(true) || this.changedExperienceStates.contains(false)) {
            // Example: with no category or day chosen, both switches on and changedPartners [7],
            // the last branch is reached and the passed value decides; with no partners it is
            // forced to false.
            this.hasActiveFilter = activeFilter;
        } else if (this.changedPartners == null || this.changedPartners.isEmpty()) {
            this.hasActiveFilter = false;
        } else {
            this.hasActiveFilter = activeFilter;
        }
        updateButtonStates();
    }
}
