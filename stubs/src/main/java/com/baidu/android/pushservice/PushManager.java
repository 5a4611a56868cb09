// Stand-in for Baidu Push's PushManager (com.baidu.android.pushservice, an outside service no registry serves):
// starts nothing.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
