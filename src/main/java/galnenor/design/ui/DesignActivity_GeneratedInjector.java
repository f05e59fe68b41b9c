/*
 * Entry point through which a component fills a DesignActivity's injected fields.
 */
package galnenor.design.ui;

public interface DesignActivity_GeneratedInjector {
  void injectDesignActivity(DesignActivity designActivity);
}
