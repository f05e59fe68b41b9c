/*
 * Wraps one of many small deferred actions in a Runnable: run() picks the action by the integer
 * kind and casts the shared target to the type that kind expects, so a target of the wrong type
 * fails with ClassCastException. The second constructor fixes kind 9 for a holder's web view. Kind
 * 13 runs clearAll, which posts new kind 11 instances to the UI thread for entries it resets. Kind
 * 16 runs flushPending. Every kind outside 0 to 16 sends a heartbeat and schedules the next one.
 */
package ir.tapsell.plus;

import android.opengl.GLES20;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.adcolony.sdk.AdColony;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class ActionRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public ActionRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public ActionRunnable(WebViewHolder holder) {
      this.kind = 9;
      this.target = holder.webView;
   }

   // Tears down the container: unregisters its message listeners and releases all child views.
   private final void clearAll() {
      int index = 0;
      AdContainerView container;

      while(true) {
         // messageTypes and messageListeners are parallel lists: the type at each index names the
         // dispatcher list that holds the listener at the same index, so messageTypes must be at
         // least as long as messageListeners.
         int size = ((AdContainerView)this.target).messageListeners.size();
         container = (AdContainerView)this.target;
         if (index >= size) {
            break;
         }

         String type = (String)container.messageTypes.get(index);
         ReleaseReferenceTask listener = (ReleaseReferenceTask)((AdContainerView)this.target).messageListeners.get(index);
         MessageDispatcher dispatcher = ServiceLocator.getController().getDispatcher();
         HashMap listenersByType = dispatcher.listenersByType;
         // Holding the dispatcher's map lock keeps each removal from racing with any other code
         // synchronized on the same map; a type with no list is skipped.
         synchronized(listenersByType) {
            ArrayList listeners = (ArrayList)dispatcher.listenersByType.get(type);
            if (listeners != null) {
               listeners.remove(listener);
            }

            ++index;
         }
      }

      container.messageTypes.clear();
      ((AdContainerView)this.target).messageListeners.clear();
      ((AdContainerView)this.target).removeAllViews();
      AdContainerView current = (AdContainerView)this.target;
      current.expandListener = null;
      current.resizeListener = null;

      // PreservedWebView entries are left alone. AdColonyAdContainer entries are unregistered from
      // the controller and dispatcher by their ids. All other entries are reset on the UI thread
      // by a kind 11 action.
      for (com.adcolony.sdk.d webView : (Collection<com.adcolony.sdk.d>)current.webViews.values()) {
         if (!(webView instanceof PreservedWebView)) {
            if (webView instanceof AdColonyAdContainer) {
               AdConfig controller = ServiceLocator.getController();
               AdColonyAdContainer moduleView = (AdColonyAdContainer)webView;
               controller.modulesById.remove(Integer.valueOf(moduleView.getModuleId()));
               MessageDispatcher dispatcher = controller.dispatcher;
               dispatcher.removeModule(moduleView.getAdcModuleId());
               continue;
            }

            // Setting k before posting means a repeated teardown posts at most one reset per
            // entry.
            if (!webView.k) {
               webView.k = true;
               ThreadUtils.runOnUiThread(new ActionRunnable(webView, 11));
            }
         }
      }

      // Each progress state is stopped and flagged before the map is cleared; destroyed is set
      // only after every map is empty.
      for (ProgressState state : (Collection<ProgressState>)((AdContainerView)this.target).progressStates.values()) {
         state.stop();
         state.stopped = true;
      }

      ((AdContainerView)this.target).progressStates.clear();
      ((AdContainerView)this.target).viewsById.clear();
      ((AdContainerView)this.target).webViews.clear();
      ((AdContainerView)this.target).textViewsById.clear();
      ((AdContainerView)this.target).buttonsById.clear();
      ((AdContainerView)this.target).imageViewsById.clear();
      ((AdContainerView)this.target).editTextsById.clear();
      ((AdContainerView)this.target).destroyed = true;
   }

   // Sends the pending log entries in one batch; on failure they are dropped.
   private final void flushPending() {
      LogBatcher batcher = (LogBatcher)this.target;
      // Holding the batcher's lock keeps pendingLogs from changing between serialize, send and
      // clear. Any exception other than IOException or JSONException propagates and leaves the
      // entries in place.
      synchronized(batcher) {
         try {
            if (((ArrayList)batcher.pendingLogs).size() > 0) {
               String payload = batcher.serialize((LogMetadata)batcher.metadata, (ArrayList)batcher.pendingLogs);
               ((LogSender)batcher.sender).send(payload);
               ((ArrayList)batcher.pendingLogs).clear();
            }
         } catch (IOException e) {
            ((ArrayList)batcher.pendingLogs).clear();
         } catch (JSONException e) {
            ((ArrayList)batcher.pendingLogs).clear();
         }
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            AdColony.b();
            JsonMessage message = new JsonMessage();
            JsonUtils.putObject(message, "options", ((OptionsHolder)this.target).options);
            new AdColonyRequest(1, message, "Options.set_options").send();
            break;
         case 1:
            CircularProgressBar progressBar = (CircularProgressBar)this.target;
            // Only in indeterminate mode: progressBar.A is reposted after 1500 ms. When e(y)
            // holds, the direction is TO_LEFT and the animation targets 0; otherwise the direction
            // is TO_RIGHT and it targets getProgressMax().
            if (progressBar.getIndeterminateMode()) {
               Handler handler = progressBar.b_3;
               if (handler != null) {
                  handler.postDelayed(progressBar.A, 1500L);
               }

               CircularProgressBar.b direction;
               if (CircularProgressBar.e(progressBar.y)) {
                  direction = CircularProgressBar.b.TO_LEFT;
               } else {
                  direction = CircularProgressBar.b.TO_RIGHT;
               }

               CircularProgressBar.a(progressBar, direction);
               if (CircularProgressBar.e(progressBar.y)) {
                  CircularProgressBar.h(progressBar, 0.0F, 12);
               } else {
                  CircularProgressBar.h(progressBar, progressBar.getProgressMax(), 12);
               }
            }
            break;
         case 2:
            // notify() must be called while holding the lock's monitor, or it throws
            // IllegalMonitorStateException; a thread waiting on the lock wakes only after
            // release() has run.
            synchronized(((GlWorker)this.target).lock) {
               ((GlWorker)this.target).lock.release();
               ((GlWorker)this.target).lock.notify();
               break;
            }
         case 3:
            ((ProgressDrawable)this.target).refresh();
            break;
         case 4:
            int[] textures = new int[1];
            GlTexture texture = (GlTexture)this.target;
            // GLES calls act on the GL context current on the calling thread, so this kind must
            // run there; setting textureId to -1 afterwards records that no texture is held.
            textures[0] = texture.textureId;
            GLES20.glDeleteTextures(1, textures, 0);
            texture.textureId = -1;
            break;
         case 5:
            ((IconTintUpdater)this.target).applyTint(null);
            break;
         case 6:
            ((BoxTintUpdater)this.target).applyTint(null);
            break;
         case 7:
            View iconView = ((TextInputLayout)this.target).c.g;
            // Simulates a tap on the icon view, then jumps its drawables to their current state so
            // no state-change animation plays.
            iconView.performClick();
            iconView.jumpDrawablesToCurrentState();
            break;
         case 8:
            io.sentry.internal.debugmeta.c debugMeta = ((DebugMetaHolder)this.target).debugMeta;
            io.sentry.n taskQueue = (io.sentry.n)debugMeta.c;
            QueuedTask task = new DebugMetaLoadTask(debugMeta);
            // The new task is linked to the queue and appended to it; R() is called only when the
            // queue's d slot holds no task.
            task.queue = taskQueue;
            ((ArrayDeque)taskQueue.c_2).add(task);
            if ((QueuedTask)taskQueue.d == null) {
               taskQueue.R();
            }
            break;
         case 9:
            ((WebView)this.target).destroy();
            break;
         case 10:
            ((Function0)this.target).invoke();
            break;
         case 11:
            com.adcolony.sdk.d webView = (com.adcolony.sdk.d)this.target;
            webView.setWebChromeClient(null);
            // Detaches the chrome client, installs a new AdWebViewClientBase, clears the cache
            // including disk files, drops child views and loads a blank page.
            webView.setWebViewClient(new AdWebViewClientBase(webView, 1));
            webView.clearCache(true);
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            break;
         case 12:
            ((AdColonyAdContainer)this.target).removeJavascriptInterface("NativeLayer");
            break;
         case 13:
            this.clearAll();
            break;
         case 14:
            PreservedWebView.release((PreservedWebView)this.target);
            break;
         case 15:
            ((io.sentry.n)this.target).V();
            break;
         case 16:
            this.flushPending();
            break;
         default:
            // Any kind not listed above lands here. After the heartbeat is sent, and only if the
            // service locator is initialized, the next one is posted to the UI thread after the
            // remaining millis of a countdown built from heartbeatInterval; the posted action is
            // kept in pendingHeartbeat.
            new AdColonyRequest("AdColony.heartbeat", 1).send();
            HeartbeatScheduler scheduler = (HeartbeatScheduler)this.target;
            if (ServiceLocator.isInitialized()) {
               CountdownTimer timer = new CountdownTimer(ServiceLocator.getController().heartbeatInterval);
               DelayedAction action = new DelayedAction(4, scheduler, timer);
               scheduler.pendingHeartbeat = action;
               ThreadUtils.runOnUiThreadDelayed(action, timer.remainingMillis());
            }
      }

   }
}
