package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the chat assistant
 * (assistant.example), which cannot be reached here. The app posts {"token", "numberOfAttributes"}
 * to /api/conversation/ and shows the page that comes back in its web view. A valid session opens
 * a conversation, or goes on with the subscriber's open one, and the page greets the subscriber by
 * name with the number it is about; an unknown or missing token gets the page that asks the user to
 * sign in again (401). No assistant answers typed messages here; the page's EndChat(), which the app
 * runs when the user closes the chat, marks the conversation on the page ended.
 */
final class Conversations {

    static final String HOST = "assistant.example";

    private final Subscribers state;
    private final Map<String, Integer> open = new HashMap<>();
    private int last;

    Conversations(Subscribers state) {
        this.state = state;
    }

    void register(StandInServer server) {
        server.onHost(HOST, this::answer);
    }

    StandInServer.Answer answer(String method, String path, String body) {
        if (!"POST".equals(method) || !path.startsWith("/api/conversation")) {
            return page(404, 0, "There is no such page.");
        }
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject subscriber = state.byToken(Subscribers.text(request, "token"));
        if (subscriber == null) {
            return page(401, 0, "Your session has ended. Sign in to the app to chat with us.");
        }
        String msisdn = Subscribers.text(subscriber, "msisdn");
        int conversation = open.computeIfAbsent(msisdn, number -> ++last);
        return page(200, conversation, "Hi " + escape(Subscribers.text(subscriber, "name")) + ", how can we help with "
                + msisdn + "?");
    }

    private static StandInServer.Answer page(int status, int conversation, String message) {
        return new StandInServer.Answer(status, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Chat</title>"
                + "<script>function EndChat(){document.getElementById('chat').dataset.ended='true';}</script></head>"
                + "<body><div id=\"chat\" data-conversation=\"" + conversation + "\"><p class=\"assistant\">" + message
                + "</p><input id=\"message\" type=\"text\"></div></body></html>", "text/html");
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
