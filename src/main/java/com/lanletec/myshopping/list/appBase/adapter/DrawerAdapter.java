/*
 * Binds DrawerRowModel rows from row_drawer_item in a RecyclerView and reports taps: each
 * RowHolder binds its view once, onBindViewHolder swaps in the row model for the current position,
 * and a tap anywhere on the row calls the caller's RecyclerItemClick. The list is the caller's
 * own, so changes show after the caller notifies the adapter.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.drawer.DrawerRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

/**
 * Drawer rows. The binding draws icon, name and selection; a tap reports the row's position.
 */
public class DrawerAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    private ArrayList<DrawerRowModel> arrayList;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only RowHolder is created, so the check passes for every holder; executePendingBindings
        // applies the row at once so recycled views show no stale values.
        if (holder instanceof RowHolder) {
            ((RowHolder) holder).binding.setRowModel(arrayList.get(position));
            ((RowHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, so it reflects inserts or removals made
            // since the row was bound.
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
