/*
 * Pairs two TopUpModel values, regular and auto-periodic, inside a BaseResponse; both are stored
 * and returned by reference.
 */
package gr.dorvovik.whatsup.models.configurationmodels;

import gr.dorvovik.whatsup.models.TopUpModel;
import gr.dorvovik.whatsup.services.domainmodels.BaseResponse;

public class TopUpGenericModel extends BaseResponse {

    /**
     * Each field can be null independently of the other, and nothing requires both to be present.
     */
    private TopUpModel autoPeriodic;
    private TopUpModel regular;

    public TopUpModel getAutoPeriodic() {
        return autoPeriodic;
    }

    public TopUpModel getRegular() {
        return regular;
    }

    public void setAutoPeriodic(TopUpModel autoPeriodic) {
        this.autoPeriodic = autoPeriodic;
    }

    public void setRegular(TopUpModel regular) {
        this.regular = regular;
    }
}
