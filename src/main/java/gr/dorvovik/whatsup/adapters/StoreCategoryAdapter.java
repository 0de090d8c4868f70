/*
 * Lists store package groups, with each row showing a title above a horizontal RecyclerView of
 * that group's packages. getView reuses rows through a CategoryViewHolder kept in the view tag,
 * and bindPackages sizes the row's RecyclerView and hands the group's packages to its
 * StorePackageAdapter. Each holder also watches its RecyclerView's scroll state to switch the
 * surrounding SwipeRefreshLayout off while the row is dragged and back on when it stops.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.models.enums.StoreItemTypeEnum;
import gr.dorvovik.whatsup.models.realmmodels.store.PackageGroupsModel;
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel;
import app.listeners.PackageListener;
import app.util3.AppHelper;
import util.StringUtils;

import io.realm.RealmList;

import java.util.ArrayList;

public class StoreCategoryAdapter extends BaseAdapter
{
    private Context context;
    private ArrayList<PackageGroupsModel> packageGroups;
    private PackageListener listener;
    /**
     * May be null, in which case the scroll listener leaves refresh handling alone.
     */
    private SwipeRefreshLayout refreshLayout;

    private Handler handler = null;
    private Runnable pendingTask = null;

    public StoreCategoryAdapter(Context context, ArrayList<PackageGroupsModel> packageGroups, SwipeRefreshLayout layout, PackageListener packageListener)
    {
        this.context = context;
        this.packageGroups = packageGroups;
        this.listener = packageListener;
        this.refreshLayout = layout;
    }

    /**
     * Sets the packages in their RecyclerView slider
     * @param cVh the ViewHolder to filled with data
     * @param item the data to be filled inside the ViewHolder
     */
    private void bindPackages(final CategoryViewHolder cVh, PackageGroupsModel item)
    {
        ViewGroup.LayoutParams params = cVh.itemsView.getLayoutParams();

        // Height starts at WRAP_CONTENT and becomes 214 dp once any package has the BIG item type;
        // for packages [small, BIG, small] the loop stops at the second one.
        params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        if(item.getPackages() != null)
        {
            for (StorePackageModel packageModel : item.getPackages())
            {
                if (StringUtils.equalsNonNull(packageModel.getStoreItemType(), StoreItemTypeEnum.BIG.getId()))
                {
                    params.height = (int) AppHelper.dpToPx(214);
                    break;
                }
            }

            cVh.itemsView.setLayoutParams(params);

            // The holder constructor always creates an adapter, so recycled rows swap data through
            // setPackages and scroll back to the start instead of keeping the previous group's
            // scroll position.
            if (cVh.adapter != null)
            {
                cVh.adapter.setPackages(item.getPackages(), item.isSuperGroup());
                cVh.itemsView.scrollToPosition(0);
            }
            else
            {
                cVh.adapter = new StorePackageAdapter(context, item.getPackages(), listener, item.isSuperGroup());
                cVh.itemsView.setAdapter(cVh.adapter);
            }
        }
    }

    @Override
    public PackageGroupsModel getItem(int position)
    {
        // A null group list counts as empty: no item here and a count of zero below.
        if(packageGroups != null)
        {
            return packageGroups.get(position);
        }
        else
        {
            return null;
        }
    }

    @Override
    public int getCount()
    {
        if (packageGroups != null)
        {
            return packageGroups.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public long getItemId(int position)
    {
        // Positions double as ids, so an id follows its position rather than its group when
        // packageGroups changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final PackageGroupsModel item = packageGroups.get(position);
        final CategoryViewHolder cVh;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.store_list_category, parent, false);
            // isSuperGroup only goes into the holder's initial adapter; later binds pass each
            // group's own flag through bindPackages.
            cVh = new CategoryViewHolder(convertView, item.isSuperGroup());
            convertView.setTag(cVh);
        }
        else
        {
            cVh = (CategoryViewHolder) convertView.getTag();
        }

        if (item.getPackages() != null)
        {
            // An empty package list hides both title and slider, and a non-empty one shows them
            // again, since the row may have been hidden for an earlier group.
            if (item.getPackages().size() == 0)
            {
                cVh.titleView.setVisibility(View.GONE);
                cVh.itemsView.setVisibility(View.GONE);
            }
            else
            {
                cVh.itemsView.setVisibility(View.VISIBLE);
                cVh.titleView.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(item.getTitle()))
                {
                    cVh.titleView.setText(item.getTitle());
                }
            }
        }

        bindPackages(cVh, item);

        return convertView;
    }

    private class CategoryViewHolder
    {
        private TextView titleView;
        private RecyclerView itemsView;
        private StorePackageAdapter adapter;

        public CategoryViewHolder(View view, boolean isSuperGroup)
        {
            titleView = view.findViewById(R.id.category_title);
            itemsView = (RecyclerView) view.findViewById(R.id.category_items);

            // A horizontal layout manager lets each category scroll sideways inside the vertical
            // list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration((int) AppHelper.dpToPx(10), (int) AppHelper.dpToPx(14));
            itemsView.addItemDecoration(spacingItemDecoration);
            itemsView.setLayoutManager(layoutManager);
            // Starts with an empty RealmList so the RecyclerView has an adapter before the first
            // bind fills it.
            adapter = new StorePackageAdapter(context, new RealmList<StorePackageModel>(), listener, isSuperGroup);
            itemsView.setAdapter(adapter);

            itemsView.addOnScrollListener(new RecyclerView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState)
                {
                    if (refreshLayout == null)
                    {
                        return;
                    }

                    // Disabling refresh during a drag keeps a sideways swipe from being taken as a
                    // pull to refresh; it is enabled again only once scrolling goes idle, not
                    // while it is still settling.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    {
                        refreshLayout.setEnabled(false);

                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        refreshLayout.setEnabled(true);
                    }
                }
            });
        }

    }
}
