/*
 * Shows a shopping list in which each ShoppingRowModel is an item row, a category header or the
 * checked-items header. The kind for each position is chosen from the model's content alone.
 * getItemViewType decides the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder, building the price-and-note label for items and setting the
 * icon for category headers. Item rows report row or button clicks, the checked header reports
 * types 3 and 4 from its two links, and plain headers take no clicks. The list is shared with the
 * caller by reference.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.databinding.RowShoppingHeaderBinding;
import com.lanletec.myshopping.list.databinding.RowShoppingHeaderCheckedBinding;
import com.lanletec.myshopping.list.databinding.RowShoppingItemBinding;

import java.util.ArrayList;

public class ShoppingAdapter extends RecyclerView.Adapter {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int ROW_TYPE = 1;
    private static final int HEADER_TYPE = 2;
    private static final int HEADER_CHECK_TYPE = 3;
    private RecyclerItemClick recyclerItemClick;
    private Context context;
    private ArrayList<ShoppingRowModel> arrayList;
    private AppDataBase db;
    private boolean isShopping = false;

    public ShoppingAdapter(Context context, ArrayList<ShoppingRowModel> arrayList, boolean isShopping, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
        this.isShopping = isShopping;
        db = AppDataBase.getAppDatabase(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than the two header codes falls to RowHolder, so ROW_TYPE gets the item
        // layout.
        if (viewType == HEADER_CHECK_TYPE)
            return new HeaderCheckedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shopping_header_checked, parent, false));
        else if (viewType == HEADER_TYPE)
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shopping_header, parent, false));
        else
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shopping_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception in any branch is caught and not rethrown, so binding stops at that step and
        // views keep whatever was set before it.
        try {
            // Each branch casts to the holder type that getItemViewType chose for this position,
            // so the binding fields match the inflated layout.
            if (holder instanceof RowHolder) {
                // The label text is built from the model with the context; if it is only
                // whitespace the label is GONE and takes no space, e.g. "  " trims to length 0 and
                // hides the view, while "2.50" shows it.
                String priceAndNote = arrayList.get(position).getPriceAndNoteLabel(context);

                ((RowHolder) holder).binding.textPriceAndNoteLabel.setVisibility(priceAndNote.trim().length() > 0 ? View.VISIBLE : View.GONE);
                ((RowHolder) holder).binding.textPriceAndNoteLabel.setText(priceAndNote);

                ((RowHolder) holder).binding.setRowModel(arrayList.get(position));
                ((RowHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof HeaderHolder) {
                ((HeaderHolder) holder).binding.imgCategory.setImageResource(arrayList.get(position).getCategoryIconId());
                ((HeaderHolder) holder).binding.setRowModel(arrayList.get(position));
                ((HeaderHolder) holder).binding.executePendingBindings();
            } else if (holder instanceof HeaderCheckedHolder) {
                ((HeaderCheckedHolder) holder).binding.setRowModel(arrayList.get(position));
                ((HeaderCheckedHolder) holder).binding.executePendingBindings();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, this one accepts a null list and shows zero rows; with a
        // positive count, getItemViewType and binding index into the list directly.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The checked-header test compares the category name, ignoring case, with the localized
        // checkedItemsHeader string, and it runs first, so it wins even when the name is set.
        // Otherwise an empty or null name marks a category header, and any named entry is an item.
        // Example: that category with name "Milk" gives HEADER_CHECK_TYPE; another category with
        // name "" gives HEADER_TYPE.
        if (arrayList.get(position).getCategoryName().equalsIgnoreCase(context.getString(R.string.checkedItemsHeader)))
            return HEADER_CHECK_TYPE;
        else if (TextUtils.isEmpty(arrayList.get(position).getName()))
            return HEADER_TYPE;
        else
            return ROW_TYPE;
    }

    public class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowShoppingItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
            binding.textTitle.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // imgCheck reports a button click, while taps on the row or title report a row click.
            if (v.getId() == R.id.imgCheck)
                recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
            else
                recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }

    /**
     * Category header with no click listener; its icon is set in onBindViewHolder from the model's
     * resource id rather than through the binding.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        private RowShoppingHeaderBinding binding;

        public HeaderHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public class HeaderCheckedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowShoppingHeaderCheckedBinding binding;

        public HeaderCheckedHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the two text links get the listener, so taps elsewhere on this header produce
            // no callback.
            binding.txtUnCheckAll.setOnClickListener(this);
            binding.txtDeleteAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the literal types 3 and 4 with the header's own adapter position, not the
            // position of any item below it.
            switch (v.getId()) {
                case R.id.txtUnCheckAll:
                    recyclerItemClick.onClick(getAdapterPosition(), 3);
                    break;
                case R.id.txtDeleteAll:
                    recyclerItemClick.onClick(getAdapterPosition(), 4);
                    break;
            }
        }
    }
}
