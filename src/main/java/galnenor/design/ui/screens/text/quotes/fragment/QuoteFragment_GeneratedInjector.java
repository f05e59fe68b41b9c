/*
 * Declares the one method through which a QuoteFragment receives its injected members.
 */
package galnenor.design.ui.screens.text.quotes.fragment;

public interface QuoteFragment_GeneratedInjector {
  void injectQuoteFragment(QuoteFragment quoteFragment);
}
