/*
 * Base binding type for the activity_manage_spinner_list layout, exposing the adView
 * RelativeLayout, the btnAddEdit TextView, the included toolbar binding and the RecyclerView. The
 * inflate and bind overloads all resolve R.layout.activity_manage_spinner_list through
 * DataBindingUtil or the library bind. They use DataBindingUtil.getDefaultComponent() when no
 * component is passed and cast the result to this type.
 */
package com.lanletec.myshopping.list.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

public abstract class ActivityManageSpinnerListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final TextView btnAddEdit;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final RecyclerView recycler;

  protected ActivityManageSpinnerListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, TextView btnAddEdit,
      ToolbarBindingBinding includedToolbar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnAddEdit = btnAddEdit;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as contained in this one, linking it to this binding as its
    // parent. This happens in the constructor, before any inflate or bind caller sees the object.
    setContainedBinding(this.includedToolbar);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityManageSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; either way the binding is
    // returned.
    return (ActivityManageSpinnerListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manage_spinner_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityManageSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManageSpinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the view comes back without parent layout params.
    return (ActivityManageSpinnerListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_manage_spinner_list, null, false, bindingComponent);
  }

  public static ActivityManageSpinnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManageSpinnerListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityManageSpinnerListBinding)bind(bindingComponent, view, R.layout.activity_manage_spinner_list);
  }
}
