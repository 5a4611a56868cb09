/*
 * Creates threads named "<name>-<n>", with n counting from 0 in each factory, that set their own
 * Android priority when they start running.
 */
package com.obvalia.stat.sdk.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory
{
  private final AtomicInteger counter = new AtomicInteger();
  private final String threadName;
  private final int priority;

  public NamedThreadFactory(String paramString, int threadPriorityBackground)
  {
    this.threadName = paramString;
    this.priority = threadPriorityBackground;
  }

  @Override
  public Thread newThread(Runnable paramRunnable)
  {
    return new Thread(paramRunnable, this.threadName + "-" + this.counter.getAndIncrement())
    {
      @Override
      public void run()
      {
        // The priority is set inside run, so it applies to the new thread itself and not to the
        // thread that called newThread.
        android.os.Process.setThreadPriority(NamedThreadFactory.this.priority);
        super.run();
      }
    };
  }
}
