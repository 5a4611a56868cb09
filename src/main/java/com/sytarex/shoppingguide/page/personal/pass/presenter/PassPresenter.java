/*
 * Contract for the password screen presenter, with a single start entry point.
 */
package com.sytarex.shoppingguide.page.personal.pass.presenter;

public interface PassPresenter {


    void start();

}
