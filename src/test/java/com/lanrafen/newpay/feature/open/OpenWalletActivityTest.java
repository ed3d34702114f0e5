/*
 * Runs OpenWalletActivity through create, start and resume under Robolectric, then checks that all
 * binding views exist, the activity is the BR.view variable, the root is the content view and the
 * title and next-button texts are right.
 */
package com.lanrafen.newpay.feature.open;

import static com.lanrafen.newpay.BindingAssert.assertAllViewsBound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenWalletActivityTest {
    @Test
    public void opensWithLabelledViewsBoundToActivity() throws Exception {
        OpenWalletActivity activity = Robolectric.buildActivity(OpenWalletActivity.class).setup().get();

        assertAllViewsBound(activity.binding);
        assertSame(activity, activity.binding.getView());
        // setContentView puts the binding root as the first child of android.R.id.content.
        assertSame(activity.binding.getRoot(),
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("开通钱包", activity.binding.titleBar.getText().toString());
        assertEquals("下一步", activity.binding.tvOpenSetupPayPwd1.getText().toString());
    }
}
