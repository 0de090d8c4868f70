package designtokens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/** The default design tokens that ThemeSpec.withDefaults fills a spec from; paddings in dp. */
object tokens {
    val topPadding: Int = 16
    val titleStyle: Alignment.Vertical = Alignment.Top
    val titleColor: Alignment.Horizontal = Alignment.Start
    val iconSet: Arrangement.Vertical = Arrangement.Top
    val bottomPadding: Int = 16
    val bodyStyle: Alignment.Vertical = Alignment.Top
    val bodyColor: Alignment.Horizontal = Alignment.Start
    val buttonStyle: Arrangement.Horizontal = Arrangement.Center
}
