/*
 * Lists CategoryProductRowModel rows in a RecyclerView: onCreateViewHolder inflates
 * row_product_item into a RowHolder, onBindViewHolder sets the category icon on imgIcon directly
 * and hands the rest to the data binding, and RowHolder turns taps into RecyclerItemClick calls.
 * It writes nothing itself and keeps the caller's list by reference, so rows the caller appends
 * show after it notifies the adapter.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowProductItemBinding;

import java.util.ArrayList;

/**
 * Catalogue products with their category icon and name. Edit, delete and row taps only go to the
 * caller, which pages more rows into the same list.
 */
public class ProductAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    private ArrayList<CategoryProductRowModel> arrayList;

    // The only caller passes true and nothing here depends on the flag.
    public ProductAdapter(Context context, ArrayList<CategoryProductRowModel> arrayList, boolean isEdit, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The icon is set outside the binding, from the resource id getCategoryIconId returns;
        // executePendingBindings then applies the model at once, so a recycled row keeps none of
        // its old values.
        if (holder instanceof RowHolder) {
            ((RowHolder) holder).binding.imgIcon.setImageResource(arrayList.get(position).getCategoryIconId());
            ((RowHolder) holder).binding.setRowModel(arrayList.get(position));
            ((RowHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowProductItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The row and both icons share this listener; an icon tap stays with the icon view and
            // is not also reported as a row tap.
            itemView.setOnClickListener(this);
            binding.imgEdit.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows inserts and removals made after the
            // row was bound.
            switch (v.getId()) {
                case R.id.imgEdit:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_EDIT);
                    break;
                case R.id.imgDelete:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                    break;
                // Any view without its own case, which is the row itself, counts as a row tap.
                default:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                    break;
            }
        }
    }
}
