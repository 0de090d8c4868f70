/*
 * Decides whether a promotion applies by matching two values from AnalyticsCommunicationHolder's
 * communication interface against allow and deny lists: bannerText is held as userSegment and
 * locale as phonePlanCode. The init block only seeds these two fields. Each public check reads
 * them again before matching, so the private matchers always compare against the current values.
 */
package gr.valdato.kmmsharedmodule.utils

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder

object PromoEligibility {

    private var phonePlanCode: String? = null

    private var userSegment: String? = null


    init {
        userSegment = AnalyticsCommunicationHolder.communicationInterface?.bannerText
        phonePlanCode = AnalyticsCommunicationHolder.communicationInterface?.locale
    }

    /**
     * Starts as eligible only when the allow list is null or empty. A non-empty allow list needs
     * userSegment in it. A match in the deny list then forces false, so deny wins: allow [a], deny
     * [a] and segment a give false.
     */
    private fun matchesUserList(
        userListAvailability: ArrayList<String>?,
        userListUnavailability: ArrayList<String>?,
    ): Boolean {
        var isEligible = userListAvailability.isNullOrEmpty()
        userListAvailability?.let {
            for (user in it) {
                if (user == userSegment) {
                    isEligible = true
                }
            }
        }
        userListUnavailability?.let {
            for (user in it) {
                if (user == userSegment) {
                    isEligible = false
                }
            }
        }
        return isEligible

    }

    /**
     * A null or empty list lets any plan through. Otherwise phonePlanCode must equal an entry, and
     * a null code matches nothing.
     */
    private fun matchesPhonePlan(phonePlanAvailability: ArrayList<String>?): Boolean {
        var isEligible = phonePlanAvailability.isNullOrEmpty()

        phonePlanAvailability?.let {
            for (phonePlan in it) {
                if (phonePlan == phonePlanCode) {
                    isEligible = true
                }
            }
        }
        return isEligible
    }

    /**
     * Both checks must pass. With all three lists left at their null defaults the result is true.
     */
    fun isEligible(
        phonePlanAvailability: ArrayList<String>? = null,
        userListAvailability: ArrayList<String>? = null,
        userListUnavailability: ArrayList<String>? = null,
    ): Boolean {
        userSegment = AnalyticsCommunicationHolder.communicationInterface?.bannerText
        phonePlanCode = AnalyticsCommunicationHolder.communicationInterface?.locale

        return matchesPhonePlan(phonePlanAvailability) && matchesUserList(
            userListAvailability,
            userListUnavailability
        )
    }

    fun isStudentPromoActive(): Boolean {
        // Refreshes only userSegment; phonePlanCode plays no part in this check.
        userSegment = AnalyticsCommunicationHolder.communicationInterface?.bannerText
        return (userSegment == "what_student_promo"
                || userSegment == "what_student_promo_YOUNGSTER"
                || userSegment == "what_student_promo_PRESTUDENT"
                || userSegment == "what_student_promo_youth_card_PRESTUDENT"
                || userSegment == "StudentFlexi2022"
                || userSegment == "StudentFlexi2022"
                )
    }
}
