/*
 * Typed holder for the manage-category fragment layout. It exposes the add/edit button text view
 * and the RecyclerView, and keeps the bound CategoryListModel in mModel. The setter is abstract:
 * the concrete subclass stores the model, registers it for change notices and schedules a rebind,
 * while getModel just returns the value last stored. All inflate and bind overloads use
 * R.layout.fragment_manage_category and cast the library's result to this type.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.shoping.CategoryListModel;

public abstract class FragmentManageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddEdit;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected CategoryListModel mModel;

  protected FragmentManageCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddEdit, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEdit = btnAddEdit;
    this.recycler = recycler;
  }

  /**
   * Implementations must write mModel, since getModel reads only that field.
   */
  public abstract void setModel(@Nullable CategoryListModel model);

  @Nullable
  public CategoryListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters registered with
    // setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentManageCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_manage_category, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentManageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false flag leave the view detached; its root layout_ attributes are
    // ignored because no parent builds layout params from them.
    return (FragmentManageCategoryBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_manage_category, null, false, bindingComponent);
  }

  public static FragmentManageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentManageCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating one.
    return (FragmentManageCategoryBinding)bind(bindingComponent, view, R.layout.fragment_manage_category);
  }
}
