/*
 * Stand-in for the app's server (the hosts the code names can't be had): the web pages the app's web screens load
 * (editor tab, help, statement, agreement, ad pages), served as small HTML pages from the catalog.
 */
package com.sytarex.stub.server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;

/**
 * Web pages: {@code GET /page/<name>} answers the catalog's {@code web_pages.<name>} ({@code title}, {@code body})
 * as HTML; unknown names get null (the server answers 404). The app names these pages through
 * {@code util.web.UrlUtil.pageUrl(name)}; jumps (type 4/5) may name any {@code /page/<name>} URL of the server.
 */
final class WebRoutes {

    /** Path prefix of the pages. */
    static final String PAGE_PATH = "/page/";

    private WebRoutes() {
    }

    /** The page {@code name} as UTF-8 HTML, or null when the catalog has no such page. */
    static byte[] page(Catalog catalog, String name) throws UnsupportedEncodingException {
        JsonObject pages = catalog.object("web_pages");
        if (!pages.has(name) || !pages.get(name).isJsonObject()) {
            return null;
        }
        JsonObject page = pages.getAsJsonObject(name);
        String title = escape(Catalog.str(page, "title", name));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + escape(Catalog.str(page, "body", "")) + "</p></body></html>";
        return html.getBytes("UTF-8");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
