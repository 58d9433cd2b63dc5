/*
 * Displays the static references screen; the activity only inflates its layout and adds no
 * behaviour.
 */
package com.garvito.circadian.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvito.circadian.R;

public class ReferencesPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_references_page);
    }
}
