/*
 * Gates all logging on a debug flag read once from StatConfig when the class loads. Each message
 * goes to Android's log and, when fileLogEnabled is set, is also appended as a "tag : message"
 * line to a text file under external storage. The public debug, verbose and error methods all pass
 * through printLog, and debug and error use the fixed tag "StatLog".
 */
package com.obvalia.stat.sdk.util;

import android.os.Environment;
import android.util.Log;

import com.obvalia.stat.sdk.config.StatConfig;

import java.io.File;
import java.io.FileOutputStream;

public final class LogUtil
{
  private static FileOutputStream logStream;
  /**
   * Copied when the class initialises, so changing StatConfig.debug afterwards has no effect here.
   */
  private static boolean debugEnabled = StatConfig.debug;
  public static boolean fileLogEnabled = false;
  private static String logDir = Environment.getExternalStorageDirectory() + File.separator + "StatSdk" + File.separator + "StatLog" + File.separator + "log" + File.separator;
  private static String logFilePath = logDir + "stat_log.txt";
  private static String lastTimeFilePath = logDir + "stat_log_last_time.txt";

  private static void printLog(LogLevel paramLogLevel, String paramString1, String paramString2, Throwable paramThrowable)
  {
    String str1 = paramString2;
    // A null message is logged and written as an empty string.
    if (paramString2 == null)
      str1 = "";
    String str2 = str1;
    switch (paramLogLevel)
    {
    default:
      break;
    case DEBUG:
      if (paramThrowable == null)
        Log.d(paramString1, str1);
      else
        Log.d(paramString1, str1, paramThrowable);
      break;
    case INFO:
      if (paramThrowable == null)
        Log.i(paramString1, str1);
      else
        Log.i(paramString1, str1, paramThrowable);
      break;
    case WARN:
      if (paramThrowable == null)
        Log.w(paramString1, str2);
      else
        Log.w(paramString1, str2, paramThrowable);
      break;
    case ERROR:
      if (paramThrowable == null)
        Log.e(paramString1, str1);
      else
        Log.e(paramString1, str1, paramThrowable);
      break;
    case VERBOSE:
      if (paramThrowable == null)
        Log.v(paramString1, str1);
      else
        Log.v(paramString1, str1, paramThrowable);
    }
    // The file copy holds only the tag and the message, without the level or the throwable.
    if (fileLogEnabled) {
      writeToFile(paramString1, str1);
    }
  }

  public static void debug(String paramString)
  {
    if (debugEnabled) {
      printLog(LogLevel.DEBUG, "StatLog", paramString, null);
    }
  }

  public static void verbose(String paramString1, String paramString2) {
    if (debugEnabled)
      printLog(LogLevel.VERBOSE, paramString1, paramString2, null);
  }

  public static void error(String paramString)
  {
    if (debugEnabled)
      printLog(LogLevel.ERROR, "StatLog", paramString, null);
  }

  private static void writeToFile(String paramString1, String paramString2)
  {
    // Nothing is written unless external storage reports the "mounted" state; on any I/O exception
    // the stack trace is printed and the message is dropped.
    if (Environment.getExternalStorageState().equals("mounted"))
      try
      {
        File localFile = new File(logDir);
        if (!localFile.exists())
          localFile.mkdirs();
        // The stream is opened once per process and then kept open; opening it truncates
        // stat_log.txt, so each run starts a fresh file.
        if (logStream == null) {
          logStream = new FileOutputStream(logFilePath);
        }

        String output = paramString1 + " : " + paramString2;
        logStream.write(output.getBytes("UTF-8"));
        logStream.write("\n".getBytes());
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
  }

  private static enum LogLevel
  {
    DEBUG, ERROR, INFO, VERBOSE, WARN;
  }
}
