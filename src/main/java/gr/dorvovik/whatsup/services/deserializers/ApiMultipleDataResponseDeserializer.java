/*
 * Turns a JSON reply wrapped in a "TSO_DATA" object into an
 * ApiMultipleDorvovikOneAttributeResponse that carries its header, its result block, its flat
 * attributes and its nested groups. deserialize reads "TSOheader" and "TSOresult" through the Gson
 * context, then hands the "TSOattributes" object to parseAttributes and parseSublists.
 * parseSublists calls itself on each group, so groups nested to any depth become a tree of
 * ApiAttributeSublist, each with its own attributes. Both helpers accept a key that holds either
 * an array or one bare object, and tell the two apart by catching the failed array cast.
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
import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestHeader;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ApiMultipleDataResponseDeserializer implements JsonDeserializer<ApiMultipleDorvovikOneAttributeResponse> {
    // "list" may be an array of groups or a single group object
    private ArrayList<ApiAttributeSublist> parseSublists(JsonObject remainingPart,JsonDeserializationContext context){
        ArrayList<ApiAttributeSublist> groupAttributes=new ArrayList<>();
        try {
            // getAsJsonArray gives null when "list" is absent, so the loop is skipped and an empty
            // list comes back; when "list" holds an object, the cast throws and the catch branch
            // reads it as a single group.
            JsonArray attributeArray=remainingPart.getAsJsonArray("list");
            if (attributeArray!=null) for (int j=0;j<attributeArray.size();j++){
                JsonObject remainingAttrs=attributeArray.get(j).getAsJsonObject();
                JsonElement groupNameObject=remainingAttrs.get("@name");
                JsonElement groupValueObject=remainingAttrs.get("@value");
                ArrayList<ApiAttributeModel> attrs=parseAttributes(remainingAttrs,context);
                // Recursing on the group object picks up its own "list" key, so a group holding
                // "list":[{...},{...}] yields a sublist with two children; the recursion stops at
                // groups with no "list" key.
                ArrayList<ApiAttributeSublist> sublists=parseSublists(remainingAttrs,context);
                // A missing "@name" or "@value" becomes null instead of failing.
                groupAttributes.add(new ApiAttributeSublist(
                        groupNameObject!=null?groupNameObject.getAsString():null,
                        groupValueObject!=null?groupValueObject.getAsString():null,
                        attrs,sublists
                ));
            }
        } catch (Exception e){
            // Here "list" is present, because an absent key would not have thrown; the lone group
            // is built the same way as an array element, which gives a one-element result.
            JsonObject aloneList=remainingPart.getAsJsonObject("list");
            JsonElement groupNameObject=aloneList.getAsJsonObject().get("@name");
            JsonElement groupValueObject=aloneList.getAsJsonObject().get("@value");
            ArrayList<ApiAttributeModel> attrs=parseAttributes(aloneList,context);
            ArrayList<ApiAttributeSublist> sublists=parseSublists(aloneList,context);
            groupAttributes.add(new ApiAttributeSublist(
                    groupNameObject!=null?groupNameObject.getAsString():null,
                    groupValueObject!=null?groupValueObject.getAsString():null,
                    attrs,sublists
            ));
        }
        return groupAttributes;
    }
    // "attribute" may be an array or a single object
    private ArrayList<ApiAttributeModel> parseAttributes(JsonObject remainingOBJ,JsonDeserializationContext context){
        ArrayList<ApiAttributeModel> attributes=new ArrayList<>();
        try {
            // The pattern is the same as in parseSublists: an absent "attribute" key skips the
            // loop and returns an empty list.
            JsonArray attributeArray=remainingOBJ.getAsJsonArray("attribute");
            if (attributeArray!=null) for (int j=0;j<attributeArray.size();j++){
                // Each element is mapped to ApiAttributeModel by whatever adapter the Gson context
                // holds for that class.
                attributes.add(context.deserialize(attributeArray.get(j),ApiAttributeModel.class));
            }
        } catch (Exception e){
            // A single "attribute" object becomes a one-element list; the null check stops an
            // absent key from adding anything.
            JsonObject aloneEl=remainingOBJ.getAsJsonObject("attribute");
            if (aloneEl!=null) attributes.add(context.deserialize(aloneEl,ApiAttributeModel.class));
        }
        return attributes;
    }
    @Override
    public ApiMultipleDorvovikOneAttributeResponse deserialize(
            JsonElement json, Type typeOfT, JsonDeserializationContext context
    ) throws JsonParseException {
        final JsonObject object=json.getAsJsonObject();
        // A "TSO_DATA" object is required at the top level, and every other part is read from
        // inside it.
        final JsonObject dataObject=object.getAsJsonObject("TSO_DATA");
        final ApiRequestHeader header=context.deserialize(dataObject.getAsJsonObject("TSOheader"),ApiRequestHeader.class);
        JsonObject attributesObject=null;
        try {
            // When "TSOattributes" is absent this stays null, and only the header and result get
            // filled in.
            attributesObject=dataObject.getAsJsonObject("TSOattributes");
        } catch (Exception e){
            final ApiErrorModel errorModel=context.deserialize(dataObject.getAsJsonObject("TSOresult"),ApiErrorModel.class);
            final ApiMultipleDorvovikOneAttributeResponse dorvovikResponse=new ApiMultipleDorvovikOneAttributeResponse();
            if (header!=null) dorvovikResponse.getData().setHeader(new ApiRequestHeader(header));
            if (errorModel!=null) dorvovikResponse.getData().setErrorModel(new ApiErrorModel(errorModel));
        }
        // The header and error model are set only when present, each as a new instance built from
        // the deserialized one.
        final ApiErrorModel errorModel=context.deserialize(dataObject.getAsJsonObject("TSOresult"),ApiErrorModel.class);
        final ApiMultipleDorvovikOneAttributeResponse dorvovikResponse=new ApiMultipleDorvovikOneAttributeResponse();
        if (header!=null) dorvovikResponse.getData().setHeader(new ApiRequestHeader(header));
        if (errorModel!=null) dorvovikResponse.getData().setErrorModel(new ApiErrorModel(errorModel));
        // Attributes and groups are both read from the same "TSOattributes" object, so a reply
        // that has only groups still gets an empty attribute list.
        if (attributesObject!=null){
            final ArrayList<ApiAttributeModel> attrs=parseAttributes(attributesObject,context);
            final ArrayList<ApiAttributeSublist> sublists=parseSublists(attributesObject,context);
            if (attrs!=null) dorvovikResponse.getData().getAttributes().setAttribute(attrs);
            if (sublists!=null) dorvovikResponse.getData().getAttributes().setList(sublists);
        }
        return dorvovikResponse;
    }
}
