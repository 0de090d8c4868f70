/*
 * Open model holding a benefit's position, default 0, plus an optional icon and description.
 */
package gr.dorvovik.whatsup.models

open class EvvaVexBenefits(private var position: Int = 0, private var benefitIcon: String? = null, private var benefitDescription: String? = null)
