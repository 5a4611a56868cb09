/*
 * Counts down to a fixed moment using a Handler, calling onTick about every countdownInterval
 * milliseconds and onFinish once no time remains. start turns the duration into an absolute stop
 * time based on SystemClock.elapsedRealtime and posts an immediate message. handleMessage
 * recomputes the remaining time from that stop time on every message and then reschedules itself.
 * cancel and the handler both lock the timer, and the shared cancelled flag makes any message that
 * still arrives return without a callback.
 */
package com.sytarex.shoppingguide.ui.widget.dialog.global.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {


    private final long millisInFuture;
    private final long countdownInterval;
    private long stopTimeMillis;
    private boolean cancelled = false;
    private boolean paused = false;

    public CountdownTimer(long millisInFuture, long countdownInterval) {
        // Intervals above 1000 ms get 15 ms added to the total. For example, 60000 with a 2000
        // interval becomes 60015, while 60000 with a 1000 interval stays 60000.
        if (countdownInterval>1000){
            this.millisInFuture = millisInFuture+15;
        }else {
            this.millisInFuture = millisInFuture;
        }
        this.countdownInterval = countdownInterval;

    }

    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }
    /**
     * Start the countdown.
     */
    public final synchronized void start() {
        // scheduleAt posts its first message with no delay, so the first onTick arrives almost at
        // once with nearly the full duration. A duration of zero or less calls onFinish directly
        // on the calling thread. Clearing cancelled there lets a cancelled timer be started again.
        scheduleAt(millisInFuture);
    }

    private synchronized CountdownTimer scheduleAt(long millisLeft) {
        cancelled = false;

        if (millisLeft <= 0) {
            onFinish();
        } else {
            stopTimeMillis = SystemClock.elapsedRealtime() + millisLeft;
            handler.sendMessage(handler.obtainMessage(MSG));
        }

        return this;
    }

    abstract public void onFinish();
    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    abstract public void onTick(long millisUntilFinished);

    private static final int MSG = 1;

    // handles counting down
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                if (cancelled || paused) {
                    return;
                }

                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + countdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += countdownInterval;

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
