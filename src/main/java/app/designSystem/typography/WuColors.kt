package app.designSystem.typography

import app.shadow.ColorValue

/**
 * DataClass para alojar todos los colores del Design System.
 * Se definen en formato hexadecimal.
 *
 *   - PrimaryBase = amarillo principal.
 *   - PrimaryDark = amarillo oscuro.
 *   - complementarySuccessDark = verde oscuro.
 *   - complementarySuccessLight = verde claro.
 *   - complementaryWarningDark = azul oscuro.
 *   - complementaryWarningLight = melocotón claro.
 *   - complementaryDangerDark = rojo oscuro.
 *   - complementaryDangerLight = rojo claro.
 *   - complementaryInfoLight = azul claro.
 *   - Grayscale5 = blanco.
 *   - Grayscale4 = gris claro.
 *   - Grayscale3 = gris medio.
 *   - Grayscale2 = gris oscuro.
 *   - Grayscale1 = negro.
 *   - PurpleTagColor = tag/badge morado.
 *   - BorderColor = borde sutil.
 *   - WarningColor = naranja cálido.
 *   - VipPassFill = relleno VIP.
 *   - EventBorders = borde stroke de eventos.
 *   - CardStrokeColor = borde stroke de cards.
 *   - BlackOverlay = negro opaco 55% para overlays.
 */
data class WuColors(
    // Main colors
    val primaryBase: ColorValue = ColorValue("#FFF055"),
    val primaryDark: ColorValue = ColorValue("#ABA033"),

    // Complementary Colors
    val complementarySuccessDark: ColorValue = ColorValue("#166C04"),
    val complementarySuccessLight: ColorValue = ColorValue("#72D25F"),
    val complementaryWarningDark: ColorValue = ColorValue("#165C8F"),
    val complementaryWarningLight: ColorValue = ColorValue("#F9DDBB"),
    val complementaryDangerDark: ColorValue = ColorValue("#A82F31"),
    val complementaryDangerLight: ColorValue = ColorValue("#FF4F51"),
    val complementaryInfoLight: ColorValue = ColorValue("#42ACF9"),

    // Additional Colors
    val additional1BronzeStart: ColorValue = ColorValue("#FF7822"),
    val additional1BronzeEnd: ColorValue = ColorValue("#FFAE2C"),
    val additional2SilverStart: ColorValue = ColorValue("#DCDDCC"),
    val additional2SilverEnd: ColorValue = ColorValue("#FCFCEC"),
    val additional3GoldStart: ColorValue = ColorValue("#DDBC26"),
    val additional3GoldEnd: ColorValue = ColorValue("#FFFF73"),
    val additional4PlatinumStart: ColorValue = ColorValue("#ABBBC6"),
    val additional4PlatinumEnd: ColorValue = ColorValue("#DEEEF7"),
    val additional5PlatinumStart: ColorValue = ColorValue("#498DFF"),
    val additional5PlatinumEnd: ColorValue = ColorValue("#ACEEFF"),
    val additional6MysteryToken: ColorValue = ColorValue("#69FF4E"),
    val additional7Data: ColorValue = ColorValue("#FFBDF2"),
    val additional8Voice: ColorValue = ColorValue("#00FFFF"),
    val additional9Voice: ColorValue = ColorValue("#FBB25D"),

    // Grayscale
    val grayscale5: ColorValue = ColorValue("#F9F9F9"),
    val grayscale4: ColorValue = ColorValue("#A9A9A9"),
    val grayscale3: ColorValue = ColorValue("#757575"),
    val grayscale2: ColorValue = ColorValue("#323232"),
    val grayscale1: ColorValue = ColorValue("#1E1E1E"),

    // Transparent
    val transparent: ColorValue = ColorValue("000000", 0f),

    // Surfaces
    val surfacesSurface: ColorValue = ColorValue("#323232"),
    val surfacesBackground: ColorValue = ColorValue("#1E1E1E"),
    val surfacesBackgroundDark: ColorValue = ColorValue("#121212"),

    // Surfaces (on colors)
    val onColorsPrimary: ColorValue = ColorValue("1E1E1E"),
    val onColorsSecondary: ColorValue = ColorValue("F9F9F9"),
    val onColorsErrorDark: ColorValue = ColorValue("F9F9F9"),
    val onColorsErrorLight: ColorValue = ColorValue("1E1E1E"),
    val onColorsSuccessDark: ColorValue = ColorValue("F9F9F9"),
    val onColorsSuccessLight: ColorValue = ColorValue("121212"),
    val onColorsInfoDark: ColorValue = ColorValue("F9F9F9"),
    val onColorsInfoLight: ColorValue = ColorValue("121212"),

    // Surfaces on colors
    val onColorsSurfacesBackgroundHighEmphasis: ColorValue = ColorValue("F9F9F9"),
    val onColorsSurfacesBackgroundLowEmphasis: ColorValue = ColorValue("757575"),
    val onColorsSurfacesSurface: ColorValue = ColorValue("F9F9F9"),

    // On colors
    val onColorsWhite: ColorValue = ColorValue("#FFFFFF"),

    // Colores específicos por componente
    val purpleTagColor: ColorValue = ColorValue("#460CA6"),       // Tag / badge morado
    val borderColor: ColorValue = ColorValue("#454545"),            // Borde sutil
    val warningColor: ColorValue = ColorValue("#FF7A23"),           // Naranja cálido
    val vipPassFill: ColorValue = ColorValue("#7E7B24"),            // Relleno VIP
    val eventBorders: ColorValue = ColorValue("#5A5A5A"),           // Stroke de eventos
    val cardStrokeColor: ColorValue = ColorValue("#454545"),        // Stroke de cards
    val blackOverlay: ColorValue = ColorValue("#000000", 0.55f),   // Overlay (negro 55%)
)
