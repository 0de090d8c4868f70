/*
 * Holds paging and filter values for an artist-list request and turns them into a slash-separated
 * request path. A request is built either from explicit values or from an ApiCTPageModel, which
 * supplies the next page and page size; in the second case the token comes from AppSession.
 * getStringRequest starts from the artistList endpoint and appends one /name/value segment for
 * each field that passes its check, in fixed order: page, page size, search term, starting letter,
 * token. Each call rebuilds the path from the current field values, so setters take effect on the
 * next call.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.Requests;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTPageModel;
import gr.dorvovik.whatsup.CallingTunes.Services.Interfaces.CTConvertInterface;
import util.StringUtils;
import gr.dorvovik.whatsup.network.callingtunes.CallingTuneChecker;
import gr.dorvovik.whatsup.session.AppSession;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CTArtistListRequest implements CTConvertInterface {
    private int page;
    private int resultsPerPage;
    private String searchTerm;
    private String startingWith;
    /**
     * getStringRequest leaves the token segment out while this is empty.
     */
    private String token = "";

    public CTArtistListRequest(int page, int resultsPerPage, String searchTerm, String startingWith, String token) {
        this.page = page;
        this.resultsPerPage = resultsPerPage;
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        this.token = token;
    }

    /**
     * Reads paging from model, so model must be non-null. The token is captured from AppSession
     * here, so a later change to the session token needs setToken.
     */
    public CTArtistListRequest(ApiCTPageModel model, String searchTerm, String startingWith) {
        this.page = model.getNextPage();
        this.resultsPerPage = model.getResultsPerPage();
        this.searchTerm = searchTerm;
        this.startingWith = startingWith;
        token = AppSession.getInstance().getToken();
    }

    public int getPage() {
        return this.page;
    }

    public int getResultsPerPage() {
        return this.resultsPerPage;
    }

    public String getSearchTerm() {
        return this.searchTerm;
    }

    public String getStartingWith() {
        return this.startingWith;
    }

    @Override
    public String getStringRequest() {
        String s = String.format("%s", CallingTuneChecker.endpoints.artistList.toString());

        // Segment names come from CallingTuneChecker.params. For example, page 3 with 20 results
        // adds /{page}/3/{resultsPerPage}/20.
        if (CallingTuneChecker.isSet(this.page)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.page.toString(), this.page);
        }
        if (CallingTuneChecker.isSet(this.resultsPerPage)) {
            s += String.format("/%s/%d", CallingTuneChecker.params.resultsPerPage.toString(), this.resultsPerPage);
        }
        if (StringUtils.isNotEmpty(this.searchTerm)) {
            try {
                // Only the search term is URL-encoded as UTF-8. If encoding threw, the catch would
                // skip this segment and still return the path.
                s += String.format("/%s/%s", CallingTuneChecker.params.searchTerm.toString(), URLEncoder.encode(this.searchTerm, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(this.startingWith)) {
            s += String.format("/%s/%s", CallingTuneChecker.params.startingWith.toString(), this.startingWith);
        }

        if (StringUtils.isNotEmpty(token)) {
            s += String.format("/%s/%s", CallingTuneChecker.params.token.toString(), token);
        }
        return s;
    }

    public String getToken() {
        return this.token;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResultsPerPage(int resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public void setStartingWith(String startingWith) {
        this.startingWith = startingWith;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
