/*
 * Keeps the spinner row's one text view equal to its SpinnerRowModel's name. setRowModel and
 * whole-object change notifications set a dirty bit and request a rebind. executeBindings then
 * clears the bits and writes the name. The edit, delete and divider views are located but never
 * written.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

public class RowSpinnerItemBindingImpl extends RowSpinnerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id into slots 2 to 4. Slot 0, the root, and slot 1, the
        // text view, are found through their tags.
        sViewsWithIds.put(R.id.viewBottom, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowSpinnerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 covers the single observed model in slot 0. The text view in slot 1
     * is kept privately as mboundView1 because the parent class has no field for it.
     */
    private RowSpinnerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            );
        // These tags were needed only for lookup by mapBindings. setRootTag then lets a later bind
        // on the root find this instance.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask, so the first pass
                // writes the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled. Any other id returns false, and a value that is not a
        // SpinnerRowModel throws ClassCastException at the cast.
        if (27 == variableId) {
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel RowModel) {
        // Registers the model as local field 0 so its change notifications reach onFieldChange,
        // then sets bit 0x1 and requests a rebind.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel RowModel, int fieldId) {
        // Only field id 0 counts. A change reported for any other field id returns false, so the
        // shown name is refreshed only when the model is replaced or reports a whole-object
        // change.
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
            // Copies and clears the flags under the lock, so a change made during binding is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelNameMboundView1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which empties the text view.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelNameMboundView1 = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelNameMboundView1);
        }
    }
    // bit 0: rowModel, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
