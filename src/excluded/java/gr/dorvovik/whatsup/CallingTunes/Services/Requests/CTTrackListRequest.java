/*
 * Describes a paged track-list query and renders it as the tracklist endpoint followed by
 * /name/value segments. Four constructors fill different subsets of fields and also decide the
 * chart value: artist tracks from a page model, term and letter from a page model, all filters
 * given explicitly, or all filters plus a page model. getStringRequest appends page, page size,
 * URL-encoded search term, starting letter, artist, genre, category and chart as each passes its
 * check. It always finishes with the token.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import util.StringUtils;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CTTrackListRequest implements CTConvertInterface {
    private int artistId;
    /**
     * Defaults to latest, and only constructors that assign it change that. An empty chart drops
     * the chart segment from the path.
     */
    private String chart = "latest";
    private int categoryId;
    private int genreId;
    private int page;
    private int resultsPerPage;
    private String searchTerm;
    private String startingWith;
    private String token = "";

    /**
     * Clears chart, so requests built here carry no chart segment. model must be non-null, and
     * genreId and categoryId stay 0.
     */
    public CTTrackListRequest(ApiCTPageModel model, int artistId) {
        this.page = model.getNextPage();
        this.resultsPerPage = model.getResultsPerPage();
        this.artistId = artistId;
        this.token = AppSession.getInstance().getToken();
        this.chart = "";
    }

    /**
     * Does not assign chart, so requests built here keep the latest default.
     */
    public CTTrackListRequest(int page, int resultsPerPage, String searchTerm, String startingWith, int artistId, int genreId, int categoryId, String token) {
        this.page = page;
        this.resultsPerPage = resultsPerPage;
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        this.artistId = artistId;
        this.genreId = genreId;
        this.categoryId = categoryId;
        this.token = token;
    }

    /**
     * Clears chart and leaves artistId, genreId and categoryId at 0; model must be non-null.
     */
    public CTTrackListRequest(ApiCTPageModel model, String searchTerm, String startingWith) {
        this.page = model.getNextPage();
        this.resultsPerPage = model.getResultsPerPage();
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        this.token = AppSession.getInstance().getToken();
        this.chart = "";
    }

    /**
     * A categoryId of -1 picks the latest chart, and any other value clears it. For example, -1
     * ends the path with /{chart}/latest/{token}/t, while 7 produces no chart segment.
     */
    public CTTrackListRequest(ApiCTPageModel model, String searchTerm, String startingWith, int artistId, int genreId, int categoryId, String token) {
        this.page = model.getNextPage();
        this.resultsPerPage = model.getResultsPerPage();
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        this.artistId = artistId;
        this.genreId = genreId;
        this.categoryId = categoryId;
        this.token = token;
        if (categoryId == -1) {
            this.chart = "latest";
        } else {
            this.chart = "";
        }
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.tracklist.toString());
        if (CallingTuneChecker.isSet(this.page)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.page.toString(), this.page);
        }
        if (CallingTuneChecker.isSet(this.resultsPerPage)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.resultsPerPage.toString(), this.resultsPerPage);
        }
        if (StringUtils.isNotEmpty(this.searchTerm)) {
            try {
                s += String.format("/%s/%s", CallingTuneChecker.params.searchTerm.toString(), URLEncoder.encode(this.searchTerm, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(this.startingWith)) {
            s += String.format("/%s/%s", CallingTuneChecker.params.startingWith.toString(), this.startingWith);
        }
        if (CallingTuneChecker.isSet(this.artistId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.artistId.toString(), this.artistId);
        }
        if (CallingTuneChecker.isSet(this.genreId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.genreId.toString(), this.genreId);
        }
        if (CallingTuneChecker.isSet(this.categoryId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.categoryId.toString(), this.categoryId);
        }
        // The chart segment comes after all the filters and right before the token.
        if (StringUtils.isNotEmpty(this.chart)) {
            s += String.format("/%s/%s", CallingTuneChecker.params.chart.toString(), this.chart);
        }
        s += String.format("/%s/%s", CallingTuneChecker.params.token.toString(), this.token);
        return s;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
