/*
 * Keeps the shopping row's views in step with a ShoppingRowModel. setRowModel and the model's
 * change notifications only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits, pulls only the affected values from the model and writes them to
 * the views. Bits 0x10 and above exist only in the local copy and record which branch a condition
 * took.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

public class RowShoppingItemBindingImpl extends RowShoppingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views listed here are found by id and go into slots 5 to 7 of the bindings
        // array. Slots 0 to 4 are filled from view tags, and there are no included layouts, so
        // sIncludes is null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBottom, 5);
        sViewsWithIds.put(R.id.textPriceAndNoteLabel, 6);
        sViewsWithIds.put(R.id.imgArrow, 7);
    }

    public RowShoppingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowShoppingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only rowModel is observed, in slot 0. The slot
        // order must match sViewsWithIds and the layout's tags: for example, slot 7 is imgArrow
        // and slot 2 is textTitle.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The tags that mapBindings used for lookup are cleared. setRootTag then marks the root so
        // a later bind on that view finds this instance.
        this.imgCheck.setTag(null);
        this.imgOffer.setTag(null);
        this.linMain.setTag(null);
        this.textQuantityAndUnit.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are dropped. 0x8 is in
                // every mask that executeBindings tests (0xf, 0x9, 0xb, 0xd), so every bound view
                // is rewritten.
                mDirtyFlags = 0x8L;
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
        // Only variable id 27 is handled. Any other id returns false so the caller can tell
        // nothing was set, and a value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel RowModel) {
        // Registers the new model as local field 0 so that its later change notifications arrive
        // through onFieldChange. Only then is the field stored and bit 0x1 set.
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
        // Local field 0 is the only registered observable. Any other id returns false, which
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel RowModel, int fieldId) {
        // Field id 0 sets 0x1, which refreshes everything. Field id 35 sets 0x2, which only the
        // 0xb mask includes, so only the check image is redone. Field id 20 sets 0x4, which only
        // 0xd includes, so only the offer icon is redone. Any other id returns false and the views
        // stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being set ORs new bits into mDirtyFlags and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rowModelIsCoupon = false;
        android.graphics.drawable.Drawable rowModelStatusIsZeroImgCheckAndroidDrawableUnCheckImgCheckAndroidDrawableCheck = null;
        java.lang.String rowModelNameTextTitle = null;
        boolean rowModelSpinnerTypeIsOne = false;
        java.lang.String rowModelQuantityAndUnitLabel = null;
        int rowModelSpinnerTypeIsOne1ImgOfferAndroidVisibilityViewVISIBLEViewGONE = 0;
        com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel rowModel = mRowModel;
        boolean rowModelStatusIsZero = false;
        int rowModelStatusInt0 = 0;
        int rowModelSpinnerType = 0;
        int rowModelIsCoupon1 = 0;
        boolean rowModelSpinnerTypeIsOneAndIsCoupon = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Name and quantity label are read only for a new model or a full rebind. With a
                // null model both stay null, and the text views are emptied.
                if ((dirtyFlags & 0x9L) != 0 && rowModel != null) {
                    // read rowModel.name
                    rowModelNameTextTitle = rowModel.getName();
                    // read rowModel.quantityAndUnitLabel
                    rowModelQuantityAndUnitLabel = rowModel.getQuantityAndUnitLabel();
                }
            // A null model counts as status 0, which picks un_check. Any nonzero status picks
            // check: for example, status 0 gives un_check and status 3 gives check.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read rowModel != null ? rowModel.status : 0
                    rowModelStatusInt0 = (rowModel != null) ? rowModel.getStatus() : 0;
                    // read rowModel.status == 0
                    rowModelStatusIsZero = (rowModelStatusInt0) == (0);
                if((dirtyFlags & 0xbL) != 0) {
                    if(rowModelStatusIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read rowModel.status == 0 ? @drawable/un_check : @drawable/check
                    rowModelStatusIsZeroImgCheckAndroidDrawableUnCheckImgCheckAndroidDrawableCheck = getDrawableFromResource(imgCheck, rowModelStatusIsZero ? R.drawable.un_check : R.drawable.check);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // read rowModel != null ? rowModel.spinnerType : 0
                    rowModelSpinnerType = (rowModel != null) ? rowModel.getSpinnerType() : 0;
                    // read rowModel.spinnerType == 1
                    rowModelSpinnerTypeIsOne = (rowModelSpinnerType) == (1);
                // Bit 0x80 is set only when spinnerType is 1. It gates the isCoupon read below, so
                // the model's getIsCoupon is called only in that case.
                if((dirtyFlags & 0xdL) != 0) {
                    if(rowModelSpinnerTypeIsOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // isCoupon counts as true only when it equals exactly 1. A null model never reaches this,
        // because it gives spinnerType 0.
        if ((dirtyFlags & 0x80L) != 0) {

                if (rowModel != null) {
                    // read rowModel.isCoupon
                    rowModelIsCoupon1 = rowModel.getIsCoupon();
                }


                // read rowModel.isCoupon == 1
                rowModelIsCoupon = (rowModelIsCoupon1) == (1);
        }

        // Trace: spinnerType 1 with isCoupon 1 gives VISIBLE. spinnerType 1 with isCoupon 0, or
        // spinnerType 2 with any isCoupon, gives GONE, which also takes the icon's space out of
        // the layout.
        if ((dirtyFlags & 0xdL) != 0) {

                // isCoupon is only read when spinnerType == 1
                rowModelSpinnerTypeIsOneAndIsCoupon = rowModelSpinnerTypeIsOne ? rowModelIsCoupon : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(rowModelSpinnerTypeIsOneAndIsCoupon) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read rowModel.spinnerType == 1 && rowModel.isCoupon == 1 ? View.VISIBLE : View.GONE
                rowModelSpinnerTypeIsOne1ImgOfferAndroidVisibilityViewVISIBLEViewGONE = ((rowModelSpinnerTypeIsOneAndIsCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed, each under the same mask that
        // produced its value. A single field change therefore touches only the views that depend
        // on it.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelStatusIsZeroImgCheckAndroidDrawableUnCheckImgCheckAndroidDrawableCheck);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.imgOffer.setVisibility(rowModelSpinnerTypeIsOne1ImgOfferAndroidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textQuantityAndUnit, rowModelQuantityAndUnitLabel);
            TextViewBindingAdapter.setText(this.textTitle, rowModelNameTextTitle);
        }
    }
    // bit 0: rowModel, bits 1-2: rowModel field changes, bit 3: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
