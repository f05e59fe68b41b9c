/*
 * Supplies a two-page pager of TopsPagerChild fragments: position 0 uses argument 1 with the
 * thisweek title, and every other position uses argument 2 with alltime. getCount returns 2, so
 * those are the only positions the pager asks for.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ma.textgraphy.ui.vitrine.fragments.top.TopsPagerChild;
import com.ma.textgraphy.R;

public class TopProductsAdapter extends FragmentPagerAdapter {
    Context context;

    public TopProductsAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return TopsPagerChild.newInstance(1);
        } else {
            return TopsPagerChild.newInstance(2);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getResources().getString(R.string.thisweek);
        } else {
            return context.getResources().getString(R.string.alltime);
        }
    }

    @Override
    public int getCount() {
        // getItem and getPageTitle branch only on position 0, so this count must stay in step with
        // them.
        return 2;
    }
}
