/*
 * Builds recurring payment info by walking the sublists of a multi-attribute API response. A
 * sublist whose name contains "card" becomes a card, and one containing "vault" becomes a vault.
 * Either kind may carry nested sublists whose names contain "recurringInfo", and each of those
 * becomes a recurring top-up. Status is copied first, and top-level flat attributes are not read.
 * Cards are kept only with a non-empty datacash reference, and vaults only with a non-empty id.
 */
package api.mapper;

import app.util3.CollectionUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.models.CardListModel;
import gr.dorvovik.whatsup.models.PaypalVaultModel;
import gr.dorvovik.whatsup.models.RecurringTopUpInfoModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.domainmodels.RecurringPaymentInfoResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;

import java.util.ArrayList;

public class RecurringPaymentInfoMapper {

    /**
     * The returned response always has non-null card and vault lists, even when src has no data or
     * no sublists.
     */
    public static RecurringPaymentInfoResponse toRecurringPaymentInfo(ApiMultipleAttributeResponse src)
    {
        RecurringPaymentInfoResponse response = new RecurringPaymentInfoResponse();
        // The card and vault lists are created before any early return, so callers can iterate
        // them without a null check.
        response.setCards(new ArrayList<>());
        response.setVaults(new ArrayList<>());

        if (src.getData() != null)
        {
            // Status is copied before the list checks, so it survives the early returns for
            // missing or empty sublists.
            BaseResponseMapper.applyMultipleStatus(response, src);

            if (src.getData().getAttributes() == null) return response;
            if (src.getData().getAttributes().getList() == null) return response;
            if (src.getData().getAttributes().getList().size() == 0) return response;

            for (ApiAttributeSublist sublist : src.getData().getAttributes().getList()){

                // Each sublist gets a new top-up list, so recurring entries of one card or vault
                // never spill into the next.
                ArrayList<RecurringTopUpInfoModel> recurringTopUps = new ArrayList<>();

                // Names are matched with contains, so "card1" and "creditcard" both count as
                // cards; a name containing both "card" and "vault" is treated as a card because
                // this test runs first.
                if (sublist.getName().contains("card")){
                    CardListModel cardModel = new CardListModel();

                    if (sublist.getAttribute() != null || CollectionUtils.isNotEmpty(sublist.getAttribute()))
                        for (ApiAttributeModel attribute : sublist.getAttribute()){

                            // Card attributes other than brand, datacashReference and pan are
                            // ignored.
                            switch (attribute.getName()){
                                case "brand":
                                    cardModel.setBrand(attribute.getValue());
                                    break;
                                case "datacashReference":
                                    cardModel.setDatacashReference(attribute.getValue());
                                    break;
                                case "pan":
                                    cardModel.setPan(attribute.getValue());
                            }
                        }

                    if (sublist.getList() != null || CollectionUtils.isNotEmpty(sublist.getList()))
                        for (ApiAttributeSublist recurringInfo:sublist.getList()){

                            // Nested sublists whose names lack "recurringInfo" are skipped and add
                            // no top-up.
                            if (recurringInfo.getName().contains("recurringInfo")){
                                RecurringTopUpInfoModel info = new RecurringTopUpInfoModel();

                                if (recurringInfo.getAttribute() != null)
                                    for (ApiAttributeModel attribute : recurringInfo.getAttribute()){
                                        // Null entries are skipped before their name is read.
                                        if (attribute == null) continue;

                                        switch (attribute.getName()){
                                            case "recurringToken": info.setRecurringToken(attribute.getValue());break;
                                            // amount is the only numeric field: Double.parseDouble
                                            // turns "10.50" into 10.5, and a value it cannot parse
                                            // throws out of the whole mapping.
                                            case "amount": info.setAmount(Double.parseDouble(attribute.getValue()));break;
                                            case "recurringThreshold": info.setRecurringThreshold(attribute.getValue());break;
                                            case "asset": info.setAsset(attribute.getValue());break;
                                            case "recurringDate": info.setRecurringDate(attribute.getValue());break;
                                            case "recurringType": info.setRecurringType(attribute.getValue());break;
                                            case "service": info.setService(attribute.getValue());break;
                                        }
                                    }

                                // A top-up is added even when none of its attributes matched, so a
                                // recurringInfo sublist with no known names still yields a top-up
                                // with default fields.
                                recurringTopUps.add(info);
                            }
                        }

                    // The top-up list is attached before the datacash check, so a card that is
                    // dropped takes its top-ups with it.
                    cardModel.setRecurringTopUps(recurringTopUps);

                    // For example, a card sublist with brand and pan but no datacashReference is
                    // left out of the response.
                    if (StringUtils.isNotEmpty(cardModel.getDatacashReference()))
                        response.getCards().add(cardModel);
                }
                else if (sublist.getName().contains("vault")){
                    PaypalVaultModel vaultModel = new PaypalVaultModel();

                    // Unlike the card branch, the whole vault, including its top-ups, is built
                    // only when the sublist has attributes; a vault sublist with null attributes
                    // adds nothing.
                    if (sublist.getAttribute() != null) {
                        for (ApiAttributeModel attribute : sublist.getAttribute() ){

                            // Vault attributes other than groupName, email and id are ignored.
                            switch (attribute.getName()){
                                case "groupName": vaultModel.setGroupName(attribute.getValue());break;
                                case "email": vaultModel.setEmail(attribute.getValue());break;
                                case "id":vaultModel.setId(attribute.getValue());break;
                            }
                        }
                        // As in the card branch, this loop runs only when getList() is non-null.
                        if (sublist.getList() != null)
                        for (ApiAttributeSublist recurringInfo:sublist.getList()) {

                            if (recurringInfo.getName().contains("recurringInfo")) {
                                RecurringTopUpInfoModel info = new RecurringTopUpInfoModel();

                                if (recurringInfo.getAttribute() != null)
                                    for (ApiAttributeModel attribute : recurringInfo.getAttribute()) {
                                        if (attribute == null) continue;

                                        switch (attribute.getName()) {
                                            case "recurringToken":
                                                info.setRecurringToken(attribute.getValue());
                                                break;
                                            case "amount":
                                                // amount is parsed as in the card branch, so a
                                                // non-numeric amount throws out of the mapper.
                                                info.setAmount(Double.parseDouble(attribute.getValue()));
                                                break;
                                            case "recurringThreshold":
                                                info.setRecurringThreshold(attribute.getValue());
                                                break;
                                            case "asset":
                                                info.setAsset(attribute.getValue());
                                                break;
                                            case "recurringDate":
                                                info.setRecurringDate(attribute.getValue());
                                                break;
                                            case "recurringType":
                                                info.setRecurringType(attribute.getValue());
                                                break;
                                            case "service":
                                                info.setService(attribute.getValue());
                                                break;
                                        }
                                    }

                                recurringTopUps.add(info);
                            }
                        }

                        vaultModel.setRecurringTopUps(recurringTopUps);

                        // A vault without an id is dropped along with its top-ups.
                        if (StringUtils.isNotEmpty(vaultModel.getId()))
                            response.getVaults().add(vaultModel);
                    }
                }
            }

            // Cards and vaults end up in the same order as their sublists.
            return  response;

        }

        return response;
    }
}
