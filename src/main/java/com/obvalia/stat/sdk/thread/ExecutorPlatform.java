/*
 * Supplies one ExecutorPlatform, chosen once at class load, that runs tasks on a lazily built
 * thread pool. createPlatform picks the Android subclass when the Build class loads and reports a
 * non-zero SDK level, and the base class otherwise. Both variants get the same pool through
 * sharedExecutor.
 */
package com.obvalia.stat.sdk.thread;

import android.os.Build;

import com.obvalia.stat.sdk.util.LogUtil;

import java.util.concurrent.Executor;

public class ExecutorPlatform
{
  private static final ExecutorPlatform PLATFORM = createPlatform();

  private static Executor sExecutor;

  /**
   * Synchronized so that concurrent first calls build only one pool.
   */
  private static synchronized Executor sharedExecutor()
  {
    if (sExecutor == null)
    {
      sExecutor = new ThreadPoolHolder().getExecutor();
    }
    return sExecutor;
  }

  public static ExecutorPlatform getInstance()
  {
    LogUtil.verbose("TcStatInterfacePlatform", PLATFORM.getClass().toString());
    return PLATFORM;
  }

  private static ExecutorPlatform createPlatform()
  {
    try
    {
      Class.forName("android.os.Build");
      if (Build.VERSION.SDK_INT != 0)
      {
        return new ExecutorPlatform.AndroidExecutorPlatform();
      }
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
    }
    return new ExecutorPlatform();
  }

  public Object submit(Runnable paramRunnable)
  {
    getExecutor().execute(paramRunnable);
    // The result is always null, so callers get no handle to the submitted task.
    return null;
  }

  public Executor getExecutor()
  {
    return sharedExecutor();
  }

  static class AndroidExecutorPlatform extends ExecutorPlatform
  {
    @Override
    public Executor getExecutor()
    {
      return sharedExecutor();
    }
  }
}
