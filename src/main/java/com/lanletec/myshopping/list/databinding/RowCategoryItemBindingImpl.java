/*
 * Binds a category row model to a row layout. It shows the model's name, picks the switch_on or
 * switch_off drawable from its enable value, and hides the detail layout when the name equals the
 * cat_un string resource. setRowModel and the field-change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and writes only the view values those bits cover. The constructor locates the views through
 * mapBindings, then calls invalidateAll so the first pass writes every bound view.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

public class RowCategoryItemBindingImpl extends RowCategoryItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three ids fill slots 4, 5 and 6 of the seven-entry bindings array. Slots 0 to 3
        // hold the main layout, the name text, the detail layout and the enable image, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.imgIcon, 4);
        sViewsWithIds.put(R.id.imgEdit, 5);
        sViewsWithIds.put(R.id.imgDelete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout linDetail;

    public RowCategoryItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout once and returns seven views by slot. sIncludes is
        // null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowCategoryItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the row model is registered, as
        // field 0 in setRowModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These views were found by the tags the layout put on them, so each tag is cleared once
        // the view is held in a field.
        this.imgEnable.setTag(null);
        this.linMain.setTag(null);
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        this.linDetail = (android.widget.LinearLayout) bindings[2];
        this.linDetail.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would stay all ones only until the first pass. Setting 0x4
        // makes that pass write all three view values even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing them. 0x4 lies in both masks that executeBindings
     * tests, 0x7 and 0x5, so the switch image, name text and detail visibility are all rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set. executeBindings clears the bits when it
        // runs.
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
        // 27 is the rowModel variable id, the same id sent by notifyPropertyChanged below. Any
        // other id returns false and changes nothing.
        if (27 == variableId) {
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel rowModel) {
        // Registers the model as observable local field 0. Its later property changes then arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, rowModel);
        this.mRowModel = rowModel;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new model refreshes the switch image, the text and
            // the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered. Any other id reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel RowModel, int fieldId) {
        // fieldId 0 sets 0x1, which refreshes everything. fieldId 9 sets 0x2, which is in mask 0x7
        // but not in 0x5, so only the switch image is redrawn. Any other fieldId returns false and
        // triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding runs sets
        // fresh bits. That change then leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the null-model case: isEnable stays 0, giving switch_off, and the
        // name stays null, giving null text and a visible detail layout.
        int rowModelGetIsEnableJavaLangObjectNull1 = 0;
        int linDetailAndroidVisibilityVISIBLEInt0View = 0;
        android.graphics.drawable.Drawable imgEnableAndroidDatabindingIncludedrawableSwitchOnImgEnableAndroidDatabindingIncludedrawableSwitchOff = null;
        boolean androidDatabindingCollectionDynamicConverted = false;
        boolean rowModelGetNameLinDetailResourcesGetString0RString1Rowmodelname1 = false;
        java.lang.String rowModelGetName1 = null;
        com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel rowModel = mRowModel;
        java.lang.String rowModelGetNameLinDetailResourcesGetString0RString1 = "";

        if ((dirtyFlags & 0x7L) != 0) {



                if (rowModel != null) {
                    // read rowModel.isEnable
                    rowModelGetIsEnableJavaLangObjectNull1 = rowModel.getIsEnable();
                }
                // Only the exact value 1 counts as enabled. For example, 0, 2 or -1 all select
                // switch_off.
                androidDatabindingCollectionDynamicConverted = rowModelGetIsEnableJavaLangObjectNull1 == 1;


                if((dirtyFlags & 0x7L) != 0) {
                    if(androidDatabindingCollectionDynamicConverted) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read rowModel.isEnable == 1 ? @drawable/switch_on : @drawable/switch_off
                imgEnableAndroidDatabindingIncludedrawableSwitchOnImgEnableAndroidDatabindingIncludedrawableSwitchOff = androidDatabindingCollectionDynamicConverted ? getDrawableFromResource(imgEnable, R.drawable.switch_on) : getDrawableFromResource(imgEnable, R.drawable.switch_off);

            // Name work runs only for bits 0x1 or 0x4. A pass with only 0x2 skips it, and the
            // writes guarded by the same mask are skipped too, so the text and visibility keep
            // their old values. For example, a name equal to the cat_un string gives GONE, and any
            // other name, or null, gives VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {

                if (rowModel != null) {
                    // read rowModel.name
                    rowModelGetName1 = rowModel.getName();
                }
                // The resource string is looked up only for a non-null name. For a null name it
                // stays "", and the comparison below yields false without calling equals.
                if (rowModelGetName1 != null) {
                    // read linDetail.getResources().getString(R.string.cat_un)
                    rowModelGetNameLinDetailResourcesGetString0RString1 = linDetail.getResources().getString(R.string.cat_un);
                }


                // read rowModel.name.equals(linDetail.getResources().getString(R.string.cat_un))
                rowModelGetNameLinDetailResourcesGetString0RString1Rowmodelname1 = (rowModelGetName1) != null ? (rowModelGetName1.equals(rowModelGetNameLinDetailResourcesGetString0RString1)) : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(rowModelGetNameLinDetailResourcesGetString0RString1Rowmodelname1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read rowModel.name.equals(linDetail.getResources().getString(R.string.cat_un))?View.GONE:View.VISIBLE
                linDetailAndroidVisibilityVISIBLEInt0View = rowModelGetNameLinDetailResourcesGetString0RString1Rowmodelname1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // The image is written for any of bits 0x1, 0x2 or 0x4. The text and visibility below need
        // 0x1 or 0x4, matching the masks that computed them.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgEnable, imgEnableAndroidDatabindingIncludedrawableSwitchOnImgEnableAndroidDatabindingIncludedrawableSwitchOff);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, rowModelGetName1);
            this.linDetail.setVisibility(linDetailAndroidVisibilityVISIBLEInt0View);
        }
    }
    /**
     * Taken from bindings slot 1 in the constructor. It is kept here because the parent
     * constructor does not receive it.
     */
    @NonNull
    private final TextView textName;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
