/*
 * Injection entry point that fills MyArtsActivity's members from its component.
 */
package galnenor.arts.ui;

public interface MyArtsActivity_GeneratedInjector {
  void injectMyArtsActivity(MyArtsActivity myArtsActivity);
}
