/*
 * Process-wide key-value store backed by one SharedPreferences file named after the app package,
 * opened in private mode (0). getInstance builds it from the first Context passed, and later
 * Contexts are ignored.
 */
package com.obvalia.stat.sdk.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore
{
  private static PreferenceStore gInstance = null;
  private static SharedPreferences gPrefs;

  private PreferenceStore(Context paramContext)
  {
    gPrefs = paramContext.getSharedPreferences(paramContext.getPackageName(), 0);
  }

  public static synchronized PreferenceStore getInstance(Context paramContext)
  {
    if (gInstance == null)
      gInstance = new PreferenceStore(paramContext);
    return gInstance;
  }

  public void putString2(String paramString1, String paramString2)
  {
      // Reads and writes lock the same object; commit writes to disk before the lock is released,
      // and its success result is dropped.
      synchronized (gPrefs) {
          gPrefs.edit().putString(paramString1, paramString2).commit();
      }
  }

  public String getString(String paramString1, String paramString2)
  {
      synchronized (gPrefs) {
          return gPrefs.getString(paramString1, paramString2);
      }
  }
}
