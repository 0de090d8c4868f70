/*
 * Ties one base track to a user, held as an int that reads 0 until setUser is called.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTUserTrackModel {
    private CTBaseTrackModel track;
    private int user;

    public CTBaseTrackModel getTrack() {
        return track;
    }

    public int getUser() {
        return user;
    }

    public void setTrack(CTBaseTrackModel track) {
        this.track = track;
    }

    public void setUser(int user) {
        this.user = user;
    }
}
