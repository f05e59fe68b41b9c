/*
 * Stand-in for BottomBar of com.roughike:bottom-bar, which no registry serves. As in the library, the
 * tabs come from the XML resource the layout names in app:bb_tabXmlResource (<tab id icon title/>
 * elements); each shows its icon over its title, the selected one at full opacity. Tapping or
 * selectTabAtPosition selects a tab and tells the select listener its id, or the reselect listener
 * when it was already selected; setting the select listener tells it the current tab at once.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class BottomBar extends LinearLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private static final float INACTIVE_ALPHA = 0.6f;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;
    private int currentTabPosition;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int tabXml = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NS, "bb_tabXmlResource", 0);
        if (tabXml != 0) addTabs(tabXml);
    }

    private void addTabs(int tabXml) {
        try (XmlResourceParser parser = getResources().getXml(tabXml)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser.getAttributeResourceValue(null, "id", View.NO_ID),
                            parser.getAttributeResourceValue(null, "icon", 0), titleOf(parser));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Cannot read the tabs of the BottomBar", e);
        }
    }

    private CharSequence titleOf(XmlResourceParser parser) {
        int res = parser.getAttributeResourceValue(null, "title", 0);
        return res != 0 ? getResources().getText(res) : parser.getAttributeValue(null, "title");
    }

    private void addTab(int id, int icon, CharSequence title) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setId(id);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        if (icon != 0) {
            ImageView iconView = new ImageView(getContext());
            iconView.setImageResource(icon);
            tab.addView(iconView);
        }
        if (title != null) {
            TextView titleView = new TextView(getContext());
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            tab.addView(titleView);
        }
        int position = getChildCount();
        tab.setAlpha(position == currentTabPosition ? 1f : INACTIVE_ALPHA);
        tab.setOnClickListener(v -> selectTabAtPosition(position));
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && getChildCount() > 0) {
            listener.onTabSelected(getChildAt(currentTabPosition).getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    public void selectTabAtPosition(int position) {
        if (position < 0 || position >= getChildCount()) {
            throw new IndexOutOfBoundsException("Can't select tab at position " + position
                    + ". This BottomBar has no items at that position.");
        }
        getChildAt(currentTabPosition).setAlpha(INACTIVE_ALPHA);
        getChildAt(position).setAlpha(1f);
        int tabId = getChildAt(position).getId();
        if (position != currentTabPosition) {
            if (onTabSelectListener != null) onTabSelectListener.onTabSelected(tabId);
        } else if (onTabReselectListener != null) {
            onTabReselectListener.onTabReSelected(tabId);
        }
        currentTabPosition = position;
    }
}
