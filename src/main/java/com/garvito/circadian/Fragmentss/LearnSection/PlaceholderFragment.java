/*
 * Shows a pager position in a text view. newInstance stores a CustomIndexHelper and a color in the
 * fragment's arguments, and onCreateView inflates the layout and reads the helper back to fill the
 * text.
 */
package com.garvito.circadian.Fragmentss.LearnSection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvito.circadian.Fragmentss.BaseFragment;
import com.garvito.circadian.R;
import com.thisobeystudio.customviewpager.models.CustomIndexHelper;

public class PlaceholderFragment extends BaseFragment {


    private static final String ARG_DEMO_COLOR = "demo_color";

    /**
     * Both values go into the argument bundle, which the framework keeps with the fragment. The
     * helper key literal here must match the one read in onCreateView.
     */
    public static PlaceholderFragment newInstance(CustomIndexHelper helper, int demoColor) {
        PlaceholderFragment fragment = new PlaceholderFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("custom_index_helper",helper);
        bundle.putInt(ARG_DEMO_COLOR,demoColor);
        fragment.setArguments(bundle);


        return fragment;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int demoColor;
        View view = inflater.inflate(R.layout.fragment_demo_basic, container, false);
        Bundle args = getArguments();
        // If the arguments are missing, or either key is absent, the layout is returned unfilled
        // instead of failing.
        if (args == null || !args.containsKey("custom_index_helper") || !args.containsKey(ARG_DEMO_COLOR)){

            return view;
        }
        demoColor = args.getInt(ARG_DEMO_COLOR);

        TextView current_index = (TextView)view.findViewById(R.id.detail_txt);

        CustomIndexHelper helper = args.getParcelable("custom_index_helper");
      if( helper==null){
          return view;
      }

        // The position is converted to a String because setText with an int would treat it as a
        // string resource id.
        current_index.setText(String.valueOf(helper.getPagerPosition()));
        return view;


    }

}
