// Stand-in for the MemoryPolicy of the Store library (com.nytimes.android.external):
// outside code whose served build (2.0.1) lacks members the project calls. How long a store keeps a fetched value
// in memory.
package com.nytimes.android.external.store.base.impl;

import java.util.concurrent.TimeUnit;

public final class MemoryPolicy {
  public final long expireAfterWrite;
  public final TimeUnit expireAfterTimeUnit;

  public MemoryPolicy(long expireAfterWrite, TimeUnit expireAfterTimeUnit) {
    this.expireAfterWrite = expireAfterWrite;
    this.expireAfterTimeUnit = expireAfterTimeUnit;
  }
}
