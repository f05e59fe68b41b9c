/*
 * Wraps one of three static OfflineLicenseHelper routines as a Runnable, passing each the same
 * session, helper and future. The id selects the routine: 0 and 1 pick fixed ones, and any other
 * value picks the third.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseTask implements Runnable {
    public final int id;
    public final OfflineLicenseHelper helper;
   public final DrmSession session;
   public final SettableFuture future;

    public DrmLicenseTask(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int id) {
        this.id = id;
        this.helper = helper;
      this.future = future;
      this.session = session;
   }

   /**
    * Takes its arguments in a different order from the four-argument constructor, and fixes id to
    * 1 instead of taking it as a parameter.
    */
   public DrmLicenseTask(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
      super();
      this.id = 1;
        this.helper = helper;
      this.session = session;
      this.future = future;
   }

    @Override
   public final void run() {
      switch (this.id) {
         case 0:
            OfflineLicenseHelper.e(this.session, this.helper, this.future);
            break;
         case 1:
            OfflineLicenseHelper.a(this.session, this.helper, this.future);
            break;
         default:
            OfflineLicenseHelper.c(this.session, this.helper, this.future);
      }

   }
}
