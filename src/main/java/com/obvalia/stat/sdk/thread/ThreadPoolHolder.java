/*
 * Builds the SDK's thread pool with named threads at priority 10.
 */
package com.obvalia.stat.sdk.thread;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolHolder
  {
    private final Executor executor;

    public ThreadPoolHolder()
    {
      NamedThreadFactory factory = new NamedThreadFactory("paf-stat-thread-pool", 10);
      LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
      // ThreadPoolExecutor adds threads beyond the 4 core ones only when the queue refuses a task,
      // and this deque has no set capacity, so in practice 4 threads do the work.
      this.executor = new ThreadPoolExecutor(4, 6, 4L, TimeUnit.SECONDS, queue, factory);
    }

    public Executor getExecutor() {
      return this.executor;
    }
  }
