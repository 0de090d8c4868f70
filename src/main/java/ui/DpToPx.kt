package ui

import android.content.Context

/** dp converted to pixels at the density of the context's display. */
fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density
