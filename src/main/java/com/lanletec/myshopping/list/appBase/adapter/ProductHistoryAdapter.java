/*
 * Shows HistoryProductRowModel entries in a RecyclerView, one data-bound row per entry, and uses
 * the caller's list as its only data. Each row holder listens on the whole item and on three of
 * its views. The delete icon removes the entry through the DAO from AppDataBase and then from the
 * list. The check icon flips the entry's selected flag in place. The list is held by reference, so
 * the caller and the adapter see the same changes.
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
import com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel;
import com.lanletec.myshopping.list.appBase.utils.AppConstants;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowProductHistoryBinding;

import java.util.ArrayList;

/**
 * Lists history products. Deletes go to the database from here, and every click on a row is
 * reported to the caller as a row click.
 */
public class ProductHistoryAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    /**
     * Held by reference, not copied: removals in onClick change the caller's list too, and
     * getItemCount reads its current size each time.
     */
    private ArrayList<HistoryProductRowModel> arrayList;

    public ProductHistoryAdapter(Context context, ArrayList<HistoryProductRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes RowHolder, so this check always passes;
        // executePendingBindings applies the model at once, so a recycled row does not keep the
        // previous entry until the next frame.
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
        private RowProductHistoryBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            // Attaching the generated binding to the inflated row gives typed access to linMain,
            // imgCheck and imgDelete for the listener setup below.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgDelete:
                    try {
                        // The database delete runs first; if it throws, the catch skips both the
                        // list removal and the notify, so the entry stays in the list and on
                        // screen.
                        AppDataBase.getAppDatabase(context).historyProductListDao().delete(arrayList.get(getAdapterPosition()));
                        arrayList.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                    } catch (Exception e) {
                        AppConstants.logDebug(context, "onClick", "imgDelete Exception => " + e.getMessage());
                        e.printStackTrace();
                    }
                    break;
                case R.id.imgCheck:
                    // Flips the flag only on the model object shared with the caller's list;
                    // nothing is written to the database for a check.
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                    break;
            }

            // This runs after every click, including delete and check, and always reports a row
            // click.
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
