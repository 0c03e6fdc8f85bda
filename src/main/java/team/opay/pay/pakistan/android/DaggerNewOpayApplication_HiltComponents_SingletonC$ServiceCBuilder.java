/*
 * Builds the service-level Hilt component from the singleton component and a Service passed to
 * service(). build() requires that service() was called with a non-null value, and then creates a
 * new ServiceCImpl for that Service.
 */
package team.opay.pay.pakistan.android;

import android.app.Service;

import dagger.internal.Preconditions;

import unnamed.ConstructorMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCBuilder implements NewOpayApplication_HiltComponents$ServiceC.Builder {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * Null until service() runs; build() checks this field to catch a missing call.
   */
  private Service service;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      ConstructorMarker marker) {
    this(singletonCImpl);
  }

  @Override
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
    // checkNotNull rejects a null Service at the setter. Returning this allows chaining into
    // build().
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public NewOpayApplication_HiltComponents$ServiceC build() {
    // Throws IllegalStateException naming Service if service() was never called.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service, null);
  }
}
