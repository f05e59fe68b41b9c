/*
 * Parses the showcase page payload, a JSON array of groups, into JamedadiMainActors objects, each
 * with a type and its list of products. Each group is parsed in its own try and appended only
 * after all its required fields and products are read. A group that fails anywhere is dropped
 * whole rather than kept half-filled. A payload that is not a JSON array yields an empty list.
 */
package com.ma.textgraphy.helper.utils;

import com.ma.textgraphy.Enums.JamedadiTypes;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.ProductsActor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VitrineSplashListUtils {
    /**
     * Never returns null and never throws JSONException. The list holds only groups that parsed
     * completely, in their original order.
     */
    public static List<JamedadiMainActors> parseVitrineSplashPage(String information) {
        List<JamedadiMainActors> mainActors = new ArrayList<>();
        try {
            // The only step the outer catch guards; once this succeeds, failures inside an entry
            // are caught per group.
            JSONArray array = new JSONArray(information);
            for (int i = 0; i < array.length(); i++) {
                JamedadiMainActors actor = new JamedadiMainActors();
                try {
                    JSONObject jsonObjectCommand = array.getJSONObject(i);
                    // Title, profile, extra_value, type and products are required. If any is
                    // missing, the group is skipped.
                    actor.setTitle(jsonObjectCommand.getString("title"));
                    actor.setProfile(null);
                    actor.setProfile(jsonObjectCommand.getString("profile"));
                    // The type name is filled from the title, not from the type field.
                    actor.setType_name(jsonObjectCommand.getString("title"));
                    actor.setExtraValue(jsonObjectCommand.getString("extra_value"));

                    // Banner is optional and is checked by presence only.
                    if (jsonObjectCommand.has("banner"))
                        actor.setBanner(jsonObjectCommand.getString("banner"));

                    // Matched case-insensitively. An unrecognised value such as "brand" leaves the
                    // group's type unset, but the group is still kept.
                    switch (jsonObjectCommand.getString("type").toLowerCase()) {
                        case "tag":
                            actor.setJm_type(JamedadiTypes.TAG);
                            break;
                        case "cat":
                            actor.setJm_type(JamedadiTypes.CAT);
                            break;
                        case "custom":
                            actor.setJm_type(JamedadiTypes.CUSTOM);
                            break;
                        case "owner":
                            actor.setJm_type(JamedadiTypes.OWNER);
                            break;
                        case "owner_verified":
                            actor.setJm_type(JamedadiTypes.OWNER_VERIFIED);
                            break;
                        case "single_product":
                            actor.setJm_type(JamedadiTypes.SINGLE_PRODUCT);
                            break;
                    }

                    JSONArray products = jsonObjectCommand.getJSONArray("products");
                    List<ProductsActor> productsActorList = new ArrayList<>();
                    for (int j = 0; j < products.length(); j++) {
                        ProductsActor productsActor = new ProductsActor();

                        JSONObject toc = products.getJSONObject(j);
                        productsActor.setId(toc.getInt("id"));
                        productsActor.setPhoto(toc.getString("photo"));
                        productsActor.setTitle(toc.getString("name"));
                        // Both the pro and the paid flag take the same ispaid integer.
                        productsActor.setPro(toc.getInt("ispaid"));
                        productsActor.setPaid(toc.getInt("ispaid"));
                        productsActor.setType(toc.getInt("type"));

                        productsActorList.add(productsActor);
                    }
                    actor.setProducts(productsActorList);
                    // Appended only after every product parsed. If product three of five fails,
                    // the group and its first two products are discarded.
                    mainActors.add(actor);

                } catch (JSONException e) {
                    // entries that fail to parse are skipped
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainActors;
    }
}
