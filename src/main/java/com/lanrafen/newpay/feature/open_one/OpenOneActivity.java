/*
 * Shows the identity-and-photo screen by inflating ActivityOpenOneBinding, using its root as
 * content and registering itself as the BR.view variable.
 */
package com.lanrafen.newpay.feature.open_one;

import android.app.Activity;
import android.os.Bundle;

import com.lanrafen.newpay.databinding.ActivityOpenOneBinding;

/**
 * 开通钱包（身份信息与身份证照片）页面
 */
public class OpenOneActivity extends Activity {
    ActivityOpenOneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setView(this);
    }
}
