/*
 * Renders one experience event as a single lazily built list and turns every tap into a call on
 * the view model. Events the view model emits go to the caller's updateEvent through watchEvents,
 * and the screen reads its state through observeState, given a state with isLoading set. Only the
 * title row is drawn before the event model exists; after that, the tab row chooses which tab's
 * sections, calendar entries and contests follow it. DashboardText and DashboardButton keep the
 * item code short, and a loader is layered over the whole list.
 */
package dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dialog.PrimitiveLoader
import app.tabs.AlertDialogModel
import app.tabs.TitleRow
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventFlow
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventState
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventViewModel
import radd.atoms.ButtonIcon
import radd.atoms.TextComponent
import radd.atoms.drawImage

/**
 * The experience event's dashboard: its image and texts, its stories and free data, its tabs, and
 * in the selected tab the sections (with the pass button), the calendar and the contests.
 */
@Composable
fun KmmExperienceDashboardScreen(viewModel: ExperienceEventViewModel, updateEvent: (ExperienceEventFlow) -> Unit) {
    // The screen never acts on the view model's events itself; it hands each one to the caller's
    // updateEvent.
    viewModel.watchEvents(updateEvent)
    // This snapshot is read on every pass, and event and tab below are derived from it each time
    // rather than stored.
    val state = viewModel.observeState(ExperienceEventState(isLoading = true)).value
    val event = state.experienceEventModel
    // getOrNull keeps a bad index from throwing. With 3 tabs and tabIndexSelected 3, or with no
    // event at all, tab is null, so no sections, calendar entries or contests are drawn.
    val tab = event?.tabs?.getOrNull(state.tabIndexSelected)
    // The Box stacks its children, so the loader added after the list is drawn over it.
    Box(modifier = Modifier.fillMaxSize().background(DSQApplication.colors().backgroundColor().value)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                // The title row sits outside the null check on event, so the close button is there
                // while loading or if no event arrives; the title is then null.
                TitleRow(
                    model = AlertDialogModel(title = event?.title, showCloseButton = true),
                    onTrailingClick = { viewModel.onCloseClicked() }
                )
            }
            // Every item below needs the loaded event, so none of them exists until the state
            // carries one.
            if (event != null) {
                item {
                    Column(modifier = Modifier.padding(horizontal = Dimens.fineInsetMedium)) {
                        // An empty image source skips the image entirely instead of leaving a
                        // blank 180 dp band; when present it is cropped to fill that band at full
                        // width.
                        if (event.eventDashboardMainImage.isNotEmpty()) {
                            drawImage(
                                source = ButtonIcon(event.eventDashboardMainImage),
                                modifier = Modifier.fillMaxWidth().height(180.dp),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Null or empty fields are dropped by DashboardText, so a missing location
                        // or duration leaves no gap.
                        DashboardText(event.eventName, Typography.heading2)
                        DashboardText(event.eventLocation, Typography.body)
                        DashboardText(event.eventDuration, Typography.body)
                        DashboardText(event.tileShortDescription, Typography.body)
                        // The stories button needs at least one story; its click passes nothing,
                        // so the view model picks what to show.
                        if (event.stories.isNotEmpty()) {
                            DashboardButton(stringResource(R.string.xp_event_stories)) { viewModel.onStoryClicked() }
                        }
                        // The free data button depends on freeDataId being set. Its label falls
                        // back to the string resource when freeDataButtonText is empty, so an
                        // empty label never appears.
                        if (event.freeDataId.isNotEmpty()) {
                            DashboardButton(event.freeDataButtonText.ifEmpty { stringResource(R.string.xp_event_free_data) }) {
                                viewModel.onFreeDataClicked()
                            }
                        }
                    }
                }
                item {
                    // The tabs scroll sideways, so any number of them fits; rememberScrollState
                    // keeps the scroll offset across recompositions.
                    Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                        // The index sent to onTabSelected is the position in event.tabs, the same
                        // index that chooses tab above. The selected tab gets heading4 and an
                        // underline; the rest get body and no decoration.
                        event.tabs.forEachIndexed { index, eventTab ->
                            TextComponent(
                                modifier = Modifier.clickable { viewModel.onTabSelected(index) }.padding(Dimens.fineInsetMedium),
                                text = eventTab.tabTitle,
                                style = if (index == state.tabIndexSelected) Typography.heading4 else Typography.body,
                                color = DSQApplication.colors().textColor(),
                                textDecoration = if (index == state.tabIndexSelected) TextDecoration.Underline else null
                            )
                        }
                    }
                }
                // Each section becomes its own lazy item, so long tabs are composed only as they
                // scroll into view.
                tab?.sections?.forEach { section ->
                    item {
                        Column(modifier = Modifier.padding(horizontal = Dimens.fineInsetMedium, vertical = Dimens.fineInsetSmall)) {
                            DashboardText(section.title, Typography.heading4)
                            DashboardText(section.description, Typography.body)
                            // Every image of a section is drawn full width at 160 dp, one below
                            // another, in list order.
                            section.images.forEach { image ->
                                drawImage(source = ButtonIcon(image), modifier = Modifier.fillMaxWidth().height(160.dp), contentScale = ContentScale.Crop)
                            }
                            // The button appears only when the section has an action button, and a
                            // null text gives an empty label. The click does not say which section
                            // was tapped.
                            section.actionButton?.let { button ->
                                DashboardButton(button.actionButtonText.orEmpty()) { viewModel.onSectionActionButtonClicked() }
                            }
                        }
                    }
                }
                // Calendar entries come after the sections of the same tab. Each shows date,
                // title, subtitle and location, and DashboardText skips any part that is empty.
                tab?.eventsCalendar?.forEach { calendarEvent ->
                    item {
                        Column(modifier = Modifier.padding(horizontal = Dimens.fineInsetMedium, vertical = Dimens.fineInsetSmall)) {
                            DashboardText(calendarEvent.eventDate, Typography.caption)
                            DashboardText(calendarEvent.eventMainTitle, Typography.heading4)
                            DashboardText(calendarEvent.eventMainSubtitle, Typography.body)
                            DashboardText(calendarEvent.eventLocation, Typography.caption)
                        }
                    }
                }
                // The contests come from the first tab that lists experiences, so they show in that tab.
                if (tab?.experienceIDs?.isNotEmpty() == true && !state.contests.isNullOrEmpty()) {
                    // The contests heading is its own item, so it appears once, above all contest
                    // buttons.
                    item {
                        Column(modifier = Modifier.padding(horizontal = Dimens.fineInsetMedium)) {
                            DashboardText(stringResource(R.string.xp_event_contests), Typography.heading4)
                        }
                    }
                    // onContestClicked receives the position in state.contests, so the view model
                    // has to resolve it against that same list.
                    state.contests?.forEachIndexed { index, contest ->
                        item {
                            DashboardButton(contest.title.orEmpty()) { viewModel.onContestClicked(index) }
                        }
                    }
                }
            }
        }
        // The loader follows state.isLoading and, added last in the Box, covers the list while
        // shown.
        PrimitiveLoader(isRutelyLoading = state.isLoading)
    }
}

/**
 * Draws nothing for null or empty text, so callers can pass optional fields straight through
 * without their own checks.
 */
@Composable
private fun DashboardText(text: String?, style: app.shadow.RaddTextStyle) {
    if (!text.isNullOrEmpty()) {
        TextComponent(
            modifier = Modifier.padding(vertical = Dimens.labelGap),
            text = text,
            style = style,
            color = DSQApplication.colors().textColor()
        )
    }
}

@Composable
private fun DashboardButton(text: String, onClick: () -> Unit) {
    // Modifier order matters: the first padding is an outer margin outside both the coloured shape
    // and the click area, and the last padding is inner space. So a tap counts only on the rounded
    // coloured block.
    TextComponent(
        modifier = Modifier
            .padding(horizontal = Dimens.fineInsetMedium, vertical = Dimens.fineInsetSmall)
            .fillMaxWidth()
            .background(DSQApplication.colors().primary().value, RoundedCornerShape(Dimens.cornerRadius))
            .clickable { onClick() }
            .padding(Dimens.fineInsetMedium),
        text = text,
        style = Typography.button,
        color = DSQApplication.colors().onPrimary()
    )
}
