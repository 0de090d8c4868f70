/*
 * Lists the tracker categories of a policy model as tappable rows and forwards taps to an optional
 * CategoryClickListener. onCreateViewHolder inflates a category row. onBindViewHolder sets the
 * name, attaches a new DebouncedClickListener tied to that row's category, and applies the
 * accessibility settings. After a tap, the listener disables the row for 400 ms and then
 * re-enables it through a Handler, so repeated fast taps reach the delegate once. With a null
 * delegate, a tap still disables the row but reports nothing.
 */
package app.tracking.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.util3.AccessibilityHelper
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategory
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel

class TrackerCategoryAdapter(
    private val context: Context,
    private val policyModel: TrackingDataPolicyModel,
    private val delegate: CategoryClickListener?
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        return policyModel.trackers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoryModel = policyModel.trackers[position]
        (holder as CategoryViewHolder).bind(categoryModel)
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row reports its current category.
        val viewForListeners: View = holder.itemView
        viewForListeners.setOnClickListener(
            DebouncedClickListener(
                viewForListeners,
                400L,
                this,
                categoryModel
            )
        )

        AccessibilityHelper.setViews(arrayListOf(holder.itemView), false)
        AccessibilityHelper.setActionDescription(
            holder.itemView,
            DSQApplication.getAppContext().getString(R.string.a11y_contacts_contact_card_action_description)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(
            R.layout.tr_category_item, parent,
            false
        )

        return CategoryViewHolder(itemView)
    }

    internal class CategoryViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        private val nameTextView : TextView = itemView.findViewById<View>(R.id.nameTextView) as TextView

        fun bind(category: TrackerCategory) {
            nameTextView.text = category.name
        }
    }

    /**
     * Each listener is tied to one view and one category. It reads the delegate from the adapter
     * at tap time.
     */
    class DebouncedClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: TrackerCategoryAdapter,
        private val category: TrackerCategory
    ) : View.OnClickListener {
        override fun onClick(clickedView: View) {
            // A tap on a row that is disabled, whether still in its debounce window or disabled
            // elsewhere, is dropped.
            if (!view.isEnabled) return
            // After the guard above this is always true, so the runnable puts the row back to
            // enabled.
            val currentEnabledState: Boolean = view.isEnabled
            view.isEnabled = false

            // Handler() with no argument uses the calling thread's looper, which is the main
            // thread for click callbacks. After delay ms, 400 from the adapter, the row is enabled
            // again.
            Handler().postDelayed(EnableViewRunnable(view, currentEnabledState), delay)
            // The delegate runs while the row is already disabled, so taps during its work are
            // ignored.
            adapter.delegate?.onCategoryClicked(category)
        }

        class EnableViewRunnable(private val view: View?, private val enabled: Boolean) : Runnable {
            override fun run() {
                if (view != null) view.isEnabled = enabled
            }
        }

    }

}
