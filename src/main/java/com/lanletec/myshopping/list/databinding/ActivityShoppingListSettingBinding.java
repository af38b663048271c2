/*
 * Typed entry point for the activity_shopping_list_setting layout. Callers either inflate the
 * layout or wrap a view that is already inflated, and they get back an
 * ActivityShoppingListSettingBinding. Each short overload fills in DataBindingUtil's default
 * component and delegates to a fuller one. The fullest ones hand the work to DataBindingUtil, or
 * to ViewDataBinding's bind with the fixed layout id, and cast the result to this type.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletec.myshopping.list.R;

public abstract class ActivityShoppingListSettingBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed fields straight to
   * ViewDataBinding; subclasses supply all three.
   */
  protected ActivityShoppingListSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShoppingListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShoppingListSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_shopping_list_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityShoppingListSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShoppingListSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShoppingListSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_shopping_list_setting, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_shopping_list_setting, using the default
   * component.
   */
  public static ActivityShoppingListSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShoppingListSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityShoppingListSettingBinding)bind(bindingComponent, view, R.layout.activity_shopping_list_setting);
  }
}
