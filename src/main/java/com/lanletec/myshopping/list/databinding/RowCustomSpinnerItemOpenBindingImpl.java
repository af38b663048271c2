/*
 * Writes a SpinnerRowModel's name into textTitle of an open spinner row. setRowModel, also reached
 * through setVariable with id 27, registers the model as observed field 0, sets bit 0 and requests
 * a rebind. A whole-model change notification sets the same bit through onFieldChange.
 * executeBindings takes and clears the flags under the lock and sets the title whenever bit 0 or
 * the full-rebind bit 1 is on, using null when no model is set.
 */
package com.lanletec.myshopping.list.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanletec.myshopping.list.R;

/**
 * Shows the name of a SpinnerRowModel in textTitle. imgArrow and viewBottom are only looked up.
 */
public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 hold id-only views; slot 0 (linMain) and slot 1 (textTitle) are found by
        // their tags.
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
    }

    public RowCustomSpinnerItemOpenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order imgArrow, linMain, textTitle, viewBottom,
        // hence slots 2, 0, 1, 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Only the two tag-found views carry a binding tag to clear.
        this.linMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; it alone falls inside the 0x3 mask that
                // executeBindings tests.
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
        if (27 == variableId) {
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel) variable);
        }
        else {
            // Any id but 27 is not a variable of this layout and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel rowModel) {
        // Moves the change listener from the old model to the new one; null only removes it.
        updateRegistration(0, rowModel);
        this.mRowModel = rowModel;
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
        // Only a whole-model notification refreshes the title; a notification naming a single
        // property is ignored here.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during the pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the title is set to null, clearing any earlier text.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelName);
        }
    }
    // bit 0: rowModel, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
