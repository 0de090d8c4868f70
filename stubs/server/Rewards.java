package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the rewards. The Reload It
 * (EvdaRen) lottery: a reload code of a number draws the prizes to choose from, the chosen one is
 * granted as a bundle, and the prize details; Deals-for-you codes bought from the balance at the
 * configuration's dfyCodePrice; the community (the friends among the phone's contacts, with their tariff: "2" on WhatsUp); and the push events read.
 * The prizes are those of the configuration file reloadit/all.json, which the app also reads.
 */
final class Rewards {

    /** What the server answers when the Deals-for-you code limit is reached, word for word. */
    static final String CODE_LIMIT = "Δεν μπορείς να λάβεις κωδικό με το συγκεκριμένο αριθμό, καθώς έχεις υπερβεί το μέγιστο όριο.";

    /** The plans (WhatsUp, KS, IoT) whose subscribers the app lists as on WhatsUp: their TARIFF is "2". */
    private static final List<String> YOUTH_PLANS = List.of("1", "5", "6");

    private final Subscribers state;
    private final JsonArray prizes;
    /** What a Deals-for-you code costs: the configuration's dfyCodePrice, which the app's dialog states. */
    private final double codePrice;
    private final Map<Integer, Draw> draws = new HashMap<>();
    private int nextToken = 7001;

    /** One lottery draw: whose it is, the prizes offered and the one chosen. */
    private static final class Draw {
        final String msisdn;
        final List<String> offered = new ArrayList<>();
        String chosen;

        Draw(String msisdn) {
            this.msisdn = msisdn;
        }
    }

    Rewards(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("files/MobileAppSecurityProxyConf/app/v10/reloadit/all.json");
        prizes = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
        Path configuration = data.resolve("files/MobileAppSecurityProxyConf/app/v10/configuration.json");
        codePrice = JsonParser.parseString(new String(Files.readAllBytes(configuration), StandardCharsets.UTF_8)).getAsJsonObject().get("dfyCodePrice").getAsDouble();
    }

    void register(StandInServer server) {
        server.on("RELOADITRUNLOTTERY", this::runLottery);
        server.on("RELOADITSECONDPROVISIONING", this::choosePrize);
        server.on("RELOADITOPTIN", this::optIn);
        server.on("RELOADITPRIZEDETAILS", this::prizeDetails);
        server.on("GENERATECODE", this::generateCode);
        server.on("GETCONTACTS", this::contacts);
        server.on("SENDCONTACTS", this::sendContacts);
        server.on("PUSHEVENTREAD", this::pushEvent);
        server.on("PUSHEVENTINTEREST", this::pushEvent);
    }

    /** Spends a reload code of the number (the caller's or a friend's): the prizes to choose from. */
    private Tso.Reply runLottery(Tso.Call call) throws Tso.Failure {
        JsonObject caller = state.session(call);
        JsonObject owner = call.get("MSISDN") == null ? caller : state.byNumber(call.get("MSISDN"));
        if (owner == null) {
            throw new Tso.Failure(400, "AUTERR02", "The number is not a subscriber of the network");
        }
        JsonObject code = null;
        JsonArray codes = Subscribers.array(reloadIt(owner), "codes");
        for (JsonElement c : codes) {
            if (Subscribers.text(c.getAsJsonObject(), "code").equals(call.get("CODE"))) {
                code = c.getAsJsonObject();
            }
        }
        if (code == null) {
            throw new Tso.Failure(400, "RLDERR01", "The code is not a Reload It code of this number, or it has been used");
        }
        codes.remove(code);
        int token = nextToken++;
        Draw draw = new Draw(Subscribers.text(owner, "msisdn"));
        draws.put(token, draw);
        String won = Subscribers.text(code, "prizeid");
        Tso.Reply reply = new Tso.Reply().attribute("result", "WIN").attribute("token", token)
                .attribute("prizeid", won == null ? "0" : won).attribute("type", won == null ? "cy" : "physical");
        for (JsonElement prize : prizes) {
            JsonObject p = prize.getAsJsonObject();
            if ("cy".equals(Subscribers.text(p, "flag"))) {
                draw.offered.add(Subscribers.text(p, "prizeid"));
                Tso.Sublist extra = new Tso.Sublist("extra").attribute("id", Subscribers.text(p, "prizeid"));
                p.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> extra.attribute(e.getKey(), e.getValue().getAsString()));
                reply.list(extra);
            }
        }
        return reply;
    }

    /** Grants the prize chosen from a draw: its bundle goes to the number the code was for. */
    private Tso.Reply choosePrize(Tso.Call call) throws Tso.Failure {
        state.session(call);
        Draw draw = draw(call);
        if (draw.chosen != null) {
            throw new Tso.Failure(400, "RLDERR03", "A prize has already been chosen in this draw");
        }
        if (!draw.offered.contains(call.get("GIFT"))) {
            throw new Tso.Failure(400, "RLDERR04", "The prize was not offered in this draw");
        }
        JsonObject prize = prize(call.get("GIFT"));
        JsonObject owner = state.byMsisdn.get(draw.msisdn);
        if (prize.has("bundle")) {
            JsonObject bundle = prize.getAsJsonObject("bundle").deepCopy();
            long days = bundle.has("days") ? bundle.remove("days").getAsLong() : 7;
            bundle.addProperty("EXPIRATION", Subscribers.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days))));
            Subscribers.array(owner, "bundles").add(bundle);
        }
        draw.chosen = call.get("GIFT");
        JsonObject won = new JsonObject();
        won.addProperty("prizeid", draw.chosen);
        won.addProperty("time", Subscribers.format(new Date()));
        Subscribers.array(reloadIt(owner), "won").add(won);
        return new Tso.Reply().attribute("result", "OK").attribute("prizeid", draw.chosen);
    }

    /** Enters the number of a finished draw in the monthly draw. */
    private Tso.Reply optIn(Tso.Call call) throws Tso.Failure {
        state.session(call);
        Draw draw = draw(call);
        reloadIt(state.byMsisdn.get(draw.msisdn)).addProperty("optIn", true);
        return new Tso.Reply().attribute("result", "OK");
    }

    private Tso.Reply prizeDetails(Tso.Call call) throws Tso.Failure {
        Tso.Reply reply = new Tso.Reply();
        prize(call.get("PRIZEID")).entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                .forEach(e -> reply.attribute(e.getKey(), e.getValue().getAsString()));
        return reply;
    }

    /** A Deals-for-you code, paid from the balance, up to the limit of live codes. */
    private Tso.Reply generateCode(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject deals = subscriber.has("dealsForYou") ? subscriber.getAsJsonObject("dealsForYou") : new JsonObject();
        subscriber.add("dealsForYou", deals);
        JsonArray codes = Subscribers.array(deals, "flatModels");
        int limit = deals.has("codeLimit") ? deals.get("codeLimit").getAsInt() : 3;
        if (codes.size() >= limit) {
            throw new Tso.Failure(400, "D4UERR01", CODE_LIMIT);
        }
        double balance = subscriber.get("balance").getAsDouble();
        if (balance < codePrice) {
            throw new Tso.Failure(400, "D4UERR02", "The balance is not enough for a code");
        }
        subscriber.addProperty("balance", Math.round((balance - codePrice) * 100) / 100.0);
        String code = String.format(Locale.ENGLISH, "D4U%05d", 10000 + codes.size() * 7919 % 90000);
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)));
        JsonObject flat = new JsonObject();
        flat.addProperty("msisdn", Subscribers.text(subscriber, "msisdn"));
        flat.addProperty("coupon", code);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        iso.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        flat.addProperty("validityEnd", iso.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))));
        codes.add(flat);
        return new Tso.Reply().attribute("orderId", "ORD" + code).attribute("code", code).attribute("codeExpiryDate", end);
    }

    /** The caller's friends: the numbers of the contacts it sent that are on the network. */
    private Tso.Reply contacts(Tso.Call call) throws Tso.Failure {
        return friends(state.session(call));
    }

    /** Adds or removes the phone's contacts; those on the network become (or stop being) friends. */
    private Tso.Reply sendContacts(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonArray friends = Subscribers.array(subscriber, "friends");
        for (Map<String, String> list : call.allLists) {
            boolean add = "add".equals(list.get("TYPE"));
            for (Map.Entry<String, String> entry : list.entrySet()) {
                JsonObject contact = entry.getKey().startsWith("MSISDN") ? state.byNumber(entry.getValue()) : null;
                if (contact == null || contact == subscriber) {
                    continue;
                }
                JsonElement number = new JsonPrimitive(Subscribers.text(contact, "msisdn"));
                friends.remove(number);
                if (add) {
                    friends.add(number);
                }
            }
        }
        return friends(subscriber);
    }

    private Tso.Reply friends(JsonObject subscriber) {
        Tso.Sublist list = new Tso.Sublist("CONTACTS");
        for (JsonElement number : Subscribers.array(subscriber, "friends")) {
            JsonObject friend = state.byNumber(number.getAsString());
            if (friend != null) {
                list.child(new Tso.Sublist("CONTACT").attribute("MSISDN", Subscribers.text(friend, "msisdn"))
                        .attribute("TARIFF", YOUTH_PLANS.contains(Subscribers.text(friend, "phonePlan")) ? "2" : "1"));
            }
        }
        return new Tso.Reply().list(list);
    }

    /** Notes that a push offer was read, or that the subscriber is interested in it. */
    private Tso.Reply pushEvent(Tso.Call call) throws Tso.Failure {
        JsonObject event = new JsonObject();
        event.addProperty("event", call.get("PROCESS"));
        event.addProperty("offerCode", call.get("OFFERCODE"));
        event.addProperty("treatmentCode", call.get("TREATMENTCODE"));
        event.addProperty("time", Subscribers.format(new Date()));
        Subscribers.array(state.session(call), "pushEvents").add(event);
        return new Tso.Reply();
    }

    private Draw draw(Tso.Call call) throws Tso.Failure {
        Draw draw = null;
        try {
            draw = draws.get(Integer.parseInt(call.get("LOTTERYTOKEN")));
        } catch (NumberFormatException ignored) {
        }
        if (draw == null) {
            throw new Tso.Failure(400, "RLDERR02", "There is no draw with this token");
        }
        return draw;
    }

    private JsonObject prize(String id) throws Tso.Failure {
        for (JsonElement prize : prizes) {
            if (Subscribers.text(prize.getAsJsonObject(), "prizeid").equals(id)) {
                return prize.getAsJsonObject();
            }
        }
        throw new Tso.Failure(400, "RLDERR05", "There is no prize " + id);
    }

    private static JsonObject reloadIt(JsonObject subscriber) {
        if (!subscriber.has("reloadIt")) {
            subscriber.add("reloadIt", new JsonObject());
        }
        return subscriber.getAsJsonObject("reloadIt");
    }
}
