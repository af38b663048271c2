/*
 * Shows SpinnerRowModel entries as a single-choice list. Tapping imgCheck clears the selected flag
 * on every entry, flips it on the tapped entry, and reports click type 1 with its position. The
 * item view, linMain and imgDelete share the listener but match no case, so those taps do nothing.
 * Because the clear runs before the flip, the tapped entry always ends up selected and is the only
 * selected entry.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowSpinnerListItemBinding;

import java.util.ArrayList;

public class SpinnerListAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    /**
     * Held by reference, so the selection written in onClick is visible to the caller through its
     * own list.
     */
    private ArrayList<SpinnerRowModel> arrayList;

    public SpinnerListAdapter(Context context, ArrayList<SpinnerRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only RowHolder is ever created, so this check always passes.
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
        private RowSpinnerListItemBinding binding;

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
                    setSelectionAll(arrayList, false);
                    // The flag is read after the clear, so it is always false here and the toggle
                    // sets it to true; tapping a row that was already selected keeps it selected.
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                    // The callback runs after the selection is updated, so the listener sees
                    // exactly one selected entry, the one at this position.
                    recyclerItemClick.onClick(getAdapterPosition(), 1);
                    break;
            }
        }
    }

    /**
     * Sets every entry's flag to status and calls no notify method itself; onClick calls it with
     * false to clear the earlier pick.
     */
    private void setSelectionAll(ArrayList<SpinnerRowModel> arrayList, boolean status) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(status);
        }
    }
}
