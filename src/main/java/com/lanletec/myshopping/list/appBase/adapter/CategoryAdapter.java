/*
 * Shows category rows in a RecyclerView and turns taps into actions: onCreateViewHolder inflates
 * row_category_item into a RowHolder, onBindViewHolder fills it from the row at that position, and
 * RowHolder sends each tap either to the category table or to the caller. The adapter keeps the
 * caller's list by reference, so edits the caller makes to it appear once the adapter is notified,
 * and the enable toggle changes the very object the caller holds.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowCategoryItemBinding;

import java.util.ArrayList;

/**
 * Categories with enable, edit and delete icons. The enable switch is stored from here; edit,
 * delete and row taps go to the caller.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Receives the row's position together with a CLICK_TYPE constant that tells edit, delete and
     * plain row taps apart.
     */
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    private ArrayList<CategoryRowModel> arrayList;

    public CategoryAdapter(Context context, ArrayList<CategoryRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever makes RowHolder, so this check passes for each holder;
        // executePendingBindings applies the new row at once, so a recycled row does not keep the
        // previous row's values.
        if (holder instanceof RowHolder) {
            ((RowHolder) holder).binding.imgIcon.setImageResource(arrayList.get(position).getIconId());
            ((RowHolder) holder).binding.setRowModel(arrayList.get(position));
            ((RowHolder) holder).binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowCategoryItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // One listener serves the row and its three icons; a tap on an icon is handled by the
            // icon's view and does not also count as a row tap.
            binding.imgEnable.setOnClickListener(this);
            binding.imgEdit.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The binding redraws the switch from the model's change notice.
                case R.id.imgEnable:
                    CategoryRowModel row = arrayList.get(getAdapterPosition());
                    // Any value other than 1 counts as off: 1 becomes 0, while 0 (or 2) becomes 1.
                    row.setIsEnable(row.getIsEnable() == 1 ? 0 : 1);
                    AppDataBase.getAppDatabase(context).categoryListDao().update(row);
                    break;
                case R.id.imgEdit:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_EDIT);
                    break;
                case R.id.imgDelete:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                    break;
                default:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                    break;
            }
        }
    }
}
