/*
 * Typed holder for the pantry list layout. It exposes four views (linAddToShoppingList, linData,
 * linNoData and the RecyclerView) plus a bindable ShoppingListModel named rowModel. The concrete
 * subclass supplies setRowModel and passes the views to the protected constructor in a fixed
 * order, and getRowModel returns whatever is held in mRowModel. Every inflate overload uses
 * DataBindingUtil and every bind overload uses the inherited bind helper, each with
 * R.layout.fragment_pantry_list, and the result is cast to this type.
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

public abstract class FragmentPantryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAddToShoppingList;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected ShoppingListModel mRowModel;

  /**
   * The subclass chooses _localFieldCount, which sizes the base class's table of observed objects.
   */
  protected FragmentPantryListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linAddToShoppingList, LinearLayout linData,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAddToShoppingList = linAddToShoppingList;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * Abstract: the subclass decides how the model is stored, observed and rebound, and getRowModel
   * relies on it writing mRowModel.
   */
  public abstract void setRowModel(@Nullable ShoppingListModel rowModel);

  @Nullable
  public ShoppingListModel getRowModel() {
    // Returns the stored field directly, so the result is null before any setRowModel call.
    return mRowModel;
  }

  @NonNull
  public static FragmentPantryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so adapters registered through
    // setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPantryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // also added to it.
    return (FragmentPantryListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_pantry_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPantryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPantryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, LayoutInflater builds no layout params, so the root's layout_ attributes
    // are ignored and the caller must attach the view.
    return (FragmentPantryListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_pantry_list, null, false, bindingComponent);
  }

  public static FragmentPantryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPantryListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree already built from this layout; nothing is inflated.
    return (FragmentPantryListBinding)bind(bindingComponent, view, R.layout.fragment_pantry_list);
  }
}
