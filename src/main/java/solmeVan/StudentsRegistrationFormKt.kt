/*
 * Builds a Compose screen for a student registration form that is driven by a shared view model.
 * The screen observes the model's state and renders each entry of its field list according to the
 * field's type. Text edits go straight back through onFieldUpdated. Dropdown and date fields are
 * not edited inline: tapping one stores that field and a showing flag in two remembered states at
 * screen level, and the screen then draws either a bottom-sheet list or a date picker over the
 * form. A sticky footer sends the continue click to the view model.
 */
package solmeVan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.logic.FieldTypeEnum
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainViewModel
import radd.atoms.IconSource
import app.dialog.SelectionFieldWithInputField
import app.ui.messages.InputTextField
import app.ui.messages.MessageStyle
import app.ui.messages.InputTextFieldProps
import app.util3.DateUtils
import datepicker.BirthYearLimits
import datepicker.DatePickerModal
import datepicker.DatePickerModalProps
import dropdown.DropDownListAsBottomSheetProps
import dropdown.FullScreenDropDownAsBottomSheet
import app.tabs.TitleRow
import app.tabs.AlertDialogModel
import ui.containers.RADDColumn
import app.shadow.BadgeItem
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooter
import app.ui.elements.StickyFooterViewUtils
import kotlin.reflect.KFunction2

@Composable
fun StudentsRegistrationFormScreen(
    viewModel: StudentFormMainViewModel,
    callbacks: (completionBlock: StudentFormMainFlow) -> Unit
) {
    // This is built anew on every recomposition, because it is not wrapped in remember, and is
    // handed to observeState together with the view model.
    val uiStyles = StudentFormMainState()

    viewModel.watchEvents(callbacks)
    val state = viewModel.observeState(uiStyles)

    // WHETHER THE PICKER OF THE SELECTED FIELD IS SHOWING
    val bottomSheetStatus = remember { mutableStateOf(false) }
    // Holds the field that last raised the picker callback. It is read together with
    // bottomSheetStatus to choose the overlay drawn after the column.
    val selectedField = remember { mutableStateOf<FormFieldProperties?>(null) }

    RADDColumn(
        modifier = Modifier.fillMaxWidth(),
        background = arrayListOf(BadgeItem(DSQApplication.colors().cardBackground())),
        padding = PaddingValues(Dimens.instance.thinGap)
    ) {
        TitleRow(
            model = AlertDialogModel(
                title = DSQApplication.getAppContext().getString(R.string.student_form_title),
                showBackButton = true,
                showCloseButton = true
            ),
            onTrailingClick = { viewModel.closeState() },
            onNavigationClick = { viewModel.closeState() }
        )
        // weight(1f) gives the scrolling inner column the height left over after the title row and
        // the footer, so the footer stays in view while the fields scroll.
        RADDColumn(
            modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
            spacing = Dimens.instance.thinGap,
            padding = PaddingValues(Dimens.instance.fineInsetMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = DSQApplication.getAppContext().getString(R.string.student_form_details_title),
                style = Typography.instance.body.textStyle.copy(
                    color = DSQApplication.colors().textPrimary().color
                )
            )
            // The lambda receives the flag and the field from SetDropDownField or
            // SetDatePickerField and stores both, which recomposes the screen and brings up the
            // matching overlay below.
            SetStudentsForm(viewModel, getFormState(state)) { isShowingPicker, item ->
                bottomSheetStatus.value = isShowingPicker
                selectedField.value = item
            }
            Spacer(Modifier.height(32.dp))
        }
        // The footer reads the same observed state as the form, so its eligibility follows each
        // field update.
        SetFooter(getFormState(state), viewModel)
    }
    // A dropdown field gets the bottom sheet. Any other selected field with the flag set gets the
    // date picker, and in this file only date fields reach that branch.
    if (bottomSheetStatus.value && selectedField.value?.fieldType == FieldTypeEnum.DROP_DOWN_LIST) {
        SetDropdown(selectedField, bottomSheetStatus, viewModel)
    } else if (bottomSheetStatus.value) {
        val properties = selectedField.value
        if (properties != null) {
            // Only the field whose id is DATE_OF_BIRTH_FIELD gets year limits; every other date
            // field passes null for both. The maximum limit depends on isThirdGradeStudent, which
            // falls back to false when the state is null.
            DatePickerModal(
                props = DatePickerModalProps(
                    maximumYearLimit = if (selectedField.value?.fieldId == "DATE_OF_BIRTH_FIELD")
                        BirthYearLimits.getBirthYearLimit(
                            getFormState(state)?.isThirdGradeStudent ?: false
                        ) else null, minimumYearLimit = if (
                        selectedField.value?.fieldId == "DATE_OF_BIRTH_FIELD"
                    ) BirthYearLimits.getMinBirthYearLimit() else null,
                    confirmationText = DSQApplication.getAppContext().getString(
                        R.string.ok_button
                    ),
                    cancellationText = DSQApplication.getAppContext().getString(R.string.cancel_button)
                ),
                onDateSelected = {
                    bottomSheetStatus.value = false
                    if (it != null && it != 0L) {
                        // The picker closes whatever the result, but only a non-null, non-zero
                        // selection is formatted, written into the field and reported. Null is
                        // passed as the second argument.
                        properties.fieldInputText =
                            DateUtils.formatDate(it)
                        viewModel.onFieldUpdated(properties, null)
                    }
                },
                onDismiss = {
                    bottomSheetStatus.value = false
                }
            )
        }
    }

}

@Composable
private fun SetStudentsForm(
    viewModel: StudentFormMainViewModel,
    formState: StudentFormMainState? = null,
    onDedicatedFieldSelected: (isShowingPicker: Boolean, formFieldProperties: FormFieldProperties) -> Unit = { _, _ -> }
) {
    RADDColumn(
        spacing = Dimens.instance.fineInsetMedium
    ) {
        // Fields are drawn in list order, and a null state or null list draws nothing. Types other
        // than the three handled here are skipped silently.
        formState?.listOfFields?.forEachIndexed { _, field ->
            when (field.fieldType) {
                FieldTypeEnum.EDIT_TEXT -> {
                    // Text fields report changes directly to the view model and never touch the
                    // screen's picker state.
                    SetEditText(field, viewModel::onFieldUpdated)
                }
                FieldTypeEnum.DROP_DOWN_LIST -> {
                    SetDropDownField(field, onDedicatedFieldSelected)
                }
                FieldTypeEnum.DATE_PICKER -> {
                    SetDatePickerField(field, onDedicatedFieldSelected)
                }
                else -> {}
            }

        }
    }
}

@Composable
private fun SetFooter(
    state: StudentFormMainState?,
    viewModel: StudentFormMainViewModel
) {
    val continueButton = ButtonElements(
        buttonText = DSQApplication.getAppContext().getString(
            R.string.continueButton
        )
    )
    // When the state is null, mapFooterState receives null for the footer state.
    StickyFooter(
        eligibilityState = StickyFooterViewUtils.mapFooterState(state?.footerState),
        buttonElements = continueButton,
        onMainButtonClicked = { viewModel.onContinueClicked() },
        buttonSecondaryOnClick = {},
    )
}

/**
 * Keeps the typed text in local state, seeded once from fieldInitialText or from an empty string
 * when that is null. The display props are rebuilt on every recomposition, so state, error and
 * info changes coming from the model appear at once. The label is shown only after text is
 * entered; before that, only the placeholder is shown. The support text is the error text when the
 * state is ERROR and the info text otherwise, empty if null. Each change updates the local text,
 * writes fieldInputText, and then calls onFieldUpdated with null.
 */
@Composable
private fun SetEditText(
    field: FormFieldProperties,
    onFieldUpdated: KFunction2<FormFieldProperties, String?, Unit>
) {
    // STATE MANAGEMENT OF THIS EDIT TEXT FIELD
    val editTextValue =
        remember { mutableStateOf(field.fieldInitialText ?: "") }
    val editTextInputProps = remember { mutableStateOf(InputTextFieldProps()) }
    // INITIAL SETUP
    val textFieldLabel =
        if (getEditTextValue(editTextValue).isNotEmpty()) field.fieldLabel else null
    editTextInputProps.value = field.run {
        InputTextFieldProps(
            inputText = getEditTextValue(editTextValue),
            labelText = textFieldLabel,
            placeholderText = field.fieldPlaceholder,
            mode = mapFieldState(field.fieldState),
            supportTextMessage = if (field.fieldState == KmmTextFieldStateEnum.ERROR) field.fieldErrorText.orEmpty() else field.fieldInfoText.orEmpty(),
            rightIconValue = field.fieldIcon?.drawableResId
                ?.let { IconSource(it) },
            readOnly = field.isReadOnly
        )
    }
    InputTextField(state = editTextInputProps, onValueChange = { changedText ->
        setEditTextValue(editTextValue, changedText)
        field.fieldInputText = changedText
        onFieldUpdated(field, null)
    })
}

private fun getEditTextValue(
    state: MutableState<String>
) = state.value

private fun setEditTextValue(
    state: MutableState<String>,
    value: String
) {
    state.value = value
}

/**
 * Returns the current observed state, which may be null before the model publishes one.
 */
private fun getFormState(
    state: State<StudentFormMainState?>
) = state.value

/**
 * This renders the same selection field as SetDatePickerField. Which overlay opens is decided only
 * by the field type that the screen reads from selectedField.
 */
@Composable
private fun SetDropDownField(
    field: FormFieldProperties,
    onDedicatedFieldSelected: (isShowingPicker: Boolean, formFieldProperties: FormFieldProperties) -> Unit = { _, _ -> }
) {
    SelectionFieldWithInputField(
        inputField = field,
        icon = field.fieldIcon?.drawableResId?.let { IconSource(it) },
        onChange = onDedicatedFieldSelected
    )
}

@Composable
private fun SetDatePickerField(
    field: FormFieldProperties,
    onDedicatedFieldSelected: (isShowingPicker: Boolean, formFieldProperties: FormFieldProperties) -> Unit = { _, _ -> }
) {
    SelectionFieldWithInputField(
        inputField = field,
        icon = field.fieldIcon?.drawableResId?.let { IconSource(it) },
        onChange = onDedicatedFieldSelected
    )
}

/**
 * Returns early when no field is selected. The map built here has each option as a key, all
 * pointing to the same field. Duplicate options collapse into one key, and null options give an
 * empty map.
 */
@Composable
private fun SetDropdown(
    selectedField: MutableState<FormFieldProperties?>,
    bottomSheetStatus: MutableState<Boolean>,
    viewModel: StudentFormMainViewModel
) {
    val field = selectedField.value ?: return
    // Pairs every dropdown option with the field it belongs to
    val originalOtherValues = field.dropdownOptions
    val fieldOptionsList =
        originalOtherValues?.associate { code ->
            code to field
        } ?: hashMapOf()

    // selectedItemString is remembered with the field as its key, so choosing a different dropdown
    // field starts from that field's current input text.
    val dropDownState = DropDownListAsBottomSheetProps(
        showHideBottomSheet = bottomSheetStatus,
        defaultHeaderTextButton = DSQApplication.getAppContext().getString(
            R.string.ok_button
        ),
        selectedItemString = remember(field) { mutableStateOf(field.fieldInputText) }
    )

    FullScreenDropDownAsBottomSheet(
        map = HashMap(fieldOptionsList),
        onClickItemButton = { _, _ -> },
        onCloseClick = {
            dropDownState.selectedItemString.value?.let {
                // The selection is written only when it is non-null. The update is then reported
                // with fieldInputText as the second argument, whereas the date and text paths pass
                // null.
                field.fieldInputText = it
            }
            viewModel.onFieldUpdated(field, field.fieldInputText)
        },
        onDismiss = { },
        dropDownState = dropDownState
    )
}

/**
 * Only ERROR maps to MessageStyle.ERROR. SUCCESS, null and any other value all give STANDARD.
 */
private fun mapFieldState(editTextState: KmmTextFieldStateEnum?) = when (editTextState) {
    KmmTextFieldStateEnum.SUCCESS -> MessageStyle.STANDARD
    KmmTextFieldStateEnum.ERROR -> MessageStyle.ERROR
    else -> MessageStyle.STANDARD
}
