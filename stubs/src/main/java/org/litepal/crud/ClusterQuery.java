// Stand-in for LitePal's ClusterQuery (org.litepal:core, not served by any registry): a query built from
// DataSupport.where/select, then order, limit and offset, run on SQLite by find.
package org.litepal.crud;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the columns, conditions, order, limit and offset into one SQLite SELECT, which find runs
 * and maps row by row to models; unlike LitePal's ClusterQuery, it has no count or other aggregate
 * methods.
 */
public class ClusterQuery {
    String[] mColumns;
    String[] mConditions;
    private String mOrderBy;
    private int mLimit = -1;
    private int mOffset = -1;

    ClusterQuery() {
    }

    public ClusterQuery order(String column) {
        mOrderBy = column;
        return this;
    }

    public ClusterQuery limit(int value) {
        mLimit = value;
        return this;
    }

    public ClusterQuery offset(int value) {
        mOffset = value;
        return this;
    }

    /** The matching rows as models of modelClass (an ArrayList). */
    public <T> List<T> find(Class<T> modelClass) {
        StringBuilder sql = new StringBuilder("SELECT ").append(columns())
                .append(" FROM ").append(DataSupport.tableName(modelClass));
        String where = DataSupport.whereClause(mConditions);
        if (where != null) {
            sql.append(" WHERE ").append(where);
        }
        if (mOrderBy != null && mOrderBy.trim().length() > 0) {
            sql.append(" ORDER BY ").append(mOrderBy);
        }
        if (mLimit >= 0 || mOffset >= 0) {
            sql.append(" LIMIT ").append(mLimit);
            if (mOffset >= 0) {
                sql.append(" OFFSET ").append(mOffset);
            }
        }
        ArrayList<T> models = new ArrayList<T>();
        Cursor cursor = DataSupport.database(modelClass).rawQuery(sql.toString(), DataSupport.whereArgs(mConditions));
        try {
            while (cursor.moveToNext()) {
                models.add(DataSupport.fromCursor(modelClass, cursor));
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        } finally {
            cursor.close();
        }
        return models;
    }

    private String columns() {
        if (mColumns == null || mColumns.length == 0) {
            return "*";
        }
        StringBuilder columns = new StringBuilder("id");
        for (String column : mColumns) {
            if ("*".equals(column.trim())) {
                return "*";
            }
            columns.append(", ").append(column);
        }
        return columns.toString();
    }
}
