/*
 * Shows experiences on a map through an ExperiencesMapPresenter, either every eligible experience
 * grouped by category or one selected experience. onCreate finds mainView first, because the
 * presenter is built from it inside loadSelection. loadSelection reads the selected experience id
 * and the filters from sticky EventBus events. It then picks one of two setup paths, and each path
 * ends by building, initialising and enabling the presenter. The experience field chosen there
 * also drives the toolbar title, so updateTitle must run after loadSelection.
 */
package gr.dorvovik.whatsup.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.ExperiencesFiltersModel;
import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.models.Comparators.ExperiencesGroupComparator;

import helpers.ExperiencesMapPresenter;

import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.ViewUtils;

public class DealsForYouMapActivity extends BaseActivity {
    private ExperiencesMapPresenter presenter;
    private View mainView;
    private ArrayList<ExperiencesGroupsModel> groups;
    private RelativeLayout closeButtonWrapper;
    private ExperiencesFiltersModel filters;
    private RealmResults<ExperiencesModel> experienceResults;
    private RealmResults<ExperiencesGroupsModel> groupResults;
    /**
     * Stays null when no selected experience is found; loadSelection and updateTitle both branch
     * on that.
     */
    private ExperiencesModel experience = null;
    private String experienceId = "";

    /**
     * Reads the selected experience and the filters handed to this screen and builds the map content.
     *
     * @param currentState the saved instance state, or null.
     */
    private void loadSelection(Bundle currentState) {
        // getStickyEvent reads the latest sticky value without removing it, so the same selection
        // and filters are still there if this screen is created again.
        experienceId = EventBus.getDefault().getStickyEvent(String.class);
        experience = ExperiencesModel.getModelById(experienceId);
        filters = EventBus.getDefault().getStickyEvent(ExperiencesFiltersModel.class);
        //  No single experience selected: show all groups.
        if (experience == null) {
            setupAllGroups(currentState);
        } else {
            setupSingleExperience(currentState);
        }
    }

    /**
     * Groups all active experiences by category,
     * keeping only groups and experiences that pass the checks.
     */
    private void setupAllGroups(Bundle currentState) {
        groups = new ArrayList<>();
        // Both queries are stored in fields rather than locals, so the results stay referenced
        // while the activity lives.
        groupResults = ExperiencesGroupsModel.getAllModels();
        experienceResults = ExperiencesModel.getAllActiveModels("");

        for (int i = 0; i < groupResults.size(); i++) {
            // Each stored group is wrapped in a new group object whose experiences list is filled
            // in the loop below. Only groups that are both visible and available go on.
            ExperiencesGroupsModel group = new ExperiencesGroupsModel(groupResults.get(i).getTitle(), groupResults.get(i).getPosition(), groupResults.get(i));
            if (ViewUtils.isGroupVisible(group) && ViewUtils.isGroupAvailable(group)) {
                groups.add(group);
            }
        }

        for (int i = 0; i < experienceResults.size(); i++) {
            for (ExperiencesGroupsModel group : groups) {
                // An experience belongs to a group when the group's title equals the experience's
                // category id. The break stops at the first group that accepts it, so an
                // experience is added to at most one group even if two kept groups share a title.
                if (StringUtils.areEqual(group.getTitle(), experienceResults.get(i).getCategoryId())) {
                    ExperiencesModel experience = new ExperiencesModel(experienceResults.get(i));
                    if (ViewUtils.isExperienceVisible(experience) && ViewUtils.isExperienceAvailable(experience) && ViewUtils.isExperienceValid(experience)){
                        group.getExperiences().add(experience);
                        break;
                    }
                }
            }
        }

        //  Cleanup groups, some groups may end up empty due to filter
        ArrayList<ExperiencesGroupsModel> emptyGroups = new ArrayList<>();
        for (ExperiencesGroupsModel group : groups) {
            if (CollectionUtils.isEmpty(group.getExperiences())) {
                emptyGroups.add(group);
            }
        }
        // Empty groups are collected first and removed after the loop, because removing from
        // groups while iterating it with for-each would throw ConcurrentModificationException.
        groups.removeAll(emptyGroups);

        // Sorting runs after the cleanup, so only groups that hold experiences are ordered.
        Collections.sort(groups, new ExperiencesGroupComparator());

        // The WeakReference lets the activity be garbage-collected even if the presenter outlives
        // it. The last argument is true here and false on the single-experience path.
        presenter = new ExperiencesMapPresenter(new WeakReference<>(this), mainView, groups, filters, true);
        // init receives the saved instance state before the presenter is enabled, in the same
        // order as on the single-experience path.
        presenter.init(currentState);
        presenter.setEnabled(true);
    }

    /**
     * Shows only the selected experience.
     */
    private void setupSingleExperience(Bundle currentState) {
        groups = new ArrayList<>();
        // Exactly one group is built directly from the selected experience, so no visibility,
        // availability or category checks are applied on this path.
        ExperiencesGroupsModel group = new ExperiencesGroupsModel(experience);
        groups.add(group);
        presenter = new ExperiencesMapPresenter(new WeakReference<>(this), mainView, groups, filters, false);
        presenter.init(currentState);
        presenter.setEnabled(true);
    }

    /**
     * Update text in toolbar's title.
     */
    private void updateTitle() {
        TextView textView = findViewById(R.id.offer_title_textView);
        // Leaves the title untouched if the layout has no such view.
        if (textView == null) return;

        // A selected experience with an empty title leaves the text as the layout sets it; the
        // fixed "Experiences" text appears only when nothing was selected.
        if (experience != null) {
            if (StringUtils.isNotEmpty(experience.getTitle())) {
                textView.setText(experience.getTitle());
            }
        } else {
            textView.setText("Experiences");
        }
    }

    @Override
    protected void onCreate(Bundle currentState) {

        super.onCreate(currentState);
        setContentView(R.layout.activity_deals_for_you_map_details);

        // Must be looked up before loadSelection, which passes mainView into the presenter.
        mainView = findViewById(R.id.mainView);
        loadSelection(currentState);
        updateTitle();
        setupCloseButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the screen when the close button is tapped.
     */
    public void setupCloseButton() {
        // The cast and the listener call assume the layout contains this view as a RelativeLayout.
        closeButtonWrapper = (RelativeLayout) findViewById(R.id.close_button_wrapper);
        closeButtonWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DealsForYouMapActivity.this.finish();
            }
        });
    }
}
