/*
 * Carries a single full track model on top of the fields inherited from CTBaseResponse.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTTrackResponse extends CTBaseResponse {
    private CTTrackModel track;

    public CTTrackModel getTrack() {
        return track;
    }

    public void setTrack(CTTrackModel track) {
        this.track = track;
    }
}
