/*
 * Builds the app bar binding from one mapBindings pass that yields the root LinearLayout, the
 * included toolbar's binding and twelve id'd views. Each lifecycle call is forwarded to the
 * toolbar. invalidateAll marks both bindings, hasPendingBindings asks the toolbar when its own
 * flag is clear, and executeBindings clears its flag and then runs the toolbar's pending bindings.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;

/**
 * Nothing in app_bar_main is bound; rebinding only passes on to the included toolbar.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the bindings array size. setIncludes declares that the include sits under slot 0
        // (the root), carries the tag toolbar_binding, is stored in slot 1 and inflates
        // R.layout.toolbar_binding.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {1}, new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 13 go to the id'd views, leaving 0 for the root and 1 for the include.
        sViewsWithIds.put(R.id.linSearch, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.frameHistory, 4);
        sViewsWithIds.put(R.id.linAddMenu, 5);
        sViewsWithIds.put(R.id.imgHistory, 6);
        sViewsWithIds.put(R.id.imgMic, 7);
        sViewsWithIds.put(R.id.imgBarcode, 8);
        sViewsWithIds.put(R.id.linOtherMenu, 9);
        sViewsWithIds.put(R.id.imgRight, 10);
        sViewsWithIds.put(R.id.imgClose, 11);
        sViewsWithIds.put(R.id.recyclerSearch, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's alphabetical parameter order. For
        // example, slot 13 (adView) comes first and slot 1 (the toolbar binding) comes ninth. The
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.lanletec.myshopping.list.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding and the toolbar dirty so the first frame runs both passes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes a full refresh reach its bindings, which
        // executeBindingsOn later runs.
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
        // When this binding's flag is clear, work may still be pending in the toolbar, and
        // executeBindings would run it.
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, no object is registered, so no change
        // notice can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's flag is cleared; this is the
        // only work the pass does.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
