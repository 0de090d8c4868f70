// Stand-in for afollestad's sectioned-recyclerview (its AAR is built on the old support library's
// RecyclerView, not on androidx): the row holder of a SectionedRecyclerViewAdapter.
package com.afollestad.sectionedrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedViewHolder extends RecyclerView.ViewHolder {

    public SectionedViewHolder(View itemView) {
        super(itemView);
    }
}
