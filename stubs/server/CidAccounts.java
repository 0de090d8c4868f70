package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the Dorvovik ID accounts that the
 * shared module's CID screens use, chosen by the request's ACTION. An account is registered through a
 * login with the "registration" context (its user name is the number or email address it recovers with)
 * and logged in with its password; a login's tokens get tickets; a forgotten password is recovered by a
 * four-digit code sent by SMS to the account's number, which gives a recovery token to set a new password.
 * Refusals are CIDERR01 (account exists), CIDERR02 (wrong name or password), CIDERR03 (no such account),
 * CIDERR04 (wrong code), CIDERR05 (no valid login or recovery token). Everything lives in memory.
 */
final class CidAccounts {

    private final Subscribers state;
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, String> nonces = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> confirmed = new HashMap<>();
    /** Tokens of confirmed numbers whose holder may take the number from its account to a new one. */
    private final Set<String> movable = new HashSet<>();
    private final Map<String, String> recoveryTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    CidAccounts(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("CID_LOGIN", this::login);
        server.on("CID_TICKET", this::ticket);
        server.on("CID_CHECKUNIQUE", this::checkUnique);
        server.on("CID_REGISTRATIONS", this::registrations);
        server.on("CID_RECOVERY", this::recovery);
        server.on("CID_OTP_RECOVERY", this::otpRecovery);
        server.on("CID_REGISTRATIONSBYID", this::newPassword);
    }

    private Tso.Reply login(Tso.Call call) throws Tso.Failure {
        String username = key(call.get("telekomLoginUsername"));
        String password = password(call.get("telekomLoginPassword"));
        JsonObject account = accounts.get(username);
        if ("registration".equals(call.get("context"))) {
            String token = String.valueOf(call.get("X-Correlation-Token"));
            if (account != null && !(movable.remove(token) && username.equals(key(confirmed.get(token))))) {
                throw new Tso.Failure(400, "CIDERR01", "There is already an account " + username);
            }
            account = new JsonObject();
            account.addProperty("guid", UUID.randomUUID().toString());
            account.addProperty("username", username);
            account.addProperty("password", password);
            account.addProperty("firstname", call.get("registration.firstname"));
            account.addProperty("lastname", call.get("registration.lastname"));
            accounts.put(username, account);
        } else if (account == null || !Subscribers.text(account, "password").equals(password)) {
            throw new Tso.Failure(400, "CIDERR02", "The user name or password is wrong");
        }
        String accessToken = token();
        accessTokens.put(accessToken, Subscribers.text(account, "guid"));
        return new Tso.Reply().attribute("sub", Subscribers.text(account, "guid")).attribute("accessToken", accessToken)
                .attribute("idToken", token()).attribute("WUTOKEN", token()).attribute("refreshToken", token())
                .attribute("accessExpiresIn", 3600).attribute("refreshExpiresIn", 86400);
    }

    /** A password as typed, which the app sends encrypted with the server's key; one that the key does not open is refused. */
    private static String password(String encrypted) throws Tso.Failure {
        String password = StandInServer.password(encrypted);
        if (password == null) {
            throw new Tso.Failure(400, "CIDERR02", "The password is not encrypted with the server's key");
        }
        return password;
    }

    private Tso.Reply ticket(Tso.Call call) throws Tso.Failure {
        String guid = accessTokens.get(call.get("cid_token"));
        if (guid == null || !guid.equals(call.get("guid"))) {
            throw new Tso.Failure(400, "CIDERR05", "The login token is not valid");
        }
        JsonObject body = new JsonObject();
        body.addProperty("tokenType", call.get("channel"));
        body.addProperty("expires", 3600);
        body.addProperty("ticket", token());
        body.addProperty("responseCode", 0);
        body.addProperty("responseMessage", "OK");
        return new Tso.Reply().attribute("JSONRESPONSE", body.toString());
    }

    /**
     * A number is confirmed first: without a code one is sent to it by SMS under a new correlation token; with
     * the code sent under the call's token the answer says whether the number has an account, under a token that
     * stands for the confirmed number, so a later check with that token needs no code. The confirmed holder of a
     * number that has an account may take it to a new one (isHijackingAllowed); a check that carries that finds
     * the number free, and the registration under the token it answers replaces the account.
     */
    private Tso.Reply checkUnique(Tso.Call call) throws Tso.Failure {
        String msisdn = call.get("msisdn") == null ? "" : call.get("msisdn").replaceAll("\\D", "");
        String correlationToken = String.valueOf(call.get("X-Correlation-Token"));
        boolean confirmedBefore = msisdn.equals(confirmed.get(correlationToken));
        if (call.get("otp") == null && !confirmedBefore) {
            String sentToken = token();
            String code = String.format(Locale.ENGLISH, "%04d", random.nextInt(10_000));
            codes.put(sentToken, msisdn + ":" + code);
            state.sms.send(msisdn, "Your Dorvovik ID code is " + code);
            return new Tso.Reply().attribute("X-Correlation-Token", sentToken).attribute("nextStep", "SMS_SENT");
        }
        if (!confirmedBefore && !(msisdn + ":" + call.get("otp")).equals(codes.get(correlationToken))) {
            throw new Tso.Failure(400, "CIDERR04", "The code is not the one sent");
        }
        codes.remove(correlationToken);
        String confirmedToken = token();
        confirmed.put(confirmedToken, msisdn);
        JsonObject account = accounts.get(key(msisdn));
        boolean unique = account == null || confirmedBefore && "true".equals(call.get("isHijackingAllowed"));
        if (unique && account != null) {
            movable.add(confirmedToken);
        }
        Tso.Reply reply = new Tso.Reply().attribute("isUnique", unique).attribute("X-Correlation-Token", confirmedToken)
                .attribute("SDP-Correlation-Token", token()).attribute("nextStep", unique ? "registration" : "login")
                .attribute("isHijackingAllowed", account != null);
        if (account != null) {
            reply.list(new Tso.Sublist("profiles").child(new Tso.Sublist("profile")
                    .attribute("id", Subscribers.text(account, "guid")).attribute("username", Subscribers.text(account, "username"))));
        }
        return reply;
    }

    private Tso.Reply registrations(Tso.Call call) throws Tso.Failure {
        String username = key(call.get("email") != null ? call.get("email") : call.get("msisdn"));
        JsonObject account = account(username);
        String type = username.contains("@") ? "email" : "msisdn";
        return new Tso.Reply().attribute("id", Subscribers.text(account, "guid")).attribute("SDP-Correlation-Token", token())
                .list(new Tso.Sublist("recoveryData").child(new Tso.Sublist("recoveryData")
                        .attribute("type", type).attribute("value", username).attribute("encryptedValue", username)));
    }

    /** A code by SMS to the account's number; an email address gets its link by mail, which is not sent here. */
    private Tso.Reply recovery(Tso.Call call) throws Tso.Failure {
        String contact = key(call.get("msisdn") != null ? call.get("msisdn") : call.get("email"));
        account(contact);
        String nonce = token();
        nonces.put(nonce, contact);
        if (call.get("msisdn") != null) {
            String code = String.format(Locale.ENGLISH, "%04d", random.nextInt(10_000));
            codes.put(nonce, code);
            state.sms.send(contact.replaceAll("\\D", ""), "Your Dorvovik ID recovery code is " + code);
        }
        return new Tso.Reply().attribute("nonce", nonce);
    }

    private Tso.Reply otpRecovery(Tso.Call call) throws Tso.Failure {
        String nonce = call.get("nonce");
        String code = codes.get(nonce);
        if (code == null || !code.equals(call.get("otp")) || !key(call.get("serviceId")).equals(nonces.get(nonce))) {
            throw new Tso.Failure(400, "CIDERR04", "The code is not the one sent");
        }
        codes.remove(nonce);
        String recoveryToken = token();
        recoveryTokens.put(recoveryToken, nonces.remove(nonce));
        return new Tso.Reply().attribute("recoveryToken", recoveryToken)
                .attribute("registration.id", Subscribers.text(account(recoveryTokens.get(recoveryToken)), "guid"));
    }

    private Tso.Reply newPassword(Tso.Call call) throws Tso.Failure {
        String contact = recoveryTokens.get(call.get("recoveryToken"));
        JsonObject account = contact == null ? null : accounts.get(contact);
        if (account == null || !Subscribers.text(account, "guid").equals(call.get("id"))) {
            throw new Tso.Failure(400, "CIDERR05", "The recovery token is not valid");
        }
        String password = password(call.get("password"));
        recoveryTokens.remove(call.get("recoveryToken"));
        account.addProperty("password", password);
        return new Tso.Reply();
    }

    private JsonObject account(String username) throws Tso.Failure {
        JsonObject account = accounts.get(username);
        if (account == null) {
            throw new Tso.Failure(400, "CIDERR03", "There is no account " + username);
        }
        return account;
    }

    private String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String key(String username) {
        return username == null ? "" : username.trim().toLowerCase(Locale.ROOT);
    }
}
