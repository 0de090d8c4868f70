/*
 * Static helpers over short-code models: counting and filtering by selection, charity flag and
 * mobile-originated or mobile-terminated type, comparing codes against a whitelist, deduplicating,
 * mapping a bar-status response to a bar-state id, and reporting block status through
 * ConfigEventLogger. Every type check goes through the enum's Compare on the model's type. No
 * method holds state. Only removeMobileTerminated changes its input list in place, and
 * removeDuplicates returns items in hash order rather than input order.
 */
package app.util3;

import android.util.Pair;

import gr.dorvovik.whatsup.models.enums.FiveDigitsBarStateEnum;
import gr.dorvovik.whatsup.models.enums.ShortCodeTypeEnum;
import gr.dorvovik.whatsup.services.domainmodels.GetBarStatusResponse;
import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel;

import java.util.ArrayList;
import java.util.HashSet;
import util.StringUtils;

public class ShortCodeFilter {

    /**
     * Called after a failed add, so contains is true; the scan returns the element already stored
     * in the set, which may be a different instance from e. Returns null when nothing equal is
     * stored.
     */
    private static ShortCodeModel findMatching(ShortCodeModel e, HashSet<ShortCodeModel> set) {
        if (set.contains(e)) {
            for (ShortCodeModel item : set) {
                if (item.equals(e))
                    return item;
            }
        }
        return null;
    }

    public static int countSelected(ArrayList<ShortCodeModel> togglesList) {
        ArrayList<ShortCodeModel> selectedList = new ArrayList<>();
        // The list is built only for its size; the result is the number of selected items, or 0
        // for an empty input.
        for (ShortCodeModel shortCodeModel : togglesList) {
            if (shortCodeModel.isSelected())
                selectedList.add(shortCodeModel);
        }
        return selectedList.size();
    }

    public static ArrayList<ShortCodeModel> filterCharity(ArrayList<ShortCodeModel> togglesList) {
        ArrayList<ShortCodeModel> matches = new ArrayList<>();
        // Keeps charity items in input order; the returned list is new but shares the model
        // objects.
        for (ShortCodeModel e : togglesList) {
            if (e.isCharity())
                matches.add(e);
        }
        return matches;
    }

    public static int countSelectedMobileOriginated(ArrayList<ShortCodeModel> togglesList) {
        ArrayList<ShortCodeModel> mobileOriginated = new ArrayList<>();

        for (ShortCodeModel shortCodeModel : togglesList) {
            // Both conditions must hold: the item is mobile-originated and it is selected.
            if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()) && shortCodeModel.isSelected())
                mobileOriginated.add(shortCodeModel);
        }

        return mobileOriginated.size();
    }

    public static ArrayList<String> filterMatchingMobileOriginated(ArrayList<ShortCodeModel> togglesList, ArrayList<String> whiteList) {
        ArrayList<String> unselectedMobileOriginated = new ArrayList<>();

        // A code is added once for every whitelist entry it matches, so repeated whitelist entries
        // produce repeated codes; the order follows the toggles list.
        for (ShortCodeModel shortCodeModel : togglesList) {
            for (String whitelist : whiteList) {
                if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()) && StringUtils.equalsNonNull(shortCodeModel.getShortCode(), whitelist))
                    unselectedMobileOriginated.add(shortCodeModel.getShortCode());
            }
        }
        return unselectedMobileOriginated;
    }

    /**
     * Counts mobile-originated items whether or not they are selected.
     */
    public static int countMobileOriginated(ArrayList<ShortCodeModel> togglesList){
        ArrayList<ShortCodeModel> selectedList = new ArrayList<>();
        for (ShortCodeModel shortCodeModel : togglesList) {
            if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()))
                selectedList.add(shortCodeModel);
        }
        return selectedList.size();
    }

    public static ArrayList<String> getMobileOriginatedCodes(ArrayList<ShortCodeModel> togglesList) {
        ArrayList<String> charityList = new ArrayList<>();
        // Includes every mobile-originated code, selected or not, in input order.
        for (ShortCodeModel shortCodeModel : togglesList) {
            if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()))
                charityList.add(shortCodeModel.getShortCode());
        }
        return charityList;
    }

    public static ArrayList<String> getUnmatchedMobileOriginated(ArrayList<ShortCodeModel> mo, ArrayList<String> whiteList) {
        ArrayList<String> unmatchedList = new ArrayList<>();
        ArrayList<String> matchedList = new ArrayList<>();
        // Step one collects every mobile-originated code; step two collects those that match any
        // whitelist entry.
        for (ShortCodeModel shortCodeModel : mo) {
            if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()))
                unmatchedList.add(shortCodeModel.getShortCode());
        }

        for (String whitelistItem : whiteList) {
            for (ShortCodeModel shortCodeModel : mo) {
                if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()) && StringUtils.equalsNonNull(whitelistItem, shortCodeModel.getShortCode())) {
                    matchedList.add(shortCodeModel.getShortCode());
                }
            }
        }
        // removeAll drops every occurrence equal to a matched code. Example: mobile-originated
        // codes c1, c2, c3 with only c2 matched leaves c1 and c3.
        unmatchedList.removeAll(matchedList);
        return unmatchedList;
    }

    /**
     * returns a list of selected short codes
     *
     * @param togglesList - short codes list
     * @return the short codes of the selected items
     */
    public static ArrayList<String> getSelectedShortCodes(ArrayList<ShortCodeModel> togglesList) {
        ArrayList<String> selectedList = new ArrayList<>();
        for (ShortCodeModel shortCodeModel : togglesList) {
            if (shortCodeModel.isSelected())
                selectedList.add(shortCodeModel.getShortCode());
        }
        return selectedList;
    }

    public static String getBarState(GetBarStatusResponse response, ArrayList<ShortCodeModel> shortCodes) {
        // An empty bar status is treated as ALLUNBARRED before the switch.
        String barType = StringUtils.isEmpty(response.getBarStatus()) ? "ALLUNBARRED" : response.getBarStatus();

        switch (barType) {
            // default shares the ALLUNBARRED branch, so any unrecognised status is handled as
            // ALLUNBARRED.
            default:
            case "ALLUNBARRED":
                if (response.getBlacklist() != null && !CollectionUtils.isEmpty(response.getBlacklist()))
                    return FiveDigitsBarStateEnum.SOMEMTSOMEMO.getId();
                else
                    return FiveDigitsBarStateEnum.ALLUNBARRED.getId();
            case "ALLMOMT":
            // ALLMOMT and ALLSERIES map to the same state without looking at either list.
            case "ALLSERIES":
                return FiveDigitsBarStateEnum.ALLMTSOMEMO.getId();
            case "ALLMT":
                // The whitelist is checked before the blacklist, so ALLMT with both lists
                // non-empty returns SOMEMTSOMEMO.
                if (response.getWhitelist() != null && !CollectionUtils.isEmpty(response.getWhitelist()))
                    return FiveDigitsBarStateEnum.SOMEMTSOMEMO.getId();
                else if (response.getBlacklist() != null && !CollectionUtils.isEmpty(response.getBlacklist()))
                    return FiveDigitsBarStateEnum.ALLMTSOMEMO.getId();
                else
                    return FiveDigitsBarStateEnum.ALLMT.getId();
        }
    }

    public static ArrayList<ShortCodeModel> removeDuplicates(ArrayList<ShortCodeModel> list) {
        HashSet<ShortCodeModel> set = new HashSet<>();
        for (ShortCodeModel e : list) {
            // add returns false when an equal element is already stored; that element is swapped
            // for e, so the last of each equal group wins. Example: x1, y, x2 with x1 equal to x2
            // yields x2 and y.
            if (!set.add(e)) {
                ShortCodeModel dup = findMatching(e, set);
                if (dup != null) {
                    set.remove(dup);
                    set.add(e);
                }
            }
        }
        // The copy follows HashSet iteration order, not input order.
        return new ArrayList<>(set);
    }

    public static ArrayList<String> getUnselectedMobileOriginated(ArrayList<ShortCodeModel> togglesList) {
        ArrayList<String> unselectedList = new ArrayList<>();
        for (ShortCodeModel shortCodeModel : togglesList) {
            // Keeps only mobile-originated items that are not selected.
            if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()) && !shortCodeModel.isSelected())
                unselectedList.add(shortCodeModel.getShortCode());
        }
        return unselectedList;
    }

    public static ArrayList<ShortCodeModel> removeMobileTerminated(ArrayList<ShortCodeModel> toggles) {
        ArrayList<ShortCodeModel> terminatedList = new ArrayList<>();
        for (ShortCodeModel shortCodeModel : toggles) {
            if (ShortCodeTypeEnum.MOBILETERMINATED.Compare(shortCodeModel.getType()))
                terminatedList.add(shortCodeModel);
        }
        // Removal goes by equals, and toggles itself is changed and returned, so anyone else
        // holding the list sees the change.
        toggles.removeAll(terminatedList);
        return toggles;
    }

    public static void reportBlockStatus(ArrayList<ShortCodeModel> selectedList) {
        boolean mos=false;
        boolean mts=false;
        // Unselected items are ignored, as are items that are neither mobile-originated nor
        // mobile-terminated.
        for (ShortCodeModel shortCodeModel : selectedList) {
            if (shortCodeModel.isSelected()) {
                if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodeModel.getType()))
                    mos = true;
                else if(ShortCodeTypeEnum.MOBILETERMINATED.Compare(shortCodeModel.getType()))
                    mts = true;
            }
        }
        // blockMOs is logged only when some selected item is mobile-originated and none is
        // mobile-terminated; every other mix, including nothing selected, logs unblock.
        if(!mts && mos)
            ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status","blockMOs"));
        else
            ConfigEventLogger.logEvent("block_5_digits", new Pair<>("status","unblock"));
    }

}
