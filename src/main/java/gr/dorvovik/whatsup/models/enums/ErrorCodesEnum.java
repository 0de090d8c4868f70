/*
 * Maps named error situations to the code strings they are recognised by, so callers can test a
 * received code with Compare instead of a raw string literal.
 */
package gr.dorvovik.whatsup.models.enums;

import util.StringUtils;

public enum ErrorCodesEnum {
    INVALIDTOKEN("AUTERR08"),
    ACCOUNTINFODATE("RECERR101"),
    BOXCOUPONCUSTOMERCARE("AUTERR26"),
    /**
     * Unlike the other entries, this id is whole message text rather than a short code, so Compare
     * matches only that exact text.
     */
    DEALSCODESMAXIMUM("Δεν μπορείς να λάβεις κωδικό με τον συγκεκριμένο αριθμό, καθώς έχεις υπερβεί το μέγιστο όριο."),
    MSPVALIDATERENEW("PDOERR15"),
    MSPVALIDATERENEW2("PDOERR09"),
    EXPERIENCEALREADYPARTICIPATE("CONTVD046"),
    EXPERIENCEALREADYPARTICIPATE2("CONTVD048"),
    EXPERIENCEALREADYPARTICIPATE3("CONTVD009"),
    PREPOSTCLOSE("P2PERR07"),
    PREPOSTCLOSE2("P2PERR08"),
    GEOLOCATIONRETRY("RECERR22"),
    GEOUNIBUNDLECONSUMED("AUTERR50"),
    GEOECVENTSBUNDLECONSUMED("AUTERR51");

    private String id;

    ErrorCodesEnum(String id) {
        this.id = id;
    }

    public boolean Compare(String action1){
        return StringUtils.equalsNonNull(id, action1);
    }
    public String getId(){
        return id;
    }
}
