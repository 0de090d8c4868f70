/*
 * Handles the result of the promo-detail request that requestPromoData enqueues. A successful HTTP
 * response is mapped to GetPromoDataResponse, stored in full, and followed by an image load whose
 * outcome ImageLoadCallback turns into a notification. An unsuccessful status or a transport
 * failure stores a title-only record and shows the generic notification instead. The service,
 * promo id and message are set once in the constructor and read by ImageLoadCallback.
 */
package gr.dorvovik.whatsup.notifications;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.services.domainmodels.GetPromoDataResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import api.mapper.PromoDataMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PromoCallback implements Callback<ApiMultipleAttributeResponse> {
    final String promoId;
    final String message;
    final AppFirebaseMessangingService service;

    PromoCallback(AppFirebaseMessangingService service, String promoId, String message) {
        this.service = service;
        this.promoId = promoId;
        this.message = message;
    }

    @Override
    public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
        // isSuccessful is true only for 2xx status codes; any other status takes the fallback
        // branch.
        if (response.isSuccessful()) {
            GetPromoDataResponse promoDataResponse = PromoDataMapper.toPromoData(response.body());
            // Stored with isDatabasePersist true, and with isSelected and isRead both false. The
            // offer code goes into the code parameter.
            AppFirebaseMessangingService.persistNotificationFrom(service, promoId, true, message, promoDataResponse.getText(), promoDataResponse.getHtmlText(), promoDataResponse.getImageURL(), promoDataResponse.getProcess(), promoDataResponse.getSecondProcess(), promoDataResponse.getServiceName(), promoDataResponse.getSecondServiceName(), promoDataResponse.getInternetLink(), promoDataResponse.getSecondInternetLink(), promoDataResponse.getButton(), promoDataResponse.getSecondButton(), promoDataResponse.isBack(), promoDataResponse.isSecondBack(), promoDataResponse.getType(), promoDataResponse.getThirdProcess(), promoDataResponse.getThirdServiceName(), promoDataResponse.getFourthProcess(), promoDataResponse.getFourthServiceName(), promoDataResponse.getFirstDeal(), promoDataResponse.getSecondDeal(), promoDataResponse.getThirdDeal(), promoDataResponse.getFourthDeal(), promoDataResponse.getExperienceId(), promoDataResponse.getContestId(), promoDataResponse.isWon(), promoDataResponse.getExpirationDate(), promoDataResponse.getOfferCode(), promoDataResponse.getTreatmentCode(), promoDataResponse.isContextual(), false, false, promoDataResponse.isExternal(), promoDataResponse.getDeepLink());
            // The record is saved before the image loads, so it exists whatever the image outcome.
            // The URL is the promo image URL with "_l.png" appended; for example "promo42" becomes
            // "promo42_l.png".
            Picasso.get().load(promoDataResponse.getImageURL() + "_l.png").into(new ImageLoadCallback(this));

        } else {
            // A non-2xx response stores the same title-only record as the no-token path in
            // requestPromoData.
            AppFirebaseMessangingService.persistNotificationFrom(service, promoId, false, message, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);
            AppFirebaseMessangingService.showGenericNotificationFrom(service, message);
        }
    }

    @Override
    public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
        // Network errors and failures to read the response end the same way as a non-2xx status.
        AppFirebaseMessangingService.persistNotificationFrom(service, promoId, false, message, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);
        AppFirebaseMessangingService.showGenericNotificationFrom(service, message);
    }
}
