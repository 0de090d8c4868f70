/*
 * Parameterless callbacks for story controls, close, back press and destruction, each
 * implementation deciding the effect.
 */
package gr.valdato.kmmsharedmodule.logic.stories

interface KmmStoriesIntents {
    fun soundClicked()
    fun actionButtonClicked()
    fun closeClicked()
    fun previousStoryClicked()
    fun nextStoryClicked()
    fun onDestroy()
    fun onBackPressed()
}
