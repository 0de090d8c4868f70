/*
 * Holds one snapshot of the student form intro screen. Every field has a default, so an empty
 * constructor gives an idle state with a normal footer and nothing selected.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.intro

import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmCustomGiftItemModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormConfigurationModel

import java.util.ArrayList

/**
 * Data class copy() derives new states, but customGiftItems is a var holding a mutable ArrayList,
 * so copy() leaves both states sharing the same list instance, and reassigning it changes an
 * existing state in place.
 */
data class StudentFormIntroState(
    val loading: Boolean = false,
    val headerTitle: String? = null,
    val longDescription: String? = null,
    val details: String? = null,
    val studentFormConfigurationModel: KmmStudentFormConfigurationModel? = null,
    var customGiftItems: ArrayList<KmmCustomGiftItemModel>? = null,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val footerDescriptionMessage: String? = null,
    val mainButtonText: String? = null,
    val isThirdGradeStudentSelected: Boolean = false,
    val isCollegeGradeStudentSelected: Boolean = false,
    val isEligibleToContinue: Boolean = false
)
