package gr.dorvovik.whatsup.Services.mappers;

import java.util.ArrayList;

import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeDetailsResponse;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

/**
 * The Reload It prize list, as the gift screens show it.
 */
public final class GiftListMapper {

    private GiftListMapper() {
    }

    /** One gift for each prize, in the list's order; no list gives no gifts. */
    public static ArrayList<ReloadGiftModel> map(ArrayList<ApiEvdaRenPrizeDetailsResponse> prizes) {
        ArrayList<ReloadGiftModel> gifts = new ArrayList<>();
        if (prizes == null) return gifts;
        for (ApiEvdaRenPrizeDetailsResponse prize : prizes) {
            gifts.add(new ReloadGiftModel(prize));
        }
        return gifts;
    }
}
