/*
 * Lets the user enter a name, an account and an optional bank, and pick a QR code image, then
 * returns them to the caller as result extras. selImg starts the system picker, onActivityResult
 * stores and shows the chosen URI, and save validates the fields and finishes with RESULT_OK.
 */
package com.lanrafen.newpay.feature.uploadcode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lanrafen.newpay.R;
import com.lanrafen.newpay.databinding.ActivityUploadCodeBinding;

/**
 * 上传收款码页面
 */
public class UploadCodeActivity extends Activity {
    /**
     * Keys the caller reads from the result Intent; EXTRA_QR_CODE holds a Uri, the others hold
     * strings.
     */
    public static final String EXTRA_BANK = "bank";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_QR_CODE = "qr_code";

    private static final int REQUEST_SELECT_IMAGE = 1;

    ActivityUploadCodeBinding binding;
    private Uri mQrCodeUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setData(this);
    }

    /**
     * 打开系统图片选择器，选择收款二维码
     */
    public void selImg(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty results and other request codes are ignored, so a previously
        // chosen image stays.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            mQrCodeUri = data.getData();
            binding.qrCode.setImageURI(mQrCodeUri);
        }
    }

    /**
     * 保存：姓名与账号必填，返回填写的信息和所选图片
     */
    public void save(View view) {
        // Trimmed first, so input of only spaces counts as empty.
        String name = binding.nameEt.getText().toString().trim();
        String account = binding.countEt.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.upload_code_name_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        if (account.isEmpty()) {
            Toast.makeText(this, R.string.upload_code_account_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        // Bank is not checked and may be an empty string.
        result.putExtra(EXTRA_BANK, binding.bankEt.getText().toString().trim());
        result.putExtra(EXTRA_NAME, name);
        result.putExtra(EXTRA_ACCOUNT, account);
        // Null when no image was picked; the image is optional.
        result.putExtra(EXTRA_QR_CODE, mQrCodeUri);
        setResult(RESULT_OK, result);
        finish();
    }
}
