/*
 * Implements Service by passing each call, unchanged, to the object that delegate() returns. A
 * subclass supplies that object and overrides only the methods whose behaviour it wants to change.
 */
package com.google.common.util.concurrent;

import com.google.common.annotations.Beta;
import com.google.common.base.Service;
import com.google.common.collect.ForwardingObject;

import java.util.concurrent.Future;

@Beta
public abstract class ForwardingService extends ForwardingObject
  implements Service
{
  /**
   * Called again by every forwarded method, so if this returns a different object later, later
   * calls go to that object instead.
   */
  protected abstract Service delegate();

  public Future<Service.State> start()
  {
    return delegate().start();
  }

  public Service.State state() {
    return delegate().state();
  }

  public Future<Service.State> stop() {
    return delegate().stop();
  }

  public Service.State startAndWait() {
    return delegate().startAndWait();
  }

  public Service.State stopAndWait() {
    return delegate().stopAndWait();
  }

  public boolean isRunning() {
    return delegate().isRunning();
  }
}
