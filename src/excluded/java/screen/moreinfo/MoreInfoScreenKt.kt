package screen.moreinfo

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.isNotNullOrEmpty
import box.components.BoxButton
import box.ui.atoms.BoxImage
import box.ui.atoms.BoxText
import box.ui.atoms.ButtonVariant
import box.ui.atoms.ImageConfig
import box.containers.BoxWithShadow
import box.icons.Icons
import box.theme.getDarkColors
import box.theme.getInvertedColors
import box.toolbar.ToolbarConfig
import boxui.base.BaseScreen
import gr.dorvovik.whatsup.observeState
import gr.dorvovik.whatsup.watchEvents
import extensions.VerticalSpace
import extensions.backgroundColor
import moreinfo.MoreInfoEvent
import moreinfo.KmmMoreInfoState as MoreInfoState
import moreinfo.KmmMoreInfoViewModel as MoreInfoViewModel

@Composable
fun MoreInfoScreen(viewModel: MoreInfoViewModel) {

    // This is null when no owner is provided. Close then does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    watchEvents<MoreInfoEvent>(viewModel = viewModel) { event ->
        when (event) {
            // Going through the dispatcher means registered back callbacks run, as with a system
            // back press.
            MoreInfoEvent.Close -> onBackPressedDispatcher?.onBackPressed()
        }
    }

    // The default state is shown until the view model emits.
    val state by observeState<MoreInfoState>(viewModel, MoreInfoState())

    BaseScreen(
        toolbarConfig = ToolbarConfig(
            icon = Icons.Close,
            title = state.title,
            onIconClick = { viewModel.close() },
            textColor = getDarkColors().l(),
        ),
        backgroundColor = getDarkColors().e(),
        topAppBarBackgroundColor = getDarkColors().e(),
        iconColor = getDarkColors().c(),
        content = {
            val scrollState = rememberScrollState()
            BoxWithShadow(
                scrollState = scrollState,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The inner column takes weight(1f), so it scrolls within the leftover height and
                // the call-to-action box stays visible below it.
                Column {
                    // The same scrollState drives BoxWithShadow, so both follow this column's
                    // scroll position.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(scrollState),
                    ) {
                        VerticalSpace(8.dp)
                        val imageUrl = state.headerImage?.displayUrl
                        // Without a displayUrl, the header image and its 16dp gap are both
                        // skipped.
                        if (imageUrl != null) {
                            // Height is width / 1.875, so a 360dp wide image is 192dp tall.
                            BoxImage(
                                imageConfig = ImageConfig(
                                    url = imageUrl,
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1.875f)
                                    .align(Alignment.CenterHorizontally),
                            )
                            VerticalSpace(16.dp)
                        }

                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                        ) {
                            BoxText(
                                text = state.heading,
                                color = getInvertedColors().c(),
                                textColor = getDarkColors().l(),
                            )
                            VerticalSpace(24.dp)
                            BoxText(
                                text = state.description,
                                color = getInvertedColors().j(),
                                textColor = getDarkColors().l(),
                            )
                            VerticalSpace(8.dp)

                            // map is used only for its side effects, and the returned list is
                            // discarded. Each step adds 8dp above and 8dp below. With the 8dp
                            // before and after the list, this gives 16dp from the description to
                            // the first step, between steps, and from the last step to the footer.
                            state.steps.map { step ->
                                VerticalSpace(8.dp)

                                Row(verticalAlignment = Alignment.Top) {
                                    // Padding comes after size, so the image gets 40dp by 38dp and
                                    // sits 2dp lower, near the first title line.
                                    BoxImage(
                                        imageConfig = ImageConfig(
                                            url = step.image?.displayUrl,
                                        ),
                                        modifier = Modifier
                                            .size(40.dp)
                                            .padding(top = 2.dp),
                                    )
                                    // weight(1f) gives the text the row width left after the 40dp
                                    // image and 20dp gap, so long text wraps.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(start = 20.dp),
                                    ) {
                                        BoxText(
                                            text = step.title,
                                            color = getInvertedColors().h(),
                                            textColor = getDarkColors().l(),
                                        )
                                        VerticalSpace(4.dp)
                                        BoxText(
                                            text = step.descriptionText,
                                            color = getInvertedColors().c(),
                                            textColor = getDarkColors().l(),
                                        )
                                    }
                                }
                                VerticalSpace(8.dp)
                            }
                            VerticalSpace(8.dp)
                            BoxText(
                                text = state.stepsFooterText,
                                color = getInvertedColors().b(),
                                textColor = getDarkColors().l(),
                            )
                            VerticalSpace(32.dp)
                            BoxText(
                                text = state.additionalInfo,
                                color = getInvertedColors().c(),
                                textColor = getDarkColors().l(),
                            )
                            VerticalSpace(32.dp)
                        }
                    }
                    // Call-to-action area below the scrolling content
                    if (state.ctaTitle.isNotNullOrEmpty()) {
                        // The box is a fixed 90dp strip. The button sits bottom-right, inset 16dp
                        // from the end and 24dp from the bottom.
                        Box(
                            modifier = Modifier
                                .height(90.dp)
                                .fillMaxWidth()
                                .backgroundColor(getDarkColors().c()),
                        ) {
                            // orEmpty turns the nullable title into text. The button closes the
                            // screen the same way the toolbar icon does.
                            BoxButton(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(
                                        end = 16.dp,
                                        bottom = 24.dp,
                                    ),
                                text = state.ctaTitle.orEmpty(),
                                variant = ButtonVariant.Primary,
                                onClick = {
                                    viewModel.close()
                                },
                            )
                        }
                    }
                }
            }
        },
    )
}
