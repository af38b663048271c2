/*
 * Writes a SpinnerRowModel's name into the title text of the spinner row layout. setRowModel or a
 * whole-object change notice sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under the lock, then sets the title if either was set. Construction maps
 * the four views and calls invalidateAll, so the first pass always writes the title.
 */
package com.lanletec.myshopping.list.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanletec.myshopping.list.R;

public class RowCustomSpinnerItemBindingImpl extends RowCustomSpinnerItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two images fill slots 2 and 3 by id. Slot 0, the main layout, and slot 1, the title,
        // are found through binding tags.
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.imgDown, 3);
    }

    public RowCustomSpinnerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views, indexed as the casts in the next constructor expect.
        // There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.linMain.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Makes the first frame show the title, as null text if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, a bit inside mask 0x3, which forces the next pass
                // to rewrite the title.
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
        // 27 is the rowModel variable id. Any other id returns false without side effects.
        if (27 == variableId) {
            setRowModel((com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel rowModel) {
        // Observation of local field 0 switches to this model, and its change notices then arrive
        // in onFieldChange.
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
        // Only a change notice with fieldId 0 marks the title dirty. Notices for other property
        // ids return false and leave the title as it is.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a change that arrives during binding set new
        // bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelNameJavaLangString = null;
        com.lanletec.myshopping.list.appBase.roomsDB.spinner.SpinnerRowModel rowModel = mRowModel;

        // With a null model the name stays null, and that null is passed to setText for the title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rowModel != null) {
                    // read rowModel.name
                    rowModelNameJavaLangString = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
