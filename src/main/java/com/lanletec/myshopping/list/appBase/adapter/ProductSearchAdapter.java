/*
 * Binds CategoryProductRowModel entries to the auto-complete row layout and sends taps back to the
 * listener. The adapter keeps no selection or other state of its own. The list passed in is read
 * on every bind and count, so caller changes show once the caller notifies the adapter.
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
import com.lanletec.myshopping.list.databinding.RowCustomAutoCompleteBinding;

import java.util.ArrayList;

/**
 * Search suggestions for category products. Any tap on a row is reported as a row click with its
 * adapter position.
 */
public class ProductSearchAdapter extends RecyclerView.Adapter {
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    /**
     * Held by reference; the caller owns its contents and their order, which set the positions
     * reported in clicks.
     */
    private ArrayList<CategoryProductRowModel> arrayList;

    public ProductSearchAdapter(Context context, ArrayList<CategoryProductRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_custom_auto_complete, parent, false));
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
        private RowCustomAutoCompleteBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
            // The item view and linMain share one listener, so a tap on either one gives the same
            // callback.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The linMain case does nothing and no other id has a case, so every tap reaches the
            // callback below.
            switch (v.getId()) {
                case R.id.linMain:
                    break;
            }

            recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
