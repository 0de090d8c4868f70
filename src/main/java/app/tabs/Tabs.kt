/*
 * Draws a row of labelled tabs, either as a scrolling lazy row or as a fixed row where each tab
 * takes an equal share of the width. Which tab is highlighted is held in local state. That state
 * is reset from selectedTab each time the parameter changes, and is also set right away when a tab
 * is clicked, before the callback runs. Each tab gets its one-based position and the tab count for
 * accessibility announcements.
 */
package app.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.containers.RADDRow

/**
 * NOTE: [onSelectedTabChange] receives the index of the clicked item in [tabs].
 */
@Composable
public fun Tabs(
    modifier: Modifier = Modifier,
    tabs: List<TabElementModel> = emptyList(),
    scrollable: Boolean = true,
    selectedTab: Int = 0,
    onSelectedTabChange: (Int) -> Unit
) {
    // Starts at 0, but the effect below runs on first composition and copies selectedTab in.
    // Clicks write here directly, so the highlight moves even if the caller never changes
    // selectedTab.
    val tabState = remember { mutableIntStateOf(0) }
    val lazyRowState = rememberLazyListState()

    // Reruns only when selectedTab takes a new value. If the parent passes the same value after a
    // click, the clicked index stays highlighted.
    LaunchedEffect(
        key1 = selectedTab,
        block = {
            tabState.intValue = selectedTab
            lazyRowState.animateScrollToItem(selectedTab)
        })

    // Only the fixed row is stretched to full width with a 44dp minimum height; the scrolling row
    // uses the caller's modifier as given.
    val rowModifier = if (scrollable) modifier
    else modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 44.dp)
    // Each lazy item puts its own 16dp spacer before the tab, so item index equals tab index and
    // the scroll above lands on the right tab. The third tab announces "3" of tabs.size.
    if (scrollable) LazyRow(
        modifier = rowModifier,
        state = lazyRowState,
        horizontalArrangement = Arrangement.SpaceEvenly,
        content = {
            itemsIndexed(items = tabs, itemContent = { index, item ->
                Spacer(modifier = Modifier.width(16.dp))
                TabElement(
                    modifier = Modifier,
                    label = item.label,
                    selected = index == tabState.intValue,
                    a11yProps = TabElementA11yProps(
                        indexToAnnounce = (1+index).toString(),
                        totalListSizeToAnnounce = tabs.size.toString()
                    ),
                    onClick = {
                        tabState.intValue = index
                        onSelectedTabChange(index)
                    })
            })
            // trailing gap after the last tab
            item { Spacer(modifier = Modifier.width(16.dp)) }
        })
    else RADDRow(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
        content = {
            Spacer(modifier = Modifier.width(16.dp))
            tabs.forEachIndexed { index, item ->
                TabElement(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    label = item.label,
                    selected = index == tabState.intValue,
                    onClick = {
                        tabState.intValue = index
                        onSelectedTabChange(index)
                    },
                    a11yProps = TabElementA11yProps(
                        indexToAnnounce = (1+index).toString(),
                        totalListSizeToAnnounce = tabs.size.toString()
                    ),
                )
                // With the leading spacer, n tabs get n+1 gaps, and the weighted tabs split what
                // remains. For example, 3 tabs in 360dp get (360 − 64) / 3 ≈ 98.7dp each.
                Spacer(modifier = Modifier.width(16.dp))
            }
        })
}
