/*
 * Feeds SpinnerRowModel rows to a spinner through data binding: getView builds the closed
 * spinner's view from row_custom_spinner_item, and getDropDownView builds each row of the open
 * list from row_custom_spinner_item_open. Both reuse the convertView they are given and inflate
 * only when it is null, and every method reads the one list held by reference.
 */
package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel;
import com.lanletec.myshopping.list.databinding.RowCustomSpinnerItemBinding;
import com.lanletec.myshopping.list.databinding.RowCustomSpinnerItemOpenBinding;

import java.util.ArrayList;

/**
 * The toolbar spinner's lists (BaseAdapter is an android.widget.SpinnerAdapter). The caller
 * refills the same list in place and then calls notifyDataSetChanged.
 */
public class CustomSpinnerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SpinnerRowModel> arrayList;

    // The only caller passes false and nothing here depends on the flag.
    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> arrayList, boolean isOpen) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it names a row only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.row_custom_spinner_item, parent, false);
        // bind returns the binding already attached to a recycled view.
        RowCustomSpinnerItemBinding binding = DataBindingUtil.bind(convertView);
        binding.setRowModel(arrayList.get(position));
        binding.executePendingBindings();
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A reused view must be one this method inflated, since the binding below is typed for the
        // open layout.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.row_custom_spinner_item_open, parent, false);
        RowCustomSpinnerItemOpenBinding binding = DataBindingUtil.bind(convertView);
        binding.setRowModel(arrayList.get(position));
        // Applying the binding now fills the row before it is returned and drawn.
        binding.executePendingBindings();
        return convertView;
    }
}
