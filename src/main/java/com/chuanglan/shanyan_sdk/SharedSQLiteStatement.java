package com.chuanglan.shanyan_sdk;

import androidx.annotation.RestrictTo;
import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps one compiled SQL statement for reuse. The cached statement is handed out to one caller
 * at a time; a caller that finds it in use gets a freshly compiled, uncached statement.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;

    public volatile SqlStatement statement;

    // Set while the cached statement is handed out, so acquiring it needs no lock.
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Gets the statement. If it is already acquired, will return a statement instance that is not
     * cached.
     *
     * @return {@code SqlStatement} that can be used to bind arguments.
     */
    public SqlStatement acquire() {
        assertNotMainThread();
        // compareAndSet claims the cached statement only if it was free. A caller that loses the
        // race gets a new uncached statement, so two callers never share bound arguments.
        return getStatement(inUse.compareAndSet(false, true));
    }

    /**
     * Must be called after the write is done. Used to mark statement as usable.
     * If this statement is not the cached statement, does nothing.
     *
     * @param statement The statement to be marked as usable.
     */
    public void release(SqlStatement statement) {
        // Only the cached instance clears the flag. Releasing an uncached statement leaves the
        // in-use state untouched.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }

    public final SqlStatement getStatement(boolean canUseCached) {
        final SqlStatement statement;
        if (canUseCached) {
            // The statement is compiled lazily on first cached use. This runs only while inUse is
            // held, so at most one thread creates it.
            if (this.statement == null) {
                this.statement = createStatement();
            }
            statement = this.statement;
        } else {
            // Uncached statements are compiled per call and never stored, so nothing else ever
            // releases them.
            statement = createStatement();
        }
        return statement;
    }

    public final SqlStatement createStatement() {
        String query = createQuery();
        return database.compileStatement(query);
    }

    public void assertNotMainThread() {
        // This runs before any statement is handed out, so a thread check fails before the cached
        // flag is claimed.
        database.assertNotMainThread();
    }

    /**
     * @return The SQL that is compiled into a {@link SqlStatement}.
     */
    public abstract String createQuery();
}
