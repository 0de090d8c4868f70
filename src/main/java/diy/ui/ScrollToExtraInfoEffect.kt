package diy.ui

import androidx.compose.foundation.ScrollState
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState

// Scrolls to the bottom when the state asks for the extra info to be shown
suspend fun ScrollToExtraInfoEffect(state: DiyMainState?, scrollState: ScrollState) {
    // Runs only when the flag is true; null state or a false flag leaves the scroll position
    // alone.
    state?.mustScrollForExtraInfo?.takeIf { it }?.let {
        // maxValue is the bottom of the scrollable content at the time this runs.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
