/*
 * Presents the nullable Int partnerId of KmmExperienceModel as a mutable property reference with
 * untyped get and set.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KmmExperienceModelPartnerIdField :
    MutablePropertyReference1Impl(KmmExperienceModel::class.java, "partnerId", "getPartnerId()Ljava/lang/Integer;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as KmmExperienceModel).partnerId

    /**
     * Only a boxed Int or null is accepted; a Long such as 7L throws ClassCastException, since no
     * numeric conversion is done.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).partnerId = value as Int?
    }
}
