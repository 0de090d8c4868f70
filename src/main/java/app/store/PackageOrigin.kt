package app.store

/** Where a store package was opened from, as the store screen reports it with the tap. */
enum class PackageOrigin(val value: String) {
    FOR_YOU_CAROUSEL_ORIGIN("forYouCarousel"),
    EXTRAS_CAROUSEL_ORIGIN("extrasCarousel"),
}
