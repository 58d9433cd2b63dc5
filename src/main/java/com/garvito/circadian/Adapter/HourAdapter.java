/*
 * Shows one time_row per DataContent item, putting the item's getHour() text into the row's time
 * label, in list order.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.R;
import com.garvito.circadian.modal.DataContent;

import java.util.List;

public class HourAdapter extends RecyclerView.Adapter<HourAdapter.HourHolder> {
    List<DataContent> dataContentList;
    Context context;

    /**
     * The list is kept by reference, so the row count follows its current size whenever the
     * adapter is notified.
     */
    public HourAdapter(RecyclerView recyclerView, List<DataContent> dataContentList, Context context) {
        this.context = context;
        this.dataContentList = dataContentList;
    }

    @Override
    public HourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.time_row, parent, false);
        return new HourHolder(v);
    }

    @Override
    public void onBindViewHolder(HourHolder holder, final int position) {
        DataContent dataContent = dataContentList.get(position);
        // getHour() goes straight to setText, so the text must already be in display form.
        holder.hour.setText(dataContent.getHour());

    }

    @Override
    public int getItemCount() {
        return dataContentList.size();
    }

    public class HourHolder extends RecyclerView.ViewHolder {
        TextView hour;

        public HourHolder(View itemView) {
            super(itemView);
            // Caches the time label once per holder so binding does no view lookups.
            hour = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
