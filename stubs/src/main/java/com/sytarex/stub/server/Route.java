/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * one route of the stand-in, i.e. the answer to one value of the "r" request parameter.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonObject;

/**
 * One route: computes the whole JSON answer from the request's parameters and the catalog.
 * Build the answer with {@link Answers#ok}, {@link Answers#page} or {@link Answers#fail}.
 */
public interface Route {

    JsonObject answer(StubRequest request, Catalog catalog);
}
