/*
 * Abstract countdown that calls onTick with the remaining milliseconds at a set interval and
 * onFinish when the deadline is reached, using Handler messages on the constructing thread's
 * Looper. start stores the deadline as elapsedRealtime plus the total length and sends the first
 * message. Each handled message checks the time left and either finishes or ticks and sends a
 * delayed message. cancel stops the loop by setting a flag and removing queued messages.
 */
package com.sytarex.shoppingguide.util.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 倒计时
 *
 */
public abstract class CountDownTimer {

    /**
     * 毫秒计时
     */
    private final long totalMillis;

    /**
     * 回调间隔时长
     */
    private final long intervalMillis;

    private long stopTimeMillis;

    private boolean cancelled = false;

    private boolean finished = false;

    /**
     * @param millisInFuture    从现在到开始后完成。
     * @param countDownInterval 在 {@link #onTick} 之间的时间间隔
     */
    public CountDownTimer(long millisInFuture, long countDownInterval) {

        // 间隔大于1秒时，总时长额外补偿15毫秒
        if (countDownInterval > 1000) {
            // For example, 60000 ms with a 2000 ms interval is kept as 60015 ms.
            millisInFuture += 15;
        }

        this.totalMillis = millisInFuture;
        this.intervalMillis = countDownInterval;
    }

    /**
     * 在总长度间隔 开始
     */
    public final synchronized void start() {
        // Calling start after cancel works, because scheduleFrom clears cancelled and recomputes
        // the deadline from the full total.
        scheduleFrom(totalMillis);
    }

    private synchronized CountDownTimer scheduleFrom(final long millisInFuture) {
        cancelled = false;
        // With a zero or negative length no message is sent; onFinish is called directly on the
        // caller's thread.
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            // Storing an absolute deadline lets every message recompute the time left, so late
            // messages do not add up drift.
            stopTimeMillis = SystemClock.elapsedRealtime() + millisInFuture;
            handler.sendMessage(handler.obtainMessage(MSG));
        }
        return this;
    }

    /**
     * 取消倒计时
     */
    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG);
    }

    /**
     * 回调完成时间间隔.
     *
     * @param millisUntilFinished 直到完成
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * 倒计时完成
     */
    public abstract void onFinish();

    private static final int MSG = 1;

    // handles counting down
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (CountDownTimer.this) {
                // Guards against a message that was already being handled when cancel ran.
                if (cancelled || finished) {
                    return;
                }

                final long millisLeft = stopTimeMillis - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {

                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // 计算下一次回调的延时，扣除onTick耗时
                    long delay = lastTickStart + intervalMillis - SystemClock.elapsedRealtime();
                    // Missed intervals are skipped rather than fired in a burst. For example, with
                    // an interval of 1000, a 2500 ms tick gives -1500, then -500, then 500.
                    while (delay < 0) {
                        delay += intervalMillis;
                    }

                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
