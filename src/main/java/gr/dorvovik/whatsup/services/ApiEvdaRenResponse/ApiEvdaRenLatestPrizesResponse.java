/*
 * Turns a list of prize entries into one styled text block: getResposeAsString formats each
 * entry's date and title and passes them to getProperFormat, which appends both to a shared
 * builder with spans.
 */
package gr.dorvovik.whatsup.Services.ApiEvdaRenResponse;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import gr.dorvovik.whatsup.Utils.DateUtils2;
import util.StringUtils;

import java.util.ArrayList;

public class ApiEvdaRenLatestPrizesResponse extends ApiEvdaRenBaseResponse {

    /**
     * Span ends are length()-1, so each appended piece is styled except its last character: a
     * 6-character date appended to an empty builder gets spans over 0 to 5, leaving its trailing
     * space plain. On an exception it returns null, but earlier appends stay in ssb.
     */
    private SpannableStringBuilder getProperFormat(SpannableStringBuilder ssb,String dateString,String titleString){
        try {
            ssb.append(dateString);
            ssb.setSpan(
                    StringUtils.createSpan(false),
                    ssb.length() - dateString.length(),
                    ssb.length()-1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ssb.setSpan(
                    new ForegroundColorSpan(Color.BLACK),
                    ssb.length() - dateString.length(),
                    ssb.length()-1,
                    Spannable.SPAN_INTERMEDIATE
            );
            ssb.append(titleString);
            ssb.setSpan(
                    StringUtils.createSpan(true),
                    ssb.length() - titleString.length(),
                    ssb.length()-1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            return ssb;
        }catch (Exception e){
            e.getMessage();
        }
        return null;
    }
    public SpannableStringBuilder getResposeAsString(){
        // A null list gives null, while an empty list gives an empty builder.
        if (response == null) return null;
        SpannableStringBuilder home7Body = new SpannableStringBuilder("");
        String dateFormat;
        for (int i = 0 ; i< response.size(); i++){
            // Casting to long before multiplying by 1000 turns seconds into milliseconds without
            // int overflow, since 1,700,000,000 times 1000 exceeds the int range.
            dateFormat = DateUtils2.formatTimestamp(((long)(response.get(i).getTimestamp()))*1000) + " ";
            String body = response.get(i).getTitle() + "        ";
            getProperFormat(home7Body,dateFormat,body);
        }
        return home7Body;
    }

    ArrayList<ApiEvdaRenPrizeModel> response;

    public ArrayList<ApiEvdaRenPrizeModel> getResponse() {
        return response;
    }

    public void setResponse(ArrayList<ApiEvdaRenPrizeModel> response) {
        this.response = response;
    }
}
