/*
 * Gives typed access to the views of the fragment_shopping_list layout that code reaches by id,
 * plus the ShoppingListModel variable its expressions read. Callers get an instance through one of
 * the static inflate or bind methods. Each ends in DataBindingUtil or ViewDataBinding.bind with
 * that layout id and casts the result to this type. Forms without a component fill in
 * DataBindingUtil's default one. A concrete subclass supplies setRowModel, stores the model in
 * mRowModel and refreshes the views from it.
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
import android.widget.LinearLayout;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.shoping.ShoppingListModel;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linSummaryBar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Last model passed to setRowModel, null until one is set; getRowModel returns it as is.
   */
  @Bindable
  protected ShoppingListModel mRowModel;

  /**
   * Receives views already located in the inflated layout; the subclass decides which slot of its
   * lookup array each one comes from.
   */
  protected FragmentShoppingListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain, LinearLayout linSummaryBar,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.linSummaryBar = linSummaryBar;
    this.recycler = recycler;
  }

  public abstract void setRowModel(@Nullable ShoppingListModel rowModel);

  @Nullable
  public ShoppingListModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false a non-null root only lends layout parameters, and the cast holds
    // only if the binding registered for this layout id is of this type.
    return (FragmentShoppingListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_shopping_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view is detached and has no parent-derived
    // layout parameters.
    return (FragmentShoppingListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_shopping_list, null, false, bindingComponent);
  }

  public static FragmentShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShoppingListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_shopping_list layout for this lookup to yield this
    // binding.
    return (FragmentShoppingListBinding)bind(bindingComponent, view, R.layout.fragment_shopping_list);
  }
}
