package gr.valdato.kmmsharedmodule.base

/**
 * What the shared module knows of the signed-in user beyond its settings: the coupon campaigns the user takes
 * part in, which decide the third-party experiences shown. The app hands the user in with setUser; until it
 * does there is none.
 */
object AppContext {
    class User(val participationCampaignList: List<String>)

    private var user: User? = null

    fun getUser(): User? = user

    fun setUser(user: User?) {
        this.user = user
    }
}
