/*
 * Shows the more-info screen from KmmMoreInfoViewModel state. It has a nav bar with a close icon
 * and title, a scrolling body with an optional header image, a description, a titled list of
 * steps, footer and extra info, and an optional call-to-action button pinned below. Both the nav
 * icon and the button call viewModel.close(), and a MoreInfoEvent.Close event is answered with a
 * back press.
 */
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
import box.ui.atoms.BoxButton
import box.ui.atoms.StyledImage
import box.ui.atoms.BOXText
import box.ui.atoms.ButtonVariant
import box.ui.atoms.ImageConfig
import box.containers.BoxWithShadow
import box.icons.Icons
import box.theme.getDarkColors
import box.theme.boxTextStyles
import alertdialog.NavBarData
import boxui.base.BaseScreen
import boxui.base.consumeState
import boxui.base.WatchEvents
import extensions.VerticalSpace
import app.box.modifier.background
import moreinfo.MoreInfoEvent
import moreinfo.KmmMoreInfoState
import moreinfo.KmmMoreInfoViewModel

@Composable
internal fun MoreInfoScreen(viewModel: KmmMoreInfoViewModel) {

    // Null when no dispatcher owner is provided in the composition; the safe calls then make Close
    // events do nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    WatchEvents<MoreInfoEvent>(vm = viewModel) { event ->
        when (event) {
            MoreInfoEvent.Close -> onBackPressedDispatcher?.onBackPressed()
        }
    }

    // Delegated with by, so each read of state gets the latest value; until the view model
    // publishes one, the screen renders a default KmmMoreInfoState.
    val state by viewModel.consumeState(KmmMoreInfoState())

    // Every colour on the screen comes from getDarkColors(), for the nav bar tint, the backgrounds
    // and all text.
    BaseScreen(
        navBar = NavBarData(
            iconRes = Icons.Close,
            title = state.title,
            onLeftClick = { viewModel.close() },
            tint = getDarkColors().basicText,
        ),
        defaultColor = getDarkColors().basicBackground,
        topColor = getDarkColors().basicBackground,
        content = {
            val scrollState = rememberScrollState()
            BoxWithShadow(
                state = scrollState,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column {
                    // weight(1f) gives this column the height left after the CTA box, so only the
                    // content scrolls while the button stays at the bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(scrollState),
                    ) {
                        VerticalSpace(8.dp)
                        // The header image is nullable; when it is null, or getDisplayUrl returns
                        // null, both the image and its 16.dp gap are skipped.
                        val imageUrl = state.headerImage?.getDisplayUrl()
                        if (imageUrl != null) {
                            // Full width with aspect ratio 1.875, so the height is the width
                            // divided by 1.875: a 360.dp wide screen gives a 192.dp tall image.
                            StyledImage(
                                config = ImageConfig(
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
                            BOXText(
                                text = state.headerDescription,
                                style = boxTextStyles.bodyMRegular,
                                color = getDarkColors().basicText,
                            )
                            VerticalSpace(24.dp)
                            BOXText(
                                text = state.stepsSectionTitle,
                                style = boxTextStyles.titleS,
                                color = getDarkColors().basicText,
                            )
                            VerticalSpace(8.dp)

                            // Each step adds 8.dp before and after its row. With the 8.dp above,
                            // the first step sits 16.dp under the section title, and steps are
                            // 16.dp apart.
                            state.steps.map { step ->
                                VerticalSpace(8.dp)

                                Row(verticalAlignment = Alignment.Top) {
                                    // size comes before padding, so the 2.dp top padding lies
                                    // inside the 40.dp box and the image gets 40 by 38.dp; the URL
                                    // is null when a step has no image.
                                    StyledImage(
                                        config = ImageConfig(
                                            url = step.image?.getDisplayUrl(),
                                        ),
                                        modifier = Modifier
                                            .size(40.dp)
                                            .padding(top = 2.dp),
                                    )
                                    // weight(1f) gives the text column the row width left after
                                    // the 40.dp image, with a 20.dp gap from it.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(start = 20.dp),
                                    ) {
                                        BOXText(
                                            text = step.title,
                                            style = boxTextStyles.bodyMBold,
                                            color = getDarkColors().basicText,
                                        )
                                        VerticalSpace(4.dp)
                                        BOXText(
                                            text = step.descriptionText,
                                            style = boxTextStyles.bodyMRegular,
                                            color = getDarkColors().basicText,
                                        )
                                    }
                                }
                                VerticalSpace(8.dp)
                            }
                            VerticalSpace(8.dp)
                            BOXText(
                                text = state.stepsFooterText,
                                style = boxTextStyles.bodySRegular,
                                color = getDarkColors().basicText,
                            )
                            VerticalSpace(32.dp)
                            BOXText(
                                text = state.additionalInfo,
                                style = boxTextStyles.bodyMRegular,
                                color = getDarkColors().basicText,
                            )
                            VerticalSpace(32.dp)
                        }
                    }
                    // Call-to-action area below the scrolling content
                    if (state.ctaTitle.isNotNullOrEmpty()) {
                        // Shown only when ctaTitle is neither null nor empty, as a fixed 90.dp
                        // strip with the card background colour.
                        Box(
                            modifier = Modifier
                                .height(90.dp)
                                .fillMaxWidth()
                                .background(getDarkColors().basicBackgroundCard),
                        ) {
                            // The button sits at the bottom end, 16.dp from the end edge and 24.dp
                            // from the bottom; orEmpty() turns a null ctaTitle into an empty
                            // string, and a tap closes like the nav icon.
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
