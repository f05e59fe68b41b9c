/*
 * Builds three fixed lists of DesignItemsActor entries (text, background and sticker items), each
 * pairing a label string resolved through the Context with a drawable resource id. All three
 * getters share one list field: each clears it, appends its entries in a fixed order and returns
 * that same list object. A list obtained from one getter is therefore emptied and refilled by the
 * next getter call on the same instance. addToList is the one factory that builds each entry.
 */
package com.ma.textgraphy.utils;

import android.content.Context;

import com.ma.textgraphy.data.models.DesignItemsActor;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class DesignItemLists {
    /**
     * Reused by every getter rather than allocated per call, so a caller that needs to keep a
     * result across later getter calls has to copy it first.
     */
    List<DesignItemsActor> designItemsActors = new ArrayList<>();
    /**
     * Used only to resolve the label strings, and held for the lifetime of this object.
     */
    Context context;

    /**
     * Nothing is built here; the resources are read again on every getter call, so labels reflect
     * the Context's resources at the time of that call.
     */
    public DesignItemLists(Context context) {
        this.context = context;
    }

    /**
     * Produces 24 entries in the order of the add calls below, so moving, inserting or removing a
     * line changes the index of every later entry in the returned list.
     */
    public List<DesignItemsActor> getTextItems(){
        // Clearing first keeps repeated calls from stacking duplicates; without it a second call
        // would return 48 entries.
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


        // Returns the shared field itself, not a copy.
        return designItemsActors;
    }

    /**
     * Produces 9 entries; some labels and icons also appear in getTextItems, for example
     * R.string.colo with the same fill icon, so a label alone does not show which list an entry
     * came from.
     */
    public List<DesignItemsActor> getBgItems(){
        // Same clear-then-fill pattern, so any list previously returned by getTextItems or
        // getStickerItems now holds these 9 entries instead.
        designItemsActors.clear();
        designItemsActors.add(addToList(context.getResources().getString(R.string.pctrs), R.drawable.items_ic_photo_album_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.vitrin_name), R.drawable.vitrin_black));
        designItemsActors.add(addToList(context.getResources().getString(R.string.glr), R.drawable.items_ic_collections_black_24dp));
        // Reuses the R.string.shapetext label but pairs it with a different icon than the text
        // list does.
        designItemsActors.add(addToList(context.getResources().getString(R.string.shapetext), R.drawable.ic_image_aspect_ratio_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.efefe), R.drawable.ic_camera_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.masks), R.drawable.texture_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colo), R.drawable.items_ic_format_color_fill_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.maskdelete), R.drawable.items_ic_delete_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colfilt), R.drawable.items_ic_format_color_fill_black_24dp3));

        return designItemsActors;
    }

    /**
     * Produces 15 entries, again written into the shared list.
     */
    public List<DesignItemsActor> getStickerItems(){
        designItemsActors.clear();
        designItemsActors.add(addToList(context.getResources().getString(R.string.log), R.drawable.items_ic_style_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.onlst), R.drawable.ic_filter_vintage_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.vitrin_name), R.drawable.vitrin_black));
        designItemsActors.add(addToList(context.getResources().getString(R.string.paint), R.drawable.pencilvector2));
        designItemsActors.add(addToList(context.getResources().getString(R.string.shpers), R.drawable.ic_dashboard_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.editlogo), R.drawable.ic_image_aspect_ratio_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.rtt), R.drawable.items_ic_refresh_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.st_texture), R.drawable.texture_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.eraser), R.drawable.eraser));
        designItemsActors.add(addToList(context.getResources().getString(R.string.calligraphy), R.drawable.ic_whatshot_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.gradi), R.drawable.gradient_black_24dp));
        // Same R.string.cnt label as in the text list, but paired with a different drawable.
        designItemsActors.add(addToList(context.getResources().getString(R.string.cnt), R.drawable.items_ic_content_copy_black_24dp2));
        designItemsActors.add(addToList(context.getResources().getString(R.string.colo), R.drawable.items_ic_format_color_fill_black_24dp));
        designItemsActors.add(addToList(context.getResources().getString(R.string.moving_text), R.drawable.ic_baseline_settings_overscan_24));
        designItemsActors.add(addToList(context.getResources().getString(R.string.eyedrop), R.drawable.ic_colorize_black_24dp));

        return designItemsActors;
    }

    /**
     * Despite its name it adds nothing; it only builds one entry from an already resolved label
     * and a drawable id, and the getters do the adding.
     */
    private DesignItemsActor addToList(String name,int res){
        DesignItemsActor designItemsActor = new DesignItemsActor();
        designItemsActor.setName(name);
        designItemsActor.setDrawable(res);
        return designItemsActor;
    }

}
