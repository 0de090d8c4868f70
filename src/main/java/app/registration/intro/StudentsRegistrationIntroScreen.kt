/*
 * Builds the intro screen of the student registration form as Compose UI driven by a shared view
 * model. The top-level composable subscribes to the view model's events and state, then lays out a
 * header, a scrolling body from Content and a sticky footer from SetFooter, all reading the same
 * state snapshot. User actions go back as view model calls (close, student type selection,
 * register), flow results reach the caller through callbacks, and link clicks go out through
 * linkClicked. State is read with null-safe calls and defaults throughout the body.
 */
package app.registration.intro

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.KmmStudentFormIntroViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.StudentFormIntroFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.StudentFormIntroState
import headers.SimpleHeader
import headers.SimpleHeaderProps
import app.dialog.HtmlText
import app.dialog.ExpandableCard
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.designSystem.typography.ThemeHolder
import radd.atoms.ButtonIcon
import ui.containers.RADDColumn
import app.ui.elements.ButtonElements
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter

@Composable
fun StudentsRegistrationIntroScreen(
    viewModel: KmmStudentFormIntroViewModel,
    callbacks: (StudentFormIntroFlow) -> Unit,
    linkClicked: (String) -> Unit
) {

    // Events emitted by the view model reach the caller as StudentFormIntroFlow values through
    // callbacks; the screen itself never invokes callbacks directly.
    watchEvents(
        model = viewModel, screenResult = callbacks
    )
    // Until the view model emits, a default StudentFormIntroState drives the first composition,
    // and the delegated property triggers recomposition on each new state.
    val state by observeState(model = viewModel, initialState = StudentFormIntroState())
    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        background = arrayListOf(
            BadgeItem(
                ThemeHolder.theme.palette.basicBackgroundSubtle
            )
        ),
        padding = PaddingValues(
            all = 32.dp
        )
    ) {
        // The close icon sits in the end slot, and its click goes through onCloseClick, which
        // asks the view model to close.
        SimpleHeader(
            props = SimpleHeaderProps(
                titleText = state?.headerTitle,
                endIcon =  ButtonIcon(R.drawable.sr_close_icon)
            ),

            onCloseClick = {
                viewModel.closeState()
            },
        )

        // weight(1f) gives the scrolling body whatever height the header and footer leave, so the
        // footer stays at the bottom while only the body scrolls.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            padding = PaddingValues(
                horizontal = Dimens.instance.mediumGap
            ),
            horizontalAlignment = Alignment.Start,
            spacing = Dimens.instance.zeroMargin
        ) {
            Content(state, viewModel, linkClicked)

        }
        SetFooter(state, viewModel)
    }
}

@Composable
private fun Content(
    state: StudentFormIntroState?,
    viewModel: KmmStudentFormIntroViewModel,
    linkClicked: (String)-> Unit = {}) {

    RADDColumn(
        spacing = 32.dp
    ) {
        // The title is HTML and is drawn only when non-empty, so a missing title adds neither
        // blank text nor an extra 32 dp gap between items.
        if (!state?.studentFormConfigurationModel?.descriptionTitle.isNullOrEmpty()) {
            HtmlText(
                html = state?.studentFormConfigurationModel?.descriptionTitle.orEmpty(),
                textStyle = Typography.instance.button.toTextStyle(),
                color = ThemeHolder.theme.colors.basicTextDominant.value,
            )
        }
        // Gift items show as selected only when the state marks the user eligible to continue; a
        // null state renders them unselected.
        renderGiftsList(
            model = state?.customGiftItems,
            isSelected = state?.isEligibleToContinue ?: false
        )
        // Both options call the same view model method, with true meaning third grade and false
        // meaning college, and the two state flags decide which option appears enabled.
        StudentsRegistrationSelectorSection(
            modifier = Modifier,
            model = state?.studentFormConfigurationModel,
            isStudentEnabled = state?.isThirdGradeStudentSelected ?: false,
            isUniEnabled = state?.isCollegeGradeStudentSelected ?: false,
            onStudentClick = {
                viewModel.onStudentSelection(isThirdGradeStudent = true)
            },
            onUniClick = {
                viewModel.onStudentSelection(isThirdGradeStudent = false)
            }
        )
        // The see-more card appears only when details are non-empty; its label comes from the
        // application's string resources, and links inside it go to linkClicked.
        if (!state?.details.isNullOrEmpty()){
            ExpandableCard(
                titleLabel = DSQApplication.getAppContext().getString(
                    R.string.see_more
                ),
                content = state?.details.orEmpty(),
                onUriClick = linkClicked
            )
        }
    }
    // The spacer sits outside the inner column, so it adds 32 dp below all content at the end of
    // the scroll area.
    Spacer(modifier = Modifier.height(32.dp))
}

@Composable
private fun SetFooter(state: StudentFormIntroState?,
               viewModel: KmmStudentFormIntroViewModel) {

    // Without a non-empty main button text the footer gets no button, so onMainButtonClicked has
    // nothing to trigger it.
    val primaryButton = if (!state?.mainButtonText.isNullOrEmpty()) ButtonElements(buttonText = state.mainButtonText) else null
    // The footer's eligibility appearance comes from mapping footerState, and a tap on the main
    // button asks the view model to register.
    StickyFooter(
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.footerState),
        descriptionSectionElements = BasicDescriptionSectionElements(
            descriptionText = state?.footerDescriptionMessage
        ),
        buttonElements = primaryButton,
        onMainButtonClicked = {
            viewModel.onRegisterClicked()
        },
        buttonSecondaryOnClick = {
        }
    )


}
