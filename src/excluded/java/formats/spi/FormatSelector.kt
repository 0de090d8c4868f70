/*
 * Collects each provider's non-null select result for the given format, in provider order.
 */
package formats.spi

import k30.i_2

fun selectFormats(format: i_2): List<FormatResult> =
    providers.mapNotNull { it.select(format) }
