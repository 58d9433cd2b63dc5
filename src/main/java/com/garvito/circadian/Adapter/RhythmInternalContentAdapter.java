/*
 * Shows a list of subcategory entries as rounded, outlined text rows, all outlined in the single
 * colour passed to the constructor. The constructor fixes the values shared by every row: the
 * parent id, the selected name, the lock flag and the two callbacks. Only each row's own id and
 * name vary. Tapping a row first reports one click to FindTotalCounts, then hands the row's id and
 * name together with those shared values to InternalContentInterface.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Fragmentss.FragmentHandler;
import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.Interface_.InternalContentInterface;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.Learn_Modal.SubCategoryDetailPage;

import java.util.List;

public class RhythmInternalContentAdapter extends RecyclerView.Adapter<RhythmInternalContentAdapter.internalHolder>{

    List<SubCategoryDetailPage> rhythmsSelectionList;
    Context context;
    InternalContentInterface internalContentInterface;
    FindTotalCounts findTotalCounts;
    FragmentHandler fragmentHandler;
    int mainid;
    ColorStateList rhythmColors;
    String selecctedname;
    int isSelected;

    /**
     * The list is stored by reference, not copied, and is read again on each bind, so later
     * changes to it show only after the caller notifies the adapter.
     */
    public RhythmInternalContentAdapter(Context context, int isSelected, List<SubCategoryDetailPage> rhythmsSelectionList, int mainid, String name, ColorStateList colorcode, FindTotalCounts findTotalCounts, InternalContentInterface internalContentInterface) {
        this.context = context;
        this.rhythmsSelectionList = rhythmsSelectionList;
        this.findTotalCounts = findTotalCounts;
        this.internalContentInterface = internalContentInterface;
        fragmentHandler = new FragmentHandler();
        this.mainid = mainid;
        this.rhythmColors = colorcode;
        this.selecctedname = name;
        this.isSelected = isSelected;
    }

    @NonNull
    @Override
    public internalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internal_content_row, parent, false);
        return new internalHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull internalHolder holder, final int position) {

        final SubCategoryDetailPage rhythmsSelection = rhythmsSelectionList.get(position);

        holder.internalName.setText(rhythmsSelection.getName());

        // A new drawable is built on every bind so recycled rows never share one background
        // object; the 100 radius rounds the row's ends into a pill, and the 2 stroke width uses
        // the shared colour list.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(100);
        shape.setStroke(2, rhythmColors);
        holder.internalName.setBackgroundDrawable(shape);

        holder.internalName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is counted before the callback runs, so the count is already updated
                // when internalClick handles the tap.
                findTotalCounts.myclicks(1);
                internalContentInterface.internalClick(rhythmsSelection.getId(), rhythmsSelection.getName(), mainid, selecctedname, isSelected);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count is the list size, so an empty list shows no rows and a null list throws
        // here.
        return rhythmsSelectionList.size();
    }

    public class internalHolder extends RecyclerView.ViewHolder{

        private TextView internalName;

        public internalHolder(View itemView) {
            super(itemView);

            internalName = itemView.findViewById(R.id.internal_name);
        }
    }
}
