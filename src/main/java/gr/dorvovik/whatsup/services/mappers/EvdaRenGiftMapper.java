package gr.dorvovik.whatsup.Services.mappers;

import java.util.ArrayList;

import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenPrizeModel;
import gr.dorvovik.whatsup.Services.ApiEvdaRenResponse.ApiEvdaRenRunLotteryResponse;
import gr.dorvovik.whatsup.models.ReloadGiftModel;

/**
 * The gifts that a Reload It draw lets the winner choose from.
 */
public final class EvdaRenGiftMapper {

    private EvdaRenGiftMapper() {
    }

    /** One gift for each prize the draw offers to choose; no draw or no prizes give no gifts. */
    public static ArrayList<ReloadGiftModel> mapGifts(ApiEvdaRenRunLotteryResponse lottery) {
        ArrayList<ReloadGiftModel> gifts = new ArrayList<>();
        if (lottery == null || lottery.getChooseYourselfPrizes() == null) return gifts;
        for (ApiEvdaRenPrizeModel prize : lottery.getChooseYourselfPrizes()) {
            gifts.add(new ReloadGiftModel(prize));
        }
        return gifts;
    }
}
