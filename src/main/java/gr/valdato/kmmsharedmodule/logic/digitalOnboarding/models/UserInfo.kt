package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models

import kotlinx.serialization.Serializable

/**
 * The user block of a Dorvovik ID answer. Nothing in the app reads its fields, so it keeps none: the
 * answer's user details are skipped when it is read.
 */
@Serializable
class UserInfo
