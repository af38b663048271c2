/*
 * Settings layout binding with no variables and no bound expressions. The constructor finds the
 * ten views by id and gives them to the base class, and the remaining overrides only satisfy
 * ViewDataBinding's contract. invalidateAll sets bit 0 and requests a rebind, and executeBindings
 * just clears the flags without touching a view. hasPendingBindings therefore reports true only
 * between those two calls.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 are the id-only views; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.linAddPrivacy, 1);
        sViewsWithIds.put(R.id.linRate, 2);
        sViewsWithIds.put(R.id.linCurrency, 3);
        sViewsWithIds.put(R.id.txtCurrency, 4);
        sViewsWithIds.put(R.id.linSalesTax, 5);
        sViewsWithIds.put(R.id.txtSalesTax, 6);
        sViewsWithIds.put(R.id.imgCheckEnableCat, 7);
        sViewsWithIds.put(R.id.imgCheckAutoCat, 8);
        sViewsWithIds.put(R.id.imgCheckHideSummaryBar, 9);
        sViewsWithIds.put(R.id.imgSendNotification, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the arguments follow the base constructor's order, so imgCheckAutoCat
        // comes first even though it lives in slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The layout root must be a ScrollView, otherwise this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
