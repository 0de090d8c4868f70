/*
 * Draws a section where the user picks between a student option and a uni option. The caller owns
 * the selection: it passes in which option is selected and gets a callback on each click. When the
 * model is present, the section shows a column with an optional description text above a row of up
 * to two selectors. Spacing, padding and text style come from the props object.
 */
package app.registration.intro

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormConfigurationModel
import selector.SelectorWithTwoTexts
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun StudentsRegistrationSelectorSection(
    modifier: Modifier = Modifier,
    model: KmmStudentFormConfigurationModel? = null,
    isStudentEnabled: Boolean = false,
    isUniEnabled: Boolean = false,
    onStudentClick: () -> Unit = {},
    onUniClick: () -> Unit = {},
    props: StudentsRegistrationSelectorSectionProps = StudentsRegistrationSelectorSectionProps()
) {
    // When the model is null, nothing is drawn at all, not even an empty column.
    if(model != null) {
        RADDColumn(
            modifier = modifier,
            spacing = props.spaceBetweenTitleAndList
        ) {
            // The footer text appears only when it is non-null and non-empty. The `?: ""` below
            // only satisfies the type.
            if (model.descriptionFooter.isNullOrEmpty().not()) {
                Text(
                    text = model.descriptionFooter ?: "",
                    color = props.listTitleStyle.color.value,
                    style = props.listTitleStyle.typography.textStyle
                )
            }
            // The caller's modifier is applied to the column, to this row and to each selector
            // alike.
            RADDRow(
                modifier = modifier,
                spacing = props.spaceBetweenOptions,
                padding = props.rowPadding
            ){
                // A selector appears when either its main text or its sub text is non-empty. The
                // row can therefore hold zero, one or two selectors. Because each has weight 1f,
                // two selectors split the width equally and a single one takes all of it.
                if (model.studentButtonText.isNullOrEmpty().not() || model.studentButtonSubText.isNullOrEmpty().not())
                    SelectorWithTwoTexts(
                        modifier = modifier.weight(1f),
                        firstText = model.studentButtonText,
                        secondText = model.studentButtonSubText,
                        selected = isStudentEnabled,
                        onClick = onStudentClick
                    )
                // The uni option follows the same rule as the student option.
                if (model.uniButtonText.isNullOrEmpty().not() || model.uniButtonSubText.isNullOrEmpty().not())
                    SelectorWithTwoTexts(
                        modifier = modifier.weight(1f),
                        firstText = model.uniButtonText,
                        secondText = model.uniButtonSubText,
                        selected = isUniEnabled,
                        onClick = onUniClick
                    )
            }
        }
    }
}
