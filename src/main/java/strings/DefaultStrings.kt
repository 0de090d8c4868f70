package strings

/**
 * The texts of the food-deals screens. The app config hands them out by key (setAppTexts); a key
 * that it does not give falls back to the default here. Templates take {0}, {1}... or a plural
 * pattern, as formatPositional and formatPlural read them.
 */
object DefaultStrings {
    private var appTexts: Map<String, String> = emptyMap()

    /** Replaces the texts from the app config. */
    fun setAppTexts(texts: Map<String, String>?) {
        appTexts = texts.orEmpty()
    }

    /** The text the app config gives for [key], or null. */
    fun resolve(key: String): String? = appTexts[key]

    fun orEmpty(text: String?): String = text.orEmpty()

    /** Forgets the texts of the app config; the defaults stay. */
    fun release() {
        appTexts = emptyMap()
    }

    private fun text(key: String, default: String): String = appTexts[key] ?: default

    fun assetTag(campaignId: String?): String = campaignId?.let { appTexts["assetTag_$it"] }.orEmpty()

    val january: String get() = text("january", "January")
    val february: String get() = text("february", "February")
    val march: String get() = text("march", "March")
    val april: String get() = text("april", "April")
    val may: String get() = text("may", "May")
    val june: String get() = text("june", "June")
    val july: String get() = text("july", "July")
    val august: String get() = text("august", "August")
    val september: String get() = text("september", "September")
    val october: String get() = text("october", "October")
    val november: String get() = text("november", "November")
    val december: String get() = text("december", "December")
    val monday: String get() = text("monday", "Monday")
    val tuesday: String get() = text("tuesday", "Tuesday")
    val wednesday: String get() = text("wednesday", "Wednesday")
    val thursday: String get() = text("thursday", "Thursday")
    val friday: String get() = text("friday", "Friday")
    val saturday: String get() = text("saturday", "Saturday")
    val sunday: String get() = text("sunday", "Sunday")
    val decimalSeparator: String get() = text("decimalSeparator", ",")
    val thousandsSeparator: String get() = text("thousandsSeparator", ".")
    val defaultCheckBoxTitle: String get() = text("defaultCheckBoxTitle", "I agree")
    val defaultCtaTitle: String get() = text("defaultCtaTitle", "Continue")
    val defaultSubtitle: String get() = text("defaultSubtitle", "")
    val defaultTitle: String get() = text("defaultTitle", "Food deals")
    val floorPlurals: String get() = text("floorPlurals", "{n, plural, one{%s floor} other{%s floor}}")
    val gpsErrorMessage: String get() = text("gpsErrorMessage", "Turn on location to find the shops near you.")
    val gpsErrorTitle: String get() = text("gpsErrorTitle", "Location is off")
    val okButtonTitle: String get() = text("okButtonTitle", "OK")
    val pickup: String get() = text("pickup", "Pick-up")
    val notExpireIn: String get() = text("notExpireIn", "{n, plural, one{Expires in %s day} other{Expires in %s days}}")
    val until: String get() = text("until", "Until")
    val off: String get() = text("off", "off")
    val redeemedAt: String get() = text("redeemedAt", "Redeemed on")

    val defaultButtonTitle: String get() = text("defaultButtonTitle", "OK")
    fun defaultButtonTitle(): String = defaultButtonTitle
    val dragMapHint: String get() = text("dragMapHint", "Move the map to set the pin")
    fun dragMapHint(): String = dragMapHint
    val errorMessage: String get() = text("errorMessage", "Something went wrong. Please try again later.")
    fun errorMessage(): String = errorMessage
    val errorTitle: String get() = text("errorTitle", "Something went wrong")
    fun errorTitle(): String = errorTitle
    val noInternetMessage: String get() = text("noInternetMessage", "Check your internet connection and try again.")
    fun noInternetMessage(): String = noInternetMessage

    fun addressInputHint(): String = text("addressInputHint", "Street and number")
    fun addressSaveErrorMessage(): String = text("addressSaveErrorMessage", "We could not save your address. Please try again.")
    fun addressSaveErrorTitle(): String = text("addressSaveErrorTitle", "Address not saved")
    fun addressSelectionDescription(): String = text("addressSelectionDescription", "Choose where you want your order delivered.")
    fun addressSelectionHeader(): String = text("addressSelectionHeader", "Delivery address")
    fun addressTutorialDescription(): String = text("addressTutorialDescription", "Add your address to see the shops that deliver to you.")
    fun addressTutorialTitle(): String = text("addressTutorialTitle", "Where should we deliver?")
    fun allCampaignsTitle(): String = text("allCampaignsTitle", "All offers")
    fun androidStoreUrl(): String = text("androidStoreUrl", "https://play.google.com/store/apps")
    fun applyCta(): String = text("applyCta", "Apply")
    fun assetDetailDescription(): String = text("assetDetailDescription", "Use this benefit at the shops that take part.")
    fun assetDetailHint(): String = text("assetDetailHint", "Shown at checkout")
    fun assetDetailSecondDescription(): String = text("assetDetailSecondDescription", "The benefit applies once per order.")
    fun assetDetailSecondTitle(): String = text("assetDetailSecondTitle", "How it works")
    fun assetDetailTitle(): String = text("assetDetailTitle", "Your benefit")
    fun assetFilterText(): String = text("assetFilterText", "Benefits")
    fun assetSelectorPlaceholder(): String = text("assetSelectorPlaceholder", "Choose a benefit")
    fun assetSelectorTitle(): String = text("assetSelectorTitle", "Your benefits")
    fun assetSummarySuffix(): String = text("assetSummarySuffix", "benefits")
    fun assetTutorialDescription(): String = text("assetTutorialDescription", "Pick a benefit and use it on your next order.")
    fun assetTutorialTitle(): String = text("assetTutorialTitle", "Your benefits")
    fun availableUntil(): String = text("availableUntil", "Available until {0}")
    fun backSoonText(): String = text("backSoonText", "Back soon")
    fun campaignFiltersCta(): String = text("campaignFiltersCta", "Show results")
    fun campaignFiltersLabel(): String = text("campaignFiltersLabel", "Offers")
    fun campaignFiltersTitle(): String = text("campaignFiltersTitle", "Filter offers")
    fun campaignsCountPattern(): String = text("campaignsCountPattern", "{n, plural, one{%s offer} other{%s offers}}")
    fun cityCodeLabel(): String = text("cityCodeLabel", "Postal code")
    fun cityNameLabel(): String = text("cityNameLabel", "City")
    fun activeCouponsTitle(): String = text("activeCouponsTitle", "Your coupons")
    fun closedText(): String = text("closedText", "Closed")
    fun couponsTitle(): String = text("couponsTitle", "Coupons")
    fun ctaTitle(): String = text("ctaTitle", "Continue")
    fun currentLocationBottomText(): String = text("currentLocationBottomText", "Use the location of your device")
    fun currentLocationTopText(): String = text("currentLocationTopText", "Current location")
    fun deliveryInfoLabel(): String = text("deliveryInfoLabel", "Delivery notes")
    fun emptyCtaTitle(): String = text("emptyCtaTitle", "Try again")
    fun emptyPrompt(): String = text("emptyPrompt", "Nothing here yet")
    fun firstNameLabel(): String = text("firstNameLabel", "First name")
    fun floorLabel(): String = text("floorLabel", "Floor")
    fun freeDelivery(): String = text("freeDelivery", "Free delivery")
    fun friendlyNameLabel(): String = text("friendlyNameLabel", "Name of the address")
    fun iosStoreUrl(): String = text("iosStoreUrl", "https://apps.apple.com")
    fun lastNameLabel(): String = text("lastNameLabel", "Last name")
    fun minimumOrderPrefix(): String = text("minimumOrderPrefix", "Minimum order {0}")
    fun monthlyLimitUntil(): String = text("monthlyLimitUntil", "Monthly limit until {0}")
    fun nameAtBellLabel(): String = text("nameAtBellLabel", "Name on the doorbell")
    fun newAddressBottomText(): String = text("newAddressBottomText", "Add a new delivery address")
    fun newAddressTopText(): String = text("newAddressTopText", "New address")
    fun noResultsTitle(): String = text("noResultsTitle", "No results")
    fun noCouponsMessage(): String = text("noCouponsMessage", "You have no coupons yet.")
    fun notAvailable(): String = text("notAvailable", "Not available")
    fun notAvailableForDay(): String = text("notAvailableForDay", "Not available today")
    fun numberSelectionDescription(): String = text("numberSelectionDescription", "Choose the number the benefit goes to.")
    fun numberSelectionHeader(): String = text("numberSelectionHeader", "Choose a number")
    fun offHoursText(): String = text("offHoursText", "Outside opening hours")
    fun opensAt(): String = text("opensAt", "Opens {0} at {1}")
    fun opensTodayAt(): String = text("opensTodayAt", "Opens today at {0}")
    fun redeemedCouponsTitle(): String = text("redeemedCouponsTitle", "Redeemed coupons")
    fun redirectionPrimaryCta(): String = text("redirectionPrimaryCta", "Continue")
    fun redirectionSecondaryCta(): String = text("redirectionSecondaryCta", "Cancel")
    fun redirectionTitle(): String = text("redirectionTitle", "You are leaving the app")
    fun savingsTitle(): String = text("savingsTitle", "You have saved")
    fun selectFiltersLabel(): String = text("selectFiltersLabel", "Filters")
    fun selectFiltersTitle(): String = text("selectFiltersTitle", "Choose filters")
    fun selectLocationTitle(): String = text("selectLocationTitle", "Choose location")
    fun selectionPrimaryCta(): String = text("selectionPrimaryCta", "Select")
    fun selectionSecondaryCta(): String = text("selectionSecondaryCta", "Cancel")
    fun separator(): String = text("separator", " · ")
    fun shopsFoundTemplate(): String = text("shopsFoundTemplate", "{n, plural, one{%s shop found} other{%s shops found}}")
    fun sortRecommendedTitle(): String = text("sortRecommendedTitle", "Recommended")
    fun sortRatingTitle(): String = text("sortRatingTitle", "Rating")
    fun sortDeliveryTimeTitle(): String = text("sortDeliveryTimeTitle", "Delivery time")
    fun sortMinimumOrderPriceTitle(): String = text("sortMinimumOrderPriceTitle", "Minimum order")
    fun sortRecommendedDescription(): String = text("sortRecommendedDescription", "Our picks first")
    fun sortRatingDescription(): String = text("sortRatingDescription", "Best rated first")
    fun sortDeliveryTimeDescription(): String = text("sortDeliveryTimeDescription", "Fastest delivery first")
    fun sortMinimumOrderPriceDescription(): String = text("sortMinimumOrderPriceDescription", "Lowest minimum order first")
    fun sortingText(): String = text("sortingText", "Sort by")
    fun streetNameLabel(): String = text("streetNameLabel", "Street")
    fun streetNumberLabel(): String = text("streetNumberLabel", "Number")
    fun temporarilyClosedText(): String = text("temporarilyClosedText", "Temporarily closed")
    fun tomorrow(): String = text("tomorrow", "tomorrow")
    fun tutorialDoneCta(): String = text("tutorialDoneCta", "Done")
    fun tutorialNextCta(): String = text("tutorialNextCta", "Next")
}
