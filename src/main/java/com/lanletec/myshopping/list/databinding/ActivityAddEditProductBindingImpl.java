/*
 * Fills the add/edit-product views from a CategoryProductRowModel and writes edits of the name
 * field back into it. The static block maps layout ids to slots of an 11-entry array that
 * mapBindings fills with views, and the constructor hands those slots to the base class. Shared
 * state is a dirty bitmask guarded by this object's lock: 0x1 for the toolbar, 0x2 for the row
 * model, 0x4 for a full rebind. setRowModel and the change callbacks set bits, then
 * executeBindings takes and clears them, sets etName's text, attaches the inverse listener only on
 * a full rebind, and finally runs the toolbar's pending bindings.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel;

public class ActivityAddEditProductBindingImpl extends ActivityAddEditProductBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root linMain, slot 1 is etName (found by tag, not by id), slot 2 the
        // included toolbar, and slots 3 to 10 come from the id map below.
        sIncludes = new IncludedLayouts(11);

        // The toolbar_binding include lives under the view at slot 0 and its binding object is
        // stored at slot 2.
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {2}, new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 3);
        sViewsWithIds.put(R.id.linRoot, 4);
        sViewsWithIds.put(R.id.spinnerCategory, 5);
        sViewsWithIds.put(R.id.imgAddCategory, 6);
        sViewsWithIds.put(R.id.txtUnitPriceLabel, 7);
        sViewsWithIds.put(R.id.etUnitPrice, 8);
        sViewsWithIds.put(R.id.btnAddEdit, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }

    /**
     * All bits set makes the object count as pending from the start; the constructor's
     * invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddEditProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAddEditProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 the toolbar, index 1 the row model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[9], (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[6], (com.lanletec.myshopping.list.databinding.ToolbarBindingBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[4], (android.support.v4.widget.NestedScrollView) bindings[3]
                , (android.widget.Spinner) bindings[5], (android.widget.TextView) bindings[7]);
        // Clears the tags that identified these views during mapping; setRootTag then records this
        // binding on the root view.
        this.etName.setTag(null);
        this.linMain.setTag(null);
        setRootTag(root);
        // Queues the first bind; the 0x4 bit alone makes executeBindings both set the text and
        // attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both tests in executeBindings (mask 0x6 for the text, 0x4 for the
                // listener), so a full rebind needs no other bits.
                mDirtyFlags = 4L;
        }
        // The toolbar is invalidated too, so its bindings rerun in the same pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings runs it.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id that notifyPropertyChanged also uses for rowModel; any other id
        // leaves the binding untouched and returns false.
        if (27 == variableId) {
            setRowModel((CategoryProductRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable CategoryProductRowModel RowModel) {
        // Moves observation in slot 1 to the new model, so its change notifications set bit 0x2;
        // passing null only drops the old observer.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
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
                return onChangeRowModel((CategoryProductRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.lanletec.myshopping.list.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only field id 0, meaning the whole object changed, marks the toolbar dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModel(CategoryProductRowModel RowModel, int fieldId) {
        // Same rule as for the toolbar: only id 0 sets bit 0x2 and reports a change.
        if (fieldId == 0) {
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
            // Taking and clearing under the lock means a change arriving mid-bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the name stays null and null is what reaches etName.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModelName);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on full rebinds and not on
        // every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Runs after this binding's own updates, so the toolbar refreshes in the same frame.
        executeBindingsOn(includedToolbar);
    }
    /**
     * Runs when etName's text changes: it copies the current text into the model through setName,
     * so typing flows back to the model, and with no model set the edit is dropped.
     */
    private  android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowModel.name
            //         is rowModel.setName((java.lang.String) textString)
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel
            com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryProductRowModel rowModel = mRowModel;



            // mRowModel is read once into a local so a concurrent setRowModel cannot swap it
            // between the check and the call.
            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModel.setName(((java.lang.String) (textString)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): rowModel
        flag 2 (0x4L): null
    flag mapping end*/
}
