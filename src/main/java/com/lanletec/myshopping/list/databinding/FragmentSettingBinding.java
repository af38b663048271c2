/*
 * Declares the typed view fields of the settings layout and the static inflate and bind factories
 * that produce its binding. Every factory ends in DataBindingUtil.inflate or ViewDataBinding.bind
 * with R.layout.fragment_setting and casts the result. The variants without a DataBindingComponent
 * pass DataBindingUtil's default one. FragmentSettingBindingImpl supplies the ten views to the
 * constructor in its parameter order, and the type exposes no variable setters.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletec.myshopping.list.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckAutoCat;

  @NonNull
  public final ImageView imgCheckEnableCat;

  @NonNull
  public final ImageView imgCheckHideSummaryBar;

  @NonNull
  public final ImageView imgSendNotification;

  @NonNull
  public final LinearLayout linAddPrivacy;

  @NonNull
  public final LinearLayout linCurrency;

  @NonNull
  public final LinearLayout linRate;

  @NonNull
  public final LinearLayout linSalesTax;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtSalesTax;

  /**
   * Subclasses must pass the views in exactly this order; two same-typed views, such as the two
   * TextViews, would still compile if swapped and would land in each other's fields.
   */
  protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheckAutoCat, ImageView imgCheckEnableCat,
      ImageView imgCheckHideSummaryBar, ImageView imgSendNotification, LinearLayout linAddPrivacy,
      LinearLayout linCurrency, LinearLayout linRate, LinearLayout linSalesTax,
      TextView txtCurrency, TextView txtSalesTax) {
    // _localFieldCount sizes the base class's table of observed fields; the settings
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckAutoCat = imgCheckAutoCat;
    this.imgCheckEnableCat = imgCheckEnableCat;
    this.imgCheckHideSummaryBar = imgCheckHideSummaryBar;
    this.imgSendNotification = imgSendNotification;
    this.linAddPrivacy = linAddPrivacy;
    this.linCurrency = linCurrency;
    this.linRate = linRate;
    this.linSalesTax = linSalesTax;
    this.txtCurrency = txtCurrency;
    this.txtSalesTax = txtSalesTax;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed along to the inflater, and the returned view is only added to it when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id, so this cast relies on
    // fragment_setting mapping to this type.
    return (FragmentSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return (FragmentSettingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_setting; the binding is looked up or created for
   * that layout id.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
  }
}
