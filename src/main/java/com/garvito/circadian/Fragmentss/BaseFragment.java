package com.garvito.circadian.Fragmentss;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. mInt is the depth the fragment was opened at (argument
 * "com.ncapdevi.sample.argsInstance", 0 when absent), and mFragmentNavigation is the hosting
 * activity when it can push fragments (DashboardPage), otherwise null.
 */
public class BaseFragment extends Fragment {

    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    /**
     * Every newInstance() stores the depth under this same literal.
     */
    private static final String ARGS_INSTANCE = "com.ncapdevi.sample.argsInstance";

    protected FragmentNavigation mFragmentNavigation;
    protected int mInt = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // getInt returns 0 when the key is absent.
            mInt = args.getInt(ARGS_INSTANCE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Otherwise the field stays null, and pushFragment cannot be used from this fragment.
        if (context instanceof FragmentNavigation) {
            mFragmentNavigation = (FragmentNavigation) context;
        }
    }
}
