/*
 * Draws one donut circle for each usage entry of a single bundle, with the remaining amount (or an
 * unlimited icon), the expiry text, the fill level, the circle background and a roaming price
 * line. Every row shares the same packages model, so the category, type, unlimited flag and abroad
 * flags are the same across rows and only the DataModel changes. onBindViewHolder calls the bind
 * steps in a fixed order: expiry first, then value or unlimited, then progress, background and
 * roaming text. Prices and the vouchers switch are read from AppConfigStore each time a row is
 * bound.
 */
package gr.dorvovik.whatsup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BundleInfoListItemBinding
import app.config.AppConfigStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.DataModel
import gr.dorvovik.whatsup.models.UserPackagesModel
import app.util3.AppUtils
import app.util3.BundleFilter
import app.util3.DateUtils
import util.StringUtils
import com.github.lzyzsd.circleprogress.DonutProgress
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class UsageAdapter(
    private val context: Context? = null,
    private val packages: UserPackagesModel? = null,
    private val dataItems: ArrayList<DataModel>? = null,
    private val expiryText: String? = null

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MAX_ITEMS = 8
    }

    /**
     * Keeps direct references to the circle's views, taken once from the binding.
     */
    class UsageViewHolder(binding: BundleInfoListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val amountText: TextView = binding.circleAmount
        val typeText: TextView = binding.circleType
        val expireText: TextView = binding.expireTextView
        val permanentRoamerText: TextView = binding.permanentRoamerText
        val progressCircle: DonutProgress = binding.progressCircle
        val unlimitedIcon: ImageView = binding.unlimitedIcon
        val circleBackground: View = binding.circleBackground
    }

    override fun getItemCount(): Int {
        return dataItems?.size ?: 0
    }

    // Bind data to the view holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates UsageViewHolder.
        val viewHolder = holder as UsageViewHolder
        val data = dataItems?.get(position)

        bindExpiry(viewHolder, data)

        // With no packages, neither the amount nor the type label is set. The limited-data-abroad
        // check comes first, so such a bundle shows numbers even when it is also marked unlimited.
        packages?.let {
            when {
                BundleFilter.hasLimitedDataAbroad(it) -> {
                    bindValue(viewHolder, data)
                }

                it.isUnlimited -> {
                    bindUnlimited(viewHolder, data)
                }

                else -> {
                    bindValue(viewHolder, data)
                }


            }
        }

        updateProgress(viewHolder, data)
        bindCircleBackground(viewHolder)
        bindRoamerPrices(viewHolder)


    }

    // Create a new view holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BundleInfoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsageViewHolder(binding)
    }

    // Update circular progress
    private fun updateProgress(holder: UsageViewHolder, data: DataModel?) {
        // Remaining divided by the bundle total gives the fill. For example, 250 available out of
        // 1000 gives 25.
        val packageRemainingData = data?.availableData?.toDouble() ?: 0.0
        val packageInitialData = packages?.totalAmount?.toDouble() ?: 0.0
        val progress = (packageRemainingData / packageInitialData) * 100

        // Both geolocate categories always draw a full circle. Otherwise the circle is drawn empty
        // when DateUtils.dateInThreeDays() compares after the entry's expiry date, and shows the
        // computed ratio in every other case.
        val percentage: Double = when {
            packages?.category == "geolocate" -> 100.0
            packages?.category == "geolocate_fest" -> 100.0
            data?.dataExpiration != null && (DateUtils.dateInThreeDays().compareTo(data.dataExpiration) > 0) -> 0.0
            else -> progress
        }
        // Bundles not available abroad get gray on both parts of the ring, so no fill shows. The
        // others draw yellow for the finished part and orange for the rest.
        if (packages?.isNotAvailableAbroad == true) {
            // Set the color for the 'finished' part of the donut progress
            holder.progressCircle.setFinishedStrokeColor(
                context?.resources?.getColor(R.color.gray_not_available) ?: R.color.gray_not_available
            )

            // Set the color for the 'unfinished' part of the donut progress
            holder.progressCircle.setUnfinishedStrokeColor(
                context?.resources?.getColor(R.color.gray_not_available) ?: R.color.gray_not_available
            )
        } else {
            // Set the color for the 'finished' part of the donut progress
            holder.progressCircle.setFinishedStrokeColor(
                context?.resources?.getColor(R.color.dorvovikYellow) ?: R.color.dorvovikYellow
            )

            // Set the color for the 'unfinished' part of the donut progress
            holder.progressCircle.setUnfinishedStrokeColor(
                context?.resources?.getColor(R.color.dorvovikOrange) ?: R.color.dorvovikOrange
            )
        }
        // The percentage is truncated, not rounded: 66.9 becomes 66.
        holder.progressCircle.progress = percentage.toInt()
    }

    private fun bindValue(holder: UsageViewHolder, data: DataModel?) {
        // Only the type "internet" goes through the data-volume conversion. Every other type shows
        // the raw number with the bundle's valueTitle as its label.
        if (packages?.type == "internet") bindInternetData(holder, data) else bindNonInternetData(holder, data)
    }

    private fun bindExpiry(holder: UsageViewHolder, data: DataModel?) {
        // The try block below adds the roaming notice before this text; with a known date the
        // text becomes the given expiry label, if any, and the date.
        if (expiryText.isNullOrEmpty()) holder.expireText.text = context?.getString(R.string.expireDay)
        else holder.expireText.text = expiryText
        // dateFormat holds the roaming notice plus a newline when the bundle is not available
        // abroad, and is empty otherwise. It is placed before whatever text the try block writes.
        val dateFormat = if(packages?.isNotAvailableAbroad == true)context?.getString(R.string.roaming_not_available_text) + "\n" else ""
        // The date is written as day/month/two-digit year, then 24-hour time, and does not depend
        // on the device locale.
        val outputFormat: DateFormat = SimpleDateFormat("dd/MM/yy, HH:mm", Locale.ENGLISH)
        try {
            // With no expiry date, the default label set above is kept and only the roaming prefix
            // is added. Any failure is printed and leaves the label as it was set above.
            holder.expireText.text =
                dateFormat + (data?.dataExpiration?.let { if (expiryText.isNullOrEmpty()) outputFormat.format(it) else expiryText + " " + outputFormat.format(it) } ?: holder.expireText.text)


        } catch (e: Exception) {
            println(e.message)
        }
    }

    private fun bindInternetData(holder: UsageViewHolder, data: DataModel?) {
        // availableData is turned into a model whose data string gives the number and whose
        // description gives the unit label.
        val dataVolumeModel = data?.let { AppUtils.createDataVolumeModel(it.availableData) }

        try {
            val value = StringUtils.parseDoubleSafe(dataVolumeModel?.data)
            // The Italian locale uses a comma for decimals and a dot for grouping. For example,
            // 1234.5 is shown as "1.234,5".
            val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.ITALIAN)
            holder.amountText.text = (String.format(nf.format(value)))
        } catch (e: Exception) {
            println(e.message)
        }
        holder.typeText.text = dataVolumeModel?.description
        holder.typeText.visibility = View.VISIBLE

    }

    private fun bindCircleBackground(holder:UsageViewHolder){
        // The gray circle marks a bundle that is not available abroad, matching the gray ring set
        // in updateProgress.
        val circleDrawable = if(packages?.isNotAvailableAbroad == true)context?.resources?.getDrawable(R.drawable.circle_gray)
                else context?.resources?.getDrawable(R.drawable.circle)
        holder.circleBackground.background = circleDrawable
    }
    private fun bindNonInternetData(holder: UsageViewHolder, data: DataModel?) {
        try {
            val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.ITALIAN)
            // If formatting fails, the error is printed and the amount text keeps its previous
            // value.
            holder.amountText.text = (String.format(nf.format(data?.availableData)))
        } catch (e: Exception) {
            println(e.message)
        }
        holder.typeText.text = packages?.valueTitle
        holder.typeText.visibility = View.VISIBLE
    }


    private fun bindUnlimited(holder: UsageViewHolder, data: DataModel?) {
        // Only the amount is hidden here. The unit or title label stays visible next to the
        // unlimited icon.
        holder.amountText.visibility = View.GONE
        holder.unlimitedIcon.visibility = View.VISIBLE
        if (packages?.type == "internet") {
            val dataVolumeModel = data?.let { AppUtils.createDataVolumeModel(it.availableData) }
            holder.typeText.text = dataVolumeModel?.description
        } else {
            holder.typeText.text = packages?.valueTitle
        }
        holder.typeText.visibility = View.VISIBLE

    }

    private fun bindRoamerPrices(holder: UsageViewHolder) {
        // When vouchers are turned off in the config, the roaming line is hidden for every bundle
        // type.
        if (!AppConfigStore.getInstance().isVouchersEnabled) {
            holder.permanentRoamerText.visibility = View.GONE
            return

        }
        // This compares strictly to false, so a null packages or a null flag hides the line just
        // as true does.
        if(packages?.isNotAvailableAbroad == false){
            when (packages?.type) {
                "internet" ->{
                    (if(AppConfigStore.getInstance().permanentRoamerPricesValue?.internetPrice!=null && AppConfigStore.getInstance().permanentRoamerPricesValue?.internetPrice!!.isNotEmpty()){AppConfigStore.getInstance().permanentRoamerPricesValue?.internetPrice} else context?.getString(R.string.permanent_roamer_home_page_text)).also { holder.permanentRoamerText.text = it }
                }

                "voice" ->{
                    (if(AppConfigStore.getInstance().permanentRoamerPricesValue?.voicePrice!=null && AppConfigStore.getInstance().permanentRoamerPricesValue?.voicePrice!!.isNotEmpty()) {AppConfigStore.getInstance().permanentRoamerPricesValue?.voicePrice} else context?.getString(R.string.permanent_roamer_home_page_text)).also { holder.permanentRoamerText.text = it }
                }

                "sms" ->{
                    (if(AppConfigStore.getInstance().permanentRoamerPricesValue?.smsPrice!=null && AppConfigStore.getInstance().permanentRoamerPricesValue?.smsPrice!!.isNotEmpty())  {AppConfigStore.getInstance().permanentRoamerPricesValue?.smsPrice} else context?.getString(R.string.permanent_roamer_home_page_text)).also { holder.permanentRoamerText.text = it }
                }

                else ->{
                    holder.permanentRoamerText.text = context?.getString(R.string.permanent_roamer_home_page_text)
                }

            }
            holder.permanentRoamerText.visibility = View.VISIBLE
        }
        else holder.permanentRoamerText.visibility = View.GONE

    }
}
