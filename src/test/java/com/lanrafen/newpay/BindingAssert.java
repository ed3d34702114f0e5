/*
 * Walks the binding's public fields and fails, naming the field, on any View-typed field that is
 * null.
 */
package com.lanrafen.newpay;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * 检查绑定类的每个视图字段都在布局中找到
 */
public final class BindingAssert {
    private BindingAssert() {
    }

    public static void assertAllViewsBound(ViewDataBinding binding) throws IllegalAccessException {
        // getFields includes inherited public fields, which is where the binding's view fields
        // live.
        for (Field field : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }
}
