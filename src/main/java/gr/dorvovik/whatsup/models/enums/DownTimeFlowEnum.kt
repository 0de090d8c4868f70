package gr.dorvovik.whatsup.models.enums

/**
 * Each flow name is kept in the string field. Casing and separators differ between entries
 * ("evdaRen", "diy_revamped"), so match them character for character.
 */
enum class DownTimeFlowEnum(val flow: String) {
    SHOP("shop"),
    EVDAREN("evdaRen"),
    CONTACTS("contacts"),
    PAYMENTS("payments"),
    DIYREVAMPED("diy_revamped"),
    BASICPACKAGE("basicpackage"),
    DEALS("deals"),
    CONTEST("contest"),
    CALLINGTUNES("callingtunes"),
    CARDPAYMENT("cardpayment"),
    CHATBOT("chatbot"),
    PAYPAL("paypal"),
    DOB("dob"),
    MAGENTAMOMENTS("magentaMoments")
}
