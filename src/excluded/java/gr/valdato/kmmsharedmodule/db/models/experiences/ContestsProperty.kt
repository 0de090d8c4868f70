package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for contests. The RealmList<Int> cast is unchecked at runtime, and null is accepted
 * and stored.
 */
internal object ContestsProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "contests", "getContests()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).contests
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).contests = value as io.realm.kotlin.types.RealmList<kotlin.Int>?
    }
}
