/*
 * Builds a search request path that always carries the quick-search flag set to 1, for the next
 * page of a paged result. The constructor takes the search term and starting letter, and reads the
 * next page from an ApiCTPageModel. It sets the artist, category and genre ids and the page size
 * to -1, and captures the session token. getStringRequest emits search term, starting letter,
 * quick-search flag, page, page size, artist, genre and category in fixed order, and ends with the
 * token.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import util.StringUtils;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CTQuickSearchRequest implements CTConvertInterface {
    private int artistId;
    private int categoryId;
    private int genreId;
    private int page;
    private int resultsPerPage;
    private String searchTerm;
    private String startingWith;
    private String token = "";

    public CTQuickSearchRequest(ApiCTPageModel model, String searchTerm, String startingWith) {
        // A null model makes the constructor return at once. The ints stay 0, the strings stay
        // null, and token keeps its empty initializer. The path still gets the quick-search and
        // token segments.
        if (model == null) {
            return;
        }
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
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
        // This flag is added unconditionally, unlike in CTSearchRequest, where it depends on the
        // quickSearch field.
        s += String.format("/%s/%d", CallingTuneChecker.params.quickSearch.toString(), 1);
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
