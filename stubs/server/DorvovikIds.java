package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): Dorvovik ID, the account that
 * digital onboarding creates. A name is checked for availability, a phone number gets a four-digit
 * PIN by SMS, the PIN is exchanged for a registration token, the account is registered with its
 * password and names, and logged in with them (a login gives a token, a yolo token and the
 * installation id, which the order web view hands on in its ACCOUNTYOLO cookie). The replies carry
 * the ID service's own JSON in the JSONRESPONSE attribute, {"responseCode": 0, "responseMessage": "OK", ...}; a refusal is a reply
 * with the service's code (10 name taken, 100 no SMS, 600 wrong PIN or token, 910 wrong
 * credentials). Accounts, PINs and tokens live in memory.
 */
final class DorvovikIds {

    private final Subscribers state;
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    DorvovikIds(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("CID_CREDENTIALSAVAILABILITY", this::availability);
        server.on("CID_MESSAGEVALIDATION", this::sendPin);
        server.on("CID_VALIDATEPIN", this::validatePin);
        server.on("CID_REGISTER", this::registerAccount);
        server.on("CID_CREDENTIALS_REQUEST", this::login);
    }

    private Tso.Reply availability(Tso.Call call) {
        return accounts.containsKey(key(call.get("username"))) ? status(10, "The username is taken") : status(0, "OK");
    }

    private Tso.Reply sendPin(Tso.Call call) {
        String contact = call.get("contact");
        String number = contact == null ? "" : contact.replaceAll("\\D", "");
        if (number.length() < 10) {
            return status(100, "No SMS can be sent to " + contact);
        }
        String pin = String.format(Locale.ENGLISH, "%04d", random.nextInt(10_000));
        pins.put(key(contact), pin);
        state.sms.send(number.substring(number.length() - 10), "Your Dorvovik ID code is " + pin);
        return status(0, "OK");
    }

    private Tso.Reply validatePin(Tso.Call call) {
        String contact = key(call.get("contact"));
        String pin = pins.get(contact);
        if (pin == null || !pin.equals(call.get("CID_PIN"))) {
            return status(600, "The code is not the one sent");
        }
        pins.remove(contact);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, contact);
        JsonObject body = body(0, "OK");
        body.addProperty("token", token);
        body.addProperty("tokenType", "Bearer");
        return reply(body);
    }

    private Tso.Reply registerAccount(Tso.Call call) {
        String username = key(call.get("username"));
        String token = call.get("xAuthToken");
        if (username.isEmpty() || accounts.containsKey(username)) {
            return status(10, "The username is taken");
        }
        if (token != null && !username.equals(tokens.get(token))) {
            return status(600, "The registration token is not valid");
        }
        if (call.get("password") == null || call.get("password").isEmpty()) {
            return status(15, "A password is needed");
        }
        tokens.remove(token);
        JsonObject account = new JsonObject();
        account.addProperty("password", call.get("password"));
        account.addProperty("firstname", call.get("firstname"));
        account.addProperty("lastname", call.get("lastname"));
        accounts.put(username, account);
        return status(0, "OK");
    }

    private Tso.Reply login(Tso.Call call) {
        JsonObject account = accounts.get(key(call.get("username")));
        if (account == null || !Subscribers.text(account, "password").equals(call.get("password"))) {
            return status(910, "The username or password is wrong");
        }
        JsonObject body = body(0, "OK");
        body.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        body.addProperty("tokenType", "Bearer");
        body.addProperty("expires", 3600);
        body.addProperty("newbie", false);
        body.addProperty("yolo", UUID.randomUUID().toString().replace("-", ""));
        String installation = call.get("installationId");
        body.addProperty("installationId", installation == null || installation.isEmpty() ? UUID.randomUUID().toString() : installation);
        return reply(body);
    }

    private static String key(String username) {
        return username == null ? "" : username.trim().toLowerCase(Locale.ROOT);
    }

    private static JsonObject body(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("responseCode", code);
        body.addProperty("responseMessage", message);
        return body;
    }

    private static Tso.Reply status(int code, String message) {
        return reply(body(code, message));
    }

    private static Tso.Reply reply(JsonObject body) {
        return new Tso.Reply().attribute("JSONRESPONSE", body.toString());
    }
}
