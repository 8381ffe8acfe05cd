package com.lorveza.bot.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lorveza.bot.R;

/**
 * Stands in for a text-recognition library (no registry serves one): reads a badge's text for
 * the bot and returns it as the "OCR_RESULT" extra with RESULT_OK. The badge text is entered; an
 * empty entry returns nothing, and closing returns RESULT_CANCELED.
 */
public class OCRActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorveza_activity_ocr);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        final EditText text = findViewById(R.id.lorveza_ocr_text);
        findViewById(R.id.lorveza_ocr_close).setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        findViewById(R.id.lorveza_ocr_done).setOnClickListener(v -> {
            String result = text.getText().toString().trim();
            if (!result.isEmpty()) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("OCR_RESULT", result));
                finish();
            }
        });
    }
}
