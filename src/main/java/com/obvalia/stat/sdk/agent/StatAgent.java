package com.obvalia.stat.sdk.agent;

import android.content.Context;

import com.obvalia.stat.sdk.model.ReportParams;
import com.obvalia.stat.sdk.report.StatReporter;
import com.obvalia.stat.sdk.thread.ExecutorPlatform;
import com.obvalia.stat.sdk.util.DeviceInfo;
import com.obvalia.stat.sdk.util.LogUtil;
import com.obvalia.stat.sdk.util.TimeUtil;

/**
 * The SDK's agent: records page starts and ends (with durations), events and the main screen's session,
 * and hands each record to StatReporter. Activities' pages and fragments' pages are kept apart, since a
 * fragment page is shown inside an activity page.
 */
public class StatAgent
{
  private static Context appContext;
  private static String activityPage;
  private static long activityPageStart;
  private static String fragmentPage;
  private static long fragmentPageStart;
  private static String sessionId;
  private static long sessionStart;

  /** Called once by the app at start: the context for the device fields, the report address (null: nothing is sent). */
  public static synchronized void init(Context context, String reportUrl, boolean debug)
  {
    appContext = context.getApplicationContext();
    StatReporter.configure(reportUrl, debug);
  }

  /** An activity's page is shown (onResume). */
  public static synchronized void a(String pageName)
  {
    activityPage = pageName;
    activityPageStart = TimeUtil.getCurrentTime();
  }

  /** The activity's page is left (onPause). */
  public static synchronized void c()
  {
    if (activityPage != null)
      reportPage(activityPage, activityPageStart);
    activityPage = null;
  }

  /** A fragment's page is shown. */
  public static synchronized void onPageStart(String pageName)
  {
    fragmentPage = pageName;
    fragmentPageStart = TimeUtil.getCurrentTime();
  }

  /** The fragment's page is left. */
  public static synchronized void onPageEnd()
  {
    if (fragmentPage != null)
      reportPage(fragmentPage, fragmentPageStart);
    fragmentPage = null;
  }

  /** The main screen is created or shown again: a session starts, unless one is open. */
  public static synchronized void a()
  {
    if (sessionStart > 0)
      return;
    sessionId = DeviceInfo.randomAlphanumeric(16);
    sessionStart = TimeUtil.getCurrentTime();
  }

  /** The main screen pauses or goes: the session ends and what is held is reported now. */
  public static synchronized void b()
  {
    ReportParams record = null;
    if (sessionStart > 0)
    {
      long now = TimeUtil.getCurrentTime();
      record = new ReportParams();
      record.setStart_time(sessionStart);
      record.setEnd_time(now);
      record.setDuration(now - sessionStart);
      sessionStart = 0;
    }
    report(ReportParams.TYPE_SESSION, record);
  }

  /** An event (a click) with its label. */
  public static synchronized void a(Context context, String eventId, String label)
  {
    long now = TimeUtil.getCurrentTime();
    ReportParams record = new ReportParams();
    record.setName(eventId);
    record.setLabel(label);
    record.setStart_time(now);
    record.setEnd_time(now);
    report(ReportParams.TYPE_EVENT, record);
  }

  private static void reportPage(String pageName, long start)
  {
    long now = TimeUtil.getCurrentTime();
    ReportParams record = new ReportParams();
    record.setName(pageName);
    record.setStart_time(start);
    record.setEnd_time(now);
    record.setDuration(now - start);
    report(ReportParams.TYPE_PAGE, record);
  }

  private static void report(String type, ReportParams record)
  {
    if (appContext == null)
    {
      LogUtil.debug("StatAgent: not initialised, " + type + " dropped");
      return;
    }
    StatReporter.send(appContext, type, record, sessionId, ExecutorPlatform.getInstance());
  }
}
