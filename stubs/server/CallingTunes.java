package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the calling-tunes API of
 * ringback.example. A request is /v2/{operation}/{name}/{value}/..., the session token last, as
 * the app's CtBaseRequest writes it; the answer is {"code": 200, "data": ...}. A refusal is
 * {"code": 501, "error": text}, which the app shows; an unknown token is HTTP 401.
 * <p>
 * The catalogue (tracks, the app's track lists by id, the category tree, the charts, the plans
 * and the service configuration) is data/ringback/catalogue.json. Each subscriber's own state
 * (subscription, tunes with their schedules, wish list, shuffle) lives in the subscriber's entry
 * under "callingTunes", and plans are paid from the subscriber's balance. The tunes are the plan's,
 * so each may be removed ("can_delete"); a removal takes the comma-separated track ids the app sends.
 */
final class CallingTunes {

    static final String HOST = "ringback.example";
    private static final int NO_SUBSCRIPTION = 0;
    private static final int UNLIMITED = 2;

    private final Subscribers state;
    private final JsonObject catalogue;
    private final Map<Integer, JsonObject> tracks = new LinkedHashMap<>();

    /** A refused request: the HTTP status, the body's code and its error text. */
    static final class Refusal extends Exception {
        final int status;
        final int code;

        Refusal(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    CallingTunes(Subscribers state, Path data) throws IOException {
        this.state = state;
        Path file = data.resolve("ringback/catalogue.json");
        catalogue = Files.exists(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        if (catalogue.has("tracks")) {
            catalogue.getAsJsonArray("tracks").forEach(t -> tracks.put(t.getAsJsonObject().get("id").getAsInt(), t.getAsJsonObject()));
        }
    }

    void register(StandInServer server) {
        server.onHost(HOST, (method, path, body) -> answer(method, path));
    }

    /** The HTTP status and JSON body that answer one request to this host. */
    StandInServer.Answer answer(String method, String path) {
        try {
            return new StandInServer.Answer(200, handle(path).toString());
        } catch (Refusal refusal) {
            JsonObject body = new JsonObject();
            body.addProperty("code", refusal.code);
            body.addProperty("error", refusal.getMessage());
            return new StandInServer.Answer(refusal.status, body.toString());
        }
    }

    private JsonObject handle(String path) throws Refusal {
        String[] segments = path.replaceFirst("^/+", "").split("/");
        String operation = segments.length > 1 ? segments[1] : "";
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (int i = 2; i + 1 < segments.length; i += 2) {
            values.computeIfAbsent(segments[i], k -> new ArrayList<>())
                    .add(URLDecoder.decode(segments[i + 1], StandardCharsets.UTF_8));
        }
        if (operation.equals("bannerconfiguration")) {
            JsonObject answer = catalogue.has("configuration") ? catalogue.getAsJsonObject("configuration").deepCopy() : new JsonObject();
            answer.addProperty("code", 200);
            return answer;
        }
        JsonObject subscriber = state.byToken(last(values, "token"));
        if (subscriber == null) {
            throw new Refusal(401, 401, "The session token is not valid");
        }
        JsonObject tunes = tunes(subscriber);
        switch (operation) {
            case "userinfo":
                return ok(userInfo(tunes));
            case "libraryget":
                return ok(library(tunes));
            case "libraryset":
                setTune(tunes, number(values, "trackid"), values);
                return ok(library(tunes));
            case "removefromlibrary":
                for (JsonElement trackId : numbers(values.get("trackid"))) {
                    removeTune(tunes, trackId.getAsInt());
                    if (tunes.has("defaultTrack") && tunes.get("defaultTrack").getAsInt() == trackId.getAsInt()) {
                        tunes.remove("defaultTrack");
                    }
                }
                return ok(1);
            case "tracklist":
                return ok(trackList(values));
            case "categorytree":
                return ok(categories(catalogue.getAsJsonArray("categories")));
            case "chart":
                JsonObject charts = ok(null);
                charts.add("charts", categories(catalogue.getAsJsonArray("charts")));
                return charts;
            case "search":
                return ok(search(last(values, "search")));
            case "subscribe":
                subscribe(subscriber, tunes, number(values, "serviceid"), number(values, "trackid"));
                return ok(1);
            case "unsubscribe":
                tunes.addProperty("autoRenew", 0);
                return ok(1);
            case "cancelunsubscribe":
                tunes.addProperty("autoRenew", 1);
                return ok(1);
            case "upgrade":
                subscribe(subscriber, tunes, UNLIMITED, -1);
                return ok(1);
            case "downgrade":
                tunes.addProperty("type", 5);
                tunes.addProperty("defaultTrack", number(values, "trackid"));
                return ok(1);
            case "changebasictrack":
                changeBasicTrack(tunes, number(values, "trackid"));
                return ok(1);
            case "addfreetrack":
                if (tunes.get("type").getAsInt() != UNLIMITED) {
                    throw new Refusal(200, 501, "Only the unlimited plan adds tracks freely");
                }
                setTune(tunes, number(values, "trackid"), values);
                return ok(1);
            case "wishlistshow":
                return ok(tracksOf(ids(tunes, "wishList")));
            case "wishlistaddtrack":
                addId(ids(tunes, "wishList"), number(values, "trackid"));
                return ok(1);
            case "wishlistremovetrack":
                removeId(ids(tunes, "wishList"), number(values, "trackid"));
                return ok(1);
            case "checkuser":
                return ok(checkUser(last(values, "msisdn")));
            case "proposetrack":
                JsonObject proposal = new JsonObject();
                proposal.addProperty("track", last(values, "track"));
                proposal.addProperty("artist", last(values, "artist"));
                Subscribers.array(tunes, "proposals").add(proposal);
                return ok(1);
            case "enableshuffle":
            case "disableshuffle":
                tunes.add("shuffle", shuffle(values, operation.equals("enableshuffle")));
                return ok(1);
            default:
                throw new Refusal(501, 501, "The stand-in server does not serve " + operation + " yet");
        }
    }

    /** Buys a plan from the balance; a subscriber who has one already is refused. */
    private void subscribe(JsonObject subscriber, JsonObject tunes, int serviceId, int trackId) throws Refusal {
        int type = tunes.get("type").getAsInt();
        if (type != NO_SUBSCRIPTION && !(serviceId == UNLIMITED && type != UNLIMITED)) {
            throw new Refusal(200, 501, "You already have a calling tunes subscription");
        }
        JsonObject plan = catalogue.getAsJsonObject("plans").getAsJsonObject(String.valueOf(serviceId));
        if (plan == null) {
            throw new Refusal(200, 501, "There is no calling tunes plan " + serviceId);
        }
        if (trackId != -1 && !tracks.containsKey(trackId)) {
            throw new Refusal(200, 501, "There is no track " + trackId);
        }
        double balance = subscriber.get("balance").getAsDouble();
        double price = plan.get("price").getAsDouble();
        if (balance < price) {
            throw new Refusal(200, 501, "Your balance is not enough for the " + Subscribers.text(plan, "name") + " plan");
        }
        subscriber.addProperty("balance", Math.round((balance - price) * 100) / 100.0);
        Date now = new Date();
        tunes.addProperty("type", serviceId);
        tunes.addProperty("autoRenew", 1);
        tunes.addProperty("since", Subscribers.format(now));
        tunes.addProperty("until", Subscribers.format(new Date(now.getTime() + TimeUnit.DAYS.toMillis(plan.get("days").getAsInt()))));
        if (trackId != -1) {
            tunes.addProperty("defaultTrack", trackId);
            setTune(tunes, trackId, new LinkedHashMap<>());
        }
    }

    private void changeBasicTrack(JsonObject tunes, int trackId) throws Refusal {
        if (tunes.get("freeChange").getAsInt() == 1) {
            throw new Refusal(200, 501, "You have already used your free change");
        }
        removeTune(tunes, tunes.has("defaultTrack") ? tunes.get("defaultTrack").getAsInt() : -1);
        tunes.addProperty("defaultTrack", trackId);
        tunes.addProperty("freeChange", 1);
        setTune(tunes, trackId, new LinkedHashMap<>());
    }

    /** Puts a track among the subscriber's tunes with one schedule (every caller, all day unless set). */
    private void setTune(JsonObject tunes, int trackId, Map<String, List<String>> values) throws Refusal {
        if (tunes.get("type").getAsInt() == NO_SUBSCRIPTION) {
            throw new Refusal(200, 501, "Subscribe to calling tunes to set a tune");
        }
        if (!tracks.containsKey(trackId)) {
            throw new Refusal(200, 501, "There is no track " + trackId);
        }
        JsonObject library = tunes.getAsJsonObject("library");
        JsonObject schedule = new JsonObject();
        schedule.addProperty("scheduleid", tunes.get("nextSchedule").getAsInt());
        tunes.addProperty("nextSchedule", tunes.get("nextSchedule").getAsInt() + 1);
        schedule.addProperty("caller", values.containsKey("caller") && !"1".equals(last(values, "delete")) ? last(values, "caller") : "0");
        schedule.add("days", numbers(values.get("day")));
        schedule.addProperty("starthour", values.containsKey("starthour") ? Integer.parseInt(last(values, "starthour")) : 0);
        schedule.addProperty("endhour", values.containsKey("endhour") ? Integer.parseInt(last(values, "endhour")) : 24);
        JsonArray schedules = new JsonArray();
        schedules.add(schedule);
        library.add(String.valueOf(trackId), schedules);
    }

    private void removeTune(JsonObject tunes, int trackId) {
        tunes.getAsJsonObject("library").remove(String.valueOf(trackId));
    }

    private JsonObject userInfo(JsonObject tunes) {
        int type = tunes.get("type").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("subscription_type", type);
        info.addProperty("is_subscriber", type == NO_SUBSCRIPTION ? 0 : 1);
        info.addProperty("subscription_auto_renew", tunes.get("autoRenew").getAsInt());
        info.addProperty("subscription_valid_since", Subscribers.text(tunes, "since"));
        info.addProperty("subscription_valid_until", Subscribers.text(tunes, "until"));
        info.addProperty("tracks_owned", String.valueOf(tunes.getAsJsonObject("library").size()));
        info.addProperty("freechange", tunes.get("freeChange").getAsInt());
        info.addProperty("isgift", 0);
        info.add("gift", new JsonObject()); // no gift received: an empty one, which the app reads as none
        info.addProperty("grace_period", 0);
        info.addProperty("silent_grace_period", 0);
        JsonObject basicTrack = tunes.has("defaultTrack") ? tracks.get(tunes.get("defaultTrack").getAsInt()) : null;
        info.addProperty("trackname", basicTrack == null ? null : Subscribers.text(basicTrack, "name"));
        info.add("charges", new JsonArray());
        info.add("subscriptions", new JsonArray());
        return info;
    }

    private JsonObject library(JsonObject tunes) {
        JsonArray available = new JsonArray();
        for (Map.Entry<String, JsonElement> tune : tunes.getAsJsonObject("library").entrySet()) {
            JsonObject track = tracks.get(Integer.parseInt(tune.getKey())).deepCopy();
            track.addProperty("owned", 1);
            track.addProperty("can_delete", 1);
            track.add("schedules", tune.getValue());
            available.add(track);
        }
        JsonObject library = new JsonObject();
        library.add("availabletracks", available);
        library.add("default", tunes.has("defaultTrack") ? tracks.get(tunes.get("defaultTrack").getAsInt()) : null);
        library.add("peruser", new JsonArray());
        library.add("schedule", new JsonArray());
        library.add("shuffledata", tunes.has("shuffle") ? tunes.get("shuffle") : shuffle(new LinkedHashMap<>(), false));
        return library;
    }

    /** One page of a track list (the app's list ids) or of a category; the last category given wins. */
    private JsonObject trackList(Map<String, List<String>> values) {
        String id = last(values, "category");
        JsonArray ids = catalogue.getAsJsonObject("lists").has(id) ? catalogue.getAsJsonObject("lists").getAsJsonArray(id) : null;
        if (ids == null) {
            JsonObject category = find(catalogue.getAsJsonArray("categories"), id);
            ids = category == null ? new JsonArray() : category.getAsJsonArray("tracks");
        }
        JsonArray all = tracksOf(ids);
        int perPage = values.containsKey("rpp") ? Integer.parseInt(last(values, "rpp")) : 50;
        int page = values.containsKey("page") ? Integer.parseInt(last(values, "page")) : 1;
        JsonArray pageTracks = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            pageTracks.add(all.get(i));
        }
        JsonObject list = new JsonObject();
        list.add("tracks", pageTracks);
        list.addProperty("total", all.size());
        list.addProperty("totalpages", (all.size() + perPage - 1) / perPage);
        list.addProperty("cur_page", page);
        list.addProperty("rpp", perPage);
        return list;
    }

    /** Categories as the app reads them: each with its tracks in full and its subcategories. */
    private JsonArray categories(JsonArray source) {
        JsonArray out = new JsonArray();
        for (JsonElement element : source) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            category.add("tracks", tracksOf(category.getAsJsonArray("tracks")));
            if (category.has("subcategories")) {
                category.add("subcategories", categories(category.getAsJsonArray("subcategories")));
            }
            out.add(category);
        }
        return out;
    }

    private JsonObject find(JsonArray categories, String id) {
        for (JsonElement element : categories) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("id").getAsString().equals(id)) {
                return category;
            }
            if (category.has("subcategories")) {
                JsonObject inner = find(category.getAsJsonArray("subcategories"), id);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** Tracks whose name or artist holds the term, ignoring case. */
    private JsonObject search(String term) {
        String wanted = term == null ? "" : term.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonObject track : tracks.values()) {
            String text = (Subscribers.text(track, "name") + " " + Subscribers.text(track, "artistname")).toLowerCase(Locale.ROOT);
            if (text.contains(wanted)) {
                found.add(track);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("querysearch", term);
        result.add("tracks", found);
        result.add("artists", new JsonArray());
        return result;
    }

    private JsonObject checkUser(String msisdn) {
        JsonObject other = state.byNumber(msisdn);
        JsonObject result = new JsonObject();
        result.addProperty("msisdn", msisdn);
        if (other == null) {
            result.addProperty("status", "not_operator");
        } else {
            int type = tunes(other).get("type").getAsInt();
            result.addProperty("status", type == NO_SUBSCRIPTION ? "not_subscriber" : "subscriber");
            result.addProperty("serviceid", String.valueOf(type));
        }
        return result;
    }

    private JsonObject shuffle(Map<String, List<String>> values, boolean enabled) {
        JsonObject shuffle = new JsonObject();
        shuffle.add("tracks", numbers(values.get("trackid")));
        shuffle.add("callers", numbers(values.get("caller")));
        shuffle.add("days", numbers(values.get("day")));
        shuffle.addProperty("starthour", values.containsKey("starthour") ? Integer.parseInt(last(values, "starthour")) : 0);
        shuffle.addProperty("endhour", values.containsKey("endhour") ? Integer.parseInt(last(values, "endhour")) : 24);
        shuffle.addProperty("isenabled", enabled ? 1 : 0);
        return shuffle;
    }

    /** The subscriber's calling-tunes state, made on first use: no plan, no tunes. */
    private static JsonObject tunes(JsonObject subscriber) {
        if (!subscriber.has("callingTunes")) {
            JsonObject tunes = new JsonObject();
            tunes.addProperty("type", NO_SUBSCRIPTION);
            tunes.addProperty("autoRenew", 0);
            tunes.addProperty("freeChange", 0);
            tunes.addProperty("nextSchedule", 1);
            tunes.add("library", new JsonObject());
            tunes.add("wishList", new JsonArray());
            subscriber.add("callingTunes", tunes);
        }
        return subscriber.getAsJsonObject("callingTunes");
    }

    private JsonArray tracksOf(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject track = tracks.get(id.getAsInt());
            if (track != null) {
                out.add(track);
            }
        }
        return out;
    }

    private static JsonArray ids(JsonObject tunes, String name) {
        return Subscribers.array(tunes, name);
    }

    private static void addId(JsonArray ids, int id) {
        removeId(ids, id);
        ids.add(id);
    }

    private static void removeId(JsonArray ids, int id) {
        for (int i = ids.size() - 1; i >= 0; i--) {
            if (ids.get(i).getAsInt() == id) {
                ids.remove(i);
            }
        }
    }

    /** Comma-separated numbers of every value under one name, as one array. */
    private static JsonArray numbers(List<String> values) {
        JsonArray out = new JsonArray();
        if (values != null) {
            for (String value : values) {
                for (String part : value.split(",")) {
                    if (!part.isEmpty()) {
                        out.add(Long.parseLong(part));
                    }
                }
            }
        }
        return out;
    }

    private static String last(Map<String, List<String>> values, String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static int number(Map<String, List<String>> values, String name) throws Refusal {
        String value = last(values, name);
        if (value == null) {
            throw new Refusal(200, 501, "The request has no " + name);
        }
        return Integer.parseInt(value);
    }

    private static JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        if (data instanceof JsonElement) {
            answer.add("data", (JsonElement) data);
        } else if (data instanceof Number) {
            answer.addProperty("data", (Number) data);
        }
        return answer;
    }
}
