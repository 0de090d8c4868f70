package consent

import androidx.fragment.app.Fragment

/**
 * The root of the app's fragments (details, toolbar, view-model fragments).
 */
open class BaseConsentFragment : Fragment()
