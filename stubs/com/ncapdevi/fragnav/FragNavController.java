// Stand-in for FragNav's FragNavController (com.ncapdevi.fragnav), which is not served: one fragment
// stack per tab in one container. The top fragment of the current tab is attached, all others are
// detached, as FragNav does by default. Transactions run at once (commitNow).
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {

    public enum TransactionType { PUSH, POP, REPLACE }

    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    private static final String KEY_TAB = "fragnav_current_tab";
    private static final String KEY_COUNT = "fragnav_tag_count";
    private static final String KEY_STACK = "fragnav_stack_";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private TransactionListener transactionListener;
    private RootFragmentListener rootFragmentListener;
    private FragNavTransactionOptions defaultOptions;
    private final List<ArrayList<Fragment>> stacks = new ArrayList<>();
    private int currentTab;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setTransactionListener(TransactionListener transactionListener) {
        this.transactionListener = transactionListener;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setDefaultTransactionOptions(FragNavTransactionOptions options) {
        this.defaultOptions = options;
    }

    /** Builds the tab stacks, restoring them from savedInstanceState when it holds them. */
    public void initialize(int index, Bundle savedInstanceState) {
        stacks.clear();
        for (int i = 0; i < rootFragmentListener.getNumberOfRootFragments(); i++) {
            stacks.add(new ArrayList<>());
        }
        currentTab = index;
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_TAB)) {
            currentTab = savedInstanceState.getInt(KEY_TAB);
            tagCount = savedInstanceState.getInt(KEY_COUNT);
            for (int i = 0; i < stacks.size(); i++) {
                ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
                for (String tag : tags == null ? new ArrayList<String>() : tags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        stacks.get(i).add(fragment);
                    }
                }
            }
        }
        FragmentTransaction ft = transaction();
        showTop(ft);
        ft.commitNow();
        if (transactionListener != null) {
            transactionListener.onTabTransaction(top(), currentTab);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_TAB, currentTab);
        outState.putInt(KEY_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    public void switchTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction ft = transaction();
        ft.detach(top());
        currentTab = index;
        showTop(ft);
        ft.commitNow();
        if (transactionListener != null) {
            transactionListener.onTabTransaction(top(), currentTab);
        }
    }

    public void pushFragment(Fragment fragment) {
        FragmentTransaction ft = transaction();
        ft.detach(top());
        ft.add(containerId, fragment, newTag());
        ft.commitNow();
        stacks.get(currentTab).add(fragment);
        notifyFragment(fragment, TransactionType.PUSH);
    }

    public void popFragment() {
        ArrayList<Fragment> stack = stacks.get(currentTab);
        // At a tab's root this stub simply returns, whereas FragNav throws
        // UnsupportedOperationException when asked to pop the root fragment.
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction ft = transaction();
        ft.remove(stack.remove(stack.size() - 1));
        ft.attach(top());
        ft.commitNow();
        notifyFragment(top(), TransactionType.POP);
    }

    /** Pops the current tab back to its root fragment. */
    public void clearStack() {
        ArrayList<Fragment> stack = stacks.get(currentTab);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction ft = transaction();
        while (stack.size() > 1) {
            ft.remove(stack.remove(stack.size() - 1));
        }
        ft.attach(top());
        ft.commitNow();
        notifyFragment(top(), TransactionType.POP);
    }

    /** Puts fragment in place of the current tab's top fragment. */
    public void replaceFragment(Fragment fragment) {
        ArrayList<Fragment> stack = stacks.get(currentTab);
        FragmentTransaction ft = transaction();
        ft.remove(stack.remove(stack.size() - 1));
        ft.add(containerId, fragment, newTag());
        ft.commitNow();
        stack.add(fragment);
        notifyFragment(fragment, TransactionType.REPLACE);
    }

    public boolean isRootFragment() {
        return stacks.get(currentTab).size() <= 1;
    }

    private Fragment top() {
        ArrayList<Fragment> stack = stacks.get(currentTab);
        return stack.get(stack.size() - 1);
    }

    /** Attaches the current tab's top fragment, adding the tab's root first when the tab is new. */
    private void showTop(FragmentTransaction ft) {
        ArrayList<Fragment> stack = stacks.get(currentTab);
        if (stack.isEmpty()) {
            Fragment root = rootFragmentListener.getRootFragment(currentTab);
            ft.add(containerId, root, newTag());
            stack.add(root);
        } else {
            ft.attach(top());
        }
    }

    private FragmentTransaction transaction() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (defaultOptions != null) {
            ft.setCustomAnimations(defaultOptions.enterAnimation, defaultOptions.exitAnimation,
                    defaultOptions.popEnterAnimation, defaultOptions.popExitAnimation);
        }
        return ft;
    }

    private String newTag() {
        return "fragnav_" + currentTab + "_" + (tagCount++);
    }

    private void notifyFragment(Fragment fragment, TransactionType type) {
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, type);
        }
    }
}
