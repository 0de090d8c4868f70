package navigation

import android.content.Intent
import appcontext.AppContextHolder
import com.box.boxui.screens.more_info.MoreInfoActivity

/**
 * Opens the BOX info screen (how the offer works) from the coupons screen. It starts from the
 * application context that the address sync set, so it needs no activity; without one it does
 * nothing. The info screen shows the content saved for it and closes when there is none.
 */
object CouponsHelpNavigator {
    fun openHelp() {
        val context = AppContextHolder.context ?: return
        context.startActivity(Intent(context, MoreInfoActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
