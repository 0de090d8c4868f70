package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the DorvovikOne (family)
 * schemas. The numbers chosen for a schema are checked (each on the network and in no other schema),
 * a schema is created with each member's benefit, a member's benefit changed, and the schema's
 * members read with their gifts. The schema lives in the subscriber records' "dorvovikOne" (which
 * C1RETRIEVEASSETS reads): the creator's holds the schema id, the email and the "members"
 * (serialNumber, benefitId); each member's holds the schema id.
 */
final class DorvovikOneSchemas {

    /** What C1SCHEMACREATION answers in responseCode when the schema was created or changed. */
    private static final String DONE = "1";

    private final Subscribers state;

    DorvovikOneSchemas(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("C1SCHEMAVALIDATION", this::validate);
        server.on("C1SCHEMACREATION", this::create);
        server.on("C1GIFTSREAD", this::gifts);
        server.on("C1READ", this::read);
    }

    /** Whether the caller's line is in a schema (HASC1), and the benefits that its schema gives the line (LABELS). */
    private Tso.Reply read(Tso.Call call) throws Tso.Failure {
        JsonObject caller = state.session(call);
        String schemaId = Subscribers.text(schema(caller), "schemaId");
        Tso.Sublist labels = new Tso.Sublist("LABELS");
        for (JsonObject subscriber : state.byMsisdn.values()) {
            JsonObject own = schemaId != null && schemaId.equals(Subscribers.text(schema(subscriber), "schemaId"))
                    ? member(schema(subscriber), Subscribers.text(caller, "msisdn")) : null;
            if (own != null) {
                labels.attribute("LABEL", Subscribers.text(own, "benefitId"));
            }
        }
        Tso.Reply reply = new Tso.Reply().attribute("HASC1", "true".equals(Subscribers.text(schema(caller), "msisdnHasSchema")));
        return labels.attributes.isEmpty() ? reply : reply.list(labels);
    }

    /**
     * Checks the numbers of each customer: "Valid Schema" when all are free subscribers, with the
     * customers found (named after their first number's holder), each with the lines chosen, as the
     * caller's customers (C1RETRIEVEASSETS) hold them, marked selected.
     */
    private Tso.Reply validate(Tso.Call call) throws Tso.Failure {
        JsonObject caller = state.session(call);
        Tso.Reply reply = new Tso.Reply();
        boolean valid = !call.allLists.isEmpty();
        for (int i = 0; i < call.allLists.size(); i++) {
            JsonObject first = null;
            for (String number : call.allLists.get(i).values()) {
                JsonObject member = state.byNumber(number);
                String schema = member == null ? null : Subscribers.text(schema(member), "schemaId");
                valid &= member != null && (schema == null || schema.equals(Subscribers.text(schema(caller), "schemaId")));
                first = first == null ? member : first;
            }
            if (first != null) {
                Tso.Sublist customer = customer(first, call.listValues.get(i));
                for (String number : call.allLists.get(i).values()) {
                    JsonObject line = line(schema(caller), number);
                    if (line != null) {
                        JsonObject chosen = line.deepCopy();
                        chosen.addProperty("isSelected", "true");
                        customer.child(Tso.Sublist.of("assets", chosen));
                    }
                }
                reply.list(customer);
            }
        }
        return reply.attribute("status", valid ? "VALID" : "INVALID").attribute("description", valid ? "Valid Schema" : "Invalid Schema");
    }

    /** CREATE makes the caller's schema of the numbers sent; MODIFY changes the caller's benefit in its schema. */
    private Tso.Reply create(Tso.Call call) throws Tso.Failure {
        JsonObject caller = state.session(call);
        JsonObject schema = schema(caller);
        if ("MODIFY".equals(call.get("schemaAction"))) {
            JsonObject own = member(schema, Subscribers.text(caller, "msisdn"));
            if (own == null || !Subscribers.text(schema, "schemaId").equals(call.get("schemaId"))) {
                throw new Tso.Failure(400, "C1ERR02", "The schema " + call.get("schemaId") + " is not the caller's");
            }
            own.addProperty("benefitId", call.get("newBenefitId"));
            return new Tso.Reply().attribute("responseCode", DONE).attribute("responseDescr", "MODIFIED");
        }
        Map<String, String> numbers = call.lists.getOrDefault("SerialNumberList", Map.of());
        Map<String, String> benefits = call.lists.getOrDefault("newBenefitIdList", Map.of());
        List<JsonObject> members = new ArrayList<>();
        List<String> positions = new ArrayList<>();
        for (Map.Entry<String, String> number : numbers.entrySet()) {
            JsonObject member = state.byNumber(number.getValue());
            if (member == null || (Subscribers.text(schema(member), "schemaId") != null)) {
                throw new Tso.Failure(400, "C1ERR01", "The number " + number.getValue() + " cannot join a schema");
            }
            members.add(member);
            positions.add(number.getKey().substring("SerialNumber".length()));
        }
        String id = UUID.randomUUID().toString().substring(0, 8);
        JsonArray list = new JsonArray();
        for (int i = 0; i < members.size(); i++) {
            JsonObject member = members.get(i);
            JsonObject entry = new JsonObject();
            entry.addProperty("serialNumber", Subscribers.text(member, "msisdn"));
            entry.addProperty("benefitId", benefits.get("newBenefitId" + positions.get(i)));
            list.add(entry);
            schema(member).addProperty("schemaId", id);
            schema(member).addProperty("msisdnHasSchema", "true");
            schema(member).addProperty("status", "ACTIVE");
        }
        schema.addProperty("schemaId", id);
        schema.addProperty("msisdnHasSchema", "true");
        schema.addProperty("status", "ACTIVE");
        schema.addProperty("email", call.get("email"));
        schema.add("members", list);
        return new Tso.Reply().attribute("responseCode", DONE).attribute("responseDescr", "CREATED");
    }

    /** The members of the schema asked for, as its customers. */
    private Tso.Reply gifts(Tso.Call call) throws Tso.Failure {
        state.session(call);
        Tso.Reply reply = new Tso.Reply();
        for (JsonObject subscriber : state.byMsisdn.values()) {
            JsonObject schema = schema(subscriber);
            if (schema.has("members") && call.get("schemaId") != null && call.get("schemaId").equals(Subscribers.text(schema, "schemaId"))) {
                for (JsonElement entry : schema.getAsJsonArray("members")) {
                    reply.list(customer(state.byNumber(Subscribers.text(entry.getAsJsonObject(), "serialNumber")), null)
                            .attribute("selectedBenefitId", Subscribers.text(entry.getAsJsonObject(), "benefitId")));
                }
            }
        }
        return reply;
    }

    private static Tso.Sublist customer(JsonObject member, String customerId) {
        String listName = customerId == null ? "customers" : "listOfCustomers";
        return new Tso.Sublist(listName).attribute("customerId", customerId == null ? Subscribers.text(member, "msisdn") : customerId)
                .attribute("firstName", Subscribers.text(member, "name")).attribute("Type", "PREPAID");
    }

    /** The line of that number among the customers, billing accounts and lines of a record, or null. */
    private static JsonObject line(JsonElement tree, String serialNumber) {
        if (tree.isJsonArray()) {
            for (JsonElement item : tree.getAsJsonArray()) {
                JsonObject found = line(item, serialNumber);
                if (found != null) {
                    return found;
                }
            }
        } else if (tree.isJsonObject()) {
            if (serialNumber.equals(Subscribers.text(tree.getAsJsonObject(), "SerialNumber"))) {
                return tree.getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> field : tree.getAsJsonObject().entrySet()) {
                JsonObject found = field.getValue().isJsonPrimitive() ? null : line(field.getValue(), serialNumber);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject member(JsonObject schema, String msisdn) {
        for (JsonElement entry : Subscribers.array(schema, "members")) {
            if (msisdn.equals(Subscribers.text(entry.getAsJsonObject(), "serialNumber"))) {
                return entry.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject schema(JsonObject subscriber) {
        if (!subscriber.has("dorvovikOne")) {
            subscriber.add("dorvovikOne", new JsonObject());
        }
        return subscriber.getAsJsonObject("dorvovikOne");
    }
}
