// Stand-in for afollestad's sectioned-recyclerview (its AAR is built on the old support library's
// RecyclerView, not on androidx): a RecyclerView adapter over sections, each shown as a header row
// followed by its item rows. A section without items shows no header.
package com.afollestad.sectionedrecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<VH extends SectionedViewHolder> extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_HEADER = -2;
    protected static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section, boolean expanded);

    public abstract void onBindFooterViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    /** In a grid, each header takes a whole row. */
    public void setLayoutManager(final GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return locate(position)[1] < 0 ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /** The section and the position inside it (-1 for the header) of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int items = getItemCount(section);
            if (items == 0) {
                continue;
            }
            if (position <= start + items) {
                return new int[]{section, position - start - 1};
            }
            start += items + 1;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int items = getItemCount(section);
            count += items == 0 ? 0 : items + 1;
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? getHeaderViewType(at[0]) : getItemViewType(at[0], at[1], position);
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onBindHeaderViewHolder(holder, at[0], true);
        } else {
            onBindViewHolder(holder, at[0], at[1], position);
        }
    }
}
