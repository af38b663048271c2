/*
 * Exposes the views of the app bar layout as typed fields. These are the search row with its text
 * field, the history, mic, barcode, right and close icons, the add and other menu rows, the search
 * RecyclerView, the adView container, and the included toolbar's own binding. Every inflate
 * overload resolves to R.layout.app_bar_main through DataBindingUtil, and every bind overload goes
 * through the inherited bind helper; each casts the result to this abstract type. The concrete
 * subclass finds the views and passes them to the protected constructor in a fixed order.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanletec.myshopping.list.R;

/**
 * Views of app_bar_main (toolbar, search row, fragment host, banner), which MainActivity and
 * FragmentActivity share through includedMainView.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameHistory;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final ImageView imgRight;

  /**
   * Holds a binding, not a view, because the toolbar comes from an include and has its own
   * generated binding class.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linAddMenu;

  @NonNull
  public final LinearLayout linOtherMenu;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView recyclerSearch;

  protected AppBarMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adView, EditText etSearch, FrameLayout frameHistory,
      ImageView imgBarcode, ImageView imgClose, ImageView imgHistory, ImageView imgMic,
      ImageView imgRight, ToolbarBindingBinding includedToolbar, LinearLayout linAddMenu,
      LinearLayout linOtherMenu, LinearLayout linSearch, RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.etSearch = etSearch;
    this.frameHistory = frameHistory;
    this.imgBarcode = imgBarcode;
    this.imgClose = imgClose;
    this.imgHistory = imgHistory;
    this.imgMic = imgMic;
    this.imgRight = imgRight;
    this.includedToolbar = includedToolbar;
    // Links the toolbar binding to this one, so the toolbar's rebind requests are forwarded here
    // and run within this binding's pass. The field is assigned on the line before because the
    // call reads it.
    setContainedBinding(this.includedToolbar);
    this.linAddMenu = linAddMenu;
    this.linOtherMenu = linOtherMenu;
    this.linSearch = linSearch;
    this.recyclerSearch = recyclerSearch;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so adapters registered through
    // setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the view is also added to root.
    return (AppBarMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent, so LayoutInflater builds no layout params and the root's layout_
    // attributes are ignored until the caller adds it somewhere.
    return (AppBarMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.app_bar_main, null, false, bindingComponent);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AppBarMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view tree; nothing new is inflated.
    return (AppBarMainBinding)bind(bindingComponent, view, R.layout.app_bar_main);
  }
}
