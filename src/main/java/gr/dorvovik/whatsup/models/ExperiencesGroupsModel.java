/*
 * Persists a titled, positioned group of experiences together with string lists of rate plans and
 * user lists, and offers ways to build groups and read them back. A group can be built empty, as a
 * deep copy of another group, or as a copy of another group's metadata with a new title and
 * position and no experiences. It can also be built as a one-item group around a single
 * experience. Two static readers pull every stored group from the default Realm, one as detached
 * copies after backfilling a missing type, the other as live results. filterExperiencesList then
 * prunes experiences from groups a caller already holds.
 */
package gr.dorvovik.whatsup.models;

import android.util.Log;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.annotations.Ignore;

import java.util.ArrayList;
import java.util.Iterator;

import app.util3.AppHelper;
import util.StringUtils;

public class ExperiencesGroupsModel extends RealmObject {

    private String id;
    private String title;
    private RealmList<ExperiencesModel> experiences;
    private int position;

    private RealmList<String> onlyForRatePlan;
    private RealmList<String> notAvailableOnlyForUserLists;
    private RealmList<String> availableOnlyForUserLists;
    private boolean isFeaturedGroup;
    private boolean hasSpecialBackground;

    @Ignore
    private boolean isFirstDealsCategory;

    /**
     * Lists start empty, not null, so the getters on a new object can be iterated without null
     * checks.
     */
    public ExperiencesGroupsModel() {
        experiences = new RealmList<>();
        onlyForRatePlan = new RealmList<>();
        notAvailableOnlyForUserLists = new RealmList<>();
        availableOnlyForUserLists = new RealmList<>();
    }

    /**
     * Makes a deep copy: each experience goes through its own copy constructor and each string is
     * added to a fresh list, so changes to the copy do not reach the source lists.
     */
    public ExperiencesGroupsModel(ExperiencesGroupsModel editorsChoice) {
        experiences = new RealmList<>();
        onlyForRatePlan = new RealmList<>();
        notAvailableOnlyForUserLists = new RealmList<>();
        availableOnlyForUserLists = new RealmList<>();

        this.id = editorsChoice.getId();
        this.title = editorsChoice.getTitle();
        this.position = editorsChoice.getPosition();

        this.isFeaturedGroup = editorsChoice.isFeaturedGroup();
        this.hasSpecialBackground = editorsChoice.isHasSpecialBackground();

        this.isFirstDealsCategory = editorsChoice.isFirstDealsCategory;

        for (ExperiencesModel exp : editorsChoice.experiences) {
            ExperiencesModel copiedExp = new ExperiencesModel(exp);
            this.experiences.add(copiedExp);
        }

        for (String rate : editorsChoice.getOnlyForRatePlan()) {
            this.onlyForRatePlan.add(rate);
        }

        for (String list : editorsChoice.getNotAvailableOnlyForUserLists()) {
            this.notAvailableOnlyForUserLists.add(list);
        }

        for (String list : editorsChoice.getAvailableOnlyForUserLists()) {
            this.availableOnlyForUserLists.add(list);
        }
    }

    /**
     * Keeps the source id, flags and availability lists, but takes the given title and position
     * and starts with no experiences.
     */
    public ExperiencesGroupsModel(String title, int position, ExperiencesGroupsModel editorsChoice) {
        experiences = new RealmList<>();
        onlyForRatePlan = new RealmList<>();
        notAvailableOnlyForUserLists = new RealmList<>();
        availableOnlyForUserLists = new RealmList<>();

        this.id = editorsChoice.getId();
        this.title = title;
        this.position = position;
        this.experiences = new RealmList<>();

        this.isFeaturedGroup = editorsChoice.isFeaturedGroup();
        this.hasSpecialBackground = editorsChoice.isHasSpecialBackground();

        this.isFirstDealsCategory = editorsChoice.isFirstDealsCategory;

        for (String rate : editorsChoice.getOnlyForRatePlan()) {
            this.onlyForRatePlan.add(rate);
        }

        for (String list : editorsChoice.getNotAvailableOnlyForUserLists()) {
            this.notAvailableOnlyForUserLists.add(list);
        }

        for (String list : editorsChoice.getAvailableOnlyForUserLists()) {
            this.availableOnlyForUserLists.add(list);
        }
    }

    /**
     * A null experience yields an empty group with null id and title. Otherwise the group wraps
     * just that experience at position 0 and uses its numeric id as text, so id 42 gives "42".
     */
    public ExperiencesGroupsModel(ExperiencesModel experiencesModel) {
        experiences = new RealmList<>();
        onlyForRatePlan = new RealmList<>();
        notAvailableOnlyForUserLists = new RealmList<>();
        availableOnlyForUserLists = new RealmList<>();

        if (experiencesModel == null) {
            return;
        }

        this.title = experiencesModel.getTitle();
        this.setSingleDeal(experiencesModel);

        this.id = Integer.toString(experiencesModel.getId());
        this.position = 0;
    }

    /**
     * Removes, in place, every experience that fails the user-list or rate-plan check, whose
     * contest is not active, or that is in a group. It returns the same list it was given, and
     * groups that lose all their experiences are kept.
     */
    public static ArrayList<ExperiencesGroupsModel> filterExperiencesList(ArrayList<ExperiencesGroupsModel> experienceGroups) {
        for (ExperiencesGroupsModel ExperiencesGroupsModel : experienceGroups) {
            Iterator<ExperiencesModel> iterator = ExperiencesGroupsModel.getExperiences().iterator();
            while (iterator.hasNext()) {
                ExperiencesModel experiencesModel = iterator.next();

                if (!AppHelper.isAvailableForUserList(experiencesModel) ||
                        !AppHelper.isAvailableForRatePlan(experiencesModel) ||
                        !AppHelper.isContestActive(experiencesModel) ||
                        experiencesModel.isInGroup()) {
                    // Removal goes through the iterator so the walk over the list stays valid.
                    iterator.remove();
                }
            }
        }

        return experienceGroups;
    }

    /**
     * Returns unmanaged copies of every stored group, usable after the Realm is closed, or null if
     * anything throws; an empty list means no groups were found.
     */
    public static ArrayList<ExperiencesGroupsModel> getAllExpGroupsDetached() {
        ArrayList<ExperiencesGroupsModel> filteredExperienceGroupsesList = new ArrayList<>();

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();

            if (realm != null) {
                RealmResults<ExperiencesGroupsModel> experienceGroupses = realm.where(ExperiencesGroupsModel.class).findAll();

                if (experienceGroupses != null) {
                    for (final ExperiencesGroupsModel group : experienceGroupses) {
                        for (final ExperiencesModel item : group.getExperiences()) {
                            // Any experience with an empty type is saved as "deal" before copying,
                            // in one write transaction per item, so the change persists and shows
                            // in the copies.
                            if (StringUtils.isEmpty(item.getType())) {
                                realm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        item.setType("deal");
                                    }
                                });
                            }
                        }
                    }

                    // copyFromRealm detaches the objects, which is why they stay readable after
                    // the close in finally.
                    filteredExperienceGroupsesList.addAll(realm.copyFromRealm(experienceGroupses));
                }
            }
        } catch (Exception ex) {
            return null;
        } finally {
            if (realm != null) {
                // Closed on both success and failure, since the returned data no longer depends on
                // this Realm.
                realm.close();
            }
        }

        return filteredExperienceGroupsesList;
    }

    /**
     * The results are returned with their Realm still open so they stay readable; the Realm is
     * closed in finally only when no results were obtained, and null is returned if opening or
     * querying throws.
     */
    public static RealmResults<ExperiencesGroupsModel> getAllModels() {
        Realm realm = null;
        RealmResults<ExperiencesGroupsModel> events = null;
        try {
            realm = Realm.getDefaultInstance();

            events = realm.where(ExperiencesGroupsModel.class).findAll();

        } catch (Exception ex) {
            Log.e("getAllModels", "exception");
            ex.printStackTrace();
        } finally {
            if (realm != null && events == null) {
                realm.close();
            }
        }

        return events;
    }

    public RealmList<String> getAvailableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    public RealmList<ExperiencesModel> getExperiences() {
        return experiences;
    }

    public String getId() {
        return id;
    }

    public RealmList<String> getNotAvailableOnlyForUserLists() {
        return notAvailableOnlyForUserLists;
    }

    public RealmList<String> getOnlyForRatePlan() {
        return onlyForRatePlan;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFeaturedGroup() {
        return isFeaturedGroup;
    }

    public boolean isFirstDealsCategory() {
        return isFirstDealsCategory;
    }

    public boolean isHasSpecialBackground() {
        return hasSpecialBackground;
    }

    public void setAvailableOnlyForUserLists(RealmList<String> availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public void setExperiences(RealmList<ExperiencesModel> experiences) {
        // Stores the given list itself, not a copy.
        this.experiences = experiences;
    }

    public void setFeaturedGroup(boolean featuredGroup) {
        isFeaturedGroup = featuredGroup;
    }

    public void setFirstDealsCategory(boolean firstDealsCategory) {
        isFirstDealsCategory = firstDealsCategory;
    }

    public void setHasSpecialBackground(boolean hasSpecialBackground) {
        this.hasSpecialBackground = hasSpecialBackground;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotAvailableOnlyForUserLists(RealmList<String> notAvailableOnlyForUserLists) {
        this.notAvailableOnlyForUserLists = notAvailableOnlyForUserLists;
    }

    public void setOnlyForRatePlan(RealmList<String> onlyForRatePlan) {
        this.onlyForRatePlan = onlyForRatePlan;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Replaces the experiences with a new one-item list; the previous list object is not changed.
     */
    public void setSingleDeal(ExperiencesModel experiencesModel) {
        RealmList<ExperiencesModel> data = new RealmList<>();
        data.add(experiencesModel);
        this.setExperiences(data);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
