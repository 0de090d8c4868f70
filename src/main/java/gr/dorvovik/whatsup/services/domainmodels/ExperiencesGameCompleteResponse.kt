/*
 * Adds a benefit list to BaseResponse that starts empty rather than null.
 */
package gr.dorvovik.whatsup.services.domainmodels

import java.util.ArrayList

class ExperiencesGameCompleteResponse : BaseResponse() {
    var benefits = ArrayList<ExperiencesGameBenefitsModel>()
}
