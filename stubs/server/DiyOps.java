package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the store's DIY package
 * (build your own GB and minutes). Its flexy products, each a combination of items at one price,
 * come from data/flexyProducts.json; the inquiry answers them as the JSON the app reads, and the
 * purchase of one takes its price from the balance and adds a bundle per item to the subscriber's
 * record, as the store's other packages do (see Accounts).
 */
final class DiyOps {

    private final Subscribers state;
    private final Accounts accounts;
    private final String flexyGroups;
    private final Map<String, Subscribers.Product> products = new HashMap<>();

    DiyOps(Subscribers state, Accounts accounts, Path data) throws IOException {
        this.state = state;
        this.accounts = accounts;
        Path file = data.resolve("flexyProducts.json");
        flexyGroups = Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "{\"flexyGroups\":[]}";
        for (JsonElement group : JsonParser.parseString(flexyGroups).getAsJsonObject().getAsJsonArray("flexyGroups")) {
            for (JsonElement element : group.getAsJsonObject().getAsJsonArray("flexyProducts")) {
                JsonObject product = element.getAsJsonObject();
                JsonArray bundles = new JsonArray();
                for (JsonElement item : product.getAsJsonArray("productItems")) {
                    bundles.add(bundle(item.getAsJsonObject()));
                }
                String uid = Subscribers.text(product, "uid");
                products.put(uid, new Subscribers.Product(uid, Subscribers.text(product, "name"), product.get("price").getAsDouble(), bundles));
            }
        }
    }

    void register(StandInServer server) {
        server.on("ONLINEPRODUCTSERVICE/INQUIRYEXTRAJSON", this::inquire);
        server.on("ONLINEPRODUCTSERVICE/PURCHASEEXTRAJSON", this::purchase);
    }

    private Tso.Reply inquire(Tso.Call call) throws Tso.Failure {
        state.session(call);
        return new Tso.Reply().attribute("JSONRESPONSE", flexyGroups);
    }

    private Tso.Reply purchase(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        Subscribers.Product product = products.get(call.get("PUID"));
        if (product == null) {
            throw new Tso.Failure(400, "PRDERR01", "There is no product " + call.get("PUID"));
        }
        accounts.activate(subscriber, product);
        return new Tso.Reply().attribute("JSONRESPONSE", "{\"code\":\"0\",\"reason\":\"SUCCESS\"}");
    }

    /** A flexy item as a bundle of the catalogue's form: internet amounts are in MB, minutes to national numbers as they are. */
    private static JsonObject bundle(JsonObject item) {
        boolean internet = "internet".equals(Subscribers.text(item, "category"));
        JsonObject bundle = new JsonObject();
        bundle.addProperty("type", internet ? "internet" : "voice");
        bundle.addProperty("category", "NATIONAL");
        bundle.addProperty("value", item.get("amount").getAsString());
        bundle.addProperty("duration", item.has("duration") ? item.get("duration").getAsLong() : 30);
        return bundle;
    }
}
