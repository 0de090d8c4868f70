package privacy

/**
 * The pages of the privacy settings screen that its view model can navigate to.
 */
enum class FragmentType {
    MAIN_FRAGMENT,
    WEB_VIEW_TOS_FRAGMENT,
    WEB_VIEW_PRIVACY_PROTECTION_FRAGMENT,
    WEB_VIEW_SEE_MORE_FRAGMENT,
    WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT,
    PERSONAL_PROFILE_FRAGMENT,
    AD_CONTACT_FRAGMENT,
    MOMENTS_FRAGMENT,
    TRACKERS_FRAGMENT
}
