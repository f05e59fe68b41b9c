/*
 * Maps an image item to a fetchable value by kind: 0 takes a Uri, 1 a File path, 2 an FsPath
 * decoded as UTF-8, and any other kind a numeric resource id.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceMapper implements ImageFetcher {

    public final int kind;

    public ImageSourceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final ConvertedValue map(Object item, FetchContext ctx) {
        switch (this.kind) {
            case 0:
                return AppHelpers.convertUri((Uri) item);
            case 1:
                return Logger.fromPath(((File) item).getPath());
            case 2:
                return Logger.fromPath(((FsPath) item).bytes.utf8());
        }
        // Resource ids become android.resource URIs when the entry exists.
        int resId = ((Number) item).intValue();
        Context context = ctx.context;
        try {
            String entryName = context.getResources().getResourceEntryName(resId);
            // Only the outcome of the lookup matters; the entry name itself is discarded.
            if (entryName == null) return null;
        } catch (Resources.NotFoundException e) {
            return null;
        }
        return Logger.parseUri("android.resource://" + context.getPackageName() + "/" + resId);
    }

}
