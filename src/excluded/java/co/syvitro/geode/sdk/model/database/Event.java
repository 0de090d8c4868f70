/*
 * Records actions, either a generic action or "offer_opened", as rows tied to the current
 * application's device, each with its own ServerStatus row that tracks delivery to the server.
 * Both factories fill the fields and save, and only then call setServerStatus, which builds the
 * status from the event's id and saves the event again. getPendingEvents returns the current
 * device's events whose status is -1. updateServerStatus records an outcome with a seconds
 * timestamp. hardDelete removes an event together with its status row.
 */
package co.syvitro.geode.sdk.model.database;

import android.content.Context;

import co.syvitro.geode.sdk.core.AppInitializer;
import co.syvitro.geode.sdk.util.helpers.DeviceInfo;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Column;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Table;
import co.syvitro.geode.sdk.external.com.activeandroid.query.Select;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

@Table(name = "Event")
public class Event extends GeodeDatabaseObject {
    private static final String TAG = "Event";

    @Column(name = "device")
    public Device device;

    @Column(name = "action")
    public String action;

    @Column(name = "extra")
    public String extra;

    @Column(name = "sessionID")
    public String sessionID;

    @Column(name = "poiID")
    public long poiID;

    @Column(name = "timestamp")
    public long timestamp;

    @Column(name = "utcoffset")
    public long utcoffset;

    @Column(name = "serverStatus")
    private ServerStatus serverStatus;

    public Event() {
        super();
    }

    public static Event createGenericEvent(Context mContext, String eventAction, JSONObject eventExtra, String sessionID, long geotriggerId) {
        Event result = new Event();

        result.action = eventAction;
        // Initialization must run before getApplication so that a current application and device
        // are available.
        AppInitializer.initialize(mContext);
        result.device = AppInitializer.getApplication().getDevice();
        result.poiID = geotriggerId;
        result.sessionID = sessionID;

        // A null extra leaves the column null, whereas createOfferOpenedEvent always stores an
        // empty object.
        if (eventExtra != null) {
            result.extra = eventExtra.toString();
        }

        result.timestamp = System.currentTimeMillis() / 1000;
        result.utcoffset = DeviceInfo.getUtcOffset();

        // The event is saved first so that it has an id for setServerStatus to pass to the
        // ServerStatus constructor.
        result.save();
        result.setServerStatus();

        return result;
    }

    public static Event createOfferOpenedEvent(Context mContext, String sessionId, long geotriggerId) {
        Event result = new Event();

        result.action = "offer_opened";
        AppInitializer.initialize(mContext);
        result.device = AppInitializer.getApplication().getDevice();
        result.poiID = geotriggerId;
        result.sessionID = sessionId;

        // Serializes to "{}", so offer events never have a null extra.
        result.extra = new JSONObject().toString();

        result.timestamp = System.currentTimeMillis() / 1000;
        result.utcoffset = DeviceInfo.getUtcOffset();

        result.save();
        result.setServerStatus();

        return result;
    }

    public static void emptyTable(Context context) {
        List<Event> events = new Select().from(Event.class).execute();

        if (events != null) {
            for (Event event : events) {
                // hardDelete is used rather than delete so each event's ServerStatus row is
                // removed with it.
                event.hardDelete();
            }
        }
    }

    public static List<Event> getPendingEvents(Context context) {
        AppInitializer.initialize(context);
        Application current = AppInitializer.getApplication();

        // Returns null, not an empty list, when there is no current application or it has no
        // device.
        if (current != null && current.getDevice() != null) {
            List<Event> events = new Select().from(Event.class).where("device = ?", current.getDevice().getId()).execute();

            // keep only the events whose server status is -1
            Iterator<Event> itr = events.iterator();
            while (itr.hasNext()) {
                Event e = itr.next();
                // Events with a null status row are dropped too, so only rows explicitly marked -1
                // remain.
                if (e != null && e.getServerStatus() != null && e.getServerStatus().getStatus() == -1) {
                    continue;
                }

                itr.remove();
            }

            return events;
        }

        return null;
    }

    private void setServerStatus() {
        // The status records this event's id and type code 3 as its parent; the second save stores
        // the reference to it.
        this.serverStatus = new ServerStatus(this.getId(), this.getType());
        this.serverStatus.save();

        this.save();
    }

    public ServerStatus getServerStatus() {
        return this.serverStatus;
    }

    public void hardDelete() {
        this.delete();

        this.serverStatus.delete();
    }

    @Override
    public int getType() {
        return 3;
    }

    public void updateServerStatus(int status) {
        // Time is stored in seconds, e.g. 1,700,000,123,456 ms is stored as 1,700,000,123.
        this.serverStatus.setLastUpdated(System.currentTimeMillis() / 1000);
        this.serverStatus.setStatus(status);
        this.serverStatus.save();

        this.save();
    }
}
