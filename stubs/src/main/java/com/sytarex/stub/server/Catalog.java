/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the catalog the stand-in computes its answers from (goods, categories, start pages, page configs, config...).
 */
package com.sytarex.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The catalog: one JSON object read from a file (or the default {@value StubServer#DEFAULT_CATALOG} on the
 * classpath). Routes read its sections with {@link #array}/{@link #object} (always copies, never null) and use the
 * static helpers to filter, search, sort and page. Time windows: an item's {@code start_offset}/{@code end_offset}
 * (seconds) count from the moment the catalog was loaded, so a catalog stays valid on any day; absolute
 * {@code start}/{@code end} (epoch seconds) are kept as they are.
 */
public class Catalog {

    private final JsonObject root;
    private final String source;
    private final long loadedAt;

    public Catalog(JsonObject root, String source) {
        this.root = root;
        this.source = source;
        this.loadedAt = Answers.now();
    }

    /**
     * Reads the catalog from {@code path}, or from the default catalog on the classpath when {@code path} is null or
     * empty (falling back to the file in stubs/src/main/resources when the classpath doesn't hold it).
     */
    public static Catalog load(String path) throws IOException {
        if (path != null && path.trim().length() > 0) {
            File file = new File(path.trim());
            return new Catalog(parse(read(new FileInputStream(file))), file.getAbsolutePath());
        }
        InputStream in = Catalog.class.getClassLoader().getResourceAsStream(StubServer.DEFAULT_CATALOG);
        if (in != null) {
            return new Catalog(parse(read(in)), "classpath:" + StubServer.DEFAULT_CATALOG);
        }
        File file = new File("stubs/src/main/resources/" + StubServer.DEFAULT_CATALOG);
        if (!file.isFile()) {
            throw new IOException("no catalog: set -D" + StubServer.CATALOG_PROPERTY + "=<file>");
        }
        return new Catalog(parse(read(new FileInputStream(file))), file.getAbsolutePath());
    }

    private static JsonObject parse(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /** Where the catalog was read from. */
    public String source() {
        return source;
    }

    /** Epoch seconds when the catalog was loaded (the origin of start_offset/end_offset). */
    public long loadedAt() {
        return loadedAt;
    }

    /** A copy of the section {@code key} as an array (empty when absent). */
    public JsonArray array(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** A copy of the section {@code key} as an object (empty when absent). */
    public JsonObject object(String key) {
        JsonElement e = root.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
    }

    /** Whether the section {@code key} exists. */
    public boolean has(String key) {
        return root.has(key);
    }

    // ---------------------------------------------------------------- helpers for routes

    /**
     * Items whose {@code field} equals {@code value} (numbers and strings compare as text; when the field is an
     * array, an element equal to {@code value} matches).
     */
    public static JsonArray where(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonElement f = e.getAsJsonObject().get(field);
            if (f == null || f.isJsonNull()) {
                continue;
            }
            if (f.isJsonArray()) {
                for (JsonElement x : f.getAsJsonArray()) {
                    if (x.isJsonPrimitive() && x.getAsString().equals(value)) {
                        out.add(e);
                        break;
                    }
                }
            } else if (f.isJsonPrimitive() && f.getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Items where every word of {@code keyword} occurs (ignoring case) in one of {@code fields}. An empty keyword
     * matches nothing.
     */
    public static JsonArray search(JsonArray items, String keyword, String... fields) {
        JsonArray out = new JsonArray();
        if (keyword == null || keyword.trim().length() == 0) {
            return out;
        }
        String[] words = keyword.trim().toLowerCase(Locale.ROOT).split("\\s+");
        for (JsonElement e : items) {
            if (!e.isJsonObject()) {
                continue;
            }
            StringBuilder text = new StringBuilder();
            for (String field : fields) {
                text.append(' ').append(str(e.getAsJsonObject(), field, ""));
            }
            String haystack = text.toString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                if (!haystack.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                out.add(e);
            }
        }
        return out;
    }

    /** The first item whose {@code field} equals {@code id}, or null. */
    public static JsonObject byId(JsonArray items, String field, String id) {
        JsonArray found = where(items, field, id);
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    /** Items sorted by the number in {@code field} (missing counts as 0); stable. */
    public static JsonArray sortBy(JsonArray items, final String field, final boolean descending) {
        List<JsonElement> list = new ArrayList<JsonElement>();
        for (JsonElement e : items) {
            list.add(e);
        }
        Collections.sort(list, new Comparator<JsonElement>() {
            @Override
            public int compare(JsonElement a, JsonElement b) {
                int c = Double.compare(num(a.getAsJsonObject(), field, 0), num(b.getAsJsonObject(), field, 0));
                return descending ? -c : c;
            }
        });
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            out.add(e);
        }
        return out;
    }

    /** Page {@code page} (1-based; below 1 counts as 1) of {@code size} items. */
    public static JsonArray slice(JsonArray items, int page, int size) {
        JsonArray out = new JsonArray();
        int p = Math.max(page, 1);
        int s = Math.max(size, 1);
        for (int i = (p - 1) * s; i < items.size() && i < p * s; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /**
     * Copies of the items with their time window resolved (absolute {@code start}/{@code end} in epoch seconds and
     * {@code start_format}/{@code end_format}); items without a window get none.
     */
    public JsonArray windowed(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(window(e.getAsJsonObject()));
        }
        return out;
    }

    /** A copy of {@code item} with its time window resolved (see {@link #windowed}). */
    public JsonObject window(JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (copy.has("start_offset")) {
            copy.addProperty("start", loadedAt + (long) num(copy, "start_offset", 0));
        }
        if (copy.has("end_offset")) {
            copy.addProperty("end", loadedAt + (long) num(copy, "end_offset", 0));
        }
        copy.remove("start_offset");
        copy.remove("end_offset");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        if (copy.has("start")) {
            copy.addProperty("start_format", format.format(new Date((long) num(copy, "start", 0) * 1000)));
        }
        if (copy.has("end")) {
            copy.addProperty("end_format", format.format(new Date((long) num(copy, "end", 0) * 1000)));
        }
        return copy;
    }

    /** The resolved items whose window holds {@code now} (no start: since ever; no end: for ever). */
    public JsonArray activeAt(JsonArray items, long now) {
        JsonArray out = new JsonArray();
        for (JsonElement e : windowed(items)) {
            JsonObject o = e.getAsJsonObject();
            boolean started = !o.has("start") || num(o, "start", 0) <= now;
            boolean notEnded = !o.has("end") || num(o, "end", 0) >= now;
            if (started && notEnded) {
                out.add(o);
            }
        }
        return out;
    }

    /** A copy of {@code item} holding only {@code fields} (those present). */
    public static JsonObject only(JsonObject item, String... fields) {
        JsonObject out = new JsonObject();
        for (String field : fields) {
            if (item.has(field)) {
                out.add(field, item.get(field).deepCopy());
            }
        }
        return out;
    }

    /** A copy of {@code item} without {@code fields} (catalog-only keys). */
    public static JsonObject without(JsonObject item, String... fields) {
        JsonObject out = item.deepCopy();
        for (String field : fields) {
            out.remove(field);
        }
        return out;
    }

    /** The field as text, or {@code def}. */
    public static String str(JsonObject o, String field, String def) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : def;
    }

    /** The field as a number (numeric text counts), or {@code def}. */
    public static double num(JsonObject o, String field, double def) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonPrimitive()) {
            return def;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsDouble() : Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }
}
