/*
 * Turns a Gson tree with a TSO_DATA root into an ApiSendContactsResponse. The response holds the
 * header from TSOheader, the result block from TSOresult, and, from TSOattributes.list, a name,
 * one attribute model and a list of sublists. When TSOattributes is absent or not an object, only
 * the header and result are returned. Otherwise the nested 'list' is read as an array or, through
 * a ClassCastException, as one object, with each item handed back to Gson as an
 * ApiAttributeSublist.
 */
package gr.dorvovik.whatsup.services.deserializers;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiErrorModel;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestHeader;
import gr.dorvovik.whatsup.services.response.ApiSendContactsResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SendContactsResponseDeserializer implements JsonDeserializer<ApiSendContactsResponse> {

    @Override
    public ApiSendContactsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // json must be an object with a TSO_DATA object, otherwise the reads below throw out of
        // this method.
        JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("TSO_DATA");

        /** Deserialize header and result **/
        ApiRequestHeader header = context.deserialize(jsonObject.getAsJsonObject("TSOheader"), ApiRequestHeader.class);
        ApiErrorModel errorModel = context.deserialize(jsonObject.getAsJsonObject("TSOresult"), ApiErrorModel.class);

        /** Deserialize attributes **/
        JsonObject tsoAttributes;
        String attrName = null;
        ApiAttributeModel attributeModel = null;
        ArrayList<ApiAttributeSublist> attrSublistArray = new ArrayList<>();
        try {
            // A non-object or absent TSOattributes reaches the catch.
            tsoAttributes = jsonObject.getAsJsonObject("TSOattributes");
            if (tsoAttributes == null) {
                throw new JsonParseException("TSOattributes absent");
            }
        } catch (Exception e2){

            ApiSendContactsResponse deserialized = new ApiSendContactsResponse();
            if (header != null) {
                deserialized.getData().setHeader(new ApiRequestHeader(header));
            }
            if (errorModel != null) {
                deserialized.getData().setErrorModel(new ApiErrorModel(errorModel));
            }
            return deserialized;
        }

        /** Get list arrays **/
        JsonObject arrayItemObject = tsoAttributes.getAsJsonObject("list");
        if (arrayItemObject != null){

            // @name must be present, because get returns null for a missing member and getAsString
            // on it would throw a NullPointerException.
            attrName = arrayItemObject.get("@name").getAsString();
            attributeModel = context.deserialize(arrayItemObject.getAsJsonObject("attribute"), ApiAttributeModel.class);

            /** Get array object **/
            try {

                // Example: list {@name N, attribute a, list [s1, s2]} gives name N, attribute a
                // and two sublists. With a single object in place of the array, getAsJsonArray
                // throws and the catch adds that one object.
                JsonArray attr1ArrayObject = arrayItemObject.getAsJsonArray("list");
                if (attr1ArrayObject != null) {
                    for (int contItems = 0; contItems < attr1ArrayObject.size(); contItems++) {

                        ApiAttributeSublist model = context.deserialize(attr1ArrayObject.get(contItems), ApiAttributeSublist.class);
                        attrSublistArray.add(model);
                    }
                }
            } catch (Exception e) {

                /** Get single json object **/
                try {
                    JsonObject singleItem = arrayItemObject.getAsJsonObject("list");
                    if (singleItem != null) {

                        attrSublistArray.add(context.deserialize(singleItem, ApiAttributeSublist.class));
                    }
                } catch (Exception e1) {
                    // A failure in the single-object path only prints its message, so the response
                    // is still built with the sublists collected so far.
                    System.out.println(e1.getMessage());
                }
            }
        }

        ApiSendContactsResponse deserialized = new ApiSendContactsResponse();
        if (header != null) {
            deserialized.getData().setHeader(new ApiRequestHeader(header));
        }
        if (errorModel != null) {
            deserialized.getData().setErrorModel(new ApiErrorModel(errorModel));
        }
        if (attrName != null){
            deserialized.getData().getAttributes().getAttributes().setName(attrName);
        }
        if (attributeModel != null){
            deserialized.getData().getAttributes().getAttributes().setAttribute(attributeModel);
        }
        // The collected sublists are appended to the list the response's attributes object
        // returns, not set in its place. Header, result, name and attribute are set only when
        // non-null.
        deserialized.getData().getAttributes().getAttributes().getList().addAll(attrSublistArray);

        return deserialized;
    }
}
