/*
 * Shows the receiving-account screen: inflates its binding, makes the binding root the content
 * view and hands itself to the binding as BR.data.
 */
package com.lanrafen.newpay.feature.account;

import android.app.Activity;
import android.os.Bundle;

import com.lanrafen.newpay.databinding.WalletAccountNowActivityBinding;

/**
 * 收款账户页面
 */
public class AccountActivity extends Activity {
    WalletAccountNowActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WalletAccountNowActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setData(this);
    }
}
