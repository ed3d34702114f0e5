/*
 * Holds typed, non-null references to the views of the wallet_account_now_activity layout and an
 * AccountActivity kept in the bindable mData. A subclass must implement setData, and getData
 * returns whatever mData currently holds. The static inflate methods build the layout together
 * with the binding, while bind wraps a tree that was already inflated from the same layout.
 * Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.lanrafen.newpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrafen.newpay.R;
import com.watayouxiang.androidutils.widget.titlebar.WtTitleBar;

public abstract class WalletAccountNowActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView alipayCode;

  /**
   * line, unionpayLine and usedtLine are typed as plain View. Only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView listEmpty;

  @NonNull
  public final android.widget.RelativeLayout rlIdCard;

  @NonNull
  public final android.widget.RelativeLayout rlName;

  @NonNull
  public final android.widget.RelativeLayout rlPhone;

  @NonNull
  public final android.widget.FrameLayout statusBar;

  @NonNull
  public final com.watayouxiang.androidutils.widget.titlebar.WtTitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvNameMark;

  @NonNull
  public final android.widget.TextView tvPhoneMark;

  @NonNull
  public final android.widget.TextView unionpayCode;

  @NonNull
  public final android.view.View unionpayLine;

  @NonNull
  public final android.view.View usedtLine;

  @NonNull
  public final android.widget.TextView usedtTv;

  @NonNull
  public final android.widget.TextView wChatCode;

  @Bindable
  protected com.lanrafen.newpay.feature.account.AccountActivity mData;

  /**
   * Each view argument is stored into the field of the same name. A subclass must pass them in
   * this exact order, and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected WalletAccountNowActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alipayCode, View line, TextView listEmpty,
      RelativeLayout rlIdCard, RelativeLayout rlName, RelativeLayout rlPhone, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvNameMark, TextView tvPhoneMark, TextView unionpayCode,
      View unionpayLine, View usedtLine, TextView usedtTv, TextView wChatCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayCode = alipayCode;
    this.line = line;
    this.listEmpty = listEmpty;
    this.rlIdCard = rlIdCard;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvNameMark = tvNameMark;
    this.tvPhoneMark = tvPhoneMark;
    this.unionpayCode = unionpayCode;
    this.unionpayLine = unionpayLine;
    this.usedtLine = usedtLine;
    this.usedtTv = usedtTv;
    this.wChatCode = wChatCode;
  }

  /**
   * Abstract, so this class does not itself define what happens when the activity changes. That
   * includes whether null is stored or how a rebind is requested.
   */
  public abstract void setData(
      @Nullable com.lanrafen.newpay.feature.account.AccountActivity data);

  @Nullable
  public com.lanrafen.newpay.feature.account.AccountActivity getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static WalletAccountNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for a caller-supplied binding component. The inflate overloads that take a
   * parent end here.
   */
  @NonNull
  @Deprecated
  public static WalletAccountNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletAccountNowActivityBinding>inflateInternal(inflater, R.layout.wallet_account_now_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletAccountNowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root view must be added to a
   * container by the caller.
   */
  @NonNull
  @Deprecated
  public static WalletAccountNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletAccountNowActivityBinding>inflateInternal(inflater, R.layout.wallet_account_now_activity, null, false, component);
  }

  /**
   * Wraps a view tree that already exists. The layout id is fixed to wallet_account_now_activity,
   * so the view must come from that layout.
   */
  public static WalletAccountNowActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletAccountNowActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletAccountNowActivityBinding)bind(component, view, R.layout.wallet_account_now_activity);
  }
}
