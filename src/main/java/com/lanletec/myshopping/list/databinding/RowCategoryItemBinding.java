/*
 * Gives typed access to a category row's icon, enable, edit and delete images and its container,
 * plus the CategoryRowModel variable. The static inflate and bind methods pass layout
 * row_category_item to DataBindingUtil or ViewDataBinding.bind and cast the result. When no
 * component is given, they use DataBindingUtil's default one. setRowModel is left to a concrete
 * subclass, which stores the model in mRowModel.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.roomsDB.product.CategoryRowModel;

public abstract class RowCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEnable;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Holds the model last given to setRowModel, null before that; getRowModel returns it.
   */
  @Bindable
  protected CategoryRowModel mRowModel;

  /**
   * Receives views already located in the inflated row; a subclass must pass them in this
   * parameter order.
   */
  protected RowCategoryItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ImageView imgEdit, ImageView imgEnable,
      ImageView imgIcon, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgEnable = imgEnable;
    this.imgIcon = imgIcon;
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable CategoryRowModel rowModel);

  @Nullable
  public CategoryRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A parent with attachToRoot false gives the row its layout parameters without adding it; the
    // cast expects the binding registered for row_category_item.
    return (RowCategoryItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the returned row is detached.
    return (RowCategoryItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_category_item, null, false, bindingComponent);
  }

  public static RowCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowCategoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from a row_category_item layout for this lookup to return this type.
    return (RowCategoryItemBinding)bind(bindingComponent, view, R.layout.row_category_item);
  }
}
