package app.resources

import dev.icerock.moko.resources.StringResource
import gr.valdato.kmmsharedmodule.MR
import gr.valdato.kmmsharedmodule.base.getKmmString
import resources.StringsEnum

/**
 * The shared module's texts by the names its screens use; each is a resource of MR.strings, resolved in the
 * app's language by getKmmString.
 */
object StringResources {
    val STUDENT_FORM_ERROR_BUTTON: StringResource = MR.strings.student_form_error_button
    val STUDENT_FORM_FILES_DESC: StringResource = MR.strings.student_form_files_desc
    val STUDENT_FORM_FILES_REGISTER_BUTTON: StringResource = MR.strings.student_form_files_register_button
    val STUDENT_FORM_FILES_TITLE: StringResource = MR.strings.student_form_files_title
    val STUDENT_FORM_RESULT_TITLE: StringResource = MR.strings.student_form_result_title
    val STUDENT_FORM_RETRY_BUTTON: StringResource = MR.strings.student_form_retry_button
    val STUDENT_FORM_SUCCESS_BUTTON: StringResource = MR.strings.student_form_success_button
    val STUDENT_FORM_SUCCESS_DESC: StringResource = MR.strings.student_form_success_desc
    val STUDENT_FORM_SUCCESS_TITLE: StringResource = MR.strings.student_form_success_title
    val STUDENT_FORM_TERMS_CANCEL_BUTTON: StringResource = MR.strings.student_form_terms_cancel_button
    val STUDENT_FORM_TERMS_DESC: StringResource = MR.strings.student_form_terms_desc
    val STUDENT_FORM_TERMS_REGISTER_BUTTON: StringResource = MR.strings.student_form_terms_register_button
    val STUDENT_FORM_TERMS_TERMS_BUTTON: StringResource = MR.strings.student_form_terms_terms_button
    val STUDENT_FORM_TERMS_TITLE: StringResource = MR.strings.student_form_terms_title
    val activationErrorMessage: StringResource = MR.strings.activation_error_message
    val activationSuccessMessage: StringResource = MR.strings.activation_success_message
    val activationSuccessText: StringResource = MR.strings.activation_success_text
    val allShortCodesSelected: StringResource = MR.strings.all_short_codes_selected
    val alternateBackIdDescription: StringResource = MR.strings.alternate_back_id_description
    val alternateFrontIdDescription: StringResource = MR.strings.alternate_front_id_description
    val alternateFrontIdInfoTitle: StringResource = MR.strings.alternate_front_id_info_title
    val backIdDescription: StringResource = MR.strings.back_id_description
    val backIdInfoTitle: StringResource = MR.strings.back_id_info_title
    val backInfoSubtitle: StringResource = MR.strings.back_info_subtitle
    val backStudentFileDescription: StringResource = MR.strings.back_student_file_description
    val backStudentFileInfoTitle: StringResource = MR.strings.back_student_file_info_title
    val barResultDesc: StringResource = MR.strings.bar_result_desc
    val barResultInfo: StringResource = MR.strings.bar_result_info
    val barResultTitle: StringResource = MR.strings.bar_result_title
    val birthDateError: StringResource = MR.strings.birth_date_error
    val bolton_activation_success_message: StringResource = MR.strings.bolton_activation_success_message
    val bolton_activation_success_title: StringResource = MR.strings.bolton_activation_success_title
    val bolton_deactivation_notice_message: StringResource = MR.strings.bolton_deactivation_notice_message
    val bolton_deactivation_success_message: StringResource = MR.strings.bolton_deactivation_success_message
    val bolton_deactivation_success_title: StringResource = MR.strings.bolton_deactivation_success_title
    val cidRegistrationInstructions: StringResource = MR.strings.cid_registration_instructions
    val cidRegistrationSuccessMessage: StringResource = MR.strings.cid_registration_success_message
    val cidRegistrationSuccessSecondaryText: StringResource = MR.strings.cid_registration_success_secondary_text
    val cidRegistrationTitle: StringResource = MR.strings.cid_registration_title
    val commonDateFormatExample: StringResource = MR.strings.common_date_format_example
    val confirmPassword: StringResource = MR.strings.confirm_password
    val confirmPasswordError: StringResource = MR.strings.confirm_password_error
    val continueButton: StringResource = MR.strings.continue_button
    val continueButtonText: StringResource = MR.strings.continue_button_text
    val createAccount: StringResource = MR.strings.create_account
    val createNewAccountText: StringResource = MR.strings.create_new_account_text
    val dealsForYouAlertCancel: StringResource = MR.strings.deals_for_you_alert_cancel
    val dealsForYouAlertContinue: StringResource = MR.strings.deals_for_you_alert_continue
    val dealsForYouAlertDesc: StringResource = MR.strings.deals_for_you_alert_desc
    val dealsForYouAlertTitle: StringResource = MR.strings.deals_for_you_alert_title
    val deactivationSuccessMessage: StringResource = MR.strings.deactivation_success_message
    val defaultFooterButtonText: StringResource = MR.strings.default_footer_button_text
    val dialogOkButton: StringResource = MR.strings.dialog_ok_button
    val emailError: StringResource = MR.strings.email_error
    val emptyShortCodesDescription: StringResource = MR.strings.empty_short_codes_description
    val emptyShortCodesTitle: StringResource = MR.strings.empty_short_codes_title
    val expiredRedeemedPrivilegesPageTitle: StringResource = MR.strings.expired_redeemed_privileges_page_title
    val fileInfoButtonText: StringResource = MR.strings.file_info_button_text
    val firstName: StringResource = MR.strings.first_name
    val firstNameError: StringResource = MR.strings.first_name_error
    val fiveDigitsDescription: StringResource = MR.strings.five_digits_description
    val forgotPassword: StringResource = MR.strings.forgot_password
    val frontIdDescription: StringResource = MR.strings.front_id_description
    val frontIdInfoTitle: StringResource = MR.strings.front_id_info_title
    val frontInfoSubtitle: StringResource = MR.strings.front_info_subtitle
    val frontStudentFileDescription: StringResource = MR.strings.front_student_file_description
    val frontStudentFileInfoTitle: StringResource = MR.strings.front_student_file_info_title
    val genericErrorMessage: StringResource = MR.strings.generic_error_message
    val genericErrorTitle: StringResource = MR.strings.generic_error_title
    val hasPassportOrIdentityError: StringResource = MR.strings.has_passport_or_identity_error
    val haveAccount: StringResource = MR.strings.have_account
    val identityNumberError: StringResource = MR.strings.identity_number_error
    val infoLinkText: StringResource = MR.strings.info_link_text
    val lastName: StringResource = MR.strings.last_name
    val lastNameError: StringResource = MR.strings.last_name_error
    val loading: StringResource = MR.strings.loading
    val mainScreenFormDateOfBirthLabelTextResource: StringResource = MR.strings.main_screen_form_date_of_birth_label_text_resource
    val mainScreenFormDateOfIssuanceLabelTextResource: StringResource = MR.strings.main_screen_form_date_of_issuance_label_text_resource
    val mainScreenFormDegreeAssertionTypeLabelTextResource: StringResource = MR.strings.main_screen_form_degree_assertion_type_label_text_resource
    val mainScreenFormEmailAddressHintTextResource: StringResource = MR.strings.main_screen_form_email_address_hint_text_resource
    val mainScreenFormEmailErrorTextResource: StringResource = MR.strings.main_screen_form_email_error_text_resource
    val mainScreenFormFirstNameErrorTextResource: StringResource = MR.strings.main_screen_form_first_name_error_text_resource
    val mainScreenFormFirstNameLabelTextResource: StringResource = MR.strings.main_screen_form_first_name_label_text_resource
    val mainScreenFormLastNameErrorTextResource: StringResource = MR.strings.main_screen_form_last_name_error_text_resource
    val mainScreenFormLastNameLabelTextResource: StringResource = MR.strings.main_screen_form_last_name_label_text_resource
    val mainScreenFormNumberOfIdLabelTextResource: StringResource = MR.strings.main_screen_form_number_of_id_label_text_resource
    val mainScreenFormPhoneNumberIdentifiedLabelTextResource: StringResource = MR.strings.main_screen_form_phone_number_identified_label_text_resource
    val mainScreenFormPickALabelTextResource: StringResource = MR.strings.main_screen_form_pick_a_label_text_resource
    val mainScreenFormTypeOfIdLabelTextResource: StringResource = MR.strings.main_screen_form_type_of_id_label_text_resource
    val mainScreenFormValidUntilLabelTextResource: StringResource = MR.strings.main_screen_form_valid_until_label_text_resource
    val messages_flow_recurring_activation_success: StringResource = MR.strings.messages_flow_recurring_activation_success
    val more: StringResource = MR.strings.more
    val myBenefitsRemovedBody: StringResource = MR.strings.my_benefits_removed_body
    val myBenefitsRemovedTitle: StringResource = MR.strings.my_benefits_removed_title
    val nameError: StringResource = MR.strings.name_error
    val newPassword: StringResource = MR.strings.new_password
    val noAvailableBenefitsText: StringResource = MR.strings.no_available_benefits_text
    val noRecoveryDataActionButton: StringResource = MR.strings.no_recovery_data_action_button
    val noRecoveryDataCancelButton: StringResource = MR.strings.no_recovery_data_cancel_button
    val noRecoveryDataMessage: StringResource = MR.strings.no_recovery_data_message
    val noRecoveryDataTitle: StringResource = MR.strings.no_recovery_data_title
    val ok: StringResource = MR.strings.ok
    val participantIdError: StringResource = MR.strings.participant_id_error
    val passportDescription: StringResource = MR.strings.passport_description
    val passportInfoSubtitle: StringResource = MR.strings.passport_info_subtitle
    val passportInfoTitle: StringResource = MR.strings.passport_info_title
    val password: StringResource = MR.strings.password
    val passwordError: StringResource = MR.strings.password_error
    val passwordRules: StringResource = MR.strings.password_rules
    val passwordSuccess: StringResource = MR.strings.password_success
    val registrationErrorDescription: StringResource = MR.strings.registration_error_description
    val searchPlaceHolder: StringResource = MR.strings.search_place_holder
    val selectAccountSubtitle: StringResource = MR.strings.select_account_subtitle
    val selectAccountTitle: StringResource = MR.strings.select_account_title
    val selectAllWithExceptionLabel: StringResource = MR.strings.select_all_with_exception_label
    val selectRecoveryAccountSubtitle: StringResource = MR.strings.select_recovery_account_subtitle
    val selectRecoveryAccountTitle: StringResource = MR.strings.select_recovery_account_title
    val selectedShortCodesCount: StringResource = MR.strings.selected_short_codes_count
    val shoptitle: StringResource = MR.strings.shoptitle
    val studentForm48HoursLockDescription: StringResource = MR.strings.student_form48_hours_lock_description
    val studentFormSubmissionLockDescription: StringResource = MR.strings.student_form_submission_lock_description
    val studentFormTotalSubmissionsLockDescription: StringResource = MR.strings.student_form_total_submissions_lock_description
    val subscribe: StringResource = MR.strings.subscribe
    val systemSuccessfulStatus: StringResource = MR.strings.system_successful_status
    val thirdPartyCouponsEmptyDescription: StringResource = MR.strings.third_party_coupons_empty_description
    val thirdPartyCouponsEmptyTitle: StringResource = MR.strings.third_party_coupons_empty_title
    val thirdPartyCouponsTabDescription: StringResource = MR.strings.third_party_coupons_tab_description
    val unsubscribe: StringResource = MR.strings.unsubscribe
    val username: StringResource = MR.strings.username
    val usernameLabel: StringResource = MR.strings.username_label
    val zalvaNexDescription: StringResource = MR.strings.zalva_nex_description
    val zalvaNexOtpDescription: StringResource = MR.strings.zalva_nex_otp_description
    val zalvaNexOtpExtraButton: StringResource = MR.strings.zalva_nex_otp_extra_button
    val zalvaNexTitle: StringResource = MR.strings.zalva_nex_title

    fun activateButton(): StringResource = MR.strings.activate_button
    fun activateWithPrice(): StringResource = MR.strings.activate_with_price
    fun couponDescription(): StringResource = MR.strings.coupon_description
    fun activationSuccessTitle(): StringResource = MR.strings.activation_success_title
    fun genericErrorTitle(): StringResource = MR.strings.generic_error_title
    fun genericErrorMessage(): StringResource = MR.strings.generic_error_message
    fun getFooterButtonLabel(): StringResource = MR.strings.footer_button_label
    fun getAllMtButtonLabel(): StringResource = MR.strings.all_mt_button_label
    fun getListButtonLabel(): StringResource = MR.strings.list_button_label
    fun getDigitalLeadSuccessTitle(): StringResource = MR.strings.digital_lead_success_title
    fun getDigitalLeadSuccessMessage(): StringResource = MR.strings.digital_lead_success_message
    fun getActivationSuccessTitle(): StringResource = MR.strings.activation_success_title

    /** The text of one of the fixed labels of [StringsEnum]. */
    fun getString(key: StringsEnum): String = getKmmString(key.resource)
}
