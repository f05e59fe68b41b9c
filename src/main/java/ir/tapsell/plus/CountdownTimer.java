/*
 * Holds a deadline in wall-clock milliseconds and reports how much time is left, never below zero.
 * The one-argument constructor starts a countdown from now, while the three-argument one stores
 * the given duration and end time as they are.
 */
package ir.tapsell.plus;

public final class CountdownTimer {
   // 1 for a countdown started on construction, 0 for fixed values
   public final int kind;

   public final long durationMillis;

   public long endTimeMillis;

   public CountdownTimer(long durationMillis) {
      this.kind = 1;
      this.endTimeMillis = System.currentTimeMillis();
      this.durationMillis = durationMillis;
      this.endTimeMillis = System.currentTimeMillis() + this.durationMillis;
   }

   public CountdownTimer(long durationMillis, long endTimeMillis, int marker) {
      this.kind = 0;
      this.durationMillis = durationMillis;
      this.endTimeMillis = endTimeMillis;
   }

   /**
    * Clamps at zero once the deadline passes: with the end 1500 ms ahead it returns about 1500,
    * and after expiry it returns 0 rather than a negative value.
    */
   public long remainingMillis() {
      long remaining = this.endTimeMillis - System.currentTimeMillis();
      return remaining <= 0L ? 0L : remaining;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 1:
            // Renders seconds with a fraction, so 2500 remaining milliseconds print as 2.5.
            return String.valueOf((double)this.remainingMillis() / 1000.0);
         default:
            return super.toString();
      }
   }
}
