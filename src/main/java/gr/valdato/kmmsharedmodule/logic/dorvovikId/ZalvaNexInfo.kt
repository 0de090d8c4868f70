package gr.valdato.kmmsharedmodule.logic.dorvovikId

/**
 * The tokens of a Dorvovik ID login, as the login answer gives them.
 */
data class ZalvaNexInfo(
    val accessToken: String? = null,
    val idToken: String? = null,
    val wuToken: String? = null,
    val refreshToken: String? = null,
    val guid: String? = null
)
