package gr.dorvovik.whatsup.Utils;

import java.util.ArrayList;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.models.FlexyProductItemsModel;
import gr.dorvovik.whatsup.models.FlexyProductsModel;
import gr.dorvovik.whatsup.models.GenericFlexyModel;

/**
 * The Flexy screens' shared steps: whether the groups must be fetched again (the "mustUpdateFlexy"
 * flag that the screens write, set after an activation and before anything was fetched), storing
 * the fetched groups, and finding the product that a choice of items and gifts makes up.
 */
public class FlexyFlowHelper {

    public static boolean shouldUpdateFlexy() {
        return PreferencesUtils.getBoolean("mustUpdateFlexy", "mustUpdateFlexy", true);
    }

    public static boolean isFlexyGroupsAvailable() {
        return shouldUpdateFlexy();
    }

    /** Keeps the fetched groups as the ones of the last activation. */
    public static void saveFlexyModel(GenericFlexyModel model) {
        DBHelper.insertLastActivatedFlexyPackage(model.getFlexyGroups());
    }

    public static void storeGroups(GenericFlexyModel model) {
        saveFlexyModel(model);
    }

    /**
     * The first product whose items are the given items and whose gifts are the given gifts, in
     * any order (items are equal by their unique id); null when none is.
     */
    public static FlexyProductsModel findFlexyProduct(ArrayList<FlexyProductsModel> products,
                                                      ArrayList<FlexyProductItemsModel> items,
                                                      ArrayList<FlexyProductItemsModel> gifts) {
        if (products == null) return null;
        for (FlexyProductsModel product : products) {
            if (sameItems(product.getProductItems(), items) && sameItems(product.getProductGifts(), gifts)) {
                return product;
            }
        }
        return null;
    }

    private static boolean sameItems(ArrayList<FlexyProductItemsModel> first, ArrayList<FlexyProductItemsModel> second) {
        ArrayList<FlexyProductItemsModel> a = first == null ? new ArrayList<>() : first;
        ArrayList<FlexyProductItemsModel> b = second == null ? new ArrayList<>() : second;
        return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
    }
}
