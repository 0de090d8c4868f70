/*
 * Keeps one shared row-scoped composable lambda that draws the close drawable as a button icon.
 */
package app.designsystem.teaser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import gr.dorvovik.whatsup.R
import radd.atoms.ButtonIcon
import radd.atoms.drawImage

object TeaserRowSingletons {
  /**
   * Created once; every read returns this same lambda instance.
   */
  val closeIconContent: @Composable (RowScope.() -> Unit) = {
    drawImage(
      ButtonIcon(R.drawable.sr_close_icon)
    )
  }
}
