/*
 * Runs one of thirty deferred actions chosen by an integer opcode, each casting the stored target
 * and payload to the types that branch expects, so a single Runnable class can be posted to
 * handlers or executors for many unrelated jobs. The branches cover uptime stamping and handler
 * posting, GL camera preview and texture setup, a payment consume callback, signal collection
 * results, ad view container creation and teardown, web view script and URL loading, and a family
 * of file operations that answer a request object with a success flag. Target and payload are
 * final and set once at construction, so each task describes exactly one call, and a wrong pairing
 * of opcode and object types surfaces only as a ClassCastException when the task runs.
 */
package io.sentry.android.core.performance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.adcolony.sdk.AdColony;

import io.sentry.a5;
import io.sentry.android.core.i1;

import ir.tapsell.plus.a2;
import ir.tapsell.plus.a72;
import ir.tapsell.plus.av2;
import ir.tapsell.plus.b2;
import ir.tapsell.plus.ci2;
import ir.tapsell.plus.cs0;
import ir.tapsell.plus.d2;
import ir.tapsell.plus.eq2;
import ir.tapsell.plus.eu2;
import ir.tapsell.plus.fm0;
import ir.tapsell.plus.fr2;
import ir.tapsell.plus.fu2;
import ir.tapsell.plus.g2;
import ir.tapsell.plus.gn2;
import ir.tapsell.plus.gp2;
import ir.tapsell.plus.gq2;
import ir.tapsell.plus.hn2;
import ir.tapsell.plus.ht1;
import ir.tapsell.plus.is2;
import ir.tapsell.plus.jn0;
import ir.tapsell.plus.jp2;
import ir.tapsell.plus.ko2;
import ir.tapsell.plus.lx2;
import ir.tapsell.plus.n71;
import ir.tapsell.plus.ns0;
import ir.tapsell.plus.nu2;
import ir.tapsell.plus.ol2;
import ir.tapsell.plus.p1;
import ir.tapsell.plus.pu2;
import ir.tapsell.plus.qv2;
import ir.tapsell.plus.rs0;
import ir.tapsell.plus.rw2;
import ir.tapsell.plus.sn0;
import ir.tapsell.plus.ss2;
import ir.tapsell.plus.tn1;
import ir.tapsell.plus.ut1;
import ir.tapsell.plus.uy;
import ir.tapsell.plus.wo2;
import ir.tapsell.plus.xo2;
import ir.tapsell.plus.ys2;
import ir.tapsell.plus.zq2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import galnenor.vitrine.MyketPaymentClient;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions, selected by {@code opcode}, on the stored target and payload.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: values 0 through 28 have their own case, and any other value,
     * including negatives, falls to the default file-rename branch.
     */
    public final int opcode;
    /**
     * Second object handed to the chosen branch, with a type that depends on the opcode, for
     * example a Handler for 0, a Camera for 2, a Bitmap for 4 or a request for the file branches.
     */
    public final Object payload;
    /**
     * Object the branch acts on, for example the renderer for opcodes 2 to 4 or the file store for
     * 25 onward.
     */
    public final Object target;

    /**
     * Stores the arguments as given; target comes before payload here, the reverse of the
     * four-argument constructor, so callers must match the order.
     */
    public DispatchTask(int opCode, Object target, Object payload) {
        this.opcode = opCode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Executes exactly one branch per call and returns nothing; results travel through side
     * effects on the target, replies sent on request objects, or listener callbacks.
     */
    @Override
    public void run() {
        // No branch validates its inputs, so the creator of the task must pair the opcode with
        // objects of the types that branch casts to.
        switch (opcode) {
            case 0:
                i timing = (i) target;
                // Stamps the timing object with uptime in milliseconds, a clock that pauses during
                // deep sleep, before posting a follow-up task that receives this task to the given
                // Handler.
                timing.c_2 = SystemClock.uptimeMillis();
                ((Handler) payload).post(new a5(this, 9));
                break;
            case 1:
                is2 controller = (is2) payload;
                // Builds a message string from the controller, the target and the controller's N
                // value, then passes it with this task to lx2.n inside a p1.
                String message = AdColony.a(controller, (qv2) target, controller.N);
                p1 messageTask = new p1(this, message);
                lx2.n(messageTask);
                break;
            case 2:
                Camera camera = (Camera) payload;
                // Generates one GL texture name and wraps it in a SurfaceTexture for the camera
                // preview; like every GLES20 call, this needs a current GL context on the calling
                // thread.
                int[] textureIds = new int[1];
                GLES20.glGenTextures(1, textureIds, 0);
                sn0 renderer = (sn0) target;
                renderer.d = new SurfaceTexture(textureIds[0]);
                // If attaching the preview texture throws IOException, the trace is printed and
                // run returns, so the preview callback is never set and the preview never starts.
                try {
                    camera.setPreviewTexture(renderer.d);
                    camera.setPreviewCallback(renderer);
                    camera.startPreview();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                sn0 renderer2 = (sn0) target;
                jn0 shaderProgram = renderer2.a;
                jn0 shaderProgram2 = (jn0) payload;
                // Swaps in the new program first, then releases the old one only when there was
                // one, which is null on the first swap, before preparing the new program, making
                // it current and passing it the renderer's h and i values.
                renderer2.a = shaderProgram2;
                if (shaderProgram != null) {
                    shaderProgram.a();
                }
                renderer2.a.b();
                GLES20.glUseProgram(renderer2.a.d);
                renderer2.a.g(renderer2.h, renderer2.i);
                break;
            case 4:
                sn0 renderer3 = (sn0) target;
                Bitmap bitmap = (Bitmap) payload;
                // Odd-width bitmaps are copied onto a canvas one pixel wider before upload.
                Bitmap paddedBitmap = null;
                // Width 301, for example, gives a 302-wide ARGB_8888 copy with the source drawn at
                // the top-left, while width 300 skips the copy and uploads the source itself.
                if (bitmap.getWidth() % 2 == 1) {
                    paddedBitmap = Bitmap.createBitmap(bitmap.getWidth() + 1, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    paddedBitmap.setDensity(bitmap.getDensity());
                    Canvas canvas = new Canvas(paddedBitmap);
                    // Clearing to fully transparent leaves the extra column without color.
                    canvas.drawARGB(0, 0, 0, 0);
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                }
                Bitmap uploadBitmap = paddedBitmap != null ? paddedBitmap : bitmap;
                int textureId = renderer3.c;
                int[] textureIds2 = new int[1];
                // A texture id of -1 means no texture exists yet, so one is created, given four
                // parameters and allocated at the upload size; otherwise the existing texture is
                // rebound and only its pixels are replaced, so the new image must fit inside the
                // size first allocated.
                if (textureId == -1) {
                    GLES20.glGenTextures(1, textureIds2, 0);
                    GLES20.glBindTexture(3553, textureIds2[0]);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    GLUtils.texImage2D(3553, 0, uploadBitmap, 0);
                } else {
                    GLES20.glBindTexture(3553, textureId);
                    GLUtils.texSubImage2D(3553, 0, 0, 0, uploadBitmap);
                    textureIds2[0] = renderer3.c;
                }
                // Keeps the id whether new or reused, so every later upload takes the replace
                // path.
                renderer3.c = textureIds2[0];
                // The padded copy is recycled once GL holds its pixels; the caller's bitmap is
                // never recycled here.
                if (paddedBitmap != null) {
                    paddedBitmap.recycle();
                }
                // Records the unpadded size, so for width 301 the renderer keeps 301 even though
                // the texture holds 302 columns.
                renderer3.j = bitmap.getWidth();
                renderer3.k = bitmap.getHeight();
                renderer3.b();
                break;
            case 5:
                ns0 pendingResult = (ns0) target;
                n71 callback = (n71) pendingResult.c_2;
                // Takes the first transaction and the first billing result from the two lists; an
                // empty list throws IndexOutOfBoundsException before any callback runs.
                tn1 paymentTransaction = (tn1) ((ArrayList) pendingResult.b).get(0);
                rs0 billingResult = (rs0) ((ArrayList) payload).get(0);
                // Only a callback whose a value is 17 forwards the pair to the payment client's
                // consume-finished handler, and any other value does nothing.
                switch (callback.a) {
                    case 17:
                        MyketPaymentClient.handleConsumeFinished(paymentTransaction, billingResult);
                        break;
                    default:
                        break;
                }
                break;
            case 6:
                ((ht1) target).c.a((Activity) payload);
                break;
            case 7:
                cs0 signalsListener = (cs0) payload;
                io.sentry.internal.debugmeta.c collected = (io.sentry.internal.debugmeta.c) target;
                HashMap signalMap = (HashMap) collected.b;
                // A non-empty map is sent as JSON text, for example one entry k mapped to v gives
                // {"k":"v"}; an empty map reports the stored error when present and otherwise
                // reports success with an empty string.
                if (signalMap.size() <= 0) {
                    String error = (String) collected.c;
                    if (error == null) {
                        signalsListener.onSignalsCollected("");
                        break;
                    } else {
                        signalsListener.onSignalsCollectionFailed(error);
                        break;
                    }
                } else {
                    signalsListener.onSignalsCollected(new JSONObject(signalMap).toString());
                    break;
                }
            case 8:
                hn2 progressState = (hn2) target;
                Context context = (Context) payload;
                progressState.J = new gn2(progressState, context);
                // The side is four times progressState.a, so with a at 2.5 the view is 10 pixels
                // square and its top margin is the container's i value minus 10, which puts its
                // bottom edge on that line; case 14 sets i from the requested height.
                int size = (int) (progressState.a * 4.0f);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
                xo2 container = progressState.F;
                layoutParams.setMargins(0, container.i - ((int) (progressState.a * 4.0f)), 0, 0);
                layoutParams.gravity = 0;
                container.addView(progressState.J, layoutParams);
                break;
            case 9:
                xo2 container2 = ((ko2) target).b;
                zq2 request = (zq2) payload;
                gq2 requestData = request.b;
                // Reads the view id and whether the web view is an existing module to reuse rather
                // than a new one to build.
                int viewId = requestData.s("id");
                boolean isModule = requestData.p("is_module");
                is2 controller2 = ci2.f();
                com.adcolony.sdk.d webView;
                if (!isModule) {
                    // Building a new web view can throw; the error is then logged, AdColony is
                    // disabled, the container is notified with a null view and the case ends
                    // without a reply.
                    try {
                        webView = com.adcolony.sdk.d.a(container2.y, request, viewId, container2);
                    } catch (RuntimeException e) {
                        String webViewFailure = e.toString() + ": during WebView initialization.";
                        String webViewFailureMessage = webViewFailure + " Disabling AdColony.";
                        ci2.f().n().h(webViewFailureMessage, 0, 0, false);
                        AdColony.disable();
                        webView = null;
                        container2.a(webView, fm0.OTHER);
                        break;
                    }
                } else {
                    // Module views are looked up by module_id in the controller's t map, and an
                    // unknown id yields null.
                    webView = (com.adcolony.sdk.d) controller2.t.get(requestData.s("module_id"));
                }
                // A missing module view is only logged, nothing is registered and no reply is
                // sent, but the container is still notified with null below.
                if (isModule && webView == null) {
                    io.sentry.f.o("Module WebView created with invalid id", 0, 0, false);
                } else {
                    if (isModule) {
                        webView.e(request, viewId, container2);
                        webView.i();
                    }
                    // The view is stored under its id in both c and g, and case 10 removes the id
                    // from both maps, so the two maps stay paired.
                    container2.c.put(viewId, webView);
                    container2.g.put(viewId, webView);
                    // The reply carries the view's module id, plus mraid_module_id when the view
                    // is an ss2, and is sent back on the same request.
                    gq2 response = new gq2();
                    uy.q(webView.getWebViewModuleId(), response, "module_id");
                    if (webView instanceof ss2) {
                        uy.q(((ss2) webView).getAdcModuleId(), response, "mraid_module_id");
                    }
                    request.a(response).b();
                }
                container2.a(webView, fm0.OTHER);
                break;
            case 10:
                xo2 container3 = ((ko2) target).b;
                zq2 request2 = (zq2) payload;
                int viewId2 = request2.b.s("id");
                is2 controller3 = ci2.f();
                // Both maps drop the id before any check, so an id present in only one of them is
                // still cleared from it.
                View removedView = (View) container3.g.remove(Integer.valueOf(viewId2));
                com.adcolony.sdk.d removedWebView = (com.adcolony.sdk.d) container3.c.remove(Integer.valueOf(viewId2));
                // Only when both entries existed is the view detached, after first telling the
                // controller's messages object the module id when the view is a wo2; otherwise e.c
                // receives the request's a value and the id as text.
                if (removedWebView != null && removedView != null) {
                    if (removedWebView instanceof wo2) {
                        fr2 messages = controller3.o();
                        wo2 adView = (wo2) removedWebView;
                        messages.c(adView.getAdcModuleId());
                    }
                    container3.removeView(removedWebView);
                } else {
                    controller3.k().getClass();
                    com.adcolony.sdk.e.c(request2.a, "" + viewId2);
                }
                break;
            case 11:
                wo2 adView2 = (wo2) payload;
                // Only with messages enabled, runs a script that wraps the target string in
                // ADC3_update and tags it with the view's y value, so target {} with y 7 builds
                // NativeLayer.dispatch_messages(ADC3_update({}), '7');.
                if (adView2.getEnableMessages()) {
                    adView2.g("NativeLayer.dispatch_messages(ADC3_update(" + ((String) target) + "), '" + adView2.y + "');");
                    break;
                }
                break;
            case 12:
                gp2 sessionHandler = (gp2) target;
                zq2 request3 = (zq2) payload;
                g2 adSession = (g2) sessionHandler.b.c.get(request3.b.x("id"));
                break;
            case 13:
                gp2 sessionHandler2 = (gp2) target;
                zq2 request4 = (zq2) payload;
                g2 adSession2 = (g2) sessionHandler2.b.c.get(request4.b.x("id"));
                break;
            case 14:
                gp2 sessionHandler3 = (gp2) target;
                zq2 request5 = (zq2) payload;
                com.adcolony.sdk.e registry = sessionHandler3.b;
                Context context2 = ci2.d;
                // With no shared context, the case ends without building anything and without a
                // reply.
                if (context2 != null) {
                    gq2 requestData2 = request5.b;
                    String sessionId = requestData2.x("ad_session_id");
                    // Builds a new container for the ad session id, black unless the request asks
                    // for transparency, with empty maps and lists ready for the view handlers
                    // registered below.
                    xo2 container4 = new xo2(context2.getApplicationContext());
                    Context applicationContext = context2.getApplicationContext();
                    container4.o = 0.0f;
                    container4.p = 0.0d;
                    container4.q = 0;
                    container4.r = 0;
                    container4.y = applicationContext;
                    container4.l = sessionId;
                    container4.setBackgroundColor(-16777216);
                    container4.a = new HashMap();
                    container4.b = new HashMap();
                    container4.c = new HashMap();
                    container4.d = new HashMap();
                    container4.e = new HashMap();
                    container4.f = new HashMap();
                    container4.g = new HashMap();
                    container4.s = new ArrayList();
                    container4.t = new ArrayList();
                    gq2 requestData3 = request5.b;
                    if (requestData3.p("transparent")) {
                        container4.setBackgroundColor(0);
                    }
                    container4.j = requestData3.s("id");
                    container4.h = requestData3.s("width");
                    container4.i = requestData3.s("height");
                    container4.k = requestData3.s("module_id");
                    container4.n = requestData3.p("viewability_enabled");
                    // A container whose id is 1 starts with u set, and a non-zero requested width
                    // clears it further down.
                    container4.u = container4.j == 1;
                    is2 controller4 = ci2.f();
                    // Only when width and height are both 0 does the size come from one of two
                    // screen rectangles, chosen by the w flag, with no layout params set; a width
                    // of 0 with a non-zero height still takes the explicit-size branch.
                    if (container4.h == 0 && container4.i == 0) {
                        Rect bounds;
                        if (container4.w) {
                            controller4.l().getClass();
                            bounds = pu2.h();
                        } else {
                            controller4.l().getClass();
                            bounds = pu2.g();
                        }
                        container4.h = bounds.width();
                        container4.i = bounds.height();
                    } else {
                        container4.setLayoutParams(new FrameLayout.LayoutParams(container4.h, container4.i));
                    }
                    // Registers eight handlers, a create and a destroy for each of four view
                    // kinds, each a ko2 over this container with an index from 0 to 7, keeping the
                    // handler objects in s and their message names in t in the same order.
                    ko2 videoViewCreate = new ko2(container4, 0);
                    ci2.d("VideoView.create", videoViewCreate);
                    container4.s.add(videoViewCreate);
                    ko2 videoViewDestroy = new ko2(container4, 1);
                    ci2.d("VideoView.destroy", videoViewDestroy);
                    container4.s.add(videoViewDestroy);
                    ko2 webViewCreate = new ko2(container4, 2);
                    ci2.d("WebView.create", webViewCreate);
                    container4.s.add(webViewCreate);
                    ko2 webViewDestroy = new ko2(container4, 3);
                    ci2.d("WebView.destroy", webViewDestroy);
                    container4.s.add(webViewDestroy);
                    ko2 textViewCreate = new ko2(container4, 4);
                    ci2.d("TextView.create", textViewCreate);
                    container4.s.add(textViewCreate);
                    ko2 textViewDestroy = new ko2(container4, 5);
                    ci2.d("TextView.destroy", textViewDestroy);
                    container4.s.add(textViewDestroy);
                    ko2 imageViewCreate = new ko2(container4, 6);
                    ci2.d("ImageView.create", imageViewCreate);
                    container4.s.add(imageViewCreate);
                    ko2 imageViewDestroy = new ko2(container4, 7);
                    ci2.d("ImageView.destroy", imageViewDestroy);
                    container4.s.add(imageViewDestroy);
                    container4.t.add("VideoView.create");
                    container4.t.add("VideoView.destroy");
                    container4.t.add("WebView.create");
                    container4.t.add("WebView.destroy");
                    container4.t.add("TextView.create");
                    container4.t.add("TextView.destroy");
                    container4.t.add("ImageView.create");
                    container4.t.add("ImageView.destroy");
                    Context context3 = container4.y;
                    // The video view, with visibility 8, is added as the container's first child.
                    VideoView videoView = new VideoView(context3);
                    container4.z = videoView;
                    videoView.setVisibility(8);
                    container4.addView(container4.z);
                    container4.setClipToPadding(false);
                    // With viewability enabled, a d2 check carrying the request's advanced flag is
                    // scheduled through lx2.f with a delay of 200.
                    if (container4.n) {
                        boolean advancedViewability = request5.b.p("advanced_viewability");
                        d2 viewabilityCheck = new d2(container4, advancedViewability);
                        lx2.f(viewabilityCheck, 200L);
                    }
                    // The container is stored under the session id before the width check, so it
                    // stays registered even when the failure path below ends the case.
                    registry.b.put(sessionId, container4);
                    int requestedWidth = requestData2.s("width");
                    // A requested width of 0 attaches the container to the pending session with
                    // that id, and with no such session the failure is reported and no success
                    // reply is sent; a non-zero width clears u and goes straight to the reply.
                    if (requestedWidth == 0) {
                        g2 pendingSession = (g2) registry.c.get(sessionId);
                        if (pendingSession != null) {
                            pendingSession.b = container4;
                        } else {
                            com.adcolony.sdk.e.c(request5.a, sessionId);
                            break;
                        }
                    } else {
                        container4.u = false;
                    }
                    gq2 response2 = new gq2();
                    uy.r(response2, "success", true);
                    request5.a(response2).b();
                    break;
                }
                break;
            case 15:
                com.adcolony.sdk.e registry2 = (com.adcolony.sdk.e) target;
                // Drops the session id from the registry's a and c maps; the container stored in b
                // by case 14 is left in place here.
                registry2.a.remove((String) payload);
                g2 removedSession = (g2) registry2.c.remove((String) payload);
                break;
            case 16:
                gp2 sessionHandler4 = (gp2) target;
                com.adcolony.sdk.e registry3 = sessionHandler4.b;
                zq2 request6 = (zq2) payload;
                String sessionId2 = request6.b.x("ad_session_id");
                xo2 container5 = (xo2) registry3.b.get(sessionId2);
                // An existing container for the session id is handed to the registry's b method,
                // while an unknown id is reported through e.c with the request's a value.
                if (container5 != null) {
                    registry3.b(container5);
                    break;
                } else {
                    com.adcolony.sdk.e.c(request6.a, sessionId2);
                    break;
                }
            case 17:
                ((WebView) payload).loadUrl((String) target);
                break;
            case 18:
                fr2 messages2 = (fr2) target;
                gq2 deviceInfo = ci2.f().p().b;
                gq2 controllerMessage = new gq2();
                // Writes os_name into the device info object held by the controller before
                // embedding it, so the value stays set in that object afterward.
                uy.l(deviceInfo, "os_name", "android");
                uy.l(controllerMessage, "filepath", ci2.f().r().a + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                uy.k(controllerMessage, "info", deviceInfo);
                uy.q(0, controllerMessage, "m_origin");
                // Uses the current counter as m_id and then increments it, so three messages in a
                // row get 5, 6 and 7 when the counter starts at 5.
                int messageId = messages2.d;
                messages2.d = messageId + 1;
                uy.q(messageId, controllerMessage, "m_id");
                uy.l(controllerMessage, "m_type", "Controller.create");
                zq2 controllerRequest = new zq2(controllerMessage);
                // Creating or starting the ys2 can throw, and any runtime failure is logged and
                // disables AdColony, as in case 9.
                try {
                    Context context4 = (Context) payload;
                    new ys2(context4, 1, controllerRequest).k();
                    break;
                } catch (RuntimeException e) {
                    String failure = e.toString() + ": during WebView initialization.";
                    String failureMessage = failure + " Disabling AdColony.";
                    ci2.f().n().h(failureMessage, 0, 0, false);
                    AdColony.disable();
                    break;
                }
            case 19:
                String zoneId = (String) payload;
                try {
                    // With no listener for the zone nothing is delivered; the JSON text is
                    // attached only when lx2.u accepts the zone id or the JSON, and runtime errors
                    // in lookup or delivery are swallowed.
                    b2 listener = (b2) ci2.f().o.get(zoneId);
                    if (listener != null) {
                        String json = (String) target;
                        a2 adResponse = new a2(0);
                        if (lx2.u(zoneId) || lx2.u(json)) {
                            adResponse.b = json;
                        }
                        ((eu2) listener).a(adResponse);
                        break;
                    }
                    break;
                } catch (RuntimeException ignored) {
                    break;
                }
            case 20:
                // The session type, session id and event name become a JSON string nested in an
                // iab_hook message, which is sent as CustomMessage.controller_send.
                gq2 hookMessage = new gq2();
                gq2 hookEvent = new gq2();
                fu2 session = (fu2) target;
                uy.q(session.e, hookEvent, "session_type");
                uy.l(hookEvent, "session_id", session.f_2);
                uy.l(hookEvent, "event", (String) payload);
                uy.l(hookMessage, "type", "iab_hook");
                uy.l(hookMessage, "message", hookEvent.toString());
                new zq2(0, hookMessage, "CustomMessage.controller_send").b();
                break;
            case 21:
                ((jp2) target).b.a((gq2) payload).b();
                break;
            case 22:
                i1 dialogHolder = (i1) target;
                // Sets the holder's flag before calling show, which must run on a thread with a
                // Looper, and keeps the dialog it returns.
                dialogHolder.a = true;
                dialogHolder.c = ((AlertDialog.Builder) payload).show();
                break;
            case 23:
                ((ArrayList) ((av2) target).c).add((eq2) payload);
                break;
            case 24:
                ((ys2) payload).r();
                ((is2) target).n().k();
                break;
            case 25:
                rw2 fileStore = (rw2) target;
                zq2 writeRequest = (zq2) payload;
                gq2 writeArgs = writeRequest.b;
                String writePath = writeArgs.x("filepath");
                String data = writeArgs.x("data");
                // Any encoding other than utf8 writes with the flag set to false.
                boolean writeUtf8 = writeArgs.x("encoding").equals("utf8");
                // Every file branch first calls e on the controller's r object and ends by passing
                // the store's b value to nu2.c, after either the success reply or the
                // caught-failure reply.
                ci2.f().r().e();
                gq2 writeResponse = new gq2();
                try {
                    nu2.e(writePath, data, writeUtf8);
                    uy.r(writeResponse, "success", true);
                    writeRequest.a(writeResponse).b();
                } catch (IOException ignored) {
                    // A failed write replies with success false through ol2.j rather than through
                    // the request directly.
                    ol2.j(writeResponse, "success", false, writeRequest, writeResponse);
                }
                nu2.c(fileStore.b);
                break;
            case 26:
                zq2 deleteRequest = (zq2) payload;
                String deletePath = deleteRequest.b.x("filepath");
                File file = new File(deletePath);
                rw2 fileStore2 = (rw2) target;
                ci2.f().r().e();
                gq2 deleteResponse = new gq2();
                // Success mirrors nu2.g's result for the file, and both outcomes reply through
                // ol2.j.
                if (nu2.g(file)) {
                    ol2.j(deleteResponse, "success", true, deleteRequest, deleteResponse);
                } else {
                    ol2.j(deleteResponse, "success", false, deleteRequest, deleteResponse);
                }
                nu2.c(fileStore2.b);
                break;
            case 27:
                rw2 fileStore3 = (rw2) target;
                zq2 listRequest = (zq2) payload;
                String listPath = listRequest.b.x("filepath");
                ci2.f().r().e();
                gq2 listResponse = new gq2();
                // File.list returns null when the path is not a readable directory, which leads to
                // a success false reply, while an empty directory gives success with no entries.
                String[] fileNames = new File(listPath).list();
                if (fileNames != null) {
                    ut1 entries = new ut1(15);
                    // A folder holding a.txt and a subfolder sub lists one entry with filename
                    // a.txt and is_folder false, and one with filename sub and is_folder true.
                    for (String fileName : fileNames) {
                        gq2 entry = new gq2();
                        uy.l(entry, "filename", fileName);
                        if (new File(a72.j(listPath, fileName)).isDirectory()) {
                            uy.r(entry, "is_folder", true);
                        } else {
                            uy.r(entry, "is_folder", false);
                        }
                        entries.t(entry);
                    }
                    uy.r(listResponse, "success", true);
                    uy.j(listResponse, "entries", entries);
                    listRequest.a(listResponse).b();
                } else {
                    ol2.j(listResponse, "success", false, listRequest, listResponse);
                }
                nu2.c(fileStore3.b);
                break;
            case 28:
                rw2 fileStore4 = (rw2) target;
                zq2 readRequest = (zq2) payload;
                gq2 readArgs = readRequest.b;
                String readPath = readArgs.x("filepath");
                String encoding = readArgs.x("encoding");
                // A missing or non-utf8 encoding reads with the flag set to false.
                boolean readUtf8 = encoding != null && encoding.equals("utf8");
                ci2.f().r().e();
                gq2 readResponse = new gq2();
                try {
                    StringBuilder contents = nu2.a(readPath, readUtf8);
                    uy.r(readResponse, "success", true);
                    uy.l(readResponse, "data", contents.toString());
                    readRequest.a(readResponse).b();
                } catch (IOException ignored) {
                    ol2.j(readResponse, "success", false, readRequest, readResponse);
                }
                nu2.c(fileStore4.b);
                break;
            // Every opcode outside 0 to 28 lands here and renames filepath to new_filepath.
            default:
                rw2 fileStore5 = (rw2) target;
                zq2 renameRequest = (zq2) payload;
                gq2 renameArgs = renameRequest.b;
                String sourcePath = renameArgs.x("filepath");
                String targetPath = renameArgs.x("new_filepath");
                ci2.f().r().e();
                gq2 renameResponse = new gq2();
                try {
                    // File.renameTo reports failure by returning false, which replies success
                    // false directly, while an exception such as one from a null path replies
                    // through ol2.j.
                    if (new File(sourcePath).renameTo(new File(targetPath))) {
                        uy.r(renameResponse, "success", true);
                        renameRequest.a(renameResponse).b();
                    } else {
                        uy.r(renameResponse, "success", false);
                        renameRequest.a(renameResponse).b();
                    }
                } catch (Exception ignored) {
                    ol2.j(renameResponse, "success", false, renameRequest, renameResponse);
                }
                nu2.c(fileStore5.b);
                break;
        }
    }

    /**
     * Stores payload and target in the reverse order of the three-argument constructor; the flag
     * is not stored.
     */
    public DispatchTask(int opcode, Object payload, boolean flag, Object target) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds an opcode 15 task that removes the session id from the registry; detail and time are
     * not kept.
     */
    public DispatchTask(com.adcolony.sdk.e registry, String sessionId, String detail, long time) {
        this.opcode = 15;
        this.target = registry;
        this.payload = sessionId;
    }
}
