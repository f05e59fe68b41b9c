/*
 * Turns the home-screen JSON payload into a SplashList holding the ad flag, the challenge and
 * showcase counters, an optional app update and a list of content sections. Fields on the result
 * are set only after the whole payload has parsed. A failure at the top level, such as a missing
 * show_ad or list, or a required app_update field, leaves the returned object with none of them
 * set. Each section in the list is parsed in its own try, and its type decides which nested array
 * is read into it.
 */
package com.ma.textgraphy.helper.utils;

import android.content.Context;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.AppUpdate;
import com.ma.textgraphy.data.models.SplashInstagram;
import com.ma.textgraphy.data.models.SplashItems;
import com.ma.textgraphy.data.models.SplashList;
import com.ma.textgraphy.data.models.SplashNews;
import com.ma.textgraphy.data.models.SplashProducts;
import com.ma.textgraphy.data.models.SplashTops;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashListUtils {
    /**
     * Never returns null and never throws JSONException. Callers get either a fully populated
     * SplashList or a bare new one when the top level fails to parse.
     */
    public static SplashList parseSplashPage(String information, Context context) {
        SplashList mainData = new SplashList();
        AppUpdate update;
        try {
            JSONObject res = new JSONObject(information);
            // Required: if it is absent or not a boolean, parsing stops here and nothing is
            // stored.
            boolean show_ad = res.getBoolean("show_ad");
            int challenges = 0;
            // Optional counters default to 0 when the key is missing or explicitly null.
            if (res.has("challenges") && !res.isNull("challenges"))
                challenges = res.getInt("challenges");
            int vitrin = 0;
            if (res.has("vitrincount") && !res.isNull("vitrincount"))
                vitrin = res.getInt("vitrincount");
            // A missing or null app_update yields a null update on the result. If it is present,
            // changes, name, code and necessary are all required, and a missing one aborts the
            // whole parse.
            if (res.has("app_update") && !res.isNull("app_update")) {
                JSONObject informationJsonObject = res.getJSONObject("app_update");
                update = new AppUpdate();

                if (!informationJsonObject.isNull("banner"))
                    update.setBanner(informationJsonObject.getString("banner"));
                update.setChanges(informationJsonObject.getString("changes"));
                update.setVersion_name(informationJsonObject.getString("name"));
                update.setVersion_code(informationJsonObject.getInt("code"));
                // True only when the value reads as the text "1"; "0", "true" or any other text
                // gives false.
                update.setNecessary(informationJsonObject.getString("necessary").equals("1"));

            } else {
                update = null;
            }
            List<SplashItems> mainActors = new ArrayList<>();
            // Required array; every element must be an object, or getJSONObject throws to the
            // outer catch and the remaining sections are lost.
            JSONArray list_obj = res.getJSONArray("list");
            for (int i = 0; i < list_obj.length(); i++) {
                SplashItems mainActor = new SplashItems();
                JSONObject information_obj = list_obj.getJSONObject(i);
                // A partly parsed item is still added to the list
                try {
                    // If type is missing, the section is still added with no fields set.
                    mainActor.setType(information_obj.getString("type"));
                    if (information_obj.has("title") && !information_obj.isNull("title"))
                        mainActor.setTitle(information_obj.getString("title"));
                    if (information_obj.has("banner") && !information_obj.isNull("banner"))
                        mainActor.setBanner(information_obj.getString("banner"));
                    if (information_obj.has("extra_value") && !information_obj.isNull("extra_value"))
                        mainActor.setExtraValue(information_obj.getString("extra_value"));

                    // Sections typed instagram without a posts key, and types other than those
                    // handled below, get a type and optional fields but no list items or more-text
                    // label.
                    if (information_obj.getString("type").equals("instagram") && information_obj.has("posts")) {
                        // The more-text label is set before the nested array is read. If that
                        // array then fails, the section keeps the label but has no list items.
                        mainActor.setMoreText(context.getResources().getString(R.string.follow_text));
                        JSONArray posts = information_obj.getJSONArray("posts");
                        List<SplashInstagram> splashInstagramList = new ArrayList<>();
                        for (int j = 0; j < posts.length(); j++) {
                            JSONObject insta = posts.getJSONObject(j);

                            SplashInstagram instagram = new SplashInstagram();
                            // The media value goes into the link field and the link value into the
                            // url field.
                            instagram.setLink(insta.getString("media"));
                            instagram.setUrl(insta.getString("link"));
                            splashInstagramList.add(instagram);
                        }
                        mainActor.setListItems(splashInstagramList);
                    } else if (information_obj.getString("type").equals("tops")) {
                        mainActor.setMoreText(context.getResources().getString(R.string.more_text));
                        JSONArray tops = information_obj.getJSONArray("tops");
                        List<SplashTops> splashTopsList = new ArrayList<>();
                        for (int j = 0; j < tops.length(); j++) {
                            JSONObject top = tops.getJSONObject(j);

                            SplashTops splashTops = new SplashTops();
                            splashTops.setId(top.getInt("id"));
                            splashTops.setName(top.getString("name"));
                            splashTops.setUrl(top.getString("thumbnail"));
                            splashTopsList.add(splashTops);
                        }
                        mainActor.setListItems(splashTopsList);
                    } else if (information_obj.getString("type").equals("news") ||
                            information_obj.getString("type").equals("tutorials")) {
                        mainActor.setMoreText(context.getResources().getString(R.string.more_text));
                        JSONArray mainActors_obj = information_obj.getJSONArray("posts");
                        List<SplashNews> splashNewsList = new ArrayList<>();
                        for (int j = 0; j < mainActors_obj.length(); j++) {
                            JSONObject topLogo = mainActors_obj.getJSONObject(j);

                            SplashNews splashNews = new SplashNews();
                            splashNews.setId(topLogo.getInt("id"));
                            splashNews.setTitle(topLogo.getString("title"));
                            splashNews.setDescription(topLogo.getString("description"));
                            splashNews.setPhoto(topLogo.getString("thumbnail"));
                            splashNewsList.add(splashNews);
                        }
                        mainActor.setListItems(splashNewsList);
                    } else {
                        // Matches any type with the vitrine_ prefix, for example vitrine_new, but
                        // only when it has a products key.
                        if (information_obj.getString("type").startsWith("vitrine_") &&
                                information_obj.has("products")) {
                            mainActor.setMoreText(context.getResources().getString(R.string.more_text));
                            JSONArray products = information_obj.getJSONArray("products");
                            List<SplashProducts> splashProductsList = new ArrayList<>();
                            for (int j = 0; j < products.length(); j++) {
                                JSONObject toc = products.getJSONObject(j);

                                SplashProducts splashProducts = new SplashProducts();
                                splashProducts.setId(toc.getInt("id"));
                                splashProducts.setName(toc.getString("name"));
                                splashProducts.setPhoto(toc.getString("photo"));
                                // The profile avatar is optional; the id, name and photo of each
                                // product are required.
                                if (toc.has("profile") && !toc.isNull("profile"))
                                    splashProducts.setAvatar(toc.getString("profile"));
                                splashProductsList.add(splashProducts);
                            }
                            mainActor.setListItems(splashProductsList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Added whether or not the inner try succeeded, so the output has exactly one
                // section per list element parsed.
                mainActors.add(mainActor);
            }

            // Reached only when every top-level step succeeded, which is why a failure leaves
            // every result field unset.
            mainData.setAppUpdate(update);
            mainData.setChallenges(challenges);
            mainData.setVitrineCounts(vitrin);
            mainData.setSplashItems(mainActors);
            mainData.setShowAd(show_ad);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainData;
    }
}
