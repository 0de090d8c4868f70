/*
 * Builds the Gson request body for starting a native card payment, serialized under the TSO_DATA
 * key, while the process name stays off the wire because it is transient. The two constructors lay
 * the data out differently. The first puts TOKEN, PROCESS and ACTION at the top level and nests
 * the payment fields in a paymentInput sublist. The recurring one sends every payment field flat
 * at the top level, with the recurring fields added. Both read the auth token and status message
 * from the AppConfigStore singleton at construction time, and both call createInvoiceList last
 * when invoice data is given. Callers then read the result through getRequestBody and getProcess.
 */
package gr.dorvovik.whatsup.services.request;

import gr.dorvovik.whatsup.models.dbmodels.InvoiceDataBaseModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeModel;
import gr.dorvovik.whatsup.services.apimodels.ApiAttributeSublist;
import gr.dorvovik.whatsup.services.apimodels.ApiRequestMultipleData;

import java.util.ArrayList;
import java.util.UUID;

import util.StringUtils;

import app.config.AppConfigStore;

import com.google.gson.annotations.SerializedName;

public class InitiateNativePaymentRequest {

    /**
     * Each constructor creates this fresh; its top-level attribute list and its list of sublists
     * are filled in the order of the add calls below.
     */
    @SerializedName("TSO_DATA")
    private ApiRequestMultipleData requestBody;

    /**
     * Gson skips transient fields, so this is only read locally through getProcess and is never
     * part of the JSON.
     */
    private transient String process;

    /**
     * Boolean flags become the strings "true" or "false" through String.valueOf. amount is sent
     * exactly as passed, with no formatting. Despite its name, invoiceDataModelList is a single
     * model, and null skips the invoice section.
     */
    public InitiateNativePaymentRequest(String merchantRef,String secToken,String amount,String userName,boolean saveCard,boolean useSavedCard,String savedCard,
                                        InvoiceDataBaseModel invoiceDataModelList,boolean applicationNameType){
        requestBody=new ApiRequestMultipleData();
        process="PAYMENTS";
        // TOKEN is only added when the stored token is non-empty, so an unauthenticated request
        // starts directly with PROCESS.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())){
            ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeModelToken);
        }
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel(process,"PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        ApiAttributeModel attributeModelAction=new ApiAttributeModel("INITIATEPAYMENTNATIVE","ACTION");
        requestBody.getAttributes().getAttribute().add(attributeModelAction);
        // When the flag is true, the literal ADDON5 is sent under the applicationNameType key;
        // when it is false, the key is left out entirely.
        if (applicationNameType){
            ApiAttributeModel attributeModelApplicationType=new ApiAttributeModel("ADDON5","applicationNameType");
            requestBody.getAttributes().getAttribute().add(attributeModelApplicationType);
        }
        // The fields collected here are not sent at the top level; they become the paymentInput
        // sublist, which is added once it is complete.
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        ApiAttributeModel attributeModelAmount=new ApiAttributeModel(amount,"amount");
        attributeModelList.add(attributeModelAmount);
        // Currency, locale and installment count are fixed to EUR, el_GR and 1 whatever the caller
        // passes.
        ApiAttributeModel attributeModelCurrency=new ApiAttributeModel("EUR","currency");
        attributeModelList.add(attributeModelCurrency);
        ApiAttributeModel attributeModelLocale=new ApiAttributeModel("el_GR","locale");
        attributeModelList.add(attributeModelLocale);
        ApiAttributeModel attributeModelMaxNumOfInstallments=new ApiAttributeModel("1","maxNumberOfInstallments");
        attributeModelList.add(attributeModelMaxNumOfInstallments);
        ApiAttributeModel attributeModelMerchantRef=new ApiAttributeModel(merchantRef,"merchantRef");
        attributeModelList.add(attributeModelMerchantRef);
        ApiAttributeModel attributeModelSecToken = new ApiAttributeModel(secToken, "secToken");
        attributeModelList.add(attributeModelSecToken);
        ApiAttributeModel attributeModelTransferMsisdn = new ApiAttributeModel(userName, "transferMsisdn");
        attributeModelList.add(attributeModelTransferMsisdn);
        // sendCallback is always false and twoStagesFlow is always true in this payload.
        ApiAttributeModel attributeModelReturnUrl = new ApiAttributeModel(String.valueOf(false), "sendCallback");
        attributeModelList.add(attributeModelReturnUrl);
        ApiAttributeModel attributeModelTwoStageFlow = new ApiAttributeModel(String.valueOf(true), "twoStagesFlow");
        attributeModelList.add(attributeModelTwoStageFlow);
        // The userName key carries the config store's status message and only appears when that
        // message is non-empty. The userName parameter goes out under transferMsisdn instead.
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())){
            ApiAttributeModel attributeModelUserName = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "userName");
            attributeModelList.add(attributeModelUserName);
        }
        ApiAttributeModel attributeModelSaveCard=new ApiAttributeModel(String.valueOf(saveCard),"saveCard");
        attributeModelList.add(attributeModelSaveCard);
        ApiAttributeModel attributeModelUseSavedCard=new ApiAttributeModel(String.valueOf(useSavedCard),"useSavedCard");
        attributeModelList.add(attributeModelUseSavedCard);
        // savedCard is added whatever its value. The recurring constructor, by contrast, drops it
        // when empty.
        ApiAttributeModel attributeModelSavedCard=new ApiAttributeModel(savedCard,"savedCard");
        attributeModelList.add(attributeModelSavedCard);
        ApiAttributeSublist attributeSublist=new ApiAttributeSublist("paymentInput",attributeModelList);
        requestBody.getAttributes().getList().add(attributeSublist);
        // Because this runs last, transactionAgreementData follows paymentInput in the list of
        // sublists.
        if (invoiceDataModelList!=null){
            createInvoiceList(invoiceDataModelList);
        }
    }

    /**
     * Appends a transactionAgreementData sublist. It holds orderId and
     * transactionAgreementType=INVOICE as attributes, plus two child sublists, billingAddress and
     * shippingAddress, with identical contents. Each optional field is included only when
     * non-empty. For example, with only city "Athens" and an email set, both address sublists hold
     * city, country and email in that order.
     */
    private void createInvoiceList(InvoiceDataBaseModel invoiceDataModelList){
        ArrayList<ApiAttributeModel> attributeModelList=new ArrayList<>();
        ArrayList<ApiAttributeSublist> attributeSublists=new ArrayList<>();
        // The UUID is generated randomly, so every call yields its own orderId string.
        UUID uuid = UUID.randomUUID();
        ApiAttributeModel attributeModelOrderId=new ApiAttributeModel(uuid.toString(),"orderId");
        attributeModelList.add(attributeModelOrderId);
        ApiAttributeModel attributeModelTransAgreeType=new ApiAttributeModel("INVOICE","transactionAgreementType");
        attributeModelList.add(attributeModelTransAgreeType);

        ArrayList<ApiAttributeModel> attributeModelListBilling=new ArrayList<>();
        ApiAttributeSublist attributeSublistBilling=new ApiAttributeSublist();
        attributeSublistBilling.setName("billingAddress");

        ArrayList<ApiAttributeModel> attributeModelListShipping=new ArrayList<>();
        ApiAttributeSublist attributeSublistShipping=new ApiAttributeSublist();
        attributeSublistShipping.setName("shippingAddress");

        // The same ApiAttributeModel instance is added to both address lists, so the billing and
        // shipping entries share objects rather than copies.
        if (StringUtils.isNotEmpty(invoiceDataModelList.getCity())){
            ApiAttributeModel attributeModelCity=new ApiAttributeModel(invoiceDataModelList.getCity(),"city");
            attributeModelListBilling.add(attributeModelCity);
            attributeModelListShipping.add(attributeModelCity);
        }
        // Country is unconditional and fixed to GR, so each address sublist has at least this one
        // attribute. It comes first when city is empty and second otherwise.
        ApiAttributeModel attributeModelCountry=new ApiAttributeModel("GR","country");
        attributeModelListBilling.add(attributeModelCountry);
        attributeModelListShipping.add(attributeModelCountry);
        if (StringUtils.isNotEmpty(invoiceDataModelList.getCustomerName())){
            ApiAttributeModel attributeModelCustomerName=new ApiAttributeModel(invoiceDataModelList.getCustomerName(),"customerName");
            attributeModelListBilling.add(attributeModelCustomerName);
            attributeModelListShipping.add(attributeModelCustomerName);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getEmail())){
            ApiAttributeModel attributeModelEmail=new ApiAttributeModel(invoiceDataModelList.getEmail(),"email");
            attributeModelListBilling.add(attributeModelEmail);
            attributeModelListShipping.add(attributeModelEmail);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getPostCode())){
            ApiAttributeModel attributeModelPostCode=new ApiAttributeModel(invoiceDataModelList.getPostCode(),"postCode");
            attributeModelListBilling.add(attributeModelPostCode);
            attributeModelListShipping.add(attributeModelPostCode);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getProfession())){
            ApiAttributeModel attributeModelProfession=new ApiAttributeModel(invoiceDataModelList.getProfession(),"profession");
            attributeModelListBilling.add(attributeModelProfession);
            attributeModelListShipping.add(attributeModelProfession);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getStreet())){
            ApiAttributeModel attributeModelStreet=new ApiAttributeModel(invoiceDataModelList.getStreet(),"street");
            attributeModelListBilling.add(attributeModelStreet);
            attributeModelListShipping.add(attributeModelStreet);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getTaxId())){
            ApiAttributeModel attributeModelTaxId=new ApiAttributeModel(invoiceDataModelList.getTaxId(),"taxId");
            attributeModelListBilling.add(attributeModelTaxId);
            attributeModelListShipping.add(attributeModelTaxId);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getTaxRgst())){
            ApiAttributeModel attributeModelTaxId=new ApiAttributeModel(invoiceDataModelList.getTaxRgst(),"taxRgst");
            attributeModelListBilling.add(attributeModelTaxId);
            attributeModelListShipping.add(attributeModelTaxId);
        }
        if (StringUtils.isNotEmpty(invoiceDataModelList.getTelephone())){
            ApiAttributeModel attributeModelTelephone=new ApiAttributeModel(invoiceDataModelList.getTelephone(),"telephone");
            attributeModelListBilling.add(attributeModelTelephone);
            attributeModelListShipping.add(attributeModelTelephone);
        }
        // The address sublists were built with the no-argument constructor and named above; their
        // attributes are filled only after all the optional checks have run.
        attributeSublistBilling.getAttribute().addAll(attributeModelListBilling);
        attributeSublistShipping.getAttribute().addAll(attributeModelListShipping);
        attributeSublists.add(attributeSublistBilling);
        attributeSublists.add(attributeSublistShipping);
        // The four-argument constructor takes the name, null as its second argument, the orderId
        // and agreement attributes, and the two address sublists as children.
        ApiAttributeSublist attributeSublistTransAgree=new ApiAttributeSublist("transactionAgreementData",null,attributeModelList,attributeSublists);
        requestBody.getAttributes().getList().add(attributeSublistTransAgree);
    }

    /**
     * Returns PAYMENTS for both constructors.
     */
    public String getProcess() {
        return process;
    }

    /**
     * Returns the live object built in the constructor, not a copy.
     */
    public ApiRequestMultipleData getRequestBody() {
        return requestBody;
    }

    /**
     * The parameter order differs from the other constructor: saveCard comes third and is a boxed
     * Boolean. A null saveCard therefore goes through String.valueOf(Object) and is sent as the
     * string "null".
     */
    public InitiateNativePaymentRequest(String merchantRef,String secToken,Boolean saveCard,String amount,String userName,boolean useSavedCard,String savedCard,
                                        String recurringType,String recurringDate,InvoiceDataBaseModel invoiceDataModelList){
        requestBody=new ApiRequestMultipleData();
        process="PAYMENTS";
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getAuthToken())){
            ApiAttributeModel attributeModelToken=new ApiAttributeModel(AppConfigStore.getInstance().getAuthToken(),"TOKEN");
            requestBody.getAttributes().getAttribute().add(attributeModelToken);
        }
        // This constructor sends the recurring value as the PROCESS attribute and adds no ACTION
        // attribute, while the process field still holds PAYMENTS.
        ApiAttributeModel attributeModelProcess=new ApiAttributeModel("RECURRINGINITIATEPAYMENTNATIVE","PROCESS");
        requestBody.getAttributes().getAttribute().add(attributeModelProcess);
        // From here on, the payment fields go straight into the top-level attributes; there is no
        // paymentInput sublist in this layout.
        ApiAttributeModel attributeModelAmount=new ApiAttributeModel(amount,"amount");
        requestBody.getAttributes().getAttribute().add(attributeModelAmount);
        ApiAttributeModel attributeModelCurrency=new ApiAttributeModel("EUR","currency");
        requestBody.getAttributes().getAttribute().add(attributeModelCurrency);
        ApiAttributeModel attributeModelLocale=new ApiAttributeModel("el_GR","locale");
        requestBody.getAttributes().getAttribute().add(attributeModelLocale);
        ApiAttributeModel attributeModelMaxNumOfInstallments=new ApiAttributeModel("1","maxNumberOfInstallments");
        requestBody.getAttributes().getAttribute().add(attributeModelMaxNumOfInstallments);
        ApiAttributeModel attributeModelMerchantRef=new ApiAttributeModel(merchantRef,"merchantRef");
        requestBody.getAttributes().getAttribute().add(attributeModelMerchantRef);
        ApiAttributeModel attributeModelSecToken = new ApiAttributeModel(secToken, "secToken");
        requestBody.getAttributes().getAttribute().add(attributeModelSecToken);
        ApiAttributeModel attributeModelTransferMsisdn = new ApiAttributeModel(userName, "transferMsisdn");
        requestBody.getAttributes().getAttribute().add(attributeModelTransferMsisdn);
        ApiAttributeModel attributeModelReturnUrl = new ApiAttributeModel(String.valueOf(false), "sendCallback");
        requestBody.getAttributes().getAttribute().add(attributeModelReturnUrl);
        ApiAttributeModel attributeModelTwoStageFlow = new ApiAttributeModel(String.valueOf(true), "twoStagesFlow");
        requestBody.getAttributes().getAttribute().add(attributeModelTwoStageFlow);
        if (StringUtils.isNotEmpty(AppConfigStore.getInstance().getStatusMessage())){
            ApiAttributeModel attributeModelUserName = new ApiAttributeModel(AppConfigStore.getInstance().getStatusMessage(), "userName");
            requestBody.getAttributes().getAttribute().add(attributeModelUserName);
        }
        ApiAttributeModel attributeModelSaveCard=new ApiAttributeModel(String.valueOf(saveCard),"saveCard");
        requestBody.getAttributes().getAttribute().add(attributeModelSaveCard);
        ApiAttributeModel attributeModelUseSavedCard=new ApiAttributeModel(String.valueOf(useSavedCard),"useSavedCard");
        requestBody.getAttributes().getAttribute().add(attributeModelUseSavedCard);
        // savedCard is only sent when non-empty, so a new-card recurring request omits the key.
        if (StringUtils.isNotEmpty(savedCard)){
            ApiAttributeModel attributeModelSavedCard=new ApiAttributeModel(savedCard,"savedCard");
            requestBody.getAttributes().getAttribute().add(attributeModelSavedCard);
        }
        // recurringType and recurringDate are passed through unformatted. The userName parameter
        // is sent twice, under transferMsisdn and under recurringAsset.
        ApiAttributeModel attributeModelReqType=new ApiAttributeModel(recurringType,"recurringType");
        requestBody.getAttributes().getAttribute().add(attributeModelReqType);
        ApiAttributeModel attributeModelReqDate=new ApiAttributeModel(recurringDate,"recurringDate");
        requestBody.getAttributes().getAttribute().add(attributeModelReqDate);
        ApiAttributeModel attributeModelReqService=new ApiAttributeModel("1853","recurringService");
        requestBody.getAttributes().getAttribute().add(attributeModelReqService);
        ApiAttributeModel attributeModelReqAsset=new ApiAttributeModel(userName,"recurringAsset");
        requestBody.getAttributes().getAttribute().add(attributeModelReqAsset);
        // With invoice data, transactionAgreementData is the only sublist this constructor adds.
        if (invoiceDataModelList!=null){
            createInvoiceList(invoiceDataModelList);
        }
    }
}
