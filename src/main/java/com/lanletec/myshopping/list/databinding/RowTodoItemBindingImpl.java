package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel;
import com.lanletec.myshopping.list.appBase.utils.Constants;

public class RowTodoItemBindingImpl extends RowTodoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 8 are views found by id; slots 0 to 5 come from layout tags that the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBottom, 6);
        sViewsWithIds.put(R.id.imgArrow, 7);
        sViewsWithIds.put(R.id.imgDelete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public RowTodoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per view, including the extra container in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowTodoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
        );
        this.imgCheck.setTag(null);
        this.linMain.setTag(null);
        // The container toggled by isRemind; the base class has no field for it, so this class
        // keeps the reference.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textNote.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests, so every view is rewritten on the
                // next pass.
                mDirtyFlags = 0x20L;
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
        // 27 is the rowModel variable id; other ids return false and change nothing.
        if (27 == variableId) {
            setRowModel((TodoRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable TodoRowModel RowModel) {
        // Moves the listener of local field 0 to the new model; later property changes from it
        // arrive in onChangeRowModel.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in every mask, so the rebind requested next refreshes all five data-driven
        // views for the new model.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((TodoRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(TodoRowModel RowModel, int fieldId) {
        // Each known field id sets its own bit, and the masks in executeBindings show which view
        // reads it: 35 feeds the check icon, 29 the title, 30 the remind container and 2 the note.
        // Unknown ids return false and cause no pass.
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
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        // Snapshot and clear under the lock; a change arriving during the pass sets new bits and
        // schedules another.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelFormattedTimeCommonDateTimeFormatTime = null;
        android.graphics.drawable.Drawable androidGetDrawableImgCheckAndroidDrawableUnCheckImgCheckAndroidDrawableCheckBoolean = null;
        java.lang.String rowModelName = null;
        int rowModelIsRemindInt1ViewVISIBLEViewGONE = 0;
        java.lang.String rowModelNoteJavaLangStringTrim = null;
        com.lanletec.myshopping.list.appBase.roomsDB.todo.TodoRowModel rowModel = mRowModel;
        int rowModelStatus = 0;
        boolean rowModelNoteJavaLangStringTrimLengthInt0 = false;
        int rowModelIsRemind = 0;
        int rowModelNoteTrimLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String rowModelNote = null;
        boolean rowModelStatusInt0 = false;
        boolean rowModelIsRemindInt1 = false;

        // 0x3f is any of the six input bits; the branch bits ORed in below lie above this range.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 means model, field 30 or invalidate. Example: if only field 35 changes, the
            // flags are 0x2, and 0x2 & 0x29 is 0, so isRemind is not reread and the container
            // keeps its visibility.
            if ((dirtyFlags & 0x29L) != 0) {
                    // With a null model isRemind stays 0, which is not 1, so the container is
                    // hidden.
                    if (rowModel != null) {
                        // read rowModel.isRemind
                        rowModelIsRemind = rowModel.getIsRemind();
                    }


                    // read rowModel.isRemind == 1
                    rowModelIsRemindInt1 = (rowModelIsRemind) == (1);
                if((dirtyFlags & 0x29L) != 0) {
                    if(rowModelIsRemindInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read rowModel.isRemind == 1 ? View.VISIBLE : View.GONE
                    rowModelIsRemindInt1ViewVISIBLEViewGONE = ((rowModelIsRemindInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x21: the time has no field bit of its own, so only a new model, a whole-object
            // change or invalidateAll refreshes it.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.formattedTime(Constants.DATE_FORMAT_TIME)
                        rowModelFormattedTimeCommonDateTimeFormatTime = rowModel.getFormattedTime(Constants.DATE_FORMAT_TIME);
                    }
            }
            // 0x25: field 29 refreshes the title and nothing else.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.name
                        rowModelName = rowModel.getName();
                    }
            }
            // 0x31 covers field 2. Example: the note "  " trims to "" with length 0, so textNote
            // becomes GONE, yet its text is still set to the untrimmed "  ". A null note or a null
            // model also gives GONE.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (rowModel != null) {
                        // read rowModel.note
                        rowModelNote = rowModel.getNote();
                    }
                    if (rowModelNote != null) {
                        // read rowModel.note.trim()
                        rowModelNoteJavaLangStringTrim = rowModelNote.trim();
                    }


                    // read rowModel.note.trim().length() > 0
                    rowModelNoteJavaLangStringTrimLengthInt0 = ((rowModelNoteJavaLangStringTrim != null) ? rowModelNoteJavaLangStringTrim.length() : 0) > (0);
                if((dirtyFlags & 0x31L) != 0) {
                    if(rowModelNoteJavaLangStringTrimLengthInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read rowModel.note.trim().length() > 0 ? View.VISIBLE : View.GONE
                    rowModelNoteTrimLengthInt0ViewVISIBLEViewGONE = ((rowModelNoteJavaLangStringTrimLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 covers field 35. A null model leaves status 0, which selects un_check; any
            // nonzero status selects check.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (rowModel != null) {
                        // read rowModel.status
                        rowModelStatus = rowModel.getStatus();
                    }


                    // read rowModel.status == 0
                    rowModelStatusInt0 = (rowModelStatus) == (0);
                if((dirtyFlags & 0x23L) != 0) {
                    if(rowModelStatusInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read rowModel.status == 0 ? @drawable/un_check : @drawable/check
                    androidGetDrawableImgCheckAndroidDrawableUnCheckImgCheckAndroidDrawableCheckBoolean = ((rowModelStatusInt0) ? (getDrawableFromResource(this.imgCheck, R.drawable.un_check)) : (getDrawableFromResource(this.imgCheck, R.drawable.check)));
            }
        }
        // Each setter below runs under the same mask as the block that computed its value, so none
        // receives a value left at its default by a skipped block.
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCheck, androidGetDrawableImgCheckAndroidDrawableUnCheckImgCheckAndroidDrawableCheckBoolean);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView3.setVisibility(rowModelIsRemindInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, rowModelNote);
            this.textNote.setVisibility(rowModelNoteTrimLengthInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, rowModelFormattedTimeCommonDateTimeFormatTime);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rowModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
