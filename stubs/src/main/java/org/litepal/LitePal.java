// Stand-in for LitePal's entry class (org.litepal:core, not served by any registry): the Application hands it the
// context that the stand-in's database (tablemanager.Connector) opens its file with.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context sContext;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    /** The context given to initialize; used by Connector to open the database. */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        return sContext;
    }
}
