package com.ma.textgraphy.Fragger.Base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

/**
 * Base for fragments driven by FraggerController. It receives onFragmentPause/onFragmentReshow
 * around show and hide transactions instead of relying on lifecycle callbacks.
 */
public class BaseFragment extends Fragment {

    public static final String ARGS_INSTANCE = "myArg";
    public FraggerNavigation fraggerNavigation;
    /** The same host navigation as fraggerNavigation, under the name the first version's fragments read. */
    public FraggerNavigation mFragmentNavigation;
    Button btn;
    int mInt = 0;
    private View cachedView;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        Bundle args = getArguments();
        if (args != null) {
            // mInt keeps 0 when no arguments were supplied.
            mInt = args.getInt(ARGS_INSTANCE);
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        return cachedView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // fraggerNavigation stays null unless the host context implements FraggerNavigation, so
        // callers must check it before use.
        if (context instanceof FraggerNavigation)
            fraggerNavigation = (FraggerNavigation) context;
        mFragmentNavigation = fraggerNavigation;
    }

    /**
     * Keeps the subclass's inflated view as the one onCreateView returns; a page inside another
     * fragment's pager passes false, leaving the options menu to the fragment that holds it.
     */
    public void baseInitView(View view, boolean hasOptionsMenu) {
        cachedView = view;
        setHasOptionsMenu(hasOptionsMenu);
    }

    public void onFragmentReshow(){}

    public void onFragmentPause(){}

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean onBackButtonPressed(){
        return false;
    }

    public void onEnterGymChanged(boolean toGym){ }

    public interface FraggerNavigation {
        public void pushFragment(Fragment fragment);

        public void popFragment();

        void backPress();

    }
}
