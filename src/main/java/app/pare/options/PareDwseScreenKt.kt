/*
 * Draws a screen where the user picks one option to give and one to take for a package, using
 * state observed from a shared view model. screen wires events and state, then stacks a header, a
 * scrolling body and a sticky footer. Once activationResultModel is non-null, both the body and
 * the footer switch to activation-result views. User actions only call view-model methods (option
 * updates, reset, activation, back), and the screen changes through newly observed state.
 * Semantics traversal indices 1, 2 and 3 set the accessibility reading order as header, content,
 * footer.
 */
package app.pare.options

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.dialog.HtmlText
import app.dialog.PrimitiveLoader
import app.dialog.ExpandableCard
import app.shadow.BadgeItem
import androidx.compose.ui.text.TextStyle
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import headers.SimpleHeader
import headers.SimpleHeaderProps
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ButtonVariant
import ui.containers.RADDBox
import ui.containers.RADDColumn
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.StickyFooter
import radd.atoms.ButtonIcon
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultUtils
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import gr.valdato.kmmsharedmodule.communication.domainResponses.PareDwseOptionModel
import gr.valdato.kmmsharedmodule.logic.paredwse.KmmPareDwseFlow
import gr.valdato.kmmsharedmodule.logic.paredwse.KmmPareDwseViewModel
import gr.valdato.kmmsharedmodule.logic.paredwse.PareDwseState

@Composable
public fun screen(viewModel: KmmPareDwseViewModel, callbacks: (KmmPareDwseFlow) -> Unit,
    onDetailsChanged: (String) -> Unit =
          { })
{
  val defaultState = PareDwseState()
  // The view model and the caller's callbacks go only to watchEvents, and no code in this screen
  // calls callbacks directly.
  watchEvents(viewModel, callbacks)
  // stateHolder is still read with ?. everywhere below, so each helper has to cope with a null
  // state.
  val stateHolder by observeState(viewModel, defaultState)
  val backgroundColors = arrayListOf(BadgeItem(ThemeHolder.theme.colors.background))

  RADDColumn(
      modifier = Modifier.fillMaxWidth(), background = backgroundColors,
      // a nullable Dp selects the constructor with only optional paddings
      padding = PaddingValues(top = 24.dp), cornerRadii = CornerRadii(0.dp)) {
    // The close icon and the back arrow both call onBackPressed, so the two header actions do the
    // same thing.
    SimpleHeader(modifier = Modifier.semantics {
          isTraversalGroup = true
          traversalIndex = 1f
        }, props =
        SimpleHeaderProps(titleText = stateHolder?.storePackageModel?.title, descriptionText =
            stateHolder?.storePackageModel?.durationText, descriptionIcon =
            ButtonIcon(R.drawable.details_page_clock_icon), endIcon =
            ButtonIcon(R.drawable.sr_close_icon)), onCloseClick =
        { viewModel.onBackPressed() }, onBackClick = { viewModel.onBackPressed() })
    // weight(1f) gives this scrolling column the height left between the header and the footer.
    RADDColumn(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)
        .semantics {
          isTraversalGroup = true
          traversalIndex = 2f
        }) {
      // The same null check at the footer below picks the footer, so the body and the footer
      // switch to the activation-result views together.
      if (stateHolder?.activationResultModel == null)
      {
        drawMainContent(state = stateHolder, model = viewModel, onDetailsChanged = onDetailsChanged)
      }
      else
      {
        RADDBox(padding = PaddingValues(Dimens.contentSpacing)) {
          ActivationResultUtils.SetActivationResult(stateHolder?.activationResultModel)
        }
      }
    }

    if (stateHolder?.activationResultModel == null) drawFooter(stateHolder, viewModel)
    else drawActivationResultFooter(stateHolder, viewModel)
  }
  // A missing state or loading flag counts as not loading.
  PrimitiveLoader(stateHolder?.loading ?: false)
}

/**
 * Shows the details text in an expandable card titled with the see_more string, and link clicks go
 * to callback.
 */
@Composable
private fun drawSeeMore(text: String? = null, callback: (String) -> Unit = { })
{
  // Null or empty text draws nothing, not even the padded box.
  if (text.isNullOrEmpty()) return
  RADDBox(padding = PaddingValues(16.dp)) {
    // The title comes from the application context rather than a composition-aware resource
    // lookup.
    val content = DSQApplication.getAppContext().getString(R.string.see_more)
    ExpandableCard(titleLabel = content, content = text, onUriClick = callback)
  }
}

@Composable
private fun drawLongDescription(text: String?)
{
  if (text.isNullOrEmpty()) return
  RADDBox(padding = PaddingValues(16.dp)) {
    // The text is parsed as HTML and drawn in body style with the theme's basic text colour.
    HtmlText(text, textStyle = Typography.instance.body.toTextStyle(), color =
        ThemeHolder.theme.colors.basicText.value)
  }
}

@Composable
private fun drawMainContent(modifier: Modifier = Modifier, state: PareDwseState?,
    model: KmmPareDwseViewModel, onDetailsChanged: (String) -> Unit =
     { })
{
  // The focus manager is read once here and passed to both option lists, so they share it.
  val focusManager = LocalFocusManager.current
  RADDColumn(modifier = modifier, spacing = 24.dp, horizontalAlignment =
      Alignment.CenterHorizontally) {
    // The long description comes first and the two lists and the see-more card come after it, each
    // of them skipped when its data is empty.
    drawLongDescription(state?.storePackageModel?.longDescription)
    RADDColumn {
      drawListsSections(state, model, focusManager)
      drawSeeMore(state?.storePackageModel?.details, onDetailsChanged)
    }
    Spacer(Modifier.height(24.dp))
  }
}

@Composable
private fun drawListsSections(state: PareDwseState?, model: KmmPareDwseViewModel,
    focusManager: FocusManager = LocalFocusManager.current)
{
  // With a null state, each list gets selected index 0 and disabled index -1, which is also
  // drawListLayout's default and is not a valid list index.
  val giveTitle = state?.pareDwseConfigurationModel?.toGiveListTitle
  val giveOptions = state?.listOfGiveOptions
  val give = state?.choiceToGiveSelectedIndex ?: 0
  val disGive = state?.indexToDisableInGiveList ?: (-1)
  // Picking a give option passes only its index back to the view model, which owns the selection.
  drawListLayout(title = giveTitle, options = giveOptions, selectedIndex =
      give, disabledIndex = disGive, onItemSelected =
      { index -> model.onUpdateOptionToGive(index) }, focusManager = focusManager)
  val takeTitle = state?.pareDwseConfigurationModel?.toTakeListTitle
  val takeOptions = state?.listOfTakeOptions
  val take = state?.choiceToTakeSelectedIndex ?: 0
  val disTake = state?.indexToDisableInTakeList ?: (-1)
  // The take list follows the same defaults and flow as the give list, but calls
  // onUpdateOptionToTake.
  drawListLayout(title = takeTitle, options = takeOptions, selectedIndex =
      take, disabledIndex = disTake, onItemSelected =
      { index -> model.onUpdateOptionToTake(index) }, focusManager = focusManager)
}

@Composable
private fun drawListLayout(title: String? = null,
    options: ArrayList<PareDwseOptionModel>? = arrayListOf(),
    selectedIndex: Int = 0, disabledIndex: Int = -1, onItemSelected: (Int) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current)
{
  // A null or empty option list drops the whole section, and its title goes with it.
  if (options.isNullOrEmpty()) return
  RADDColumn {
    if (!title.isNullOrEmpty())
    {
      RADDBox(padding = PaddingValues(16.dp)) {
        Text(text = title, style = Typography.instance.body.toTextStyle().copy(color =
            ThemeHolder.theme.colors.basicText.value))
      }
    }
    // maxRowOptions equals the number of options, so with 3 options the value passed is 3.
    renderOptionsSection(options = options, maxRowOptions = options.size, selectedIndex = selectedIndex,
        onOptionSelectedIndex = onItemSelected, contentPadding =
        PaddingValues(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp), unavailableIndex = disabledIndex)
  }
}

@Composable
private fun drawActivationResultFooter(state: PareDwseState?, model: KmmPareDwseViewModel)
{
  // When there is no result state, resultState stays null and the footer falls back to
  // ActivationResult.NONE.
  val activationResultState = state?.activationResultModel?.activationResultState
  val resultState = if (activationResultState != null)
    ActivationResultUtils.toState(activationResultState)
  else null

  // The success and failure buttons both call onBackPressed, so any result simply leaves the
  // screen.
  StickyFooterViewUtils.GetBasicActivationResultFooter(modifier = Modifier.semantics {
        isTraversalGroup = true
        traversalIndex = 3f
      }, activationResultState = resultState ?: ActivationResult.NONE, successText =
      DSQApplication.getAppContext()?.getString(R.string.activation_result_success_button_text),
      failureText =
      DSQApplication.getAppContext()?.getString(R.string.activation_result_error_button_text),
      primaryAction = { model.onBackPressed() }, secondaryAction = { model.onBackPressed() })
}

@Composable
private fun drawFooter(state: PareDwseState?, model: KmmPareDwseViewModel)
{
  // The main button text comes from the package's custom activation method and may be null.
  val buttonTitle = state?.storePackageModel?.activationMethod?.custom?.buttonTitle
  val button = ButtonElements(buttonText = buttonTitle)
  // The reset button exists only when there is a state and canResetOptions is true, and otherwise
  // null goes in as thirdButtonElements.
  val resetButton = if (state != null && state.canResetOptions) ButtonElements(buttonText =
      DSQApplication.getAppContext().getString(R.string.pare_dwse_reset_button_text), buttonEndIcon =
      ButtonIcon(R.drawable.trash_icon), buttonType = ButtonVariant.Tertiary)
  else null
  val descriptionText = state?.footerDescriptionMessage
  // The icon and the rotation flag both come from shouldTriggerDelayAnimation, so the delay icon
  // shows only while it is meant to rotate.
  val icon = if (state != null && state.shouldTriggerDelayAnimation)
  {
    val remoteUrl = state.pareDwseConfigurationModel?.delayIcon ?: ""
    ButtonIcon(ImageLoader.getRemoteImageUrl(remoteUrl))
  }
  else null

  // A null state gives false here, matching the null icon above.
  val animate = state?.shouldTriggerDelayAnimation ?: false
  val elements = BasicDescriptionSectionElements(descriptionText = descriptionText, descriptionStartIcon = icon, triggerRotationAnimation =
      animate)
  val modifier = Modifier.semantics {
    isTraversalGroup = true
    traversalIndex = 3f
  }
  // The shared footer state is converted to the footer's eligibility state, and a null state
  // passes null into the mapper.
  val eligibility = StickyFooterViewUtils.mapFooterState(state?.footerState)
  // The main button starts activation and the third button resets the options, while the secondary
  // click handler is empty.
  StickyFooter(modifier = modifier, eligibilityState =
      eligibility, descriptionSectionElements = elements, buttonElements = button,
      thirdButtonElements = resetButton, onMainButtonClicked = { model.onPackageActivationClicked() },
      buttonSecondaryOnClick = { }, onButtonThirdOnClick = { model.onOptionsReset() })
}
