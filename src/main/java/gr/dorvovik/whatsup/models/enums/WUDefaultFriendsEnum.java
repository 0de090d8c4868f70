/*
 * Three plain constants with no ids, compared by identity or name().
 */
package gr.dorvovik.whatsup.models.enums;

public enum WUDefaultFriendsEnum {
    WhatsUp,
    WhoIsWU,
    Default;
}
