package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the experiences' contests of
 * data/contests.json (each with the participations a subscriber may make and the coupons it still
 * gives). Taking part counts in the subscriber's record ("experiences": "participations" by contest);
 * while a contest has coupons left, a participation wins the next one, to be confirmed (or declined,
 * which puts it back) within the contest's hours; the wins are kept in "experiences"/"wins". A
 * partner's campaign (the file's "thirdPartyCampaigns") hands each subscriber one of its coupons, kept
 * in "experiences"/"thirdPartyCoupons". The winnings history lists them with the Reload It prizes won
 * and the participations. A refusal is a
 * reply with hasError and the contests' code (CONTVD046 no participations left, CONTVD001 no such
 * contest, CONTVD020 no win to confirm).
 */
final class Experiences {

    private final Subscribers state;
    private final Map<String, JsonObject> contests = new HashMap<>();
    private final Map<String, JsonObject> campaigns = new HashMap<>();

    Experiences(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("contests.json");
        if (Files.exists(file)) {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
            root.getAsJsonArray("contests").forEach(c -> contests.put(Subscribers.text(c.getAsJsonObject(), "contestId"), c.getAsJsonObject()));
            Subscribers.array(root, "thirdPartyCampaigns").forEach(c -> campaigns.put(Subscribers.text(c.getAsJsonObject(), "campaignId"), c.getAsJsonObject()));
        }
    }

    void register(StandInServer server) {
        server.on("EXPERIENCES_PARTICIPATE", this::participate);
        server.on("EXPERIENCES_CONFIRMS", this::confirm);
        server.on("EXPERIENCES_WINSHISTORY", this::history);
        server.on("GETTHIRDPARTYCOUPON", this::thirdPartyCoupon);
    }

    private Tso.Reply participate(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String contestId = call.get("CONTESTID");
        JsonObject contest = contests.get(contestId);
        if (contest == null) {
            return refused("CONTVD001", "There is no contest " + contestId);
        }
        JsonObject participations = object(experiences(subscriber), "participations");
        int count = participations.has(contestId) ? participations.get(contestId).getAsInt() : 0;
        if (count >= contest.get("maxParticipations").getAsInt()) {
            return refused("CONTVD046", "You have already taken part in this contest");
        }
        participations.addProperty(contestId, ++count);
        Tso.Reply reply = new Tso.Reply().attribute("hasError", "false").attribute("code", "0").attribute("contestId", contestId)
                .attribute("msisdn", Subscribers.text(subscriber, "msisdn")).attribute("participationsAllowed", count);
        JsonArray coupons = Subscribers.array(contest, "coupons");
        if (!coupons.isEmpty()) {
            JsonObject win = new JsonObject();
            win.addProperty("contestid", contestId);
            win.addProperty("couponcode", coupons.remove(0).getAsString());
            win.addProperty("coupongroupid", contestId);
            win.addProperty("status", "PENDING");
            win.addProperty("claimed", "false");
            win.addProperty("activationdate", Subscribers.format(new Date()));
            long hours = contest.has("confirmHours") ? contest.get("confirmHours").getAsLong() : 48;
            win.addProperty("needsconfirmationtill", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(hours));
            Subscribers.array(experiences(subscriber), "wins").add(win);
            reply.attribute("couponCode", Subscribers.text(win, "couponcode")).attribute("couponGroupId", contestId).attribute("status", "PENDING");
        }
        return reply;
    }

    /** Confirms the pending win of a contest, or declines it and gives its coupon back to the contest. */
    private Tso.Reply confirm(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        for (JsonElement element : Subscribers.array(experiences(subscriber), "wins")) {
            JsonObject win = element.getAsJsonObject();
            if ("PENDING".equals(Subscribers.text(win, "status")) && Subscribers.text(win, "contestid").equals(call.get("CONTESTID"))) {
                boolean confirmed = Boolean.parseBoolean(call.get("CONFIRM"));
                win.addProperty("status", confirmed ? "CONFIRMED" : "DECLINED");
                win.addProperty("claimed", String.valueOf(confirmed));
                if (!confirmed && contests.containsKey(call.get("CONTESTID"))) {
                    Subscribers.array(contests.get(call.get("CONTESTID")), "coupons").add(Subscribers.text(win, "couponcode"));
                }
                return new Tso.Reply().attribute("hasError", "false").attribute("code", "0").attribute("contestId", call.get("CONTESTID"))
                        .attribute("couponCode", confirmed ? Subscribers.text(win, "couponcode") : null)
                        .attribute("status", Subscribers.text(win, "status")).attribute("claimed", String.valueOf(confirmed));
            }
        }
        return refused("CONTVD020", "There is no win of this contest to confirm");
    }

    /** The partner's coupon of a campaign (COUPONTYPE): the one the subscriber has, else the next left, else none. */
    private Tso.Reply thirdPartyCoupon(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonArray coupons = Subscribers.array(experiences(subscriber), "thirdPartyCoupons");
        for (JsonElement coupon : coupons) {
            if (Subscribers.text(coupon.getAsJsonObject(), "COUPONTYPE").equals(call.get("COUPONTYPE"))) {
                return coupon(coupon.getAsJsonObject());
            }
        }
        JsonObject campaign = campaigns.get(call.get("COUPONTYPE"));
        if (campaign == null) {
            throw new Tso.Failure(400, "CONTVD001", "There is no campaign " + call.get("COUPONTYPE"));
        }
        JsonArray pool = Subscribers.array(campaign, "coupons");
        if (pool.isEmpty()) {
            return new Tso.Reply();
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("THIRDPARTY", Subscribers.text(campaign, "thirdParty"));
        coupon.addProperty("COUPONTYPE", call.get("COUPONTYPE"));
        coupon.addProperty("COUPON", pool.remove(0).getAsString());
        coupon.addProperty("CREATEDATE", Subscribers.format(new Date()));
        long days = campaign.has("days") ? campaign.get("days").getAsLong() : 30;
        coupon.addProperty("EXPIRATIONDATE", Subscribers.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days))));
        coupons.add(coupon);
        return coupon(coupon);
    }

    private static Tso.Reply coupon(JsonObject coupon) {
        return new Tso.Reply().attribute("COUPON", Subscribers.text(coupon, "COUPON")).attribute("EXPIRATIONDATE", Subscribers.text(coupon, "EXPIRATIONDATE"));
    }

    /**
     * The experiences won, the Reload It prizes won, the partners' coupons (and the campaigns whose
     * coupon the subscriber may still get) and the participations by contest.
     */
    private Tso.Reply history(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject experiences = experiences(subscriber);
        Tso.Sublist won = new Tso.Sublist("EXPERIENCESDATA");
        int i = 0;
        for (JsonElement win : Subscribers.array(experiences, "wins")) {
            Tso.Sublist item = new Tso.Sublist("ITEM" + ++i);
            win.getAsJsonObject().entrySet().forEach(e -> item.attribute(e.getKey(), e.getValue().getAsString()));
            won.child(item);
        }
        Tso.Sublist reloadIt = new Tso.Sublist("RELOADITDATA");
        JsonObject draws = subscriber.has("reloadIt") ? subscriber.getAsJsonObject("reloadIt") : new JsonObject();
        i = 0;
        for (JsonElement prize : Subscribers.array(draws, "won")) {
            reloadIt.child(new Tso.Sublist("EVDAREN" + ++i).attribute("contestid", Subscribers.text(prize.getAsJsonObject(), "prizeid"))
                    .attribute("activationdate", Subscribers.text(prize.getAsJsonObject(), "time")).attribute("status", "WON").attribute("claimed", "true"));
        }
        Tso.Sublist partners = new Tso.Sublist("THIRDPARTIESDATA");
        i = 0;
        for (JsonElement coupon : Subscribers.array(experiences, "thirdPartyCoupons")) {
            Tso.Sublist item = new Tso.Sublist("coupon" + ++i);
            coupon.getAsJsonObject().entrySet().forEach(e -> item.attribute(e.getKey(), e.getValue().getAsString()));
            partners.child(item);
        }
        Tso.Sublist available = new Tso.Sublist("AVAILABLECOUPONS");
        for (JsonObject campaign : campaigns.values()) {
            String type = Subscribers.text(campaign, "campaignId");
            boolean had = false;
            for (JsonElement coupon : Subscribers.array(experiences, "thirdPartyCoupons")) {
                had |= type.equals(Subscribers.text(coupon.getAsJsonObject(), "COUPONTYPE"));
            }
            if (!had && !Subscribers.array(campaign, "coupons").isEmpty()) {
                available.attribute("COUPONTYPE" + (available.attributes.size() + 1), type);
            }
        }
        if (!available.attributes.isEmpty()) {
            partners.child(available);
        }
        Tso.Sublist participations = new Tso.Sublist("PARTICIPATIONS");
        object(experiences, "participations").entrySet().forEach(e -> participations.attribute(e.getKey(), e.getValue().getAsString()));
        return new Tso.Reply().list(won).list(reloadIt).list(partners).list(participations);
    }

    private static Tso.Reply refused(String code, String message) {
        return new Tso.Reply().attribute("hasError", "true").attribute("code", code).attribute("userMessage", message);
    }

    private static JsonObject experiences(JsonObject subscriber) {
        return object(subscriber, "experiences");
    }

    private static JsonObject object(JsonObject parent, String name) {
        if (!parent.has(name)) {
            parent.add(name, new JsonObject());
        }
        return parent.getAsJsonObject(name);
    }
}
