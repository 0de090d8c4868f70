/*
 * Plain mutable holder for an on/off flag, two int bounds and a long value, each with an unchecked
 * getter and setter, so fields keep Java defaults (false, 0) until set.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

public class AbTestingModel {
    /**
     * These fields have package access, so classes in this package can write them directly without
     * the setters.
     */
    boolean enabled;
    int startSecond;
    int finishSecond;
    long lastRenew;

    public int getFinishSecond() {
        return finishSecond;
    }

    public void setFinishSecond(int finishSecond) {
        this.finishSecond = finishSecond;
    }

    public long getLastRenew() {
        return lastRenew;
    }

    public void setLastRenew(long lastRenew) {
        this.lastRenew = lastRenew;
    }

    public int getStartSecond() {
        return startSecond;
    }

    public void setStartSecond(int startSecond) {
        this.startSecond = startSecond;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
