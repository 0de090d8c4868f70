package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the student registration
 * form service (studentforms.example/proxyservice/studentform). A session's student sends the
 * details (a school student's, or a college student's "full" form, with the studies), each refused
 * field named by its property path; the form accepted becomes a participant, and each document
 * photo is then put to that participant. The forms live in the subscriber's record, "studentForms".
 */
final class StudentForms {

    static final String HOST = "studentforms.example";
    private static final Pattern DETAILS = Pattern.compile("/proxyservice/studentform/(full/)?participant/token/([^/]+)");
    private static final Pattern FILE = Pattern.compile("/proxyservice/studentform/(full/)?participantFile/(\\d+)/token/([^/]+)");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final Subscribers state;
    private int lastParticipant = 1000;

    StudentForms(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.onHost(HOST, this::answer);
    }

    private StandInServer.Answer answer(String method, String path, String body) {
        Matcher details = DETAILS.matcher(path);
        Matcher file = FILE.matcher(path);
        if ("POST".equals(method) && details.matches()) {
            return submit(details.group(1) != null, details.group(2), JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("formData"));
        }
        if ("PUT".equals(method) && file.matches()) {
            return attach(Integer.parseInt(file.group(2)), file.group(3), JsonParser.parseString(body).getAsJsonObject());
        }
        return refusal(404, "No " + method + " " + path);
    }

    /** The details checked field by field; all there, the form becomes the next participant. */
    private StandInServer.Answer submit(boolean full, String token, JsonObject form) {
        JsonObject subscriber = state.byToken(token);
        if (subscriber == null) {
            return refusal(401, "The session token is not valid");
        }
        Map<String, String> wrong = new LinkedHashMap<>();
        check(wrong, "firstName", Subscribers.text(form, "name") != null && !Subscribers.text(form, "name").isBlank());
        check(wrong, "lastName", Subscribers.text(form, "lastName") != null && !Subscribers.text(form, "lastName").isBlank());
        check(wrong, "birthDate", form.has("birthdate") && form.get("birthdate").getAsLong() != 0);
        check(wrong, "hasPassportOrIdentity", form.has("identificationType") && !form.get("identificationType").isJsonNull());
        check(wrong, "identityNumber", Subscribers.text(form, "identificationNumber") != null && !Subscribers.text(form, "identificationNumber").isBlank());
        check(wrong, "email", Subscribers.text(form, "email") != null && EMAIL.matcher(Subscribers.text(form, "email")).matches());
        if (full) {
            check(wrong, "studentLevel", form.has("studentLevel") && !form.get("studentLevel").isJsonNull());
            check(wrong, "studentIdentificationType", form.has("studentIdentificationType") && !form.get("studentIdentificationType").isJsonNull());
        }
        JsonObject answer = new JsonObject();
        if (!wrong.isEmpty()) {
            JsonArray errors = new JsonArray();
            wrong.forEach((field, message) -> {
                JsonObject error = new JsonObject();
                error.addProperty("property_path", field);
                error.addProperty("message", message);
                errors.add(error);
            });
            answer.addProperty("status", false);
            answer.add("errors", errors);
            return new StandInServer.Answer(200, answer.toString());
        }
        JsonObject participant = new JsonObject();
        participant.addProperty("participantId", ++lastParticipant);
        participant.addProperty("full", full);
        participant.add("formData", form);
        participant.add("files", new JsonArray());
        Subscribers.array(subscriber, "studentForms").add(participant);
        answer.addProperty("status", true);
        answer.addProperty("participantID", lastParticipant);
        return new StandInServer.Answer(200, answer.toString());
    }

    /** A document photo, in Base64, kept with the session's participant of that id. */
    private StandInServer.Answer attach(int participantId, String token, JsonObject file) {
        JsonObject subscriber = state.byToken(token);
        if (subscriber == null) {
            return refusal(401, "The session token is not valid");
        }
        for (JsonElement form : Subscribers.array(subscriber, "studentForms")) {
            if (form.getAsJsonObject().get("participantId").getAsInt() == participantId) {
                byte[] photo = Base64.getMimeDecoder().decode(Subscribers.text(file, "file") == null ? "" : Subscribers.text(file, "file"));
                if (photo.length == 0) {
                    return refusal(400, "The file " + Subscribers.text(file, "fileName") + " is empty");
                }
                JsonObject kept = new JsonObject();
                kept.addProperty("fileName", Subscribers.text(file, "fileName"));
                kept.addProperty("bytes", photo.length);
                form.getAsJsonObject().getAsJsonArray("files").add(kept);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.addProperty("participantID", participantId);
                return new StandInServer.Answer(200, answer.toString());
            }
        }
        return refusal(404, "No participant " + participantId + " of this session");
    }

    private static void check(Map<String, String> wrong, String field, boolean valid) {
        if (!valid) {
            wrong.put(field, "The " + field + " is missing or not valid");
        }
    }

    private static StandInServer.Answer refusal(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", false);
        answer.addProperty("errors", message);
        return new StandInServer.Answer(status, answer.toString());
    }
}
