/*
 * Runnable that defers one static call on u0 with the stored view and text: kind 0 calls u0.a, and
 * every other kind calls u0.b.
 */
package ir.tapsell.plus;

public final class AdiveryRunnable implements Runnable {
    public final int kind;
    public final com.adivery.sdk.u0 view;
    public final String text;

    public AdiveryRunnable(final com.adivery.sdk.u0 view, final String text, final int i) {
      this.kind = i;
      this.view = view;
      this.text = text;
   }

    @Override
    public final void run() {
      switch(this.kind) {
         case 0:
            com.adivery.sdk.u0.a(this.view, this.text);
            break;
         default:
            com.adivery.sdk.u0.b(this.view, this.text);
      }

   }
}
