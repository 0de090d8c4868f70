/*
 * Pairs one base track with the CTScheduleModel it is attached to; both references are null until
 * set and are stored exactly as passed.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTScheduledTrackModel {
    private CTScheduleModel schedule;
    private CTBaseTrackModel track;

    public CTScheduleModel getSchedule() {
        return schedule;
    }

    public CTBaseTrackModel getTrack() {
        return track;
    }

    public void setSchedule(CTScheduleModel schedule) {
        this.schedule = schedule;
    }

    public void setTrack(CTBaseTrackModel track) {
        this.track = track;
    }
}
