/*
 * Turns the error body of a Retrofit response into an ErrorsModel. It parses the body as JSON and
 * copies an optional ok flag, an errors object of string arrays, and a toast object. A missing
 * body, a read failure or any JSON error yields a fresh, empty ErrorsModel instead of an
 * exception.
 */
package com.ma.textgraphy.helper.utils;

import com.ma.textgraphy.data.models.ErrorsModel;
import com.ma.textgraphy.data.models.ToastModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class ErrorUtils {
    public static ErrorsModel parseError(Response<?> response)
    {
        ErrorsModel error = new ErrorsModel();
        try{
            //parse the response body …
            String jsonString;
            // Reading the body with string() consumes its stream, so the caller cannot read it
            // again afterwards.
            if (response.errorBody() != null) {

                try {
                    jsonString = response.errorBody().string();
                } catch (IOException e) {
                    return new ErrorsModel();
                }

            }else{
                return  new ErrorsModel();
            }
            JSONObject jsonObject = new JSONObject(jsonString);
            if(jsonObject.has("ok"))
            {
                error.setOk(jsonObject.getBoolean("ok"));
            }
            if(jsonObject.has("errors"))
            {
                Map<String, List<String>> map = new HashMap<String, List<String>>();
                JSONObject errors = jsonObject.getJSONObject("errors");
                Iterator<String> iter = errors.keys();
                while (iter.hasNext()) {
                    String currentKey = iter.next();
                    // Keys whose value is not an array are skipped, and empty arrays are left out.
                    // For example, {"errors":{"email":["taken"],"name":[],"code":5}} gives a map
                    // holding only email.
                    if(errors.get(currentKey) instanceof JSONArray){
                        List<String> textList = new ArrayList<>();
                        for (int i = 0;i < errors.getJSONArray(currentKey).length();i++)
                        {
                            textList.add(errors.getJSONArray(currentKey).getString(i));
                        }
                        if(textList.size()>0){
                            map.put(currentKey,textList);
                        }
                    }
                }
                // The map is set whenever "errors" exists, even if every key was skipped and the
                // map is empty.
                error.setErrors(map);
            }
            if(jsonObject.has("toast")) {
                ToastModel toastModel = new ToastModel();
                JSONObject toast = jsonObject.getJSONObject("toast");
                // getString throws if message or toast_class is absent, which discards everything
                // parsed so far and returns an empty model.
                toastModel.setMessage(toast.getString("message"));
                toastModel.setToastClass(toast.getString("toast_class"));
                error.setToastModel(toastModel);
            }
        } catch (JSONException e) {
            return new ErrorsModel();
        }
        return error;
    }
}
