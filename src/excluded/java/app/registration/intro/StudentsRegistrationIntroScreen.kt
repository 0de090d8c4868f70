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
import dialog.expandableCard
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
import elements.stickyFooter

@Composable
fun StudentsRegistrationIntroScreen(
    viewModel: KmmStudentFormIntroViewModel,
    callbacks: (StudentFormIntroFlow) -> Unit,
    linkClicked: (String) -> Unit
) {

    // Registered before the state is read so that flow results emitted by the view model reach
    // callbacks; each StudentFormIntroFlow the model raises is handed to the caller.
    watchEvents(
        model = viewModel, screenResult = callbacks
    )
    // state is nullable here, so every read below uses safe calls with a fallback such as false or
    // orEmpty.
    val state by observeState(model = viewModel, initialState = StudentFormIntroState())
    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        badge = arrayListOf(
            BadgeItem(
                ThemeHolder.theme.palette.extraLightGray
            )
        ),
        contentPadding = PaddingValues(
            all = Dimens.instance.space32
        )
    ) {
        // The close icon sits in the end slot, and its click goes through backButtonClicked, which
        // asks the view model to close.
        SimpleHeader.showHeader(
            headerProps = SimpleHeaderProps(
                titleText = state?.headerTitle,
                endIcon =  ButtonIcon(R.drawable.sr_close_icon)
            ),

            backButtonClicked = {
                viewModel.closeState()
            },
        )

        // weight(1f) makes this scrolling column take the height left between header and footer,
        // so the footer stays in view while the content scrolls.
        RADDColumn(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f),
            contentPadding = PaddingValues(
                horizontal = Dimens.instance.space16
            ),
            horizontalArrangement = Alignment.Start,
            verticalArrangement = Dimens.instance.zeroMargin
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
        verticalArrangement = Dimens.instance.space32
    ) {
        // Blank or missing description titles are skipped instead of drawing an empty HtmlText.
        if (!state?.studentFormConfigurationModel?.descriptionTitle.isNullOrEmpty()) {
            HtmlText(
                textElement = state?.studentFormConfigurationModel?.descriptionTitle.orEmpty(),
                textStyle = Typography.instance.button.regular,
                colorStyle = DSQApplication.getAppTheme().colors.smallHeader,
            )
        }
        // Borders are dropped once the student is eligible to continue; a null state counts as not
        // eligible.
        renderGiftsList(
            gifts = state?.customGiftItems,
            noBorders = state?.isEligibleToContinue ?: false
        )
        // Both options call the same method, and the isThirdGrade flag tells which one was chosen;
        // false means college.
        StudentsRegistrationSelectorSection(
            modifier = Modifier,
            model = state?.studentFormConfigurationModel,
            isThirdGradeSelected = state?.isThirdGradeStudentSelected ?: false,
            isCollegeSelected = state?.isCollegeGradeStudentSelected ?: false,
            onThirdGradeSelected = {
                viewModel.onStudentSelection(isThirdGrade = true)
            },
            onCollegeSelected = {
                viewModel.onStudentSelection(isThirdGrade = false)
            }
        )
        // The expandable card is shown only when details has text, and it passes link taps on to
        // linkClicked.
        if (!state?.details.isNullOrEmpty()){
            expandableCard(
                title = DSQApplication.getAppContext().getString(
                    R.string.see_more
                ),
                text = state?.details.orEmpty(),
                linkClicked = linkClicked
            )
        }
    }
    // Adds 32dp below the content so its last item is not flush against the footer.
    Spacer(modifier = Modifier.height(32.dp))
}

@Composable
private fun SetFooter(state: StudentFormIntroState?,
               viewModel: KmmStudentFormIntroViewModel) {

    // A null or empty mainButtonText passes null as primaryButton, so the footer is shown with no
    // primary button; the smart cast of state.mainButtonText to non-null relies on the
    // isNullOrEmpty check.
    val primaryButton = if (!state?.mainButtonText.isNullOrEmpty()) ButtonElements(buttonText = state.mainButtonText) else null
    stickyFooter(
        footerUI = StickyFooterViewUtils.mapFooterState(state?.footerState),
        basicDescriptionSection = BasicDescriptionSectionElements(
            descriptionText = state?.footerDescriptionMessage
        ),
        primaryButton = primaryButton,
        onPrimaryButtonClicked = {
            viewModel.onRegisterClicked()
        },
        onSecondaryButtonClicked = {
        }
    )


}
