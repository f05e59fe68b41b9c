/*
 * Runnable that defers one action on the stored SearchView: kinds 0, 1 and 2 call the static
 * helpers h, g and k, kind 3 calls show(), and any other kind calls
 * requestFocusAndShowKeyboardIfNeeded().
 */
package ir.tapsell.plus;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewRunnable(final SearchView searchView, final int i) {
      this.kind = i;
      this.searchView = searchView;
   }

    @Override
    public final void run() {
      switch(this.kind) {
         case 0:
            SearchView.h(this.searchView);
            break;
         case 1:
            SearchView.g(this.searchView);
            break;
         case 2:
            SearchView.k(this.searchView);
            break;
         case 3:
            this.searchView.show();
            break;
         default:
            this.searchView.requestFocusAndShowKeyboardIfNeeded();
      }

   }
}
