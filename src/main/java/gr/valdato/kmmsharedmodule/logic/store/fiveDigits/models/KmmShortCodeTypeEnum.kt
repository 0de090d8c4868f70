/*
 * Maps short-code types to the strings that are compared with KmmShortCodeModel.type.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models

enum class KmmShortCodeTypeEnum(val type: String) {
    MOBILEORIGINATED("PSMS MO"),
    MOBILETERMINATED("PSMS MT")
}
