/*
 * Starts AccountActivity under Robolectric and checks that every view is bound, the activity is
 * the binding's data, the binding root is the content view and two labels show the expected text.
 */
package com.lanrafen.newpay.feature.account;

import static com.lanrafen.newpay.BindingAssert.assertAllViewsBound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Test
    public void opensWithLabelledViewsBoundToActivity() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();

        assertAllViewsBound(activity.binding);
        assertSame(activity, activity.binding.getData());
        // The first child of android.R.id.content is what setContentView installed.
        assertSame(activity.binding.getRoot(),
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("收款账户", activity.binding.titleBar.getText().toString());
        assertEquals("支付宝收款码", activity.binding.alipayCode.getText().toString());
    }
}
