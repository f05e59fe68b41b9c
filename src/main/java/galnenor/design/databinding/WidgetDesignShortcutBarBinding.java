/*
 * Binds widget_design_shortcut_bar, a FrameLayout root holding seven AppCompatImageViews, a
 * LineColorPicker and two LinearLayouts. Both inflate overloads end in bind. bind looks up ten
 * children by ID in a fixed order and throws a NullPointerException naming the first one absent.
 * fontCategories is not looked up: bind takes it from the root, so it and getRoot return the same
 * FrameLayout.
 */
package galnenor.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galnenor.design.R;
import galnenor.design.ui.widget.colorpicker.LineColorPicker;

public final class WidgetDesignShortcutBarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView bringFrontLayer;

  public final AppCompatImageView designPaletteShortcuts;

  /**
   * bind only finds and casts this project color picker; it sets none of its state.
   */
  public final LineColorPicker designShortcutColor;

  public final AppCompatImageView designShortcutColorClose;

  public final LinearLayout designShortcutColorHolder;

  public final LinearLayout designShortcuts;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by ID.
   */
  public final FrameLayout fontCategories;

  public final AppCompatImageView gridLines;

  public final AppCompatImageView layersImageView;

  public final AppCompatImageView lockLayers;

  public final AppCompatImageView removeLayers;

  private WidgetDesignShortcutBarBinding(FrameLayout rootView,
      AppCompatImageView bringFrontLayer,
      AppCompatImageView designPaletteShortcuts,
      LineColorPicker designShortcutColor,
      AppCompatImageView designShortcutColorClose,
      LinearLayout designShortcutColorHolder, LinearLayout designShortcuts,
      FrameLayout fontCategories, AppCompatImageView gridLines,
      AppCompatImageView layersImageView, AppCompatImageView lockLayers,
      AppCompatImageView removeLayers) {
    this.rootView = rootView;
    this.bringFrontLayer = bringFrontLayer;
    this.designPaletteShortcuts = designPaletteShortcuts;
    this.designShortcutColor = designShortcutColor;
    this.designShortcutColorClose = designShortcutColorClose;
    this.designShortcutColorHolder = designShortcutColorHolder;
    this.designShortcuts = designShortcuts;
    this.fontCategories = fontCategories;
    this.gridLines = gridLines;
    this.layersImageView = layersImageView;
    this.lockLayers = lockLayers;
    this.removeLayers = removeLayers;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static WidgetDesignShortcutBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetDesignShortcutBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent only shapes layout params; with attachToParent
    // true, the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_design_shortcut_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and the first null breaks out of the block with id naming that
   * view.
   */
  public static WidgetDesignShortcutBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bringFrontLayer;
      AppCompatImageView bringFrontLayer = ViewBindings.findChildViewById(rootView, id);
      if (bringFrontLayer == null) {
        break missingId;
      }

      id = R.id.designPaletteShortcuts;
      AppCompatImageView designPaletteShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (designPaletteShortcuts == null) {
        break missingId;
      }

      id = R.id.designShortcutColor;
      LineColorPicker designShortcutColor = ViewBindings.findChildViewById(rootView, id);
      if (designShortcutColor == null) {
        break missingId;
      }

      id = R.id.designShortcutColorClose;
      AppCompatImageView designShortcutColorClose = ViewBindings.findChildViewById(rootView, id);
      if (designShortcutColorClose == null) {
        break missingId;
      }

      id = R.id.designShortcutColorHolder;
      LinearLayout designShortcutColorHolder = ViewBindings.findChildViewById(rootView, id);
      if (designShortcutColorHolder == null) {
        break missingId;
      }

      id = R.id.designShortcuts;
      LinearLayout designShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (designShortcuts == null) {
        break missingId;
      }

      // Taken from rootView with no lookup or null check. The cast runs in the middle of the
      // sequence, so a ViewGroup root of another class passes the first six lookups and then
      // throws ClassCastException here, before gridLines is checked.
      FrameLayout fontCategories = (FrameLayout) rootView;

      id = R.id.gridLines;
      AppCompatImageView gridLines = ViewBindings.findChildViewById(rootView, id);
      if (gridLines == null) {
        break missingId;
      }

      id = R.id.layersImageView;
      AppCompatImageView layersImageView = ViewBindings.findChildViewById(rootView, id);
      if (layersImageView == null) {
        break missingId;
      }

      id = R.id.lockLayers;
      AppCompatImageView lockLayers = ViewBindings.findChildViewById(rootView, id);
      if (lockLayers == null) {
        break missingId;
      }

      id = R.id.removeLayers;
      AppCompatImageView removeLayers = ViewBindings.findChildViewById(rootView, id);
      if (removeLayers == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as
      // fontCategories.
      return new WidgetDesignShortcutBarBinding((FrameLayout) rootView, bringFrontLayer,
          designPaletteShortcuts, designShortcutColor, designShortcutColorClose,
          designShortcutColorHolder, designShortcuts, fontCategories, gridLines, layersImageView,
          lockLayers, removeLayers);
    }
    // Example: if lockLayers is absent, the six earlier lookups, the fontCategories cast, and the
    // gridLines and layersImageView checks all pass. id is then R.id.lockLayers, the message names
    // it, and removeLayers is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
