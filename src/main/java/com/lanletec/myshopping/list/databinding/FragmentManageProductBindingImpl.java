/*
 * Drives the manage-product layout's no-data panel from the bound CategoryProductListModel. It
 * writes the icon and both texts and decides whether the panel is shown. setModel and whole-object
 * notices set flag 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, reads five model values, then writes visibility, image and texts in one step
 * whenever either flag was set.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.product.CategoryProductListModel;
import com.lanletec.myshopping.list.appBase.utils.CustomBindingAdapter;

/**
 * Binds the empty-state panel: shown when no page is loading and the list is empty. The fragment
 * changes the list in place, so the panel follows the model's apiCallActive notices.
 */
public class FragmentManageProductBindingImpl extends FragmentManageProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.btnAddEdit, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentManageProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentManageProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the model by updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1, which is harmless since both bits pass the
                // 0x3 test.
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
        // 14: model
        if (14 == variableId) {
            setModel((CategoryProductListModel) variable);
        }
        else {
            // Any other variable id returns false, so the caller knows this binding ignored it.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CategoryProductListModel Model) {
        // Moves the change listener from the old model to the new one. A null model leaves slot 0
        // unobserved.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Set even when the same model is passed again, so each call forces a full re-read.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's model property, then schedules a rebind for the
        // next frame.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and always holds the current model.
                return onChangeModel((CategoryProductListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CategoryProductListModel Model, int fieldId) {
        // Only the whole-object notice (field id 0) counts. A notice for any single property id,
        // including apiCallActive, returns false and leaves the panel unchanged until the model is
        // set again or a whole-object notice arrives.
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
            mDirtyFlags = 0;
        }
        CategoryProductListModel model = mModel;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        int modelNoDataIcon = 0;
        // Both booleans default to false, so a null model leaves the panel visible with an icon of
        // 0 and null texts.
        boolean modelApiCallActive = false;
        boolean modelListData = false;

        // 0x3 tests both flags. For example, right after construction the flags are 0x2, 0x2 & 0x3
        // = 2, so everything is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.apiCallActive
                    modelApiCallActive = model.isApiCallActive();
                    // read model.listData
                    modelListData = model.isListData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The panel is shown only when neither flag is true. With apiCallActive=false and
            // listData=false it is VISIBLE; with either one true it is GONE.
            this.mboundView1.setVisibility((!modelApiCallActive && !modelListData) ? View.VISIBLE : View.GONE);
            // The icon and texts are written even when the panel is gone, so they are already
            // current when it shows again.
            CustomBindingAdapter.setImage(this.mboundView2, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
