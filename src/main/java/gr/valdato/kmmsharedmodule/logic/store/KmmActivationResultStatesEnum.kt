/*
 * Outcome flag that KmmActivationResultModel carries: either success or error.
 */
package gr.valdato.kmmsharedmodule.logic.store

enum class KmmActivationResultStatesEnum {
  SUCCESS,
  ERROR
}
