/*
 * Collects the criteria for listing tracks: ids for category, genre and artist, a search term, a
 * starting-with prefix and a flag to show only the user's own calling tunes. The id fields start
 * at -1, and clearFilter puts every field back to its starting value, so a reused filter carries
 * nothing over.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTTrackFilterModel {
    /**
     * -1 marks an id that has not been chosen; both the field defaults and clearFilter use it.
     */
    private int category = -1;
    private int genre = -1;
    private int artist = -1;
    private String searchTerm = "";
    private String startingWith = "";
    private boolean showOnlyMyCallingTunes = false;

    public CTTrackFilterModel(){}

    /**
     * Takes artist first and category third, the reverse of the field order; all three are ints,
     * so swapped arguments still compile. The search term and prefix keep their empty defaults.
     */
    public CTTrackFilterModel(int artist, int genre, int category, boolean showOnlyMyCallingTunes) {
        this.category = category;
        this.genre = genre;
        this.artist = artist;
        this.showOnlyMyCallingTunes = showOnlyMyCallingTunes;
    }

    /**
     * Must reset exactly the values the field initializers use; a field added to the class needs a
     * matching line here too.
     */
    public void clearFilter(){
        this.category = -1;
        this.genre = -1;
        this.artist = -1;
        this.searchTerm = "";
        this.startingWith = "";
        this.showOnlyMyCallingTunes = false;
    }

    public int getArtist() {
        return artist;
    }

    public int getCategory() {
        return category;
    }

    public int getGenre() {
        return genre;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public String getStartingWith() {
        return startingWith;
    }

    public boolean isShowOnlyMyCallingTunes() {
        return showOnlyMyCallingTunes;
    }

    public void setArtist(int artist) {
        this.artist = artist;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setShowOnlyMyCallingTunes(boolean showOnlyMyCallingTunes) {
        this.showOnlyMyCallingTunes = showOnlyMyCallingTunes;
    }

    public void setStartingWith(String startingWith) {
        this.startingWith = startingWith;
    }
}
