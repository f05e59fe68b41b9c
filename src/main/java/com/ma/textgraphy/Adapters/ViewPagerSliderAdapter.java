/*
 * Supplies a ViewPager with slides built from three parallel lists of resource ids: string ids for
 * titles and descriptions, and drawable ids for images. The page count comes from the title list
 * alone, so the description and drawable lists need at least as many entries or instantiateItem
 * throws at the later positions. Each page is inflated when the pager asks for it, added to the
 * container and returned as its own key, which isViewFromObject and destroyItem both depend on.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ma.textgraphy.R;

import java.util.List;

public class ViewPagerSliderAdapter extends PagerAdapter {

    private List<Integer> title, desc;
    private Context context;
    Typeface typeface;
    private List<Integer> drawables;

    public ViewPagerSliderAdapter(Context conxt, List<Integer> t, List<Integer> d, List<Integer> drw, Typeface tp) {
        this.title = t;
        this.desc = d;
        this.drawables = drw;
        this.typeface = tp;
        this.context = conxt;
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout's root layout parameters are not applied, and the pager
        // lays the page out on its own terms.
        View view = layoutInflater.inflate(R.layout.viewpageritem, null);
        TextView txt_title = (TextView) view.findViewById(R.id.textView7);
        TextView txt_desc = (TextView) view.findViewById(R.id.textView8);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        txt_title.setText(context.getResources().getString(title.get(position)));
        txt_desc.setText(context.getResources().getString(desc.get(position)));
        // Titles use the bold style of the shared typeface, while descriptions use its plain
        // style.
        txt_title.setTypeface(typeface, Typeface.BOLD);
        txt_desc.setTypeface(typeface);
        imageView.setImageResource(drawables.get(position));

        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);

    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // An identity check is enough because instantiateItem returns the page view itself as the
        // key.
        return arg0 == arg1;
    }

}
