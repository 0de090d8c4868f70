package bundles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.solrito.CountriesRow
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.db.models.store.KmmCountryModel
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * One bundle of a package: its icon, the value (the infinity icon when unlimited) with the value
 * description beside it, the second description below, and the countries it holds in, if any.
 */
@Composable
fun bundleRow(
    icon: String? = null,
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    isUnlimited: Boolean = false,
    countryList: ArrayList<KmmCountryModel>? = null,
) {
    RADDColumn(spacing = 4.dp) {
        RADDRow(
            spacing = 8.dp,
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            if (!icon.isNullOrEmpty()) drawImage(source = ButtonIcon(url = icon), width = 24.dp, height = 24.dp)
            if (isUnlimited) drawImage(source = ButtonIcon(R.drawable.infinite_icon))
            else if (!title.isNullOrEmpty()) Text(text = title)
            if (!subtitle.isNullOrEmpty()) Text(text = subtitle)
        }
        if (!description.isNullOrEmpty()) Text(text = description)
        if (!countryList.isNullOrEmpty()) CountriesRow(countries = countryList)
    }
}
