/*
 * Maps a multi-attribute API response into a merchant-reference response in three steps: status
 * first, then the flat attributes, then each sublist as a saved card. Flag attributes go through
 * StringUtils.parseBooleanString. The one-click, tokenization and threeDSEnabled flags each have
 * two attribute names feeding one setter, so whichever appears later in the list decides the
 * value. A card is kept only when it carries a non-empty datacache reference.
 */
package api.mapper;

import util.StringUtils;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.CreditDebitCardModel;
import gr.dorvovik.whatsup.services.domainmodels.GetMerchantRefResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.util.ArrayList;

public class MerchantRefMapper {

    public static GetMerchantRefResponse toMerchantRef(ApiMultipleAttributeResponse src)
    {
        GetMerchantRefResponse response = new GetMerchantRefResponse();
        // The list is set before the data check, so callers get an empty list rather than null
        // even when src has no data, no attributes or no sublists.
        response.setCards(new ArrayList<>());

        if (src.getData() != null){
            // Status is applied before the attribute checks, so it survives the early return on
            // null attributes.
            BaseResponseMapper.applyMultipleStatus(response, src);

            if (src.getData().getAttributes() == null) return response;

            // getAttribute() is null-checked here, but a null attribute name makes the switch
            // throw.
            if (src.getData().getAttributes().getAttribute() != null)
            for(ApiAttributeModel attribute: src.getData().getAttributes().getAttribute()){

                switch (attribute.getName()){
                    case "merchantRef":
                        response.setMerchantRef(attribute.getValue());
                        break;
                    case "isSuccess":
                        // The boolean that parseBooleanString returns is copied as is, so a false
                        // result sets false explicitly rather than leaving the field unset.
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setSuccess(true);
                        else
                            response.setSuccess(false);
                        break;
                    case "responseDesc":
                        response.setResponseDesc(attribute.getValue());
                        break;
                    case "oneClickElligible":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setOneClickElligible(true);
                        else
                            response.setOneClickElligible(false);
                        break;
                    case "tokenizationElligible":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setTokenizationElligible(true);
                        else
                            response.setTokenizationElligible(false);
                        break;
                    case "threeDSEnabled":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setThreeDSEnabled(true);
                        else
                            response.setThreeDSEnabled(false);
                        break;
                    // This name uses the same setter as tokenizationElligible, so if both are
                    // present, the later attribute in the list overwrites the earlier one.
                    case "isTokenizationElligible":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setTokenizationElligible(true);
                        else
                            response.setTokenizationElligible(false);
                        break;
                    case "secToken": response.setSecToken(attribute.getValue());break;
                    case "isOneClick":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setOneClick(true);
                        else
                            response.setOneClick(false);
                        break;
                    // This is the second name for the one-click eligibility flag; as with
                    // tokenization, the later of the two names in the list wins.
                    case "isOneClickElligible":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setOneClickElligible(true);
                        else
                            response.setOneClickElligible(false);
                        break;
                    case "NBG_OKURL": response.setNbgOKUrl(attribute.getValue());break;
                    case "NBG_NOKURL": response.setNbgNOKUrl(attribute.getValue());break;
                    case "NBG_GWURL": response.setNbgGatewayUrl(attribute.getValue());break;
                    // This is the second name for threeDSEnabled and writes the same field, so
                    // list order decides between them.
                    case "isThreeDSEnabled":
                        if (StringUtils.parseBooleanString(attribute.getValue()))
                            response.setThreeDSEnabled(true);
                        else
                            response.setThreeDSEnabled(false);
                        break;
                    case "result": response.setResult(attribute.getValue()); break;
                }
            }

            // Sublists are read only after all flat attributes, and a null or empty sublist list
            // ends the mapping with the card list still empty.
            if (src.getData().getAttributes().getList() == null) return response;
            if (src.getData().getAttributes().getList().size() == 0) return response;

            for (ApiAttributeSublist item : src.getData().getAttributes().getList()){

                // Each sublist gets a fresh card model, so fields from one card never carry over
                // to the next.
                CreditDebitCardModel cardModel = new CreditDebitCardModel();

                if (item.getAttribute() == null) return response;

                for (ApiAttributeModel card : item.getAttribute()){

                    switch (card.getName()){
                        case "brand": cardModel.setBrand(card.getValue());break;
                        case "pan": cardModel.setPan(card.getValue());break;
                        case "isCpCard":
                            // isCpCard is the only card field converted; the other card fields are
                            // copied as strings.
                            cardModel.setCpCard(StringUtils.parseBooleanString(card.getValue()));
                            break;
                        case "token": cardModel.setToken(card.getValue());break;
                        case "datacacheReference": cardModel.setDatacacheReference(card.getValue());break;
                    }
                }

                // A card without a datacache reference is dropped; for example, a sublist with
                // only brand and pan adds nothing to the list.
                if (StringUtils.isNotEmpty(cardModel.getDatacacheReference()))
                    response.getCards().add(cardModel);
            }

            return response;
        }

        return  response;
    }

}
