/*
 * Binds a DrawerRowModel to the drawer row: icon and name, plus a background and text color that
 * depend on selected. mDirtyFlags has three bits: bit 0 for a new model or a whole-model change,
 * bit 1 for a change of selected (field id 19), and bit 2 for a full rebind. executeBindings takes
 * and clears them under the lock. It uses mask 0x5 for the icon and name and mask 0x7 for the
 * colors, so a change of selected alone repaints only the colors while any other trigger repaints
 * everything.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.drawer.DrawerRowModel;
import com.lanletec.myshopping.list.appBase.utils.CustomBindingAdapter;

/**
 * Shows a DrawerRowModel's icon and name. A selected row gets the row_selected background and a
 * dark green name; DrawerRowModel.setSelected notifies, so the highlight follows it.
 */
public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RowDrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All three views are found by their tags, so no id-only table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order imgIcon, linMain, textTitle, hence slots
        // 1, 0, 2; the 1 is the single observed field, the row model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
        );
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind flag and is covered by both masks, 0x5 and 0x7.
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
            setRowModel((DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            // Any id but 27 is not a variable of this layout.
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable DrawerRowModel RowModel) {
        // Moves the change listener from the old model to the new one, so only the current model's
        // notifications reach onFieldChange.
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
                return onChangeRowModel((DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(DrawerRowModel RowModel, int fieldId) {
        // A whole-model notification is treated like a new model and refreshes every view.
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
        DrawerRowModel rowModel = mRowModel;
        int rowModelImgResId = 0;
        java.lang.String rowModelName = null;
        boolean rowModelSelected = false;
        int rowModelSelectedLinMainColor = 0;
        int rowModelSelectedTextTitleColor = 0;

        // Example: setSelected notifies with id 19 and dirtyFlags becomes 0x2. Since 0x2 & 0x5 is
        // 0, the icon and name keep their values, while 0x2 & 0x7 is non-zero, so both colors are
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    if (rowModel != null) {
                        // read rowModel.imgResId
                        rowModelImgResId = rowModel.getImgResId();
                        // read rowModel.name
                        rowModelName = rowModel.getName();
                    }
            }
                // Read outside the 0x5 block because every color pass needs the current value;
                // with a null model it stays false, giving the transparent background and the
                // row_text color.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                // read rowModel.selected ? @color/row_selected : @android:color/transparent
                rowModelSelectedLinMainColor = rowModelSelected ? getColorFromResource(linMain, R.color.row_selected) : getColorFromResource(linMain, android.R.color.transparent);
                // read rowModel.selected ? @color/actionbarDark : @color/row_text
                rowModelSelectedTextTitleColor = rowModelSelected ? getColorFromResource(textTitle, R.color.actionbarDark) : getColorFromResource(textTitle, R.color.row_text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the icon gets 0 and the name null.
            CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            TextViewBindingAdapter.setText(this.textTitle, rowModelName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int color is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.linMain, Converters.convertColorToDrawable(rowModelSelectedLinMainColor));
            this.textTitle.setTextColor(rowModelSelectedTextTitleColor);
        }
    }
    // bit 0: rowModel, bit 1: rowModel.selected (BR.selected), bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
