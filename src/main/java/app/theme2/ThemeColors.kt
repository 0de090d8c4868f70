/*
 * Defines two ready-built AppTheme values, a light one and a dark one, as top-level mutable
 * properties that other code reads by name. Each is built by passing a long run of ColorValue
 * literals, then six ShadowStyle lists, to the AppTheme constructor by position, so each value's
 * meaning comes only from its place in the list. The two lists must stay in step: adding, removing
 * or reordering a constructor parameter means editing both at the same position. Because most
 * entries share one type, the compiler will not catch an entry that has shifted by one.
 */
package app.theme2

import app.shadow.BorderConfig
import app.shadow.ColorValue
import app.shadow.ShadowStyle
import app.shadow.ShadowType

/**
 * Because it is a var, assigning a new AppTheme here replaces the light scheme for every later
 * read. Its opening entries put 0xFFFFFFFF second and 0xFF212121 third, the reverse of the dark
 * scheme. A later run steps through greys from 0xFF212121 up to 0xFFE6E6E6. Each of its six
 * ShadowStyle entries holds a single BorderConfig. In each one, the second and third numbers and
 * the color's leading byte rise together, from 0, 3, 7 with 0x33 in the first to 0, 12, 40 with
 * 0xA6 in the last.
 */
var lightScheme: AppTheme = AppTheme(
    ColorValue(0xFFFF5D47),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF212121),
    ColorValue(0xFF333333),
    ColorValue(0x66FFFFFF),
    ColorValue(0xFF666666),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF5D47),
    ColorValue(0xFFFF5D47),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF212121),
    ColorValue(0xFF999999),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFB21500),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFBEB5),
    ColorValue(0xFF79A6C8),
    ColorValue(0xFF315978),
    ColorValue(0xFF558DBA),
    ColorValue(0xFFC1D6E6),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF6ACDC9),
    ColorValue(0xFF287773),
    ColorValue(0xFF42C0BB),
    ColorValue(0xFFB6E7E5),
    ColorValue(0xFFFFD65C),
    ColorValue(0xFFC29100),
    ColorValue(0xFFFFC929),
    ColorValue(0xFFFFE38F),
    ColorValue(0xFF333333),
    ColorValue(0xFF333333),
    ColorValue(0xFF333333),
    ColorValue(0xFF666666),
    ColorValue(0xFF333333),
    ColorValue(0xFF333333),
    ColorValue(0xFF666666),
    ColorValue(0xFF666666),
    ColorValue(0xFF666666),
    ColorValue(0xFF808080),
    ColorValue(0xFF808080),
    ColorValue(0xFF666666),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFF333333),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFF666666),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF212121),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFB21500),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFDFDA),
    ColorValue(0xFF212121),
    ColorValue(0xFF333333),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFF666666),
    ColorValue(0xFF808080),
    ColorValue(0xFF999999),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFF999999),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFF333333),
    ShadowStyle(listOf(
        BorderConfig(0, 3, 7, 0, ColorValue(0x33000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 4, 9, 0, ColorValue(0x4D000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 5, 12, 0, ColorValue(0x66000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 6, 15, 0, ColorValue(0x73000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 8, 20, 0, ColorValue(0x8C000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 12, 40, 0, ColorValue(0xA6000000), ShadowType.DROP_SHADOW)
    ))
)

/**
 * Also a var, so reassigning it swaps the whole dark scheme at once. Many entries match the light
 * scheme position for position, such as the first, 0xFFFF5D47, and the run from 0xFFFF7D6C through
 * 0xFFFFE38F, so changing a shared value means editing both lists. Its grey run instead descends
 * from 0xFFE6E6E6 to 0xFF212121. Each ShadowStyle stacks two BorderConfig layers, and the second
 * layer doubles the first's second number and quadruples its third. The layers go from (0, 1, 2)
 * and (0, 2, 8) in the first style to (0, 11, 22) and (0, 22, 88) in the last. That last style
 * alone gives its outer layer 0x1F000000 rather than 0x1A000000.
 */
var darkScheme: AppTheme = AppTheme(
    ColorValue(0xFFFF5D47),
    ColorValue(0xFF212121),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFE6E6E6),
    ColorValue(0x66212121),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF5D47),
    ColorValue(0xFFFF5D47),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF666666),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFB21500),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFBEB5),
    ColorValue(0xFF79A6C8),
    ColorValue(0xFF315978),
    ColorValue(0xFF558DBA),
    ColorValue(0xFFC1D6E6),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF6ACDC9),
    ColorValue(0xFF287773),
    ColorValue(0xFF42C0BB),
    ColorValue(0xFFB6E7E5),
    ColorValue(0xFFFFD65C),
    ColorValue(0xFFC29100),
    ColorValue(0xFFFFC929),
    ColorValue(0xFFFFE38F),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFF999999),
    ColorValue(0xFF999999),
    ColorValue(0xFF999999),
    ColorValue(0xFF808080),
    ColorValue(0xFF808080),
    ColorValue(0xFF999999),
    ColorValue(0xFF212121),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFF212121),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFF212121),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFF333333),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFF212121),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFFFFFFFF),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFB21500),
    ColorValue(0xFF212121),
    ColorValue(0xFFFF7D6C),
    ColorValue(0xFFFF9E91),
    ColorValue(0xFFB21500),
    ColorValue(0xFFE51C00),
    ColorValue(0xFFFFDFDA),
    ColorValue(0xFFE6E6E6),
    ColorValue(0xFFCCCCCC),
    ColorValue(0xFFB3B3B3),
    ColorValue(0xFF999999),
    ColorValue(0xFF808080),
    ColorValue(0xFF666666),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFF333333),
    ColorValue(0xFF212121),
    ColorValue(0xFF333333),
    ColorValue(0xFF212121),
    ColorValue(0xFF666666),
    ColorValue(0xFF4D4D4D),
    ColorValue(0xFFE6E6E6),
    ShadowStyle(listOf(
        BorderConfig(0, 1, 2, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW),
        BorderConfig(0, 2, 8, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 3, 6, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW),
        BorderConfig(0, 6, 24, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 5, 10, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW),
        BorderConfig(0, 10, 40, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 7, 14, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW),
        BorderConfig(0, 14, 56, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 9, 18, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW),
        BorderConfig(0, 18, 72, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW)
    )),
    ShadowStyle(listOf(
        BorderConfig(0, 11, 22, 0, ColorValue(0x1A000000), ShadowType.DROP_SHADOW),
        BorderConfig(0, 22, 88, 0, ColorValue(0x1F000000), ShadowType.DROP_SHADOW)
    ))
)
