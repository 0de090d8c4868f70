package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the food-deals section (BOX).
 * The subscriber's record keeps it under "box": the BOX campaigns the user is in ("campaigns"), the
 * promo code of the user's BOX registration ("promoCode"), the coupons a top-up may still earn
 * ("coupons", handed out one by one) and those handed out ("couponsGiven").
 */
final class Box {

    private final Subscribers state;

    Box(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("GETBOXUSERCAMPAINGS", this::campaigns);
        server.on("GETBOXPROMOCODE", this::promoCode);
        server.on("GETBOXCOUPON", this::coupon);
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
        JsonObject box = box(state.session(call));
        JsonArray coupons = Subscribers.array(box, "coupons");
        if (coupons.isEmpty()) {
            return new Tso.Reply();
        }
        JsonElement coupon = coupons.remove(0);
        Subscribers.array(box, "couponsGiven").add(coupon);
        return new Tso.Reply().attribute("boxCoupon", coupon.getAsString());
    }

    private static JsonObject box(JsonObject subscriber) {
        if (!subscriber.has("box")) {
            subscriber.add("box", new JsonObject());
        }
        return subscriber.getAsJsonObject("box");
    }
}
