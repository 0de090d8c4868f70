/*
 * Turns a Gson tree whose root holds a TSO_DATA object into an ApiMultipleAttributeResponse. The
 * header comes from TSOheader and the error or result block from TSOresult. From TSOattributes it
 * reads a flat attribute list plus up to three nested levels of named lists. The payload may give
 * any 'attribute' or 'list' member either as an array or as a single object, so the reads try the
 * array form first and fall into a catch that reparses the same member as one object. Parsed
 * attributes and sublists go into two local lists that are placed on the response only at the end.
 * If TSOattributes is not an object, the method returns early with just the header and result.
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
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Holds no fields, so all parsing state lives in locals of deserialize and each call starts from
 * empty lists.
 */
public class MultipleDataResponseDeserializer implements JsonDeserializer<ApiMultipleAttributeResponse> {

    /**
     * Works in three stages over TSOattributes: the top-level attributes, then the tree of lists,
     * then assembly of the response. TSOresult is read only during assembly, either in the early
     * return or at the end.
     */
    @Override
    public ApiMultipleAttributeResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // json must be an object with a TSO_DATA member. If TSO_DATA is absent, jsonObject is null
        // and the header read below throws a NullPointerException out of this method.
        JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("TSO_DATA");

        /** Deserialize header **/
        ApiRequestHeader header = context.deserialize(jsonObject.getAsJsonObject("TSOheader"), ApiRequestHeader.class);

        /** Deserialize attributes **/
        JsonObject tsoAttributes;
        // attributes collects the top-level 'attribute' entries and sublist collects the
        // first-level list rows. When the payload has none, both stay empty rather than null, so
        // the final assembly hands the response empty lists.
        ArrayList<ApiAttributeModel> attributes = new ArrayList<>();
        ArrayList<ApiAttributeSublist> sublist = new ArrayList<>();

        // Gson's getAsJsonObject casts the member. An absent TSOattributes therefore gives null
        // and parsing carries on, while one present as a string or array throws a
        // ClassCastException into the catch.
        try {
            tsoAttributes = jsonObject.getAsJsonObject("TSOattributes");
        } catch (Exception e2) {

            // This early path copies over only the header and the TSOresult block. The attribute
            // lists are left as the response constructor sets them.
            ApiErrorModel errorModel = context.deserialize(jsonObject.getAsJsonObject("TSOresult"), ApiErrorModel.class);
            ApiMultipleAttributeResponse quizResponse = new ApiMultipleAttributeResponse();
            if (header != null) {
                quizResponse.getData().setHeader(new ApiRequestHeader(header));
            }
            if (errorModel != null) {
                quizResponse.getData().setErrorModel(new ApiErrorModel(errorModel));
            }
            return quizResponse;
        }

        /** Get attribute list - options **/
        if (tsoAttributes != null) {
            try {

                // An 'attribute' given as an array is read item by item. Given as a single object,
                // getAsJsonArray throws a ClassCastException and the catch reads that one object
                // instead. Example: [x, y] adds two models, while a lone x adds one. An absent
                // member returns null and adds nothing.
                JsonArray attributeArrayObject = tsoAttributes.getAsJsonArray("attribute");
                if (attributeArrayObject != null) {
                    for (int contItems = 0; contItems < attributeArrayObject.size(); contItems++) {

                        ApiAttributeModel model = context.deserialize(attributeArrayObject.get(contItems), ApiAttributeModel.class);
                        attributes.add(model);
                    }
                }
            } catch (Exception e4) {
                // This is the single-object form of 'attribute', stored as a one-item list so
                // callers see the same shape as the array form.
                JsonObject singleAttributeItemObject = tsoAttributes.getAsJsonObject("attribute");
                if (singleAttributeItemObject != null) {
                    ApiAttributeModel attrItem = context.deserialize(singleAttributeItemObject, ApiAttributeModel.class);
                    attributes.add(attrItem);
                }
            }
        }

            /** Get three levels of attributes for results **/
            try {

                // This block sits outside the null check above; a null tsoAttributes yields no
                // rows here, so the attributes and lists stay empty.
                JsonArray rowArrayObject = (tsoAttributes != null) ? tsoAttributes.getAsJsonArray("list") : null;
                // Here 'list' is an array of first-level rows. If 'list' is a single object,
                // getAsJsonArray throws before any row is added and the outer catch further down
                // parses that object, so sublist is still empty when that catch starts.
                if (rowArrayObject != null) {

                    /** Get first level list - results **/
                    for (int contLevel1 = 0; contLevel1 < rowArrayObject.size(); contLevel1++) {

                        // Each row becomes one ApiAttributeSublist in sublist. It carries the
                        // row's @name and @value, which are null when missing, its own attributes
                        // in levelAttr and its child sublists in levelList. Both lists are created
                        // fresh for every row.
                        JsonObject rowObject = rowArrayObject.get(contLevel1).getAsJsonObject();

                        JsonElement levelName = rowObject.get("@name");
                        JsonElement levelValue = rowObject.get("@value");
                        ArrayList<ApiAttributeModel> levelAttr = new ArrayList<>();
                        ArrayList<ApiAttributeSublist> levelList = new ArrayList<>();

                        /** Get list attributes **/
                        try {

                            // An absent 'attribute' also lands in the catch, because size() on the
                            // null array throws a NullPointerException. The catch then reads the
                            // member as one object, which is also the path for a lone attribute
                            // object.
                            JsonArray row1ArrayObject = rowObject.getAsJsonArray("attribute");
                            for (int contAttr1Items = 0; contAttr1Items < row1ArrayObject.size(); contAttr1Items++) {

                                ApiAttributeModel model = context.deserialize(row1ArrayObject.get(contAttr1Items), ApiAttributeModel.class);
                                levelAttr.add(model);
                            }
                        } catch (Exception e4) {

                            JsonObject singleAttributeItemObject = rowObject.getAsJsonObject("attribute");
                            ApiAttributeModel attrItem = context.deserialize(singleAttributeItemObject, ApiAttributeModel.class);
                            levelAttr.add(attrItem);
                        }

                        /** Get list arrays **/
                        try {

                            // The row's 'list' takes one of three shapes. An array of second-level
                            // sublists is handled here. A missing member is handled by the else
                            // branch. A single object makes getAsJsonArray throw into the catch
                            // below, which also parses a third level.
                            JsonArray row1ArrayObject = rowObject.getAsJsonArray("list");
                            if (row1ArrayObject != null) {

                                /** Get second level list - results **/
                                for (int contLevel2 = 0; contLevel2 < row1ArrayObject.size(); contLevel2++) {

                                    // Each second-level entry becomes a sublist with its own
                                    // @name, @value and attributes, and entries at this level get
                                    // no deeper list. Example: row A with list [{@name B}, {@name
                                    // C}] yields a levelList for A of [B, C].
                                    JsonObject row1Object = row1ArrayObject.get(contLevel2).getAsJsonObject();

                                    JsonElement level1Name = row1Object.get("@name");
                                    JsonElement level1Value = row1Object.get("@value");
                                    ArrayList<ApiAttributeModel> level1Attr = new ArrayList<>();
                                    try {
                                        JsonArray rowItemArrayObject = row1Object.getAsJsonArray("attribute");
                                        for (int attr2 = 0; attr2 < rowItemArrayObject.size(); attr2++) {

                                            ApiAttributeModel model = context.deserialize(rowItemArrayObject.get(attr2), ApiAttributeModel.class);
                                            level1Attr.add(model);
                                        }
                                    } catch (Exception e3) {

                                        ApiAttributeModel attributeModel = context.deserialize(row1Object.getAsJsonObject("attribute"), ApiAttributeModel.class);
                                        level1Attr.add(attributeModel);
                                    }
                                    levelList.add(new ApiAttributeSublist(((level1Name != null) ? level1Name.getAsString() : null), ((level1Value != null) ? level1Value.getAsString() : null), level1Attr));
                                }
                            } else {

                                /** No second level list: the row's own attributes form a single sublist **/
                                ArrayList<ApiAttributeModel> level1Attr = new ArrayList<>();
                                try {
                                    // With no child list, the row's own attributes are parsed a
                                    // second time into one sublist named after the row, so
                                    // levelList gets exactly one entry here.
                                    // rowArrayObject.get(contLevel1) is the same object as
                                    // rowObject. Example: row {@name A, attribute [x, y]} ends
                                    // with levelAttr [x, y] and levelList [A(x, y)].
                                    JsonArray rowItemArrayObject = rowArrayObject.get(contLevel1).getAsJsonObject().getAsJsonArray("attribute");
                                    for (int attr2 = 0; attr2 < rowItemArrayObject.size(); attr2++) {

                                        ApiAttributeModel model = context.deserialize(rowItemArrayObject.get(attr2), ApiAttributeModel.class);
                                        level1Attr.add(model);
                                    }
                                } catch (Exception e3) {

                                    ApiAttributeModel attributeModel = context.deserialize(rowArrayObject.get(contLevel1).getAsJsonObject().getAsJsonObject("attribute"), ApiAttributeModel.class);
                                    level1Attr.add(attributeModel);
                                }
                                levelList.add(new ApiAttributeSublist(((levelName != null) ? levelName.getAsString() : null), ((levelValue != null) ? levelValue.getAsString() : null), level1Attr));
                            }
                        } catch (Exception e2) {

                            // A single-object 'list' on a row becomes the one second-level
                            // sublist. Its own nested 'list', read further down, becomes the third
                            // level.
                            JsonObject arrayItemObject = rowObject.getAsJsonObject("list");
                            JsonElement level1Name = arrayItemObject.getAsJsonObject().get("@name");
                            JsonElement level1Value = arrayItemObject.getAsJsonObject().get("@value");

                            try {

                                // Example: list {@name B, attribute [p, q]} adds B(p, q). A
                                // missing 'attribute' adds B with an empty list. A lone attribute
                                // object throws the ClassCastException and the catch adds a
                                // one-model entry instead.
                                JsonArray attr1ArrayObject = arrayItemObject.getAsJsonObject().getAsJsonArray("attribute");
                                ArrayList<ApiAttributeModel> level1Attr = new ArrayList<>();
                                if (attr1ArrayObject != null) {
                                    for (int attr2 = 0; attr2 < attr1ArrayObject.size(); attr2++) {

                                        ApiAttributeModel model = context.deserialize(attr1ArrayObject.get(attr2), ApiAttributeModel.class);
                                        level1Attr.add(model);
                                    }
                                }

                                /** Add elements to list of attributes for json with one level **/
                                levelList.add(new ApiAttributeSublist(((level1Name != null) ? level1Name.getAsString() : null), ((level1Value != null) ? level1Value.getAsString() : null), level1Attr));

                            } catch (Exception e3) {

                                JsonObject attributeItemObject = arrayItemObject.getAsJsonObject("attribute");
                                ArrayList<ApiAttributeModel> level1Attr = new ArrayList<>();
                                if (attributeItemObject != null) {
                                    level1Attr.add(context.deserialize(attributeItemObject, ApiAttributeModel.class));
                                }
                                levelList.add(new ApiAttributeSublist(((levelName != null) ? levelName.getAsString() : null), ((levelValue != null) ? levelValue.getAsString() : null), level1Attr));
                            }

                            // Attaches the third level to each entry of levelList. On this path
                            // that is only the single entry added just above: the array shape
                            // never reaches here, because the catch's getAsJsonObject on an array
                            // throws. The loop therefore runs once. Example: list {@name B, list
                            // [{@name C}, {@name D}]} gives B a child list [C, D].
                            for (int contLevel2 = 0; contLevel2 < levelList.size(); contLevel2++) {

                                ArrayList<ApiAttributeSublist> subList = new ArrayList<>();
                                try {

                                    // Uses the same array-or-object handling as above, one level
                                    // deeper. An array gives one third-level entry per item, and a
                                    // lone object reaches the catch through the
                                    // ClassCastException. A missing nested 'list' returns null
                                    // here and leaves subList empty.
                                    JsonArray sublistArrayObject = arrayItemObject.getAsJsonObject().getAsJsonArray("list");
                                    if (sublistArrayObject != null) {
                                        for (int contLevel3 = 0; contLevel3 < sublistArrayObject.size(); contLevel3++) {
                                            JsonElement levelNameSub = sublistArrayObject.get(contLevel3).getAsJsonObject().get("@name");
                                            JsonElement levelValueSub = sublistArrayObject.get(contLevel3).getAsJsonObject().get("@value");

                                            ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                                            try {
                                                JsonArray subAttrArrayObject = sublistArrayObject.get(contLevel3).getAsJsonObject().getAsJsonArray("attribute");
                                                for (int contAttr1Items = 0; contAttr1Items < subAttrArrayObject.size(); contAttr1Items++) {

                                                    ApiAttributeModel attrModel = context.deserialize(subAttrArrayObject.get(contAttr1Items), ApiAttributeModel.class);
                                                    attributeList.add(attrModel);
                                                }
                                            } catch (Exception e5) {

                                                ApiAttributeModel attrModel = context.deserialize(sublistArrayObject.get(contLevel3).getAsJsonObject().getAsJsonObject("attribute"), ApiAttributeModel.class);
                                                attributeList.add(attrModel);
                                            }
                                            subList.add(new ApiAttributeSublist(
                                                    ((levelNameSub != null) ? levelNameSub.getAsString() : null),
                                                    ((levelValueSub != null) ? levelValueSub.getAsString() : null),
                                                    attributeList));
                                        }
                                    }
                                } catch (Exception e4) {
                                    // A lone nested 'list' object becomes a one-item third level.
                                    // Its attributes are read as an array, or through another
                                    // catch as one object; a missing attribute member yields an
                                    // empty list.
                                    JsonObject subListItemArray = arrayItemObject.getAsJsonObject("list");

                                    JsonElement levelNameSub = subListItemArray.getAsJsonObject().get("@name");
                                    JsonElement levelValueSub = subListItemArray.getAsJsonObject().get("@value");

                                    try {

                                        JsonArray subListObject = subListItemArray.getAsJsonObject().getAsJsonArray("attribute");
                                        ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                                        if (subListObject != null) {
                                            for (int contAttr2Items = 0; contAttr2Items < subListObject.size(); contAttr2Items++) {

                                                ApiAttributeModel attrModel = context.deserialize(subListObject.get(contAttr2Items), ApiAttributeModel.class);
                                                attributeList.add(attrModel);
                                            }
                                        }
                                        subList.add(new ApiAttributeSublist(
                                                ((levelNameSub != null) ? levelNameSub.getAsString() : null),
                                                ((levelValueSub != null) ? levelValueSub.getAsString() : null),
                                                attributeList));
                                    } catch (Exception e5) {

                                        JsonObject subListItem = subListItemArray.getAsJsonObject("attribute");

                                        ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                                        if (subListItem != null) {
                                            attributeList.add(context.deserialize(subListItem, ApiAttributeModel.class));
                                        }
                                        subList.add(new ApiAttributeSublist(
                                                ((levelNameSub != null) ? levelNameSub.getAsString() : null),
                                                ((levelValueSub != null) ? levelValueSub.getAsString() : null),
                                                attributeList));
                                    }
                                }
                                // Each entry receives its own freshly built subList instance, so
                                // no two entries share a child list.
                                levelList.get(contLevel2).setList(subList);
                            }
                        }
                        // The row is added only after its attributes and child lists are complete.
                        // An exception that escapes a row's parsing skips this add and goes to the
                        // outer catch.
                        sublist.add(new ApiAttributeSublist(((levelName != null) ? levelName.getAsString() : null), ((levelValue != null) ? levelValue.getAsString() : null), levelAttr, levelList));
                    }
                }
            } catch (Exception e) {
                // This catch handles TSOattributes.list given as one object. That object becomes
                // the single entry of sublist, and its own nested 'list' becomes that entry's
                // child list, so this shape yields at most two levels.
                JsonObject arrayItemObject = tsoAttributes.getAsJsonObject("list");
                JsonElement levelName = arrayItemObject.getAsJsonObject().get("@name");
                JsonElement levelValue = arrayItemObject.getAsJsonObject().get("@value");

                try {
                    // A missing 'attribute' leaves the entry's attribute list empty. A lone object
                    // throws the ClassCastException handled in the catch below, which wraps it in
                    // a one-item list.
                    JsonArray firstDeepLevelAttrArray = arrayItemObject.getAsJsonObject().getAsJsonArray("attribute");
                    ArrayList<ApiAttributeModel> levelAttr = new ArrayList<>();
                    if (firstDeepLevelAttrArray != null) {
                        for (int contAttr3Items = 0; contAttr3Items < firstDeepLevelAttrArray.size(); contAttr3Items++) {

                            ApiAttributeModel model = context.deserialize(firstDeepLevelAttrArray.get(contAttr3Items), ApiAttributeModel.class);
                            levelAttr.add(model);
                        }
                    }
                    sublist.add(new ApiAttributeSublist(((levelName != null) ? levelName.getAsString() : null), ((levelValue != null) ? levelValue.getAsString() : null), levelAttr));
                } catch (Exception e3) {
                    JsonObject attributeItemObject = arrayItemObject.getAsJsonObject("attribute");

                    ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                    if (attributeItemObject != null) {
                        attributeList.add(context.deserialize(attributeItemObject, ApiAttributeModel.class));
                    }
                    sublist.add(new ApiAttributeSublist(((levelName != null) ? levelName.getAsString() : null), ((levelValue != null) ? levelValue.getAsString() : null), attributeList));
                }

                // sublist holds only the entry added just above when this loop starts, because the
                // list-as-object case throws before any row is added. The loop therefore fills
                // that one entry's child list.
                for (int contLevelSublists = 0; contLevelSublists < sublist.size(); contLevelSublists++) {

                    ArrayList<ApiAttributeSublist> subList = new ArrayList<>();
                    try {

                        // Example: list {@name A, list [{@name B, attribute [x]}, {@name C,
                        // attribute y}]} gives A a child list [B(x), C(y)]. C's lone attribute
                        // object goes through the inner catch.
                        JsonArray sublistArrayObject = arrayItemObject.getAsJsonObject().getAsJsonArray("list");
                        if (sublistArrayObject != null) {
                            for (int contLevel1 = 0; contLevel1 < sublistArrayObject.size(); contLevel1++) {
                                JsonElement levelNameSub = sublistArrayObject.get(contLevel1).getAsJsonObject().get("@name");
                                JsonElement levelValueSub = sublistArrayObject.get(contLevel1).getAsJsonObject().get("@value");

                                ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                                try {
                                    JsonArray subAttrArrayObject = sublistArrayObject.get(contLevel1).getAsJsonObject().getAsJsonArray("attribute");
                                    for (int contAttr1Items = 0; contAttr1Items < subAttrArrayObject.size(); contAttr1Items++) {

                                        ApiAttributeModel attrModel = context.deserialize(subAttrArrayObject.get(contAttr1Items), ApiAttributeModel.class);
                                        attributeList.add(attrModel);
                                    }
                                } catch (Exception e4) {

                                    ApiAttributeModel attrModel = context.deserialize(sublistArrayObject.get(contLevel1).getAsJsonObject().getAsJsonObject("attribute"), ApiAttributeModel.class);
                                    attributeList.add(attrModel);
                                }
                                subList.add(new ApiAttributeSublist(
                                        ((levelNameSub != null) ? levelNameSub.getAsString() : null),
                                        ((levelValueSub != null) ? levelValueSub.getAsString() : null),
                                        attributeList));
                            }
                        }
                    } catch (Exception e2) {
                        // A nested 'list' given as a single object adds one child entry. A missing
                        // nested 'list' is caught by the null check above instead and leaves
                        // subList empty.
                        JsonObject subListItemArray = arrayItemObject.getAsJsonObject("list");

                        JsonElement levelNameSub = subListItemArray.getAsJsonObject().get("@name");
                        JsonElement levelValueSub = subListItemArray.getAsJsonObject().get("@value");

                        try {

                            JsonArray subListObject = subListItemArray.getAsJsonObject().getAsJsonArray("attribute");
                            ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                            if (subListObject != null) {
                                for (int contAttr2Items = 0; contAttr2Items < subListObject.size(); contAttr2Items++) {

                                    ApiAttributeModel attrModel = context.deserialize(subListObject.get(contAttr2Items), ApiAttributeModel.class);
                                    attributeList.add(attrModel);
                                }
                            }
                            subList.add(new ApiAttributeSublist(
                                    ((levelNameSub != null) ? levelNameSub.getAsString() : null),
                                    ((levelValueSub != null) ? levelValueSub.getAsString() : null),
                                    attributeList));
                        } catch (Exception e3) {

                            JsonObject subListItem = subListItemArray.getAsJsonObject("attribute");

                            ArrayList<ApiAttributeModel> attributeList = new ArrayList<>();
                            if (subListItem != null) {
                                attributeList.add(context.deserialize(subListItem, ApiAttributeModel.class));
                            }
                            subList.add(new ApiAttributeSublist(
                                    ((levelNameSub != null) ? levelNameSub.getAsString() : null),
                                    ((levelValueSub != null) ? levelValueSub.getAsString() : null),
                                    attributeList));
                        }
                    }
                    sublist.get(contLevelSublists).setList(subList);
                }
            }

        // The null checks below leave the header or error model unset when either was not produced
        // from the payload.
        ApiErrorModel errorModel1 = context.deserialize(jsonObject.getAsJsonObject("TSOresult"), ApiErrorModel.class);
        ApiMultipleAttributeResponse quizResponse = new ApiMultipleAttributeResponse();
        if (header != null) {
            quizResponse.getData().setHeader(new ApiRequestHeader(header));
        }
        if (errorModel1 != null) {
            quizResponse.getData().setErrorModel(new ApiErrorModel(errorModel1));
        }
        // Both lists are set even when empty. The sublist entries carry the nested levels built
        // above.
        quizResponse.getData().getAttributes().setAttribute(attributes);
        quizResponse.getData().getAttributes().setList(sublist);

        return quizResponse;
    }
}
