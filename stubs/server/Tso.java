package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the TSO envelope that the
 * app's clients post to api.example and gateway.example and read back,
 * {"TSO_DATA": {"TSOheader": {...}, "TSOresult": {...}, "TSOattributes": {"attribute": ..., "list": ...}}}.
 * As in the XML the envelope comes from, one element is written as an object, several as an array,
 * and an empty TSOattributes as "".
 */
final class Tso {

    private Tso() {
    }

    /** One request as the server reads it. */
    static final class Call {
        final String host;
        final String path;
        final String processHeader;
        final String tsoId;
        final Map<String, String> attributes = new LinkedHashMap<>();
        final Map<String, Map<String, String>> lists = new LinkedHashMap<>();
        /** Every list in order, also when several share a name (which lists keeps once). */
        final List<Map<String, String>> allLists = new ArrayList<>();
        /** The value each list of allLists carries on itself (its @value), null when none. */
        final List<String> listValues = new ArrayList<>();

        Call(String host, String path, String processHeader, String body) {
            this.host = host;
            this.path = path;
            this.processHeader = processHeader;
            JsonObject data = new JsonObject();
            if (body != null && !body.isBlank()) {
                JsonElement root = JsonParser.parseString(body);
                if (root.isJsonObject() && root.getAsJsonObject().has("TSO_DATA")) {
                    data = root.getAsJsonObject().getAsJsonObject("TSO_DATA");
                }
            }
            JsonObject header = data.has("TSOheader") && data.get("TSOheader").isJsonObject() ? data.getAsJsonObject("TSOheader") : null;
            tsoId = header != null && header.has("@TSOID") ? header.get("@TSOID").getAsString() : UUID.randomUUID().toString();
            if (data.has("TSOattributes") && data.get("TSOattributes").isJsonObject()) {
                JsonObject tsoAttributes = data.getAsJsonObject("TSOattributes");
                readAttributes(tsoAttributes.get("attribute"), attributes);
                for (JsonElement sublist : elements(tsoAttributes.get("list"))) {
                    JsonObject item = sublist.getAsJsonObject();
                    Map<String, String> values = new LinkedHashMap<>();
                    readAttributes(item.get("attribute"), values);
                    lists.put(text(item.get("@name")), values);
                    allLists.add(values);
                    listValues.add(text(item.get("@value")));
                }
            }
        }

        String get(String name) {
            return attributes.get(name);
        }

        /** The operation: the PROCESS header or attribute, else the ACTION alone, else what the attributes ask for. */
        String operation() {
            String process = processHeader != null && !processHeader.isEmpty() ? processHeader : attributes.get("PROCESS");
            if (process != null && !process.isEmpty()) {
                String action = attributes.get("ACTION");
                return action != null && !action.isEmpty() ? process + "/" + action : process;
            }
            if (attributes.containsKey("ACTION")) {
                return attributes.get("ACTION");
            }
            if (attributes.containsKey("KEY")) {
                return "CHECKKEY";
            }
            if (attributes.containsKey("MSISDN") || attributes.containsKey("IMSI")) {
                return "GENERATEKEY";
            }
            return "AUTHENTICATE";
        }
    }

    /** What an operation answers. */
    static final class Reply {
        final List<String[]> attributes = new ArrayList<>();
        final List<Sublist> lists = new ArrayList<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        String phonePlan;

        Reply attribute(String name, Object value) {
            attributes.add(new String[]{name, value == null ? null : String.valueOf(value)});
            return this;
        }

        Reply list(Sublist sublist) {
            lists.add(sublist);
            return this;
        }
    }

    /** A named node with its own attributes and child nodes. */
    static final class Sublist {
        final String name;
        final List<String[]> attributes = new ArrayList<>();
        final List<Sublist> children = new ArrayList<>();

        Sublist(String name) {
            this.name = name;
        }

        Sublist attribute(String name, Object value) {
            attributes.add(new String[]{name, value == null ? null : String.valueOf(value)});
            return this;
        }

        Sublist child(Sublist child) {
            children.add(child);
            return this;
        }

        /** A record of the state: its values as attributes, and each array of records as lists of their own, at every level. */
        static Sublist of(String name, JsonObject record) {
            Sublist sublist = new Sublist(name);
            for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    sublist.attribute(field.getKey(), field.getValue().getAsString());
                } else if (field.getValue().isJsonArray()) {
                    field.getValue().getAsJsonArray().forEach(item -> sublist.child(of(field.getKey(), item.getAsJsonObject())));
                }
            }
            return sublist;
        }
    }

    /** A refused request: the HTTP status and the code and text that TSOresult carries. */
    static final class Failure extends Exception {
        final int status;
        final String code;

        Failure(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    static String write(Call call, Reply reply) {
        JsonObject data = envelope(call, reply.phonePlan);
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", 0);
        data.add("TSOresult", result);
        if (reply.attributes.isEmpty() && reply.lists.isEmpty()) {
            data.addProperty("TSOattributes", "");
        } else {
            JsonObject tsoAttributes = new JsonObject();
            writeNode(tsoAttributes, reply.attributes, reply.lists);
            data.add("TSOattributes", tsoAttributes);
        }
        return wrap(data);
    }

    static String write(Call call, Failure failure) {
        JsonObject data = envelope(call, null);
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", failure.status);
        result.addProperty("errorCode", failure.code);
        result.addProperty("errorDescription", failure.getMessage());
        data.add("TSOresult", result);
        data.addProperty("TSOattributes", "");
        return wrap(data);
    }

    private static JsonObject envelope(Call call, String phonePlan) {
        JsonObject header = new JsonObject();
        header.addProperty("@TSOID", call == null ? UUID.randomUUID().toString() : call.tsoId);
        header.addProperty("@TSOlabel", "AUTHENTICATE");
        if (phonePlan != null) {
            header.addProperty("@sequenceId", phonePlan);
        }
        JsonObject data = new JsonObject();
        data.add("TSOheader", header);
        return data;
    }

    private static String wrap(JsonObject data) {
        JsonObject root = new JsonObject();
        root.add("TSO_DATA", data);
        return root.toString();
    }

    private static void writeNode(JsonObject node, List<String[]> attributes, List<Sublist> lists) {
        JsonArray attributeArray = new JsonArray();
        for (String[] attribute : attributes) {
            JsonObject item = new JsonObject();
            item.addProperty("@name", attribute[0]);
            item.addProperty("@value", attribute[1]);
            attributeArray.add(item);
        }
        JsonArray listArray = new JsonArray();
        for (Sublist sublist : lists) {
            JsonObject item = new JsonObject();
            item.addProperty("@name", sublist.name);
            writeNode(item, sublist.attributes, sublist.children);
            listArray.add(item);
        }
        put(node, "attribute", attributeArray);
        put(node, "list", listArray);
    }

    private static void put(JsonObject node, String name, JsonArray items) {
        if (items.size() == 1) {
            node.add(name, items.get(0));
        } else if (items.size() > 1) {
            node.add(name, items);
        }
    }

    private static void readAttributes(JsonElement attribute, Map<String, String> into) {
        for (JsonElement element : elements(attribute)) {
            if (element.isJsonObject()) {
                JsonObject item = element.getAsJsonObject();
                into.put(text(item.get("@name")), text(item.get("@value")));
            }
        }
    }

    private static List<JsonElement> elements(JsonElement element) {
        List<JsonElement> out = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            return out;
        }
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(out::add);
        } else if (element.isJsonObject()) {
            out.add(element);
        }
        return out;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
