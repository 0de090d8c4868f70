/*
 * Pairs each constant with one entry of the shared module's MR.strings, so a screen can keep a
 * label as a constant and look up its text later through resource.
 */
package resources

import dev.icerock.moko.resources.StringResource
import gr.valdato.kmmsharedmodule.MR

/**
 * Fixed labels of the short-code screens, each with its resource of MR.strings.
 */
enum class StringsEnum(val resource: StringResource) {
    ActionConfirm(MR.strings.action_confirm),
    ActionContinue(MR.strings.action_continue),
    ActionDone(MR.strings.action_done),
    Cancel(MR.strings.cancel),
    DissonantOnBtn(MR.strings.dissonant_on_btn),
    MscAlreadyBarred(MR.strings.msc_already_barred),
    MscAlreadyUnsub(MR.strings.msc_already_unsub),
    MscAlreadyUnsubBtn(MR.strings.msc_already_unsub_btn),
    /**
     * Constant names are the resource keys in upper camel case, raising only the letter after each
     * underscore. For example, product_bar_activationdetail gives ProductBarActivationdetail and
     * product_select_dtitle gives ProductSelectDtitle.
     */
    ProductBarActivationdetail(MR.strings.product_bar_activationdetail),
    ProductBarActivationtitle(MR.strings.product_bar_activationtitle),
    ProductBarConfirmdetail(MR.strings.product_bar_confirmdetail),
    ProductSelectDtitle(MR.strings.product_select_dtitle),
    ProductUnbarActivationdetail(MR.strings.product_unbar_activationdetail),
    ProductUnbarActivationtitle(MR.strings.product_unbar_activationtitle),
    ProductUnbarConfirmdetail(MR.strings.product_unbar_confirmdetail),
    ProductUnbarConfirmtitle(MR.strings.product_unbar_confirmtitle),
    ProductUnsubDhstitle(MR.strings.product_unsub_dhstitle)
}
