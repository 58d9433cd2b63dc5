/*
 * Supplies place-name suggestions for an autocomplete view. The filter passes the typed text to
 * PlaceApi.autocomplete and publishes the returned strings as this adapter's items. getCount and
 * getItem read the results list, which is filled only by the filter's publishResults.
 */
package com.garvito.circadian.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.garvito.circadian.modal.PlaceApi;

import java.util.ArrayList;

public class  PlaceAdapter extends ArrayAdapter implements Filterable {
  PlaceApi placeApi = new PlaceApi();
  /**
   * results receives the latest suggestions from publishResults.
   */
  ArrayList<String> results,resultsName;
  Context context;
  int resource;


  public PlaceAdapter(Context context, int resource) {
    super(context, resource);
    this.context = context;
    this.resource = resource;

  }

  @Override
  public int getCount() {
    return results.size();
  }

  @Override
  public String getItem(int i) {
    return results.get(i);
  }



  @Override
  public Filter getFilter() {
    Filter filter = new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // A null constraint returns empty FilterResults (null values, count 0), so the previous
        // suggestions are kept but the adapter is invalidated.
        if(constraint!=null){
          // performFiltering runs on a background thread, so the lookup runs off the UI thread;
          // results itself is replaced in publishResults on the UI thread.
          ArrayList<String> found = placeApi.autocomplete(constraint.toString());
          filterResults.values=found;
          filterResults.count=found.size();

        }
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Swaps in the new list only when values are present; an empty list still replaces the old
        // suggestions.
        if (results!=null && results.values!=null){
          PlaceAdapter.this.results = (ArrayList<String>) results.values;
        }

        // A non-empty result refreshes the dropdown; zero matches invalidates it, for example
        // after typing text with no suggestions.
        if (results!=null && results.count>0){
          notifyDataSetChanged();
        }else
          notifyDataSetInvalidated();

      }

    };
    return filter;
  }
}
