/*
 * Classifies a card name string into a card brand by substring search, falling back to the generic
 * Card constant.
 */
package gr.dorvovik.whatsup.models.enums;

public enum PaymentCardTypeEnum {
    Mastercard,
    Maestro,
    VISA,
    DinersClub,
    Card;

    /**
     * Branches run in order, so a name containing both Maestro and Visa yields Maestro; only the
     * listed spellings match, so MASTERCARD gives Card, and a null name throws
     * NullPointerException.
     */
    public static PaymentCardTypeEnum getCardType(String cardName) {
        PaymentCardTypeEnum paymentCardType;
        if (cardName.contains("Mastercard") || cardName.contains("mastercard") || cardName.contains("MasterCard") || cardName.contains("masterCard")) {
            paymentCardType = Mastercard;
        } else if (cardName.contains("Maestro") || cardName.contains("maestro")) {
            paymentCardType = Maestro;
        } else if (cardName.contains("DinersClub") || cardName.contains("Dinersclub") || cardName.contains("Diners") || cardName.contains("diners")) {
            paymentCardType = DinersClub;
        } else if (cardName.contains("VISA") || cardName.contains("visa") || cardName.contains("Visa")) {
            paymentCardType = VISA;
        } else {
            paymentCardType = Card;
        }

        return paymentCardType;
    }
}
