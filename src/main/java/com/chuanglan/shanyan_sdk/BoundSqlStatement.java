/*
 * Holds one SQL string with optional positional arguments and copies those arguments onto a
 * SqlProgram. bindTo passes the stored array to bindAll, which walks it in order and hands each
 * value to bindObject with a 1-based position. bindObject chooses the typed bind call from the
 * value's runtime type. The static helpers can also bind an array that no BoundSqlStatement holds.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.Nullable;

public final class BoundSqlStatement implements SqlQuery {
    public final String sql;
    @Nullable
    public final Object[] bindArgs;

    public BoundSqlStatement(String sql) {
        this(sql, null);
    }

    public BoundSqlStatement(String sql, @Nullable Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        // A null array counts as zero arguments, the same as an empty array.
        return bindArgs == null ? 0 : bindArgs.length;
    }

    @Override
    public void bindTo(SqlProgram statement) {
        bindAll(statement, bindArgs);
    }

    public static void bindAll(SqlProgram statement, Object[] bindArgs) {
        // With a null array nothing is bound, and the statement is left unchanged.
        if (bindArgs == null) {
            return;
        }

        // bind indexes are 1-based
        for (int index = 0, limit = bindArgs.length; index < limit; index++) {
            Object arg = bindArgs[index];
            bindObject(statement, index + 1, arg);
        }
    }

    /**
     * Floats widen to double and every integral type widens to long. A value of any other type
     * throws IllegalArgumentException, and the earlier arguments from bindAll stay bound on the
     * statement.
     */
    public static void bindObject(SqlProgram statement, int index, Object arg) {
        if (arg == null) {
            statement.bindNull(index);
        } else if (arg instanceof byte[]) {
            statement.bindBlob(index, (byte[]) arg);
        } else if (arg instanceof Float) {
            statement.bindDouble(index, (Float) arg);
        } else if (arg instanceof Double) {
            statement.bindDouble(index, (Double) arg);
        } else if (arg instanceof Long) {
            statement.bindLong(index, (Long) arg);
        } else if (arg instanceof Integer) {
            statement.bindLong(index, (Integer) arg);
        } else if (arg instanceof Short) {
            statement.bindLong(index, (Short) arg);
        } else if (arg instanceof Byte) {
            statement.bindLong(index, (Byte) arg);
        } else if (arg instanceof String) {
            statement.bindString(index, (String) arg);
        } else if (arg instanceof Boolean) {
            // Booleans are stored as numbers: true binds 1 and false binds 0.
            statement.bindLong(index, (Boolean) arg ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                    + " Supported types: null, byte[], float, double, long, int, short, byte," +
                    " string");
        }
    }
}
