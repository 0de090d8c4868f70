/*
 * Sealed set of navigation outcomes: close the view, open a package with nullable id and benefit,
 * or open the box SDK.
 */
package gr.valdato.kmmsharedmodule.logic.magentaOne

sealed class ObroZaFlow {
    data object CloseView: ObroZaFlow()
    data class GoToPackage(val packageId: String?, val magentaBenefit: String?): ObroZaFlow()
    data object GoToBoxSdk: ObroZaFlow()
}
