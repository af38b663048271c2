package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;

/**
 * etName and etNotes are two-way bound to the model's name and note. TodoRowModel's setters all
 * call notifyChange, so every change arrives as field 0 and refreshes all bound views: the remind
 * check, and the date and time ("Date" and "Time" while no reminder is set).
 */
public class ActivityEditTodoBindingImpl extends ActivityEditTodoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the root at slot 0 includes toolbar_binding, whose
        // binding goes in slot 6.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"toolbar_binding"}, new int[] {6}, new int[] {R.layout.toolbar_binding});
        // Views that carry no binding expression are found by id and placed in fixed slots 7 to
        // 12, so the constructor can read them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 7);
        sViewsWithIds.put(R.id.linRoot, 8);
        sViewsWithIds.put(R.id.textTitle, 9);
        sViewsWithIds.put(R.id.linRemind, 10);
        sViewsWithIds.put(R.id.btnAddEdit, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to rowModel.name
            java.lang.String textString = TextViewBindingAdapter.getTextString(etName);
            // The model is read once into a local; when no model is set, the typed text stays only
            // in the view and nothing is stored.
            TodoRowModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setName(textString);
            }
        }
    };
    private InverseBindingListener etNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to rowModel.note
            java.lang.String textString = TextViewBindingAdapter.getTextString(etNotes);
            TodoRowModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setNote(textString);
            }
        }
    };

    public ActivityEditTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only slot 0, the row model
        // registered in setRowModel. Slots 1 to 5 are name, notes, check image, date text and time
        // text, and slot 6 is the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lanletec.myshopping.list.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // These tags only served mapBindings in locating the bound views, so they are cleared once
        // each view is held in a field.
        this.etName.setTag(null);
        this.etNotes.setTag(null);
        this.imgCheck.setTag(null);
        this.linMain.setTag(null);
        this.txtDate.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 is enough: executeBindings treats this bit as reason
                // both to refresh all model values and to attach the watchers.
                mDirtyFlags = 0x2L;
        }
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
        return includedToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: rowModel
        if (27 == variableId) {
            setRowModel((TodoRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable TodoRowModel RowModel) {
        // Moves the change listener for local field 0 from the old model to the new one, or
        // removes it for null, so only the current model's changes reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass refreshes the view values but leaves the already
            // attached watchers alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false and marks
                // nothing.
                return onChangeRowModel((TodoRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(TodoRowModel RowModel, int fieldId) {
        // Only a change with field id 0 marks the views dirty and returns true so a rebind is
        // scheduled; any other field id returns false.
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
            // Reading and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoRowModel rowModel = mRowModel;
        java.lang.String rowModelName = null;
        java.lang.String rowModelNote = null;
        int rowModelIsRemind = 0;
        java.lang.String rowModelFormattedDate = null;
        java.lang.String rowModelFormattedTime = null;
        Drawable rowModelIsRemindInt1CheckUnCheck = null;

        // 0x3 covers both bits, so a new model or a full invalidate reads the values. The drawable
        // is chosen even for a null model: rowModelIsRemind then stays 0, giving un_check. Only
        // isRemind 1 gives check, so 0 or 2 both show un_check.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                    // read rowModel.note
                    rowModelNote = rowModel.getNote();
                    // read rowModel.isRemind
                    rowModelIsRemind = rowModel.getIsRemind();
                    // read rowModel.formattedDate(Constants.DATE_FORMAT_DATE_DDMMMMYYYY)
                    rowModelFormattedDate = rowModel.getFormattedDate(Constants.DATE_FORMAT_DATE_DDMMMMYYYY);
                    // read rowModel.formattedTime(Constants.DATE_FORMAT_TIME)
                    rowModelFormattedTime = rowModel.getFormattedTime(Constants.DATE_FORMAT_TIME);
                }
                // read rowModel.isRemind == 1 ? check : un_check
                rowModelIsRemindInt1CheckUnCheck = (rowModelIsRemind == 1) ? getDrawableFromResource(imgCheck, R.drawable.check) : getDrawableFromResource(imgCheck, R.drawable.un_check);
        }
        // Pushes all five values; with a null model the four texts are set from null and the image
        // shows un_check.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.etName, rowModelName);
            TextViewBindingAdapter.setText(this.etNotes, rowModelNote);
            ImageViewBindingAdapter.setImageDrawable(this.imgCheck, rowModelIsRemindInt1CheckUnCheck);
            TextViewBindingAdapter.setText(this.txtDate, rowModelFormattedDate);
            TextViewBindingAdapter.setText(this.txtTime, rowModelFormattedTime);
        }
        // Watchers are attached only on a full invalidate and stay across model swaps; each
        // listener reads mRowModel when it fires, so edits go to whichever model is current.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNotes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNotesandroidTextAttrChanged);
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
