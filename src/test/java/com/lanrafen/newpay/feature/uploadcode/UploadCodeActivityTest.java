/*
 * Drives a freshly set-up UploadCodeActivity to check several behaviours: its bound views and
 * labels, that tapping the QR image asks for an image through a GET_CONTENT picker, and that a
 * picked image replaces the placeholder drawable. It also checks that save either finishes with an
 * OK result carrying bank, name, account and image Uri, or shows a toast and stays open when name
 * or account is empty. pickImage writes a real PNG and answers the pending picker request with its
 * file Uri, keeping that Uri in qrCode so the save test can compare it with the returned extra.
 */
package com.lanrafen.newpay.feature.uploadcode;

import static com.lanrafen.newpay.BindingAssert.assertAllViewsBound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Native graphics mode makes the Bitmap built in pickImage hold real pixels, so compress writes an
 * actual PNG file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadCodeActivityTest {
    private UploadCodeActivity activity;
    /**
     * Uri of the file written by the latest pickImage call; it stays null in tests that never pick
     * an image.
     */
    private Uri qrCode;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UploadCodeActivity.class).setup().get();
    }

    @Test
    public void opensWithLabelledViewsBoundToActivity() throws Exception {
        assertAllViewsBound(activity.binding);
        assertSame(activity, activity.binding.getData());
        assertEquals("上传收款码", activity.binding.titleBar.getText().toString());
        assertEquals("请输入收款账号", activity.binding.countEt.getHint().toString());
        // Calling saveButton here also asserts the label, because it fails unless exactly one view
        // shows 保存.
        saveButton();
    }

    @Test
    public void tapOnQrCodeOpensImagePicker() {
        activity.binding.qrCode.performClick();

        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void pickedImageShowsInQrCode() throws IOException {
        Drawable placeholder = activity.binding.qrCode.getDrawable();

        pickImage();

        // Only object identity is compared, so any new Drawable passes, whatever its pixels.
        assertNotSame(placeholder, activity.binding.qrCode.getDrawable());
    }

    @Test
    public void saveReturnsFilledFieldsAndImage() throws IOException {
        pickImage();
        activity.binding.bankEt.setText("招商银行");
        activity.binding.nameEt.setText("张三");
        activity.binding.countEt.setText("6225880012345678");

        saveButton().performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("招商银行", result.getStringExtra(UploadCodeActivity.EXTRA_BANK));
        assertEquals("张三", result.getStringExtra(UploadCodeActivity.EXTRA_NAME));
        assertEquals("6225880012345678", result.getStringExtra(UploadCodeActivity.EXTRA_ACCOUNT));
        // The extra must equal the Uri that pickImage delivered, so the activity passes the picked
        // Uri through to its result unchanged.
        assertEquals(qrCode, result.getParcelableExtra(UploadCodeActivity.EXTRA_QR_CODE));
    }

    @Test
    public void emptyNameOrAccountKeepsScreenOpenWithToast() {
        // The name is still empty here, so the first toast must name the missing payee; the second
        // round fills the name and clears the account to reach the account message.
        activity.binding.countEt.setText("6225880012345678");
        saveButton().performClick();
        // getTextOfLatestToast reads only the newest toast, so each assertion sees the message
        // raised by its own click.
        assertEquals("请输入收款人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.binding.nameEt.setText("张三");
        activity.binding.countEt.setText("");
        saveButton().performClick();
        assertEquals("请输入收款账号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * Finds the button by its visible text rather than by an id, and fails the calling test unless
     * exactly one view in the layout shows 保存.
     */
    private View saveButton() {
        ArrayList<View> found = new ArrayList<>();
        activity.binding.getRoot().findViewsWithText(found, "保存", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private void pickImage() throws IOException {
        File png = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 4x4 ARGB bitmap is enough to give a decodable image; PNG is lossless, so the
            // quality value of 100 has no effect.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        qrCode = Uri.fromFile(png);
        // The click records the picker request, and receiveResult then answers it with RESULT_OK
        // and the file Uri as data, as a real picker would.
        activity.binding.qrCode.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(qrCode));
    }
}
