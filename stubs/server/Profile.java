package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): what the subscriber's record
 * keeps of the user. The Reload It tokens' summary ("tokens", see ReloadItTokens: expDate and, for a
 * surprise token, mystery) with the date of birth ("birthdate", which may be set once), the usage statistics the app
 * sends ("stats"), the language chosen ("language"), the cloud security service ("cloudSecurity", ACTIVE or INACTIVE, which
 * SUBSCRIBEUSERTOPREPAIDSERVICE's MOBILE_SECURITY_ACTIVATE and _DEACTIVATE switch), and the certificate that the number
 * is the holder's (a PDF made when asked for).
 */
final class Profile {

    private final Subscribers state;

    Profile(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.on("ACTIVETOKENSUMMARY", this::tokenSummary);
        server.on("DEFINEDATEOFBIRTH", this::defineBirthdate);
        server.on("SENDSTATS", this::stats);
        server.on("GETCLOUDSECURITYSTATUS", this::cloudSecurity);
        server.on("SETLAN", this::language);
        server.on("COPCREATION", this::certificate);
    }

    /**
     * The tokens that have not expired, the earliest expiry of all and of the mystery ones, and the
     * birthdate; no token list when there are none (the app's reader takes a list without entries for one).
     */
    private Tso.Reply tokenSummary(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        String now = Subscribers.format(new Date());
        List<JsonObject> live = new ArrayList<>();
        String earliest = null;
        String earliestMystery = null;
        for (JsonElement element : Subscribers.array(subscriber, "tokens")) {
            JsonObject token = element.getAsJsonObject();
            String expiry = Subscribers.text(token, "expDate");
            if (expiry != null && expiry.compareTo(now) <= 0) {
                continue;
            }
            live.add(token);
            earliest = earliest == null || (expiry != null && expiry.compareTo(earliest) < 0) ? expiry : earliest;
            if (token.has("mystery") && token.get("mystery").getAsBoolean()) {
                earliestMystery = earliestMystery == null || (expiry != null && expiry.compareTo(earliestMystery) < 0) ? expiry : earliestMystery;
            }
        }
        String birthdate = Subscribers.text(subscriber, "birthdate");
        Tso.Reply reply = new Tso.Reply().attribute("numOfActiveTokens", live.size()).attribute("earliestExpDate", appTime(earliest))
                .attribute("earliestMysteryExpDate", appTime(earliestMystery)).attribute("BIRTHDATE", birthdate)
                .attribute("CHANGE_BIRTHDATE", birthdate == null);
        Tso.Sublist tokens = new Tso.Sublist("availableTokens");
        for (int i = 0; i < live.size(); i++) {
            tokens.child(new Tso.Sublist("availableToken" + (i + 1)).attribute("name", Subscribers.text(live.get(i), "name"))
                    .attribute("expDate", appTime(Subscribers.text(live.get(i), "expDate"))));
        }
        return live.isEmpty() ? reply : reply.list(tokens);
    }

    /** A stored time as the app reads the summary's dates (yyyy-MM-dd'T'HH:mm:ss.SSSZ). */
    static String appTime(String time) {
        Date date = Subscribers.parse(time);
        return date == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).format(date);
    }

    /** Sets the date of birth, once. */
    private Tso.Reply defineBirthdate(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        if (subscriber.has("birthdate")) {
            throw new Tso.Failure(400, "DOBERR01", "The date of birth has been set already");
        }
        if (call.get("BIRTHDATE") == null || call.get("BIRTHDATE").isEmpty()) {
            throw new Tso.Failure(400, "DOBERR02", "There is no date of birth");
        }
        subscriber.addProperty("birthdate", call.get("BIRTHDATE"));
        return new Tso.Reply();
    }

    /** Keeps the device's statistics: its attributes and each DATA entry. */
    private Tso.Reply stats(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        JsonObject stats = new JsonObject();
        call.attributes.forEach((name, value) -> {
            if (!"TOKEN".equals(name) && !"PROCESS".equals(name)) {
                stats.addProperty(name, value);
            }
        });
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (Map<String, String> entry : call.allLists) {
            JsonObject item = new JsonObject();
            entry.forEach(item::addProperty);
            data.add(item);
        }
        stats.add("data", data);
        stats.addProperty("received", Subscribers.format(new Date()));
        Subscribers.array(subscriber, "stats").add(stats);
        return new Tso.Reply();
    }

    /** Keeps the language the app shows (OPTION), in which the operator writes to the subscriber. */
    private Tso.Reply language(Tso.Call call) throws Tso.Failure {
        state.session(call).addProperty("language", call.get("OPTION"));
        return new Tso.Reply();
    }

    private Tso.Reply cloudSecurity(Tso.Call call) throws Tso.Failure {
        String status = Subscribers.text(state.session(call), "cloudSecurity");
        return new Tso.Reply().attribute("CLOUDSECURITYSTATUS", status == null ? "INACTIVE" : status);
    }

    /** The certificate of ownership of the caller's number: a one-page PDF (CONTENT, in Base64) naming the holder and the day of issue. */
    private Tso.Reply certificate(Tso.Call call) throws Tso.Failure {
        JsonObject subscriber = state.session(call);
        byte[] pdf = pdf("Certificate of ownership",
                "The mobile number " + Subscribers.text(subscriber, "msisdn") + " is registered to " + Subscribers.text(subscriber, "name") + ".",
                "Issued on " + new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date()) + ".");
        return new Tso.Reply().attribute("CONTENT", Base64.getEncoder().encodeToString(pdf));
    }

    /** A PDF of one A4 page with these lines of text, the first as its title. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 18 Tf 72 770 Td");
        for (int i = 0; i < lines.length; i++) {
            text.append(i == 0 ? "" : i == 1 ? " /F1 12 Tf 0 -40 Td" : " 0 -20 Td")
                    .append(" (").append(lines[i].replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ENGLISH, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
