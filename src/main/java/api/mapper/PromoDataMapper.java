/*
 * Converts an ApiMultipleAttributeResponse into a GetPromoDataResponse. It copies the status
 * through BaseResponseMapper, then walks the named attribute sublists. Within each sublist it
 * matches attribute names to setters on the result. Matching is exact and case-sensitive for both
 * sublist and attribute names. Unknown sublists and attributes are ignored, so the result only
 * carries the fields the payload actually supplied.
 */
package api.mapper;

import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetPromoDataResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import util.StringUtils;

public class PromoDataMapper {

    /**
     * Builds and returns a new response, never null. If the response data is null, the result is
     * empty and no status is copied. Example: a "SERVICEDATA" sublist holding {VALIDTO1:"x"} and
     * {WON:null} sets only the expiration date, because the WON entry has a null value and is
     * skipped.
     */
    public static GetPromoDataResponse toPromoData(ApiMultipleAttributeResponse response){
        GetPromoDataResponse promoDataResponse = new GetPromoDataResponse();
        // Both status mapping and attribute parsing depend on data being present, so a missing
        // data block yields a bare, unpopulated response.
        if (response.getData() != null){
            // Status is copied before the null checks below, so a response with data but no
            // attributes still reports its status.
            BaseResponseMapper.applyMultipleStatus(promoDataResponse, response);
            // Stops early when there is no attributes block or no list inside it; the status set
            // above is kept.
            if (response.getData().getAttributes() == null) return promoDataResponse;
            if (response.getData().getAttributes().getList() == null) return promoDataResponse;
            // Sublists are handled in payload order. If two sublists set the same field, the later
            // one overwrites the earlier.
            for (ApiAttributeSublist attributeSublist : response.getData().getAttributes().getList()){
                // A switch on a String throws NullPointerException when the value is null, so
                // every sublist must have a non-null name. Names not listed in the switch fall
                // through with no effect.
                switch (attributeSublist.getName()) {
                    case "TYPE":
                        // The size check needs a non-null attribute list. An empty list would skip
                        // the loop anyway, so this guard changes nothing for empty input.
                        if (attributeSublist.getAttribute().size() > 0){
                            for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()){
                                // Entries with a missing name or value are skipped. This keeps
                                // setters away from null and keeps the inner switch away from a
                                // null string.
                                if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                                switch (attributeModel.getName()){
                                    case "type1":
                                        // Only "type1" is read. If it appears more than once, the
                                        // last one wins.
                                        promoDataResponse.setType(attributeModel.getValue());
                                        break;
                                }
                            }
                        }
                        break;
                    case "IMAGES":
                        // The first "image1" entry sets the image URL, and any repeat overwrites
                        // it.
                        if (attributeSublist.getAttribute().size() > 0){
                            for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()){
                                if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                                switch (attributeModel.getName()){
                                    case "image1":
                                        promoDataResponse.setImageURL(attributeModel.getValue());
                                        break;
                                }
                            }
                        }
                        break;
                    // HTMLTEXTS and TEXTS both use the key "text1", but they fill different
                    // fields. The outer sublist name alone decides which setter runs.
                    case "HTMLTEXTS":
                        if (attributeSublist.getAttribute().size() > 0){
                            for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()){
                                if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                                switch (attributeModel.getName()){
                                    case "text1":
                                        promoDataResponse.setHtmlText(attributeModel.getValue());
                                        break;
                                }
                            }
                        }
                        break;
                    // Same as HTMLTEXTS, except the value goes to the plain text field.
                    case "TEXTS":
                        if (attributeSublist.getAttribute().size() > 0) {
                            for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()) {
                                if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                                switch (attributeModel.getName()) {
                                    case "text1":
                                        promoDataResponse.setText(attributeModel.getValue());
                                        break;
                                }
                            }
                        }
                        break;
                    // There is no size guard here, unlike the sublists above. An empty list simply
                    // runs no iterations, but a null list would throw.
                    case "MAPS":
                        for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()) {
                            if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                            switch (attributeModel.getName()) {
                                // button1 and button2 fill separate fields. Any other name in this
                                // sublist is ignored.
                                case "button1":
                                    promoDataResponse.setButton(attributeModel.getValue());
                                    break;
                                case "button2":
                                    promoDataResponse.setSecondButton(attributeModel.getValue());
                                    break;
                            }
                        }
                        break;
                    // Carries the service details for up to four numbered slots, plus flags. Slots
                    // 1 and 2 have an internet link, and slots 3 and 4 have only a name, process
                    // and deal.
                    case "SERVICEDATA":
                        for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()) {
                            if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                            switch (attributeModel.getName()) {
                                case "VALIDTO1":
                                    promoDataResponse.setExpirationDate(attributeModel.getValue());
                                    break;
                                case "ISCONTEXTUAL":
                                    // The flag is set in both branches, so an entry always writes
                                    // its parsed result. A later ISCONTEXTUAL entry can turn an
                                    // earlier true back to false.
                                    if (StringUtils.parseBooleanString(attributeModel.getValue()))
                                        promoDataResponse.setContextual(true);
                                    else promoDataResponse.setContextual(false);
                                    break;
                                case "SERVICENAME1":
                                    promoDataResponse.setServiceName(attributeModel.getValue());
                                    break;
                                case "PROCESS1":
                                    promoDataResponse.setProcess(attributeModel.getValue());
                                    break;
                                case "DEEPLINK1":
                                    promoDataResponse.setDeepLink(attributeModel.getValue());
                                    break;
                                case "INTERNET1":
                                    promoDataResponse.setInternetLink(attributeModel.getValue());
                                    break;
                                case "EXPERIENCE1":
                                    promoDataResponse.setExperienceId(attributeModel.getValue());
                                    break;
                                // WON follows the same rule as ISCONTEXTUAL: whatever
                                // parseBooleanString returns is stored, and the last entry decides
                                // the final value.
                                case "WON":
                                    if (StringUtils.parseBooleanString(attributeModel.getValue()))
                                        promoDataResponse.setWon(true);
                                    else promoDataResponse.setWon(false);
                                    break;
                                case "CONTEST1":
                                    promoDataResponse.setContestId(attributeModel.getValue());
                                    break;
                                case "DEAL1":
                                    promoDataResponse.setFirstDeal(attributeModel.getValue());
                                    break;
                                // "back1" and "back2" are lower case, unlike the other keys here.
                                // Because matching is case-sensitive, "BACK1" would be ignored.
                                case "back1":
                                    if (StringUtils.parseBooleanString(attributeModel.getValue()))
                                        promoDataResponse.setBack(true);
                                    else promoDataResponse.setBack(false);
                                    break;
                                case "SERVICENAME2":
                                    promoDataResponse.setSecondServiceName(attributeModel.getValue());
                                    break;
                                case "PROCESS2":
                                    promoDataResponse.setSecondProcess(attributeModel.getValue());
                                    break;
                                case "INTERNET2":
                                    promoDataResponse.setSecondInternetLink(attributeModel.getValue());
                                    break;
                                case "DEAL2":
                                    promoDataResponse.setSecondDeal(attributeModel.getValue());
                                    break;
                                case "back2":
                                    if (StringUtils.parseBooleanString(attributeModel.getValue()))
                                        promoDataResponse.setSecondBack(true);
                                    else promoDataResponse.setSecondBack(false);
                                    break;
                                case "SERVICENAME3":
                                    promoDataResponse.setThirdServiceName(attributeModel.getValue());
                                    break;
                                case "PROCESS3":
                                    promoDataResponse.setThirdProcess(attributeModel.getValue());
                                    break;
                                case "DEAL3":
                                    promoDataResponse.setThirdDeal(attributeModel.getValue());
                                    break;
                                case "SERVICENAME4":
                                    promoDataResponse.setFourthServiceName(attributeModel.getValue());
                                    break;
                                case "PROCESS4":
                                    promoDataResponse.setFourthProcess(attributeModel.getValue());
                                    break;
                                case "DEAL4":
                                    promoDataResponse.setFourthDeal(attributeModel.getValue());
                                    break;
                                // EXTERNAL is parsed to a boolean the same way as the other flags
                                // in this sublist.
                                case "EXTERNAL":
                                    if (StringUtils.parseBooleanString(attributeModel.getValue()))
                                        promoDataResponse.setExternal(true);
                                    else promoDataResponse.setExternal(false);
                                    break;
                            }
                        }
                        break;
                    // Holds the treatment and offer codes. Other names in this sublist are
                    // ignored.
                    case "CCMSDATA":
                        for (ApiAttributeModel attributeModel : attributeSublist.getAttribute()) {
                            if (attributeModel.getValue() == null || attributeModel.getName() == null) continue;
                            switch (attributeModel.getName()) {
                                case "TREATMENTCODE":
                                    promoDataResponse.setTreatmentCode(attributeModel.getValue());
                                    break;
                                case "OFFERCODE":
                                    promoDataResponse.setOfferCode(attributeModel.getValue());
                                    break;
                            }
                        }
                        break;
                }
            }
        }
        // Fields not supplied by the payload keep whatever values a fresh GetPromoDataResponse
        // holds.
        return promoDataResponse;
    }
}
