/*
 * Holds one response's experience listings: six separate lists of ExperiencesModel, a list of
 * ExperiencesGroupsModel, a long lastUpdate and a map from string keys to integers. It extends
 * BaseResponse, so it carries whatever state that base holds. The class does no work of its own.
 * Each setter stores the reference it receives and each getter returns that same reference, so the
 * model is filled field by field and then read.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.ExperiencesGroupsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

import java.util.ArrayList;
import java.util.Map;

public class GenericExperiencesModel extends BaseResponse {

    /**
     * Every list and map field stays null until its setter runs, because nothing here creates
     * defaults. Readers must handle null as well as empty lists.
     */
    private ArrayList<ExperiencesModel> boxExclusiveExperiences;
    private ArrayList<ExperiencesGroupsModel> experienceGroups;
    /**
     * This is a primitive, so an unset value reads as 0 rather than null.
     */
    private long lastUpdate;
    private ArrayList<ExperiencesModel> memoryGameExperiences;
    private ArrayList<ExperiencesModel> miniGameExperiences;
    private ArrayList<ExperiencesModel> otherExperiences;
    private ArrayList<ExperiencesModel> parentExperiences;
    private ArrayList<ExperiencesModel> thirdPartyExperiences;
    /**
     * Keys and values are kept exactly as passed in, with no validation. Iteration order depends
     * on the Map implementation the caller supplies.
     */
    private Map<String, Integer> weeklyBannerSchedule;

    /**
     * Getters return the stored list itself, so a caller that adds or removes entries changes this
     * model.
     */
    public ArrayList<ExperiencesModel> getBoxExclusiveExperiences() {
        return boxExclusiveExperiences;
    }

    public ArrayList<ExperiencesGroupsModel> getExperienceGroups() {
        return experienceGroups;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public ArrayList<ExperiencesModel> getMemoryGameExperiences() {
        return memoryGameExperiences;
    }

    public ArrayList<ExperiencesModel> getMiniGameExperiences() {
        return miniGameExperiences;
    }

    public ArrayList<ExperiencesModel> getOtherExperiences() {
        return otherExperiences;
    }

    public ArrayList<ExperiencesModel> getParentExperiences() {
        return parentExperiences;
    }

    public ArrayList<ExperiencesModel> getThirdPartyExperiences() {
        return thirdPartyExperiences;
    }

    public Map<String, Integer> getWeeklyBannerSchedule() {
        return weeklyBannerSchedule;
    }

    public void setBoxExclusiveExperiences(ArrayList<ExperiencesModel> boxExclusiveExperiences) {
        this.boxExclusiveExperiences = boxExclusiveExperiences;
    }

    public void setExperienceGroups(ArrayList<ExperiencesGroupsModel> experienceGroups) {
        this.experienceGroups = experienceGroups;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setMemoryGameExperiences(ArrayList<ExperiencesModel> memoryGameExperiences) {
        this.memoryGameExperiences = memoryGameExperiences;
    }

    public void setMiniGameExperiences(ArrayList<ExperiencesModel> miniGameExperiences) {
        this.miniGameExperiences = miniGameExperiences;
    }

    public void setOtherExperiences(ArrayList<ExperiencesModel> otherExperiences) {
        this.otherExperiences = otherExperiences;
    }

    public void setParentExperiences(ArrayList<ExperiencesModel> parentExperiences) {
        this.parentExperiences = parentExperiences;
    }

    public void setThirdPartyExperiences(ArrayList<ExperiencesModel> thirdPartyExperiences) {
        this.thirdPartyExperiences = thirdPartyExperiences;
    }

    public void setWeeklyBannerSchedule(Map<String, Integer> weeklyBannerSchedule) {
        this.weeklyBannerSchedule = weeklyBannerSchedule;
    }
}
