// Stand-in for LitePal's DataSupport (org.litepal:core, not served by any registry): the base class of the app's
// database models, done on SQLite. Each model class has a table named after the class (lower case), with an
// auto-increment "id" key and a column per non-static field of a simple type (numbers, boolean, char, String, Date),
// named after the field (lower case); the table is made, or given its missing columns, on the class's first use.
// A model field "id" of type int or long holds the row id.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DataSupport {
    private static SQLiteDatabase sCheckedDatabase;
    private static final Set<Class<?>> sCheckedModels = new HashSet<Class<?>>();

    private long baseObjId;

    /** Inserts this model as a new row, or updates its row if it was saved or found before. */
    public synchronized boolean save() {
        try {
            saveThrows();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static synchronized <T extends DataSupport> void saveAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        SQLiteDatabase db = database(collection.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : collection) {
                ((DataSupport) model).saveThrows();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
    }

    /** conditions: a where clause with ? placeholders, then their values; none deletes every row. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        return database(modelClass).delete(tableName(modelClass), whereClause(conditions), whereArgs(conditions));
    }

    /** conditions: a where clause with ? placeholders, then their values; none updates every row. */
    public static synchronized int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return database(modelClass).update(tableName(modelClass), values, whereClause(conditions), whereArgs(conditions));
    }

    public static ClusterQuery where(String... conditions) {
        ClusterQuery query = new ClusterQuery();
        query.mConditions = conditions;
        return query;
    }

    public static ClusterQuery select(String... columns) {
        ClusterQuery query = new ClusterQuery();
        query.mColumns = columns;
        return query;
    }

    private void saveThrows() throws Exception {
        Class<?> modelClass = getClass();
        SQLiteDatabase db = database(modelClass);
        String table = tableName(modelClass);
        ContentValues values = new ContentValues();
        for (Field field : columnFields(modelClass)) {
            putValue(values, "\"" + columnName(field) + "\"", field.get(this));
        }
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return;
        }
        long id = db.insertOrThrow(table, "id", values);
        setBaseObjId(id);
    }

    private void setBaseObjId(long id) throws IllegalAccessException {
        baseObjId = id;
        Field idField = idField(getClass());
        if (idField != null) {
            Class<?> type = idField.getType();
            if (type == int.class || type == Integer.class) {
                idField.set(this, (int) id);
            } else {
                idField.set(this, id);
            }
        }
    }

    // ---- mapping between model classes and tables, used by ClusterQuery too ----

    static synchronized SQLiteDatabase database(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        if (db != sCheckedDatabase) {
            sCheckedDatabase = db;
            sCheckedModels.clear();
        }
        // Tables and columns here come straight from the model class on first use, with no mapping
        // list or version number; the real LitePal builds its tables from the classes listed in
        // litepal.xml and changes them only when that version is raised, dropping columns whose
        // fields are gone, while this code only adds columns that are missing.
        if (!sCheckedModels.contains(modelClass)) {
            String table = tableName(modelClass);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id integer primary key autoincrement)");
            Set<String> existing = new HashSet<String>();
            Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                while (cursor.moveToNext()) {
                    existing.add(cursor.getString(cursor.getColumnIndex("name")).toLowerCase(Locale.US));
                }
            } finally {
                cursor.close();
            }
            for (Field field : columnFields(modelClass)) {
                if (!existing.contains(columnName(field))) {
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + columnName(field) + "\" " + columnType(field.getType()));
                }
            }
            sCheckedModels.add(modelClass);
        }
        return db;
    }

    static String tableName(Class<?> modelClass) {
        return "\"" + modelClass.getSimpleName().toLowerCase(Locale.US) + "\"";
    }

    static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().length() == 0
                ? null : conditions[0];
    }

    static String[] whereArgs(String[] conditions) {
        if (whereClause(conditions) == null || conditions.length == 1) {
            return null;
        }
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    /** Makes a model of the cursor's current row, setting the fields whose columns the cursor holds. */
    static <T> T fromCursor(Class<T> modelClass, Cursor cursor) throws Exception {
        Constructor<T> constructor = modelClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        T model = constructor.newInstance();
        for (Field field : columnFields(modelClass)) {
            int index = cursor.getColumnIndex(columnName(field));
            if (index < 0 || (cursor.isNull(index) && field.getType().isPrimitive())) {
                continue;
            }
            field.set(model, cursor.isNull(index) ? null : readValue(cursor, index, field.getType()));
        }
        int idIndex = cursor.getColumnIndex("id");
        if (idIndex >= 0 && model instanceof DataSupport) {
            ((DataSupport) model).setBaseObjId(cursor.getLong(idIndex));
        }
        return model;
    }

    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields of any type without a columnType, such as another model or a list of
                // models, are skipped here, so they are neither saved nor read back; the real
                // LitePal keeps such associations between models through foreign key columns or
                // join tables.
                if (Modifier.isStatic(modifiers) || field.isSynthetic() || columnType(field.getType()) == null
                        || "id".equalsIgnoreCase(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> type = field.getType();
                if ("id".equalsIgnoreCase(field.getName()) && !Modifier.isStatic(field.getModifiers())
                        && (type == int.class || type == Integer.class || type == long.class || type == Long.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static String columnName(Field field) {
        return field.getName().toLowerCase(Locale.US);
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "text";
        }
        return null;
    }

    private static void putValue(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(key, ((Date) value).getTime());
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short) {
            values.put(key, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, String.valueOf(value));
        }
    }

    private static Object readValue(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(index));
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.length() > 0 ? s.charAt(0) : '\0';
        }
        return cursor.getString(index);
    }
}
