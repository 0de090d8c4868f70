/*
 * Binds ExperienceEventModel.stories to an untyped mutable property reference; both accessors cast
 * the receiver, so any other receiver type throws ClassCastException.
 */
package gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents

import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StoriesProperty : MutablePropertyReference1Impl(ExperienceEventModel::class.java, "stories", "getStories()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ExperienceEventModel).stories
    /**
     * The cast checks only for a RealmList, not its element type.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ExperienceEventModel).stories = value as RealmList<RealmObject> }
}
