/*
 * Represents one titled group of store packages with its display flags, base position, alternative
 * positions and audience filters (user lists and rate plans). MainStoreModel creates each group
 * with the no-argument constructor, sets its fields from the first database row with that title,
 * then appends packages through getPackages(), so that list must exist before any add.
 */
package gr.dorvovik.whatsup.models.storemodels;

import java.util.ArrayList;

public class PackageGroupsModel {
    public boolean isDisplayContextualOffers() {
        return displayContextualOffers;
    }

    public boolean isHasSpecialBackground() {
        return hasSpecialBackground;
    }

    public boolean isShowLoader() {
        return showLoader;
    }

    public boolean isSuperGroup() {
        return isSuperGroup;
    }

    public void setDisplayContextualOffers(boolean displayContextualOffers) {
        this.displayContextualOffers = displayContextualOffers;
    }

    public void setHasSpecialBackground(boolean hasSpecialBackground) {
        this.hasSpecialBackground = hasSpecialBackground;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    public void setSuperGroup(boolean superGroup) {
        isSuperGroup = superGroup;
    }

    private boolean isSuperGroup;

    private boolean hasSpecialBackground;

    private boolean displayContextualOffers;

    /**
     * No shown code sets this, so it stays false unless setShowLoader is called.
     */
    private boolean showLoader;

    /**
     * Starts empty, but setPositions may store null, for instance when MainStoreModel decodes a
     * null JSON column.
     */
    private ArrayList<PackageGroupPositionModel> positions = new ArrayList<>();

    public ArrayList<String> getAvailableOnlyForUserLists() {
        return availableOnlyForUserLists;
    }

    public ArrayList<String> getOnlyForRatePlan() {
        return onlyForRatePlan;
    }

    public void setAvailableOnlyForUserLists(ArrayList<String> availableOnlyForUserLists) {
        this.availableOnlyForUserLists = availableOnlyForUserLists;
    }

    public void setOnlyForRatePlan(ArrayList<String> onlyForRatePlan) {
        this.onlyForRatePlan = onlyForRatePlan;
    }

    /**
     * Both are null until set, and MainStoreModel may also set them to null from a null JSON
     * column, so readers must allow null.
     */
    private ArrayList<String> availableOnlyForUserLists;
    private ArrayList<String> onlyForRatePlan;

    public ArrayList<PackageGroupPositionModel> getPositions() {
        return positions;
    }

    public void setPositions(ArrayList<PackageGroupPositionModel> positions) {
        this.positions = positions;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<StorePackageModel> getPackages() {
        return packages;
    }

    public void setPackages(ArrayList<StorePackageModel> packages) {
        this.packages = packages;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private int position;
    private String title;
    private ArrayList<StorePackageModel> packages;

    /**
     * Keeps the caller's list itself, so later changes to it show in this group; a null argument
     * leaves packages null, and getPackages().add would then throw.
     */
    public PackageGroupsModel(int position, String title, ArrayList<StorePackageModel> packages) {
        this.packages = new ArrayList<>();
        this.position = position;
        this.title = title;
        this.packages = packages;
    }

    /**
     * Creates an empty package list so callers can add to getPackages() right away.
     */
    public PackageGroupsModel() {
        packages = new ArrayList<>();
    }
}
