package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the Reload It tokens of the
 * shared module's screens, kept in the subscriber's record under "tokens" (name, origin, category,
 * acquireDate, expDate, and the "gifts" it can be redeemed for: purchaseId, giftName, type,
 * preferred and, for a gift of data or talk time, the "bundle" it grants). A surprise token
 * ("mystery", with its claimId) is claimed first; a token is redeemed for one of its gifts (PURCHASEID):
 * a BOX or food gift hands out the next BOX coupon (see Box), a bundle gift adds its bundle;
 * the token then moves to "tokenHistory". The lists give their dates as the app reads them (Profile.appTime).
 * Refusals: TOKERR01 no such gift or token, TOKERR02 expired.
 */
final class ReloadItTokens {

    private final Subscribers state;
    private final Box box;

    ReloadItTokens(Subscribers state, Box box) {
        this.state = state;
        this.box = box;
    }

    void register(StandInServer server) {
        server.on("ACTIVETOKENS", this::activeTokens);
        server.on("PURCHASEID", this::redeem);
        server.on("TOKENHISTORY", this::history);
    }

    /** The surprise tokens still to claim and the tokens to redeem, each with its gifts. */
    private Tso.Reply activeTokens(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Tso.Sublist surprises = new Tso.Sublist("availableTokenList");
        Tso.Sublist tokens = new Tso.Sublist("tokenList");
        for (JsonElement element : Subscribers.array(subscriber, "tokens")) {
            JsonObject token = element.getAsJsonObject();
            if (!live(token)) {
                continue;
            }
            if (mystery(token)) {
                surprises.child(new Tso.Sublist("availableToken").attribute("claimId", Subscribers.text(token, "claimId"))
                        .attribute("name", Subscribers.text(token, "name")).attribute("expDate", Profile.appTime(Subscribers.text(token, "expDate"))));
                continue;
            }
            Tso.Sublist entry = new Tso.Sublist("token");
            for (String field : new String[]{"expDate", "origin", "name", "category", "acquireDate"}) {
                entry.attribute(field, field.endsWith("Date") ? Profile.appTime(Subscribers.text(token, field)) : Subscribers.text(token, field));
            }
            int i = 0;
            for (JsonElement gift : Subscribers.array(token, "gifts")) {
                JsonObject g = gift.getAsJsonObject();
                entry.child(new Tso.Sublist("gift" + ++i).attribute("purchaseId", Subscribers.text(g, "purchaseId"))
                        .attribute("giftName", Subscribers.text(g, "giftName")).attribute("type", Subscribers.text(g, "type"))
                        .attribute("preferred", Subscribers.text(g, "preferred")));
            }
            tokens.child(entry);
        }
        return new Tso.Reply().list(surprises).list(tokens);
    }

    /** Claims the surprise token of that claim id, or redeems the token that offers the gift of that purchase id. */
    private Tso.Reply redeem(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String id = call.get("PURCHASEID");
        JsonArray tokens = Subscribers.array(subscriber, "tokens");
        for (int t = 0; t < tokens.size(); t++) {
            JsonObject token = tokens.get(t).getAsJsonObject();
            if (mystery(token) && id != null && id.equals(Subscribers.text(token, "claimId"))) {
                check(token);
                token.addProperty("mystery", false);
                token.addProperty("acquireDate", Subscribers.format(new Date()));
                return new Tso.Reply();
            }
            for (JsonElement element : Subscribers.array(token, "gifts")) {
                JsonObject gift = element.getAsJsonObject();
                if (!mystery(token) && id != null && id.equals(Subscribers.text(gift, "purchaseId"))) {
                    check(token);
                    tokens.remove(t);
                    return redeemed(subscriber, token, gift, call.get("CONTESTID"));
                }
            }
        }
        throw new Tso.Failure(400, "TOKERR01", "There is no token with the gift " + id);
    }

    private Tso.Reply redeemed(JsonObject subscriber, JsonObject token, JsonObject gift, String contestId) {
        String giftName = Subscribers.text(gift, "giftName");
        JsonObject done = token.deepCopy();
        done.remove("gifts");
        done.addProperty("status", "REDEEMED");
        done.addProperty("redeemDate", Subscribers.format(new Date()));
        done.addProperty("redeemGift", giftName);
        JsonObject appInfo = new JsonObject();
        appInfo.addProperty("type", Subscribers.text(gift, "type"));
        if (contestId != null) {
            appInfo.addProperty("contestId", contestId);
        }
        Tso.Reply reply = new Tso.Reply();
        String upper = giftName == null ? "" : giftName.toUpperCase();
        JsonObject coupon = upper.contains("BOX") || upper.contains("FOOD") ? box.handOut(subscriber) : null;
        if (coupon != null) {
            appInfo.addProperty("boxCoupon", Subscribers.text(coupon, "code"));
            appInfo.addProperty("boxCouponExpDate", Subscribers.text(coupon, "expiresAt"));
            appInfo.addProperty("isRedeemed", "false");
            reply.attribute("boxCoupon", Subscribers.text(coupon, "code")).attribute("boxCouponExpDate", Subscribers.text(coupon, "expiresAt"))
                    .attribute("boxCouponActivationDate", Subscribers.text(coupon, "createdAt"));
        }
        if (gift.has("bundle")) {
            JsonObject bundle = gift.getAsJsonObject("bundle").deepCopy();
            long days = bundle.has("days") ? bundle.remove("days").getAsLong() : 7;
            bundle.addProperty("EXPIRATION", Subscribers.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days))));
            Subscribers.array(subscriber, "bundles").add(bundle);
        }
        done.add("appInfo", appInfo);
        Subscribers.array(subscriber, "tokenHistory").add(done);
        return reply;
    }

    /** The tokens redeemed, newest last, each with what its gift gave. */
    private Tso.Reply history(Tso.Call call) throws Tso.Failure {
        Tso.Sublist root = new Tso.Sublist("tokenHistory");
        for (JsonElement element : Subscribers.array(state.session(call), "tokenHistory")) {
            JsonObject token = element.getAsJsonObject();
            Tso.Sublist entry = new Tso.Sublist("token");
            for (String field : new String[]{"expDate", "origin", "status", "name", "category", "acquireDate", "redeemDate", "redeemGift"}) {
                entry.attribute(field, field.endsWith("Date") ? Profile.appTime(Subscribers.text(token, field)) : Subscribers.text(token, field));
            }
            Tso.Sublist appInfo = new Tso.Sublist("appInfo");
            token.getAsJsonObject("appInfo").entrySet().forEach(e -> appInfo.attribute(e.getKey(), e.getValue().getAsString()));
            root.child(entry.child(appInfo));
        }
        return new Tso.Reply().list(root);
    }

    private static void check(JsonObject token) throws Tso.Failure {
        if (!live(token)) {
            throw new Tso.Failure(400, "TOKERR02", "The token has expired");
        }
    }

    private static boolean live(JsonObject token) {
        String expiry = Subscribers.text(token, "expDate");
        return expiry == null || expiry.compareTo(Subscribers.format(new Date())) > 0;
    }

    private static boolean mystery(JsonObject token) {
        return token.has("mystery") && token.get("mystery").getAsBoolean();
    }
}
