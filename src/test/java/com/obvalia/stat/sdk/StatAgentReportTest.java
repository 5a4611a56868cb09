/*
 * Starts an HTTP receiver on a free local port, points StatAgent at it and checks the JSON reports
 * that arrive. Each request is queued as its method and body; nextReport takes one, requires a
 * POST and parses the rest. One test sends with interval 0 and scans reports until both a page
 * record and an event record show up; the other sets a long interval, checks that nothing arrives
 * until b() is called, then checks record order and session ids.
 */
package com.obvalia.stat.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvalia.stat.sdk.agent.StatAgent;
import com.obvalia.stat.sdk.report.StatReporter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Pages and events recorded through StatAgent reach a report receiver as JSON, by the SDK's own path. */
@RunWith(RobolectricTestRunner.class)
public class StatAgentReportTest
{
  /**
   * Filled on the server thread and read by the test thread, hence a blocking queue.
   */
  private final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();
  private HttpServer receiver;
  private Application app;
  private String url;

  @Before
  public void startReceiver() throws IOException
  {
    app = RuntimeEnvironment.getApplication();
    // Port 0 lets the system choose a free port; url below reads back the actual one.
    receiver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    receiver.createContext("/stat/report", new HttpHandler()
    {
      @Override
      public void handle(HttpExchange exchange) throws IOException
      {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads the whole body until read stops returning bytes.
        for (int n; (n = in.read(buf)) > 0; )
          body.write(buf, 0, n);
        reports.add(exchange.getRequestMethod() + " " + body.toString("UTF-8"));
        // Length -1 sends status 200 with no response body.
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
      }
    });
    receiver.start();
    url = "http://127.0.0.1:" + receiver.getAddress().getPort() + "/stat/report";
  }

  @After
  public void stopReceiver()
  {
    // Re-initialized with a null url and false so the next test starts from its own init call.
    StatAgent.init(app, null, false);
    receiver.stop(0);
  }

  @Test
  public void pageAndEventArriveAsReports() throws Exception
  {
    StatAgent.init(app, url, true);
    // Interval 0, so records are expected without waiting out an interval.
    StatReporter.setReportInterval(0);

    StatAgent.onPageStart("首页列表_精选");
    // The 20 ms pause is what the duration check below relies on.
    Thread.sleep(20);
    StatAgent.onPageEnd();
    StatAgent.a(app, "linear_click_index_to_search", "index_to_search");

    JSONObject page = null;
    JSONObject event = null;
    // Records may be spread over several reports, so reports are read until both kinds are found;
    // a 10 s wait with no report fails the test.
    while (page == null || event == null)
    {
      JSONObject report = nextReport(10);
      assertNotNull("report not received (page " + page + ", event " + event + ")", report);
      assertEquals(app.getPackageName(), report.getJSONObject("device").getString("package_name"));
      JSONArray records = report.getJSONArray("records");
      for (int i = 0; i < records.size(); i++)
      {
        JSONObject record = records.getJSONObject(i);
        if ("page".equals(record.getString("type")))
          page = record;
        else if ("event".equals(record.getString("type")))
          event = record;
      }
    }
    assertEquals("首页列表_精选", page.getString("name"));
    assertTrue(page.getLongValue("duration") >= 20);
    // duration must equal end_time minus start_time exactly.
    assertEquals(page.getLongValue("end_time") - page.getLongValue("start_time"), page.getLongValue("duration"));
    assertEquals("linear_click_index_to_search", event.getString("name"));
    assertEquals("index_to_search", event.getString("label"));
  }

  @Test
  public void recordsWaitForIntervalUntilMainScreenPauses() throws Exception
  {
    StatAgent.init(app, url, false);
    StatReporter.setReportInterval(3600);

    StatAgent.a();
    StatAgent.a("IndexActivity");
    StatAgent.c();
    StatAgent.a(app, "linear_click_index_to_foot", "index_to_foot");
    // With a 3600 interval, nothing may arrive within 500 ms of the calls above.
    assertNull("sent before the interval", reports.poll(500, TimeUnit.MILLISECONDS));

    StatAgent.b();
    JSONObject report = nextReport(10);
    assertNotNull("held records not sent when the main screen paused", report);
    JSONArray records = report.getJSONArray("records");
    // Expected order: the IndexActivity record, then the event, then a session record whose
    // session_id the first record shares.
    assertEquals(3, records.size());
    assertEquals("IndexActivity", records.getJSONObject(0).getString("name"));
    assertEquals("linear_click_index_to_foot", records.getJSONObject(1).getString("name"));
    assertEquals("session", records.getJSONObject(2).getString("type"));
    String session = records.getJSONObject(2).getString("session_id");
    assertNotNull(session);
    assertEquals(session, records.getJSONObject(0).getString("session_id"));

    StatAgent.b(); // onDestroy after onPause: nothing left to send
    // A second b() must produce no further report within 500 ms.
    assertNull(reports.poll(500, TimeUnit.MILLISECONDS));
  }

  private JSONObject nextReport(int seconds) throws InterruptedException
  {
    String received = reports.poll(seconds, TimeUnit.SECONDS);
    if (received == null)
      return null;
    // Every report must be a POST; substring(5) drops the "POST " prefix before parsing.
    assertTrue(received, received.startsWith("POST "));
    return JSON.parseObject(received.substring(5));
  }
}
