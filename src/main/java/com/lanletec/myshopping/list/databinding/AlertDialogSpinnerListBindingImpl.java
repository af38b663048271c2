/*
 * Concrete spinner-list binding. sViewsWithIds gives txtNoData, recyclerList, btnCancel and btnOk
 * slots 1 to 4, and mapBindings collects them, together with the root, into a five-slot array. The
 * private constructor then hands them to the parent in the parent's own parameter order. No
 * variable or observable field exists, so the remaining methods only set, test and clear the one
 * dirty bit in mDirtyFlags under the instance lock.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

/**
 * Binds nothing: the layout has no variables, and the caller drives every view.
 */
public class AlertDialogSpinnerListBindingImpl extends AlertDialogSpinnerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNoData, 1);
        sViewsWithIds.put(R.id.recyclerList, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public AlertDialogSpinnerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertDialogSpinnerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is btnCancel and bindings[4] is btnOk, per the table; these two indices must
        // match the table or the buttons trade places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // Index 0 holds the root CardView, which has no entry in the id table.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads true from the time invalidateAll runs until the next executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
