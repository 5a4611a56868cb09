package com.obvalia.stat.sdk.config;

public class StatConfig
{
  /** Gates the SDK's logs (LogUtil reads it when first used); set by StatSender.configure. */
  public static boolean debug = false;
}
