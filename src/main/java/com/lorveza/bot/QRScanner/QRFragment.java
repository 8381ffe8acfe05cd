package com.lorveza.bot.QRScanner;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.R;

import java.io.IOException;

/**
 * Scans a QR label with the camera: while resumed it shows the camera's preview and decodes each
 * preview frame (its luminance plane) as a QR code with zxing; the first code read is reported to
 * the activity (the scanner results listener) with the time it was read. The camera is released
 * on pause. The close button removes the sheet.
 */
public class QRFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private Camera camera;
    private Camera.Size size;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lorveza_fragment_qr, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.lorveza_qr_close).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                        .remove(QRFragment.this)
                        .commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        camera = Camera.open();
        size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        SurfaceHolder holder = ((SurfaceView) requireView().findViewById(R.id.lorveza_qr_preview)).getHolder();
        holder.addCallback(this);
        // after a pause the fragment was not stopped in, the surface is still there
        if (holder.getSurface() != null && holder.getSurface().isValid()) surfaceCreated(holder);
    }

    @Override
    public void onPause() {
        super.onPause();
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            LorvezaLogs.errorLog("QR preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            camera.setPreviewCallback(null);
            if (getActivity() instanceof QrCodeScannerResults) {
                ((QrCodeScannerResults) getActivity()).onSucess(result.getText(), System.currentTimeMillis());
            }
        } catch (ReaderException e) {
            // no QR code in this frame: the next one is tried
        }
    }

    public interface QrCodeScannerResults {
        void onSucess(String qrcode, long currenttime);
    }
}
