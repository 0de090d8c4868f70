/*
 * Keeps a balance string, a few dates and a list of UserPackagesModel entries. Every merge
 * identifies an entry by its type plus category pair, matched with StringUtils.equalsNonNull.
 * Entries come from configuration bundles, filtered by the terms-accepted flag and zone, or from
 * database rows whose available data is summed per pair. OrganizePackages then overwrites display
 * fields from the bundles in AppConfigStore, and RenewUserInfo folds a newer UserInfo into this
 * one, dropping or emptying entries the newer one lacks. Both of those end by sorting with
 * BundlePackageComparator, while the constructors and AddPackagesFromDatabase leave the list in
 * insertion order.
 */
package gr.dorvovik.whatsup.models;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.models.Comparators.BundlePackageComparator;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.models.dbmodels.PackagesDataBaseModel;
import gr.dorvovik.whatsup.models.realmmodels.UserInfoDetailsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.util3.CollectionUtils;
import util.StringUtils;

import app.config.AppConfigStore;

public class UserInfo {
    private Date lastRecharge;
    private Date lastRenewDate;
    private Date rechargeOnlyDate;

    private String balance;
    private Date balanceExpiration;
    private Date accountExpiration;
    /**
     * Live list handed out by getUserPackages and replaced by setUserPackages. It starts empty, so
     * the details constructor and an empty bundle list still yield a usable, empty list.
     */
    private ArrayList<UserPackagesModel> userPackages = new ArrayList<>();
    private boolean firstTimeWith3G;
    public UserInfo() {
    }

    /**
     * Decides whether a bundle becomes an entry. Without accepted terms only alwaysVisible counts.
     * With them, zone 0 still uses alwaysVisible; any other zone must equal the promo text value
     * parsed as an int, and then roamingVisible decides. Example: with terms accepted and promo
     * value "2", a zone 2 bundle returns its roamingVisible flag and a zone 3 bundle returns
     * false. The parse throws NumberFormatException on a non-numeric value, and it is reached only
     * for a non-zero zone with terms accepted.
     */
    private boolean isVisible(BundleInfoModel element){
        if(AppConfigStore.getInstance().isTermsAccepted()){
            if(element.getZone() == 0){
                return element.isAlwaysVisible();
            }else{
                if(Integer.parseInt(AppConfigStore.getInstance().getPromoTextValue()) == element.getZone()){
                    return element.isRoamingVisible();
                }else{
                    return false;
                }
            }
        } else {
            return element.isAlwaysVisible();
        }
    }

    /**
     * Copies only the scalar account fields; the package list stays empty until packages are added
     * or merged in.
     */
    public UserInfo(UserInfoDetailsModel info){
        balance = info.getBalance();
        balanceExpiration = info.getBalanceExpiration();
        accountExpiration = info.getAccountExpiration();
        lastRecharge = info.getLastRecharge();
        rechargeOnlyDate = info.getRechargeOnlyDate();
        lastRenewDate = info.getLastDataRenew();
        firstTimeWith3G = info.getFirstTimeWith3G();
    }
    public UserInfo(ArrayList<BundleInfoModel> bundles) {
        // Nothing is built when CollectionUtils.isNotEmpty rejects the list, so the instance keeps
        // an empty package list and null dates.
        if (!CollectionUtils.isNotEmpty(bundles)) {
            return;
        }
        for (BundleInfoModel element : bundles) {
            if(isVisible(element)) {
                // Starts with a total of 0, no data entries and isNotAvailableAbroad false;
                // amounts arrive later through AddPackagesFromDatabase or RenewUserInfo.
                UserPackagesModel model = new UserPackagesModel(element.getDescription1(), element.getDescription2(), element.getTitle(),
                        element.getValueTitle(), element.getInformationTitle(), element.getType(), element.getCategory(), element.getPosition(),
                        0, element.isUnlimited(), element.getAssociatedId(), element.getRoamingCategory(), element.isAlwaysVisible(),
                        element.isRoamingVisible(), element.getZone(), element.isHideInHome(), false);
                this.userPackages.add(model);
            }
        }
    }

    /**
     * Groups database rows into entries by type and category, appending one DataModel per row and
     * adding its available data to the entry total. A row without a match creates an entry, and
     * since that entry joins userPackages at once, later rows with the same pair merge into it.
     * Example: on an empty list, rows (A, X, 100) and (A, X, 50) give one entry with two
     * DataModels and a total of 150.
     */
    public void AddPackagesFromDatabase(List<PackagesDataBaseModel> packagesInfo) {
        boolean addedToPackages;
        for (int j = 0; j < packagesInfo.size(); j++) {
            addedToPackages = false;
            for (int i = 0; i < userPackages.size(); i++) {
                // Stops at the first matching entry, so if the list holds duplicate pairs only the
                // earliest one receives the row.
                if (StringUtils.equalsNonNull(userPackages.get(i).getType(), packagesInfo.get(j).getType()) &&
                        StringUtils.equalsNonNull(userPackages.get(i).getCategory(), packagesInfo.get(j).getCategory())) {

                    DataModel br = new DataModel(packagesInfo.get(j).getAvailableData(), packagesInfo.get(j).getDataExpiration(),
                            packagesInfo.get(j).isUnlimited(), packagesInfo.get(j).getRoamingCategory(), packagesInfo.get(j).getZone(),
                            packagesInfo.get(j).isHideInHome());
                    userPackages.get(i).getPackages().add(br);
                    userPackages.get(i).setTotalAmount(userPackages.get(i).getTotalAmount() + packagesInfo.get(j).getAvailableData());
                    addedToPackages = true;
                    break;
                }
            }
            if (!addedToPackages) {
                // Texts, title and associated id are null and position is 0 until OrganizePackages
                // fills them. The entry's unlimited flag is false even though the DataModel below
                // carries the row's own flag.
                UserPackagesModel model = new UserPackagesModel(null, null, null, null, null,
                        packagesInfo.get(j).getType(), packagesInfo.get(j).getCategory(), 0, packagesInfo.get(j).getAvailableData(), false, null,
                        packagesInfo.get(j).getRoamingCategory(), packagesInfo.get(j).isAlwaysVisible(),
                        packagesInfo.get(j).isRoamingVisible(), packagesInfo.get(j).getZone(), packagesInfo.get(j).isHideInHome(), false);
                model.getPackages().add(new DataModel(packagesInfo.get(j).getAvailableData(),
                        packagesInfo.get(j).getDataExpiration(), packagesInfo.get(j).isUnlimited(),
                        packagesInfo.get(j).getRoamingCategory(), packagesInfo.get(j).getZone(),
                        packagesInfo.get(j).isHideInHome()));
                this.userPackages.add(model);
            }
        }
    }

    /**
     * Overwrites display fields on matching entries from the configured bundles: titles, texts,
     * position, visibility, zone, roaming category and the unlimited flag. Totals and data entries
     * are left alone. Returns before sorting when CollectionUtils.isEmpty reports no bundles.
     */
    public void OrganizePackages(){
        if(CollectionUtils.isEmpty(AppConfigStore.getInstance().getBundles())){
            return;
        }

        for(BundleInfoModel obtained: AppConfigStore.getInstance().getBundles()){
            boolean isFound = false;
            // A bundle that should be visible updates every matching entry, since this loop has no
            // break. When none matches it adds an empty entry with total 0, so the bundle still
            // shows up without data.
            if(obtained.shouldBeVisible()){
                for(int i=0; i<this.userPackages.size(); i++){
                    if(StringUtils.equalsNonNull(obtained.getType(), this.userPackages.get(i).getType())
                            && StringUtils.equalsNonNull(obtained.getCategory(), this.userPackages.get(i).getCategory())){
                        this.userPackages.get(i).setInformationTitle(obtained.getInformationTitle());
                        this.userPackages.get(i).setDescriptionFirstText(obtained.getDescription1());
                        this.userPackages.get(i).setDescriptionSecondText(obtained.getDescription2());
                        this.userPackages.get(i).setPosition(obtained.getPosition());
                        this.userPackages.get(i).setTitle(obtained.getTitle());
                        this.userPackages.get(i).setValueTitle(obtained.getValueTitle());
                        this.userPackages.get(i).setAssociatedId(obtained.getAssociatedId());
                        this.userPackages.get(i).setUnlimited(obtained.isUnlimited());
                        this.userPackages.get(i).setRoamingCategory(obtained.getRoamingCategory());
                        this.userPackages.get(i).setZone(obtained.getZone());
                        this.userPackages.get(i).setAlwaysVisible(obtained.isAlwaysVisible());
                        this.userPackages.get(i).setRoamingVisible(obtained.isRoamingVisible());
                        this.userPackages.get(i).setHideInHome(obtained.isHideInHome());
                        isFound = true;
                    }
                }
                if(!isFound){
                    UserPackagesModel pack = new UserPackagesModel(obtained.getDescription1(), obtained.getDescription2(),obtained.getTitle(), obtained.getValueTitle(),
                            obtained.getInformationTitle(), obtained.getType(), obtained.getCategory(), obtained.getPosition(), 0, obtained.isUnlimited(),
                            obtained.getAssociatedId(), obtained.getRoamingCategory(),obtained.isAlwaysVisible(), obtained.isRoamingVisible(), obtained.getZone(),
                            obtained.isHideInHome(), false);
                    this.userPackages.add(pack);
                }
            } else {
                // A bundle that should not be visible updates only the first matching entry; it
                // never adds an entry and never removes the one it finds.
                for(int i=0; i<this.userPackages.size(); i++){
                    if(StringUtils.equalsNonNull(obtained.getType(), this.userPackages.get(i).getType())
                            && StringUtils.equalsNonNull(obtained.getCategory(), this.userPackages.get(i).getCategory())){
                        this.userPackages.get(i).setInformationTitle(obtained.getInformationTitle());
                        this.userPackages.get(i).setDescriptionFirstText(obtained.getDescription1());
                        this.userPackages.get(i).setDescriptionSecondText(obtained.getDescription2());
                        this.userPackages.get(i).setPosition(obtained.getPosition());
                        this.userPackages.get(i).setTitle(obtained.getTitle());
                        this.userPackages.get(i).setValueTitle(obtained.getValueTitle());
                        this.userPackages.get(i).setAssociatedId(obtained.getAssociatedId());
                        this.userPackages.get(i).setUnlimited(obtained.isUnlimited());
                        this.userPackages.get(i).setRoamingCategory(obtained.getRoamingCategory());
                        this.userPackages.get(i).setZone(obtained.getZone());
                        this.userPackages.get(i).setAlwaysVisible(obtained.isAlwaysVisible());
                        this.userPackages.get(i).setRoamingVisible(obtained.isRoamingVisible());
                        this.userPackages.get(i).setHideInHome(obtained.isHideInHome());
                        break;
                    }
                }
            }

        }
        // Sorting comes last so entries added above are ordered together with the updated ones.
        Collections.sort(this.userPackages, new BundlePackageComparator());
    }
    /**
     * Merges a newer snapshot into this one in two passes. The first pass copies the balance and
     * dates (firstTimeWith3G is left as it is), refreshes data of entries present in both, and
     * adopts new entries when the database has description strings for them. The second pass
     * handles entries that toCompare lacks, using the configured bundles to choose between removal
     * and an emptied placeholder. The second pass must run after the first: adopted entries are
     * the same objects as in toCompare, so they match there and survive.
     */
    public void RenewUserInfo(UserInfo toCompare) {
        this.balance = toCompare.balance;
        this.balanceExpiration = toCompare.balanceExpiration;
        this.accountExpiration = toCompare.accountExpiration;
        this.lastRecharge = toCompare.lastRecharge;
        this.rechargeOnlyDate = toCompare.rechargeOnlyDate;
        this.lastRenewDate = toCompare.lastRenewDate;
        boolean isFoundInAssociative;
        for (int i = 0; i < toCompare.userPackages.size(); i++) {
            isFoundInAssociative = false;
            for (int j = 0; j < userPackages.size(); j++) {
                if (StringUtils.equalsNonNull(userPackages.get(j).getType(), toCompare.userPackages.get(i).getType()) &&
                        StringUtils.equalsNonNull(userPackages.get(j).getCategory(), toCompare.userPackages.get(i).getCategory())) {
                    // Replaces rather than adds, so the total mirrors toCompare. addAll copies
                    // references, so both snapshots share the same DataModel objects afterwards.
                    this.userPackages.get(j).getPackages().clear();
                    this.userPackages.get(j).getPackages().addAll(toCompare.userPackages.get(i).getPackages());
                    this.userPackages.get(j).setTotalAmount(toCompare.userPackages.get(i).getTotalAmount());
                    isFoundInAssociative = true;
                    break;
                }
            }
            // A new pair is looked up by type, category and the phone plan from AppConfigStore.
            // When the lookup returns null the entry is skipped and never reaches this list.
            if (!isFoundInAssociative) {
                //add new package
                BundlesDataBaseModel model = DBHelper.searchForPackageDescriptionStrings(toCompare.userPackages.get(i).getType(),
                        toCompare.userPackages.get(i).getCategory(),
                        AppConfigStore.getInstance().getPhonePlan2());
                if(model!=null) {
                    // These setters change the entry inside toCompare itself, which is then added
                    // here as the same instance.
                    toCompare.userPackages.get(i).setDescriptionFirstText(model.getDescriptionFirst());
                    toCompare.userPackages.get(i).setDescriptionSecondText(model.getDescriptionSecond());
                    toCompare.userPackages.get(i).setInformationTitle(model.getInformationTitle());
                    toCompare.userPackages.get(i).setPosition(model.getPosition());
                    toCompare.userPackages.get(i).setTitle(model.getTitle());
                    toCompare.userPackages.get(i).setValueTitle(model.getValueTitle());
                    toCompare.userPackages.get(i).setAssociatedId(model.getAssociatedId());
                    toCompare.userPackages.get(i).setUnlimited(model.isUnlimited());
                    toCompare.userPackages.get(i).setRoamingCategory(model.getRoamingCategory());
                    toCompare.userPackages.get(i).setZone(model.getZone());
                    toCompare.userPackages.get(i).setAlwaysVisible(model.isAlwaysVisible());
                    toCompare.userPackages.get(i).setRoamingVisible(model.isRoamingVisible());
                    toCompare.userPackages.get(i).setHideInHome(model.isHideInHome());
                    this.userPackages.add(toCompare.userPackages.get(i));
                }
            }
        }
        // Entries to drop are collected first and removed after the loop, so indices stay valid
        // while iterating.
        ArrayList<UserPackagesModel> model = new ArrayList<>();
        for (int i = 0; i < userPackages.size(); i++) {
            isFoundInAssociative = false;
            for (int j = 0; j < toCompare.userPackages.size(); j++) {
                if (StringUtils.equalsNonNull(userPackages.get(i).getType(), toCompare.userPackages.get(j).getType()) &&
                        StringUtils.equalsNonNull(userPackages.get(i).getCategory(), toCompare.userPackages.get(j).getCategory())) {
                    isFoundInAssociative = true;
                    break;
                }
            }
            if (!isFoundInAssociative) {
                // With no bundle list at all, unmatched entries are kept unchanged. An empty but
                // non-null list instead leads to the not-found branch and removal.
                if (AppConfigStore.getInstance().getBundles() == null) {
                    continue;
                }
                boolean found = false;
                for (BundleInfoModel remoteModel : AppConfigStore.getInstance().getBundles()) {
                    if (StringUtils.equalsNonNull(userPackages.get(i).getType(), remoteModel.getType()) &&
                            StringUtils.equalsNonNull(userPackages.get(i).getCategory(), remoteModel.getCategory())) {
                        // A matching bundle that should not be visible removes the entry; a
                        // visible one keeps it as a placeholder with total 0 and no data entries.
                        if (!remoteModel.shouldBeVisible()) {
                            model.add(userPackages.get(i));
                        } else {
                            this.userPackages.get(i).setTotalAmount(0);
                            this.userPackages.get(i).getPackages().clear();
                        }
                        found = true;
                        break;
                    }
                }
                // An entry missing from both toCompare and the bundle list is removed.
                if (!found) {
                    //no data were found
                    model.add(userPackages.get(i));
                }
            }
        }
        // UserPackagesModel defines no equals, so removeAll drops exactly the collected instances
        // by identity.
        userPackages.removeAll(model);
        Collections.sort(userPackages, new BundlePackageComparator());
    }

    public void setRechargeOnlyDate(Date date){
        this.rechargeOnlyDate = date;
    }
    public Date getRechargeOnlyDate() {
        return rechargeOnlyDate;
    }

    public void setAccountExpiration(Date accountExpiration) {
        this.accountExpiration = accountExpiration;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceExpiration(Date balanceExpiration) {
        this.balanceExpiration = balanceExpiration;
    }

    public void setLastRecharge(Date date){
        this.lastRecharge = date;
    }

    public void setLastRenewDate(Date date){
        this.lastRenewDate = date;
    }

    public Date getLastRecharge() {
        return lastRecharge;
    }

    public Date getLastRenewDate() {
        return lastRenewDate;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getUserPackages
     * and every merge method.
     */
    public void setUserPackages(ArrayList<UserPackagesModel> userPackages) {
        this.userPackages = userPackages;
    }

    public Date getAccountExpiration() {
        return accountExpiration;
    }

    public String getBalance() {
        return balance;
    }

    public Date getBalanceExpiration() {
        return balanceExpiration;
    }

    public ArrayList<UserPackagesModel> getUserPackages() {
        return userPackages;
    }

    public boolean isFirstTimeWith3G() {
        return firstTimeWith3G;
    }

    public void setFirstTimeWith3G(boolean firstTimeWith3G) {
        this.firstTimeWith3G = firstTimeWith3G;
    }
}
