/*
 * Enumerates six package types, including NONE and KS.
 */
package gr.valdato.kmmsharedmodule.logic.store.enums

enum class PackageTypeEnum {

    RECURRING,
    WEBSERVICE,
    SHORT_DATA,
    ASYNCHRONOUS,
    NONE,
    KS

}
