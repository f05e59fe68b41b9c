/*
 * Exposes the views of a board layout whose root is a ZoomView holding several child views.
 * inflate creates the tree and passes the root to bind, which also accepts a tree inflated
 * elsewhere. bind looks up six children by id in a fixed order and casts the root part way
 * through. It throws NullPointerException naming the first id it cannot find.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;
import galnenor.design.ui.layers.image.BackgroundLayerView;
import galnenor.design.ui.widget.ZoomView;
import galnenor.tools.ruler.ui.GalnenorGridView;
import galnenor.tools.widgets.eraser.EraserView;

public final class WidgetScreenBoardBinding implements ViewBinding {
  @NonNull
  private final ZoomView rootView;

  @NonNull
  public final View canvasBackground;

  @NonNull
  public final BackgroundLayerView designBoardBackground;

  @NonNull
  public final FrameLayout designBoardCanvas;

  @NonNull
  public final FrameLayout designBoardFrame;

  @NonNull
  public final EraserView designEraserView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final ZoomView designZoomView;

  @NonNull
  public final GalnenorGridView gridLineView;

  private WidgetScreenBoardBinding(@NonNull ZoomView rootView, @NonNull View canvasBackground,
      @NonNull BackgroundLayerView designBoardBackground,
      @NonNull FrameLayout designBoardCanvas, @NonNull FrameLayout designBoardFrame,
      @NonNull EraserView designEraserView, @NonNull ZoomView designZoomView,
      @NonNull GalnenorGridView gridLineView) {
    this.rootView = rootView;
    this.canvasBackground = canvasBackground;
    this.designBoardBackground = designBoardBackground;
    this.designBoardCanvas = designBoardCanvas;
    this.designBoardFrame = designBoardFrame;
    this.designEraserView = designEraserView;
    this.designZoomView = designZoomView;
    this.gridLineView = gridLineView;
  }

  @Override
  @NonNull
  public ZoomView getRoot() {
    return rootView;
  }

  /**
   * Returns the board unattached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static WidgetScreenBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScreenBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of inflate so that it returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.widget_screen_board, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: canvasBackground and designBoardBackground are found but designBoardCanvas is
   * missing. id holds R.id.designBoardCanvas after the break and the message names it, while the
   * later lookups and the root cast never run.
   */
  @NonNull
  public static WidgetScreenBoardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the report below.
    int id;
    missingId: {
      id = R.id.canvasBackground;
      View canvasBackground = ViewBindings.findChildViewById(rootView, id);
      if (canvasBackground == null) {
        break missingId;
      }

      id = R.id.designBoardBackground;
      BackgroundLayerView designBoardBackground = ViewBindings.findChildViewById(rootView, id);
      if (designBoardBackground == null) {
        break missingId;
      }

      id = R.id.designBoardCanvas;
      FrameLayout designBoardCanvas = ViewBindings.findChildViewById(rootView, id);
      if (designBoardCanvas == null) {
        break missingId;
      }

      id = R.id.designBoardFrame;
      FrameLayout designBoardFrame = ViewBindings.findChildViewById(rootView, id);
      if (designBoardFrame == null) {
        break missingId;
      }

      id = R.id.designEraserView;
      EraserView designEraserView = ViewBindings.findChildViewById(rootView, id);
      if (designEraserView == null) {
        break missingId;
      }

      // The root is cast after five lookups and before the grid lookup. A root that is not a
      // ZoomView therefore fails with ClassCastException only if those five children exist.
      ZoomView designZoomView = (ZoomView) rootView;

      id = R.id.gridLineView;
      GalnenorGridView gridLineView = ViewBindings.findChildViewById(rootView, id);
      if (gridLineView == null) {
        break missingId;
      }

      return new WidgetScreenBoardBinding((ZoomView) rootView, canvasBackground,
          designBoardBackground, designBoardCanvas, designBoardFrame, designEraserView,
          designZoomView, gridLineView);
    }
    // This line is reached only through a break, so id is the first child not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
