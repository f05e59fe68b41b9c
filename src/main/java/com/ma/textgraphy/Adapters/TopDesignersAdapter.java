/*
 * Supplies a two-page pager of DesignersPagerChild fragments: page 0 is built with argument 1
 * under the thisweek string, and every other position with argument 2 under alltime. getCount
 * fixes the count at 2, so only those two positions are requested.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ma.textgraphy.ui.vitrine.fragments.designers.DesignersPagerChild;
import com.ma.textgraphy.R;

public class TopDesignersAdapter extends FragmentPagerAdapter {
    private Context mContext;

    public TopDesignersAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return DesignersPagerChild.newInstance(1);
        } else {
            return DesignersPagerChild.newInstance(2);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return mContext.getResources().getString(R.string.thisweek);
        } else {
            return mContext.getResources().getString(R.string.alltime);
        }
    }

    @Override
    public int getCount() {
        // Raising this without new branches would give each extra page the second page's fragment
        // argument and title.
        return 2;
    }

}
