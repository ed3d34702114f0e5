/*
 * Shows the wallet identity form: inflates WalletOpenWalletActivity1Binding, installs its root as
 * content and passes itself to the binding as the BR.view variable.
 */
package com.lanrafen.newpay.feature.open;

import android.app.Activity;
import android.os.Bundle;

import com.lanrafen.newpay.databinding.WalletOpenWalletActivity1Binding;

/**
 * 开通钱包（身份信息）页面
 */
public class OpenWalletActivity extends Activity {
    WalletOpenWalletActivity1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WalletOpenWalletActivity1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setView(this);
    }
}
