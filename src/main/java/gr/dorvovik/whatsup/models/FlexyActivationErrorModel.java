package gr.dorvovik.whatsup.models;

/**
 * The result of a flexy product's activation, as the JSONRESPONSE attribute of its reply carries
 * it: code "0" when the product was activated, another code when it was not.
 */
public class FlexyActivationErrorModel {
    private String code;

    public FlexyActivationErrorModel(FlexyActivationErrorModel copy) {
        code = copy.getCode();
    }

    public String getCode() {
        return code;
    }
}
