package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): what the subscriber's record
 * keeps of the user. The Reload It tokens' summary ("tokens", see ReloadItTokens: expDate and, for a
 * surprise token, mystery) with the date of birth ("birthdate", which may be set once), the usage statistics the app
 * sends ("stats"), the language chosen ("language"), and the cloud security service ("cloudSecurity", ACTIVE or INACTIVE, which
 * SUBSCRIBEUSERTOPREPAIDSERVICE's MOBILE_SECURITY_ACTIVATE and _DEACTIVATE switch).
 */
final class Profile {

    private final Subscribers state;

    Profile(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("ACTIVETOKENSUMMARY", this::tokenSummary);
        server.on("DEFINEDATEOFBIRTH", this::defineBirthdate);
        server.on("SENDSTATS", this::stats);
        server.on("GETCLOUDSECURITYSTATUS", this::cloudSecurity);
        server.on("SETLAN", this::language);
    }

    /**
     * The tokens that have not expired, the earliest expiry of all and of the mystery ones, and the
     * birthdate; no token list when there are none (the app's reader takes a list without entries for one).
     */
    private Tso.Reply tokenSummary(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String now = Subscribers.format(new Date());
        List<JsonObject> live = new ArrayList<>();
        String earliest = null;
        String earliestMystery = null;
        for (JsonElement element : Subscribers.array(subscriber, "tokens")) {
            JsonObject token = element.getAsJsonObject();
            String expiry = Subscribers.text(token, "expDate");
            if (expiry != null && expiry.compareTo(now) <= 0) {
                continue;
            }
            live.add(token);
            earliest = earliest == null || (expiry != null && expiry.compareTo(earliest) < 0) ? expiry : earliest;
            if (token.has("mystery") && token.get("mystery").getAsBoolean()) {
                earliestMystery = earliestMystery == null || (expiry != null && expiry.compareTo(earliestMystery) < 0) ? expiry : earliestMystery;
            }
        }
        String birthdate = Subscribers.text(subscriber, "birthdate");
        Tso.Reply reply = new Tso.Reply().attribute("numOfActiveTokens", live.size()).attribute("earliestExpDate", earliest)
                .attribute("earliestMysteryExpDate", earliestMystery).attribute("BIRTHDATE", birthdate)
                .attribute("CHANGE_BIRTHDATE", birthdate == null);
        Tso.Sublist tokens = new Tso.Sublist("availableTokens");
        for (int i = 0; i < live.size(); i++) {
            tokens.child(new Tso.Sublist("availableToken" + (i + 1)).attribute("name", Subscribers.text(live.get(i), "name"))
                    .attribute("expDate", Subscribers.text(live.get(i), "expDate")));
        }
        return live.isEmpty() ? reply : reply.list(tokens);
    }

    /** Sets the date of birth, once. */
    private Tso.Reply defineBirthdate(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (subscriber.has("birthdate")) {
            throw new Tso.Failure(400, "DOBERR01", "The date of birth has been set already");
        }
        if (call.get("BIRTHDATE") == null || call.get("BIRTHDATE").isEmpty()) {
            throw new Tso.Failure(400, "DOBERR02", "There is no date of birth");
        }
        subscriber.addProperty("birthdate", call.get("BIRTHDATE"));
        return new Tso.Reply();
    }

    /** Keeps the device's statistics: its attributes and each DATA entry. */
    private Tso.Reply stats(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject stats = new JsonObject();
        call.attributes.forEach((name, value) -> {
            if (!"TOKEN".equals(name) && !"PROCESS".equals(name)) {
                stats.addProperty(name, value);
            }
        });
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (Map<String, String> entry : call.allLists) {
            JsonObject item = new JsonObject();
            entry.forEach(item::addProperty);
            data.add(item);
        }
        stats.add("data", data);
        stats.addProperty("received", Subscribers.format(new Date()));
        Subscribers.array(subscriber, "stats").add(stats);
        return new Tso.Reply();
    }

    /** Keeps the language the app shows (OPTION), in which the operator writes to the subscriber. */
    private Tso.Reply language(Tso.Call call) throws Tso.Failure {
        state.session(call).addProperty("language", call.get("OPTION"));
        return new Tso.Reply();
    }

    private Tso.Reply cloudSecurity(Tso.Call call) throws Tso.Failure {
        String status = Subscribers.text(state.session(call), "cloudSecurity");
        return new Tso.Reply().attribute("CLOUDSECURITYSTATUS", status == null ? "INACTIVE" : status);
    }
}
