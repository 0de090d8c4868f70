/*
 * Supplies the rows of a home-screen collection widget, each row showing one user package's label
 * and amount, or an unlimited icon in place of the amount. On creation it parses the package list
 * from the intent's "data" JSON extra, and on each refresh it reloads the list from
 * AppConfigStore. Either way, the list is run through the BundleFilter chain and matched against
 * DBHelper description records, and at most three always-visible packages are kept. getViewAt then
 * looks up the record again for the requested position to bind its text.
 */
package gr.dorvovik.whatsup.widget.adapters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.config.AppConfigStore
import gr.dorvovik.whatsup.Database_center.DBHelper
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.UserPackagesModel
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel
import app.util3.AppUtils
import app.util3.BundleFilter
import util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.NumberFormat
import java.util.Locale

/**
 * Widget list factory showing up to 3 always-visible packages.
 * Uses the widget_circle_item layout (amount + unlimited icon).
 */
class CircleWidgetFactory(
    mContext: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    companion object {
        /**
         * Same value as View.GONE (8), used to hide whichever of the amount text or the unlimited
         * icon does not apply.
         */
        private const val GONE_VALUE = 8
    }

    private val context = mContext
    /**
     * Replaced wholesale by onCreate and onDataSetChanged, and read by getCount and getViewAt, so
     * row count and row contents always come from the same filtered list.
     */
    private var userPackages: ArrayList<UserPackagesModel> = ArrayList()

    private fun setAmountTextSize(column: RemoteViews, formattedAmount: String) {
        // Only before API 26 are long amounts shrunk: "12.345" has six characters and drops to
        // 8sp, while "1.500" keeps the layout's size.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && formattedAmount.length > 5) {
            column.setTextViewTextSize(R.id.circle_selected_amount, TypedValue.COMPLEX_UNIT_SP, 8f)
        }
    }

    private fun filterPackages(allUserPackagesModels: List<UserPackagesModel>?): ArrayList<UserPackagesModel> {
        if (allUserPackagesModels.isNullOrEmpty()) return ArrayList()
        val valueList = ArrayList<UserPackagesModel>()
        val spendList = ArrayList<UserPackagesModel>()

        // The BundleFilter steps run innermost first: removeUnlimitedDuplicates, then
        // applyRoamingCategories, applyHideBundle and finally addSurchargeCopies.
        val result = BundleFilter.addSurchargeCopies(
            BundleFilter.applyHideBundle(
                BundleFilter.applyRoamingCategories(
                    BundleFilter.removeUnlimitedDuplicates(allUserPackagesModels as ArrayList<UserPackagesModel>)
                )
            )
        )

        result.forEach {
            // A package is matched by type, category and phonePlan2; one with no description
            // record falls into neither list and is never shown.
            val searchResult = DBHelper.searchForPackageDescriptionStrings(
                it.type, it.category,
                AppConfigStore.getInstance().phonePlan2
            )

            if (searchResult != null) {
                if (searchResult.isAlwaysVisible) {
                    valueList.add(it)
                } else {
                    spendList.add(it)
                }
            }
        }
        // Keeps the first three always-visible packages in filter order, so with five matches only
        // the first three become rows; spendList is filled but not used here.
        return ArrayList(valueList.take(3))
    }

    private fun bindPackageText(
        userModel: UserPackagesModel,
        column: RemoteViews,
        bundlesDataBaseModel: BundlesDataBaseModel
    ) {
        val formattedData: String
        // Internet amounts go through AppUtils.createInternetModel, which supplies both the label
        // and a numeric string parsed back into a double for formatting.
        if (userModel.type == "internet") {
            val internetModel = AppUtils.createInternetModel(userModel.totalAmount)
            val numberData = StringUtils.parseDoubleSafe(internetModel.data)
            column.setTextViewText(R.id.circle_selected_type, internetModel.description)
            // Italian grouping uses a dot for thousands and a comma for decimals, so 1500.5 is
            // shown as "1.500,5".
            formattedData = String.format(NumberFormat.getNumberInstance(Locale.ITALIAN).format(numberData))
        } else {
            column.setTextViewText(R.id.circle_selected_type, bundlesDataBaseModel.valueTitle)
            formattedData = String.format(NumberFormat.getNumberInstance(Locale.ITALIAN).format(userModel.totalAmount))
        }
        column.setTextViewText(R.id.circle_selected_amount, formattedData)
        setAmountTextSize(column, formattedData)
    }

    override fun getCount(): Int = userPackages.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getLoadingView(): RemoteViews =
        RemoteViews(context.packageName, R.layout.widget_empty_view)

    override fun getViewAt(position: Int): RemoteViews {
        Log.e("WidgetAdapter", "${userPackages.size}")
        // Returns the placeholder if the list was replaced by a shorter one after the host read
        // the count.
        if (position >= getCount()) return getLoadingView()

        val userModel = userPackages[position]
        val column = RemoteViews(context.packageName, R.layout.widget_circle_item)

        val searchResult = DBHelper.searchForPackageDescriptionStrings(
            userModel.type, userModel.category,
            AppConfigStore.getInstance().phonePlan2
        )

        // Without a description record the text views keep their layout defaults, but the
        // visibility below is still applied.
        if (searchResult != null) {
            bindPackageText(userModel, column, searchResult)
        }

        // Each branch sets both views, showing exactly one of the amount or the unlimited icon.
        if (userModel.isUnlimited) {
            column.setViewVisibility(R.id.circle_selected_amount, GONE_VALUE)
            column.setViewVisibility(R.id.widget_unlimited_icon, View.VISIBLE)
        } else {
            column.setViewVisibility(R.id.circle_selected_amount, View.VISIBLE)
            column.setViewVisibility(R.id.widget_unlimited_icon, GONE_VALUE)
        }

        return column
    }

    override fun getViewTypeCount(): Int = 1

    override fun onCreate() {
        val dataString = intent.getStringExtra("data")
        val typeToken = object : TypeToken<ArrayList<UserPackagesModel>?>() {}.type
        // If the extra is missing or does not parse to an ArrayList, the safe cast yields null and
        // filterPackages returns an empty list.
        val parsed = Gson().fromJson<Any?>(dataString, typeToken)
        userPackages = filterPackages(parsed as? ArrayList<UserPackagesModel>)
    }

    override fun onDataSetChanged() {
        // When the store has no packages, the previous list is kept instead of being cleared.
        if (AppConfigStore.getInstance().userInfo?.userPackages != null) {
            val packages = AppConfigStore.getInstance().userInfo.userPackages
            userPackages = filterPackages(packages.toMutableList())
        }
    }

    override fun hasStableIds(): Boolean = true

    override fun onDestroy() {}
}
