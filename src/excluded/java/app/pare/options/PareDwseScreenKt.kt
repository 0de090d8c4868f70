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
import app.dialog.expandableCard
import app.shadow.ColorItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import headers.SimpleHeader
import headers.SimpleHeaderProps
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ButtonVariant
import ui.containers.BoxContainer
import ui.containers.ColumnContainer
import app.ui.elements.BasicDescriptionSectionElements
import app.ui.elements.ButtonElements
import app.ui.elements.StickyFooterViewUtils
import app.ui.elements.stickyFooter
import radd.atoms.ButtonIcon
import app.ui.message.ActivationResult
import app.ui.message.ActivationResultContent
import app.util3.ImageLoader
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.collectState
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
  // This default is used until the view model emits its first state, so every read below still has
  // to tolerate missing fields.
  val defaultState = PareDwseState()
  watchEvents(viewModel, callbacks)
  val stateHolder by collectState(viewModel, defaultState)
  val backgroundColors = arrayListOf(ColorItem(ThemeHolder.theme().getPalette().getBackground()))

  ColumnContainer.Column(
      modifier = Modifier.fillMaxWidth(), backgroundColors = backgroundColors,
      // a nullable Dp selects the constructor with only optional paddings
      padding = PaddingValues(24.dp as Dp?), cornerRadii = CornerRadii(0.dp)) {
    // Traversal indices 1, 2 and 3 make screen readers visit header, body and footer in that
    // order; the footer functions reuse index 3 and rely on these values staying in sequence.
    SimpleHeader.showHeader(modifier = Modifier.semantics {
          isTraversalGroup = true
          traversalIndex = 1f
        }, props =
        SimpleHeaderProps(title = stateHolder?.storePackageModel?.title, subtitle =
            stateHolder?.storePackageModel?.durationText, icon =
            ButtonIcon(R.drawable.details_page_clock_icon), closeIcon =
            ButtonIcon(R.drawable.sr_close_icon)), onCloseClick =
        { viewModel.closeState() }, onBackClick = { viewModel.closeState() })
    // The weight of one lets this scrolling column take whatever height the header and sticky
    // footer leave, so the footer stays pinned at the bottom while the options scroll.
    ColumnContainer.Column(modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f)
        .semantics {
          isTraversalGroup = true
          traversalIndex = 2f
        }) {
      if (stateHolder?.activationResultModel == null)
      {
        drawMainContent(state = stateHolder, model = viewModel, onDetailsChanged = onDetailsChanged)
      }
      else
      {
        BoxContainer.Box(padding = PaddingValues(Dimens.instance.getContentPadding())) {
          ActivationResultContent.ResultContent(stateHolder?.activationResultModel)
        }
      }
    }

    // The footer follows the same switch as the scrolling body: once an activation result exists,
    // the reset and activation buttons give way to the result footer, so both branches must test
    // the same field.
    if (stateHolder?.activationResultModel == null) drawFooter(stateHolder, viewModel)
    else drawActivationResultFooter(stateHolder, viewModel)
  }
  // The loader is drawn after the outer column so it sits on top of the whole screen; a null state
  // counts as not loading.
  PrimitiveLoader(stateHolder?.loading ?: false)
}

@Composable
private fun drawSeeMore(text: String? = null, callback: (String) -> Unit = { })
{
  // Both null and empty text skip the card, so no expandable section is shown when there are no
  // details to expand.
  if (text.isNullOrEmpty()) return
  BoxContainer.Box(padding = PaddingValues(16.dp)) {
    val content = DSQApplication.getAppContext().getString(R.string.see_more)
    expandableCard(title = content, content = text, onSeeMoreClick = callback)
  }
}

@Composable
private fun drawLongDescription(text: String?)
{
  // Empty HTML is skipped as well, which avoids an empty padded box above the option lists.
  if (text.isNullOrEmpty()) return
  BoxContainer.Box(padding = PaddingValues(16.dp)) {
    HtmlText(text, style = Typography.instance.getBody().toTextStyle(), color =
        DSQApplication.getDesignSystem().getColors().getTextColor())
  }
}

@Composable
private fun drawMainContent(modifier: Modifier = Modifier, state: PareDwseState?,
    model: KmmPareDwseViewModel, onDetailsChanged: (String) -> Unit =
     { })
{
  val focusManager = LocalFocusManager.current
  ColumnContainer.Column(modifier = modifier, spacing = 24.dp, horizontalAlignment =
      Alignment.CenterHorizontally) {
    // The long description comes first, followed by the two option lists and the see more card
    // grouped in their own column, so the 24 dp spacing applies only between these blocks.
    drawLongDescription(state?.storePackageModel?.longDescription)
    ColumnContainer.Column {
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
  val giveTitle = state?.pareDwseConfigurationModel?.toGiveListTitle
  val giveOptions = state?.listOfGiveOptions
  // With no state the first option shows as selected, which keeps the default consistent with the
  // drawListLayout parameter default.
  val give = state?.choiceToGiveSelectedIndex ?: 0
  // An index of -1 matches no option, so with no state nothing in the give list is disabled; the
  // take list uses the same rule.
  val disGive = state?.indexToDisableInGiveList ?: (-1)
  drawListLayout(title = giveTitle, options = giveOptions, selectedIndex =
      give, disabledIndex = disGive, onItemSelected =
      { index -> model.onUpdateOptionToGive(index) }, focusManager = focusManager)
  val takeTitle = state?.pareDwseConfigurationModel?.toTakeListTitle
  val takeOptions = state?.listOfTakeOptions
  val take = state?.choiceToTakeSelectedIndex ?: 0
  val disTake = state?.indexToDisableInTakeList ?: (-1)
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
  // A null or empty option list draws nothing, not even the title, so a list without options
  // leaves no empty section behind.
  if (options.isNullOrEmpty()) return
  ColumnContainer.Column {
    if (!title.isNullOrEmpty())
    {
      BoxContainer.Box(padding = PaddingValues(16.dp)) {
        Text(text = title, style = Typography.instance.getBody().toTextStyle().copy(color =
            DSQApplication.getDesignSystem().getColors().getTextColor()))
      }
    }
    drawOptionsSection(options = options, itemCount = options.size, selectedIndex = selectedIndex,
        onOptionSelected = onItemSelected, padding =
        PaddingValues(16.dp, top = 16.dp, bottom = 24.dp), disabledIndex = disabledIndex,
        focusManager = focusManager)
  }
}

@Composable
private fun drawActivationResultFooter(state: PareDwseState?, model: KmmPareDwseViewModel)
{
  val activationResultState = state?.activationResultModel?.activationResultState
  // The mapping is only attempted when a result state exists; otherwise the footer falls back to
  // ActivationResult.NONE below.
  val resultState = if (activationResultState != null)
    ActivationResultContent.toResult(activationResultState)
  else null

  StickyFooterViewUtils.showBasicActivationResultFooter(modifiers = Modifier.semantics {
        isTraversalGroup = true
        traversalIndex = 3f
      }, resultState = resultState ?: ActivationResult.NONE, successButtonText =
      DSQApplication.getAppContext()?.getString(R.string.activation_result_success_button_text),
      failButtonText =
      DSQApplication.getAppContext()?.getString(R.string.activation_result_error_button_text),
      onSuccessClick = { model.closeState() }, onFailClick = { model.closeState() })
}

@Composable
private fun drawFooter(state: PareDwseState?, model: KmmPareDwseViewModel)
{
  val buttonTitle = state?.storePackageModel?.activationMethod?.custom?.buttonTitle
  val button = ButtonElements(title = buttonTitle)
  // The reset button exists only when the state allows resetting options; a null value leaves the
  // footer without the extra button.
  val resetButton = if (state != null && state.canResetOptions) ButtonElements(title =
      DSQApplication.getAppContext().getString(R.string.pare_dwse_reset_button_text), iconEnd =
      ButtonIcon(R.drawable.trash_icon), variant = ButtonVariant.Tertiary, fullWidth = true)
  else null
  val descriptionText = state?.footerDescriptionMessage
  val icon = if (state != null && state.shouldTriggerDelayAnimation)
  {
    // The delay icon is only built while the delay animation is triggered; a missing URL is passed
    // on as an empty string rather than skipping the icon.
    val remoteUrl = state.pareDwseConfigurationModel?.delayIcon ?: ""
    ButtonIcon(ImageLoader.getRemoteImageUrl(remoteUrl))
  }
  else null

  val animate = state?.shouldTriggerDelayAnimation ?: false
  val elements = BasicDescriptionSectionElements(text = descriptionText, icon = icon, animate =
      animate)
  val modifier = Modifier.semantics {
    isTraversalGroup = true
    traversalIndex = 3f
  }
  // The eligibility passed to the footer comes from the footer state, which may be null before the
  // first state arrives.
  val eligibility = StickyFooterViewUtils.balanceExtensionButton(state?.footerState)
  stickyFooter(modifier = modifier, eligibilityState =
      eligibility, basicDescriptionElements = elements, primaryButtonElements = button,
      extraButtonElements = resetButton, onPrimaryClick = { model.onPackageActivationClicked() },
      onSecondaryClick = { }, onExtraClick = { model.onOptionsReset() })
}
