package resources

import dev.icerock.moko.resources.StringResource
import gr.dorvovik.whatsup.R

/**
 * The texts of the Dorvovik ID screens' own resource module, as moko-resources would generate its class:
 * one StringResource for each string that the screens use, from the app's resources.
 */
object DODResources {
    object string {
        val cid_footer_text: StringResource = StringResource(R.string.cid_footer_text)
        val cid_result_error_generic_description: StringResource = StringResource(R.string.cid_result_error_generic_description)
        val cid_result_error_generic_title: StringResource = StringResource(R.string.cid_result_error_generic_title)
        val cid_result_success_description_second_part: StringResource = StringResource(R.string.cid_result_success_description_second_part)
        val cid_result_success_title: StringResource = StringResource(R.string.cid_result_success_title)
        val cid_result_try_again: StringResource = StringResource(R.string.cid_result_try_again)
        val cid_screen_title: StringResource = StringResource(R.string.cid_screen_title)
        val cid_sub_title: StringResource = StringResource(R.string.cid_sub_title)
    }
}
