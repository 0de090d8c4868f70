/*
 * Lists three carousel origins, each paired with a fixed lowercase string identifier.
 */
package app.origin

enum class CarouselOrigin(val customId: String) {
    EXTRAS_CAROUSEL_ORIGIN("extras_carousel"),
    RECENTLY_ACTIVATED_CAROUSEL_ORIGIN("recently_activated_carousel"),
    FOR_YOU_CAROUSEL_ORIGIN("for_you_carousel")
}
