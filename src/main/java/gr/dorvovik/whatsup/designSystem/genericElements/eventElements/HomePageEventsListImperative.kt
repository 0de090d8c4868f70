/*
 * Hosts the home-page events list composable inside a LinearLayout through a ComposeView from an
 * inflated layout. Events, spacing, padding, placeholder and click callback are held in fields.
 * Each setter stores its value and calls updateContent, which resets the ComposeView content from
 * the current fields, so the setters can be called in any order. The first render, in init, uses
 * the default values.
 */
package gr.dorvovik.whatsup.designSystem.genericElements.eventElements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.home.events.HomePageEventsList
import app.shadow.PaddingValues
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel

/**
 * Hosts the [EventsList] composable inside a classic view hierarchy;
 * every setter re-renders it with the current state.
 */
class HomePageEventsListImperative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Held by reference and not copied, so changing the caller's list in place shows up only after
     * refresh or another setter call.
     */
    private var events: ArrayList<ExperienceEventModel>? = null

    private var spaceBetweenContent: Dp? = null

    private var placeholderImagePath: String? = null
    /**
     * By default the list gets 32dp of space above it and none at the end or bottom.
     */
    private var contentPadding: PaddingValues =
        PaddingValues(top = 32f.dp, end = 0f.dp, bottom = 0f.dp)

    /**
     * Does nothing until setOnClick replaces it.
     */
    private var onClick: (ExperienceEventModel) -> Unit = {}

    private lateinit var composeView: ComposeView

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.home_page_events_section, null)
        addView(view)
        composeView = view.findViewById(R.id.eventsListComposeView)

        updateContent()
    }

    /**
     * Internal: pushes the current state into @Composable
     */
    private fun updateContent() {
        composeView.setContent {

            HomePageEventsList(

                list = events,
                spacing = spaceBetweenContent,
                contentPadding = contentPadding,
                onEventClick = onClick ,
                placeholder = placeholderImagePath
            )
        }
    }

    /**
     * Re-renders the composable with the current state.
     */
    fun refresh() {
        // Needed after the stored events list is changed in place, since no other call triggers a
        // new render.
        updateContent()
    }

    fun setEvents(events: ArrayList<ExperienceEventModel>?) {
        this.events = events
        updateContent()
    }

    fun setContentPadding(contentPadding: PaddingValues) {
        this.contentPadding = contentPadding
        updateContent()
    }

    fun setOnClick(onClick: (ExperienceEventModel) -> Unit) {
        this.onClick = onClick
        updateContent()
    }

    fun setPlaceholderImage(placeHolderImagePath: String?) {
        placeholderImagePath = placeHolderImagePath
        updateContent()
    }

    fun setSpaceBetweenContent(spaceBetweenContent: Dp?) {
        this.spaceBetweenContent = spaceBetweenContent
        updateContent()
    }
}
