/*
 * Supplies a log string only when get() is called: kind 0 passes text through LogUtil.b, and any
 * other kind through LogUtil.a.
 */
package ir.tapsell.plus;

import androidx.test.internal.util.LogUtil;

public final class LogSupplier implements LogUtil.Supplier {
   public final int kind;
   public final String text;

   public LogSupplier(String text, int kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final String get() {
      switch (this.kind) {
         case 0:
            return LogUtil.b(this.text);
         default:
            return LogUtil.a(this.text);
      }
   }
}
