/*
 * Implements the service-level Hilt component, which sits directly under the singleton component
 * and keeps only that parent.
 */
package team.opay.pay.pakistan.android;

import android.app.Service;

import unnamed.ConstructorMarker;

final class DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCImpl extends NewOpayApplication_HiltComponents$ServiceC {
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  /**
   * A self-reference kept in the same way as in the other component implementations.
   */
  private final DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCImpl serviceCImpl = this;

  private DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam) {
    this.singletonCImpl = singletonCImpl;


  }

  // Accessor constructor used by the sibling component classes.
  public DaggerNewOpayApplication_HiltComponents_SingletonC$ServiceCImpl(
      DaggerNewOpayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      Service serviceParam, ConstructorMarker marker) {
    // Forwards to the private constructor; the marker argument only gives this public overload a
    // distinct signature.
    this(singletonCImpl, serviceParam);
  }
}
