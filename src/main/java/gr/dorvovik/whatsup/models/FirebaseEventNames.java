/*
 * Maps Java identifiers to fixed string values, one public static final String per event, with no
 * methods and no state. Each value is a compile-time constant, so javac copies it into every class
 * that reads it, and a changed value only reaches callers after they are recompiled. The values
 * mix snake_case and camelCase and often differ in wording from their field names, so anything
 * that matches on the strings must use the value on the right, never the identifier.
 */
package gr.dorvovik.whatsup.models;

public class FirebaseEventNames {


    /**
     * The value is just homepage_bundles; the word count in the field name is not part of the
     * string.
     */
    public static final String HomepageBundlesCount = "homepage_bundles";
    /**
     * This value and the next one are camelCase while most of their neighbours are snake_case, so
     * they must be matched character for character.
     */
    public static final String RegisterBannerTapped = "registerBannerTapped";
    public static final String UnregisterBannerTapped = "unregisterBannerTapped";
    /**
     * The field name starts in lower case, unlike its neighbours, but the value is snake_case like
     * theirs.
     */
    public static final String consentMenuItemSelected = "consent_menu_item_selected";
    public static final String UserUpdatedTrackingPreferences = "tracking_preferences_updated";
    public static final String UserClosedBottomSheetPrompt = "user_closed_bottom_sheet_prompt";

    public static final String UserTappedBottomSheetPromptCTA = "user_tapped_bottom_sheet_prompt_cta";
    public static final String ObritecInfoTopUpTapped = "obritec_info_top_up_tapped";

    /**
     * The value names a successful top-up, which the field name does not say.
     */
    public static final String TopUpWithObritecAppMM = "obritec_button_top_up_success";

    public static final String M1IconClicked = "m1_icon_clicked";
    public static final String GoToBoxClicked = "go_to_box_clicked";

    /**
     * The Box entries from here to BoxFiltersApplied, and OpenBoxTapped below, use camelCase
     * values equal to their field names apart from the first letter.
     */
    public static final String BoxInfoEntered = "boxInfoEntered";
    public static final String BoxMainOfferEntered = "boxMainOfferEntered";
    public static final String BoxHistoryEntered = "boxHistoryEntered";
    public static final String BoxCuisineClicked = "boxCuisineClicked";
    public static final String BoxShopClicked = "boxShopClicked";
    public static final String BoxMainOfferSelected = "boxMainOfferSelected";
    public static final String BoxAddressSelection = "boxAddressSelection";
    public static final String BoxDismissAddressSelection = "boxDismissAddressSelection";
    public static final String BoxSearchApplied = "boxSearchApplied";
    public static final String BoxFiltersApplied = "boxFiltersApplied";

    public static final String OpenBoxTapped = "openBoxTapped";

    public static final String GeolocationOnboarding = "geolocationOnboarding";
    public static final String CalibrationButtonTapped = "calibrationButtonTapped";

    public static final String OnBoardingRedirectToMyDorvovik = "onboarding_redirect_to_my_dorvovik";
    public static final String OnBoardingRedirectToTopUp = "onboarding_redirect_to_top_up";
    /**
     * The field says "Opened" but the value reported is "evdaRen_view".
     */
    public static final String EvdaRenOpened = "evdaRen_view";
    /**
     * From here the EvdaRen fields report values under a different prefix than their field names,
     * and the rewards sum value carries no prefix at all.
     */
    public static final String EvdaRenHistoryTapped = "reload_it_history_tapped";
    public static final String EvdaRenTopUp = "top_up_by_reload_it";
    public static final String EvdaRenRewardsSum = "active_rewards_sum";
    public static final String EvdaRenTokenRedemption = "reload_it_token_redemption";
    /**
     * Both Ccms values are shortened: the tapped one drops the word offer and the service one
     * drops action.
     */
    public static final String CcmsOfferTapped = "ccms_tapped";
    public static final String CcmsServiceAction = "ccms_service";
    public static final String VideoWebViewOpened = "video_webview_opened";
    public static final String WebViewOpened = "webview_opened";
    /**
     * The four LocationDialog values share no common prefix, so they cannot be grouped by a single
     * string match.
     */
    public static final String LocationDialogShown = "location_pop_up";
    public static final String LocationDialogTurnOnLocation = "turn_on_device_location";
    public static final String LocationDialogAllowSelection = "accepted_location_consent";
    /**
     * Unlike its accepted counterpart just above, this value is camelCase.
     */
    public static final String LocationDialogNotAllowSelection = "rejectedLocationConsent";
    public static final String bundleGroupSelected = "bundle_group_selected";

    public static final String rechargeVoucher = "recharge_voucher";

    public static final String homeSectionSelected = "home_section_selected";

    public static final String LanguageChanged = "menu_language_change";

    public static final String contactSelected = "contact_selected";
    public static final String logOut = "log_out";

    public static final String wuFriendSelected = "wu_friend_selected";
    public static final String friendPicked = "friend_picked";

    public static final String carouselPresented = "carousel_presented";
    /**
     * The field says selected, but the value says tapped.
     */
    public static final String bannerSelected = "banner_tapped";
    public static final String contactPackageSelected = "contact_package_selected";
    public static final String topUpButtonTap = "top_up_button_tap";
    public static final String creditExtension = "credit_extension";
    public static final String BirthdaySet = "birthday_set";

    public static final String localNotificationReceived = "local_notification_received";
    public static final String localNotificationOpened = "local_notification_opened";

    public static final String bigDataFetch = "big_data_fetch";

    public static final String userFeedback = "user_feedback";

    /**
     * The value adds a ct_ prefix that the field name lacks.
     */
    public static final String subscribe = "ct_subscribe";
    public static final String menuItemSelected = "menu_item_selected";
    public static final String menuOpened = "menu_opened";
    public static final String configurationResponseSuccess = "configuration_response_success";
    public static final String configurationResponseError = "configuration_response_error";
    public static final String webServiceResponseSuccess = "web_service_response_success";
    public static final String webServiceResponseError = "web_service_response_error";
    public static final String topUp = "top_up";
    public static final String easyTransfer = "easy_transfer";
    public static final String whatsNewPackageSelected = "whats_new_package_selected";
    /**
     * The start, skip and end values drop the word presentation and share the whats_new_packages_
     * prefix.
     */
    public static final String whatsNewPackagesPresentationStart = "whats_new_packages_start";
    public static final String whatsNewPackagesPresentationSkip = "whats_new_packages_skip";

    public static final String whatsNewPackagesPresentationEnd = "whats_new_packages_end";
    public static final String avatarPhotoSet = "avatarPhotoSet";
    public static final String suggestedPackageSelected = "suggested_package_selected";
    public static final String recentPackageSelected = "recent_package_selected";

    /**
     * Tapped, selected and opened are three separate strings, so each is recorded as its own
     * event.
     */
    public static final String pushNotificationReceived = "push_notification_received";
    public static final String pushNotificationTapped = "push_notification_tapped";
    public static final String pushNotificationSelected = "push_notification_selected";
    public static final String pushNotificationOpened = "push_notification_opened";
    public static final String pushNotificationClosed = "push_notification_closed";
    public static final String pushNotificationDetailsButtonTap = "push_notification_details_button_tap";
    public static final String topUpMethodSelected = "top_up_method_selected";
    public static final String TopUpIntention = "top_up_intention";

    /**
     * The value appends _top_up to the wording of the field name.
     */
    public static final String autoPeriodic = "auto_periodic_top_up";
    public static final String packageActivation = "package_activation";
    public static final String packageOfferShared = "package_offer_shared";
    /**
     * The dealsForYou fields report under the dfy_ prefix, and dfy_code_tapped is named directly
     * after its value.
     */
    public static final String dealsForYouGroupPresented = "dfy_group_presented";
    public static final String dealsForYouGenerateCode = "dfy_generate_code";
    public static final String dealsForYouCustomButtonTapped = "dfy_custom_button_tapped";
    public static final String dfy_code_tapped = "dfy_code_tapped";

    public static final String HappyPathPresented = "happy_path_presented";
    public static final String XmasGiftActivated = "xmasGiftActivated";
    public static final String XmasGiftShared = "xmasGiftShared";

    public static final String TappedEntryPointChatBot = "tappedEntryPointChatBot";
    public static final String TappedStartChatBot = "tappedStartChatBot";
    /**
     * Unlike the camelCase chat bot values around it, this one is help_chat_tap, which shares no
     * wording with TappedStartChatBot.
     */
    public static final String TappedStartChatBotMM = "help_chat_tap";
    public static final String TappedCloseChatBot = "tappedCloseChatBot";
    public static final String TappedMinimiseChatBot = "tappedMinimiseChatBot";

    public static final String TappedOnOrderOrActivate = "tappedOnOrderOrActivate";
    public static final String TappedOnActivateSim = "tappedOnActivateSim";
    public static final String TappedOnOrderSim = "tappedOnOrderSim";
    public static final String studentFormEntryPointTapped = "student_form_entry_point_tapped";
    public static final String studentFormSubmitted = "student_form_submitted";
    public static final String experiencesViewItem = "experiences_view_item";
    /**
     * Opened and submitted in the field names become tap and submit in the values, and experience
     * becomes plural.
     */
    public static final String experienceFiltersOpened = "experiences_filters_tap";
    public static final String experienceFiltersSubmitted = "experiences_filters_submit";
    public static final String ExperienceTapped = "experience_tapped";
    /**
     * Participation becomes participate in this value and the next one.
     */
    public static final String ExperiencesParticipationSuccessful = "experiences_participate_success";
    public static final String ExperiencesParticipationFailed = "experiences_participate_fail";
    public static final String CouponDetailsOpened = "coupon_details_opened";
    public static final String CouponClaimed = "coupon_claimed";
    public static final String CouponHistoryOpened = "coupon_history_opened";
    public static final String CouponLinkRedirection = "coupon_link_redirection";
    public static final String XpEventClicked = "xp_event_clicked";
    public static final String SplashFinished = "splash_finished";
    public static final String MMGenericBannerClicked = "mm_generic_banner_clicked";
    public static final String UserTappedSurveyButton = "user_tapped_survey_button";
    /**
     * The three certificate fields report coo_ values, and the support one is wrong_entry_coo, so
     * a search using the field wording will not find them.
     */
    public static final String UserTappedCertificateShareButton = "coo_share_tap";
    public static final String UserTappedCertificateDownloadButton = "coo_download_tap";
    public static final String UserTappedCertificateSupportButton = "wrong_entry_coo";
    /**
     * The manual address values reorder and reword their field names.
     */
    public static final String AddManualAddress = "address_manual_import";
    public static final String AddManualAddressGoToDetails = "add_address_continue_to_details";

    public static final String XpStoryClicked = "xp_event_story_clicked";
    /**
     * The value writes the digit 5 rather than the word five.
     */
    public static final String FiveDigitsBlockEvent = "block_5_digits";


    public static final String wallet_icon_tapped = "wallet_icon_tapped";
    public static final String pareToraTapped = "pare_tora_tapped";
    /**
     * Both biometrics values reorder the words: activation is activate_biometrics and failure is
     * failed_bio_authentication.
     */
    public static final String BiometricsActivation = "activate_biometrics";
    public static final String BiometricsFail = "failed_bio_authentication";
    public static final String MMSeeAllClicked = "mm_see_all_clicked";
    public static final String MMDealSaved = "mm_deal_saved";
    public static final String MMDealActivated = "mm_deal_activated";
    /**
     * Terms and conditions is shortened to terms in the value.
     */
    public static final String MMTermsAndConditionsSelected = "mm_terms_selected";
    public static final String MMOnboardingCompleted = "mm_onboarding_completed";
}
