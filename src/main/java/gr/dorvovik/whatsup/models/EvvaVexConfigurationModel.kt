/*
 * Open model grouping a long description with separately titled, nullable lists of EvvaVexBenefits
 * and CidSynergies; every field is private.
 */
package gr.dorvovik.whatsup.models

open class EvvaVexConfigurationModel
    (private var longDescription: String?=null,
     private var benefitsListTitle: String? = null,
     private var benefitsList: List<EvvaVexBenefits>? = null,
     private var synergiesListTitle: String? = null,
     private var synergiesList: List<CidSynergies>? = null)
