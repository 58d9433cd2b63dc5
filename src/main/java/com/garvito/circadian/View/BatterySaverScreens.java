/*
 * Guides the user through two setup steps, granting the draw-over-other-apps permission and
 * opening a help page, and records each one in SessionManagerSharedPref. A finished step is shown
 * by recolouring its row and showing its alert icon, and once both flags are set the lastStep
 * label gives way to the finalStep button. init paints the stored state, onClick runs the steps
 * and updates it, and onResume re-reads the real overlay permission so the stored flag follows
 * changes made in system settings. Every step and exit button sets the FirstOBBattery flag.
 */
package com.garvito.circadian.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

public class BatterySaverScreens extends AppCompatActivity implements View.OnClickListener {
    /**
     * Views are bound in init and read later by onClick and onResume; onResume runs after
     * onCreate, so they are already set by then.
     */
    private TextView firstTxt, secondTxt, active_top1, instruction1, lastStep,finalStep;
    private RelativeLayout activeAppears, instartuctionClicked;
    private ImageView alertfor1,alertfor2,backBtn;
    private SessionManagerSharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_saver_screens);
        init();
    }

    /**
     * setBackgroundCall runs first, and sharedPref must be fetched before the checks below read
     * it.
     */
    private void init() {
        setBackgroundCall();
        sharedPref = SessionManagerSharedPref.getInstance();
        firstTxt = (TextView) findViewById(R.id.txt_1);
        secondTxt = (TextView) findViewById(R.id.txt_2);
        active_top1 = (TextView) findViewById(R.id.active_top1);
        instruction1 = (TextView) findViewById(R.id.instruction1);
        activeAppears = (RelativeLayout) findViewById(R.id.active_top);
        instartuctionClicked = (RelativeLayout) findViewById(R.id.instruction);
        lastStep = (TextView) findViewById(R.id.txt_7);
        finalStep = (TextView) findViewById(R.id.txt_6);
        alertfor1 = (ImageView) findViewById(R.id.alert_shown);
        alertfor2 = (ImageView) findViewById(R.id.alert_shown1);
        backBtn = (ImageView) findViewById(R.id.back_);
        // The launching intent must carry a "frompagee" extra, since a null value throws here.
        // Opened from settings, the screen shows txt_251 and a back button; otherwise it shows
        // txt_241 with no back button.
        if (getIntent().getStringExtra("frompagee").equalsIgnoreCase("settings")) {
            firstTxt.setText(getString(R.string.txt_251));
            backBtn.setVisibility(View.VISIBLE);
        } else {
            firstTxt.setText(getString(R.string.txt_241));
            backBtn.setVisibility(View.GONE);
        }
        // These checks only apply the done look and never reset a row to the undone look.
        if (sharedPref.getAppearsOnTop(getApplicationContext())) {
            activeAppears.setBackground(getResources().getDrawable(R.drawable.my_day_back));
            active_top1.setTextColor(getResources().getColor(R.color.wh_txt_color));
            alertfor1.setVisibility(View.VISIBLE);
            lastStep.setText("" + getString(R.string.txt_248));
        }
        // Runs after the overlay check, so when both flags are set this text wins, although
        // lastStep is hidden in that case.
        if (sharedPref.getInstructionClicked(getApplicationContext())) {
            instartuctionClicked.setBackground(getResources().getDrawable(R.drawable.my_day_back));
            instruction1.setTextColor(getResources().getColor(R.color.wh_txt_color));
            alertfor2.setVisibility(View.VISIBLE);
            lastStep.setText("" + getString(R.string.txt_247));
        }
        if(sharedPref.getAppearsOnTop(getApplicationContext())&&sharedPref.getInstructionClicked(getApplicationContext())){
            lastStep.setVisibility(View.GONE);
            finalStep.setVisibility(View.VISIBLE);
        }
        activeAppears.setOnClickListener(this);
        instartuctionClicked.setOnClickListener(this);
        lastStep.setOnClickListener(this);
        finalStep.setOnClickListener(this);
        backBtn.setOnClickListener(this);
    }

    private void setBackgroundCall() {
        // setStatusBarColor exists from API 21, which is why the version is checked.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.main_back));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                finish();
                break;
            case R.id.active_top:
                // From API 23 both branches open the overlay settings screen and style the row
                // from the current permission; the user's choice there is picked up when onResume
                // runs on return. Below API 23 only the both-done check below has any effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(getApplicationContext())) {
                        RequestPermission();
                        sharedPref.setAppearsOnTop(getApplicationContext(), false);
                        activeAppears.setBackground(getResources().getDrawable(R.drawable.btn_back));
                        active_top1.setTextColor(getResources().getColor(R.color.main_back));
                        alertfor1.setVisibility(View.GONE);
                        lastStep.setText("" + getString(R.string.txt_247));
                        sharedPref.setFirstOBBattery(getApplicationContext(), true);
                    } else {
                        RequestPermission();
                        Log.e("dhfhshf", "granted");
                        sharedPref.setAppearsOnTop(getApplicationContext(), true);
                        activeAppears.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                        active_top1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                        alertfor1.setVisibility(View.VISIBLE);
                        lastStep.setText("" + getString(R.string.txt_248));
                        sharedPref.setFirstOBBattery(getApplicationContext(), true);
                    }
                }
                // Only reveals finalStep here; onResume also handles the reverse case.
                if(sharedPref.getAppearsOnTop(getApplicationContext())&&sharedPref.getInstructionClicked(getApplicationContext())){
                    lastStep.setVisibility(View.GONE);
                    finalStep.setVisibility(View.VISIBLE);
                }
                break;
            // Both exit buttons set the onboarding flag before closing the screen.
            case R.id.txt_6:
                sharedPref.setFirstOBBattery(getApplicationContext(), true);
                finish();
                break;
            case R.id.instruction:
                // The instruction step counts as done as soon as the page is opened, with no check
                // that the user read it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-help.example/alarms-and-notifications/"));
                startActivity(intent);
                sharedPref.setInstructionClicked(getApplicationContext(), true);
                instartuctionClicked.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                instruction1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alertfor2.setVisibility(View.VISIBLE);
                sharedPref.setFirstOBBattery(getApplicationContext(), true);
                break;
            case R.id.txt_7:
                sharedPref.setFirstOBBattery(getApplicationContext(), true);
                finish();
                break;
        }
    }

    private void RequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The "package:" URI opens the overlay setting for this app alone; 12 is the request
            // code passed to startActivityForResult.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getApplicationContext().getPackageName()));
            int REQUEST_OVERLAY_PERMISSION = 12;
            startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 23 the stored flag is overwritten with Settings.canDrawOverlays, so a
        // permission revoked in system settings shows as undone; below API 23 the stored flag is
        // used as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.e("findtheactual", "::" + Settings.canDrawOverlays(getApplicationContext()));
            if (!Settings.canDrawOverlays(getApplicationContext())) {
                sharedPref.setAppearsOnTop(getApplicationContext(), false);
                activeAppears.setBackground(getResources().getDrawable(R.drawable.btn_back));
                active_top1.setTextColor(getResources().getColor(R.color.main_back));
                alertfor1.setVisibility(View.GONE);
                lastStep.setText("" + getString(R.string.txt_247));
                sharedPref.setFirstOBBattery(getApplicationContext(), true);
            } else {
                Log.e("dhfhshf", "granted");
                sharedPref.setAppearsOnTop(getApplicationContext(), true);
                activeAppears.setBackground(getResources().getDrawable(R.drawable.my_day_back));
                active_top1.setTextColor(getResources().getColor(R.color.wh_txt_color));
                alertfor1.setVisibility(View.VISIBLE);
                lastStep.setText("" + getString(R.string.txt_248));
                sharedPref.setFirstOBBattery(getApplicationContext(), true);
            }
        }
        // Unlike init and onClick, this sets both visibility states, so lastStep comes back if a
        // step becomes undone.
        if(sharedPref.getAppearsOnTop(getApplicationContext())&&sharedPref.getInstructionClicked(getApplicationContext())){
            lastStep.setVisibility(View.GONE);
            finalStep.setVisibility(View.VISIBLE);
        }else {
            lastStep.setVisibility(View.VISIBLE);
            finalStep.setVisibility(View.GONE);
        }
    }
}
