package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): free unlimited data while the
 * subscriber is inside a university's or an event's geofence. Switching it on or off changes the
 * subscriber's record ("freeData": the university flag and the event's id); a kind of free data that
 * the record lists in "freeDataConsumed" is refused as consumed (AUTERR50 university, AUTERR51 events),
 * and keeping alive a university period that is off is refused as one to retry (RECERR22).
 */
final class FreeData {

    private final Subscribers state;

    FreeData(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("GEOLOCATIONS_ON", call -> university(call, true));
        server.on("GEOLOCATIONS_OFF", call -> university(call, false));
        server.on("GEOLOCATIONS_KEEPALIVE", this::keepAlive);
        server.on("GEOEVENTS_ON", call -> event(call, true));
        server.on("GEOEVENTS_OFF", call -> event(call, false));
    }

    private static JsonObject freeData(JsonObject subscriber) {
        if (!subscriber.has("freeData")) {
            subscriber.add("freeData", new JsonObject());
        }
        return subscriber.getAsJsonObject("freeData");
    }

    private static void refuseIfConsumed(JsonObject subscriber, String kind, String code) throws Tso.Failure {
        JsonArray consumed = subscriber.has("freeDataConsumed") ? subscriber.getAsJsonArray("freeDataConsumed") : new JsonArray();
        for (JsonElement element : consumed) {
            if (kind.equals(element.getAsString())) {
                throw new Tso.Failure(400, code, "The free " + kind + " data bundle is consumed");
            }
        }
    }

    private Tso.Reply university(Tso.Call call, boolean on) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (on) {
            refuseIfConsumed(subscriber, "university", "AUTERR50");
        }
        freeData(subscriber).addProperty("university", on);
        return new Tso.Reply();
    }

    private Tso.Reply keepAlive(Tso.Call call) throws Tso.Failure {
        JsonObject data = freeData(state.session(call));
        if (!data.has("university") || !data.get("university").getAsBoolean()) {
            throw new Tso.Failure(400, "RECERR22", "There is no free university data to keep alive");
        }
        return new Tso.Reply();
    }

    private Tso.Reply event(Tso.Call call, boolean on) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (on) {
            refuseIfConsumed(subscriber, "events", "AUTERR51");
            freeData(subscriber).addProperty("event", call.get("EVENTID"));
        } else {
            freeData(subscriber).remove("event");
        }
        return new Tso.Reply();
    }
}
