/*
 * Paging counters shared by the artist and track page models. -1 in currentPage means no page has
 * been loaded yet. getNextPage and shouldAskForMore read that state to decide what to request
 * next.
 */
package gr.dorvovik.whatsup.CallingTunes.Services.ApiModels;

import com.google.gson.annotations.SerializedName;

public class ApiCTPageModel {

    @SerializedName("rpp")
    private int resultsPerPage;
    @SerializedName("cur_page")
    private int currentPage;
    @SerializedName("totalpages")
    private int totalPages;
    /**
     * No annotation, so it is read from the "total" key.
     */
    private int total;


    /**
     * Sets every counter to -1, unlike the plain constructor, which leaves them at 0. This matters
     * because shouldAskForMore returns true for currentPage -1, but with zeros it compares 0 >= 0
     * and returns false.
     */
    public static ApiCTPageModel getInitializesModel(){
        ApiCTPageModel apiCTPageModel = new ApiCTPageModel();
        apiCTPageModel.resultsPerPage = -1;
        apiCTPageModel.currentPage = -1;
        apiCTPageModel.totalPages = -1;
        apiCTPageModel.total = -1;
        return apiCTPageModel;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * -1 passes through unchanged, and otherwise the result is currentPage + 1, so 2 gives 3. It
     * does not check totalPages, so pair it with shouldAskForMore.
     */
    public int getNextPage(){
        if(currentPage == -1){
            return currentPage;
        }else{
            return currentPage + 1;
        }
    }

    public int getResultsPerPage() {
        return resultsPerPage;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setResultsPerPage(int resultsPerPage) {
        this.resultsPerPage = resultsPerPage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Before any page (currentPage -1) the answer is true. After that it is true only while
     * currentPage < totalPages. For example, page 2 of 5 gives true and page 3 of 3 gives false.
     */
    public boolean shouldAskForMore(){
        if(currentPage == -1){
            return true;
        }
        if(currentPage >= totalPages){
            return false;
        }else{
            return true;
        }
    }
}
