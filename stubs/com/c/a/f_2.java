/*
 * Stand-in for com.c.a.f_2: Glide 3's Glide class under the renamed package com.c.a of a bundled copy
 * that no registry serves. It hands on to the served Glide: b(context) is Glide.with(context); a(file)
 * loads the file as a bitmap; on that request a(listener) is listener(..), a(w, h) is override(w, h)
 * and a(view) is into(view), fitting by the view's scale type as Glide does, and showing the image as
 * the GlideBitmapDrawable stand-in com.c.a.d.d.a.m, as Glide 3 showed it.
 */
package com.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import com.c.a.d.d.a.m;

public final class f_2 {
    private final RequestManager requestManager;

    private f_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static f_2 b(Context context) {
        return new f_2(Glide.with(context));
    }

    public Request a(File file) {
        return new Request(requestManager.asBitmap().load(file));
    }

    public static final class Request {
        private RequestBuilder<Bitmap> builder;

        private Request(RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        public Request a(RequestListener<Bitmap> listener) {
            builder = builder.listener(listener);
            return this;
        }

        public Request a(int width, int height) {
            builder = builder.override(width, height);
            return this;
        }

        public Target<Bitmap> a(ImageView view) {
            switch (view.getScaleType()) {
                case CENTER_CROP:
                    builder = builder.optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    builder = builder.optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    builder = builder.optionalFitCenter();
                    break;
                default:
            }
            return builder.into(new BitmapImageViewTarget(view) {
                @Override
                protected void setResource(Bitmap resource) {
                    view.setImageDrawable(resource == null ? null : new m(view.getResources(), resource));
                }
            });
        }
    }
}
