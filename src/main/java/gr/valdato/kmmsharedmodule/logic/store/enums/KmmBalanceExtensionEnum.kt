/*
 * Names three balance extension cases, including None.
 */
package gr.valdato.kmmsharedmodule.logic.store.enums

enum class KmmBalanceExtensionEnum {
    BalanceBoost,
    BalanceRenew,
    None
}
