/*
 * Two flow kinds, prepaid and postpaid; no other values exist.
 */
package gr.valdato.kmmsharedmodule.logic.xmas.telcoOffer

enum class FlowEnum{
    PREPAID, POSTPAID
}
