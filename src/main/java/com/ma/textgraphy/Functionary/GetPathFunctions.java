package com.ma.textgraphy.Functionary;

import android.content.Context;
import android.net.Uri;

import com.ma.textgraphy.helper.functionary.RealPath;

/**
 * The file path behind a picked picture's uri, for the first version's design screens: a file
 * uri's own path, or the media store's (RealPath does the work).
 */
public class GetPathFunctions {
    private final Context context;

    public GetPathFunctions(Context context) {
        this.context = context;
    }

    public String getPathFromUri(Uri uri) {
        return RealPath.getRealPath(uri, context);
    }

    public String getPath(Uri uri) {
        return RealPath.getRealPath(uri, context);
    }
}
