/*
 * Binds SpinnerRowModel entries to a row with edit and delete icons and passes every tap to the
 * RecyclerItemClick listener, keyed by adapter position. The adapter changes neither the list nor
 * any database itself; editing and deleting are left to the listener. The list is held by
 * reference and read on each bind and count.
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
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowSpinnerItemBinding;

import java.util.ArrayList;

public class SpinnerAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    private ArrayList<SpinnerRowModel> arrayList;

    public SpinnerAdapter(Context context, ArrayList<SpinnerRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner_item, parent, false));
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
        private RowSpinnerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Taps on the item view or linMain match no case in onClick, so they produce only the
            // row callback.
            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgEdit.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Edit and delete report their own type; the call below then also reports a row click,
            // so those icons give the listener two callbacks, in that order.
            switch (v.getId()) {
                // getAdapterPosition is read separately for each callback; nothing here changes
                // the list between the two calls, so both report the same position.
                case R.id.imgEdit:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_EDIT);
                    break;
                case R.id.imgDelete:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                    break;
            }
            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
