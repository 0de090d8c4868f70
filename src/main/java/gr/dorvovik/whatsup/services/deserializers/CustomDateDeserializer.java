/*
 * Parses date strings for Gson. It first tries an English 12-hour pattern with an AM/PM marker,
 * then an English 24-hour pattern, and returns null when neither matches.
 */
package gr.dorvovik.whatsup.services.deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomDateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type pairType, JsonDeserializationContext context) throws JsonParseException {
        final String string=json.getAsString();
        // A new SimpleDateFormat is built on each call, so no formatter state is shared across
        // calls; parse needs only a leading part of the string to match.
        try {
            return new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.ENGLISH).parse(string);
       }catch (ParseException e){
            e.printStackTrace();
        }
        try {
            // Fallback without a marker, read as 24-hour time with English month names.
            return new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH).parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // When both patterns fail, the result is null rather than a JsonParseException, so Gson
        // receives null for that value.
        return null;
    }
}
