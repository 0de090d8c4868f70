package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): its state. The subscribers
 * with their balance, bundles, packages, coupons, consents, friends and notifications come from
 * data/subscribers.json, the vouchers from the same file, and the product catalogue from the
 * store's own configuration file (files/.../packages.json). Sessions, login codes and the devices
 * that logged in live in memory.
 */
final class Subscribers {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    final Sms sms = new Sms();
    final Map<String, JsonObject> byMsisdn = new LinkedHashMap<>();
    final Map<String, Double> vouchers = new HashMap<>();
    final Map<String, Product> products = new LinkedHashMap<>();
    /** The community (onlineProvisionCommunity) of each product that names one, such as SDPRoam for roaming. */
    final Map<String, String> communities = new LinkedHashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A package of the store as the server sells it. */
    static final class Product {
        final String id;
        final String name;
        final double price;
        final JsonArray bundles;

        Product(String id, String name, double price, JsonArray bundles) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.bundles = bundles;
        }
    }

    Subscribers(Path data) throws IOException {
        JsonObject file = read(data.resolve("subscribers.json"));
        for (JsonElement subscriber : file.getAsJsonArray("subscribers")) {
            byMsisdn.put(subscriber.getAsJsonObject().get("msisdn").getAsString(), subscriber.getAsJsonObject());
        }
        if (file.has("vouchers")) {
            file.getAsJsonObject("vouchers").entrySet().forEach(e -> vouchers.put(e.getKey(), e.getValue().getAsDouble()));
        }
        Path catalogue = data.resolve("files/MobileAppSecurityProxyConf/app/v10/packages.json");
        if (Files.exists(catalogue)) {
            collectProducts(read(catalogue));
        }
    }

    private static JsonObject read(Path path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Every package of the store file, under each name the app activates it by. */
    private void collectProducts(JsonElement element) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(this::collectProducts);
            return;
        }
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        if (object.has("activationMethod") && object.get("activationMethod").isJsonObject()) {
            String id = text(object, "packageId");
            Product product = new Product(id, text(object, "title"), object.has("price") ? object.get("price").getAsDouble() : 0,
                    object.has("bundles") ? object.getAsJsonArray("bundles") : new JsonArray());
            JsonObject method = object.getAsJsonObject("activationMethod");
            List<String> names = new ArrayList<>();
            names.add(id);
            names.add(text(method.getAsJsonObject("webservice"), "serviceName"));
            names.add(text(method.getAsJsonObject("activateDeactivate"), "activationServiceName"));
            names.add(text(method.getAsJsonObject("bolton"), "registrationServiceName"));
            for (String list : new String[]{"multiButton", "multiCustomSheet", "ks"}) {
                if (method.has(list)) {
                    method.getAsJsonArray(list).forEach(m -> names.add(text(m.getAsJsonObject(), "serviceName")));
                }
            }
            if (object.has("productModelArrayList")) {
                object.getAsJsonArray("productModelArrayList").forEach(p -> names.add(text(p.getAsJsonObject(), "puid")));
            }
            names.forEach(name -> {
                if (name != null) {
                    products.putIfAbsent(name, product);
                }
            });
            for (String off : new String[]{text(method.getAsJsonObject("activateDeactivate"), "deactivationServiceName"),
                    text(method.getAsJsonObject("bolton"), "unregistrationServiceName")}) {
                if (off != null) {
                    products.putIfAbsent("-" + off, product);
                }
            }
            if (method.has("shortPackageMethod") && method.getAsJsonObject("shortPackageMethod").has("packageOptions")) {
                String community = text(method.getAsJsonObject("shortPackageMethod"), "onlineProvisionCommunity");
                for (JsonElement option : method.getAsJsonObject("shortPackageMethod").getAsJsonArray("packageOptions")) {
                    JsonObject o = option.getAsJsonObject();
                    products.putIfAbsent(text(o, "serviceName"), new Product(id, product.name, o.has("price") ? o.get("price").getAsDouble() : 0, product.bundles));
                    if (community != null) {
                        communities.putIfAbsent(text(o, "serviceName"), community);
                    }
                }
            }
        }
        object.entrySet().forEach(e -> collectProducts(e.getValue()));
    }

    static String text(JsonObject object, String name) {
        return object == null || !object.has(name) || object.get(name).isJsonNull() ? null : object.get(name).getAsString();
    }

    /** The subscriber of a number in any of its forms (69..., 3069..., +3069...), or null. */
    JsonObject byNumber(String msisdn) {
        if (msisdn == null) {
            return null;
        }
        String digits = msisdn.replaceAll("\\D", "");
        if (digits.length() > 10 && digits.startsWith("30")) {
            digits = digits.substring(digits.length() - 10);
        }
        return byMsisdn.get(digits);
    }

    JsonObject byImsi(String imsi) {
        for (JsonObject subscriber : byMsisdn.values()) {
            if (imsi != null && imsi.equals(text(subscriber, "imsi"))) {
                return subscriber;
            }
        }
        return null;
    }

    /** The subscriber a request names by MSISDN or IMSI; an unknown one is not the operator's. */
    JsonObject named(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = call.get("MSISDN") != null ? byNumber(call.get("MSISDN")) : byImsi(call.get("IMSI"));
        if (subscriber == null) {
            throw new Tso.Failure(400, "AUTERR02", "The number is not a subscriber of the network");
        }
        return subscriber;
    }

    /** The subscriber whose session the request's TOKEN is. */
    JsonObject session(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = byToken(call.get("TOKEN"));
        if (subscriber == null) {
            throw new Tso.Failure(401, "AUTERR08", "The session token is not valid");
        }
        return subscriber;
    }

    /** The subscriber whose session the token is, or null (no token, or no such session). */
    JsonObject byToken(String token) {
        String msisdn = token == null ? null : sessions.get(token);
        return msisdn == null ? null : byMsisdn.get(msisdn);
    }

    String newCode(JsonObject subscriber) {
        String code = String.format(Locale.ENGLISH, "%06d", random.nextInt(1_000_000));
        codes.put(text(subscriber, "msisdn"), code);
        return code;
    }

    String newSession(JsonObject subscriber, String device) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, text(subscriber, "msisdn"));
        if (device != null) {
            devices.put(device, text(subscriber, "msisdn"));
        }
        return token;
    }

    static String format(Date date) {
        return new SimpleDateFormat(TIME, Locale.ENGLISH).format(date);
    }

    static Date parse(String time) {
        try {
            return time == null ? null : new SimpleDateFormat(TIME, Locale.ENGLISH).parse(time);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static JsonArray array(JsonObject subscriber, String name) {
        if (!subscriber.has(name)) {
            subscriber.add(name, new JsonArray());
        }
        return subscriber.getAsJsonArray(name);
    }
}
