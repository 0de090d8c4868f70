/*
 * Holds an activation outcome plus optional display texts for success and error cases, all
 * defaulting to null.
 */
package gr.valdato.kmmsharedmodule.logic.store

data class KmmActivationResultModel(val activationResultState: KmmActivationResultStatesEnum, val errorTitle : String? = null, val errorMessage : String? = null,
										val successTitle : String? = null, val successMessage : String? = null, val successButtonText : String? = null, val errorButtonText : String? = null)
