/*
 * Binds widget_design_bottom_bar, whose root is itself the only bound view: a TabLayout, with no
 * child lookups, so getRoot and bottomTabs return the same object.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import galnenor.design.R;

public final class WidgetDesignBottomBarBinding implements ViewBinding {
  private final TabLayout rootView;

  public final TabLayout bottomTabs;

  private WidgetDesignBottomBarBinding(TabLayout rootView, TabLayout bottomTabs) {
    this.rootView = rootView;
    this.bottomTabs = bottomTabs;
  }

  @Override
  public TabLayout getRoot() {
    return rootView;
  }

  public static WidgetDesignBottomBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetDesignBottomBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_design_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetDesignBottomBarBinding bind(View rootView) {
    // This explicit check is needed because there is no child lookup to reach a missing-ID path; a
    // root of another class fails at the TabLayout cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TabLayout bottomTabs = (TabLayout) rootView;

    return new WidgetDesignBottomBarBinding((TabLayout) rootView, bottomTabs);
  }
}
