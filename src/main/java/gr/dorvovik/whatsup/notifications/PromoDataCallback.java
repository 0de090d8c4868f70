/*
 * Completes the promo-id path started by AppHmsMessageService.fetchPromoData. On a 2xx reply it
 * maps the body with PromoDataMapper, stores the full NotificationModel, then asks Picasso for the
 * promo image and hands it a PromoImageTarget bound to this callback, so that target shows the
 * notification once loading ends. On a transport failure or a non-2xx status it stores a record
 * with promoDataRequestIsSuccess false and shows the default notification. The service, promo id
 * and message are captured when the request is made.
 */
package gr.dorvovik.whatsup.notifications;

import com.squareup.picasso.Picasso;

import gr.dorvovik.whatsup.services.domainmodels.GetPromoDataResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import api.mapper.PromoDataMapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PromoDataCallback implements Callback<ApiMultipleAttributeResponse> {
    final String message;
    final String promoId;
    /**
     * Service that made the request; saving through it reads that service's remoteMessage field as
     * it stands when the reply arrives.
     */
    final AppHmsMessageService service;

    PromoDataCallback(AppHmsMessageService service, String promoId, String message) {
        this.service = service;
        this.promoId = promoId;
        this.message = message;
    }

    @Override
    public void onFailure(Call<ApiMultipleAttributeResponse> call, Throwable throwable) {
        AppHmsMessageService.saveNotificationModelFor(this.service, this.promoId, false, this.message, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);

        AppHmsMessageService.showDefaultNotificationFor(this.service, this.message);
    }

    @Override
    public void onResponse(Call<ApiMultipleAttributeResponse> call, Response<ApiMultipleAttributeResponse> response) {
        // isSuccessful is true only for a 2xx HTTP status.
        if (response.isSuccessful()) {
            GetPromoDataResponse mapServiceResponseToModel = PromoDataMapper.toPromoData(response.body());

            // canUseDeals and packageContainsMedia are always stored as false on this path,
            // whatever the reply holds.
            AppHmsMessageService.saveNotificationModelFor(this.service, this.promoId, true, this.message, mapServiceResponseToModel.getText(), mapServiceResponseToModel.getHtmlText(), mapServiceResponseToModel.getImageURL(), mapServiceResponseToModel.getProcess(), mapServiceResponseToModel.getSecondProcess(), mapServiceResponseToModel.getServiceName(), mapServiceResponseToModel.getSecondServiceName(), mapServiceResponseToModel.getInternetLink(), mapServiceResponseToModel.getSecondInternetLink(), mapServiceResponseToModel.getButton(), mapServiceResponseToModel.getSecondButton(), mapServiceResponseToModel.isBack(), mapServiceResponseToModel.isSecondBack(), mapServiceResponseToModel.getType(), mapServiceResponseToModel.getThirdProcess(), mapServiceResponseToModel.getThirdServiceName(), mapServiceResponseToModel.getFourthProcess(), mapServiceResponseToModel.getFourthServiceName(), mapServiceResponseToModel.getFirstDeal(), mapServiceResponseToModel.getSecondDeal(), mapServiceResponseToModel.getThirdDeal(), mapServiceResponseToModel.getFourthDeal(), mapServiceResponseToModel.getExperienceId(), mapServiceResponseToModel.getContestId(), mapServiceResponseToModel.isWon(), mapServiceResponseToModel.getExpirationDate(), mapServiceResponseToModel.getOfferCode(), mapServiceResponseToModel.getTreatmentCode(), mapServiceResponseToModel.isContextual(), false, false, mapServiceResponseToModel.isExternal(), mapServiceResponseToModel.getDeepLink());

            // The record is saved before the image is requested, so it exists even if the image
            // fails. The URL appends "_l.png" to the mapped image URL; for example, a base of
            // "abc" gives "abc_l.png".
            Picasso.get().load(mapServiceResponseToModel.getImageURL() + "_" + String.valueOf('l') + ".png")
                    .into(new PromoImageTarget(this));
            // Without this return, the failure save below would run as well and store a second
            // record for the same promo.
            return;
        }

        // Non-2xx reply: stored and shown the same way as a transport failure in onFailure.
        AppHmsMessageService.saveNotificationModelFor(this.service, this.promoId, false, this.message, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null);

        AppHmsMessageService.showDefaultNotificationFor(this.service, this.message);
    }
}
