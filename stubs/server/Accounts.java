/*
 * Answers the login, account, store and recharge operations that register binds by name on the
 * server, and each handler reads and changes the caller's JSON record from Subscribers in place. A
 * login code is kept per number and is removed once checkKey accepts it, while
 * authenticateByNetwork opens a session only for a client id found in the devices map. A product
 * key made of '-' and a name marks that name's deactivation entry, so a call under such a name
 * removes the package and its bundles instead of buying it. Activation refuses a package that is
 * already active or costs more than the balance, then deducts the price rounded to cents and
 * records the package. It also adds the package's bundles, with internet converted from MB to
 * bytes, each expiring after its duration or 30 days. Only bundles that have no expiry or have not
 * yet expired count in the account reply and the data-allowance check, and errors reach the server
 * as Tso.Failure with a status and an error code.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): logging in by SMS code,
 * the subscriber's account (balance, bundles, tariff), the store's packages (inquiry, activation,
 * deactivation), recharging by voucher, and the lists the app loads at start that the subscriber's
 * record keeps (DorvovikOne assets, Deals-for-you codes, pre-to-post coupons, Reload It codes).
 */
final class Accounts {

    private final Subscribers state;

    Accounts(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("GENERATEKEY", this::generateKey);
        server.on("CHECKKEY", this::checkKey);
        server.on("AUTHENTICATE", this::authenticateByNetwork);
        server.on("SUBSCRIBERACCOUNTINFO", this::tariff);
        server.on("GETSUBSCRIBERACCOUNTINFOINXML", this::account);
        server.on("CHECKDATAALLOWANCE", this::dataAllowance);
        server.on("ONLINEPRODUCTSERVICE", this::inquire);
        server.on("ONLINEPRODUCTSERVICE/PURCHASE", this::purchase);
        server.on("ONLINEPRODUCTSERVICE/ONLINEPRODUCTPURCHASEEXTRAFLEXY", this::purchase);
        server.on("SUBSCRIBEUSERTOPREPAIDSERVICE", this::subscribe);
        server.on("VOUCHERRECHARGE", this::voucherRecharge);
        server.on("C1RETRIEVEASSETS", call -> kept(call, "dorvovikOne"));
        server.on("RETRIEVECODEDETAILS", call -> kept(call, "dealsForYou"));
        server.on("P2PRETRIEVECOUPONS", call -> kept(call, "prePost"));
        server.on("GETRELOADITCODES", call -> kept(call, "reloadIt"));
    }

    /** Sends a login code by SMS to a subscriber's number. */
    private Tso.Reply generateKey(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.named(call);
        String code = state.newCode(subscriber);
        state.sms.send(Subscribers.text(subscriber, "msisdn"), "Your WhatsUp code is " + code);
        return new Tso.Reply();
    }

    /** Checks the code the subscriber received and opens a session. */
    private Tso.Reply checkKey(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.named(call);
        String expected = state.codes.get(Subscribers.text(subscriber, "msisdn"));
        if (expected == null || !expected.equals(call.get("KEY"))) {
            throw new Tso.Failure(400, "AUTERR03", "The code is not the one sent to this number");
        }
        state.codes.remove(Subscribers.text(subscriber, "msisdn"));
        return opened(subscriber, call.get("CLIENTID"));
    }

    /** The network knows the line of a device that has logged in before; others it cannot tell. */
    private Tso.Reply authenticateByNetwork(Tso.Call call) throws Tso.Failure {
        String msisdn = state.devices.get(call.get("CLIENTID"));
        if (msisdn == null) {
            throw new Tso.Failure(400, "AUTERR02", "The line could not be identified on the mobile network");
        }
        return opened(state.byMsisdn.get(msisdn), call.get("CLIENTID"));
    }

    private Tso.Reply opened(JsonObject subscriber, String device) {
        Tso.Reply reply = new Tso.Reply().attribute("TOKEN", state.newSession(subscriber, device));
        reply.phonePlan = Subscribers.text(subscriber, "phonePlan");
        return reply;
    }

    /** The tariff of a number (the caller's friend, for instance). */
    private Tso.Reply tariff(Tso.Call call) throws Tso.Failure {
        state.session(call);
        return new Tso.Reply().attribute("TARIFF", Subscribers.text(state.named(call), "phonePlan"));
    }

    /** The caller's account: balance, dates and one list entry per bundle. */
    private Tso.Reply account(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Tso.Reply reply = new Tso.Reply()
                .attribute("MSISDN", Subscribers.text(subscriber, "msisdn"))
                .attribute("IMSI", Subscribers.text(subscriber, "imsi"))
                .attribute("BALANCE", money(balance(subscriber)))
                .attribute("BALANCE_EXPIRATION", Subscribers.text(subscriber, "balanceExpiration"))
                .attribute("ACCOUNT_EXPIRATION", Subscribers.text(subscriber, "accountExpiration"))
                .attribute("LAST_RECHARGE_DATE", or(Subscribers.text(subscriber, "lastRechargeDate"), "undefined"))
                .attribute("RECHARGEONLY_DATE", or(Subscribers.text(subscriber, "rechargeOnlyDate"), "undefined"))
                .attribute("ZONE", Subscribers.text(subscriber, "zone"));
        if (subscriber.has("location")) {
            reply.attribute("LOCATION", Subscribers.text(subscriber, "location"));
        }
        for (JsonElement bundle : live(subscriber)) {
            Tso.Sublist entry = new Tso.Sublist("BUNDLE");
            bundle.getAsJsonObject().entrySet().forEach(e -> entry.attribute(e.getKey(), e.getValue().getAsString()));
            reply.list(entry);
        }
        if (subscriber.has("headers")) {
            subscriber.getAsJsonObject("headers").entrySet().forEach(e -> reply.headers.put(e.getKey(), e.getValue().getAsString()));
        }
        return reply;
    }

    private Tso.Reply dataAllowance(Tso.Call call) throws Tso.Failure {
        boolean data = false;
        for (JsonElement bundle : live(state.session(call))) {
            JsonObject b = bundle.getAsJsonObject();
            data |= "internet".equals(Subscribers.text(b, "TYPE"))
                    && ("TRUE".equalsIgnoreCase(Subscribers.text(b, "UNLIMITED")) || Long.parseLong(or(Subscribers.text(b, "VALUE"), "0")) > 0);
        }
        return new Tso.Reply().attribute("DATAALLOWANCE", data ? "TRUE" : "FALSE");
    }

    /** Whether the caller may buy each product asked for (or each product of the community asked for, or of the store). */
    private Tso.Reply inquire(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        List<String> names = new ArrayList<>();
        List<String> offers = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> list : call.lists.entrySet()) {
            if ("offerNames".equals(list.getKey())) {
                offers.addAll(list.getValue().values());
            } else if (!"FEATURES".equals(list.getKey()) && !"extraParams".equals(list.getKey())) {
                names.addAll(list.getValue().values());
            }
        }
        if (names.isEmpty() && offers.isEmpty() && call.get("COMMUNITY") != null) {
            state.communities.forEach((name, community) -> {
                if (community.equals(call.get("COMMUNITY"))) {
                    names.add(name);
                }
            });
        } else if (names.isEmpty() && offers.isEmpty()) {
            state.products.values().stream().distinct().filter(p -> p.id != null).forEach(p -> names.add(p.id));
        }
        Tso.Reply reply = new Tso.Reply().list(products("PRODUCTS", names, subscriber));
        if (!offers.isEmpty()) {
            reply.list(products("offers", offers, subscriber));
        }
        return reply;
    }

    private Tso.Sublist products(String listName, List<String> names, JsonObject subscriber) {
        Tso.Sublist list = new Tso.Sublist(listName);
        for (String name : names) {
            Subscribers.Product product = state.products.get(name);
            Tso.Sublist entry = new Tso.Sublist("PRODUCT").attribute("PUID", name).attribute("NAME", name);
            Subscribers.Product off = state.products.get("-" + name);
            if (product == null && off != null) {
                list.child(entry.attribute("ELIGIBLE", active(subscriber, off) ? "TRUE" : "FALSE"));
                continue;
            }
            if (product == null) {
                list.child(entry.attribute("ELIGIBLE", "FALSE").attribute("REASON", "UNKNOWN_PRODUCT"));
                continue;
            }
            String reason = active(subscriber, product) ? "ALREADY_ACTIVE" : balance(subscriber) < product.price ? "NOT_ENOUGH_BALANCE" : null;
            entry.attribute("PRICE", money(product.price)).attribute("ELIGIBLE", reason == null ? "TRUE" : "FALSE");
            list.child(reason == null ? entry : entry.attribute("REASON", reason));
        }
        return list;
    }

    private Tso.Reply purchase(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String name = call.get("PUID") != null ? call.get("PUID") : call.get("SERVICENAME");
        Subscribers.Product off = state.products.get("-" + name);
        if (off != null && state.products.get(name) == null) {
            return deactivate(subscriber, off);
        }
        return activate(subscriber, product(name, call.get("SERVICENAME")));
    }

    /** Activates (or, under a deactivation service name, deactivates) a store package, or switches the cloud security service (see Profile). */
    private Tso.Reply subscribe(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String name = call.get("SERVICENAME");
        if ("MOBILE_SECURITY_ACTIVATE".equals(name) || "MOBILE_SECURITY_DEACTIVATE".equals(name)) {
            subscriber.addProperty("cloudSecurity", name.endsWith("_ACTIVATE") ? "ACTIVE" : "INACTIVE");
            return new Tso.Reply().attribute("code", "0").attribute("reason", "SUCCESS");
        }
        Subscribers.Product off = state.products.get("-" + name);
        if (off != null && state.products.get(name) == null) {
            return deactivate(subscriber, off);
        }
        return activate(subscriber, product(name, null));
    }

    private Subscribers.Product product(String name, String other) throws Tso.Failure {
        Subscribers.Product product = state.products.get(name);
        if (product == null && other != null) {
            product = state.products.get(other);
        }
        if (product == null) {
            throw new Tso.Failure(400, "PRDERR01", "There is no product " + name);
        }
        return product;
    }

    Tso.Reply activate(JsonObject subscriber, Subscribers.Product product) throws Tso.Failure {
        if (active(subscriber, product)) {
            throw new Tso.Failure(400, "PRDERR02", "The package is already active");
        }
        double balance = balance(subscriber);
        if (balance < product.price) {
            throw new Tso.Failure(400, "PRDERR03", "The balance is not enough for this package");
        }
        subscriber.addProperty("balance", Math.round((balance - product.price) * 100) / 100.0);
        Date now = new Date();
        JsonObject record = new JsonObject();
        record.addProperty("packageId", product.id);
        record.addProperty("activated", Subscribers.format(now));
        Subscribers.array(subscriber, "activePackages").add(record);
        for (JsonElement granted : product.bundles) {
            JsonObject from = granted.getAsJsonObject();
            JsonObject bundle = new JsonObject();
            bundle.addProperty("TYPE", Subscribers.text(from, "type"));
            bundle.addProperty("CATEGORY", Subscribers.text(from, "category"));
            String value = or(Subscribers.text(from, "value"), "0");
            // The catalogue gives internet in MB; the account holds it in bytes.
            bundle.addProperty("VALUE", "internet".equals(Subscribers.text(from, "type")) ? String.valueOf(Long.parseLong(value) * 1024 * 1024) : value);
            bundle.addProperty("UNLIMITED", from.has("isUnlimited") && from.get("isUnlimited").getAsBoolean() ? "TRUE" : "FALSE");
            long days = from.has("duration") ? from.get("duration").getAsLong() : 30;
            bundle.addProperty("EXPIRATION", Subscribers.format(new Date(now.getTime() + TimeUnit.DAYS.toMillis(days))));
            bundle.addProperty("PACKAGE", product.id);
            Subscribers.array(subscriber, "bundles").add(bundle);
        }
        return new Tso.Reply().attribute("code", "0").attribute("reason", "SUCCESS");
    }

    private Tso.Reply deactivate(JsonObject subscriber, Subscribers.Product product) throws Tso.Failure {
        if (!active(subscriber, product)) {
            throw new Tso.Failure(400, "PRDERR04", "The package is not active");
        }
        remove(Subscribers.array(subscriber, "activePackages"), "packageId", product.id);
        remove(Subscribers.array(subscriber, "bundles"), "PACKAGE", product.id);
        return new Tso.Reply().attribute("code", "0").attribute("reason", "DEACTIVATED");
    }

    /** Adds a voucher's amount to the balance and moves the balance's expiry a month on. */
    private Tso.Reply voucherRecharge(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Double amount = state.vouchers.remove(call.get("RECHARGECODE"));
        if (amount == null) {
            throw new Tso.Failure(400, "VCHERR01", "The voucher code is not valid or has been used");
        }
        double old = balance(subscriber);
        double now = Math.round((old + amount) * 100) / 100.0;
        Date from = Subscribers.parse(Subscribers.text(subscriber, "balanceExpiration"));
        long base = Math.max(System.currentTimeMillis(), from == null ? 0 : from.getTime());
        String expiry = Subscribers.format(new Date(base + TimeUnit.DAYS.toMillis(30)));
        subscriber.addProperty("balance", now);
        subscriber.addProperty("balanceExpiration", expiry);
        subscriber.addProperty("lastRechargeDate", Subscribers.format(new Date()));
        return new Tso.Reply().attribute("OLDCREDIT", money(old)).attribute("RECHARGEAMOUNT", money(amount))
                .attribute("NEWCREDIT", money(now)).attribute("NEWEXPIRY", expiry).attribute("ACTUALAMOUNT", money(amount));
    }

    /**
     * What the caller's record keeps under a name: its plain values as attributes and each of its
     * arrays as list entries of the array's name, one per item, with the item's own arrays as lists
     * within it.
     */
    private Tso.Reply kept(Tso.Call call, String name) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Tso.Reply reply = new Tso.Reply();
        if (!subscriber.has(name) || !subscriber.get(name).isJsonObject()) {
            return reply;
        }
        for (Map.Entry<String, JsonElement> field : subscriber.getAsJsonObject(name).entrySet()) {
            if (field.getValue().isJsonPrimitive()) {
                reply.attribute(field.getKey(), field.getValue().getAsString());
            } else if (field.getValue().isJsonArray()) {
                for (JsonElement item : field.getValue().getAsJsonArray()) {
                    reply.list(Tso.Sublist.of(field.getKey(), item.getAsJsonObject()));
                }
            }
        }
        return reply;
    }

    private static boolean active(JsonObject subscriber, Subscribers.Product product) {
        for (JsonElement record : Subscribers.array(subscriber, "activePackages")) {
            if (product.id != null && product.id.equals(Subscribers.text(record.getAsJsonObject(), "packageId"))) {
                return true;
            }
        }
        return false;
    }

    /** The bundles that have not expired. */
    private static List<JsonElement> live(JsonObject subscriber) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement bundle : Subscribers.array(subscriber, "bundles")) {
            Date expiration = Subscribers.parse(Subscribers.text(bundle.getAsJsonObject(), "EXPIRATION"));
            if (expiration == null || expiration.after(new Date())) {
                out.add(bundle);
            }
        }
        return out;
    }

    private static void remove(JsonArray array, String field, String value) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (value != null && value.equals(Subscribers.text(array.get(i).getAsJsonObject(), field))) {
                array.remove(i);
            }
        }
    }

    private static double balance(JsonObject subscriber) {
        return subscriber.has("balance") ? subscriber.get("balance").getAsDouble() : 0;
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    private static String or(String value, String fallback) {
        return value == null ? fallback : value;
    }
}
