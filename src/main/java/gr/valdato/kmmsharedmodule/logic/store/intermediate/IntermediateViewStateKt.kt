/*
 * Extension checks that classify a GroupOfferModel by which nested model is non-null. Each check
 * tests only its own field, so more than one can be true at once.
 */
@file:JvmName("IntermediateViewStateKt")

package gr.valdato.kmmsharedmodule.logic.store.intermediate

import kotlin.jvm.JvmName

fun GroupOfferModel.isStorePackage(): Boolean {
    return storeModel != null
}

fun GroupOfferModel.isExperience(): Boolean {
    return expModel != null
}

fun GroupOfferModel.isExperienceEvent(): Boolean {
    return xpEventModel != null
}
