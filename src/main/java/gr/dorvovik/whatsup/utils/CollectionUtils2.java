package gr.dorvovik.whatsup.Utils;

import java.util.ArrayList;

import gr.dorvovik.whatsup.models.DorvovikOneAssetModel;
import gr.dorvovik.whatsup.models.DorvovikOneBillingAccountModel;
import gr.dorvovik.whatsup.models.DorvovikOneCustomerModel;
import gr.dorvovik.whatsup.models.DorvovikOneServiceAttributeModel;
import util.StringUtils;

/**
 * Reads one line's DorvovikOne services out of the customers that a gift check returns: the line
 * is the asset whose serial number is the number asked for.
 */
public class CollectionUtils2 {

    /** The services the line has; empty when no asset of the customers is that line. */
    public static ArrayList<DorvovikOneServiceAttributeModel> getServices(ArrayList<DorvovikOneCustomerModel> customers, String msisdn) {
        DorvovikOneAssetModel asset = findAsset(customers, msisdn);
        return asset == null || asset.getListOfServices() == null ? new ArrayList<>() : asset.getListOfServices();
    }

    /** The services the line may take; empty when no asset of the customers is that line. */
    public static ArrayList<DorvovikOneServiceAttributeModel> getPossibleServices(ArrayList<DorvovikOneCustomerModel> customers, String msisdn) {
        DorvovikOneAssetModel asset = findAsset(customers, msisdn);
        return asset == null || asset.getListOfPossibleServices() == null ? new ArrayList<>() : asset.getListOfPossibleServices();
    }

    private static DorvovikOneAssetModel findAsset(ArrayList<DorvovikOneCustomerModel> customers, String msisdn) {
        if (customers == null) {
            return null;
        }
        for (DorvovikOneCustomerModel customer : customers) {
            if (customer.getBillingAccountList() == null) {
                continue;
            }
            for (DorvovikOneBillingAccountModel account : customer.getBillingAccountList()) {
                if (account.getAssets() == null) {
                    continue;
                }
                for (DorvovikOneAssetModel asset : account.getAssets()) {
                    if (StringUtils.areEqual(asset.getSerialNumber(), msisdn)) {
                        return asset;
                    }
                }
            }
        }
        return null;
    }
}
