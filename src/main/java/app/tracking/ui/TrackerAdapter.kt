/*
 * Shows a list of tracker records in a RecyclerView, one row per record. onCreateViewHolder
 * inflates the row layout and wraps it in TrackerViewHolder, which looks up its eight text views
 * once. onBindViewHolder then takes the record at the given position and has the holder fill in
 * the texts and the spoken descriptions. The adapter keeps a reference to the list it was given,
 * so later changes to that list appear only once the adapter is notified.
 */
package app.tracking.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.util3.AccessibilityHelper
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.cookiesConsent.models.TrackerModel

class TrackerAdapter(
    private val context: Context,
    private val trackers: ArrayList<TrackerModel>
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return trackers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes a position between 0 and getItemCount minus one, so get stays in
        // range while the list is unchanged.
        val tracker = trackers!!.get(position)
        (holder as TrackerViewHolder).bind(tracker)
    }

    /**
     * viewType is ignored because every row uses the same layout. attachToRoot is false so that
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(
            R.layout.tr_tracker_item, parent,
            false
        )

        return TrackerViewHolder(itemView)
    }

    /**
     * Keeps the four value views and their four headers so that bind does not search the view tree
     * on every reuse.
     */
    internal class TrackerViewHolder(itemView: View) : ViewHolder(itemView) {
        /**
         * The cast throws when the holder is created if the layout lacks this id or the view is
         * not a TextView.
         */
        private val nameTextView: TextView = itemView.findViewById<View>(R.id.trackerNameTextView) as TextView
        private val durationTextView: TextView = itemView.findViewById<View>(R.id.trackerDurationTextView) as TextView
        private val adminTextView: TextView =
            itemView.findViewById<View>(R.id.trackerAdminTextView) as TextView
        private val receiverTextView: TextView = itemView.findViewById<View>(R.id.trackerReceiverTextView) as TextView

        private val nameHeader: TextView =
            itemView.findViewById<View>(R.id.trackerNameHeaderTextView) as TextView
        private val durationHeader: TextView =
            itemView.findViewById<View>(R.id.trackerDurationHeaderTextView) as TextView
        private val adminHeader: TextView =
            itemView.findViewById<View>(R.id.trackerAdminHeaderTextView) as TextView
        private val receiverHeader: TextView =
            itemView.findViewById<View>(R.id.trackerReceiverHeaderTextView) as TextView

        /**
         * Each value view gets the raw text, then a content description formatted from a string
         * resource with that same value as its argument.
         */
        fun bind(tracker: TrackerModel) {
            nameTextView.text = tracker.name
            durationTextView.text = tracker.duration
            adminTextView.text = tracker.admin
            receiverTextView.text = tracker.receivers

            // The strings come from the application context rather than from the row's own
            // context.
            nameTextView.contentDescription = DSQApplication.getAppContext().getString(R.string.a11y_tracker_name_value_content_description, tracker.name)
            durationTextView.contentDescription = DSQApplication.getAppContext().getString(R.string.a11y_tracker_duration_value_content_description, tracker.duration)
            adminTextView.contentDescription = DSQApplication.getAppContext().getString(R.string.a11y_tracker_admin_value_content_description, tracker.admin)
            receiverTextView.contentDescription = DSQApplication.getAppContext().getString(R.string.a11y_tracker_receiver_value_content_description, tracker.receivers)

            // The headers are passed together with the value views, so the helper applies the same
            // false setting to all eight.
            AccessibilityHelper.setViews(arrayListOf(nameTextView, durationTextView, adminTextView, receiverTextView,
                                                        nameHeader, durationHeader, adminHeader, receiverHeader), false)

        }
    }
}
