package radd.atoms

import androidx.compose.ui.unit.Dp

/**
 * Различные стили размера для кнопки.
 * [ButtonDefaults] — стандартные ограничения компонента кнопки.
 * [Wrap] — оборачивает содержимое кнопки.
 * [Fixed] — кнопка с заданной шириной.
 * */
sealed class ButtonStyles {
    /** Стиль кнопки, который оборачивает контент определяет размер. */
    object Wrap : ButtonStyles()
    /**
     * @param[width] Ширина всей кнопки.
     * */
    data class Fixed(val width: Dp) : ButtonStyles()
    /**
     * Стандартные ограничения непосредственно компонента кнопки.
     * */
    object ButtonDefaults : ButtonStyles()
    /** Fills the available width. */
    object Fill : ButtonStyles()
}
