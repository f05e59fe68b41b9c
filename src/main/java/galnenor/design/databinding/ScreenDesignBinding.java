/*
 * Holds typed references to the views of the screen_design layout, whose root is a RelativeLayout,
 * so callers do not repeat view lookups. Both inflate overloads build the view tree and pass it to
 * bind, the only route to the private constructor. bind finds twelve required children by ID in a
 * fixed order. It wraps four of them (designBoard, designBottomTabs, designShortCut,
 * designToolbar) in their own binding objects. At the first ID it cannot find, it throws a
 * NullPointerException naming that ID. All fields are final, so a binding keeps pointing at the
 * views found when it was built.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;

public final class ScreenDesignBinding implements ViewBinding {
  public final FrameLayout adHolderView;

  /**
   * A nested binding object, not a view; bind builds it from the child with ID designBoard, and
   * that child's own views are reached through it.
   */
  public final WidgetScreenBoardBinding designBoard;

  public final LinearLayout designBottomContainer;

  public final WidgetDesignBottomBarBinding designBottomTabs;

  public final ConstraintLayout designCoordinateLayout;

  public final RecyclerView designItemsRecyclerView;

  public final WidgetDesignShortcutBarBinding designShortCut;

  public final WidgetDesignToolbarBinding designToolbar;

  public final FrameLayout fragmentsHolderView;

  public final FrameLayout informCardContainer;

  public final Space navigationBar;

  public final FrameLayout navigationBarContainer;

  /**
   * Returned by getRoot; bind casts the passed view to RelativeLayout, so binding a root of
   * another class fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  private ScreenDesignBinding(RelativeLayout rootView,
      FrameLayout adHolderView, WidgetScreenBoardBinding designBoard,
      LinearLayout designBottomContainer, WidgetDesignBottomBarBinding designBottomTabs,
      ConstraintLayout designCoordinateLayout, RecyclerView designItemsRecyclerView,
      WidgetDesignShortcutBarBinding designShortCut,
      WidgetDesignToolbarBinding designToolbar, FrameLayout fragmentsHolderView,
      FrameLayout informCardContainer, Space navigationBar,
      FrameLayout navigationBarContainer) {
    this.rootView = rootView;
    this.adHolderView = adHolderView;
    this.designBoard = designBoard;
    this.designBottomContainer = designBottomContainer;
    this.designBottomTabs = designBottomTabs;
    this.designCoordinateLayout = designCoordinateLayout;
    this.designItemsRecyclerView = designItemsRecyclerView;
    this.designShortCut = designShortCut;
    this.designToolbar = designToolbar;
    this.fragmentsHolderView = fragmentsHolderView;
    this.informCardContainer = informCardContainer;
    this.navigationBar = navigationBar;
    this.navigationBarContainer = navigationBarContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no parent generates layout params for the root, and the returned tree is
   * left detached for the caller to place.
   */
  public static ScreenDesignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ScreenDesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, comes back; the
    // parent still supplies layout params. Attaching is done by hand below, which needs a non-null
    // parent when attachToParent is true, since addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.screen_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump to the shared error path at the end, with id
   * still holding the ID that failed.
   */
  public static ScreenDesignBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing.
      id = R.id.adHolderView;
      FrameLayout adHolderView = ViewBindings.findChildViewById(rootView, id);
      if (adHolderView == null) {
        break missingId;
      }

      id = R.id.designBoard;
      View designBoard = ViewBindings.findChildViewById(rootView, id);
      if (designBoard == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never gets null; an exception thrown
      // inside it leaves this method directly, without the missing-ID message.
      WidgetScreenBoardBinding binding_designBoard = WidgetScreenBoardBinding.bind(designBoard);

      id = R.id.designBottomContainer;
      LinearLayout designBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (designBottomContainer == null) {
        break missingId;
      }

      id = R.id.designBottomTabs;
      View designBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (designBottomTabs == null) {
        break missingId;
      }
      WidgetDesignBottomBarBinding binding_designBottomTabs = WidgetDesignBottomBarBinding.bind(designBottomTabs);

      id = R.id.designCoordinateLayout;
      ConstraintLayout designCoordinateLayout = ViewBindings.findChildViewById(rootView, id);
      if (designCoordinateLayout == null) {
        break missingId;
      }

      id = R.id.designItemsRecyclerView;
      RecyclerView designItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (designItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.designShortCut;
      View designShortCut = ViewBindings.findChildViewById(rootView, id);
      if (designShortCut == null) {
        break missingId;
      }
      WidgetDesignShortcutBarBinding binding_designShortCut = WidgetDesignShortcutBarBinding.bind(designShortCut);

      id = R.id.designToolbar;
      View designToolbar = ViewBindings.findChildViewById(rootView, id);
      if (designToolbar == null) {
        break missingId;
      }
      WidgetDesignToolbarBinding binding_designToolbar = WidgetDesignToolbarBinding.bind(designToolbar);

      id = R.id.fragmentsHolderView;
      FrameLayout fragmentsHolderView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsHolderView == null) {
        break missingId;
      }

      id = R.id.informCardContainer;
      FrameLayout informCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (informCardContainer == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      Space navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.navigationBarContainer;
      FrameLayout navigationBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the RelativeLayout cast comes last, so a
      // ViewGroup root of another class is caught only here.
      return new ScreenDesignBinding((RelativeLayout) rootView, adHolderView, binding_designBoard,
          designBottomContainer, binding_designBottomTabs, designCoordinateLayout,
          designItemsRecyclerView, binding_designShortCut, binding_designToolbar,
          fragmentsHolderView, informCardContainer, navigationBar, navigationBarContainer);
    }
    // Example: if adHolderView is found but designBoard is not, id still holds R.id.designBoard
    // and the message ends with its full resource name, of the form package:id/designBoard; later
    // IDs are never checked. A null rootView also ends up here, because the lookup finds nothing,
    // and then getResources throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
