package com.lanletec.myshopping.list.appBase.utils;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.lanletec.myshopping.list.appBase.adapter.ShoppingAdapter;

/*
swipe and drag recycler view
 */
public class SwipeAndDragHelper extends ItemTouchHelper.Callback {

    private ActionCompletionContract contract;
    private int mPosStart = -1;
    private int mPosEnd = -1;

    public SwipeAndDragHelper(ActionCompletionContract contract) {
        this.contract = contract;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press never starts a drag, so dragging starts only through an explicit startDrag
        // call.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    //define the types of swipes and drag
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Header rows get no movement flags, so they can never be picked up and dragged.
        if (viewHolder instanceof ShoppingAdapter.HeaderHolder || viewHolder instanceof ShoppingAdapter.HeaderCheckedHolder)
            return 0;

        //define the drag and swipe types
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //called when an item has been dragged
        int posStart = viewHolder.getAdapterPosition();
        int posEnd = target.getAdapterPosition();
        // Returning true tells ItemTouchHelper the move happened, so onViewMoved is where the data
        // is expected to be reordered.
        contract.onViewMoved(posStart, posEnd);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //called when an item has been swiped
        int pos = viewHolder.getAdapterPosition();
        contract.onViewSwiped(pos);
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // onDrop is reported for every candidate target, including ones refused here; a drop is
        // allowed only onto a row of the same view type, so items never land on a header.
        contract.onDrop(current.getAdapterPosition(), target.getAdapterPosition());
        return current.getItemViewType() == target.getItemViewType();
    }

    //interface for when an item has been dragged and dropped, or swiped
    public interface ActionCompletionContract {
        void onViewMoved(int posStart, int posEnd);

        void onViewSwiped(int position);

        void onDrop(int posStart, int posEnd);
    }
}
