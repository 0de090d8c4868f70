/*
 * Holds the selection state of an experiences filter screen. It keeps one boolean per offer day,
 * per category and per experience type, each list sized to its enum's constants, plus a list of
 * integers for selected partners. isAnyFilterSelected compares these against the defaults set in
 * the constructor.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.models.enums.DealsForYouFilterCategoriesEnum;
import gr.dorvovik.whatsup.models.enums.DealsForYouOfferDaysEnum;
import gr.dorvovik.whatsup.models.enums.ExperiencesFilterTypeEnum;

import java.util.ArrayList;

public class ExperiencesFiltersModel {

    private ArrayList<Boolean> mIsOfferDaySelected;
    private ArrayList<Boolean> mIsCategorySelected;
    private ArrayList<Boolean> mIsExperienceTypeSelected;
    private ArrayList<Integer> mPartnersSelected;

    /**
     * Defaults mean no filtering: no offer day or category ticked, no partner chosen, and every
     * experience type ticked.
     */
    public ExperiencesFiltersModel() {
        mIsOfferDaySelected = new ArrayList<>();
        for (int i = 0; i < DealsForYouOfferDaysEnum.values().length; i++) {
            mIsOfferDaySelected.add(Boolean.FALSE);
        }

        mIsCategorySelected = new ArrayList<>();
        for (int i = 0; i < DealsForYouFilterCategoriesEnum.values().length; i++) {
            mIsCategorySelected.add(Boolean.FALSE);
        }

        mPartnersSelected = new ArrayList<>();

        mIsExperienceTypeSelected = new ArrayList<>();
        for (int i = 0; i < ExperiencesFilterTypeEnum.values().length; i++) {
            mIsExperienceTypeSelected.add(Boolean.TRUE);
        }
    }

    public ArrayList<Boolean> getIsCategorySelected() {
        return mIsCategorySelected;
    }

    public ArrayList<Boolean> getIsOfferDaySelected() {
        return mIsOfferDaySelected;
    }

    public ArrayList<Boolean> getmIsExperienceTypeSelected() {
        return mIsExperienceTypeSelected;
    }

    public ArrayList<Integer> getPartnersSelected() {
        return mPartnersSelected;
    }

    /**
     * A filter counts as active when it departs from the defaults: a partner chosen, a day or
     * category ticked, or an experience type unticked. For example, the defaults give false, and
     * setting one type entry to false gives true. The null checks cover lists replaced with null
     * through the setters.
     */
    public boolean isAnyFilterSelected() {
        return (mPartnersSelected != null && mPartnersSelected.size() > 0)
                || (mIsCategorySelected != null && mIsCategorySelected.contains(true))
                || (mIsOfferDaySelected != null && mIsOfferDaySelected.contains(true))
                || (mIsExperienceTypeSelected != null && mIsExperienceTypeSelected.contains(false));
    }

    public void setIsCategorySelected(ArrayList<Boolean> mIsCategorySelected) {
        this.mIsCategorySelected = mIsCategorySelected;
    }

    public void setIsOfferDaySelected(ArrayList<Boolean> mIsOfferDaySelected) {
        this.mIsOfferDaySelected = mIsOfferDaySelected;
    }

    public void setmIsExperienceTypeSelected(ArrayList<Boolean> mIsExperienceTypeSelected) {
        this.mIsExperienceTypeSelected = mIsExperienceTypeSelected;
    }

    public void setPartnersSelected(ArrayList<Integer> mPartnersSelected) {
        this.mPartnersSelected = mPartnersSelected;
    }

    /**
     * The index must lie within the category list, otherwise ArrayList.set throws
     * IndexOutOfBoundsException.
     */
    public void setSelectedCategory(int index, boolean value) {
        mIsCategorySelected.set(index, value);
    }
}
