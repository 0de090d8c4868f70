/*
 * Holds a single nullable link icon URL string, null until set.
 */
package gr.dorvovik.whatsup.moments.models

class MMShareOfferModel {

    var linkIconUrl:String ?= null
}
