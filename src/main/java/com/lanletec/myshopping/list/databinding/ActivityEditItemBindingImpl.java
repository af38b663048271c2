/*
 * Binds an edit-item screen's views to one ShoppingRowModel in both directions. Model changes
 * arrive through onFieldChange and set bits in mDirtyFlags, and requestRebind later runs
 * executeBindings. That method snapshots and clears the bits, reads only the model values the set
 * bits need, and pushes them into the views: text, check images and the visibility of two panels.
 * Text edits in etName and etNotes flow back through two InverseBindingListeners into the current
 * model. The included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel;

public class ActivityEditItemBindingImpl extends ActivityEditItemBinding  {

    /**
     * Sized for 24 binding slots; tells mapBindings that the root layout in slot 0 includes
     * toolbar_binding, whose binding lands in slot 7.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 8 to 23 so the constructor
     * can hand them to the base class as plain fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {com.lanletec.myshopping.list.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.scrollRoot, 8);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.linRoot, 9);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.imgRemove, 10);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.etUnit, 11);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.imgAdd, 12);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.spinnerUnitType, 13);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.spinnerCategory, 14);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.imgAddCategory, 15);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.txtUnitPriceLabel, 16);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.etUnitPrice, 17);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.textListTotal, 18);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.etCouponAmount, 19);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.spinnerCoupon, 20);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.btnDelete, 21);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.btnAddEdit, 22);
        sViewsWithIds.put(com.lanletec.myshopping.list.R.id.adView, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * mboundView2 and mboundView5 have no id and are reachable only through these fields;
     * executeBindings toggles their visibility from spinnerType and isCoupon.
     */
    @NonNull
    private final LinearLayout mboundView5;

    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to rowModel.name
            java.lang.String textString = TextViewBindingAdapter.getTextString(etName);
            // Reads mRowModel once, so the null check and the setter act on the same reference;
            // with no model bound, the typed text is simply not stored.
            ShoppingRowModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setName(textString);
            }
        }
    };
    /**
     * Same flow as etName, but the text goes to setNote.
     */
    private InverseBindingListener etNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to rowModel.note
            java.lang.String textString = TextViewBindingAdapter.getTextString(etNotes);
            ShoppingRowModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setNote(textString);
            }
        }
    };

    public ActivityEditItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one object per slot, 24 in all, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to includedToolbar and slot 1 to the row model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.lanletec.myshopping.list.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.etName.setTag(null);
        this.etNotes.setTag(null);
        this.imgCheckCoupon.setTag(null);
        this.imgCheckTax.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full binding pass, so the views show the model, or the null defaults,
        // without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones start value, with 0x20 alone; 0x20
                // is inside every mask executeBindings tests, so the next pass refreshes every
                // view and attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included toolbar has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id handled here; any other id leaves the binding untouched and
        // returns false.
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
        // Registers the new model in local field slot 1, so its change callbacks reach
        // onChangeRowModel; a null model is accepted.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x2 lies in every model mask, so replacing the model refreshes name, note,
            // spinner panel and both check images on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.lanletec.myshopping.list.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeRowModel((com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.lanletec.myshopping.list.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not in any mask below, so a toolbar change only leads to
                    // executeBindingsOn for the toolbar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.roomsDB.shoping.ShoppingRowModel RowModel, int fieldId) {
        // Field 0 marks the whole model, field 16 sets 0x4 (tax image), field 20 sets 0x8 (coupon
        // image and panel), field 2 sets 0x10 (note). Any other field id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int rowModelIsCoupon = 0;
        boolean javaLangObjectRowModelIsCouponInt1 = false;
        ShoppingRowModel rowModel = mRowModel;
        int rowModelSpinnerType = 0;
        boolean javaLangObjectRowModelIsCouponInt0 = false;
        boolean rowModelSpinnerTypeInt1 = false;
        Drawable rowModelIsTaxInt0Int1Drawab = null;
        java.lang.String rowModelNote = null;
        Drawable rowModelIsCouponInt1Int0Drawa = null;
        boolean rowModelIsTaxInt0 = false;

        // 0x3e is the union of every model mask; a pass carrying only 0x1 skips all model reads.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x26L) != 0) {

                    // read rowModel.isTax == 0
                    rowModelIsTaxInt0 = ((rowModel != null) ? rowModel.getIsTax() : 0) == 0;
                if((dirtyFlags & 0x26L) != 0) {
                    if(rowModelIsTaxInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read rowModel.isTax == 0 ? un_check : check
                    rowModelIsTaxInt0Int1Drawab = ((rowModelIsTaxInt0) ? (getDrawableFromResource(imgCheckTax, R.drawable.un_check)) : (getDrawableFromResource(imgCheckTax, R.drawable.check)));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read rowModel.isCoupon
                    rowModelIsCoupon = (rowModel != null) ? rowModel.getIsCoupon() : 0;


                    // read rowModel.isCoupon == 1
                    javaLangObjectRowModelIsCouponInt1 = (rowModelIsCoupon) == (1);
                    // read rowModel.isCoupon == 0
                    javaLangObjectRowModelIsCouponInt0 = (rowModelIsCoupon) == (0);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(javaLangObjectRowModelIsCouponInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(javaLangObjectRowModelIsCouponInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read rowModel.isCoupon == 0 ? un_check : check
                    rowModelIsCouponInt1Int0Drawa = ((javaLangObjectRowModelIsCouponInt0) ? (getDrawableFromResource(imgCheckCoupon, R.drawable.un_check)) : (getDrawableFromResource(imgCheckCoupon, R.drawable.check)));
            }
            // Name and spinnerType are reread only on a whole-model change or the initial pass;
            // the field-specific bits 0x4, 0x8 and 0x10 never touch etName.
            if ((dirtyFlags & 0x22L) != 0) {

                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.spinnerType
                    rowModelSpinnerType = rowModel.getSpinnerType();
                }


                    // read rowModel.spinnerType == 1
                    rowModelSpinnerTypeInt1 = (rowModelSpinnerType) == (1);
                if((dirtyFlags & 0x22L) != 0) {
                    if(rowModelSpinnerTypeInt1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // With a null model rowModelNote stays null, and setText receives null.
            if ((dirtyFlags & 0x32L) != 0 && rowModel != null) {

                    // read rowModel.note
                    rowModelNote = rowModel.getNote();
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.etName, rowModelName);
            // The panel shows only when spinnerType is exactly 1; a null model yields 0, so the
            // panel is GONE.
            this.mboundView2.setVisibility((rowModelSpinnerTypeInt1) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on passes that carry 0x20, which follow invalidateAll.
            // They feed the inverse listeners above.
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNotes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etNotes, rowModelNote);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgCheckCoupon, rowModelIsCouponInt1Int0Drawa);
            this.mboundView5.setVisibility((javaLangObjectRowModelIsCouponInt1) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgCheckTax, rowModelIsTaxInt0Int1Drawab);
        }
        // The toolbar binding is executed at the end of every pass, whichever bits were set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includedToolbar
        0x2L: rowModel
        0x4L: rowModel.spinnerType
        0x8L: rowModel.isCoupon
        0x10L: rowModel.isTax
        0x20L: initial binding
    */
}
