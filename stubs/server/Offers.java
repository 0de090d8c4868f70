package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the offers. The contextual
 * offers' engine notes the app's events ("contextualEvents", each with its session), serves the
 * subscriber's offers by interaction point ("contextualOffers": the offer's fields, its "parameters"
 * as Name/Value pairs) and notes the answers to them ("contextualResponses": informed, interested,
 * accepted or rejected, the last two not offered again); the push promotions are read from
 * data/promos.json (by promo id, the sublists the app reads, a sublist "NAME_en" standing in for
 * NAME when LANGUAGE is EN); the pre-to-post application is submitted and then accepted or withdrawn, kept in
 * the subscriber's "prePost"/"applications" (P2PERR08 when one is open already).
 */
final class Offers {

    private final Subscribers state;
    private final JsonObject promos;

    Offers(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("promos.json");
        promos = Files.exists(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("promos")
                : new JsonObject();
    }

    void register(StandInServer server) {
        server.on("REALTIMEPOSTEVENT", this::event);
        server.on("GETOFFERSFORMULTIPLEIP", this::offers);
        server.on("INTEREST_P", this::respond);
        server.on("INFORM", this::respond);
        server.on("ACCEPT_P", this::respond);
        server.on("REJECT_P", this::respond);
        server.on("GETPROMODATA", this::promo);
        server.on("P2PWEBORDERSUBMISSION", this::submitApplication);
        server.on("P2PCUSTACCEPTANCE", this::acceptApplication);
    }

    /** Notes an event of the app in a new session of the offers' engine. */
    private Tso.Reply event(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject event = new JsonObject();
        event.addProperty("event", call.get("EVENTNAME"));
        event.addProperty("sessionId", UUID.randomUUID().toString());
        event.addProperty("time", Subscribers.format(new Date()));
        Subscribers.array(subscriber, "contextualEvents").add(event);
        return new Tso.Reply().attribute("msisdn", Subscribers.text(subscriber, "msisdn"))
                .attribute("sessionId", Subscribers.text(event, "sessionId")).attribute("uid", Subscribers.text(subscriber, "imsi"));
    }

    /**
     * The subscriber's offers by interaction point in a new session, best score first as the
     * record lists them; an offer accepted or rejected is not offered again.
     */
    private Tso.Reply offers(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject offers = subscriber.has("contextualOffers") ? subscriber.getAsJsonObject("contextualOffers") : new JsonObject();
        Tso.Sublist points = new Tso.Sublist("ListOfInteractionPoint");
        for (Map.Entry<String, JsonElement> point : offers.entrySet()) {
            Tso.Sublist list = new Tso.Sublist("OfferList");
            for (JsonElement element : point.getValue().getAsJsonArray()) {
                JsonObject offer = element.getAsJsonObject();
                if (responded(subscriber, Subscribers.text(offer, "OfferCode"))) {
                    continue;
                }
                Tso.Sublist entry = new Tso.Sublist("Offer");
                Tso.Sublist parameters = new Tso.Sublist("ListOfParameters");
                for (Map.Entry<String, JsonElement> field : offer.entrySet()) {
                    if (field.getValue().isJsonObject()) {
                        field.getValue().getAsJsonObject().entrySet().forEach(e -> parameters.child(new Tso.Sublist("Parameter")
                                .attribute("Name", e.getKey()).attribute("Value", e.getValue().getAsString())));
                    } else {
                        entry.attribute(field.getKey(), field.getValue().getAsString());
                    }
                }
                list.child(entry.child(parameters));
            }
            points.child(new Tso.Sublist("InteractionPoint").attribute("interactionPointName", point.getKey()).child(list));
        }
        String session = UUID.randomUUID().toString();
        Subscribers.array(subscriber, "contextualSessions").add(session);
        return new Tso.Reply().attribute("SESSIONID", session).list(points);
    }

    private static boolean responded(JsonObject subscriber, String offerCode) {
        for (JsonElement response : Subscribers.array(subscriber, "contextualResponses")) {
            JsonObject r = response.getAsJsonObject();
            String process = Subscribers.text(r, "process");
            if (offerCode != null && offerCode.equals(Subscribers.text(r, "offerCode")) && ("ACCEPT_P".equals(process) || "REJECT_P".equals(process))) {
                return true;
            }
        }
        return false;
    }

    /** Notes the subscriber's answer to an offer shown at an interaction point: informed, interested, accepted or rejected. */
    private Tso.Reply respond(Tso.Call call) throws Tso.Failure {
        JsonObject response = new JsonObject();
        response.addProperty("process", call.processHeader != null && !call.processHeader.isEmpty() ? call.processHeader : call.get("PROCESS"));
        for (String name : new String[]{"SESSIONID", "interactionPointName", "offerCode", "treatmentCode", "waveid"}) {
            response.addProperty(name, call.get(name));
        }
        response.addProperty("time", Subscribers.format(new Date()));
        Subscribers.array(state.session(call), "contextualResponses").add(response);
        return new Tso.Reply();
    }

    /** A promotion's type, image, texts, buttons, services and offer codes, in the language asked for; -1 (the app's id for a push without one) has none. */
    private Tso.Reply promo(Tso.Call call) throws Tso.Failure {
        state.session(call);
        if ("-1".equals(call.get("PROMOID"))) {
            return new Tso.Reply();
        }
        if (call.get("PROMOID") == null || !promos.has(call.get("PROMOID"))) {
            throw new Tso.Failure(400, "PRMERR01", "There is no promotion " + call.get("PROMOID"));
        }
        JsonObject promo = promos.getAsJsonObject(call.get("PROMOID"));
        String suffix = "_" + String.valueOf(call.get("LANGUAGE")).toLowerCase(java.util.Locale.ROOT);
        Tso.Reply reply = new Tso.Reply();
        for (Map.Entry<String, JsonElement> sublist : promo.entrySet()) {
            if (sublist.getKey().contains("_")) {
                continue;
            }
            JsonObject values = promo.has(sublist.getKey() + suffix) ? promo.getAsJsonObject(sublist.getKey() + suffix) : sublist.getValue().getAsJsonObject();
            Tso.Sublist entry = new Tso.Sublist(sublist.getKey());
            values.entrySet().forEach(e -> entry.attribute(e.getKey(), e.getValue().getAsString()));
            reply.list(entry);
        }
        return reply;
    }

    /** Submits the pre-to-post application for a coupon offer; the reply carries its id. */
    private Tso.Reply submitApplication(Tso.Call call) throws Tso.Failure {
        JsonObject prePost = prePost(state.session(call));
        for (JsonElement application : Subscribers.array(prePost, "applications")) {
            if ("SUBMITTED".equals(Subscribers.text(application.getAsJsonObject(), "status"))) {
                throw new Tso.Failure(400, "P2PERR08", "There is an open application already");
            }
        }
        JsonObject application = new JsonObject();
        application.addProperty("applicationId", "P2P" + (100000 + Subscribers.array(prePost, "applications").size()));
        application.addProperty("email", call.get("APPP2PEMAIL"));
        application.addProperty("couponOfferId", call.get("EPOSCOUPONOFFERID"));
        application.addProperty("taxNo", call.get("TAXNO"));
        application.addProperty("status", "SUBMITTED");
        application.addProperty("submitted", Subscribers.format(new Date()));
        Subscribers.array(prePost, "applications").add(application);
        return new Tso.Reply().attribute("applicationId", Subscribers.text(application, "applicationId"));
    }

    /** The customer accepts the submitted application, or withdraws it (WITHDRAWAL Y). */
    private Tso.Reply acceptApplication(Tso.Call call) throws Tso.Failure {
        for (JsonElement element : Subscribers.array(prePost(state.session(call)), "applications")) {
            JsonObject application = element.getAsJsonObject();
            if (Subscribers.text(application, "applicationId").equals(call.get("APPLICATIONID")) && "SUBMITTED".equals(Subscribers.text(application, "status"))) {
                application.addProperty("status", "Y".equals(call.get("WITHDRAWAL")) ? "WITHDRAWN" : "ACCEPTED");
                return new Tso.Reply();
            }
        }
        throw new Tso.Failure(400, "P2PERR07", "There is no open application " + call.get("APPLICATIONID"));
    }

    private static JsonObject prePost(JsonObject subscriber) {
        if (!subscriber.has("prePost")) {
            subscriber.add("prePost", new JsonObject());
        }
        return subscriber.getAsJsonObject("prePost");
    }
}
