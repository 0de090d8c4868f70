/*
 * Keeps the paging counters for a result page and works out whether a further page exists.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.DomainModels;

public class CTPageModel {
    private int resultsPerPage = 0;
    private int currentPage = 0;
    private int totalPages = 0;
    private int totalResults = 0;

    private int previousPage(){
        if(currentPage == 0)
            return 0;

        return currentPage -1;
    }

    /**
     * Counts the results covered so far as resultsPerPage times currentPage; with 20 per page,
     * page 2 and 45 in total, 40 < 45 gives true.
     */
    public boolean hasMoreResults(){
        return resultsPerPage * currentPage < totalResults;
    }

    /**
     * Returns 0 when no more results remain, so 0 means there is no next page; in the example
     * above it returns 3, and with 40 in total it returns 0.
     */
    public int nextPage() {
        if(!hasMoreResults())
            return 0;

        return currentPage + 1;
    }
}
