/*
 * Shows each suggestion's text in its own row inflated from suggestion_list_row. The list is held
 * by reference and read again on each bind, so edits to it appear only after the adapter is
 * notified. Binding only sets the text; no click handling is attached to the rows.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvito.circadian.Interface_.FindTotalCounts;
import com.garvito.circadian.R;
import com.garvito.circadian.modal.Learn_Modal.subCategory.SubCategory_Suggestion;

import java.util.List;

public class SuggestionDataAdapter extends RecyclerView.Adapter<SuggestionDataAdapter.suggestionHolder>{

    List<SubCategory_Suggestion> suggestionDataList;
    Context context;
    FindTotalCounts findTotalCounts;

    /**
     * Only the list, the context and the counter are stored; the passed RecyclerView is not kept.
     */
    public SuggestionDataAdapter(RecyclerView recyclerView, List<SubCategory_Suggestion> list, Context context, FindTotalCounts findTotalCounts) {
        this.context = context;
        this.suggestionDataList = list;
        this.findTotalCounts = findTotalCounts;
    }

    @NonNull
    @Override
    public suggestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggestion_list_row, parent, false);
        return new suggestionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull suggestionHolder holder, int position) {
        // Each row takes the suggestion at its position, and the text is replaced on every bind,
        // so recycled rows never keep stale text.
        final SubCategory_Suggestion subCategory_suggestion = suggestionDataList.get(position);
        holder.moreText.setText(subCategory_suggestion.getSuggestionText());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and a null list throws here.
        return suggestionDataList.size();
    }

    /**
     * Caches the row's single text view once per inflated layout.
     */
    public class suggestionHolder extends RecyclerView.ViewHolder{

        TextView moreText;

        public suggestionHolder(View itemView) {
            super(itemView);
            moreText = itemView.findViewById(R.id.more_txt1);
        }
    }
}
