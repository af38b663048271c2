package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.todo.TodoListModel;
import com.lanletec.myshopping.list.appBase.utils.CustomBindingAdapter;

public class FragmentTodoListBindingImpl extends FragmentTodoListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Places linData at 4, recycler at 5 and linNoData at 6 in the 7-slot array; slots 0 to 3 are
   * the root and the three bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linData, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.linNoData, 6);
  }

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  public FragmentTodoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentTodoListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor: linData, linMain, linNoData, recycler,
    // taken from slots 4, 0, 6 and 5.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        );
    this.linMain.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone satisfies the 0x3 mask, so the next pass rewrites every bound view.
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
    // Same rowModel property id 27 that setRowModel announces; other ids return false.
    if (27 == variableId) {
      setRowModel((TodoListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable TodoListModel RowModel) {
    // Registers the model as observable field 0, which onFieldChange later routes to
    // onChangeRowModel.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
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
        return onChangeRowModel((com.lanletec.myshopping.list.appBase.models.todo.TodoListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.models.todo.TodoListModel RowModel, int fieldId) {
    // Only a whole-object change, field id 0, triggers a refresh; notifications for a single
    // property return false and leave the views as they are.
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
      // Clearing under the lock lets a change arriving during this pass schedule another one.
      mDirtyFlags = 0;
    }
    com.lanletec.myshopping.list.appBase.models.todo.TodoListModel rowModel = mRowModel;
    java.lang.String rowModelNoDataDetail = null;
    java.lang.String rowModelNoDataText = null;
    int rowModelNoDataIcon = 0;

    // With a null model the texts stay null and the icon 0, and these values are still written
    // below.
    if ((dirtyFlags & 0x3L) != 0) {

            if (rowModel != null) {
                // read rowModel.noDataText
                rowModelNoDataText = rowModel.getNoDataText();
                // read rowModel.noDataIcon
                rowModelNoDataIcon = rowModel.getNoDataIcon();
                // read rowModel.noDataDetail
                rowModelNoDataDetail = rowModel.getNoDataDetail();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        CustomBindingAdapter.setImage(this.mboundView1, rowModelNoDataIcon);
        TextViewBindingAdapter.setText(this.mboundView2, rowModelNoDataText);
        TextViewBindingAdapter.setText(this.mboundView3, rowModelNoDataDetail);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: rowModel
      0x2L: invalidate all
  */
}
