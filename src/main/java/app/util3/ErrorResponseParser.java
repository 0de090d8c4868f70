/*
 * Turns the error body of a Retrofit response into an ApiMultipleAttributeResponse through Gson
 * with MultipleDataResponseDeserializer, and returns null when the body is not valid JSON or
 * cannot be read.
 */
package app.util3;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import gr.dorvovik.whatsup.services.deserializers.MultipleDataResponseDeserializer;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ErrorResponseParser {

    public static ApiMultipleAttributeResponse parseMultipleAttributeError(Response<?> response) {
        try {
            // Only for failed responses: errorBody() is null otherwise and the resulting
            // NullPointerException is not caught; string() consumes the body, so it can be read
            // once.
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(ApiMultipleAttributeResponse.class, new MultipleDataResponseDeserializer());
            Gson gson = gsonBuilder.create();
            // The JSONObject round trip rejects bodies that are not JSON objects before Gson sees
            // them.
            String jsonString = jsonObject.toString();
            ApiMultipleAttributeResponse apiMultipleAttributeResponse = gson
                    .fromJson(jsonString, ApiMultipleAttributeResponse.class);

            return apiMultipleAttributeResponse;
        } catch (JSONException exception) {
            exception.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
