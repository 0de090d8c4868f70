package gr.dorvovik.callingtunesv2.data.models

/** The texts of the unlimited-plan promotion, filled by HomeViewModel and shown by the lists. */
object UnlimitedPromoBanner {
    var title: String? = null
    var description: String? = null
}
