/*
 * Stores a rolling banner in Realm: an id, a balance range, rate-plan and user-list filters, a
 * list of rules and the banners to show, which are Realm-store StorePackageModel objects. Every
 * public getter and setter goes through the realmGet$/realmSet$ accessors instead of the fields.
 * On a managed object, Realm's proxy subclass overrides those accessors to read and write the
 * database, while on an unmanaged instance they fall through to the plain fields below. The
 * constructor links a proxy instance to its Realm context.
 */
package gr.dorvovik.whatsup.models.storemodels;

import gr.dorvovik.whatsup.models.RollingBannerRuleModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.gr_dorvovik_whatsup_models_storemodels_RollingBannerModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RollingBannerModel extends RealmObject implements gr_dorvovik_whatsup_models_storemodels_RollingBannerModelRealmProxyInterface {

    public RollingBannerModel() {
        // Only proxy subclasses created by Realm pass this check; a plain new RollingBannerModel()
        // skips it and stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<String> getAvailableOnlyForUserLists() {
        return realmGet$availableOnlyForUserLists();
    }


    /**
     * The fully qualified name selects the realmmodels.store StorePackageModel, because the bare
     * name in this package refers to the non-Realm StorePackageModel that MainStoreModel uses.
     */
    public RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> getBanners() {
        return realmGet$banners();
    }

    public int getId() {
        return realmGet$id();
    }

    public double getMaxBalance() {
        return realmGet$maxBalance();
    }

    public double getMinBalance() {
        return realmGet$minBalance();
    }

    public RealmList<String> getNotAvailableOnlyForUserLists() {
        return realmGet$notAvailableOnlyForUserLists();
    }

    public RealmList<String> getOnlyForRatePlan() {
        return realmGet$onlyForRatePlan();
    }

    public RealmList<RollingBannerRuleModel> getRules() {
        return realmGet$rules();
    }

    public void setAvailableOnlyForUserLists(RealmList<String> availableOnlyForUserLists) {
        realmSet$availableOnlyForUserLists(availableOnlyForUserLists);
    }

    public void setBanners(RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> banners) {
        realmSet$banners(banners);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setMaxBalance(double maxBalance) {
        realmSet$maxBalance(maxBalance);
    }

    public void setMinBalance(double minBalance) {
        realmSet$minBalance(minBalance);
    }

    public void setNotAvailableOnlyForUserLists(RealmList<String> notAvailableOnlyForUserLists) {
        realmSet$notAvailableOnlyForUserLists(notAvailableOnlyForUserLists);
    }

    public void setOnlyForRatePlan(RealmList<String> onlyForRatePlan) {
        realmSet$onlyForRatePlan(onlyForRatePlan);
    }

    public void setRules(RealmList<RollingBannerRuleModel> rules) {
        realmSet$rules(rules);
    }

    /**
     * These fields hold values only while the object is unmanaged; once it is managed, reads and
     * writes go to the database through the proxy's accessors, so code should use the getters and
     * setters rather than the fields.
     */
    private int id;
    private double minBalance;
    private double maxBalance;

    private RealmList<String> onlyForRatePlan;
    private RealmList<String> notAvailableOnlyForUserLists;
    private RealmList<String> availableOnlyForUserLists;

    private RealmList<RollingBannerRuleModel> rules;

    private RealmList<gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel> banners;

    /**
     * The raw RealmList types match the proxy interface signatures, and the typed public getters
     * and setters pass them through with unchecked conversion.
     */
    @Override
    public RealmList realmGet$availableOnlyForUserLists() {
        return this.availableOnlyForUserLists;
    }

    @Override
    public RealmList realmGet$banners() {
        return this.banners;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public double realmGet$maxBalance() {
        return this.maxBalance;
    }

    @Override
    public double realmGet$minBalance() {
        return this.minBalance;
    }

    @Override
    public RealmList realmGet$notAvailableOnlyForUserLists() {
        return this.notAvailableOnlyForUserLists;
    }

    @Override
    public RealmList realmGet$onlyForRatePlan() {
        return this.onlyForRatePlan;
    }

    @Override
    public RealmList realmGet$rules() {
        return this.rules;
    }

    @Override
    public void realmSet$availableOnlyForUserLists(RealmList realmList) {
        this.availableOnlyForUserLists = realmList;
    }

    @Override
    public void realmSet$banners(RealmList realmList) {
        this.banners = realmList;
    }

    @Override
    public void realmSet$id(int i) {
        this.id = i;
    }

    @Override
    public void realmSet$maxBalance(double d) {
        this.maxBalance = d;
    }

    @Override
    public void realmSet$minBalance(double d) {
        this.minBalance = d;
    }

    @Override
    public void realmSet$notAvailableOnlyForUserLists(RealmList realmList) {
        this.notAvailableOnlyForUserLists = realmList;
    }

    @Override
    public void realmSet$onlyForRatePlan(RealmList realmList) {
        this.onlyForRatePlan = realmList;
    }

    @Override
    public void realmSet$rules(RealmList realmList) {
        this.rules = realmList;
    }
}
