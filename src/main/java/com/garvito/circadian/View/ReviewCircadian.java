/*
 * Asks the user to review the app and records in SessionManagerSharedPref how the prompt was
 * handled. The review button marks the click, opens the store listing and clears the second review
 * flag. The reminder button, the close icon and back press all store a review value, using the
 * calendar time when getTiming is 0 and 1 otherwise. They also set the second flag to false only
 * when the "after14review" extra is "true".
 */
package com.garvito.circadian.View;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garvito.circadian.R;
import com.garvito.circadian.SharedPref.SessionManagerSharedPref;

import java.util.Calendar;
import java.util.TimeZone;

public class ReviewCircadian extends AppCompatActivity implements View.OnClickListener {


    TextView reviewCircadianClick;
    TextView okGotIt2;
    /**
     * Captured once in init, so every stored timestamp is the moment the screen opened, not the
     * moment of the click.
     */
    Calendar calendar;
    private SessionManagerSharedPref sharedPref;
    ImageView cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_circadian);
        init();
    }

    private void init() {
        sharedPref = SessionManagerSharedPref.getInstance();
        Log.e("clicksss", "" + sharedPref.getClicks(getApplicationContext()));
        reviewCircadianClick = (TextView) findViewById(R.id.review);
        okGotIt2 = (TextView) findViewById(R.id.reminder);
        cancel = (ImageView) findViewById(R.id.close);
        calendar = Calendar.getInstance();
        // The zone comes from the ID that OfflinePage's GeoNames task stores. Setting a zone does
        // not change getTimeInMillis, which stays epoch milliseconds.
        if (sharedPref.getCurrentTimeZoneID(getApplicationContext()) != "") {
            calendar.setTimeZone(TimeZone.getTimeZone(sharedPref.getCurrentTimeZoneID(getApplicationContext())));
        }

        reviewCircadianClick.setOnClickListener(this);
        okGotIt2.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.review:
                // The click is recorded before the store is launched, so it is kept even if the
                // launch fails.
                sharedPref.setreviewClickDone(getApplicationContext(), true);
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // The store opens as a separate document task and is not kept in history, so
                // returning to the app does not come back through it.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market: scheme, the same listing opens as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                // Unlike the other exits, this path writes a review value only when getTiming is 0
                // and never writes the value 1.
                if (sharedPref.getTiming(ReviewCircadian.this) == 0) {
                    sharedPref.setReviewValue(ReviewCircadian.this, true, calendar.getTimeInMillis());
                }
                sharedPref.setReviewValue2(ReviewCircadian.this, false);
                this.finish();
                break;
            case R.id.reminder:
                // Stores the screen-open time when getTiming is 0 and the value 1 otherwise.
                if (sharedPref.getTiming(ReviewCircadian.this) == 0) {
                    sharedPref.setReviewValue(ReviewCircadian.this, true, calendar.getTimeInMillis());
                } else {
                    sharedPref.setReviewValue(ReviewCircadian.this, true, 1);
                }
                // The second review flag becomes false only when "after14review" is "true",
                // ignoring case; an absent or different value sets it to true.
                if (getIntent().getStringExtra("after14review") != null) {
                    if (getIntent().getStringExtra("after14review").equalsIgnoreCase("true")) {
                        sharedPref.setReviewValue2(ReviewCircadian.this, false);
                    } else {
                        sharedPref.setReviewValue2(ReviewCircadian.this, true);
                    }
                } else {
                    sharedPref.setReviewValue2(ReviewCircadian.this, true);
                }
                finish();
                break;
            case R.id.close:
                // The close icon records exactly what the reminder button records.
                if (sharedPref.getTiming(ReviewCircadian.this) == 0) {
                    sharedPref.setReviewValue(ReviewCircadian.this, true, calendar.getTimeInMillis());
                } else {
                    sharedPref.setReviewValue(ReviewCircadian.this, true, 1);
                }
                if (getIntent().getStringExtra("after14review") != null) {
                    if (getIntent().getStringExtra("after14review").equalsIgnoreCase("true")) {
                        sharedPref.setReviewValue2(ReviewCircadian.this, false);
                    } else {
                        sharedPref.setReviewValue2(ReviewCircadian.this, true);
                    }
                } else {
                    sharedPref.setReviewValue2(ReviewCircadian.this, true);
                }
                finish();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but the preference writes below still run
        // during this call, matching the reminder and close paths.
        super.onBackPressed();
        if (sharedPref.getTiming(ReviewCircadian.this) == 0) {
            sharedPref.setReviewValue(ReviewCircadian.this, true, calendar.getTimeInMillis());
        } else {
            sharedPref.setReviewValue(ReviewCircadian.this, true, 1);
        }
        if (getIntent().getStringExtra("after14review") != null) {
            if (getIntent().getStringExtra("after14review").equalsIgnoreCase("true")) {
                sharedPref.setReviewValue2(ReviewCircadian.this, false);
            } else {
                sharedPref.setReviewValue2(ReviewCircadian.this, true);
            }
        } else {
            sharedPref.setReviewValue2(ReviewCircadian.this, true);
        }

    }
}
