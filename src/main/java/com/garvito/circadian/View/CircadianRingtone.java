/*
 * Lists bundled ringtone sounds in a RecyclerView and passes a chosen sound on to a SelectRingtone
 * listener. init builds one CircadianRingtoneData per name and path and hands the adapter this
 * activity as its listener. onClick forwards the selection to selectRingtone, which defaults to a
 * PeakCognitionSection and can be replaced through passVal.
 */
package com.garvito.circadian.View;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Adapter.CircadianRingtoneAdapter;
import com.garvito.circadian.Fragmentss.DashboardSection.PeakCognitionSection;
import com.garvito.circadian.Interface_.SelectRingtone;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.CircadianRingtoneData;

import java.util.ArrayList;
import java.util.List;

public class CircadianRingtone extends AppCompatActivity implements SelectRingtone {
    RecyclerView recyclerView;
    List<CircadianRingtoneData> circadianRingtoneData = new ArrayList<>();
    CircadianRingtoneAdapter adapter;
    /**
     * Parallel arrays: entry i of ringname labels entry i of ringpath. The loop runs over
     * ringname.length, so ringpath needs at least as many entries.
     */
    String[] ringname = {"beach", "beach +", "birds", "birds +", "forest", "forest +", "ocean", "ocean +", "river", "river +"};
    /**
     * Each path is an android.resource URI string built from the package name and a raw resource
     * id, which Uri.parse can turn back into a URI.
     */
    String[] ringpath = {"android.resource://com.garvito.circadian/" + R.raw.beach, "android.resource://com.garvito.circadian/" + R.raw.beach2, "android.resource://com.garvito.circadian/" + R.raw.forest, "android.resource://com.garvito.circadian/" + R.raw.forest2, "android.resource://com.garvito.circadian/" + R.raw.peak, "android.resource://com.garvito.circadian/" + R.raw.peak2, "android.resource://com.garvito.circadian/" + R.raw.sherwood, "android.resource://com.garvito.circadian/" + R.raw.sherwood2, "android.resource://com.garvito.circadian/" + R.raw.whitewaters, "android.resource://com.garvito.circadian/" + R.raw.whitewaters2};
    RelativeLayout layout;
    SelectRingtone selectRingtone;
    public static String ringtone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circadian_ringtone);
        init();
    }

    private void init() {
        layout = (RelativeLayout) findViewById(R.id.relativeLayout_circ);
        String path = this.getPackageName();
        Log.e("Packagename", "" + path);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_ringtone);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        for (int i = 0; i < ringname.length; ++i) {
            CircadianRingtoneData data = new CircadianRingtoneData();
            data.setRingtonename(ringname[i]);
            data.setRingtone(ringpath[i]);
            circadianRingtoneData.add(data);
            Log.e("Data ringtone", "" + data.getRingtone());
        }
        adapter = new CircadianRingtoneAdapter(CircadianRingtone.this, circadianRingtoneData, this, "", layout);
        recyclerView.setAdapter(adapter);
        // The default target is a PeakCognitionSection created here with its no-argument
        // constructor.
        selectRingtone = new PeakCognitionSection();

    }

    @Override
    public void onClick(String uriofRingtone, String name, String topic) {
        Log.e("Ringtone", "" + uriofRingtone);
        selectRingtone.onClick(uriofRingtone, name, topic);
    }

    /**
     * init assigns selectRingtone during onCreate, so a target set before onCreate is overwritten;
     * call this afterwards to redirect selections.
     */
    public void passVal(SelectRingtone selectRingtone) {
        this.selectRingtone = selectRingtone;
    }
}
