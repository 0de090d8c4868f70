/*
 * Collects a user's winnings from a multiple-attribute API response into an
 * ExperienceWinningsResponse. mapWinnings walks the top-level sublists once and routes nested
 * items to mapWonExperience for reload and experience winnings, to mapThirdPartyCoupon for
 * coupons, and to collectCouponTypes for available campaign types. The participations attributes
 * are stored as they arrive. Results go into four local lists that are set on the response only
 * after the loop finishes.
 */
package api.mapper;

import gr.dorvovik.whatsup.models.ThirdPartyCouponModel;
import gr.dorvovik.whatsup.models.WonExperiencesModel;
import gr.dorvovik.whatsup.models.enums.WinningCategoryEnum;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.domainmodels.ExperienceWinningsResponse;

import java.util.ArrayList;

import app.util3.CollectionUtils;
import util.StringUtils;

/**
 * Maps the winnings multi-attribute response into the domain
 * {@link ExperienceWinningsResponse}.
 *
 * <p>The sublists handled are {@code RELOADITDATA}, {@code EXPERIENCESDATA},
 * {@code PARTICIPATIONS} and {@code THIRDPARTIESDATA}.</p>
 */
public class WinningsMapper {

    /**
     * Gathers, in order, the value of every attribute whose name contains COUPONTYPE, so
     * COUPONTYPE1 and COUPONTYPE_2 both count. Attributes with other names are ignored, and an
     * empty input gives an empty list.
     */
    private static ArrayList<String> collectCouponTypes(ArrayList<ApiAttributeModel> attributes) {
        ArrayList<String> types = new ArrayList<>();
        for (ApiAttributeModel model : attributes) {
            if (StringUtils.containsText(model.getName(), "COUPONTYPE")) {
                types.add(model.getValue());
            }
        }
        return types;
    }

    private static ThirdPartyCouponModel mapThirdPartyCoupon(ArrayList<ApiAttributeModel> attributes) {
        ThirdPartyCouponModel model = new ThirdPartyCouponModel();
        for (ApiAttributeModel attr : attributes) {
            // Names match exactly, so a coupon item's fields come only from these five keys;
            // missing keys leave the model's fields as constructed.
            switch (attr.getName()) {
                case "THIRDPARTY":
                    model.setThirdPartyBrand(attr.getValue());
                    break;
                case "COUPONTYPE":
                    model.setCouponType(attr.getValue());
                    break;
                case "EXPIRATIONDATE":
                    model.setExpirationDate(attr.getValue());
                    break;
                case "CREATEDATE":
                    model.setCreateDate(attr.getValue());
                    break;
                case "COUPON":
                    model.setCouponCode(attr.getValue());
                    break;
            }
        }
        return model;
    }

    /**
     * Builds one winning from an item's attributes. The category comes from the caller, so the
     * same parser serves both reload and experience items.
     */
    private static WonExperiencesModel mapWonExperience(ArrayList<ApiAttributeModel> attributes,
                                                        String category) {
        WonExperiencesModel experience = new WonExperiencesModel();
        for (ApiAttributeModel attr : attributes) {
            switch (attr.getName()) {
                case "shared_at":
                    // The timestamp arrives as decimal text and is truncated toward zero, so
                    // "12.9" becomes 12.
                    experience.setSharedAt((long) Double.parseDouble(attr.getValue()));
                    break;
                case "activationdate":
                    experience.setActivationDate(attr.getValue());
                    break;
                case "status":
                    experience.setStatus(attr.getValue());
                    break;
                case "contestid":
                    experience.setContestId(attr.getValue());
                    break;
                case "couponcode":
                    experience.setCouponCode(attr.getValue());
                    break;
                case "claimed":
                    // Boolean.parseBoolean gives true only for "true" in any letter case; "yes" or
                    // null give false.
                    experience.setClaimed(Boolean.parseBoolean(attr.getValue()));
                    break;
                case "needsconfirmationtill":
                    experience.setNeedsConfirmationTill((long) Double.parseDouble(attr.getValue()));
                    break;
                case "coupongroupid":
                    experience.setCouponGroupId(attr.getValue());
                    break;
            }
        }
        // Set after the loop, so no attribute can change it.
        experience.setCategory(category);
        return experience;
    }

    public static ExperienceWinningsResponse mapWinnings(ApiMultipleDorvovikOneAttributeResponse apiResponse) {
        ExperienceWinningsResponse response = new ExperienceWinningsResponse();

        // Null data returns before status is applied, leaving a bare response.
        if (apiResponse.getData() == null) {
            return response;
        }

        BaseResponseMapper.applyMultipleDorvovikOneStatus(response, apiResponse);

        if (apiResponse.getData().getAttributes() == null) {
            return response;
        }

        if (apiResponse.getData().getAttributes().getList() == null) {
            return response;
        }

        // Empty or missing sublists return before the four result lists are set, so the response
        // keeps its own defaults for them. Once the loop runs, each list is set even if nothing
        // matched.
        if (apiResponse.getData().getAttributes().getList().isEmpty()) {
            return response;
        }

        ArrayList<WonExperiencesModel> wonExperiences = new ArrayList<>();
        ArrayList<WonExperiencesModel> wonEvdaRen = new ArrayList<>();
        ArrayList<ThirdPartyCouponModel> thirdPartyCoupon = new ArrayList<>();
        ArrayList<String> activeCampaigns = new ArrayList<>();

        for (ApiAttributeSublist list : apiResponse.getData().getAttributes().getList()) {
            // Top-level sublists are matched by exact name, while items inside them are matched by
            // substring, so "EVDAREN_1", "ITEM2" or "coupon_a" all qualify.
            if (StringUtils.equalsNonNull(list.getName(), "RELOADITDATA")) {
                if (list.getList() == null || list.getList().isEmpty()) {
                    continue;
                }
                for (ApiAttributeSublist listItem : list.getList()) {
                    if (StringUtils.containsText(listItem.getName(), "EVDAREN")) {
                        // Matched items take the RELOAD_IT category, while EXPERIENCESDATA items
                        // below take EXPERIENCES; other item names in either sublist are skipped.
                        wonEvdaRen.add(mapWonExperience(listItem.getAttribute(), WinningCategoryEnum.RELOAD_IT.getCategory()));
                    }
                }
            } else if (StringUtils.equalsNonNull(list.getName(), "EXPERIENCESDATA")) {
                if (list.getList() == null || list.getList().isEmpty()) {
                    continue;
                }
                for (ApiAttributeSublist listItem : list.getList()) {
                    if (StringUtils.containsText(listItem.getName(), "ITEM")) {
                        wonExperiences.add(mapWonExperience(listItem.getAttribute(), WinningCategoryEnum.EXPERIENCES.getCategory()));
                    }
                }
            } else if (StringUtils.equalsNonNull(list.getName(), "PARTICIPATIONS")) {
                // A null or empty PARTICIPATIONS list leaves participations unset. Otherwise the
                // attribute list is stored as it arrives, and a later PARTICIPATIONS sublist is
                // passed to the setter again.
                if (list.getAttribute() == null || list.getAttribute().isEmpty()) {
                    continue;
                }
                response.setParticipations(list.getAttribute());
            } else if (StringUtils.equalsNonNull(list.getName(), "THIRDPARTIESDATA")) {
                if (list.getList() == null || list.getList().isEmpty()) {
                    continue;
                }
                for (ApiAttributeSublist listItem : list.getList()) {
                    // The coupon test runs first, so an item name matching both tests becomes a
                    // coupon; items matching neither are skipped.
                    if (StringUtils.containsText(listItem.getName(), "coupon")) {
                        thirdPartyCoupon.add(mapThirdPartyCoupon(listItem.getAttribute()));
                    } else if (StringUtils.containsText(listItem.getName(), "AVAILABLECOUPONS")) {
                        ArrayList<String> couponTypes = collectCouponTypes(listItem.getAttribute());
                        // Campaign types from several AVAILABLECOUPONS items are appended in
                        // order, duplicates included.
                        if (CollectionUtils.isNotEmpty(couponTypes)) {
                            activeCampaigns.addAll(couponTypes);
                        }
                    }
                }
            }
        }

        response.setWinnings(wonExperiences);
        response.setEvdaRenWinnings(wonEvdaRen);
        response.setThirdPartyCoupons(thirdPartyCoupon);
        response.setActiveCampaigns(activeCampaigns);

        return response;
    }
}
