package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the food-deals section (BOX).
 * The subscriber's record keeps it under "box": the BOX campaigns the user is in ("campaigns"), the
 * promo code of the user's BOX registration ("promoCode"), the coupons still to hand out ("coupons",
 * one by one to a top-up or a Reload It gift) and those handed out ("couponsGiven": code, the shop
 * it is for if any, createdAt and expiresAt in ISO 8601, as the app parses them). The BOX partner's
 * shops and cuisines come from data/box.json: a shop is listed when the point asked for lies in its
 * delivery area (km around a point), open each day of the week between its opening and closing
 * delivery hours, and connected to the partner (merchantConnected); the coupons' discount and days are
 * that file's too. The shops and cuisines are named in English, and in Greek (their "el" fields) for a
 * subscriber who chose Greek (SETLAN, see Profile). The partner's answers travel
 * as JSON in JSONRESPONSE, {"payload": ...}.
 */
final class Box {

    private final Subscribers state;
    private final JsonObject catalogue;

    Box(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("box.json");
        catalogue = Files.exists(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
    }

    void register(StandInServer server) {
        server.on("GETBOXUSERCAMPAINGS", this::campaigns);
        server.on("GETBOXPROMOCODE", this::promoCode);
        server.on("GETBOXCOUPON", this::coupon);
        server.on("SEARCHBOXCOUPON", this::coupons);
        server.on("BOXSHOPS", this::shops);
        server.on("BOXDISCOVERITEMS", this::cuisines);
    }

    /** The user's BOX campaigns, one campaignIds entry each. */
    private Tso.Reply campaigns(Tso.Call call) throws Tso.Failure {
        Tso.Reply reply = new Tso.Reply();
        for (JsonElement campaign : Subscribers.array(box(state.session(call)), "campaigns")) {
            reply.list(new Tso.Sublist("campaignIds").attribute("campaignId", campaign.getAsString()));
        }
        return reply;
    }

    private Tso.Reply promoCode(Tso.Call call) throws Tso.Failure {
        return new Tso.Reply().attribute("boxPromoCode", Subscribers.text(box(state.session(call)), "promoCode"));
    }

    /** The next coupon a top-up earns, none when they have all been handed out. */
    private Tso.Reply coupon(Tso.Call call) throws Tso.Failure {
        JsonObject coupon = handOut(state.session(call));
        return coupon == null ? new Tso.Reply() : new Tso.Reply().attribute("boxCoupon", Subscribers.text(coupon, "code"));
    }

    /** Hands out the subscriber's next coupon, kept as given; null when there is none left. */
    JsonObject handOut(JsonObject subscriber) {
        JsonArray coupons = Subscribers.array(box(subscriber), "coupons");
        if (coupons.isEmpty()) {
            return null;
        }
        long days = catalogue.has("couponDays") ? catalogue.get("couponDays").getAsLong() : 30;
        JsonObject coupon = new JsonObject();
        coupon.addProperty("code", coupons.remove(0).getAsString());
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        coupon.addProperty("createdAt", now.toString());
        coupon.addProperty("expiresAt", now.plus(days, ChronoUnit.DAYS).toString());
        Subscribers.array(box(subscriber), "couponsGiven").add(coupon);
        return coupon;
    }

    /** The coupons handed out: those not expired are active, the others history. */
    private Tso.Reply coupons(Tso.Call call) throws Tso.Failure {
        JsonArray active = new JsonArray();
        JsonArray history = new JsonArray();
        Instant now = Instant.now();
        for (JsonElement given : Subscribers.array(box(state.session(call)), "couponsGiven")) {
            JsonObject coupon = given.getAsJsonObject().deepCopy();
            coupon.add("discount", catalogue.has("couponDiscount") ? catalogue.get("couponDiscount").deepCopy() : new JsonArray());
            (Instant.parse(Subscribers.text(coupon, "expiresAt")).isAfter(now) ? active : history).add(coupon);
        }
        JsonObject payload = new JsonObject();
        payload.add("activeCoupons", active);
        payload.add("history", history);
        payload.addProperty("totalEarnings", 0);
        return partner(payload);
    }

    /** The shops that deliver to the point asked for. */
    private Tso.Reply shops(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        double latitude = Double.parseDouble(call.get("LATITUDE"));
        double longitude = Double.parseDouble(call.get("LONGITUDE"));
        JsonArray shops = new JsonArray();
        for (JsonElement element : Subscribers.array(catalogue, "shops")) {
            JsonObject area = element.getAsJsonObject().getAsJsonObject("area");
            if (km(latitude, longitude, area.get("latitude").getAsDouble(), area.get("longitude").getAsDouble()) <= area.get("km").getAsDouble()) {
                JsonObject shop = inLanguage(element.getAsJsonObject().getAsJsonObject("shop"), subscriber);
                shop.add("timetableV2", timetable(shop));
                shops.add(shop);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("shops", shops);
        return partner(payload);
    }

    /** The shop's week: each day open from its opening to its closing delivery hour. */
    private static JsonArray timetable(JsonObject shop) {
        JsonArray week = new JsonArray();
        for (String day : new String[] {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"}) {
            JsonObject hours = new JsonObject();
            hours.add("openingDeliveryHour", shop.get("openingDeliveryHour"));
            hours.add("closingDeliveryHour", shop.get("closingDeliveryHour"));
            JsonArray workingHours = new JsonArray();
            workingHours.add(hours);
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            entry.addProperty("isOpen", true);
            entry.add("workingHoursArray", workingHours);
            week.add(entry);
        }
        return week;
    }

    private Tso.Reply cuisines(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonArray cuisines = new JsonArray();
        for (JsonElement cuisine : Subscribers.array(catalogue, "cuisines")) {
            cuisines.add(inLanguage(cuisine.getAsJsonObject(), subscriber));
        }
        JsonObject payload = new JsonObject();
        payload.add("cuisines", cuisines);
        return partner(payload);
    }

    /** A copy of the item in the subscriber's language: its "el" fields in place of the English ones when that is Greek. */
    private static JsonObject inLanguage(JsonObject item, JsonObject subscriber) {
        JsonObject copy = item.deepCopy();
        JsonElement greek = copy.remove("el");
        if (greek != null && "GR".equals(Subscribers.text(subscriber, "language"))) {
            greek.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
        }
        return copy;
    }

    private static Tso.Reply partner(JsonObject payload) {
        JsonObject body = new JsonObject();
        body.add("payload", payload);
        return new Tso.Reply().attribute("JSONRESPONSE", body.toString());
    }

    /** The distance in km between two points (haversine). */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject box(JsonObject subscriber) {
        if (!subscriber.has("box")) {
            subscriber.add("box", new JsonObject());
        }
        return subscriber.getAsJsonObject("box");
    }
}
