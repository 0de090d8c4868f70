package server;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the operator's servers (see StandInServer): the SMS outbox. The
 * operator would deliver these texts to the phone; here a test or the start command reads them.
 */
public final class Sms {

    private final Map<String, List<String>> sent = new LinkedHashMap<>();
    private PrintStream echo;

    synchronized void send(String msisdn, String text) {
        sent.computeIfAbsent(msisdn, key -> new ArrayList<>()).add(text);
        if (echo != null) {
            echo.println("SMS to " + msisdn + ": " + text);
        }
    }

    /** The texts sent to a number, oldest first. */
    public synchronized List<String> to(String msisdn) {
        return new ArrayList<>(sent.getOrDefault(msisdn, new ArrayList<>()));
    }

    /** The last text sent to a number, or null. */
    public synchronized String lastTo(String msisdn) {
        List<String> texts = sent.get(msisdn);
        return texts == null || texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** The digits of the last text sent to a number, such as a login code, or null. */
    public String lastCodeTo(String msisdn) {
        String text = lastTo(msisdn);
        return text == null ? null : text.replaceAll("\\D+", " ").trim().replaceAll(".* ", "");
    }

    /** Also prints each text as it is sent. */
    public synchronized void print(PrintStream out) {
        echo = out;
    }
}
