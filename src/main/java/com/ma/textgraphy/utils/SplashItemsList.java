/*
 * Builds two lists of SplashIconsModel tiles, each carrying a title string, an icon drawable, a
 * background drawable, a badge counter and a numeric id. The ids are passed in explicitly per tile
 * and do not come from list position. Both getters clear and refill one shared list field and
 * return it.
 */
package com.ma.textgraphy.utils;

import android.content.Context;

import com.ma.textgraphy.data.models.SplashIconsModel;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class SplashItemsList {
    /**
     * Shared by both getters, so calling one empties and replaces the contents of the list the
     * other returned earlier.
     */
    List<SplashIconsModel> designItemsActors = new ArrayList<>();
    Context context;

    public SplashItemsList(Context context) {
        this.context = context;
    }

    /**
     * Returns 4 tiles with ids 1, 2, 6, 3 in that order. Only the second tile shows vitrineCount
     * and only the fourth shows settingsCount; the others get counter 0. Backgrounds cycle through
     * the first to fourth gradient drawables.
     */
    public List<SplashIconsModel> getTopItems(int vitrineCount, int settingsCount) {
        designItemsActors.clear();
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.projes), R.drawable.project_icon,R.drawable.item_gradient_first,0,1));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.vitrin_name), R.drawable.vitrin_black,R.drawable.item_gradient_second,vitrineCount,2));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.photos), R.drawable.items_ic_collections_black_24dp,R.drawable.item_gradient_third,0,6));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.sett), R.drawable.settings_vector,R.drawable.item_gradient_fourth,settingsCount,3));
        return designItemsActors;
    }

    /**
     * Always returns 8 tiles: 7 fixed ones with ids 4, 5, 7, 8, 12, 10, 9, followed by one tile
     * chosen by the flag.
     */
    public List<SplashIconsModel> getBottomItems(int challengeCount, int settingsCount, boolean showAparat) {
        designItemsActors.clear();
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.chlng), R.drawable.sp_challenge_vector, R.drawable.item_gradient_first, challengeCount, 4));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.alce), R.drawable.instalogo,R.drawable.item_gradient_second,0,5));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.amouz), R.drawable.ic_file_text,R.drawable.item_gradient_third,0,7));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.chal), R.drawable.vitrin_top,R.drawable.item_gradient_fourth,0,8));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.news), R.drawable.sp_news_vector, R.drawable.item_gradient_first, 0, 12));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.action_settings), R.drawable.sp_aboutus_vector, R.drawable.item_gradient_second, settingsCount, 10));
        designItemsActors.add(addToListBackground(context.getResources().getString(R.string.alle), R.drawable.teletlogo,R.drawable.item_gradient_third,0,9));
        // The flag picks the last tile: true gives id 11 and false gives id 13. Both use the
        // fourth gradient, so the background cycle stays the same either way.
        if (showAparat)
            designItemsActors.add(addToListBackground(context.getResources().getString(R.string.aparat),R.drawable.aparatlogo,R.drawable.item_gradient_fourth,0,11));
        else
            designItemsActors.add(addToListBackground(context.getResources().getString(R.string.support_us),R.drawable.ic_coffee,R.drawable.item_gradient_fourth,0,13));
        return designItemsActors;
    }


    /**
     * Same as addToListBackground, except that the third argument goes to setColor and no
     * background is set.
     */
    private SplashIconsModel addToList(String name, int resDrawable, int resColor, int counter, int id){
        SplashIconsModel designItemsActor = new SplashIconsModel();
        designItemsActor.setColor(resColor);
        designItemsActor.setTitle(name);
        designItemsActor.setCounter(counter);
        designItemsActor.setId(id);
        designItemsActor.setDrawable(resDrawable);
        return designItemsActor;
    }

    private SplashIconsModel addToListBackground(String name, int resDrawable, int resId, int counter, int id){
        SplashIconsModel designItemsActor = new SplashIconsModel();
        designItemsActor.setBackground(resId);
        designItemsActor.setTitle(name);
        designItemsActor.setCounter(counter);
        designItemsActor.setId(id);
        designItemsActor.setDrawable(resDrawable);
        return designItemsActor;
    }

}
