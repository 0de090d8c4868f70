/*
 * Reads and writes KmmExperienceModel.questionnaire, a RealmList of String, through untyped get
 * and set on a single shared object.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object QuestionnaireProperty : MutablePropertyReference1Impl(KmmExperienceModel::class.java, "questionnaire", "getQuestionnaire()Lio/realm/kotlin/types/RealmList;", 0) {
    /**
     * get returns whatever the model currently holds, including null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as KmmExperienceModel).questionnaire
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as KmmExperienceModel).questionnaire = value as io.realm.kotlin.types.RealmList<kotlin.String>?
    }
}
