/*
 * Holds one category of selectable bundle items for display: the item list, a selection, and
 * display text and a thumbnail derived from the items' bundle data. Selection is tracked in two
 * places that are not linked. One is the isSelected flags on the items in bundlesList, which
 * selectFlexyProductItemsModel writes and getSelectedProduct and getNextAvailableProduct read. The
 * other is the selectedItem field, which only a constructor or setSelectedItem sets. Only the copy
 * constructor derives categoryName, hintText and thumbType from the list, through
 * updateCategoryParameters.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.R;

import java.util.ArrayList;

import app.util3.CollectionUtils;
import util.StringUtils;

public class FlexyCategoryViewModel {
    private int position;
    private String category;
    private String categoryName;
    private ArrayList<FlexyProductItemsModel> bundlesList;
    private boolean isGiftCategory;
    private String hintText;
    private String thumbType;
    private FlexyProductItemsModel selectedItem;
    private boolean isExtraGiftCategory;

    /**
     * Keeps the given categoryName but does not call updateCategoryParameters, so hintText and
     * thumbType stay null and getThumbDrawable falls back to the MB thumbnail.
     */
    public FlexyCategoryViewModel(int position,
                                  String categoryName,
                                  String category,
                                  ArrayList<FlexyProductItemsModel> bundlesList,
                                  boolean isGiftCategory,
                                  boolean isExtraGiftCategory
                                ) {
        this.position = position;
        this.categoryName = categoryName;
        this.category = category;
        this.bundlesList = bundlesList;
        this.isGiftCategory = isGiftCategory;
        this.isExtraGiftCategory = isExtraGiftCategory;
        selectedItem = getSelectedItem();
    }

    /**
     * Sets only position and category. bundlesList stays null, so call setBundlesList before
     * getSelectedProduct or getNextAvailableProduct, which dereference the list.
     */
    public FlexyCategoryViewModel(FlexyCategoryModel item) {
        this.position = item.getOrder();
        this.category = item.getCategory();
        this.isGiftCategory = false;
    }

    /**
     * categoryName is not copied from the source. updateCategoryParameters below re-derives it,
     * and leaves it null when the list is empty or the first item's type is not internet, sms or
     * voice.
     */
    public FlexyCategoryViewModel(FlexyCategoryViewModel item) {
        this.position = item.getPosition();
        this.category = item.getCategory();
        this.bundlesList = item.getBundlesList();
        this.isGiftCategory = item.isGiftCategory();
        // The source's selected item is copied. bundlesList is the same list object, shared with
        // the source.
        this.selectedItem = item.getSelectedItem();
        this.isExtraGiftCategory = item.isExtraGiftCategory();
        updateCategoryParameters();
    }

    /**
     * Looks only at the first item, and each of that item's getters runs a fresh database lookup.
     * For example, a first item of type sms whose bundle category contains toWhat gives hintText
     * SMS and thumbType smsToWhat. An empty list or an unmatched type changes nothing.
     */
    private void updateCategoryParameters(){
            if(CollectionUtils.isNotEmpty(bundlesList)){
                if (StringUtils.equalsNonNull(bundlesList.get(0).getBundleType(), "internet")) {
                    categoryName = bundlesList.get(0).getBundleCategoryTitle();
                    hintText = "MB";
                    thumbType = "internet";
                } else if ((StringUtils.equalsNonNull(bundlesList.get(0).getBundleType(), "sms"))) {
                    hintText = "SMS";
                    if(StringUtils.containsText(bundlesList.get(0).getBundleCategory(), "toWhat")){
                        categoryName = bundlesList.get(0).getBundleCategoryTitle();
                        thumbType = "smsToWhat";
                    } else{
                        categoryName = bundlesList.get(0).getBundleCategoryTitle();
                        thumbType = "sms";
                    }

                } else if ((StringUtils.equalsNonNull(bundlesList.get(0).getBundleType(), "voice"))) {
                    // Matches the apostrophe that FlexyProductItemsModel appends to amount / 60
                    // for types other than internet and sms.
                    hintText = "'";
                    if(StringUtils.containsText(bundlesList.get(0).getBundleCategory(), "toWhat")){
                        categoryName = bundlesList.get(0).getBundleCategoryTitle();
                        thumbType = "voiceToWhat";
                    } else{
                        categoryName = bundlesList.get(0).getBundleCategoryTitle();
                        thumbType = "voice";
                    }
                }
        }
    }

    /**
     * Returns the item after the first selected item that has a successor. With items a, b, c and
     * b selected it returns c; with c selected, or with nothing selected, it returns null.
     */
    public FlexyProductItemsModel getNextAvailableProduct(){

        for(int i = 0; i < getBundlesList().size(); i++){
            if(getBundlesList().get(i).isSelected() && CollectionUtils.isValidIndex(getBundlesList(), i+1)){
                return  getBundlesList().get(i + 1);
            }
        }
        return null;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public ArrayList<FlexyProductItemsModel> getBundlesList() {
        return bundlesList;
    }

    public void setBundlesList(ArrayList<FlexyProductItemsModel> bundlesList) {
        this.bundlesList = bundlesList;
    }

    public boolean isGiftCategory() {
        return isGiftCategory;
    }

    public void setGiftCategory(boolean giftCategory) {
        isGiftCategory = giftCategory;
    }

    /**
     * Reads the isSelected flags and returns the first flagged item, or null; it ignores the
     * selectedItem field.
     */
    public FlexyProductItemsModel getSelectedProduct(){
        for(FlexyProductItemsModel x: getBundlesList()){
            if(x.isSelected()){
                return x;
            }
        }
        return null;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * An out-of-range position leaves every flag untouched. Otherwise all flags are cleared before
     * one is set, so at most one item stays selected. The selectedItem field is not updated.
     */
    public void selectFlexyProductItemsModel(int position){
        if(!CollectionUtils.isValidIndex(getBundlesList(), position)){
            return;
        }
        for(FlexyProductItemsModel x:getBundlesList()){
            x.setSelected(false);
        }
        getBundlesList().get(position).setSelected(true);
    }

    public FlexyProductItemsModel getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(FlexyProductItemsModel selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * A null or unrecognised thumbType gets the same MB drawable as internet.
     */
    public int getThumbDrawable() {
        int drawable;
        if (StringUtils.equalsNonNull(getThumbType(),"internet")){
            drawable = R.drawable.flexy_thumb_mb;
        } else if(StringUtils.equalsNonNull(getThumbType(),"sms")){
            drawable = R.drawable.flexy_thumb_sms;
        } else if(StringUtils.equalsNonNull(getThumbType(),"voice")){
            drawable = R.drawable.flexy_thumb_talk;
        } else if(StringUtils.equalsNonNull(getThumbType(),"smsToWhat")){
            drawable = R.drawable.flexy_thumb_sms_wu;
        } else if(StringUtils.equalsNonNull(getThumbType(),"voiceToWhat")){
            drawable = R.drawable.flexy_thumb_talk_wu;
        } else {
            drawable = R.drawable.flexy_thumb_mb;
        }

        return drawable;
    }

    public String getThumbType() {
        return thumbType;
    }

    public void setThumbType(String thumbType) {
        this.thumbType = thumbType;
    }

    public boolean isExtraGiftCategory() {
        return isExtraGiftCategory;
    }

    public void setExtraGiftCategory(boolean extraGiftCategory) {
        isExtraGiftCategory = extraGiftCategory;
    }
}
