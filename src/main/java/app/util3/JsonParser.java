/*
 * Gson helpers for JSON text and for passing objects through Intent string extras; putJsonExtra
 * and getJsonExtra form a matching pair under the same name.
 */
package app.util3;

import android.content.Intent;

import com.google.gson.Gson;
import util.StringUtils;

public class JsonParser {
    public static Intent putJsonExtra(Intent intent, String name, Object object) {
        try {
            String json = toJson(object);
            if (!StringUtils.isEmpty(json)) {
                // An empty result from toJson means serialization failed, and the intent is
                // returned without the extra.
                return intent.putExtra(name, json);
            }
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return intent;
    }

    public static String toJson(Object object) {
        try {
            return new Gson().toJson(object);
        } catch (Exception e) {
            return "";
        }
    }

    public static Object getJsonExtra(Intent intent, String name, Class<?> type) {
        Object object = null;
        String json = intent.getStringExtra(name);
        if (json != null) {
            try {
                // Returns null when the extra is absent or does not parse into type; the caller
                // has to cast the result.
                object = new Gson().fromJson(json, type);
            } catch (Exception exception) {
                System.out.println(exception.getMessage());
            }
        }
        return object;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Unlike getJsonExtra, this throws on malformed JSON.
        return new Gson().fromJson(json, type);
    }
}
