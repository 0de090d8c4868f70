/*
 * Holds filter and paging values for a search and renders them as the search endpoint followed by
 * /name/value segments. It can be built from explicit values, including the token, or from an
 * ApiCTPageModel. The model supplies only the next page; the artist, category and genre ids and
 * the page size become -1, and the token comes from AppSession. getStringRequest appends the
 * URL-encoded search term, starting letter, optional quick-search flag, page, page size, artist,
 * genre and category as each passes its check. It always ends with the token.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import util.StringUtils;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CTSearchRequest implements CTConvertInterface {
    private int artistId;
    private int categoryId;
    private int genreId;
    private int page;
    private int resultsPerPage;
    private String searchTerm;
    private String startingWith;
    private String token = "";
    private boolean quickSearch;

    /**
     * Takes every field as given, including the token, so a caller can pass a token other than the
     * session's.
     */
    public CTSearchRequest(String searchTerm, String startingWith, boolean quickSearch, int page, int resultsPerPage, int artistId, int genreId, int categoryId, String token) {
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        this.quickSearch = quickSearch;
        this.page = page;
        this.resultsPerPage = resultsPerPage;
        this.artistId = artistId;
        this.genreId = genreId;
        this.categoryId = categoryId;
        this.token = token;
    }

    public CTSearchRequest(ApiCTPageModel model, String searchTerm, String startingWith, boolean quickSearch) {
        // A null model ends construction early. The ints stay 0, quickSearch stays false, the
        // strings stay null, and token keeps its empty initializer, which getStringRequest still
        // appends last.
        if (model == null) {
            return;
        }
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        this.quickSearch = quickSearch;
        this.artistId = -1;
        this.categoryId = -1;
        this.genreId = -1;
        this.page = model.getNextPage();
        this.resultsPerPage = -1;
        this.token = AppSession.getInstance().getToken();
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.search.toString());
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

        // The flag is written as the fixed value 1 and is left out when quickSearch is false. For
        // example, term rock with quickSearch true gives
        // {search}/{searchTerm}/rock/{quickSearch}/1 before the paging segments.
        if (quickSearch) {
            s += String.format("/%s/%d", CallingTuneChecker.params.quickSearch.toString(), 1);
        }
        if (CallingTuneChecker.isSet(this.page)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.page.toString(), this.page);
        }

        if (CallingTuneChecker.isSet(this.resultsPerPage)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.resultsPerPage.toString(), this.resultsPerPage);
        }

        if (CallingTuneChecker.isSet(artistId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.artistId.toString(), artistId);
        }
        if (CallingTuneChecker.isSet(genreId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.genreId.toString(), genreId);
        }
        if (CallingTuneChecker.isSet(categoryId)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.categoryId.toString(), categoryId);
        }
        s += String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);
        return s;
    }
}
