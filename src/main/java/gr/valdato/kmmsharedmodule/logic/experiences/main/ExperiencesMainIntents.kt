/*
 * Declares the user and lifecycle actions a screen forwards to its logic. Event selection passes
 * an id, while experience and category selection pass list positions.
 */
package gr.valdato.kmmsharedmodule.logic.experiences.main

interface ExperiencesMainIntents {
    fun checkForPreselectedCategory()
    fun onDestroy()
    fun onRefreshContent()
    fun onBackPressed()
    fun onCouponsHistoryClicked()
    fun onEventSelected(eventId: Int)
    fun onExperienceSelected(experienceIndex: Int)
    fun onCategorySelected(categoryIndex: Int)
}
