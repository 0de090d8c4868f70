package tk

import androidx.fragment.app.Fragment

/**
 * The BOX offer's second entry sheet, shown over the sorting-info panel. The screen only checks
 * whether it holds one (back closes that panel then); nothing in the app creates it.
 */
class SecondaryEntryFragment : Fragment()
