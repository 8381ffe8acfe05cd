package com.lorveza.bot.QRScanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorveza.bot.R;

/**
 * Takes the code of a QR label and reports it to the activity (the scanner results listener)
 * with the time it was read. No QR decoder is bundled, so the code printed with the label is
 * entered; an empty entry is not reported. The close button removes the sheet.
 */
public class QRFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lorveza_fragment_qr, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final EditText code = view.findViewById(R.id.lorveza_qr_code);
        view.findViewById(R.id.lorveza_qr_close).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                        .remove(QRFragment.this)
                        .commit();
            }
        });
        view.findViewById(R.id.lorveza_qr_done).setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (!text.isEmpty() && getActivity() instanceof QrCodeScannerResults) {
                ((QrCodeScannerResults) getActivity()).onSucess(text, System.currentTimeMillis());
            }
        });
    }

    public interface QrCodeScannerResults {
        void onSucess(String qrcode, long currenttime);
    }
}
