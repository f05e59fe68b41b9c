/*
 * Supplies CompositeAnalyticsServices for Dagger by taking a list of AnalyticsService from the
 * stored provider on each get() and handing it to the constructor through newInstance.
 */
package galnenor.analytics.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class CompositeAnalyticsServices_Factory implements Factory {
  private final Provider servicesProvider;

  private CompositeAnalyticsServices_Factory(Provider servicesProvider) {
    this.servicesProvider = servicesProvider;
  }

  @Override
  public CompositeAnalyticsServices get() {
    // The element type of this cast is erased at runtime, so a list holding other types fails only
    // when an element is read.
    return newInstance((List<? extends AnalyticsService>) servicesProvider.get());
  }

  public static CompositeAnalyticsServices_Factory create(Provider servicesProvider) {
    return new CompositeAnalyticsServices_Factory(servicesProvider);
  }

  public static CompositeAnalyticsServices newInstance(
      List<? extends AnalyticsService> services) {
    return new CompositeAnalyticsServices(services);
  }
}
