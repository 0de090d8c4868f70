/*
 * Describes one selectable bundle item. Its plain fields come from setters or the copy
 * constructor. Its type, category, title, icon and suffix come from a BundlesDataBaseModel that
 * DBHelper finds by this item's category and the phone plan held by AppConfigStore.
 * getDescriptionText and getSliderDescription turn amount into display text according to that
 * type, and getUniqueId builds the key that equals and hashCode compare.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;

import java.text.DecimalFormat;

import util.StringUtils;

import app.config.AppConfigStore;

public class FlexyProductItemsModel {
    private int order;
    private String name;
    private String category;
    private int amount;
    private int duration;
    private boolean obligatory;

    private boolean isGift;
    private boolean isSelected;
    private boolean defaultGift;

    public FlexyProductItemsModel(){ }

    /**
     * Copies every field except isGift, which comes from the argument, so the same item can be
     * re-created as a gift or a non-gift entry.
     */
    public FlexyProductItemsModel(FlexyProductItemsModel item, boolean isGift){
        this.order = item.getOrder();
        this.name = item.getName();
        this.category = item.getCategory();
        this.amount = item.getAmount();
        this.duration = item.getDuration();
        this.obligatory = item.isObligatory();
        this.isSelected = item.isSelected();
        this.defaultGift = item.isDefaultGift();
        this.isGift = isGift;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isObligatory() {
        return obligatory;
    }

    public void setObligatory(boolean obligatory) {
        this.obligatory = obligatory;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isDefaultGift() {
        return defaultGift;
    }

    public void setDefaultGift(boolean defaultGift) {
        this.defaultGift = defaultGift;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBundleType(){
        // Every metadata getter repeats this lookup on each call. A missing row yields an empty
        // string, which matches none of the type checks and so falls into the last branch of the
        // description methods.
        BundlesDataBaseModel retVal = DBHelper.searchForFlexyPackageDescriptionStrings(this.category, AppConfigStore.getInstance().getPhonePlan2());
                if(retVal != null){
                    return retVal.getType();
                } else {
                    return "";
                }
    }

    public String getBundleCategory(){
        BundlesDataBaseModel retVal = DBHelper.searchForFlexyPackageDescriptionStrings(this.category, AppConfigStore.getInstance().getPhonePlan2());
                if(retVal != null){
                    return retVal.getFlexyCategory();
                } else {
                    return "";
                }
    }

    public String getBundleCategoryTitle(){
        BundlesDataBaseModel retVal = DBHelper.searchForFlexyPackageDescriptionStrings(this.category, AppConfigStore.getInstance().getPhonePlan2());
                if(retVal != null){
                    return retVal.getFlexyCategoryTitle();
                } else {
                    return "";
                }
    }

    /**
     * Examples: internet with amount 1536 gives 1.5 GB, then the database suffix, then every dot
     * turned into a comma, so 1,5 GB followed by the suffix. Amount 2048 gives 2 GB, because #.#
     * drops a trailing zero, and DecimalFormat follows the default locale, which may already use a
     * comma. sms with amount 20 gives 20 SMS and ignores the suffix. Any other type, including
     * empty, replaces the suffix with an exclamation mark.
     */
    public String getDescriptionText(){
        String finalText;
        String type = getBundleType();
        String uom = getShortDescriptionSuffix();
        if (StringUtils.equalsNonNull(type, "internet")){
            try {
                long amountToDisplay = amount;
                if (amountToDisplay >= 1024) {
                    double q = amountToDisplay / 1024d;
                    DecimalFormat oneDigit = new DecimalFormat("#.#");
                    String output = oneDigit.format(q);
                    finalText = output + " GB";
                } else {
                    // Below 1024 the whole number prints as is, so 1000 to 1023 get no separator.
                    finalText = amountToDisplay + " MB";
                }
            } catch (Exception e){
                finalText = String.valueOf(amount) + " MB";
            }
        } else if(StringUtils.equalsNonNull(type, "sms")){
            finalText = String.valueOf(amount) + " SMS";
            uom = "";
        } else {
            // Integer division truncates: 150 gives 2' and anything under 60 gives 0'.
            finalText = String.valueOf(amount / 60 + "'");
            uom = "!";
        }

        if(StringUtils.isNotEmpty(uom)){
            // The comma replacement also rewrites any dots inside the database suffix.
            return (finalText + uom).replace(".", ",");
        }else{
            return finalText.replace(".", ",");
        }

    }

    public String getBundleIconUrl(){
        BundlesDataBaseModel retVal = DBHelper.searchForFlexyPackageDescriptionStrings(this.category, AppConfigStore.getInstance().getPhonePlan2());
                if(retVal != null){
                    return retVal.getBundleIcon();
                } else {
                    return "";
                }
    }

    public String getShortDescriptionSuffix(){
        BundlesDataBaseModel retVal = DBHelper.searchForFlexyPackageDescriptionStrings(this.category, AppConfigStore.getInstance().getPhonePlan2());
                if(retVal != null){
                    return retVal.getFlexyShortDescription();
                } else {
                    return "";
                }

    }

    /**
     * Follows the same rules as getDescriptionText, but with no space before GB or MB and no
     * suffix: 1536 gives 1,5GB, 512 gives 512MB, and 150 of another type gives 2'.
     */
    public String getSliderDescription() {

        String finalText;
        String type = getBundleType();
        if (StringUtils.equalsNonNull(type, "internet")) {
            try {
                long amountToDisplay = amount;
                if (amountToDisplay >= 1024) {
                    double q = amountToDisplay / 1024d;
                    DecimalFormat oneDigit = new DecimalFormat("#.#");
                    String output = oneDigit.format(q);
                    finalText = output + "GB";
                } else {
                    finalText = amountToDisplay + "MB";
                }
            } catch (Exception e) {
                finalText = String.valueOf(amount) + "MB";
            }
        } else if (StringUtils.equalsNonNull(type, "sms")) {
            finalText = String.valueOf(amount) + " SMS";
        } else {
            finalText = String.valueOf(amount / 60 + "'");
        }
        return finalText.replace(".", ",");
    }

    /**
     * Joins name, category, amount, duration and the two flags with no separator; for example A,
     * net, 100, 30, false, true gives Anet10030falsetrue. isSelected and isGift are left out.
     */
    public String getUniqueId(){
        return getName()+getCategory()+
                Integer.toString(getAmount())+Integer.toString(getDuration())+isObligatory()+isDefaultGift();
    }

    /**
     * hashCode uses the same key, so equal items land in the same hash bucket.
     */
    @Override
    public boolean equals(Object obj) {

        // Because isSelected and isGift are not in the key, a gift copy made by the two-argument
        // constructor compares equal to its source, and so does the same item whether it is
        // selected or not.
        if(obj instanceof FlexyProductItemsModel){
            FlexyProductItemsModel x = (FlexyProductItemsModel)obj;
            return StringUtils.equalsNonNull(x.getUniqueId(), this.getUniqueId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // getUniqueId never returns null, since string concatenation turns nulls into text, so
        // this call cannot throw.
        return getUniqueId().hashCode();
    }
}
