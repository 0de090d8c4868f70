/*
 * Wraps a ShortCodeModel list over BaseResponse; the field has no initializer, so getShortCodes
 * returns null until setShortCodes runs.
 */
package gr.dorvovik.whatsup.services.domainmodels;

import java.util.ArrayList;

public class GetShortCodesResponse extends BaseResponse {
    private ArrayList<ShortCodeModel> shortCodes;

    public ArrayList<ShortCodeModel> getShortCodes() {
        return shortCodes;
    }

    public void setShortCodes(ArrayList<ShortCodeModel> shortCodes) {
        this.shortCodes = shortCodes;
    }

}
