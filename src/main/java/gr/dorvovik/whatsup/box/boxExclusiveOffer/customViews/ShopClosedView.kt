/*
 * Shows a shop's closed state. setShopStatus first hides the view. Any non-null status string is
 * then matched against the constants below by applyShopStatus, which makes the view visible and
 * fills statusText. The five known statuses set the same child visibilities and differ only in
 * their text. The two off-hours statuses get a message built from the shop's next opening date,
 * and an unknown status hides the view again. The binding is created once in the constructor and
 * reused on every call.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.boxExclusiveOffer.models.ShopModel
import app.util3.DateUtils
import org.joda.time.DateTime
import ql.ShopClosedBinding
import sk.WeekdayNames

/**
 * Status values compared by exact string match in applyShopStatus; any other string hides the
 * view.
 */
const val OFF_HOURS_WITH_BACK_DATE = "OFF_HOURS_WITH_BACK_DATE"
const val OFF_HOURS_WITH_SAME_BACK_DATE = "OFF_HOURS_WITH_SAME_BACK_DATE"
const val TEMPORARILY_CLOSED = "TEMPORARILY_CLOSED"
const val BACK_SOON = "BACK_SOON"
const val OFF_HOURS = "OFF_HOURS"
const val CLOSED = "CLOSED"

class ShopClosedView : FrameLayout {

    /**
     * Set once in the three-argument constructor, which the other two constructors delegate to, so
     * it is non-null after construction.
     */
    private var binding: ShopClosedBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflated without a parent and then attached with addView, so the layout root becomes a
        // child of this frame.
        binding = ShopClosedBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root)

    }

    fun setShopStatus(status: String?, shopModel: ShopModel) {
        // Hiding first means a null status leaves the view gone; applyShopStatus shows it again
        // only for a non-null status.
        this.visibility = View.GONE
        status?.run {
            applyShopStatus(status, shopModel)
        }
    }


    private fun applyShopStatus(status: String, shopModel: ShopModel) {
        this.visibility = View.VISIBLE

        when (status) {
            // Both off-hours variants share one message. If the shop has no nextOpeningDate, the
            // message is an empty string, but statusText is still made visible.
            OFF_HOURS_WITH_SAME_BACK_DATE, OFF_HOURS_WITH_BACK_DATE -> {

                binding?.apply {
                    hoursView.visibility = View.GONE
                    closedView.visibility = View.VISIBLE
                    backDateView.visibility = View.GONE
                    nextDateView.visibility = View.GONE
                    statusText.visibility = View.VISIBLE
                    statusText.text = buildOpeningMessage(shopModel)


                }


            }

            TEMPORARILY_CLOSED -> {
                binding?.apply {
                    hoursView.visibility = View.GONE
                    closedView.visibility = View.VISIBLE
                    backDateView.visibility = View.GONE
                    nextDateView.visibility = View.GONE
                    statusText.visibility = View.VISIBLE
                    statusText.text = context.getString(R.string.shop_temporarily_closed)


                }
            }

            BACK_SOON -> {
                binding?.apply {
                    hoursView.visibility = View.GONE
                    closedView.visibility = View.VISIBLE
                    backDateView.visibility = View.GONE
                    nextDateView.visibility = View.GONE
                    statusText.visibility = View.VISIBLE
                    statusText.text = context.getString(R.string.shop_back_soon)


                }
            }

            OFF_HOURS -> {
                binding?.apply {
                    hoursView.visibility = View.GONE
                    closedView.visibility = View.VISIBLE
                    backDateView.visibility = View.GONE
                    nextDateView.visibility = View.GONE
                    statusText.visibility = View.VISIBLE
                    statusText.text = context.getString(R.string.shop_out_of_working_hours)

                }
            }

            CLOSED -> {
                binding?.apply {
                    hoursView.visibility = View.GONE
                    closedView.visibility = View.VISIBLE
                    backDateView.visibility = View.GONE
                    nextDateView.visibility = View.GONE
                    statusText.visibility = View.VISIBLE
                    statusText.text = context.getString(R.string.shop_closed)

                }
            }

            else -> {
                // An unmatched status string undoes the VISIBLE set at the start of this method.
                this.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the text by comparing the next opening date with today and with the day from
     * DateUtils.shiftDay(now). An opening later today gives the same-day string with
     * DateUtils.formatTime of that time. A match on the shifted day gives the tomorrow label plus
     * the time. Anything else falls to the weekday form. Returns an empty string when
     * nextOpeningDate is null.
     */
    private fun buildOpeningMessage(shop: ShopModel): String {
        val nextOpeningDate =
            shop.nextOpeningDate?.let { DateUtils.fromMillis(it) }
        if (nextOpeningDate != null) {
            return if (DateUtils.isSameDay(nextOpeningDate, DateTime.now())) {
                context.getString(
                    R.string.off_hours_with_same_day_back_date,
                    DateUtils.formatTime(nextOpeningDate.millis)
                )
            } else if (DateUtils.isSameDay(
                    nextOpeningDate,
                    DateUtils.shiftDay(DateTime.now())
                )
            ) {
                context.getString(
                    R.string.off_hours_with_other_day_back_date,
                    context.getString(R.string.box_tomorrow_label),
                    DateUtils.formatTime(nextOpeningDate.millis)
                )
            } else {
                // Any later or earlier day falls here and shows the localized weekday name with
                // the hour.
                context.getString(
                    R.string.off_hours_with_other_day_back_date,
                    WeekdayNames.localize(nextOpeningDate.dayOfWeek),
                    DateUtils.formatTime(nextOpeningDate.millis)
                )
            }
        } else return ""
    }

}
