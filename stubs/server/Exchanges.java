package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the store's allowance
 * exchange (pare_dwse). Its options are the app's own configuration file (files/.../pareDwse_en.json):
 * each names a bundle type, and its value (in GB, MB or the bundle's own units, as its description
 * says) is what one gives of it; what one takes is that value times the option's multiplier. The
 * exchange costs the price of the store package pare_dwse. A purchase runs in two steps: the chosen
 * options (give, take) get a transaction, and that transaction then moves the allowances in the
 * subscriber's bundles.
 */
final class Exchanges {

    private final Subscribers state;
    /** Each option's name with its amount in the bundle's units, and its multiplier. */
    private final Map<String, double[]> options = new LinkedHashMap<>();
    /** Each open transaction's msisdn, option to give and option to take. */
    private final Map<String, String[]> transactions = new HashMap<>();

    Exchanges(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("files/MobileAppSecurityProxyConf/app/v10/pareDwse_en.json");
        if (Files.exists(file)) {
            for (JsonElement option : JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("options")) {
                JsonObject o = option.getAsJsonObject();
                String unit = String.valueOf(Subscribers.text(o, "detailsValueDescription")).toUpperCase(Locale.ENGLISH);
                double size = "GB".equals(unit) ? 1 << 30 : "MB".equals(unit) ? 1 << 20 : 1;
                options.put(Subscribers.text(o, "name"), new double[]{
                        Double.parseDouble(Subscribers.text(o, "value").replace(',', '.')) * size,
                        o.has("multiplier") ? o.get("multiplier").getAsInt() : 1});
            }
        }
    }

    void register(StandInServer server) {
        server.on("XCHANGEELIGIBILITY", this::eligibility);
        server.on("XCHANGEPURCHASE", this::purchase);
    }

    /** The exchange's charge and one category per option, eligible to give while the caller's bundles hold its amount. */
    private Tso.Reply eligibility(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Tso.Sublist categories = new Tso.Sublist("CATEGORIES");
        options.forEach((name, option) -> categories.child(new Tso.Sublist("CATEGORY").attribute("NAME", name)
                .attribute("ELIGIBLE", String.valueOf(left(subscriber, name) >= option[0]))));
        return new Tso.Reply().attribute("CHARGE", String.format(Locale.ENGLISH, "%.2f", charge())).list(categories);
    }

    /** With OPTION (give,take) opens a transaction; with TRANSACTIONID carries it out. */
    private Tso.Reply purchase(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String msisdn = Subscribers.text(subscriber, "msisdn");
        if (call.get("TRANSACTIONID") == null) {
            String[] chosen = String.valueOf(call.get("OPTION")).split(",");
            check(subscriber, chosen);
            String id = UUID.randomUUID().toString();
            transactions.put(id, new String[]{msisdn, chosen[0], chosen[1]});
            return new Tso.Reply().attribute("TRANSACTIONID", id);
        }
        String[] transaction = transactions.get(call.get("TRANSACTIONID"));
        if (transaction == null || !transaction[0].equals(msisdn)) {
            throw new Tso.Failure(400, "XCHERR03", "There is no such exchange");
        }
        String[] chosen = {transaction[1], transaction[2]};
        check(subscriber, chosen);
        transactions.remove(call.get("TRANSACTIONID"));
        double balance = subscriber.get("balance").getAsDouble();
        subscriber.addProperty("balance", Math.round((balance - charge()) * 100) / 100.0);
        double give = options.get(chosen[0])[0];
        for (JsonElement bundle : Subscribers.array(subscriber, "bundles")) {
            JsonObject b = bundle.getAsJsonObject();
            if (give > 0 && counts(b, chosen[0])) {
                long value = Long.parseLong(Subscribers.text(b, "VALUE"));
                long taken = (long) Math.min(value, give);
                b.addProperty("VALUE", String.valueOf(value - taken));
                give -= taken;
            }
        }
        double[] take = options.get(chosen[1]);
        JsonObject bundle = new JsonObject();
        bundle.addProperty("TYPE", chosen[1]);
        bundle.addProperty("CATEGORY", "NATIONAL");
        bundle.addProperty("VALUE", String.valueOf((long) (take[0] * take[1])));
        bundle.addProperty("UNLIMITED", "FALSE");
        bundle.addProperty("EXPIRATION", Subscribers.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30))));
        bundle.addProperty("PACKAGE", "pare_dwse");
        Subscribers.array(subscriber, "bundles").add(bundle);
        return new Tso.Reply().attribute("code", "0").attribute("reason", "SUCCESS");
    }

    /** Two different options, the first of which the caller's bundles hold, and the charge within the balance. */
    private void check(JsonObject subscriber, String[] chosen) throws Tso.Failure {
        if (chosen.length != 2 || !options.containsKey(chosen[0]) || !options.containsKey(chosen[1]) || chosen[0].equals(chosen[1])) {
            throw new Tso.Failure(400, "XCHERR01", "Choose one allowance to give and another to take");
        }
        if (left(subscriber, chosen[0]) < options.get(chosen[0])[0] || subscriber.get("balance").getAsDouble() < charge()) {
            throw new Tso.Failure(400, "XCHERR02", "There is not enough left to exchange");
        }
    }

    private double charge() {
        Subscribers.Product product = state.products.get("pare_dwse");
        return product == null ? 0 : product.price;
    }

    /** What the caller's live, limited bundles of a type hold. */
    private static double left(JsonObject subscriber, String type) {
        double left = 0;
        for (JsonElement bundle : Subscribers.array(subscriber, "bundles")) {
            if (counts(bundle.getAsJsonObject(), type)) {
                left += Long.parseLong(Subscribers.text(bundle.getAsJsonObject(), "VALUE"));
            }
        }
        return left;
    }

    private static boolean counts(JsonObject bundle, String type) {
        Date expiration = Subscribers.parse(Subscribers.text(bundle, "EXPIRATION"));
        return type.equals(Subscribers.text(bundle, "TYPE")) && !"TRUE".equalsIgnoreCase(Subscribers.text(bundle, "UNLIMITED"))
                && (expiration == null || expiration.after(new Date()));
    }
}
