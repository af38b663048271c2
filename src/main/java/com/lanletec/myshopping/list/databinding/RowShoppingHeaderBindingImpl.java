/*
 * Writes a header ShoppingRowModel's category name into textTitle and keeps it current.
 * setRowModel or a whole-object change from the model marks bit 0 and asks for a rebind.
 * invalidateAll marks bit 1. executeBindings takes and clears the bits under the object lock and
 * rewrites the title when either bit is set. The constructor calls invalidateAll last, so a first
 * pass runs even before any model arrives.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;

/**
 * Shows the category name of a header ShoppingRowModel in textTitle. ShoppingAdapter sets the icon.
 */
public class RowShoppingHeaderBindingImpl extends RowShoppingHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The values are slots in the bindings array. The root holds 0 and textTitle, found by its
        // tag, holds 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCategory, 2);
        sViewsWithIds.put(R.id.viewBottom, 3);
    }

    public RowShoppingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, textTitle, imgCategory and viewBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowShoppingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the row model. The indexes here must match the slot numbers
        // above.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
        );
        // The tags were needed only to find these views while mapping.
        this.linMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which leaves the title null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 covers the only expression, so it replaces any other bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means the title is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only id accepted. Others return false and change nothing.
        if (27 == variableId) {
            setRowModel((ShoppingRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable ShoppingRowModel RowModel) {
        // Switches the slot 0 listener to the new model, or just removes the old one for null.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports to this binding's listeners that variable 27 changed.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((ShoppingRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(ShoppingRowModel RowModel, int fieldId) {
        // Only a whole-object change marks the title stale. Other property ids return false and
        // cause no rebind.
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
            // Clearing inside the same lock means no change is lost. Bits set during the pass
            // trigger the next one.
            mDirtyFlags = 0;
        }
        java.lang.String rowModelCategoryName = null;
        ShoppingRowModel rowModel = mRowModel;

        // Example: after setRowModel the flags are 0x1, and 0x1 & 0x3 is 1, so getCategoryName is
        // read. With no model the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rowModel != null) {
                // read rowModel.categoryName
                rowModelCategoryName = rowModel.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelCategoryName);
        }
    }
    // bit 0: rowModel, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
