package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the Dorvovik ID of a line that
 * is logged in, kept in the subscriber's record under "dorvovikId". Introducing the line gives its
 * ID (a guid, made once), a login token (cid_token), the installation id and a yolo token, with which
 * the next start logs in again without credentials (each use replaces it; an unknown one is refused
 * with responseCode 6969, as the app expects). The ID's delivery addresses ("addresses") are listed
 * and added for the guid and cid_token of that login (responseCode 910 otherwise). The replies carry
 * the ID service's JSON in JSONRESPONSE.
 */
final class DorvovikIdProfile {

    private static final String[] ADDRESS_FIELDS = {"userFirstName", "userLastName", "addressAlias", "street", "streetNumber", "city",
            "region", "zipcode", "comments", "floor", "doorBellName"};

    private final Subscribers state;

    DorvovikIdProfile(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("CID_MSISDN_REQUEST", this::introduce);
        server.on("CID_YOLO_REQUEST", this::yolo);
        server.on("CID_GETUSERADDRESSES", this::addresses);
        server.on("CID_CREATEADDRESS", this::createAddress);
    }

    /** Introduces the logged-in line: its ID and a new login. */
    private Tso.Reply introduce(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject id = id(subscriber);
        boolean newbie = !id.has("guid");
        if (newbie) {
            id.addProperty("guid", UUID.randomUUID().toString());
        }
        String installation = call.lists.getOrDefault("introduceRequest", Map.of()).get("installationId");
        id.addProperty("installationId", installation == null || installation.isEmpty() ? UUID.randomUUID().toString() : installation);
        return login(subscriber, newbie);
    }

    /** Logs in again with the yolo token of the last login. */
    private Tso.Reply yolo(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String yolo = Subscribers.text(id(subscriber), "yolo");
        if (yolo == null || !yolo.equals(call.get("yolo"))) {
            return json(body(6969, "The yolo token is not valid"));
        }
        return login(subscriber, false);
    }

    private Tso.Reply login(JsonObject subscriber, boolean newbie) {
        JsonObject id = id(subscriber);
        id.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        id.addProperty("yolo", UUID.randomUUID().toString().replace("-", ""));
        JsonObject body = body(0, "OK");
        body.addProperty("token", Subscribers.text(id, "token"));
        body.addProperty("token_type", "Bearer");
        body.addProperty("expires", 3600);
        body.addProperty("yolo", Subscribers.text(id, "yolo"));
        body.addProperty("installationId", Subscribers.text(id, "installationId"));
        body.addProperty("newbie", newbie);
        JsonObject user = new JsonObject();
        user.addProperty("guid", Subscribers.text(id, "guid"));
        user.addProperty("username", Subscribers.text(subscriber, "msisdn"));
        user.addProperty("firstname", Subscribers.text(subscriber, "name"));
        user.addProperty("otegroupMSISDN", Subscribers.text(subscriber, "msisdn"));
        body.add("userInfo", user);
        return json(body);
    }

    private Tso.Reply addresses(Tso.Call call) throws Tso.Failure {
        JsonObject id = id(state.session(call));
        if (!loggedIn(id, call)) {
            return json(body(910, "The Dorvovik ID login is not valid"));
        }
        JsonObject body = body(0, "OK");
        body.add("addresses", Subscribers.array(id, "addresses").deepCopy());
        return json(body);
    }

    /** Adds a delivery address of the fields sent; the first one is the primary. */
    private Tso.Reply createAddress(Tso.Call call) throws Tso.Failure {
        JsonObject id = id(state.session(call));
        if (!loggedIn(id, call)) {
            return json(body(910, "The Dorvovik ID login is not valid"));
        }
        JsonObject address = new JsonObject();
        int next = 1;
        for (JsonElement old : Subscribers.array(id, "addresses")) {
            next = Math.max(next, old.getAsJsonObject().get("addressId").getAsInt() + 1);
        }
        address.addProperty("addressId", next);
        for (String field : ADDRESS_FIELDS) {
            if (call.get(field) != null) {
                address.addProperty(field, call.get(field));
            }
        }
        for (String field : new String[]{"latitude", "longitude"}) {
            if (call.get(field) != null) {
                address.addProperty(field, Double.parseDouble(call.get(field)));
            }
        }
        address.addProperty("primary", Subscribers.array(id, "addresses").isEmpty());
        Subscribers.array(id, "addresses").add(address);
        JsonObject body = body(0, "OK");
        body.addProperty("addressId", next);
        return json(body);
    }

    private static boolean loggedIn(JsonObject id, Tso.Call call) {
        return id.has("guid") && Subscribers.text(id, "guid").equals(call.get("guid"))
                && Subscribers.text(id, "token") != null && Subscribers.text(id, "token").equals(call.get("cid_token"));
    }

    private static JsonObject id(JsonObject subscriber) {
        if (!subscriber.has("dorvovikId")) {
            subscriber.add("dorvovikId", new JsonObject());
        }
        return subscriber.getAsJsonObject("dorvovikId");
    }

    private static JsonObject body(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("responseCode", code);
        body.addProperty("responseMessage", message);
        return body;
    }

    private static Tso.Reply json(JsonObject body) {
        return new Tso.Reply().attribute("JSONRESPONSE", body.toString());
    }
}
