/*
 * Sends a batch of stored big-data rows to the server as soon as an instance is built. The
 * constructor wraps a non-empty list in a request and calls upload. upload needs a non-empty auth
 * token from AppConfigStore; it then logs an event and posts the request through ApiServiceCalls.
 * The response handler holds on to the same list and deletes those rows once the call succeeds.
 */
package app.util3;

import android.util.Log;

import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel;
import gr.dorvovik.whatsup.models.dbmodels.BigDataDatabaseModel;
import gr.dorvovik.whatsup.Services.ApiServiceCalls;
import gr.dorvovik.whatsup.Services.BaseResponseHandler;
import gr.dorvovik.whatsup.services.domainmodels.BigDataSentResponse;
import gr.dorvovik.whatsup.services.request.BigDataSentRequest;

import java.util.ArrayList;

import app.config.AppConfigStore;
import util.StringUtils;

public class BigDataUploader {
  private BigDataSentRequest request;
  private ArrayList<BigDataDatabaseModel> models;

  public BigDataUploader(ArrayList<BigDataDatabaseModel> models) {
    this.models = models;

    // A null or empty list builds no request and sends nothing, so request stays null.
    if (CollectionUtils.isEmpty(models)) {
      return;
    }

    request = new BigDataSentRequest(this.models);

    upload();
  }

  private void upload() {
    String token = AppConfigStore.getInstance().getAuthToken();

    // Without a token the upload is skipped without notice, and the rows stay stored for a later
    // instance.
    if (StringUtils.isEmpty(token)) {
      return;
    }
    Log.e("BigData", "SentBigData");
    // Handle big data sending
    ConfigEventLogger.logEvent("big_data_fetch");

    // The handler runs after the constructor has returned. It walks the list object the caller
    // passed in, as that list stands when the response arrives.
    ApiServiceCalls.bigDataSent2(request, new BaseResponseHandler<BigDataSentResponse>() {
      @Override
      public void onResponse(BigDataSentResponse response) {
        super.onResponse(response);
        // The rows sent are deleted only after a successful response; rows stored meanwhile and,
        // on failure, the rows sent stay for a later attempt.
        for (BigDataDatabaseModel model : models) {
          model.delete();
        }
      }

      @Override
      public void onFailure(ErrorMessageAndTitleModel errorMessageAndTitleModel) {
        super.onFailure(errorMessageAndTitleModel);
      }
    });
  }

}
