/*
 * Copies a CategoryProductRowModel's name and category name into two text views and keeps them
 * current. setRowModel, or a change event from the observed model, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes both texts whenever any bit is set. The constructor ends with invalidateAll, so the
 * first pass runs even when no model is set yet.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

/**
 * Shows a CategoryProductRowModel's name and category name. The category icon is left to the
 * adapter.
 */
public class RowProductItemBindingImpl extends RowProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id. The number stored for each is its
        // slot in the bindings array: the root takes 0 and the two bound text views take 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
        sViewsWithIds.put(R.id.viewBottom, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowProductItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6: the root, the two text views and the four views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowProductItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, which the row model uses. Each cast index must
        // match the table above, or a view lands in the wrong field or fails the cast.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[6]
            );
        // These tags were only used to find the views while mapping, so they are cleared once the
        // views are found.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass fills both texts, with null if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 1 already covers every expression.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only id accepted. Any other id returns false and leaves the binding unchanged.
        if (27 == variableId) {
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel RowModel) {
        // Moves the change listener in slot 0 from the previous model to this one. With null, the
        // old listener is only removed.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel RowModel, int fieldId) {
        // Only field id 0, a change of the whole object, refreshes the row. A notice about any
        // single property returns false and leaves the texts as they are.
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
            // Reading and zeroing the flags in one locked step means a change made during this
            // pass sets new bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel rowModel = mRowModel;
        java.lang.String rowModelName = null;
        java.lang.String rowModelCategoryName = null;

        // 0x3 covers bits 0 and 1. Example: after setRowModel alone the flags are 0x1, and 0x1 &
        // 0x3 is 1, so both getters run. With a null model both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.categoryName
                    rowModelCategoryName = rowModel.getCategoryName();
                }
        }
        // Uses the same mask as the read above, so a view is written exactly when its value was
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelCategoryName);
        }
    }
    // bit 0: rowModel, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
