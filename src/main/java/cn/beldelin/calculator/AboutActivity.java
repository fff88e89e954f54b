/*
 * Shows the about screen: inflates its view binding, makes it the content view, and writes the
 * build's version name from BuildConfig into the version text view.
 */
package cn.beldelin.calculator;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.beldelin.calculator.databinding.ActivityAboutBinding;

/**
 * 关于
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvAboutVersionName.setText(BuildConfig.VERSION_NAME);
    }
}
