/*
 * Keeps the toolbar views in step with a ToolbarModel by recording changed model properties as
 * bits in one long mask, mDirtyFlags. Changes enter through setModel, through setVariable, or
 * through onFieldChange when the observed model reports a property. invalidateAll and setModel
 * also request a rebind. executeBindings later takes and clears the mask, reads only the model
 * properties whose bits are set, and applies text, hint and visibility to the matching views. Each
 * method reads or writes mDirtyFlags only inside synchronized(this).
 */
package com.lanletec.myshopping.list.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;

public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    /**
     * Stays null because this layout includes no nested binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots 9 to 12 in the bindings array. The views in slots 0 to 8 are
     * the ones whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.linBack, 10);
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.linMenu, 12);
    }

    public ToolbarBindingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree under root once and fills a 13-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable locals. The model is local 0, the index used by
        // updateRegistration and onFieldChange. The slot indexes decide which view goes to which
        // field: for example, slot 0 becomes linMainTool and slot 9 the Toolbar.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[5]
            , (android.support.v7.widget.SearchView) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[9]
            );
        // Resets the tag of each view taken from slots 0 to 8 to null. setRootTag then associates
        // root with this binding.
        this.etOther.setTag(null);
        this.imgBack.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.linMainTool.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new binding shows the null-model state until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 10. That one bit is enough because every update mask
                // in executeBindings contains 0x400: for example, 0x400 & 0x405 is non-zero, so
                // the title text is rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has been recorded since executeBindings last
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 14 is the model variable. A non-ToolbarModel object throws ClassCastException. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        boolean variableSet = true;
        // 14: model
        if (14 == variableId) {
            setModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarModel Model) {
        // Registers the new model as observable local 0, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its model variable (id 14) changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local 0, the model, is ever registered, so any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the property id the model reports to one dirty bit and returns true. Unknown ids set
     * nothing and return false. Example: title, id 6, sets 0x4; of all the masks only 0x405
     * contains 0x4, so only textTitle's text is rewritten.
     */
    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Id 0 means all properties changed, so it sets 0x1, the same bit as a new model,
            // which refreshes everything.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // back
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // spinnerMenu
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // progressMenu
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // otherMenu
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // otherEtHint
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // otherEtText
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // otherEt
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // searchMenu
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model into a local once, so the whole pass uses a single model even if
        // setModel runs meanwhile.
        ToolbarModel model = mModel;
        // These defaults (false, 0, null) stand in for a null model or a property that is not
        // dirty. A default is never applied, because the apply stage below uses the same masks as
        // the reads.
        boolean modelIsSpinnerMenu = false;
        boolean modelIsSpinnerMenuNot = false;
        int modelIsSpinnerMenuViewVISIBLEViewGONE = 0;
        int modelIsSpinnerMenuNotViewVISIBLEViewGONE = 0;
        java.lang.String modelTitle = null;
        boolean modelIsOtherEt = false;
        int modelIsOtherEtViewVISIBLEViewGONE = 0;
        boolean modelIsBack = false;
        boolean modelIsBackNot = false;
        int modelIsBackViewVISIBLEViewGONE = 0;
        int modelIsBackNotViewVISIBLEViewGONE = 0;
        java.lang.String modelOtherEtText = null;
        boolean modelIsOtherMenu = false;
        int modelIsOtherMenuViewVISIBLEViewGONE = 0;
        boolean modelIsProgressMenu = false;
        int modelIsProgressMenuViewVISIBLEViewGONE = 0;
        boolean modelIsSearchMenu = false;
        int modelIsSearchMenuViewVISIBLEViewGONE = 0;
        java.lang.String modelOtherEtHint = null;

        // 0x7ff covers bits 0 to 10, the only bits any method sets on mDirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x400 (full refresh), plus 0x1 (new model or all properties), plus the
            // property's own bit; here that bit is spinnerMenu's 0x8.
            if ((dirtyFlags & 0x409L) != 0) {
                    // read model != null ? model.isSpinnerMenu() : false
                    modelIsSpinnerMenu = ((model) != null) ? (model.isSpinnerMenu()) : (false);
                if((dirtyFlags & 0x409L) != 0) {
                    if(modelIsSpinnerMenu) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read !spinnerMenu
                    modelIsSpinnerMenuNot = !modelIsSpinnerMenu;
                    // read (model != null ? model.isSpinnerMenu() : false) ? View.VISIBLE : View.GONE
                    modelIsSpinnerMenuViewVISIBLEViewGONE = ((modelIsSpinnerMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x409L) != 0) {
                    if(modelIsSpinnerMenuNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read (!spinnerMenu) ? View.VISIBLE : View.GONE
                    modelIsSpinnerMenuNotViewVISIBLEViewGONE = ((modelIsSpinnerMenuNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Title has bit 0x4, and a null model gives null text.
            if ((dirtyFlags & 0x405L) != 0) {

                    // read model != null ? model.getTitle() : null
                    modelTitle = ((model) != null) ? (model.getTitle()) : (null);
            }
            // otherEt has bit 0x100.
            if ((dirtyFlags & 0x501L) != 0) {


                    // read model != null ? model.isOtherEt() : false
                    modelIsOtherEt = ((model) != null) ? (model.isOtherEt()) : (false);
                if((dirtyFlags & 0x501L) != 0) {
                    if(modelIsOtherEt) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (model != null ? model.isOtherEt() : false) ? View.VISIBLE : View.GONE
                    modelIsOtherEtViewVISIBLEViewGONE = ((modelIsOtherEt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // back has bit 0x2. isBack true gives imgBack VISIBLE and imgDrawer GONE; false gives
            // the reverse.
            if ((dirtyFlags & 0x403L) != 0) {


                    // read model != null ? model.isBack() : false
                    modelIsBack = ((model) != null) ? (model.isBack()) : (false);
                if((dirtyFlags & 0x403L) != 0) {
                    if(modelIsBack) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read !isBack
                    modelIsBackNot = !modelIsBack;
                    // read (model != null ? model.isBack() : false) ? View.VISIBLE : View.GONE
                    modelIsBackViewVISIBLEViewGONE = ((modelIsBack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x403L) != 0) {
                    if(modelIsBackNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (!isBack) ? View.VISIBLE : View.GONE
                    modelIsBackNotViewVISIBLEViewGONE = ((modelIsBackNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // otherEtText has bit 0x80.
            if ((dirtyFlags & 0x481L) != 0) {

                    // read model != null ? model.getOtherEtText() : null
                    modelOtherEtText = ((model) != null) ? (model.getOtherEtText()) : (null);
            }
            // otherMenu has bit 0x20.
            if ((dirtyFlags & 0x421L) != 0) {


                    // read model != null ? model.isOtherMenu() : false
                    modelIsOtherMenu = ((model) != null) ? (model.isOtherMenu()) : (false);
                if((dirtyFlags & 0x421L) != 0) {
                    if(modelIsOtherMenu) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (model != null ? model.isOtherMenu() : false) ? View.VISIBLE : View.GONE
                    modelIsOtherMenuViewVISIBLEViewGONE = ((modelIsOtherMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // progressMenu has bit 0x10.
            if ((dirtyFlags & 0x411L) != 0) {


                    // read model != null ? model.isProgressMenu() : false
                    modelIsProgressMenu = ((model) != null) ? (model.isProgressMenu()) : (false);
                if((dirtyFlags & 0x411L) != 0) {
                    if(modelIsProgressMenu) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (model != null ? model.isProgressMenu() : false) ? View.VISIBLE : View.GONE
                    modelIsProgressMenuViewVISIBLEViewGONE = ((modelIsProgressMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // searchMenu has bit 0x200.
            if ((dirtyFlags & 0x601L) != 0) {


                    // read model != null ? model.isSearchMenu() : false
                    modelIsSearchMenu = ((model) != null) ? (model.isSearchMenu()) : (false);
                if((dirtyFlags & 0x601L) != 0) {
                    if(modelIsSearchMenu) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read (model != null ? model.isSearchMenu() : false) ? View.VISIBLE : View.GONE
                    modelIsSearchMenuViewVISIBLEViewGONE = ((modelIsSearchMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // otherEtHint has bit 0x40.
            if ((dirtyFlags & 0x441L) != 0) {

                    // read model != null ? model.getOtherEtHint() : null
                    modelOtherEtHint = ((model) != null) ? (model.getOtherEtHint()) : (null);
            }
    }
        // The apply stage repeats each read mask, so a view is written only when its value was
        // just recomputed. Without the checks, untouched views would be overwritten with the
        // defaults.
        if ((dirtyFlags & 0x441L) != 0) {

            this.etOther.setHint(modelOtherEtHint);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The EditText's text goes through TextViewBindingAdapter.setText, unlike its hint,
            // which is set directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOther, modelOtherEtText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.etOther.setVisibility(modelIsOtherEtViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // imgBack and imgDrawer are written together from one boolean and its negation, so
            // exactly one of them is visible.
            this.imgBack.setVisibility(modelIsBackViewVISIBLEViewGONE);
            this.imgDrawer.setVisibility(modelIsBackNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.imgOther.setVisibility(modelIsOtherMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.progressbar.setVisibility(modelIsProgressMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.search.setVisibility(modelIsSearchMenuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Both views depend on spinnerMenu alone, so they are always updated as a pair under
            // 0x409.
            this.spinner.setVisibility(modelIsSpinnerMenuViewVISIBLEViewGONE);
            this.textTitle.setVisibility(modelIsSpinnerMenuNotViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Writes the title even while textTitle is GONE, so the text is already current when
            // spinnerMenu turns false.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.back
        flag 2 (0x4L): model.title
        flag 3 (0x8L): model.spinnerMenu
        flag 4 (0x10L): model.progressMenu
        flag 5 (0x20L): model.otherMenu
        flag 6 (0x40L): model.otherEtHint
        flag 7 (0x80L): model.otherEtText
        flag 8 (0x100L): model.otherEt
        flag 9 (0x200L): model.searchMenu
        flag 10 (0x400L): null
        flag 11 (0x800L): (!model.back) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (!model.back) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (model.progressMenu) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): (model.progressMenu) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (!model.spinnerMenu) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (!model.spinnerMenu) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (model.otherMenu) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): (model.otherMenu) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): (model.otherEt) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): (model.otherEt) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): (model.back) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): (model.back) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): (model.searchMenu) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): (model.searchMenu) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): (model.spinnerMenu) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): (model.spinnerMenu) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
