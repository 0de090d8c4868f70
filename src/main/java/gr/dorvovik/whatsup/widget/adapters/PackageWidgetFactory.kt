/*
 * Supplies the rows of a home-screen collection widget, each with a title header, a label and
 * either an amount or an unlimited icon. Its package list comes from the intent's "data" JSON at
 * creation and from AppConfigStore on every refresh. The list passes through the BundleFilter
 * chain and is split by the DBHelper record's always-visible flag. Up to three packages from each
 * group are kept, with the always-visible ones first. getViewAt repeats the DBHelper lookup per
 * position to bind the header, label and amount.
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
 * Widget list factory showing up to 3 always-visible and 3 other packages.
 * Uses the widget_circle_item_with_title layout with bundle_description headers.
 */
class PackageWidgetFactory(
    mContext: Context,
    private val intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    companion object {
        /**
         * Same value as View.GONE (8), used to hide the view that does not apply to a row.
         */
        private const val GONE_VALUE = 8
    }

    private val context = mContext
    /**
     * Swapped as a whole by onCreate and onDataSetChanged; getCount and getViewAt both read it, so
     * indexes stay consistent within one refresh.
     */
    private var userPackages: ArrayList<UserPackagesModel> = ArrayList()

    private fun setAmountTextSize(column: RemoteViews, formattedAmount: String) {
        // Applies only below API 26: an amount string of more than five characters, such as
        // "12.345", is set to 8sp.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && formattedAmount.length > 5) {
            column.setTextViewTextSize(R.id.circle_selected_amount, TypedValue.COMPLEX_UNIT_SP, 8f)
        }
    }

    private fun filterPackages(allUserPackagesModels: List<UserPackagesModel>?): ArrayList<UserPackagesModel> {
        if (allUserPackagesModels.isNullOrEmpty()) return ArrayList()
        val valueList = ArrayList<UserPackagesModel>()
        val spendList = ArrayList<UserPackagesModel>()

        // The BundleFilter steps apply from the innermost call outward: removeUnlimitedDuplicates,
        // applyRoamingCategories, applyHideBundle and then addSurchargeCopies.
        val result = BundleFilter.addSurchargeCopies(
            BundleFilter.applyHideBundle(
                BundleFilter.applyRoamingCategories(
                    BundleFilter.removeUnlimitedDuplicates(allUserPackagesModels as ArrayList<UserPackagesModel>)
                )
            )
        )

        result.forEach { model ->
            val searchResult = DBHelper.searchForPackageDescriptionStrings(
                model.type, model.category,
                AppConfigStore.getInstance().phonePlan2
            )
            // Packages with no description record for their type, category and phonePlan2 are
            // dropped from both groups.
            if (searchResult != null) {
                if (searchResult.isAlwaysVisible) {
                    valueList.add(model)
                } else {
                    spendList.add(model)
                }
            }
        }

        // Take up to 3 always-visible packages followed by up to 3 others
        val topValue = valueList.take(3)
        val topSpend = spendList.take(3)
        // With five always-visible packages and one other, the widget gets 3 + 1 = 4 rows, and the
        // three always-visible ones occupy positions 0 to 2.
        return ArrayList(topValue + topSpend)
    }

    private fun bindPackageText(
        userModel: UserPackagesModel,
        column: RemoteViews,
        bundlesDataBaseModel: BundlesDataBaseModel
    ) {
        val formattedData: String
        // For internet packages, the label and the number come from AppUtils.createInternetModel
        // rather than from the record's valueTitle.
        if (userModel.type == "internet") {
            val internetModel = AppUtils.createInternetModel(userModel.totalAmount)
            val numberData = StringUtils.parseDoubleSafe(internetModel.data)
            column.setTextViewText(R.id.circle_selected_type, internetModel.description)
            formattedData = String.format(NumberFormat.getNumberInstance(Locale.ITALIAN).format(numberData))
        } else {
            column.setTextViewText(R.id.circle_selected_type, bundlesDataBaseModel.valueTitle)
            // Italian number format groups with dots and uses a comma for decimals, so 2500 is
            // shown as "2.500".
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
        // Guards against a position beyond a list that onDataSetChanged has since shortened by
        // returning the placeholder view.
        if (position >= getCount()) return getLoadingView()

        val userModel = userPackages[position]
        val column = RemoteViews(context.packageName, R.layout.widget_circle_item_with_title)

        val searchResult = DBHelper.searchForPackageDescriptionStrings(
            userModel.type, userModel.category,
            AppConfigStore.getInstance().phonePlan2
        )

        if (searchResult != null) {
            // The header title is set only when a record exists, so rows without one show the
            // layout's default header text.
            column.setTextViewText(R.id.bundle_description, searchResult.title)
            bindPackageText(userModel, column, searchResult)
        }

        // Both views are set on every row, so exactly one of the amount or the unlimited icon is
        // visible.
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
        // A missing or non-list "data" extra makes the safe cast yield null, and filterPackages
        // then returns an empty list.
        val parsed = Gson().fromJson<Any?>(dataString, typeToken)
        userPackages = filterPackages(parsed as? ArrayList<UserPackagesModel>)
    }

    override fun onDataSetChanged() {
        // When the store holds no packages, this refresh leaves the current list as it is.
        if (AppConfigStore.getInstance().userInfo?.userPackages != null) {
            val packages = AppConfigStore.getInstance().userInfo.userPackages
            userPackages = filterPackages(packages.toMutableList())
        }
    }

    override fun hasStableIds(): Boolean = true

    override fun onDestroy() {}
}
