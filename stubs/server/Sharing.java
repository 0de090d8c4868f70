package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): what a subscriber shares with
 * other numbers, kept in the subscriber's record. The recipients of the subscriber's benefit
 * ("msp": up to three numbers of the network, and the submissions that named a number which cannot
 * be one, three of which block further ones: MSPERR01); the friends brought to the network
 * ("bringAFriend": a number from the contacts that the app's picker offers, those on the network,
 * invited once, each invitation open for 30 days: BAFERR01 the caller's own number, BAFERR02 invited
 * already); and the transfer of a data
 * bundle between two numbers, one of them the caller's (the giver's first live data bundle moves to
 * the receiver: SSHERR01 to SSHERR03).
 */
final class Sharing {

    static final int MAX_RECIPIENTS = 3;
    static final int MAX_FAILED = 3;
    static final int INVITATION_DAYS = 30;

    private final Subscribers state;

    Sharing(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("MSPVALIDATE", this::recipients);
        server.on("MSPSUBMIT", this::submitRecipients);
        server.on("BRINGAFRIENDPROV", this::invite);
        server.on("BRINGAFRIENDSTATUS", this::invited);
        server.on("SUPERSHAREBUNDLETRANSFER", this::transfer);
    }

    /** The recipients left to add and the failed submissions (in that order), and the recipients. */
    private Tso.Reply recipients(Tso.Call call) throws Tso.Failure {
        return recipients(msp(state.session(call)), null);
    }

    private Tso.Reply recipients(JsonObject msp, Tso.Sublist notEligible) {
        JsonArray recipients = Subscribers.array(msp, "recipients");
        Tso.Sublist existing = new Tso.Sublist("EXISTINGRECIPIENTS");
        for (int i = 0; i < recipients.size(); i++) {
            existing.attribute("RECIPIENT" + (i + 1), recipients.get(i).getAsString());
        }
        Tso.Reply reply = new Tso.Reply().attribute("REMAININGRECIPIENTS", MAX_RECIPIENTS - recipients.size())
                .attribute("FAILEDATTEMPTS", msp.has("failedAttempts") ? msp.get("failedAttempts").getAsInt() : 0).list(existing);
        return notEligible == null ? reply : reply.list(notEligible);
    }

    /** Adds the numbers sent that can be recipients; the others come back as NOTELIGIBLE and count as a failed submission. */
    private Tso.Reply submitRecipients(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject msp = msp(subscriber);
        int failed = msp.has("failedAttempts") ? msp.get("failedAttempts").getAsInt() : 0;
        if (failed >= MAX_FAILED) {
            throw new Tso.Failure(400, "MSPERR01", "Too many submissions with numbers that cannot be recipients");
        }
        JsonArray recipients = Subscribers.array(msp, "recipients");
        Tso.Sublist notEligible = new Tso.Sublist("NOTELIGIBLE");
        for (Map.Entry<String, String> number : call.lists.getOrDefault("RECIPIENTS", Map.of()).entrySet()) {
            JsonObject recipient = state.byNumber(number.getValue());
            JsonPrimitive msisdn = recipient == null ? null : new JsonPrimitive(Subscribers.text(recipient, "msisdn"));
            if (recipient == null || recipient == subscriber || recipients.contains(msisdn) || recipients.size() >= MAX_RECIPIENTS) {
                notEligible.attribute(number.getKey(), number.getValue());
            } else {
                recipients.add(msisdn);
            }
        }
        if (!notEligible.attributes.isEmpty()) {
            msp.addProperty("failedAttempts", failed + 1);
        }
        return recipients(msp, notEligible.attributes.isEmpty() ? null : notEligible);
    }

    /**
     * Invites a friend's number, other than the caller's; the friend is kept and answered in the form
     * the app sent (the app finds its contact by that exact number).
     */
    private Tso.Reply invite(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String sent = call.get("OPTION") == null ? "" : call.get("OPTION");
        String number = national(sent);
        if (number.equals(Subscribers.text(subscriber, "msisdn"))) {
            throw new Tso.Failure(400, "BAFERR01", "The friend's number is the caller's own");
        }
        for (JsonElement friend : Subscribers.array(subscriber, "bringAFriend")) {
            if (number.equals(national(Subscribers.text(friend.getAsJsonObject(), "msisdn")))) {
                throw new Tso.Failure(400, "BAFERR02", "The friend has been invited already");
            }
        }
        JsonObject friend = new JsonObject();
        friend.addProperty("msisdn", sent);
        friend.addProperty("invited", Subscribers.format(new Date()));
        Subscribers.array(subscriber, "bringAFriend").add(friend);
        return new Tso.Reply();
    }

    /** A number's ten national digits, without the country code 30 or any sign or space. */
    private static String national(String number) {
        String digits = number.replaceAll("\\D", "");
        return digits.length() > 10 && digits.startsWith("30") ? digits.substring(digits.length() - 10) : digits;
    }

    /**
     * The friends invited: each number, whether its invitation is still open, and the days it has left;
     * no list when there are none (the app's reader takes a list without entries for one).
     */
    private Tso.Reply invited(Tso.Call call) throws Tso.Failure {
        Tso.Sublist details = new Tso.Sublist("BRINGAFRIENDDETAILS");
        int i = 0;
        for (JsonElement element : Subscribers.array(state.session(call), "bringAFriend")) {
            JsonObject friend = element.getAsJsonObject();
            Date invited = Subscribers.parse(Subscribers.text(friend, "invited"));
            long left = INVITATION_DAYS - TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - (invited == null ? 0 : invited.getTime()));
            details.child(new Tso.Sublist("FRIEND" + ++i).attribute("MSISDN", Subscribers.text(friend, "msisdn"))
                    .attribute("FLAG", left > 0 ? "PENDING" : "EXPIRED").attribute("DAYS", Math.max(0, left)));
        }
        return details.children.isEmpty() ? new Tso.Reply() : new Tso.Reply().list(details);
    }

    /** Moves the giver's first live data bundle (MSISDN1) to the receiver (MSISDN2). */
    private Tso.Reply transfer(Tso.Call call) throws Tso.Failure {
        JsonObject caller = state.session(call);
        JsonObject giver = state.byNumber(call.get("MSISDN1"));
        JsonObject receiver = state.byNumber(call.get("MSISDN2"));
        if (giver == null || receiver == null || giver == receiver) {
            throw new Tso.Failure(400, "SSHERR01", "Both numbers must be different subscribers of the network");
        }
        if (caller != giver && caller != receiver) {
            throw new Tso.Failure(400, "SSHERR02", "One of the numbers must be the caller's");
        }
        JsonArray bundles = Subscribers.array(giver, "bundles");
        for (int i = 0; i < bundles.size(); i++) {
            JsonObject bundle = bundles.get(i).getAsJsonObject();
            Date expiration = Subscribers.parse(Subscribers.text(bundle, "EXPIRATION"));
            if ("internet".equals(Subscribers.text(bundle, "TYPE")) && (expiration == null || expiration.after(new Date()))) {
                bundles.remove(i);
                Subscribers.array(receiver, "bundles").add(bundle);
                return new Tso.Reply();
            }
        }
        throw new Tso.Failure(400, "SSHERR03", "The giver has no data bundle to transfer");
    }

    private static JsonObject msp(JsonObject subscriber) {
        if (!subscriber.has("msp")) {
            subscriber.add("msp", new JsonObject());
        }
        return subscriber.getAsJsonObject("msp");
    }
}
