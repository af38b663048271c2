/*
 * Holds typed references to the views of the toolbar_binding layout plus a bindable ToolbarModel,
 * and offers static factories that either inflate that layout or wrap a view already inflated from
 * it. Each overload without a DataBindingComponent forwards DataBindingUtil's default component to
 * the overload that takes one. The parentless inflate forms pass a null parent and attachToRoot
 * false. Every factory casts the library's result to this type, so the cast succeeds only when the
 * binding registered for R.layout.toolbar_binding is this class or a subclass. setModel is
 * abstract, so the subclass decides how a new model marks views for rebinding.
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

import com.lanletec.myshopping.list.R;
import com.lanletec.myshopping.list.appBase.models.toolbar.ToolbarModel;

/**
 * Each view field is final and marked non-null, so every view must be supplied once, at
 * construction.
 */
public abstract class ToolbarBindingBinding extends android.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.EditText etOther;
  @NonNull
  public final android.widget.ImageView imageView;
  @NonNull
  public final android.widget.ImageView imgBack;
  @NonNull
  public final android.widget.ImageView imgDrawer;
  @NonNull
  public final android.widget.ImageView imgOther;
  @NonNull
  public final android.widget.LinearLayout linBack;
  @NonNull
  public final android.widget.FrameLayout linMainTool;
  @NonNull
  public final android.widget.LinearLayout linMenu;
  @NonNull
  public final android.widget.ProgressBar progressbar;
  @NonNull
  public final android.support.v7.widget.SearchView search;
  @NonNull
  public final android.widget.Spinner spinner;
  @NonNull
  public final android.widget.TextView textTitle;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  /**
   * Read by getModel and written by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected ToolbarModel mModel;

  /**
   * _localFieldCount goes to the base class as the number of observable locals this binding may
   * register, and the views arrive already looked up by the subclass.
   */
  protected ToolbarBindingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
, android.widget.EditText etOther
, android.widget.ImageView imageView
, android.widget.ImageView imgBack
, android.widget.ImageView imgDrawer
, android.widget.ImageView imgOther
, android.widget.LinearLayout linBack
, android.widget.FrameLayout linMainTool
, android.widget.LinearLayout linMenu
, android.widget.ProgressBar progressbar
, android.support.v7.widget.SearchView search
, android.widget.Spinner spinner
, android.widget.TextView textTitle
, android.support.v7.widget.Toolbar toolbar
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgDrawer = imgDrawer;
    this.imgOther = imgOther;
    this.linBack = linBack;
    this.linMainTool = linMainTool;
    this.linMenu = linMenu;
    this.progressbar = progressbar;
    this.search = search;
    this.spinner = spinner;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }
  /**
   * Implementations are expected to store the model in mModel so that getModel returns it.
   */
  public abstract void setModel(@Nullable ToolbarModel model);
  @Nullable
  public ToolbarModel getModel() {
    return mModel;
  }
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ToolbarBindingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.toolbar_binding, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return (ToolbarBindingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.toolbar_binding, null, false, bindingComponent);
  }
  public static ToolbarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The view must be the root of a toolbar_binding layout; the layout id is passed so the base
   * class can select the matching binding class.
   */
  public static ToolbarBindingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (ToolbarBindingBinding)bind(bindingComponent, view, R.layout.toolbar_binding);
  }
}
