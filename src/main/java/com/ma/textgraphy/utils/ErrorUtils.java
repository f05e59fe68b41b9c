/*
 * Turns the error body of a Retrofit response into an ErrorsModel, reading the JSON keys "ok",
 * "errors" and "toast" when they are present. A missing error body, an I/O error while reading it,
 * or malformed JSON each yield a new empty ErrorsModel rather than an exception.
 */
package com.ma.textgraphy.utils;

import com.ma.textgraphy.Models.ErrorsModel;
import com.ma.textgraphy.Models.ToastModel;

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

    /**
     * A JSONException in any later step throws away fields already set on error, because the catch
     * returns a fresh model rather than the partly filled one.
     */
    public static ErrorsModel parseError(Response<?> response) {
        ErrorsModel error = new ErrorsModel();
        try {
            if (response.errorBody() != null) {
                String string = "";
                try {
                    // string() consumes the body stream, so this response's error body cannot be
                    // read again afterwards.
                    string = response.errorBody().string();
                } catch (IOException e) {
                    return new ErrorsModel();
                }
                JSONObject jsonObject = new JSONObject(string);
                if (jsonObject.has("ok"))
                    error.setOk(jsonObject.getBoolean("ok"));

                if (jsonObject.has("errors")){
                    Map<String,List<String>> errors = new HashMap<>();
                    JSONObject errorJSON = jsonObject.getJSONObject("errors");
                    Iterator<String> iter = errorJSON.keys();

                    while (iter.hasNext()){
                        String key = iter.next();
                        // Non-array values are skipped; e.g.
                        // {"email":["taken"],"code":"x","name":[]} yields only email -> [taken],
                        // because the empty array is dropped as well.
                        if (errorJSON.get(key) instanceof JSONArray){
                            List<String> messages = new ArrayList<>();
                            for (int i=0;i<errorJSON.getJSONArray(key).length();i++)
                                messages.add(errorJSON.getJSONArray(key).getString(i));
                            if (messages.size() > 0)
                                errors.put(key,messages);
                        }
                    }

                    error.setErrors(errors);

                }

                if (jsonObject.has("toast")){
                    ToastModel toastModel = new ToastModel();
                    JSONObject toast = jsonObject.getJSONObject("toast");
                    // Both message and toast_class are required; if either is missing, the whole
                    // result falls back to an empty model.
                    toastModel.setMessage(toast.getString("message"));
                    toastModel.setToastClass(toast.getString("toast_class"));
                    error.setToastModel(toastModel);
                }
            } else {
                return new ErrorsModel();
            }
        } catch (JSONException e) {
            return new ErrorsModel();
        }
        return error;
    }

}
