/*
 * Keeps a selectable spinner list row in step with its SpinnerRowModel: the radio image follows
 * selected and the title follows name. setRowModel and the model's change notifications only OR
 * bits into mDirtyFlags and request a rebind. executeBindings then clears the bits and recomputes
 * only the values whose mask matches. Bits 0x8 and 0x10 exist only in the local copy and record
 * which drawable branch was taken.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

public class RowSpinnerListItemBindingImpl extends RowSpinnerListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgDelete and viewBottom are found by id into slots 3 and 4. Slots 0 to 2 (root, check
        // image and title) come from their tags.
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }

    public RowSpinnerListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSpinnerListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the lookup: 1 imgCheck, 3 imgDelete, 0 linMain, 2 textTitle, 4
        // viewBottom. A local field count of 1 covers the one observed model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clearing the lookup tags and then marking the root with setRootTag lets a later bind on
        // that root find this instance.
        this.imgCheck.setTag(null);
        this.linMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both the 0x7 and 0x5 masks, so the first pass sets both the radio
                // image and the title.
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
        // Only variable id 27 is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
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
        // Registers the new model as local field 0 so its change notifications reach
        // onFieldChange, then sets bit 0x1, notifies observers and requests a rebind.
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
        // Field id 0 sets 0x1 and refreshes everything. Field id 19 sets 0x2, which only the 0x7
        // mask includes, so only the radio image is redone and the title is left alone. Any other
        // id returns false and changes nothing.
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
            // Copies and clears the flags in one locked step, so a change arriving while the views
            // are being set is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable rowModelSelectedImgCheckAndroidDrawableRadioCheckedImgCheckAndroidDrawableRadioUnchecked = null;
        java.lang.String rowModelNameTextTitle = null;
        com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel rowModel = mRowModel;
        boolean rowModelSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null model counts as not selected. For example, selected true gives
                // radio_checked, while false or a null model gives radio_unchecked.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rowModel.selected ? @drawable/radio_checked : @drawable/radio_unchecked
                rowModelSelectedImgCheckAndroidDrawableRadioCheckedImgCheckAndroidDrawableRadioUnchecked = getDrawableFromResource(imgCheck, rowModelSelected ? R.drawable.radio_checked : R.drawable.radio_unchecked);
        }
        // 0x5 leaves out the field-19 bit, so name is read only for a new model, a whole-object
        // change or a full rebind. A null model leaves the title empty.
        if ((dirtyFlags & 0x5L) != 0) {


                if (rowModel != null) {
                    // read rowModel.name
                    rowModelNameTextTitle = rowModel.getName();
                }
        }
        // Each view is written under the same mask that produced its value, so a selection change
        // touches only imgCheck.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelSelectedImgCheckAndroidDrawableRadioCheckedImgCheckAndroidDrawableRadioUnchecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelNameTextTitle);
        }
    }
    // bit 0: rowModel, bit 1: rowModel field change, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
