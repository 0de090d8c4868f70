/*
 * Names the two dialog kinds that DialogStates can carry.
 */
package geolocation

enum class DialogKind {
    CONSENT_INFO,
    CONSENT_WARNING
}
