/*
 * Builds the editor's tool menus, each entry pairing a label read from string resources with a
 * drawable resource id. Each of the three getters clears one shared list, refills it in a fixed
 * order with entries made by addToList, and returns that same list object. Because the list is
 * shared, only one of the text, background and sticker menus exists per instance at a time. The
 * Context given to the constructor is used only to resolve the labels.
 */
package com.ma.textgraphy.helper.utils;

import android.content.Context;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.DesignItemsActor;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state beyond the context and the reused list, so one instance can serve all three menus
 * as long as callers copy any list they need to keep.
 */
public class DesignItemLists {
    /**
     * Used for resource lookups in every getter. It must be non-null before any getter runs, or
     * the getResources() call fails.
     */
    Context context;

    /**
     * Only stores the context; no resources are read until a getter is called.
     */
    public DesignItemLists(Context context) {
        this.context = context;
    }


    /**
     * Created once per instance by the field initializer, which runs before the constructor body.
     * Every getter returns this exact object, so a list obtained from getTextItems is emptied and
     * refilled with background entries when getBgItems is called later.
     */
    List<DesignItemsActor> designItemsActors = new ArrayList<>();


    /**
     * Returns 24 text-tool entries. The order of the add calls fixes each entry's index, so
     * inserting or moving a line shifts every entry after it. Labels resolve at call time, so a
     * missing string id throws Resources.NotFoundException here.
     */
    public List<DesignItemsActor> getTextItems() {
        // Clearing first drops entries left by an earlier call to this or another getter; without
        // it a second call would return 48 entries.
        designItemsActors.clear();
        designItemsActors.add(addToList(context.getResources().getString(R.string.newt), R.drawable.items_ic_add_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.vir), R.drawable.items_ic_mode_edit_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.siz), R.drawable.items_ic_format_size_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.fnf), R.drawable.items_ic_stop_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.cnt), R.drawable.items_ic_content_copy_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.text_style), R.drawable.ic_format));
        designItemsActors.add(addToList(context.getResources().getString(R.string.moving_text), R.drawable.ic_baseline_settings_overscan_24));
        designItemsActors.add(addToList(context.getResources().getString(R.string.rtt), R.drawable.items_ic_refresh_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shapetext), R.drawable.ic_format_shapes_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colo), R.drawable.items_ic_format_color_fill_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.txture), R.drawable.texture_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.eraser), R.drawable.eraser));
        designItemsActors.add(addToList(context.getResources().getString(R.string.calligraphy), R.drawable.ic_whatshot_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.gradi), R.drawable.gradient_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.chkm), R.drawable.chekame));
        designItemsActors.add(addToList(context.getResources().getString(R.string.blri), R.drawable.ic_blur_on_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.eyedrop), R.drawable.ic_colorize_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.strk), R.drawable.ic_border_outer_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shd), R.drawable.items_ic_fiber_smart_record_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shafaf), R.drawable.ic_opacity_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.emboss), R.drawable.icon));
        designItemsActors.add(addToList(context.getResources().getString(R.string.textheight), R.drawable.text_height_vector));
        designItemsActors.add(addToList(context.getResources().getString(R.string.aalgn), R.drawable.items_ic_format_align_center_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.flp), R.drawable.items_ic_compare_black_24dp));
        return designItemsActors;
    }

    /**
     * Returns 9 background entries in the same way. R.string.shapetext is paired here with a
     * different icon than in getTextItems, while R.string.colo keeps the same icon in all three
     * lists.
     */
    public List<DesignItemsActor> getBgItems() {
        designItemsActors.clear();
        designItemsActors.add(addToList(context.getResources().getString(R.string.pctrs), R.drawable.items_ic_photo_album_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.vitrin_name), R.drawable.vitrin_black));
        designItemsActors.add(addToList(context.getResources().getString(R.string.glr), R.drawable.items_ic_collections_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shapetext), R.drawable.ic_image_aspect_ratio_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.efefe), R.drawable.ic_camera_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.masks), R.drawable.texture_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colo), R.drawable.items_ic_format_color_fill_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.maskdelete), R.drawable.items_ic_delete_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colfilt), R.drawable.items_ic_format_color_fill_black_24dp3));
        return designItemsActors;
    }

    /**
     * Returns 17 sticker entries. Several label and icon pairs, such as R.string.rtt,
     * R.string.strk and R.string.eyedrop, are the same as in getTextItems, so changing one of
     * those resources alters both menus.
     */
    public List<DesignItemsActor> getStickerItems() {
        designItemsActors.clear();
        designItemsActors.add(addToList(context.getResources().getString(R.string.log), R.drawable.items_ic_style_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.onlst), R.drawable.ic_filter_vintage_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.vitrin_name), R.drawable.vitrin_black));
        designItemsActors.add(addToList(context.getResources().getString(R.string.paint), R.drawable.pencilvector2));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shpers), R.drawable.ic_dashboard_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.editlogo), R.drawable.ic_image_aspect_ratio_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.rtt), R.drawable.items_ic_refresh_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.st_texture), R.drawable.texture_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.strk), R.drawable.ic_border_outer_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shd), R.drawable.items_ic_fiber_smart_record_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.eraser), R.drawable.eraser));
        designItemsActors.add(addToList(context.getResources().getString(R.string.calligraphy), R.drawable.ic_whatshot_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.gradi), R.drawable.gradient_black_24dp));
        // Same label as the text list's R.string.cnt entry, but with a different drawable.
        designItemsActors.add(addToList(context.getResources().getString(R.string.cnt), R.drawable.items_ic_content_copy_black_24dp2));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colo), R.drawable.items_ic_format_color_fill_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.moving_text), R.drawable.ic_baseline_settings_overscan_24));
        designItemsActors.add(addToList(context.getResources().getString(R.string.eyedrop), R.drawable.ic_colorize_black_24dp));
        return designItemsActors;
    }


    /**
     * Builds one entry and does not add it to anything; the caller adds the result. The int is
     * stored through setDrawable, and every caller passes an R.drawable id.
     */
    private DesignItemsActor addToList(String name, int mipmapID) {
        DesignItemsActor designItemsActor = new DesignItemsActor();
        designItemsActor.setName(name);
        designItemsActor.setDrawable(mipmapID);
        return designItemsActor;
    }
}
