/*
 * Binds ShoppingRowModel entries to a data-bound list row and lets the check icon toggle each
 * entry's selected flag. The item view, linMain, imgCheck and imgDelete all get the same listener,
 * but only imgCheck matches a case. It flips the flag on the shared list entry and then reports
 * click type 1 with the adapter position. Other taps fall through the switch and have no effect.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowProductListItemBinding;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    /**
     * Held by reference, so toggles made in onClick are visible to the caller through its own
     * list.
     */
    private ArrayList<ShoppingRowModel> arrayList;

    public ProductListAdapter(Context context, ArrayList<ShoppingRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only RowHolder is ever created here, so this check always passes.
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
        private RowProductListItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgCheck:
                    // The toggle happens before the callback, so the listener already sees the new
                    // selected value at that position.
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                    recyclerItemClick.onClick(getAdapterPosition(), 1);
                    break;
            }
        }
    }

    /**
     * Sets the selected flag of every entry in the given list to status; an empty list is left as
     * it is.
     */
    private void setSelectionAll(ArrayList<ShoppingRowModel> arrayList, boolean status) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(status);
        }
    }
}
