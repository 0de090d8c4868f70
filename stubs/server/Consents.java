package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the subscriber's GDPR
 * consents, kept in the subscriber's "consents" record (Y/N values by the app's attribute names) with
 * who may contact the subscriber for advertising (REGISTER11, which the app sends within the same
 * UPDATECUSTOMERGDPR), and
 * the consent to use the device's location for free data (GEO_CONSENT's CONSENT, true or false).
 */
final class Consents {

    private static final String[] GDPR = {"PERSONALIZEDSERVICE", "PERSONALIZEDADVERTISEMENT", "PERSONALDATAPROCESSING", "PROFILEPRESERVATION", "REGISTER11"};

    private final Subscribers state;

    Consents(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("RETRIEVECONSENT", this::retrieve);
        server.on("UPDATECUSTOMERGDPR", this::update);
        server.on("GEO_CONSENT", call -> {
            consents(call).addProperty("GEO_CONSENT", call.get("CONSENT"));
            return new Tso.Reply();
        });
    }

    private Tso.Reply retrieve(Tso.Call call) throws Tso.Failure {
        Tso.Reply reply = new Tso.Reply();
        for (Map.Entry<String, JsonElement> consent : consents(call).entrySet()) {
            reply.attribute(consent.getKey(), consent.getValue().getAsString());
        }
        return reply;
    }

    private Tso.Reply update(Tso.Call call) throws Tso.Failure {
        return save(call, GDPR);
    }

    /** Keeps the named values the call carries; a name the call leaves out keeps its old value. */
    private Tso.Reply save(Tso.Call call, String... names) throws Tso.Failure {
        JsonObject consents = consents(call);
        for (String name : names) {
            if (call.get(name) != null) {
                consents.addProperty(name, call.get(name));
            }
        }
        return new Tso.Reply();
    }

    private JsonObject consents(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (!subscriber.has("consents") || !subscriber.get("consents").isJsonObject()) {
            subscriber.add("consents", new JsonObject());
        }
        return subscriber.getAsJsonObject("consents");
    }
}
