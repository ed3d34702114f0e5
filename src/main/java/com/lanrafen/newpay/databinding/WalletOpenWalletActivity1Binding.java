/*
 * Holds typed references to the views of the wallet_open_wallet_activity1 layout, together with
 * the OpenWalletActivity variable bound into that layout. Callers get an instance in one of two
 * ways: an inflate overload builds the view tree from the layout, while bind wraps a view that is
 * already inflated. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. The view fields are set once in the
 * constructor, while the activity variable is changed through setView.
 */
package com.lanrafen.newpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrafen.newpay.R;
import com.lanrafen.newpay.feature.open.OpenWalletActivity;
import com.watayouxiang.androidutils.widget.titlebar.WtTitleBar;

/**
 * Declared abstract, so a concrete subclass must supply setView before an instance can exist.
 */
public abstract class WalletOpenWalletActivity1Binding extends ViewDataBinding {

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final LinearLayout llUserPhone;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvOpenSetupPayPwd1;

  @NonNull
  public final TextView tvPayPrivatePolicy;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserServiceProtocol;

  @Bindable
  protected OpenWalletActivity mView;

  /**
   * Passes _localFieldCount to ViewDataBinding and stores each view argument in its matching final
   * field unchanged, so these references stay fixed for the binding's life.
   */
  protected WalletOpenWalletActivity1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUserId, EditText etUserName, EditText etUserPhone,
      LinearLayout ll1, LinearLayout llUserId, LinearLayout llUserName, LinearLayout llUserPhone,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvAgree, TextView tvCheckbox,
      TextView tvExplainContent, TextView tvExplainTitle, TextView tvOpenSetupPayPwd1,
      TextView tvPayPrivatePolicy, TextView tvUserId, TextView tvUserName, TextView tvUserPhone,
      TextView tvUserServiceProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserId = etUserId;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.ll1 = ll1;
    this.llUserId = llUserId;
    this.llUserName = llUserName;
    this.llUserPhone = llUserPhone;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvCheckbox = tvCheckbox;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvOpenSetupPayPwd1 = tvOpenSetupPayPwd1;
    this.tvPayPrivatePolicy = tvPayPrivatePolicy;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserServiceProtocol = tvUserServiceProtocol;
  }

  /**
   * Every concrete binding must decide how the activity variable is stored.
   */
  public abstract void setView(@Nullable OpenWalletActivity view);

  @Nullable
  public OpenWalletActivity getView() {
    return mView;
  }

  @NonNull
  public static WalletOpenWalletActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the deprecated overload with the default component, so the result has
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenWalletActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached. Its XML layout
    // parameters have no parent to be resolved against.
    return ViewDataBinding.<WalletOpenWalletActivity1Binding>inflateInternal(inflater, R.layout.wallet_open_wallet_activity1, null, false, component);
  }

  @NonNull
  public static WalletOpenWalletActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenWalletActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<WalletOpenWalletActivity1Binding>inflateInternal(inflater, R.layout.wallet_open_wallet_activity1, root, attachToRoot, component);
  }

  @NonNull
  public static WalletOpenWalletActivity1Binding bind(@NonNull View view) {
    // For a view inflated elsewhere, for example by setContentView, this wraps it without
    // inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenWalletActivity1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it. The layout id
    // selects which binding the component builds for this view.
    return (WalletOpenWalletActivity1Binding)bind(component, view, R.layout.wallet_open_wallet_activity1);
  }
}
