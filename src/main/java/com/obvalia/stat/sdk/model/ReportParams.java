/*
 * Holds one statistics record as a plain bean: its kind, name, label, session id, start and end
 * times and duration. StatSender fills in type and session id when it queues a record, so callers
 * set only the rest.
 */
package com.obvalia.stat.sdk.model;

/**
 * One recorded item of a report: a page shown (with its duration), an event, or the main screen's session.
 */
public class ReportParams
{
  /**
   * The values of type. StatSender treats TYPE_SESSION as the signal to send every queued record
   * at once instead of waiting for the report interval.
   */
  public static final String TYPE_PAGE = "page";
  public static final String TYPE_EVENT = "event";
  public static final String TYPE_SESSION = "session";

  private String type;
  private String name;
  private String label;
  private String session_id;
  /**
   * StatAgent sets the times from TimeUtil.getCurrentTime. Duration is end minus start, and an
   * event leaves it at 0 because its start and end are equal.
   */
  private long start_time;
  private long end_time;
  private long duration;

  public String getType()
  {
    return this.type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getLabel()
  {
    return this.label;
  }

  public void setLabel(String label)
  {
    this.label = label;
  }

  public String getSession_id()
  {
    return this.session_id;
  }

  public void setSession_id(String session_id)
  {
    this.session_id = session_id;
  }

  public long getStart_time()
  {
    return this.start_time;
  }

  public void setStart_time(long start_time)
  {
    this.start_time = start_time;
  }

  public long getEnd_time()
  {
    return this.end_time;
  }

  public void setEnd_time(long end_time)
  {
    this.end_time = end_time;
  }

  public long getDuration()
  {
    return this.duration;
  }

  public void setDuration(long duration)
  {
    this.duration = duration;
  }
}
