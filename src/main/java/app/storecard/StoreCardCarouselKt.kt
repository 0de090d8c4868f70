/*
 * Renders a horizontally paged carousel of up to three store package cards, with a title row above
 * and dot indicators below. StoreCardCarousel keeps only the first three entries of cardList and
 * drives a HorizontalPager through one PagerState. It passes that same state to CarouselIndicator,
 * so the dots follow the current page. Content padding is recomputed from currentPage on each
 * recomposition, so the edge gaps shift as the user swipes.
 */
package app.storecard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import ui.containers.RADDColumn
import ui.containers.RADDRow
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.designSystem.typography.ThemeHolder
import app.theme2.Typography
import radd.atoms.ButtonIcon
import radd.atoms.drawImage

@Composable
fun StoreCardCarousel(
    modifier: Modifier = Modifier,
    title: String? = null,
    redirectionText: String? = null,
    onRedirectionClicked: () -> Unit,
    onItemClick: (Int) -> Unit,
    cardList: ArrayList<KmmStorePackageModel>
) {
    // Title and redirection text
    Spacer(modifier = Modifier.height(24.dp))
    CarouselTitleRow(title, redirectionText, onRedirectionClicked)
    // When redirectionText is present, its Text in the title row carries 12.dp of padding on every
    // side, so the gap below drops from 16.dp to 4.dp.
    Spacer(modifier = Modifier.height(if (redirectionText == null) 16.dp else 4.dp))

    // Pager for Carousel
    val list = cardList.take(3)
    // The page count is read from the trimmed list, so an empty cardList gives zero pages and no
    // dots.
    val pagerState = rememberPagerState(pageCount = { list.size })

    // Edge paddings depend on the pager position
    val startPadding = if (list.size != 1) {
        // Padding follows the index of currentPage. With three cards: index 0 gives start 16.dp
        // and end 32.dp, index 1 gives 24.dp and 32.dp, and index 2 gives 32.dp and 16.dp. A
        // single card always gets 16.dp on both sides.
        if (pagerState.currentPage == list.size - 1) {
            32.dp
        } else if (pagerState.currentPage != 0) {
            24.dp
        } else {
            16.dp
        }
    } else {
        16.dp
    }
    // With three cards, pages 0 and 1 get a 32.dp end padding and page 2 gets 16.dp.
    val endPadding = if (list.size == 1 || pagerState.currentPage == list.size - 1) 16.dp else 32.dp

    // Only a prefix of cardList is shown, so the page index passed to onItemClick also indexes
    // cardList directly.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = startPadding, end = endPadding),
        pageSpacing = 16.dp,
        userScrollEnabled = true
    ) { page ->
        StoreCard(model = list[page], height = 180.dp, onClick = { onItemClick(page) })
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Carousel Indicator (Dots)
    if (list.size > 1) CarouselIndicator(state = pagerState)
}

/**
 * Draws one circular image per page of the shared PagerState, centred in a row with 8.dp gaps.
 */
@Composable
fun CarouselIndicator(
    modifier: Modifier = Modifier,
    state: PagerState
) {
    val selectedSize = 16.dp
    val defaultSize = 10.dp
    val spacing = 8.dp

    RADDRow(
        modifier = modifier.fillMaxWidth(),
        spacing = spacing,
        horizontalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val pageCount = state.pageCount
        // On page 1 of three, the sizes come out as 10.dp, 16.dp and 10.dp.
        repeat(pageCount) { page ->
            val size = if (state.currentPage == page) selectedSize else defaultSize

            // This value is a drawable resource id, not a colour. The page matching currentPage gets the
            // larger 16.dp image.
            val color = if (state.currentPage == page) R.drawable.lighting_icon else R.drawable.dot_icon

            RADDColumn(
                modifier = Modifier.clip(CircleShape),
                width = size,
                height = size
            ) {
                drawImage(ButtonIcon(color), Modifier.size(size))
                Box(Modifier)
            }
        }
    }
}

/**
 * Places the title on the left and the optional link on the right. A null title still renders an
 * empty Text, which keeps the link pushed to the right by SpaceBetween.
 */
@Composable
fun CarouselTitleRow(
    title: String? = null,
    redirectionText: String? = null,
    onRedirectionClicked: () -> Unit
) {
    RADDRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title ?: "",
            style = Typography.title.textStyle.copy(color = ThemeHolder.theme.colors.basicText.value)
        )

        redirectionText?.let {
            Text(
                text = it,
                modifier = Modifier.padding(12.dp).clickable { onRedirectionClicked() },
                style = Typography.caption.textStyle.copy(color = ThemeHolder.theme.colors.basicTextLink.value)
            )
        }
    }
}
