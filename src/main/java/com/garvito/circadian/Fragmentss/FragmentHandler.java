/*
 * Shows fragments in a container with one of several preset transition animations, either by
 * adding on top of what is there or by replacing it, and can remove the fragment currently in a
 * container. addFragment and replaceFragment first ask isOpenFragment whether a fragment with the
 * given tag is already visible; if it is, they skip the transaction and reveal the dashboard's
 * bottom layout instead. The static fragmentManager is shared state: addFragment stores the
 * manager it receives, and isOpenFragment and removeFragment read it, so both depend on an earlier
 * addFragment call.
 */
package com.garvito.circadian.Fragmentss;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garvito.circadian.R;
import com.garvito.circadian.View.DashboardPage;

public class FragmentHandler {

    /**
     * Set only by addFragment; while it is still null, the lookup in isOpenFragment throws, and
     * its catch turns that into "not open".
     */
    public static FragmentManager fragmentManager;
    public static String RegId = "";

    /**
     * Chooses the four animation resources passed to setCustomAnimations (enter, exit, pop enter,
     * pop exit); NONE falls to the default branch and sets no custom animation.
     */
    public enum ANIMATION_TYPE {
        SLIDE_UP_TO_DOWN,
        SLIDE_DOWN_TO_UP,
        SLIDE_LEFT_TO_RIGHT,
        SLIDE_LEFT_TO_RIGH2T,
        SLIDE_RIGHT_TO_LEFT,
        SLIDE_RIGHT_TO_LEFT_2,
        SLIDE_FADE,
        NONE
    }


    /**
     * Adds fragment over whatever already sits in containerId rather than replacing it, so the
     * fragments below stay attached; requestCode travels with the target fragment so the target
     * can tell which call produced a result.
     */
    public void addFragment(Activity activity, FragmentManager fragmentManager, int containerId, Fragment fragment, Fragment callerFragment, Bundle bundle, boolean isAddToBackStack, String tagName, int requestCode, ANIMATION_TYPE aniType) {
        FragmentHandler.fragmentManager = fragmentManager;
        if (isOpenFragment(activity, tagName)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first pair of resources applies when this transaction runs and the second when
            // the back stack pops it; SLIDE_LEFT_TO_RIGH2T uses the fade resources with the pop
            // pair swapped compared with SLIDE_FADE.
            switch (aniType) {
                case SLIDE_UP_TO_DOWN:
                    transaction.setCustomAnimations(R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up);
                    break;
                case SLIDE_DOWN_TO_UP:
                    transaction.setCustomAnimations(R.anim.slide_down, R.anim.slide_up, R.anim.slide_down, R.anim.slide_up);
                    break;
                case SLIDE_RIGHT_TO_LEFT:
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                    break;
                case SLIDE_LEFT_TO_RIGHT:
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    break;
                case SLIDE_FADE:
                    transaction.setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_in, R.anim.fade_out);
                    break;
                case SLIDE_LEFT_TO_RIGH2T:
                    transaction.setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                    break;
                case SLIDE_RIGHT_TO_LEFT_2:
                    transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
                    break;
                default:
                    break;
            }
            // A null bundle keeps any arguments the fragment already had instead of clearing them.
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            if (callerFragment != null)
                fragment.setTargetFragment(callerFragment, requestCode);
            transaction.add(containerId, fragment, tagName);
            // tagName is both the fragment tag and the back-stack name, so findFragmentByTag
            // finds it through this call.
            if (isAddToBackStack)
                transaction.addToBackStack(tagName);
            // commit is scheduled rather than run at once, so right after this returns the
            // fragment may not yet be found by its tag.
            transaction.commit();
        }

    }


    /**
     * Same animation and argument handling as addFragment, but it swaps out the fragments in
     * containerId and does not store fragmentManager in the static field.
     */
    public void replaceFragment(Activity activity, FragmentManager fragmentManager, int containerId, Fragment fragment, Fragment parentFragment, Bundle bundle, boolean isAddToBackStack, String tagName, int reqCode, ANIMATION_TYPE aniType) {
        if (isOpenFragment(activity, tagName)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            switch (aniType) {
                case SLIDE_UP_TO_DOWN:
                    transaction.setCustomAnimations(R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up);
                    break;
                case SLIDE_DOWN_TO_UP:
                    transaction.setCustomAnimations(R.anim.slide_down, R.anim.slide_up, R.anim.slide_down, R.anim.slide_up);
                    break;
                case SLIDE_RIGHT_TO_LEFT:
                    // The resource order for SLIDE_RIGHT_TO_LEFT differs from the one in
                    // addFragment, so the two methods animate that type differently.
                    transaction.setCustomAnimations(R.anim.exit_to_right, R.anim.enter_from_left, R.anim.exit_to_left, R.anim.enter_from_right);
                    break;
                case SLIDE_LEFT_TO_RIGHT:
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right, R.anim.enter_from_right, R.anim.exit_to_left);
                    break;
                case SLIDE_FADE:
                    transaction.setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_in, R.anim.fade_out);
                    break;
                case SLIDE_LEFT_TO_RIGH2T:
                    transaction.setCustomAnimations(R.anim.fade_enter, R.anim.fade_exit, R.anim.fade_out, R.anim.fade_in);
                    break;
                case SLIDE_RIGHT_TO_LEFT_2:
                    transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right);
                    break;
                default:
                    break;
            }
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            if (parentFragment != null)
                fragment.setTargetFragment(parentFragment, reqCode);
            // The fragment gets no tag here; tagName only names the back-stack entry and is used
            // for the isOpenFragment check.
            transaction.replace(containerId, fragment);
            if (isAddToBackStack)
                transaction.addToBackStack(tagName);
            transaction.commit();
        }
    }

    /**
     * Returns true, meaning the caller may go ahead, when no fragment has that tag, when
     * fragmentManager is still null, or when the tagged fragment exists but is not visible; the
     * first two cases show up as a NullPointerException caught below.
     */
    public boolean isOpenFragment(Activity activity, String tagName) {
        boolean isOpen;
        try {
            isOpen = fragmentManager.findFragmentByTag(tagName).isVisible();
        } catch (Exception e) {
            return true;
        }
        if (!isOpen) {
            return true;
        } else {
            // In the already-showing case the dashboard bottom bar is made visible and the
            // caller's add or replace is skipped.
            DashboardPage.mainBottomLayout.setVisibility(View.VISIBLE);
            return false;
        }
    }

    /**
     * Removes the fragment the static manager reports for containerId; it needs addFragment to
     * have set fragmentManager first.
     */
    public void removeFragment(Activity activity, int containerId) {
        Fragment fragment = fragmentManager.findFragmentById(containerId);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

}
