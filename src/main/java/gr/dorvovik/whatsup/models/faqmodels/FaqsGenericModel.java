/*
 * Wraps a FaqsMainModel in a BaseResponse subclass, so the FAQ lists travel with whatever that
 * base response carries.
 */
package gr.dorvovik.whatsup.models.faqmodels;

import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

public class FaqsGenericModel extends BaseResponse {

    private FaqsMainModel faqs;

    public FaqsGenericModel() {
        // Starting with an empty FaqsMainModel means getFaqs returns a non-null object until
        // setFaqs replaces it.
        faqs = new FaqsMainModel();
    }

    public FaqsMainModel getFaqs() {
        return faqs;
    }

    public void setFaqs( FaqsMainModel faqs ) {
        this.faqs = faqs;
    }
}
