package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the store's five-digit
 * short codes. The premium-SMS short codes come from data/shortcodes.json; each subscriber's
 * barring (the series barred, and the codes barred or let through one by one) is kept in the
 * subscriber's record under "fiveDigits", all unbarred until the subscriber changes it.
 */
final class Store {

    private final Subscribers state;
    private final JsonArray shortCodes;

    Store(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("shortcodes.json");
        shortCodes = Files.exists(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("shortCodes")
                : new JsonArray();
    }

    void register(StandInServer server) {
        server.on("GETSHORTCODES", this::shortCodes);
        server.on("GETBARSTATUS", this::barStatus);
        server.on("BAR", this::bar);
    }

    /**
     * The short codes, one top-level list each with its number, type (PSMS MO or MT) and charity
     * flag, as the shared module's short-code mapper reads them.
     */
    private Tso.Reply shortCodes(Tso.Call call) throws Tso.Failure {
        state.session(call);
        Tso.Reply reply = new Tso.Reply();
        for (JsonElement code : shortCodes) {
            JsonObject c = code.getAsJsonObject();
            reply.list(new Tso.Sublist("SHORTCODE").attribute("SHORTCODE", Subscribers.text(c, "code"))
                    .attribute("PSMS", Subscribers.text(c, "type")).attribute("CHARITY", Subscribers.text(c, "charity")));
        }
        return reply;
    }

    /**
     * The caller's barring: the series barred (BARSTATUS) and the codes let through and barred, as
     * the top-level WHITELIST and BLACKLIST lists that the shared module's bar-status mapper reads.
     */
    private Tso.Reply barStatus(Tso.Call call) throws Tso.Failure {
        JsonObject barring = barring(state.session(call));
        return new Tso.Reply().attribute("BARSTATUS", Subscribers.text(barring, "barStatus"))
                .list(records("WHITELIST", barring.getAsJsonArray("whitelist")))
                .list(records("BLACKLIST", barring.getAsJsonArray("blacklist")));
    }

    /** Sets the caller's barring as the request states it: the series (none when empty) and both lists. */
    private Tso.Reply bar(Tso.Call call) throws Tso.Failure {
        JsonObject barring = barring(state.session(call));
        String action = call.get("BARACTION");
        barring.addProperty("barStatus", action == null || action.isEmpty() ? "ALLUNBARRED" : action);
        barring.add("blacklist", codes(call.lists.get("BLACKLIST")));
        barring.add("whitelist", codes(call.lists.get("WHITELIST")));
        return new Tso.Reply();
    }

    private static JsonObject barring(JsonObject subscriber) {
        if (!subscriber.has("fiveDigits")) {
            JsonObject barring = new JsonObject();
            barring.addProperty("barStatus", "ALLUNBARRED");
            barring.add("blacklist", new JsonArray());
            barring.add("whitelist", new JsonArray());
            subscriber.add("fiveDigits", barring);
        }
        return subscriber.getAsJsonObject("fiveDigits");
    }

    private static JsonArray codes(Map<String, String> records) {
        JsonArray out = new JsonArray();
        if (records != null) {
            records.values().forEach(out::add);
        }
        return out;
    }

    private static Tso.Sublist records(String name, JsonArray codes) {
        Tso.Sublist list = new Tso.Sublist(name);
        for (int i = 0; i < codes.size(); i++) {
            list.attribute("RECORD" + (i + 1), codes.get(i).getAsString());
        }
        return list;
    }
}
