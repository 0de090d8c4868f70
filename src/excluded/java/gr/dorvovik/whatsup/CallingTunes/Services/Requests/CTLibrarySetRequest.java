/*
 * Collects a track id, caller, day and hour bounds, a schedule id and a delete flag, and renders
 * the librarySet path from whichever of them are set. Each of the three constructors captures the
 * session token and fills a different subset: track with caller and schedule id, schedule id alone
 * with delete, or track with day and hour bounds and schedule id. getStringRequest always puts the
 * token right after the endpoint. It then appends trackId, caller, startDay, endDay, startHour,
 * endHour, id and delete in that order, each only when it passes its check.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import util.StringUtils;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

public class CTLibrarySetRequest implements CTConvertInterface {
    /**
     * Numeric fields start at -1, except trackId at 0. getStringRequest writes each one only if
     * CallingTuneChecker.isSet accepts its value, and writes scheduleid under the id param name.
     */
    private int scheduleid = -1;
    private String token = "";
    private int trackId = 0;
    private String caller;
    private int startDay = -1;
    private int endDay = -1;
    private int startHour = -1;
    private int endHour = -1;
    private int delete = -1;

    public CTLibrarySetRequest(int trackId, String caller, int scheduleid) {
        this.token = AppSession.getInstance().getToken();
        this.trackId = trackId;
        this.caller = caller;
        this.scheduleid = scheduleid;
    }


    /**
     * Only this constructor changes delete from -1, setting it to 1 next to the schedule id.
     */
    public CTLibrarySetRequest(int scheduleid) {
        this.token = AppSession.getInstance().getToken();
        this.scheduleid = scheduleid;
        this.delete = 1;
    }

    /**
     * Leaves caller null and delete at -1; the day and hour values are stored as given.
     */
    public CTLibrarySetRequest(int trackId, int startDay, int endDay, int startHour, int endHour, int scheduleid) {
        this.token = AppSession.getInstance().getToken();
        this.trackId = trackId;
        this.startDay = startDay;
        this.endDay = endDay;
        this.startHour = startHour;
        this.endHour = endHour;
        this.scheduleid = scheduleid;
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.librarySet.toString());
        // Unlike the optional fields, the token segment is always present and always immediately
        // follows the endpoint.
        s += String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);

        if (CallingTuneChecker.isSet(trackId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.trackId.toString(), trackId);
        }
        if (StringUtils.isNotEmpty(caller)) {
            s += String.format("/%s/%s", CallingTuneChecker.params.caller.toString(), caller);
        }
        if (CallingTuneChecker.isSet(startDay)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.startDay.toString(), startDay);
        }
        if (CallingTuneChecker.isSet(endDay)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.endDay.toString(), endDay);
        }
        if (CallingTuneChecker.isSet(startHour)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.startHour.toString(), startHour);
        }
        if (CallingTuneChecker.isSet(endHour)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.endHour.toString(), endHour);
        }

        if (CallingTuneChecker.isSet(scheduleid)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.id.toString(), this.scheduleid);
        }

        if (CallingTuneChecker.isSet(delete)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.delete.toString(), this.delete);
        }
        return s;
    }

    public String getToken() {
        return this.token;
    }

    public void setScheduleid(int scheduleid) {
        this.scheduleid = scheduleid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
