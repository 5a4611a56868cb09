/*
 * Wall-clock time in milliseconds since the epoch, taken from System.currentTimeMillis.
 */
package com.obvalia.stat.sdk.util;

public class TimeUtil
{
  public static long getCurrentTime()
  {
    return System.currentTimeMillis();
  }
}
