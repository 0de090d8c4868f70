package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Date;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): top-up payments. The bank's
 * card gateway, PayPal and Payzy are billing services that are not rebuilt: a payment session is
 * opened (merchant reference and the saved cards, a Payzy transaction), but every card or PayPal
 * payment and its result answers unpaid ("NOK", Payzy's status UNPAID, no payment page), so nothing
 * is charged and no balance changes. What the subscriber's record keeps is served for
 * real: the saved cards ("cards", each with its "recurring" top-ups) and PayPal vaults
 * ("paypalVaults"), the recurring top-ups' eligibility, validation, update and deletion, the
 * deletion of a saved card or vault, and the receipts mailed (kept under "receiptsMailed").
 */
final class Payments {

    private final Subscribers state;
    private final java.util.Map<String, String> payzy = new java.util.HashMap<>();

    Payments(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("PAYMENTS/GETMERCHANTREF", this::merchantRef);
        server.on("RECURRINGGETMERCHANTREF", this::merchantRef);
        server.on("PAYMENTS/INITIATEPAYMENTNATIVE", this::unpaid);
        server.on("PAYMENTS/GENERATEPAYPALCLIENTTOKEN", this::paypalUnpaid);
        server.on("PAYMENTS/INITIATEPAYPAL", this::unpaid);
        server.on("PAYMENTS/INITIATEPAYPALLOGIN", this::unpaid);
        server.on("PAYMENTS/COMPLETEPAYPALLOGIN", this::unpaid);
        server.on("PAYMENTS/PROCESSPAYPALPAYMENT", this::unpaid);
        server.on("PAYMENTS/GETPAYMENTINFOSECURE", this::unpaid);
        server.on("RECURRINGINITIATEPAYMENTNATIVE", this::unpaid);
        // The recurring form of a card payment names itself in its PROCESS attribute, under the PROCESS header PAYMENTS.
        server.on("PAYMENTS", call -> {
            if (!"RECURRINGINITIATEPAYMENTNATIVE".equals(call.get("PROCESS"))) {
                throw new Tso.Failure(501, "TSOERR501", "The stand-in server does not serve " + call.operation() + " yet");
            }
            return unpaid(call);
        });
        server.on("RECURRINGGETPAYMENTINFOSECURE", this::unpaid);
        server.on("PAYZYCREATE", this::payzyCreate);
        server.on("PAYZYINITIATE", this::payzyInitiate);
        server.on("PAYZYRETRIEVE", this::payzyRetrieve);
        server.on("PAYMENTS/DELETEUSERVAULT", this::deleteVault);
        server.on("PAYMENTS/SENDEMAIL", this::mailReceipt);
        server.on("SENDPAYZYEMAIL", this::mailReceipt);
        server.on("RECURRINGPAYMENTINFO", this::paymentInfo);
        server.on("SAVECARD", call -> new Tso.Reply().attribute("SAVECARD", !Subscribers.array(state.session(call), "cards").isEmpty()));
        server.on("RECURRINGELIGIBILITYCHECK", this::eligibility);
        server.on("RECURRINGVALIDATERECURRING", this::validateRecurring);
        server.on("RECURRINGUPDATERECURRING", this::updateRecurring);
        server.on("RECURRINGDELETERECURRING", this::deleteRecurring);
        server.on("RECURRINGDELETEPAYMENTINFO", this::deletePaymentInfo);
    }

    /** Opens a payment session: a new merchant reference and, for a logged-in caller, the saved cards. */
    private Tso.Reply merchantRef(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.sessions.containsKey(call.get("TOKEN")) ? state.session(call) : new JsonObject();
        String reference = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        Tso.Reply reply = new Tso.Reply().attribute("result", "OK").attribute("isSuccess", "true")
                .attribute("merchantRef", reference).attribute("secToken", UUID.randomUUID().toString())
                .attribute("isTokenizationElligible", "true").attribute("isOneClickElligible", "true");
        for (JsonElement card : Subscribers.array(subscriber, "cards")) {
            JsonObject c = card.getAsJsonObject();
            reply.list(new Tso.Sublist("card").attribute("brand", Subscribers.text(c, "brand")).attribute("pan", Subscribers.text(c, "pan"))
                    .attribute("token", Subscribers.text(c, "token")).attribute("datacacheReference", Subscribers.text(c, "datacashReference")));
        }
        return reply;
    }

    /** A card or PayPal payment, or its result: the stand-in charges nothing, so it answers unpaid. */
    private Tso.Reply unpaid(Tso.Call call) {
        return new Tso.Reply().attribute("result", "NOK").attribute("merchantRef", call.get("merchantRef"))
                .attribute("reasonCode", "UNPAID").attribute("reasonDesc", "The stand-in server takes no payments");
    }

    /** PayPal's client token, refused as unpaid: PayPal's answer is read from the "result" list. */
    private Tso.Reply paypalUnpaid(Tso.Call call) {
        return unpaid(call).list(new Tso.Sublist("result").attribute("reasonCode", "UNPAID")
                .attribute("reasonDesc", "The stand-in server takes no payments"));
    }

    /** A Payzy transaction: its id, kept in memory with the amount that initiating it names. */
    private Tso.Reply payzyCreate(Tso.Call call) {
        String id = UUID.randomUUID().toString();
        payzy.put(id, null);
        return new Tso.Reply().attribute("transactionId", id);
    }

    /** Payzy's payment page is billing and cannot be had: no href, so the app's pay button does nothing. */
    private Tso.Reply payzyInitiate(Tso.Call call) throws Tso.Failure {
        payzy.put(transaction(call), call.get("totalAmount"));
        return new Tso.Reply();
    }

    private Tso.Reply payzyRetrieve(Tso.Call call) throws Tso.Failure {
        return new Tso.Reply().attribute("status", "UNPAID").attribute("totalAmount", payzy.get(transaction(call)))
                .attribute("statusDate", Subscribers.format(new Date()));
    }

    private String transaction(Tso.Call call) throws Tso.Failure {
        if (!payzy.containsKey(call.get("transactionId"))) {
            throw new Tso.Failure(400, "PAYERR01", "There is no Payzy transaction " + call.get("transactionId"));
        }
        return call.get("transactionId");
    }

    /** Forgets the PayPal vault of that email address, with its recurring top-ups. */
    private Tso.Reply deleteVault(Tso.Call call) throws Tso.Failure {
        if (!remove(Subscribers.array(state.session(call), "paypalVaults"), "email", call.get("paypalEmail"))) {
            throw new Tso.Failure(400, "RECERR02", "There is no PayPal vault of " + call.get("paypalEmail"));
        }
        return new Tso.Reply().attribute("result", "OK");
    }

    /** Notes the receipt mailed to the address given (a logged-out top-up's is not kept). */
    private Tso.Reply mailReceipt(Tso.Call call) throws Tso.Failure {
        JsonObject receipt = new JsonObject();
        call.attributes.forEach((name, value) -> {
            if (!"TOKEN".equals(name) && !"PROCESS".equals(name) && !"ACTION".equals(name)) {
                receipt.addProperty(name, value);
            }
        });
        receipt.addProperty("sent", Subscribers.format(new Date()));
        if (state.sessions.containsKey(call.get("TOKEN"))) {
            Subscribers.array(state.session(call), "receiptsMailed").add(receipt);
        }
        return new Tso.Reply();
    }

    /** The saved cards and PayPal vaults, each with its recurring top-ups. */
    private Tso.Reply paymentInfo(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Tso.Reply reply = new Tso.Reply();
        for (JsonElement card : Subscribers.array(subscriber, "cards")) {
            JsonObject c = card.getAsJsonObject();
            reply.list(recurring(new Tso.Sublist("card").attribute("brand", Subscribers.text(c, "brand"))
                    .attribute("datacashReference", Subscribers.text(c, "datacashReference")).attribute("pan", Subscribers.text(c, "pan")), c));
        }
        for (JsonElement vault : Subscribers.array(subscriber, "paypalVaults")) {
            JsonObject v = vault.getAsJsonObject();
            reply.list(recurring(new Tso.Sublist("vault").attribute("groupName", Subscribers.text(v, "groupName"))
                    .attribute("email", Subscribers.text(v, "email")).attribute("id", Subscribers.text(v, "id")), v));
        }
        return reply;
    }

    private static Tso.Sublist recurring(Tso.Sublist entry, JsonObject payment) {
        for (JsonElement element : Subscribers.array(payment, "recurring")) {
            Tso.Sublist info = new Tso.Sublist("recurringInfo");
            element.getAsJsonObject().entrySet().forEach(e -> info.attribute(e.getKey(), e.getValue().getAsString()));
            entry.child(info);
        }
        return entry;
    }

    /** "0" when the number topped up is on the network, "-3" when it is not. */
    private Tso.Reply eligibility(Tso.Call call) throws Tso.Failure {
        state.session(call);
        String code = state.byNumber(call.get("asset")) != null ? "0" : "-3";
        return new Tso.Reply().attribute("code", code).attribute("reason", "0".equals(code) ? "ELIGIBLE" : "NOT_A_SUBSCRIBER");
    }

    /** A number may have one recurring top-up: faultCode "1" when it has one already. */
    private Tso.Reply validateRecurring(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (state.byNumber(call.get("asset")) == null) {
            return new Tso.Reply().attribute("result", "NOK").attribute("faultCode", "2").attribute("falutDescription", "The number is not on the network");
        }
        if (find(subscriber, "asset", Subscribers.text(state.byNumber(call.get("asset")), "msisdn")) != null) {
            return new Tso.Reply().attribute("result", "NOK").attribute("faultCode", "1").attribute("falutDescription", "The number already has a recurring top-up");
        }
        return new Tso.Reply().attribute("result", "OK");
    }

    /** Changes the amount, day and kind of a recurring top-up of a saved card or vault. */
    private Tso.Reply updateRecurring(Tso.Call call) throws Tso.Failure {
        JsonObject recurring = find(state.session(call), "recurringToken", call.get("recurringToken"));
        if (recurring == null) {
            throw new Tso.Failure(400, "RECERR01", "There is no recurring top-up " + call.get("recurringToken"));
        }
        for (String name : new String[]{"amount", "recurringDate", "recurringType", "service"}) {
            if (call.get(name) != null) {
                recurring.addProperty(name, call.get(name));
            }
        }
        return new Tso.Reply();
    }

    private Tso.Reply deleteRecurring(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        for (JsonObject payment : payments(subscriber)) {
            JsonArray recurring = Subscribers.array(payment, "recurring");
            for (int i = 0; i < recurring.size(); i++) {
                if (call.get("recurringToken") != null && call.get("recurringToken").equals(Subscribers.text(recurring.get(i).getAsJsonObject(), "recurringToken"))) {
                    recurring.remove(i);
                    return new Tso.Reply();
                }
            }
        }
        throw new Tso.Failure(400, "RECERR01", "There is no recurring top-up " + call.get("recurringToken"));
    }

    /** Forgets a saved card (by its datacash reference) or PayPal vault (by its id), with its recurring top-ups. */
    private Tso.Reply deletePaymentInfo(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (!remove(Subscribers.array(subscriber, "cards"), "datacashReference", call.get("asset"))
                && !remove(Subscribers.array(subscriber, "paypalVaults"), "id", call.get("asset"))) {
            throw new Tso.Failure(400, "RECERR02", "There is no saved card or vault " + call.get("asset"));
        }
        return new Tso.Reply();
    }

    private static java.util.List<JsonObject> payments(JsonObject subscriber) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        Subscribers.array(subscriber, "cards").forEach(c -> out.add(c.getAsJsonObject()));
        Subscribers.array(subscriber, "paypalVaults").forEach(v -> out.add(v.getAsJsonObject()));
        return out;
    }

    private static JsonObject find(JsonObject subscriber, String field, String value) {
        for (JsonObject payment : payments(subscriber)) {
            for (JsonElement recurring : Subscribers.array(payment, "recurring")) {
                if (value != null && value.equals(Subscribers.text(recurring.getAsJsonObject(), field))) {
                    return recurring.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static boolean remove(JsonArray array, String field, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (value != null && value.equals(Subscribers.text(array.get(i).getAsJsonObject(), field))) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }
}
