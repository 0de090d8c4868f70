/*
 * Supplies the rows of a home-screen widget's collection view from the user's packages. The
 * constructor keeps the intent's JSON "data" extra, which onCreate parses with a custom Date
 * deserializer. If parsing throws, it falls back to the packages held in AppConfigStore, and
 * onDataSetChanged reloads from that store alone. getViewAt builds one grid cell per package. It
 * fills in description strings looked up in the database, shows either the amount or an unlimited
 * icon, and sets dividers for a five-column layout.
 */
package gr.dorvovik.whatsup.adapters;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import gr.dorvovik.whatsup.Database_center.DBHelper;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.UserPackagesModel;
import gr.dorvovik.whatsup.models.dbmodels.BundlesDataBaseModel;
import gr.dorvovik.whatsup.services.deserializers.CustomDateDeserializer;
import app.config.AppConfigStore;
import app.util3.AppUtils;
import util.StringUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UserPackagesWidgetFactory implements RemoteViewsService.RemoteViewsFactory

{
    private Context context;
    private String dataJson;
    private int widgetId;
    /**
     * Starts empty, so if parsing fails and the store has no packages, the widget shows no cells.
     */
    private ArrayList<UserPackagesModel> packages = new ArrayList<UserPackagesModel>();


    public UserPackagesWidgetFactory(Context context, Intent intent) {
        this.context = context;
        dataJson = intent.getStringExtra("data");
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);


    }

    @Override
    public void onCreate() {
        try {
            packages = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new CustomDateDeserializer())
                    .create()
                    .fromJson(dataJson, new TypeToken<ArrayList<UserPackagesModel>>() {
                    }.getType());
        } catch (Exception e) {
            // The fallback is used only when both the user info and its package list exist;
            // otherwise the list stays as it was.
            if (AppConfigStore.getInstance().getUserInfo() != null) {
                if (AppConfigStore.getInstance().getUserInfo().getUserPackages() != null) {
                    packages = AppConfigStore.getInstance().getUserInfo().getUserPackages();
                }
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        // Only the store is consulted here and the intent's JSON is not parsed again. When the
        // store has nothing, the current list is kept.
        if (AppConfigStore.getInstance().getUserInfo() != null) {
            if (AppConfigStore.getInstance().getUserInfo().getUserPackages() != null) {
                packages = AppConfigStore.getInstance().getUserInfo().getUserPackages();
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        if (packages != null) {
            return packages.size();
        }
        return 0;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A position past the end returns null through getLoadingView, which lets the widget host
        // show its default loading view.
        if (position >= packages.size()) {
            return getLoadingView();
        }

        Log.e("WidgetAdapter", String.valueOf(packages.size()));
        UserPackagesModel userPackage = packages.get(position);

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.list_item_widget_grid);

        // When a database record is found, its titles replace the layout's text only if they are
        // non-empty. The record's unlimited flag also overwrites the package's own flag, and that
        // flag decides the branches below.
        BundlesDataBaseModel data = DBHelper.searchForPackageDescriptionStrings(userPackage.getType(), userPackage.getCategory(), AppConfigStore.getInstance().getPhonePlan2());
        if (data != null) {
            if (StringUtils.isNotEmpty(data.getValueTitle())) {
                rv.setTextViewText(R.id.widget_amount_description, data.getValueTitle());
            }

            if (StringUtils.isNotEmpty(data.getTitle())) {
                rv.setTextViewText(R.id.widget_item_description, (data.getTitle()));
            }
            userPackage.setUnlimited(data.isUnlimited());
        }

        if (StringUtils.equalsNonNull(userPackage.getType(), "internet")) {
            if (!userPackage.isUnlimited()) {
                rv.setViewVisibility(R.id.widget_info_text, View.VISIBLE);
                rv.setViewVisibility(R.id.widget_unlimited_icon, View.GONE);
                // Internet totals go through AppUtils.createDataVolumeModel, and the resulting
                // data string is parsed to a double before formatting.
                Double findAmount = StringUtils.parseDoubleSafe(AppUtils.createDataVolumeModel(userPackage.getTotalAmount()).getData());

                // The Italian number format uses a dot to group thousands and a comma for
                // decimals, so 1500 is shown as "1.500" and 1.5 as "1,5".
                rv.setTextViewText(R.id.widget_info_text, String.format(NumberFormat.getNumberInstance(Locale.ITALIAN).format(findAmount)));
            } else {
                rv.setViewVisibility(R.id.widget_info_text, View.GONE);
                rv.setViewVisibility(R.id.widget_unlimited_icon, View.VISIBLE);
            }
        } else {
            if (!userPackage.isUnlimited()) {
                rv.setViewVisibility(R.id.widget_info_text, View.VISIBLE);
                rv.setViewVisibility(R.id.widget_unlimited_icon, View.GONE);
                // Other package types format their total amount directly, with the same Italian
                // grouping and decimal marks.
                rv.setTextViewText(R.id.widget_info_text, String.format(NumberFormat.getNumberInstance(Locale.ITALIAN).format(userPackage.getTotalAmount())));
            } else {
                rv.setViewVisibility(R.id.widget_info_text, View.GONE);
                rv.setViewVisibility(R.id.widget_unlimited_icon, View.VISIBLE);
            }
        }

        // An empty fill-in intent makes the cell clickable through the collection's pending-intent
        // template without adding extras.
        rv.setOnClickFillInIntent(R.id.widget_item, new Intent());

        // Cells run five to a row. The right divider is hidden on every fifth cell (positions 4,
        // 9, 14 and so on), and the top divider is shown from position 5 onward, which is the
        // second row and below.
        if ((position + 1) % 5 == 0) {
            rv.setViewVisibility(R.id.right_divider, View.GONE);
        } else {
            rv.setViewVisibility(R.id.right_divider, View.VISIBLE);
        }

        if ((position + 1) > 5) {
            rv.setViewVisibility(R.id.top_divider, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.top_divider, View.GONE);
        }

        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Each cell's id is its position; hasStableIds reports these as stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


}
