/*
 * Selects the reward banners shown at one location and orders them by position; a null rewards
 * list gives an empty result.
 */
package app.rewards

import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardBannerModel

object RewardBannerFilter {
    fun filterByLocation(rewards: ArrayList<RewardBannerModel>?, location: String): ArrayList<RewardBannerModel> {
        val filteredRewards = ArrayList<RewardBannerModel>()
        rewards?.forEach { reward ->
            if (reward.noRewardAmount == null || reward.noRewardAmount == false) {
                // A reward is added once per matching entry, so a location listed twice puts the
                // banner in the result twice.
                reward.rewardLocation?.forEach { loc ->
                    if (loc == location) {
                        filteredRewards.add(reward)
                    }
                }
            }
        }
        if (filteredRewards.size > 1) {
            filteredRewards.sortWith(PositionComparator())
        }
        return filteredRewards
    }

    private class PositionComparator : Comparator<RewardBannerModel> {
        override fun compare(lhs: RewardBannerModel, rhs: RewardBannerModel): Int {
            // compareValues places null positions before any non-null one.
            return compareValues(lhs.position, rhs.position)
        }
    }
}
