/*
 * Wraps the inflated R.layout.activity_vitrine tree in an object holding typed, final references
 * to its RelativeLayout root and five named child views. Either inflate overload ends in bind,
 * which looks up each child id under the root in turn and only then builds the instance through
 * the private constructor. If the layout lacks any of the five ids, bind throws a
 * NullPointerException naming the first missing id, so no instance with a null view field can
 * exist.
 */
package galnenor.vitrine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import galnenor.base.ui.widget.card.InformationView;
import galnenor.base.ui.widget.layout.GradientView;
import galnenor.vitrine.R;

public final class ActivityVitrineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout navHostFragmentActivityVitrine;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final GradientView statusBarOverlay;

  @NonNull
  public final InformationView vitrineInformationView;

  private ActivityVitrineBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FrameLayout navHostFragmentActivityVitrine,
      @NonNull BottomNavigationView navView, @NonNull GradientView statusBarOverlay,
      @NonNull InformationView vitrineInformationView) {
    this.rootView = rootView;
    this.container = container;
    this.navHostFragmentActivityVitrine = navHostFragmentActivityVitrine;
    this.navView = navView;
    this.statusBarOverlay = statusBarOverlay;
    this.vitrineInformationView = vitrineInformationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVitrineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the root unattached, with no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVitrineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters here.
    // Attaching happens through the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_vitrine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVitrineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the missing id. The checks run in this fixed order and stop at the first gap.
    missingId: {
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_vitrine;
      FrameLayout navHostFragmentActivityVitrine = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityVitrine == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.statusBarOverlay;
      GradientView statusBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (statusBarOverlay == null) {
        break missingId;
      }

      id = R.id.vitrineInformationView;
      InformationView vitrineInformationView = ViewBindings.findChildViewById(rootView, id);
      if (vitrineInformationView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than with the missing-id error.
      return new ActivityVitrineBinding((RelativeLayout) rootView, container,
          navHostFragmentActivityVitrine, navView, statusBarOverlay, vitrineInformationView);
    }
    // For example, with no nav_view in the layout, id still equals R.id.nav_view, and the message
    // ends with that resource name in package:id/nav_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
