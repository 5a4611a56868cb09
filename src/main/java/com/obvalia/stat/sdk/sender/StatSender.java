/*
 * Queues statistics records and sends them as one JSON report by HTTP POST on an executor.
 * configure has to run first: it sets the URL and starts the interval clock. send adds a record
 * under the object's lock and decides whether the queue is due. If it is, send copies and clears
 * the queue, then builds the body and posts it outside the lock. A session record flushes the
 * queue at once. Any other record waits until the interval has passed since the last report.
 */
package com.obvalia.stat.sdk.sender;

import android.content.Context;
import android.text.TextUtils;

import com.obvalia.stat.sdk.config.StatConfig;
import com.obvalia.stat.sdk.model.ReportParams;
import com.obvalia.stat.sdk.thread.ExecutorPlatform;
import com.obvalia.stat.sdk.util.DeviceInfo;
import com.obvalia.stat.sdk.util.JsonUtil;
import com.obvalia.stat.sdk.util.LogUtil;
import com.obvalia.stat.sdk.util.TimeUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Sends the recorded items as one JSON report (device fields + records) by HTTP POST to the configured URL,
 * on the SDK's thread pool. Items are held until the report interval has passed since the last report;
 * a session item (the main screen leaving) sends what is held at once. Without a URL nothing is sent.
 */
public class StatSender
{
  /**
   * Used for both the connect timeout and the read timeout, in milliseconds.
   */
  private static final int TIMEOUT_MS = 10000;

  /**
   * Guarded by this object's lock, as are the other mutable fields.
   */
  private final List<ReportParams> pending = new ArrayList<ReportParams>();
  private String reportUrl;
  private int reportInterval;
  private long lastReportTime;
  private Executor executor;

  public synchronized void configure(String url, boolean debug)
  {
    StatConfig.debug = debug;
    this.reportUrl = url;
    // Starts the interval clock at configuration. The first non-session record therefore waits a
    // full interval after configure.
    this.lastReportTime = TimeUtil.getCurrentTime();
  }

  /** @param seconds least time between two reports; 0 reports every item at once */
  public synchronized void setReportInterval(int seconds)
  {
    this.reportInterval = seconds;
  }

  /**
   * Only the queue decision holds the lock. JSON building and the post do not block other callers.
   */
  public void send(Context context, String type, ReportParams params, String sessionId, ExecutorPlatform platform)
  {
    final String url;
    final List<ReportParams> records;
    final long now = TimeUtil.getCurrentTime();
    synchronized (this)
    {
      if (TextUtils.isEmpty(this.reportUrl))
      {
        LogUtil.debug("StatSender: no report url, " + type + " not sent");
        return;
      }
      // A null record (a session end with no open session) still falls through, so whatever is
      // already queued can be flushed.
      if (params != null)
      {
        params.setType(type);
        params.setSession_id(sessionId);
        this.pending.add(params);
      }
      if (this.pending.isEmpty())
        return;
      // Example: interval 30 s, last report at 100000 ms. An event at 120000 ms gives 20000 <
      // 30000 and stays queued. One at 131000 ms sends both. The 1000L keeps the product a long.
      if (!ReportParams.TYPE_SESSION.equals(type) && now - this.lastReportTime < this.reportInterval * 1000L)
        return;
      // Copying and clearing under the lock sends each queued record in exactly one report.
      // Records added meanwhile go into the next report.
      records = new ArrayList<ReportParams>(this.pending);
      this.pending.clear();
      this.lastReportTime = now;
      url = this.reportUrl;
      // The executor is fetched from the platform on the first report and reused after that.
      if (this.executor == null)
        this.executor = platform.getExecutor();
    }
    // Device fields are read again on the calling thread for every report. LinkedHashMap keeps the
    // keys in insertion order.
    Map<String, Object> report = new LinkedHashMap<String, Object>();
    report.put("report_time", now);
    report.put("device", getDeviceFields(context));
    report.put("records", records);
    final String body = JsonUtil.toJson(report);
    // The network call runs on the executor, off the caller's thread.
    this.executor.execute(new Runnable()
    {
      @Override
      public void run()
      {
        post(url, body);
      }
    });
  }

  private static Map<String, Object> getDeviceFields(Context context)
  {
    Map<String, Object> device = new LinkedHashMap<String, Object>();
    device.put("package_name", DeviceInfo.getPackageName(context));
    device.put("version_name", DeviceInfo.getVersionName(context));
    device.put("device_name", DeviceInfo.getDeviceName());
    device.put("brand", DeviceInfo.getBrand());
    device.put("model", DeviceInfo.getModel());
    device.put("os_version", DeviceInfo.getOsVersion());
    // The last three lookups are wrapped one at a time. A RuntimeException in one leaves out only
    // its key, and the report still goes.
    try
    {
      device.put("resolution", DeviceInfo.getScreenResolution(context));
    }
    catch (RuntimeException e)
    {
      LogUtil.error("StatSender: " + e);
    }
    try
    {
      device.put("network", DeviceInfo.getNetworkType2(context));
    }
    catch (RuntimeException e)
    {
      LogUtil.error("StatSender: " + e);
    }
    try
    {
      device.put("imei", DeviceInfo.getDeviceImei(context));
    }
    catch (RuntimeException e)
    {
      // no READ_PHONE_STATE (or Android 10+): the report goes without it
      LogUtil.error("StatSender: " + e);
    }
    return device;
  }

  private static void post(String url, String body)
  {
    HttpURLConnection connection = null;
    try
    {
      connection = (HttpURLConnection)new URL(url).openConnection();
      connection.setRequestMethod("POST");
      connection.setConnectTimeout(TIMEOUT_MS);
      connection.setReadTimeout(TIMEOUT_MS);
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      byte[] data = body.getBytes("UTF-8");
      // Passes the exact UTF-8 byte count, so the body streams without buffering. For non-ASCII
      // text this count differs from the string length.
      connection.setFixedLengthStreamingMode(data.length);
      OutputStream out = connection.getOutputStream();
      try
      {
        out.write(data);
      }
      finally
      {
        out.close();
      }
      int code = connection.getResponseCode();
      // For codes of 400 and up, getInputStream throws, so the error stream is used instead. It
      // can be null. The response body is only closed, not read.
      InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (in != null)
        in.close();
      LogUtil.debug("StatSender: report sent to " + url + ", response " + code);
    }
    catch (Exception e)
    {
      // Any failure, such as a bad URL or a timeout, is only logged. The records have already left
      // the queue and are not sent again.
      LogUtil.error("StatSender: report to " + url + " failed: " + e);
    }
    finally
    {
      // Releases the connection whether the post succeeded or failed.
      if (connection != null)
        connection.disconnect();
    }
  }
}
