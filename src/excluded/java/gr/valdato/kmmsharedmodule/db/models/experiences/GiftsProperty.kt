/*
 * Reads and writes KmmExperienceModel.gifts by untyped get and set, with set passing the value
 * through castValue.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GiftsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "gifts", "getGifts()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).gifts
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).gifts = castValue(value)
    }

    /**
     * T is inferred from the gifts field, and the cast inside is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> castValue(value: Any?): T = value as T
}
