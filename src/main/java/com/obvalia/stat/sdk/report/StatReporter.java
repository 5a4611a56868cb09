/*
 * Static facade that forwards reporting calls to one StatSender, created when the class loads and
 * shared by every caller. Interval and configuration settings go straight to that sender, while
 * send keeps any failure inside the sender from reaching the caller.
 */
package com.obvalia.stat.sdk.report;

import com.obvalia.stat.sdk.model.ReportParams;

import android.content.Context;

import com.obvalia.stat.sdk.thread.ExecutorPlatform;
import com.obvalia.stat.sdk.sender.StatSender;
import com.obvalia.stat.sdk.util.LogUtil;

public class StatReporter
{
	private static StatSender sender = new StatSender();

	/**
	 * String concatenation turns null into the text "null", so the sender never receives a null
	 * name.
	 */
	private static String nonNullString(String paramString)
	{
		return "" + paramString;
	}

	public static void setReportInterval(int paramInt)
	{
		sender.setReportInterval(paramInt);
	}

	public static void send(Context paramContext, String paramString1, ReportParams paramReportParams, String paramString2, ExecutorPlatform paramLauncherPresenter)
	{
		try
		{
			sender.send(paramContext, nonNullString(paramString1), paramReportParams, paramString2, paramLauncherPresenter);
		}
		catch (Throwable localThrowable)
		{
			// Any Throwable, Errors included, is swallowed here; LogUtil.error prints only when
			// debug logging is on, so otherwise standard output is the only trace.
			LogUtil.error(localThrowable.toString());
			System.out.println(localThrowable.toString());
		}
	}

	public static void configure(String paramString, boolean paramBoolean)
	{
		sender.configure(paramString, paramBoolean);
	}
}
