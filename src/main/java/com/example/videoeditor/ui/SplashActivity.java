package com.example.videoeditor.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.databinding2.SplashBaseBinding;
import app.prefs.MediaPrefs;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.base.BaseActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The first run shows the terms consent with a continue button. Later runs show a timed progress
 * bar and then the dashboard.
 */
public class SplashActivity extends BaseActivity<SplashBaseBinding> {

    public int progress = 0;
    public boolean isFirstRun;
    public Timer timer;
    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void beforeBinding() {

    }

    @Override
    public void initViews() {
        // The default is true, so a missing key counts as the first run.
        isFirstRun = MediaPrefs.prefs.getBoolean("firstRun",true);

        if (isFirstRun) {
            binding.termsText.setText(Html.fromHtml("I have read and agree to the <a href='https://studio.example/2019/03/privacy-policy.html'> TERMS AND PRIVACY-POLICY</a>"));
            binding.termsText.setClickable(true);
            binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.agreeButton.setOnClickListener(view -> {
                // The flag is cleared only when the user agrees, so leaving the consent screen
                // without pressing shows it again on the next launch.
                MediaPrefs.prefs.edit().putBoolean("firstRun", false).apply();
                startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                finish();
            });
            binding.imageLayout.setBackgroundColor(Color.BLACK);
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.INVISIBLE);
        } else {

            binding.termsText.setVisibility(View.GONE);
            binding.agreeButton.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.INVISIBLE);
            binding.powerLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(0);

            timer = new Timer();
            final TimerTask timerTask = new TimerTask() {

                @Override
                public void run() {

                    // Each tick adds 2 to progress, once here and once below. At 50 ms per tick,
                    // reaching 50 takes 25 ticks, about 1.25 s.
                    if (progress < 50) {

                        binding.progressBar.setProgress(progress++);
                        // TimerTask runs on the timer's own thread, so the text change is posted
                        // to the UI thread, where it shows the bar's own value.
                        runOnUiThread(() -> binding.progressText.setText(String.valueOf(binding.progressBar.getProgress()) + "%"));

                        progress++;
                    } else {
                        // Cancelling stops further ticks, so the dashboard is started only once.
                        timer.cancel();
                        Intent intent = new Intent(SplashActivity.this, DashboardActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
            };
            // No initial delay, then one tick every 50 ms.
            timer.schedule(timerTask, 0, 50);
        }

    }

    // Stops the timer when the screen goes away, so it opens no dashboard after the user left.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null)
            timer.cancel();
    }

}
