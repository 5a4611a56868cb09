/*
 * Declares the one entry point that fetches the round list and builds the pager and tabs.
 */
package com.sytarex.shoppingguide.page.mrbj.presenter;

public interface HalfFareActivityContract {
    void loadRounds();
}
