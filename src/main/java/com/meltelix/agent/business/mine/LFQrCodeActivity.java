/*
 * Runs a camera scanner that reads QR codes. onCreate inflates and styles the scanner and
 * registers this activity as its completion listener. onResume and onPause start and stop the
 * camera in step with the activity lifecycle. Each decoded code goes to QrCodeHandler: a code it
 * accepts closes the activity, and any other code shows a toast and restarts scanning after 500
 * ms. If the camera fails to start, the activity shows a toast and closes.
 */
package com.meltelix.agent.business.mine;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.widget.qrcode.OnScannerCompletionListener;
import com.meltelix.agent.widget.qrcode.ScannerView;

import unnamed.QrCodeHandler;

/**
 * 二维码扫描
 */

public class LFQrCodeActivity extends LFActivity implements OnScannerCompletionListener {

    private ScannerView mScannerView;
    private boolean mFlash;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_scanner);

        mScannerView = (ScannerView) findViewById(R.id.scanner_view);
        // The listener is set before the first onResume starts the camera, so the first decoded
        // code already has a receiver.
        mScannerView.setOnScannerCompletionListener(this);
        // 设置扫描框边框颜色
        mScannerView.setLaserFrameBoundColor(0xFFFFFFFF);
        // 设置扫描线图像资源
        mScannerView.setLaserGridLineResId(R.drawable.zfb_grid_scan_line);
        // 设置扫描框4个角的大小
        mScannerView.setLaserFrameCornerLength(30);
        // 设置扫描框4个角的宽度
        mScannerView.setLaserFrameCornerWidth(3);

    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeScannerView();
    }

    @Override
    public void onPause() {
        // Stops the scanner before the superclass pause, mirroring onResume, which starts it after
        // super.
        mScannerView.onPause();
        super.onPause();
    }

    @Override
    public void OnScannerCompletion(Result result, ParsedResult result1, Bitmap
            barcodeBitmap) {
        // Only the parsed result is examined; the raw Result and the bitmap are ignored. A true
        // return means the handler dealt with the code.
        if (QrCodeHandler.handleQrResult(this, result1)) {
            this.finish();
        } else {
            TT.showToast("很抱歉，无法识别该二维码");
            // Waits 500 ms before previewing again, then scanning continues.
            mScannerView.restartPreviewAfterDelay(500);
        }
    }

    private void onResumeScannerView() {
        // Any exception from starting the camera, such as a missing permission, closes the
        // activity instead of leaving a dead preview.
        try {
            mScannerView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
            TT.showToast("调用相机异常，请检查是否授权！");
            this.finish();
        }
    }


}
