package com.lanletec.myshopping.list.appBase.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.AppDataBase;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;
import com.lanletec.myshopping.list.appBase.utils.RecyclerItemClick;
import com.lanletec.myshopping.list.appBase.utils.SwipeAndDragHelper;
import com.lanletec.myshopping.list.databinding.RowTodoHeaderBinding;
import com.lanletec.myshopping.list.databinding.RowTodoHeaderCheckedBinding;
import com.lanletec.myshopping.list.databinding.RowTodoItemBinding;

import java.util.ArrayList;

public class TodoAdapter extends RecyclerView.Adapter implements SwipeAndDragHelper.ActionCompletionContract {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private static final int ROW_TYPE = 1, HEADER_TYPE = 2, HEADER_CHECK_TYPE = 3;
    private Context context;
    private ItemTouchHelper touchHelper;
    /**
     * The caller's own list, not a copy, so the caller and the drag moves here change the same
     * list; a caller that changes it must call a notify method itself.
     */
    private ArrayList<TodoRowModel> arrayList;
    private RecyclerItemClick recyclerItemClick;
    private ArrayList<String> listCategoryNames;
    private AppDataBase db;


    /**
     * Leaves listCategoryNames and db null; only the second constructor sets them.
     */
    public TodoAdapter(Context context, ArrayList<TodoRowModel> arrayList, RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    public TodoAdapter(Context context, ArrayList<TodoRowModel> arrayList, ArrayList<String> listCategoryNames,
                       RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
        this.listCategoryNames = listCategoryNames;
        db = AppDataBase.getAppDatabase(context);
    }


    /**
     * The checked-header flag is tested first, so a checked header with an empty name still gets
     * HEADER_CHECK_TYPE. Otherwise an empty or null name marks a plain header, and any named model
     * is an item row.
     */
    @Override
    public int getItemViewType(int position) {
        if (arrayList.get(position).isCheckHeader()) {
            return HEADER_CHECK_TYPE;
        } else if (TextUtils.isEmpty(arrayList.get(position).getName())) {
            return HEADER_TYPE;
        } else {
            return ROW_TYPE;
        }


    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the view itself. Any type other
     * than the two header codes gets a RowHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_CHECK_TYPE) {
            return new HeaderCheckedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todo_header_checked, parent, false));
        } else if (viewType == HEADER_TYPE) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todo_header, parent, false));
        } else {
            return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_todo_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            // executePendingBindings pushes the new model into the views now, not on the next
            // frame, so a recycled view does not briefly show the previous row's data.
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();

        } else if (holder instanceof HeaderCheckedHolder) {
            HeaderCheckedHolder headerCheckedHolder = (HeaderCheckedHolder) holder;
            headerCheckedHolder.binding.setRowModel(arrayList.get(position));
            headerCheckedHolder.binding.executePendingBindings();

        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.binding.setRowModel(arrayList.get(position));
            headerHolder.binding.executePendingBindings();

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of throwing.
        return arrayList == null ? 0 : arrayList.size();
    }


    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }

    /**
     * A move to position 0 is ignored, because no item sits above it to copy a status from.
     * Example: dragging from 1 to 4 removes index 1, so the old index 4 shifts to 3; newPosition -
     * 1 = 3 reads that item, which sits directly above the moved one once it is inserted at 4.
     */
    @Override
    public void onViewMoved(int oldPosition, int newPosition) {
        if (newPosition > 0) {
            TodoRowModel model = arrayList.get(oldPosition);
            arrayList.remove(oldPosition);
            // Read after the remove so that newPosition - 1 points at the future neighbour in
            // either drag direction.
            model.setStatus(arrayList.get(newPosition - 1).getStatus());
            // Saves the new status before the list is re-inserted and the view is notified.
            AppDataBase.getAppDatabase(context).todoListDao().update(model);
            arrayList.add(newPosition, model);
            // notifyItemMoved animates just this one move, without rebinding the whole list.
            notifyItemMoved(oldPosition, newPosition);
        }
    }

    @Override
    public void onViewSwiped(int position) {

    }

    @Override
    public void onDrop(int oldPosition, int newPosition) {
        // Only logs the drop; the list and database were already updated move by move in
        // onViewMoved.
        Log.i("ContentValues", "onDrop: oldPosition : " + oldPosition + " newPosition : " + newPosition);
    }

    public class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowTodoHeaderBinding binding;

        public HeaderHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

            }

        }
    }

    public class HeaderCheckedHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowTodoHeaderCheckedBinding binding;

        public HeaderCheckedHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            // Only these two text views get listeners, so a tap elsewhere on the checked header
            // does nothing.
            binding.txtUnCheckAll.setOnClickListener(this);
            binding.txtDeleteAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The second argument tells the listener which action was chosen: 3 for uncheck all,
            // CLICK_TYPE_DELETE_ALL for delete all. getAdapterPosition can be
            // RecyclerView.NO_POSITION while a layout is pending, and it is passed on unchanged.
            switch (v.getId()) {
                case R.id.txtUnCheckAll:
                    recyclerItemClick.onClick(getAdapterPosition(), 3);
                    break;
                case R.id.txtDeleteAll:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE_ALL);
                    break;
            }

        }
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowTodoItemBinding binding;

        public RowHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            // The whole row is clickable. The title's own listener also ends in the default
            // branch, so both report CLICK_TYPE_ROW.
            v.setOnClickListener(this);
            binding.textTitle.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);
            binding.imgDelete.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Taps on the title or the rest of the row fall to the default, a row click.
            switch (v.getId()) {
                case R.id.imgDelete:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_DELETE);
                    break;
                case R.id.imgCheck:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
                    break;
                default:
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                    break;
            }

        }
    }
}
