/*
 * Builds a DefaultComponentInstance from the given view provider and image result, and does
 * nothing else.
 */
package ir.tapsell.plus;

public final class ComponentFactoryImpl implements ComponentFactory2 {
  @Override
  public final ComponentInstance create(ViewDrawableProvider view, ImageResult drawable) {
    return new DefaultComponentInstance(view, drawable);
  }
}
