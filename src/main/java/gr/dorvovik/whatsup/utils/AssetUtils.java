package gr.dorvovik.whatsup.Utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;
import gr.dorvovik.whatsup.models.DorvovikOneBillingAccountModel;
import gr.dorvovik.whatsup.models.DorvovikOneCustomerModel;
import gr.dorvovik.whatsup.models.DorvovikOneGiftConfigurationModel;
import gr.dorvovik.whatsup.models.DorvovikOneSerialNumberList;
import gr.dorvovik.whatsup.models.DorvovikOneServiceAttributeModel;
import util.StringUtils;

/**
 * DorvovikOne (family benefits) over the customers that the server returns: finds the lines
 * (assets) by number, keeps the user's picks on them, lists their services and gifts, and builds
 * the creation request's numbers with the gift chosen for each.
 */
public class AssetUtils {

    /** Every line of the customers, those under the customer and those under its billing accounts. */
    private static ArrayList<DorvovikOneAssetModel> allAssets(List<DorvovikOneCustomerModel> customers) {
        ArrayList<DorvovikOneAssetModel> assets = new ArrayList<>();
        if (customers == null) return assets;
        for (DorvovikOneCustomerModel customer : customers) {
            if (customer.getAssets() != null) assets.addAll(customer.getAssets());
            if (customer.getBillingAccountList() == null) continue;
            for (DorvovikOneBillingAccountModel account : customer.getBillingAccountList()) {
                if (account.getAssets() != null) assets.addAll(account.getAssets());
            }
        }
        return assets;
    }

    public static DorvovikOneAssetModel findAsset(List<DorvovikOneCustomerModel> customers, String serialNumber) {
        for (DorvovikOneAssetModel asset : allAssets(customers)) {
            if (StringUtils.equalsNonNull(asset.getSerialNumber(), serialNumber)) return asset;
        }
        return null;
    }

    public static boolean containsAsset(List<DorvovikOneCustomerModel> customers, String serialNumber) {
        return findAsset(customers, serialNumber) != null;
    }

    public static void selectAsset(List<DorvovikOneCustomerModel> customers, String serialNumber) {
        DorvovikOneAssetModel asset = findAsset(customers, serialNumber);
        if (asset != null) asset.setSelected(true);
    }

    public static void deselectAsset(List<DorvovikOneCustomerModel> customers, String serialNumber) {
        DorvovikOneAssetModel asset = findAsset(customers, serialNumber);
        if (asset != null) asset.setSelected(false);
    }

    /** The lines that the user picked, each of which gets a gift. */
    public static ArrayList<DorvovikOneAssetModel> getAssets(List<DorvovikOneCustomerModel> customers) {
        ArrayList<DorvovikOneAssetModel> selected = new ArrayList<>();
        for (DorvovikOneAssetModel asset : allAssets(customers)) {
            if (asset.isSelected()) selected.add(asset);
        }
        return selected;
    }

    /** The picked lines that the creation request sends. */
    public static ArrayList<DorvovikOneAssetModel> getRequestAssets(List<DorvovikOneCustomerModel> customers) {
        return getAssets(customers);
    }

    /** The lines that may join, beside the main fixed line that the form already took. */
    public static ArrayList<DorvovikOneAssetModel> collectAssets(List<DorvovikOneCustomerModel> customers, String mainFixedAssetSerial) {
        ArrayList<DorvovikOneAssetModel> assets = new ArrayList<>();
        for (DorvovikOneAssetModel asset : allAssets(customers)) {
            if (!StringUtils.equalsNonNull(asset.getSerialNumber(), mainFixedAssetSerial)) assets.add(asset);
        }
        return assets;
    }

    /** The services that the line has now; null when no line has that number. */
    public static ArrayList<DorvovikOneServiceAttributeModel> getServiceAttributes(List<DorvovikOneCustomerModel> customers, String serialNumber) {
        DorvovikOneAssetModel asset = findAsset(customers, serialNumber);
        return asset == null ? null : asset.getListOfServiceAttributes();
    }

    /**
     * The services that the line may switch to: its possible services whose first attribute has
     * the given value, the group of the service it has now. Null when no line has that number.
     */
    public static ArrayList<DorvovikOneServiceAttributeModel> getServiceAttributesForValue(List<DorvovikOneCustomerModel> customers, String serialNumber, String value) {
        DorvovikOneAssetModel asset = findAsset(customers, serialNumber);
        if (asset == null) return null;
        ArrayList<DorvovikOneServiceAttributeModel> services = new ArrayList<>();
        if (asset.getListOfPossibleServices() == null) return services;
        for (DorvovikOneServiceAttributeModel service : asset.getListOfPossibleServices()) {
            if (service.getListOfServiceAttributes() != null && !service.getListOfServiceAttributes().isEmpty()
                    && StringUtils.equalsNonNull(service.getListOfServiceAttributes().get(0).getValue(), value)) {
                services.add(service);
            }
        }
        return services;
    }

    /**
     * One gift per service that the configured benefits describe (the benefit's id is the
     * service's name), for the line's number; the server's benefit flag marks the one it has.
     */
    public static ArrayList<DorvovikOneGiftConfigurationModel> buildGiftConfigurations(String serialNumber, List<DorvovikOneGiftConfigurationModel> benefits, List<DorvovikOneServiceAttributeModel> services) {
        ArrayList<DorvovikOneGiftConfigurationModel> gifts = new ArrayList<>();
        if (benefits == null || services == null) return gifts;
        for (DorvovikOneServiceAttributeModel service : services) {
            for (DorvovikOneGiftConfigurationModel benefit : benefits) {
                if (StringUtils.equalsNonNull(benefit.getId(), service.getServiceName())) {
                    gifts.add(new DorvovikOneGiftConfigurationModel(gifts.size(), benefit.getId(), benefit.getImage(), benefit.getDescription(),
                            serialNumber, "Y".equalsIgnoreCase(service.getAioBenefitFlag()), service.isModificationEnabled()));
                    break;
                }
            }
        }
        return gifts;
    }

    /** The request's numbers in order, each with the gift picked for it (none when no gift is given). */
    public static ArrayList<DorvovikOneSerialNumberList> buildSerialNumberList(List<DorvovikOneAssetModel> assets, List<DorvovikOneGiftConfigurationModel> gifts) {
        ArrayList<DorvovikOneSerialNumberList> list = new ArrayList<>();
        if (assets == null) return list;
        for (DorvovikOneAssetModel asset : assets) {
            String benefitId = null;
            if (gifts != null) {
                for (DorvovikOneGiftConfigurationModel gift : gifts) {
                    if (StringUtils.equalsNonNull(gift.getSerialNumber(), asset.getSerialNumber())) benefitId = gift.getId();
                }
            }
            list.add(new DorvovikOneSerialNumberList(list.size(), asset.getSerialNumber(), benefitId));
        }
        return list;
    }

    public static void showAlert(WeakReference<? extends Activity> reference, String message) {
        Activity activity = reference == null ? null : reference.get();
        if (activity == null) return;
        DialogUtils.showCustomLayoutDialog(reference, R.layout.item_custom_error_dialog, -1,
                activity.getString(R.string.whatsUp), message, activity.getString(R.string.ok), null);
    }
}
