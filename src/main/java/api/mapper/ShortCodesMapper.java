/*
 * Extracts usable short codes from a nested multiple-attribute API response. After status and id
 * are copied, the inner sublists of each outer sublist are read into ShortCodeModel objects from
 * their SHORTCODE, CHARITY and PSMS entries. A model is kept only when its type matches the
 * mobile-originated or mobile-terminated enum value. Kept models go into one list shared across
 * all outer sublists, which is set on the response whenever it is non-empty.
 */
package api.mapper;

import gr.dorvovik.whatsup.models.enums.ShortCodeTypeEnum;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.GetShortCodesResponse;
import gr.dorvovik.whatsup.services.domainmodels.ShortCodeModel;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.util.ArrayList;

import app.util3.CollectionUtils;
import util.StringUtils;

public class ShortCodesMapper {

    public static GetShortCodesResponse toShortCodesResponse(ApiMultipleAttributeResponse apiShortCodeResponse) {
        GetShortCodesResponse shortCodesResponse = new GetShortCodesResponse();

        if (apiShortCodeResponse.getData() == null)
            return shortCodesResponse;

        else
            BaseResponseMapper.applyMultipleStatus(shortCodesResponse,apiShortCodeResponse);

        // A missing attributes object or list yields a status-only response.
        if(apiShortCodeResponse.getData().getAttributes()==null || apiShortCodeResponse.getData().getAttributes().getList()==null)
            return shortCodesResponse;

        // One list collects matches from every outer sublist, so after the last pass the response
        // holds all matches in encounter order.
        ArrayList<ShortCodeModel> goodShortCodesList = new ArrayList<>();

        for(ApiAttributeSublist listItem:apiShortCodeResponse.getData().getAttributes().getList()) {
            // A null inner list stops the whole mapping, not just this sublist: matches already
            // set from earlier outer sublists remain, and later outer sublists are never read.
            if (listItem.getList()==null)
            return shortCodesResponse;

            for (ApiAttributeSublist item : listItem.getList()) {

                ShortCodeModel shortCodesPartofList = new ShortCodeModel();

                // Sublists without attributes are skipped before any field is set, and the fresh
                // model is dropped.
                if(item.getAttribute()==null)
                    continue;

                for (ApiAttributeModel innerItem : item.getAttribute()) {
                    switch (innerItem.getName()) {
                        case "SHORTCODE":
                            shortCodesPartofList.setShortCode(innerItem.getValue());
                            break;
                        case "CHARITY":
                            // CHARITY becomes true only for the exact value "YES"; any other value
                            // sets it false.
                            if (StringUtils.equalsNonNull(innerItem.getValue(),"YES"))
                                shortCodesPartofList.setCharity(true);
                            else
                                shortCodesPartofList.setCharity(false);
                            break;
                        case "PSMS":
                            shortCodesPartofList.setType(innerItem.getValue());
                            break;
                    }
                }
                // Filtering happens after all entries are read, so entry order inside a sublist
                // does not matter. Example: SHORTCODE 1234 with a PSMS value matching neither enum
                // value is discarded.
                if (ShortCodeTypeEnum.MOBILEORIGINATED.Compare(shortCodesPartofList.getType()) || ShortCodeTypeEnum.MOBILETERMINATED.Compare(shortCodesPartofList.getType()))
                    goodShortCodesList.add(shortCodesPartofList);
            }

            // Setting the list inside the outer loop is what lets an early return at a later null
            // inner list still leave earlier matches on the response.
            if (CollectionUtils.isNotEmpty(goodShortCodesList))
                shortCodesResponse.setShortCodes(goodShortCodesList);

        }
        return shortCodesResponse;
    }


}
