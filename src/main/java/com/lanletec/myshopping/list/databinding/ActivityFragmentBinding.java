/*
 * Base binding type for the activity_fragment layout, holding the included app bar binding as
 * includedMainView. All four inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_fragment, and both bind overloads end in the library bind with the same id.
 * Each uses DataBindingUtil.getDefaultComponent() when no component is passed and casts the result
 * to this type.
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

public abstract class ActivityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding includedMainView;

  protected ActivityFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarMainBinding includedMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedMainView = includedMainView;
    // Marks the included app bar binding as contained in this one, linking it to this binding as
    // its parent.
    setContainedBinding(this.includedMainView);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned unattached and no parent
    // layout params are applied.
    return (ActivityFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_fragment, null, false, bindingComponent);
  }

  public static ActivityFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_fragment layout for the cast to this type to hold.
    return (ActivityFragmentBinding)bind(bindingComponent, view, R.layout.activity_fragment);
  }
}
