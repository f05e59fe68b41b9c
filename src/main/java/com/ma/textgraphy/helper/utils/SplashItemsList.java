/*
 * Builds the fixed tile lists for the home screen's top and bottom grids. Each tile is made by
 * addToListBackground from a string-resource title, an icon, a gradient background, a counter and
 * an id. Both getters clear and refill the same list field and return that object, so a later call
 * replaces the contents an earlier caller still holds; copy the result if both sets are needed at
 * once. Ids are distinct across both lists, while titles depend on the current locale.
 */
package com.ma.textgraphy.helper.utils;

import android.content.Context;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SplashIconsModel;

import java.util.ArrayList;
import java.util.List;

public class SplashItemsList {
    /**
     * Shared result buffer for both getters, emptied at the start of each call and never copied
     * before being returned.
     */
    List<SplashIconsModel> mainActor = new ArrayList<>();
    /**
     * Used only to resolve the title strings, so it must be able to reach the app's resources.
     */
    Context context;

    public SplashItemsList(Context context) {
        this.context = context;
    }

    /**
     * Returns four tiles with ids 1, 2, 6 and 3 in that order. vitCounter becomes the second
     * tile's counter and settingsUpdate the fourth tile's counter, and the other two always get 0.
     */
    public List<SplashIconsModel> getTopItems(int vitCounter, int settingsUpdate) {
        // Without this the four tiles would be appended after whatever a previous call left in the
        // shared list.
        mainActor.clear();

        mainActor.add(addToListBackground(context.getResources().getString(R.string.projes),
                R.drawable.project_icon, R.drawable.item_gradient_first, 0, 1));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.vitrin_name),
                R.drawable.vitrin_black, R.drawable.item_gradient_second, vitCounter, 2));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.photos),
                R.drawable.items_ic_collections_black_24dp, R.drawable.item_gradient_third, 0, 6));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.sett),
                R.drawable.settings_vector, R.drawable.item_gradient_fourth, settingsUpdate, 3));

        return mainActor;
    }

    /**
     * Returns eight tiles: seven fixed ones with ids 4, 5, 7, 8, 12, 10 and 9, then id 11 when
     * isRoot is true or id 13 otherwise. challengesUpdate goes to the first tile and aboutUpdate
     * to the sixth; the rest get 0.
     */
    public List<SplashIconsModel> getBottomItems(int challengesUpdate, int aboutUpdate, boolean isRoot) {
        mainActor.clear();

        // Backgrounds cycle first, second, third, fourth and then wrap around, so neighbouring
        // tiles get different gradients.
        mainActor.add(addToListBackground(context.getResources().getString(R.string.chlng),
                R.drawable.sp_challenge_vector, R.drawable.item_gradient_first, challengesUpdate, 4));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.alce),
                R.drawable.instalogo, R.drawable.item_gradient_second, 0, 5));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.amouz),
                R.drawable.ic_file_text, R.drawable.item_gradient_third, 0, 7));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.chal),
                R.drawable.vitrin_top, R.drawable.item_gradient_fourth, 0, 8));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.news),
                R.drawable.sp_news_vector, R.drawable.item_gradient_first, 0, 12));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.action_settings),
                R.drawable.sp_aboutus_vector, R.drawable.item_gradient_second, aboutUpdate, 10));
        mainActor.add(addToListBackground(context.getResources().getString(R.string.alle),
                R.drawable.teletlogo, R.drawable.item_gradient_third, 0, 9));
        // Only the last slot varies, so the list is always eight tiles long whichever branch runs.
        if (isRoot) {
            mainActor.add(addToListBackground(context.getResources().getString(R.string.aparat),
                    R.drawable.aparatlogo, R.drawable.item_gradient_fourth, 0, 11));
        } else {
            mainActor.add(addToListBackground(context.getResources().getString(R.string.support_us),
                    R.drawable.ic_coffee, R.drawable.item_gradient_fourth, 0, 13));
        }
        return mainActor;
    }

    private SplashIconsModel addToList(String title, int icon, int color, int counter, int typePrime) {
        SplashIconsModel actor = new SplashIconsModel();
        actor.setColor(color);
        actor.setTitle(title);
        actor.setCounter(counter);
        actor.setId(typePrime);
        actor.setDrawable(icon);
        return actor;
    }

    /**
     * Copies the arguments onto a new model: typePrime becomes the id, icon the drawable, and
     * background the background resource. The color field is left unset.
     */
    private SplashIconsModel addToListBackground(String title, int icon, int background, int counter, int typePrime) {
        SplashIconsModel actor = new SplashIconsModel();
        actor.setBackground(background);
        actor.setTitle(title);
        actor.setCounter(counter);
        actor.setId(typePrime);
        actor.setDrawable(icon);
        return actor;
    }
}
