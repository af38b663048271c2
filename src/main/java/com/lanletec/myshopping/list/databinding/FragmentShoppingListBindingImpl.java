/*
 * Keeps the shopping list screen's summary texts, list area and no-data panel in step with a
 * ShoppingListModel. setRowModel and the model's change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads the model's getters
 * and writes texts, icon and visibilities. Bit 0x1 covers a new or wholly changed model, 0x2 a
 * change of isApiCallActive and 0x4 a full refresh, so a pass with only 0x2 set touches just the
 * no-data panel's visibility. Every read and write of mDirtyFlags happens under the object's lock.
 */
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
import com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel;
import com.lanletec.myshopping.list.appBase.utils.CustomBindingAdapter;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two views without binding expressions to their slots in the 12-slot array mapBindings
   * fills, recycler to 10 and linSummaryBar to 11; slots 0 to 9 hold the root and the bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler, 10);
    sViewsWithIds.put(R.id.linSummaryBar, 11);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final LinearLayout mboundView6;

  @NonNull
  private final ImageView mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final TextView mboundView9;

  public FragmentShoppingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentShoppingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single observable, the row model, which setRowModel
    // registers as field 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[11]
        , (RecyclerView) bindings[10]
        );
    // Clearing each tag removes the marker mapBindings used to find the view.
    this.linMain.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass fills every view even before a model is set;
    // with a null model the list area ends up GONE and the no-data panel VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 falls inside both masks executeBindings tests, so no other
        // bit is needed.
        mDirtyFlags = 0x4L;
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
    // 27 is the id this class uses for the rowModel property, the same one setRowModel announces;
    // any other id is reported as not set.
    if (27 == variableId) {
      setRowModel((ShoppingListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable ShoppingListModel RowModel) {
    // Moves the change listener from the old model to this one as local field 0, so its later
    // property changes arrive in onFieldChange.
    updateRegistration(0, RowModel);
    this.mRowModel = RowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    // The views are not updated here; requestRebind only schedules executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRowModel((com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRowModel(com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel RowModel, int fieldId) {
    // Field id 0 signals a change of the whole object and sets the same bit as a new model, so
    // every getter is read again.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 28) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Changes to other properties return false and leave the views as they are.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that lands during this pass
      // sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel rowModel = mRowModel;
    java.lang.String rowModelItemInCartCountLabel = null;
    java.lang.String rowModelNoDataDetail = null;
    java.lang.String rowModelCartTotalLabel = null;
    boolean rowModelNotApiCallActive = false;
    java.lang.String rowModelNoDataText = null;
    java.lang.String rowModelListTotalLabel = null;
    int rowModelNoDataIcon = 0;
    java.lang.String rowModelItemInListCountLabel = null;
    int rowModelListDataViewVISIBLEViewGONE = 0;
    boolean rowModelIsListData = false;
    boolean noDataVisible = false;
    int noDataViewVISIBLEViewGONE = 0;

    // Mask 0x7 is any of the three bits; 0x5 below means a new model or a full refresh, the only
    // cases in which texts and icon are read.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
            if (rowModel != null) {
                // read rowModel.itemInCartCountLabel
                rowModelItemInCartCountLabel = rowModel.getItemInCartCountLabel();
                // read rowModel.cartTotalLabel
                rowModelCartTotalLabel = rowModel.getCartTotalLabel();
                // read rowModel.isListData
                rowModelIsListData = rowModel.isListData();
                // read rowModel.noDataText
                rowModelNoDataText = rowModel.getNoDataText();
                // read rowModel.listTotalLabel
                rowModelListTotalLabel = rowModel.getListTotalLabel();
                // read rowModel.noDataIcon
                rowModelNoDataIcon = rowModel.getNoDataIcon();
                // read rowModel.itemInListCountLabel
                rowModelItemInListCountLabel = rowModel.getItemInListCountLabel();
                // read rowModel.noDataDetail
                rowModelNoDataDetail = rowModel.getNoDataDetail();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(rowModelIsListData) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read rowModel.isListData ? View.VISIBLE : View.GONE
            rowModelListDataViewVISIBLEViewGONE = ((rowModelIsListData) ? (View.VISIBLE) : (View.GONE));
        }

            // read !rowModel.isApiCallActive
            rowModelNotApiCallActive = rowModel == null || !rowModel.isApiCallActive();
        // A null model counts as no call active, so it takes the 0x40 path below.
        if((dirtyFlags & 0x7L) != 0) {
            if(rowModelNotApiCallActive) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    // Bit 0x40 means no API call is active. isListData is read again because in a pass with only
    // 0x2 dirty the read above is skipped and rowModelIsListData would still be false.
    if ((dirtyFlags & 0x40L) != 0) {

            if (rowModel != null) {
                // read rowModel.isListData
                rowModelIsListData = rowModel.isListData();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(rowModelIsListData) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read !rowModel.isListData
            noDataVisible = !rowModelIsListData;
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // the no-data view shows only while no API call is active and the list is empty
            if (!rowModelNotApiCallActive) {
                noDataVisible = false;
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(noDataVisible) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // Example: isListData false and isApiCallActive false give VISIBLE; when
            // isApiCallActive turns true only bit 0x2 is dirty, so the next pass sets GONE and
            // leaves the texts untouched.
            noDataViewVISIBLEViewGONE = ((noDataVisible) ? (View.VISIBLE) : (View.GONE));
    }
    // Only a new model or a full refresh rewrites texts, icon and the list area's visibility; a
    // null model writes null texts and icon value 0.
    if ((dirtyFlags & 0x5L) != 0) {

        this.mboundView1.setVisibility(rowModelListDataViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.mboundView2, rowModelCartTotalLabel);
        TextViewBindingAdapter.setText(this.mboundView3, rowModelListTotalLabel);
        TextViewBindingAdapter.setText(this.mboundView4, rowModelItemInCartCountLabel);
        TextViewBindingAdapter.setText(this.mboundView5, rowModelItemInListCountLabel);
        CustomBindingAdapter.setImage(this.mboundView7, rowModelNoDataIcon);
        TextViewBindingAdapter.setText(this.mboundView8, rowModelNoDataText);
        TextViewBindingAdapter.setText(this.mboundView9, rowModelNoDataDetail);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs on any dirty bit, including a change of isApiCallActive alone.
        this.mboundView6.setVisibility(noDataViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      0x1L: rowModel
      0x2L: rowModel.isApiCallActive
      0x4L: invalidate all
  */
}
