/*
 * Handles the result of a Retrofit request for promo data that was started for an incoming
 * notification. On a successful HTTP response it maps the body, saves a full notification record
 * through the messaging service and starts an image load. A network failure or a non-2xx response
 * saves a record with only the promo id and message and shows a plain notification instead.
 */
package gr.dorvovik.whatsup.notifications;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.services.domainmodels.GetPromoDataResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.Services.Mappers.PromoResponseMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PromoNotificationCallback implements Callback<ApiMultipleAttributeResponse> {
    /**
     * Service, promo id and message are captured at construction so either callback method can
     * save the record without reaching back to the caller.
     */
    final AppFirebaseMessangingService service;
    final String promoId;
    final String message;

    PromoNotificationCallback(AppFirebaseMessangingService service, String promoId, String message) {
        this.service = service;
        this.promoId = promoId;
        this.message = message;
    }

    @Override
    public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable t) {
        // A network error or thrown exception lands here; the record keeps only promoId and
        // message, with false passed where the success path passes true.
        service.saveNotificationModel(promoId, false, message, null, null, null, null,
                null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null,
                null, null, null, false, null, null, null, false, false, false, false, null);
        service.showSimpleNotification(message);
    }

    @Override
    public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
        if (response.isSuccessful()) {
            // Only a 2xx status reaches the mapper, so the full fields are never read from an
            // error body.
            GetPromoDataResponse promo = PromoResponseMapper.map(response.body());

            // No simple notification is shown on this path; it is left to the image callback
            // below.
            service.saveNotificationModel(promoId, true, message, promo.getText(), promo.getHtmlText(), promo.getImageURL(), promo.getProcess(),
                    promo.getSecondProcess(), promo.getServiceName(), promo.getSecondServiceName(), promo.getInternetLink(),
                    promo.getSecondInternetLink(), promo.getButton(), promo.getSecondButton(), promo.isBack(), promo.isSecondBack(), promo.getType(),
                    promo.getThirdProcess(), promo.getThirdServiceName(), promo.getFourthProcess(), promo.getFourthServiceName(), promo.getFirstDeal(),
                    promo.getSecondDeal(), promo.getThirdDeal(), promo.getFourthDeal(), promo.getExperienceId(), promo.getContestId(), promo.isWon(),
                    promo.getExpirationDate(), promo.getOfferCode(), promo.getTreatmentCode(), promo.isContextual(), false, false,
                    promo.isExternal(), promo.getDeepLink());

            // Picasso loads asynchronously, so this returns before the image arrives; the mapped
            // image URL gets the "_l.png" suffix.
            Picasso.get().load(promo.getImageURL() + "_l.png").into(new ImageLoadCallback(this));
        } else {
            // Same fallback as onFailure, so a 4xx or 5xx status is handled like a network error.
            service.saveNotificationModel(promoId, false, message, null, null, null, null,
                    null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null,
                    null, null, null, false, null, null, null, false, false, false, false, null);
            service.showSimpleNotification(message);
        }
    }
}
