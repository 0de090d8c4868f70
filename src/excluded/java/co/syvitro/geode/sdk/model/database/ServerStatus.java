/*
 * Tracks the delivery state of another record, identified by parent id and type code (2 for
 * Device, 3 for Event in the shown code). In the shown code a status of -1 marks a record still to
 * be sent, 1 means Device.isUpdated counts it as sent, and 0 is the state performMaintenance times
 * out. lastUpdated is in epoch seconds. performMaintenance turns 0 rows older than the timeout
 * back into -1, so they are picked up again as pending.
 */
package co.syvitro.geode.sdk.model.database;

import co.syvitro.geode.sdk.util.ServerStatusConfig;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Column;
import co.syvitro.geode.sdk.external.com.activeandroid.annotation.Table;
import co.syvitro.geode.sdk.external.com.activeandroid.query.Select;

import java.util.List;

@Table(name = "ServerStatus")
public class ServerStatus extends GeodeDatabaseObject {
    @Column(name = "lastUpdated")
    private long lastUpdated;
    @Column(name = "status")
    private int status;
    @Column(name = "parentType")
    private int parentType;
    /**
     * The stored column is named "parendID" as spelled; any raw query on this column must use that
     * name.
     */
    @Column(name = "parendID")
    private long parentID;
    @Column(name = "errorCounter")
    private int errorCounter;

    public ServerStatus() {
        super();
    }

    /**
     * Will perform some maintenance on the database objects
     * right now only things that have had status 0 for too long
     * get set to -1
     */
    public static void performMaintenance() {
        List<ServerStatus> pendingServerStatus = new Select().from(ServerStatus.class).where("status = ?", 0).execute();

        if (pendingServerStatus != null) {
            for (ServerStatus s : pendingServerStatus) {
                // If the timeout were 300, a row last updated at 1000 would be reset once the
                // current second exceeds 1300.
                if (s.getLastUpdated() + ServerStatusConfig.TRANSMITTING_TIMEOUT < System.currentTimeMillis() / 1000) {
                    s.setStatus(-1);
                    // Resetting lastUpdated marks when the row was returned to pending.
                    s.setLastUpdated(System.currentTimeMillis() / 1000);
                    s.save();
                }
            }
        }
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public long getParentID() {
        return parentID;
    }

    public int getParentType() {
        return parentType;
    }

    public int getStatus() {
        return status;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setParentID(long parentID) {
        this.parentID = parentID;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is left at the int default of 0, so performMaintenance resets a new row to -1 once
     * the timeout passes.
     */
    public ServerStatus(long parentID, int parentType) {
        super();

        this.setParentID(parentID);
        this.setParentType(parentType);

        this.setLastUpdated(System.currentTimeMillis() / 1000);
    }

    @Override
    public int getType() {
        return 5;
    }
}
