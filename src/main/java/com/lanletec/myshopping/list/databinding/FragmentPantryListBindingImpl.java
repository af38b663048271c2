/*
 * Fills a pantry list layout's empty-state image and two texts from a ShoppingListModel, and hands
 * the layout's container, recycler and two extra rows to the base class as typed fields.
 * setRowModel, also reached through setVariable, registers the model as observed field 0, sets bit
 * 0 of mDirtyFlags and asks for a rebind. A whole-model change notification sets the same bit
 * through onFieldChange. executeBindings takes and clears the flags under the lock and, when bit 0
 * or the full-rebind bit 1 is set, rewrites all three views from the model's current values.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel;
import com.lanletec.myshopping.list.appBase.utils.CustomBindingAdapter;

/**
 * Binds the empty-state icon and texts; PantryListFragment itself shows or hides linData, linNoData
 * and linAddToShoppingList.
 */
public class FragmentPantryListBindingImpl extends FragmentPantryListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id are listed here with their slot in the bindings array, 4 to 7;
     * slots 0 to 3 hold the root and the three bound views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linData, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.linNoData, 6);
        sViewsWithIds.put(R.id.linAddToShoppingList, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public FragmentPantryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot for each index 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPantryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields (rowModel at index 0); the views follow the base
        // constructor's parameter order, not slot order, so linAddToShoppingList from slot 7 comes
        // before linData from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to locate the view during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even when no model is ever set, in which case the image gets
        // 0 and both texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 1 alone already lies inside the 0x3 mask
                // that executeBindings tests, so an earlier bit 0 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a model change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: rowModel
        if (27 == variableId) {
            setRowModel((ShoppingListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable ShoppingListModel RowModel) {
        // Moves the change listener from the previous model to this one; passing null only drops
        // the old registration.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that rowModel was replaced.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((ShoppingListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(ShoppingListModel RowModel, int fieldId) {
        // Only a whole-model notification (field id 0) marks the views dirty; a notification for a
        // single property returns false and leaves the shown texts and image as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingListModel rowModel = mRowModel;
        java.lang.String rowModelNoDataDetail = null;
        java.lang.String rowModelNoDataText = null;
        int rowModelNoDataIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the defaults stand, so the image is set with 0 and both texts
                // with null, clearing what an earlier model showed.
                if (rowModel != null) {
                    // read rowModel.noDataText
                    rowModelNoDataText = rowModel.getNoDataText();
                    // read rowModel.noDataIcon
                    rowModelNoDataIcon = rowModel.getNoDataIcon();
                    // read rowModel.noDataDetail
                    rowModelNoDataDetail = rowModel.getNoDataDetail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setRowModel leaves dirtyFlags at 0x1, and 0x1 & 0x3 is non-zero, so all
            // three views are written together; no view is ever updated alone.
            CustomBindingAdapter.setImage(this.mboundView1, rowModelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, rowModelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView3, rowModelNoDataDetail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
