/*
 * Parses the splash page JSON into a SplashList holding top-level flags and counters, an optional
 * app update, and a list of typed sections, each with its own item list. The fields of result are
 * set only after the whole top-level parse succeeds, so any JSONException outside the per-section
 * try leaves result with nothing set. Each section is parsed under its own try, so one bad section
 * keeps what it had already parsed and does not stop the others. The Context is used only to look
 * up the "more" and "follow" texts.
 */
package com.ma.textgraphy.utils;

import android.content.Context;

import com.ma.textgraphy.Models.AppUpdate;
import com.ma.textgraphy.data.models.SplashInstagram;
import com.ma.textgraphy.data.models.SplashItems;
import com.ma.textgraphy.data.models.SplashList;
import com.ma.textgraphy.data.models.SplashNews;
import com.ma.textgraphy.data.models.SplashProducts;
import com.ma.textgraphy.data.models.SplashTops;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashListUtils {

    /**
     * Never returns null and never throws JSONException; on malformed input the caller gets a
     * default SplashList.
     */
    public static SplashList parseSplashPage(String response, Context context){
        SplashList result = new SplashList();
        int vitrineCount = 0;
        int challenges = 0;
        try {
            JSONObject jsonObject = new JSONObject(response);

            // show_ad is required; if it is absent the outer catch fires and nothing is stored in
            // result.
            boolean showAds = jsonObject.getBoolean("show_ad");

            // challenges and vitrincount each default to 0 when missing or null.
            if (jsonObject.has("challenges") && !jsonObject.isNull("challenges"))
                challenges = jsonObject.getInt("challenges");

            if (jsonObject.has("vitrincount") && !jsonObject.isNull("vitrincount"))
                vitrineCount = jsonObject.getInt("vitrincount");

            // Stays null unless app_update is present and non-null.
            AppUpdate appUpdate = null;

            if (jsonObject.has("app_update") && !jsonObject.isNull("app_update")){
                JSONObject update = jsonObject.getJSONObject("app_update");
                appUpdate = new AppUpdate();
                if (!update.isNull("banner"))
                    appUpdate.setBanner(update.getString("banner"));
                // Unlike banner, the changes, name, code and necessary fields are all required,
                // and a missing one aborts the whole page parse, not just the update.
                appUpdate.setChanges(update.getString("changes"));
                appUpdate.setVersion_name(update.getString("name"));
                appUpdate.setVersion_code(update.getInt("code"));
                // Only a value that reads "1" marks the update as necessary; e.g. "0" or "yes"
                // gives false.
                appUpdate.setNecessary(update.getString("necessary").equals("1"));
            }

            List<SplashItems> splashItemsList = new ArrayList<>();

            // list is required; without it no sections and no other fields are stored.
            JSONArray items = jsonObject.getJSONArray("list");

            for ( int i=0;i<items.length();i++){
                // This lookup is outside the per-section try, so a non-object element aborts the
                // entire parse.
                JSONObject item = items.getJSONObject(i);

                SplashItems splashItems = new SplashItems();

                // a malformed entry is still added with whatever was parsed before the error
                try {
                    // A missing type throws here before anything is set, and the empty SplashItems
                    // is still added.
                    splashItems.setType(item.getString("type"));
                    if (item.has("title") && !item.isNull("title"))
                        splashItems.setTitle(item.getString("title"));
                    if (item.has("banner") && !item.isNull("banner"))
                        splashItems.setBanner(item.getString("banner"));
                    if (item.has("extra_value") && !item.isNull("extra_value"))
                        splashItems.setExtraValue(item.getString("extra_value"));

                    // Types are matched in this order. A type that matches no branch keeps only
                    // its title, banner and extra value and gets no list items.
                    if (item.getString("type").equals("instagram")){
                        if (item.has("posts")){
                            // The more text is set before the posts are read, so a failure inside
                            // the loop leaves the section with more text but no list items.
                            splashItems.setMoreText(context.getResources().getString(R.string.follow_text));
                            JSONArray posts = item.getJSONArray("posts");
                            List<Object> instagramPosts = new ArrayList<>();

                            for (int j=0;j<posts.length();j++){
                                JSONObject post = posts.getJSONObject(j);
                                SplashInstagram splashInstagram = new SplashInstagram();
                                // The post's media value goes to setLink and its link value goes
                                // to setUrl.
                                splashInstagram.setLink(post.getString("media"));
                                splashInstagram.setUrl(post.getString("link"));

                                instagramPosts.add(splashInstagram);
                            }

                            splashItems.setListItems(instagramPosts);
                        }
                    } else if (item.getString("type").equals("tops")){
                        splashItems.setMoreText(context.getResources().getString(R.string.more_text));
                        // Unlike the instagram and vitrine branches, tops has no has() guard, so a
                        // missing array throws and the section ends up with only its more text
                        // set.
                        JSONArray tops = item.getJSONArray("tops");
                        List<Object> posts = new ArrayList<>();

                        for (int j=0;j<tops.length();j++){
                            JSONObject post = tops.getJSONObject(j);
                            SplashTops splashTops = new SplashTops();
                            splashTops.setId(post.getInt("id"));
                            splashTops.setName(post.getString("name"));
                            splashTops.setUrl(post.getString("thumbnail"));
                            posts.add(splashTops);
                        }

                        splashItems.setListItems(posts);
                    } else if (item.getString("type").equals("news") || item.getString("type").equals("tutorials")){
                        splashItems.setMoreText(context.getResources().getString(R.string.more_text));
                        JSONArray news = item.getJSONArray("posts");
                        List<Object> posts = new ArrayList<>();

                        for (int j=0;j<news.length();j++){
                            JSONObject post = news.getJSONObject(j);
                            SplashNews splashNews = new SplashNews();
                            splashNews.setId(post.getInt("id"));
                            splashNews.setTitle(post.getString("title"));
                            splashNews.setDescription(post.getString("description"));
                            splashNews.setPhoto(post.getString("thumbnail"));
                            posts.add(splashNews);
                        }

                        splashItems.setListItems(posts);
                    } else if (item.getString("type").startsWith("vitrine_")){
                        if (item.has("products")){
                            splashItems.setMoreText(context.getResources().getString(R.string.more_text));
                            JSONArray products = item.getJSONArray("products");
                            List<Object> instagramPosts = new ArrayList<>();

                            for (int j=0;j<products.length();j++){
                                JSONObject product = products.getJSONObject(j);
                                SplashProducts splashProducts = new SplashProducts();
                                splashProducts.setId(product.getInt("id"));
                                splashProducts.setName(product.getString("name"));
                                splashProducts.setPhoto(product.getString("photo"));
                                if (product.has("profile") && !product.isNull("profile"))
                                    splashProducts.setAvatar(product.getString("profile"));

                                instagramPosts.add(splashProducts);
                            }

                            splashItems.setListItems(instagramPosts);
                        }
                    }
                } catch (JSONException e) {
                    // Only the current section is abandoned; the loop goes on with the next one.
                    e.printStackTrace();
                }


                splashItemsList.add(splashItems);
            }

            // These setters run only after everything above has succeeded.
            result.setAppUpdate(appUpdate);
            result.setChallenges(challenges);
            result.setVitrineCounts(vitrineCount);
            result.setSplashItems(splashItemsList);
            result.setShowAd(showAds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
