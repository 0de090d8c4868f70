/*
 * Declares the callback a history list raises when a contest row is tapped.
 */
package app.history.adapters

interface ContestClickListener {

    fun onContestClick(contestId: String?, isCoupon: Boolean)
}
