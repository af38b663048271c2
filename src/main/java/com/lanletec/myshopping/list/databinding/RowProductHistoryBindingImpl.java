/*
 * Binds a HistoryProductRowModel to the history row through three dirty bits: bit 0 for a new
 * model or a whole-model change, bit 1 for a change of selected (field id 19), and bit 2 for a
 * full rebind. setRowModel and onFieldChange set those bits and request a rebind. executeBindings
 * takes and clears them under the lock, rebuilds the check drawable under mask 0x7 and the name
 * under mask 0x5. A change of selected alone therefore redraws only the image.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

/**
 * Shows a HistoryProductRowModel's name and picks check or un_check from selected, which it observes (BR.selected),
 * so the image follows setSelected without a rebind by the adapter.
 */
public class RowProductHistoryBindingImpl extends RowProductHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are id-only; slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }

    public RowProductHistoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowProductHistoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order imgCheck, imgDelete, linMain, textTitle, viewBottom takes slots 1, 3, 0, 2, 4;
        // the 1 is the single observed field, the row model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the tag-found views have a binding tag to clear.
        this.imgCheck.setTag(null);
        this.linMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind flag and lies inside both masks.
                mDirtyFlags = 0x4L;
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
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel) variable);
        }
        else {
            variableSet = false;
        }
            // Ids other than 27 are not variables of this layout and return false.
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel RowModel) {
        // Moves the change listener from the old model to the new one; null only removes it.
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
                return onChangeRowModel((com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel RowModel, int fieldId) {
        // A whole-model notification is handled like a new model and refreshes both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rowModelSelectedImgCheckAndroidDrawableCheckImgCheckAndroidDrawableUnCheck = null;
        java.lang.String rowModelNameTextTitle = null;
        com.lanletec.myshopping.list.appBase.roomsDB.product.HistoryProductRowModel rowModel = mRowModel;
        boolean rowModelSelected = false;

        // Example: after setSelected, dirtyFlags is 0x2. Since 0x2 & 0x7 is non-zero, the drawable
        // is rebuilt, but 0x2 & 0x5 is 0, so the name is neither read nor set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                // read rowModel.selected ? @drawable/check : @drawable/un_check
                rowModelSelectedImgCheckAndroidDrawableCheckImgCheckAndroidDrawableUnCheck = getDrawableFromResource(imgCheck, rowModelSelected ? R.drawable.check : R.drawable.un_check);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves the name null, which clears textTitle.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelNameTextTitle = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelSelectedImgCheckAndroidDrawableCheckImgCheckAndroidDrawableUnCheck);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelNameTextTitle);
        }
    }
    // bit 0: rowModel, bit 1: rowModel.selected (BR.selected), bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
