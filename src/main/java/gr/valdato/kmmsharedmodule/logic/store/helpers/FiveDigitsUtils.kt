package gr.valdato.kmmsharedmodule.logic.store.helpers

import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetBarStatusResponse
import gr.valdato.kmmsharedmodule.logic.EmptyStateProps
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmFiveDigitsBarStateEnum
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.isDealsForYouCodeSelected
import app.resources.ImageResources
import app.resources.StringResources

object FiveDigitsUtils {
    /**
     * Method used to return the state of the bar status depending on the response we got when fetching the short codes
     */
    private fun getBarStatus(responseStatus: String?): String {
        // An absent status means nothing is barred.
        return if (responseStatus.isNullOrEmpty()) {
            // all the codes unbarred
            KmmFiveDigitsBarStateEnum.ALLUNBARRED.state;
        } else if (listOf(KmmFiveDigitsBarStateEnum.ALLMT.state)
                .contains(responseStatus)
        ) {
            KmmFiveDigitsBarStateEnum.ALLMT.state
        } else if (listOf(
                KmmFiveDigitsBarStateEnum.ALLMOMT.state,
                KmmFiveDigitsBarStateEnum.ALLSERIES.state
            ).contains(responseStatus)
        ) {
            // ALLSERIES is folded into ALLMOMT, so callers never receive ALLSERIES from here.
            KmmFiveDigitsBarStateEnum.ALLMOMT.state
        } else {
            // Any unrecognised status is treated as all unbarred.
            KmmFiveDigitsBarStateEnum.ALLUNBARRED.state
        }
    }

    fun determineEmptyState(list: ArrayList<KmmShortCodeModel>):EmptyStateProps?{
        return if(list.isNotEmpty()) null else EmptyStateProps(ImageResources.emptyShortCodesImage, KmmSharedContext.getKmmString(
            StringResources.emptyShortCodesTitle), KmmSharedContext.getKmmString(
            StringResources.emptyShortCodesDescription));
    }

    fun determineSelectedString(allCodes: ArrayList<KmmShortCodeModel>):String{
        val selectedCodes = ArrayList<KmmShortCodeModel>();
        allCodes.forEach { if(it.isSelected == true) selectedCodes.add(it) }
        // An empty list counts as all selected, since 0 selected equals 0 total.
        val isAllSelected =  selectedCodes.size == allCodes.size
        return if(isAllSelected) KmmSharedContext.getKmmString(StringResources.allShortCodesSelected) else
           KmmSharedContext.getKmmStringWithArgs(StringResources.selectedShortCodesCount, selectedCodes.size, allCodes.size);
    }
    /**
     * Method used to determine which state is active for the client bar status
     */
    fun getClientBarStatus(response: KmmGetBarStatusResponse): String {
        val barStatus = getBarStatus(response.barStatus);
        return  when {
            barStatus == KmmFiveDigitsBarStateEnum.ALLMT.state -> {
                // Under all MT, whitelisted codes are checked first: any whitelist entry gives
                // SOMEMTSOMEMO, regardless of the blacklist.
                if (response.whitelist.isEmpty()) {
                    if (response.blacklist.isEmpty()) {
                        // All MT, no whitelisted and no blacklisted
                        KmmFiveDigitsBarStateEnum.ALLMT.state;
                    } else {
                        // All MT, no whitelisted, but now we have blacklisted
                        KmmFiveDigitsBarStateEnum.ALLMTSOMEMO.state;
                    }
                } else {
                    // All MT, but now we have whitelisted
                    KmmFiveDigitsBarStateEnum.SOMEMTSOMEMO.state;
                }
            }
            // Whitelist and blacklist are ignored in the ALLMOMT state.
            barStatus == KmmFiveDigitsBarStateEnum.ALLMOMT.state -> {
                KmmFiveDigitsBarStateEnum.ALLMOMT.state;
            }
            barStatus == KmmFiveDigitsBarStateEnum.ALLUNBARRED.state -> {
                if (response.blacklist.isEmpty()) {
                    // No blacklisted, ALLUNBARRED
                    KmmFiveDigitsBarStateEnum.ALLUNBARRED.state;
                } else {
                    // We have blacklisted numbers, so they must be SOMEMTSOMEMO
                    KmmFiveDigitsBarStateEnum.SOMEMTSOMEMO.state;
                }
            }
            else ->
                KmmFiveDigitsBarStateEnum.ALLUNBARRED.state;
        }
    }

    /**
     * Method used to toggle the selection state for a specific short code
     */
    fun toggleSelection(list: ArrayList<KmmShortCodeModel>, code: String): ArrayList<KmmShortCodeModel> {
        // Only the first code with a matching shortCode is toggled; an unknown code leaves the
        // list unchanged.
        val codeModel = list.firstOrNull(){ it.shortCode == code }
        // A null selection counts as unselected, so toggling it selects the code.
        codeModel?.let { codeModel.isSelected = !(codeModel.isSelected ?: false) }

        // The same list is mutated in place and returned, not copied.
        return list;
    }

    /**
     * Method used to check if Deals For You code is selected
     */
    fun hasDealSelected(allCodes: ArrayList<KmmShortCodeModel>): Boolean {
        allCodes.forEach {
            if (it.isDealsForYouCodeSelected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates the list depending on the state that corresponds to the bar status from the API
     * @param allCodes Every available five digits short code
     */
    fun updateListForMo(
        barStatus: String,
        whiteListCodes: ArrayList<String>,
        blackListCodes: ArrayList<String>,
        allCodes: ArrayList<KmmShortCodeModel>
    ): ArrayList<KmmShortCodeModel> {
        // The models are updated in place. Codes that none of the rules below apply to keep their
        // current isSelected value, because nothing here resets them first.
        when {
            barStatus == KmmFiveDigitsBarStateEnum.ALLMT.state -> {
                allCodes.forEach {
                    if ((it.type == KmmShortCodeTypeEnum.MOBILETERMINATED.type)) {
                        it.isSelected = true;
                    }
                    // Blacklisted codes are selected even when they are not of the MT type.
                    if((blackListCodes.contains(it.shortCode))){
                        it.isSelected = true;
                    }
                    // The whitelist is applied last, so a code on both lists ends up deselected in
                    // this state.
                    if((whiteListCodes.contains(it.shortCode))){
                        it.isSelected = false;
                    }
                }
            }

            barStatus == KmmFiveDigitsBarStateEnum.ALLMOMT.state -> {
                allCodes.forEach {
                    // In ALLMOMT every code except whitelisted ones is selected; the blacklist
                    // plays no part here.
                    if (!whiteListCodes.contains(it.shortCode)) {
                        it.isSelected = true
                    }
                }
            }
            barStatus == KmmFiveDigitsBarStateEnum.ALLUNBARRED.state -> {
                allCodes.forEach {
                    if (blackListCodes.contains(it.shortCode)) {
                        it.isSelected = true
                    }
                }
            }
        }
        return allCodes
    }

    /**
     * Method used to set the isSelected property to true for the codes that have been barred
     */
    fun updateCodesList(
        whiteListCodes: ArrayList<String>,
        blackListCodes: ArrayList<String>,
        allCodes: ArrayList<KmmShortCodeModel>
    ): ArrayList<KmmShortCodeModel> {
        allCodes.forEach { codeModel ->
            if (whiteListCodes.contains(codeModel.shortCode)) {
                codeModel.isSelected = false
            }
            // The blacklist is applied after the whitelist, so a code on both lists ends up
            // selected. This is the opposite of the ALLMT branch in updateListForMo.
            if (blackListCodes.contains(codeModel.shortCode)) {
                codeModel.isSelected = true
            }
        }
        return allCodes
    }

    /**
     * Updates the list to all codes (exclude charity if exception is selected)
     */
    fun updateAllWithException(list: ArrayList<KmmShortCodeModel>, isAllExceptionSelected:Boolean): ArrayList<KmmShortCodeModel>{
        list.forEach {
            // Example: with true, every code is selected except charity codes; with false, every
            // code, charity included, is deselected.
            it.isSelected = if(it.isCharity == true && isAllExceptionSelected) false else isAllExceptionSelected
        }
        return list;
    }

    /**
     * Deselects the deals for you code in the list
     */
    fun removeDealsForYouCode(list: ArrayList<KmmShortCodeModel>): ArrayList<KmmShortCodeModel> {
        list.forEach {
            if (it.isDealsForYou) {
                it.isSelected = false;
            }
        }
        return list;
    }
}
