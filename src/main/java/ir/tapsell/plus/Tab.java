/*
 * A plain mutable holder for one tab's icon, custom view, text, description, parent TabLayout,
 * position and view, with no checks on what is stored.
 */
package ir.tapsell.plus;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public Drawable icon;
    public View customView;
    public CharSequence contentDescription;
    public TabLayout parent;
    public int position;
    public TabLayout.TabView view;
    public CharSequence text;
}
