/*
 * Stores captured HTTP exchanges in a SQLite table named transactions and reads them back, as the
 * Room data-access implementation behind HttpTransactionDao. The constructor builds four reusable
 * statements over one RoomDatabase: a full-row insert, a full-row update keyed by id, a delete of
 * every row, and a delete by request date. The write methods run these through
 * CoroutinesRoom.execute inside a database transaction and hand the result to a callback. Reads
 * come as a one-shot list of full rows or as LiveData streams that Room's invalidation tracker
 * recomputes when the transactions table changes. The full-row paths map the same 28 columns in
 * one fixed order and the summary streams read a 12-column subset, so the SQL text, bind indices
 * and cursor reads must change together.
 */
package com.chuanglan.shanyan_sdk;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no state beyond the database and the statement helpers built once in the constructor. Each
 * public method either schedules work on the database or returns a LiveData that queries it while
 * observed.
 */
public final class HttpTransactionDaoImpl
  implements HttpTransactionDao
{
  /**
   * Database that every statement and query here runs against. Its beginTransaction,
   * setTransactionSuccessful and endTransaction calls bracket each write.
   */
  public final RoomDatabase __db;
  /**
   * Binds all 28 columns of an HttpTransaction onto the INSERT statement. Only insertTransaction
   * uses it, and that method reads back the row id.
   */
  public final EntityInsertionAdapter<HttpTransaction> __insertionAdapterOfHttpTransaction;
  /**
   * Parameterless DELETE of every row, reused across deleteAll calls. Each use in this class pairs
   * acquire with release in a finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  /**
   * DELETE with one placeholder for a request-date cutoff, bound afresh on each deleteBefore call
   * before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;
  /**
   * Binds the 28 column values plus a 29th placeholder for the WHERE id. Only updateTransaction
   * uses it.
   */
  public final EntityUpdateAdapter<HttpTransaction> __updateAdapterOfHttpTransaction;
  
  /**
   * The anonymous classes created here only define SQL text and binding code. That binding runs
   * later, when a write method uses the helper.
   */
  public HttpTransactionDaoImpl(final RoomDatabase paramRoomDatabase)
  {
    this.__db = paramRoomDatabase;
    this.__insertionAdapterOfHttpTransaction = new EntityInsertionAdapter<HttpTransaction>(paramRoomDatabase)
    {
      // Fills placeholders 1 to 28 in the same order as the column list in createQuery below. If a
      // column is added or moved in only one of the two places, values land in the wrong columns.
      @Override
      public void bind(SqlStatement paramAnonymousSqlStatement, HttpTransaction paramAnonymousHttpTransaction)
      {
        // The id is a primitive long, so it is bound without a null check. A value of 0 reaches
        // the nullif in the SQL and is stored as NULL instead, so a transaction built with id 0
        // does not claim 0 as its key.
        paramAnonymousSqlStatement.bindLong(1, paramAnonymousHttpTransaction.getId());
        // Every nullable field follows this pattern: a null becomes SQL NULL through bindNull, and
        // any other value is bound with the typed call for its column. This way a boxed Long or
        // Integer is never unboxed while null.
        if (paramAnonymousHttpTransaction.getRequestDate() == null) {
          paramAnonymousSqlStatement.bindNull(2);
        } else {
          paramAnonymousSqlStatement.bindLong(2, paramAnonymousHttpTransaction.getRequestDate().longValue());
        }
        if (paramAnonymousHttpTransaction.getResponseDate() == null) {
          paramAnonymousSqlStatement.bindNull(3);
        } else {
          paramAnonymousSqlStatement.bindLong(3, paramAnonymousHttpTransaction.getResponseDate().longValue());
        }
        if (paramAnonymousHttpTransaction.getTookMs() == null) {
          paramAnonymousSqlStatement.bindNull(4);
        } else {
          paramAnonymousSqlStatement.bindLong(4, paramAnonymousHttpTransaction.getTookMs().longValue());
        }
        if (paramAnonymousHttpTransaction.getProtocol() == null) {
          paramAnonymousSqlStatement.bindNull(5);
        } else {
          paramAnonymousSqlStatement.bindString(5, paramAnonymousHttpTransaction.getProtocol());
        }
        if (paramAnonymousHttpTransaction.getMethod() == null) {
          paramAnonymousSqlStatement.bindNull(6);
        } else {
          paramAnonymousSqlStatement.bindString(6, paramAnonymousHttpTransaction.getMethod());
        }
        if (paramAnonymousHttpTransaction.getUrl() == null) {
          paramAnonymousSqlStatement.bindNull(7);
        } else {
          paramAnonymousSqlStatement.bindString(7, paramAnonymousHttpTransaction.getUrl());
        }
        if (paramAnonymousHttpTransaction.getHost() == null) {
          paramAnonymousSqlStatement.bindNull(8);
        } else {
          paramAnonymousSqlStatement.bindString(8, paramAnonymousHttpTransaction.getHost());
        }
        if (paramAnonymousHttpTransaction.getPath() == null) {
          paramAnonymousSqlStatement.bindNull(9);
        } else {
          paramAnonymousSqlStatement.bindString(9, paramAnonymousHttpTransaction.getPath());
        }
        if (paramAnonymousHttpTransaction.getScheme() == null) {
          paramAnonymousSqlStatement.bindNull(10);
        } else {
          paramAnonymousSqlStatement.bindString(10, paramAnonymousHttpTransaction.getScheme());
        }
        if (paramAnonymousHttpTransaction.getResponseTlsVersion() == null) {
          paramAnonymousSqlStatement.bindNull(11);
        } else {
          paramAnonymousSqlStatement.bindString(11, paramAnonymousHttpTransaction.getResponseTlsVersion());
        }
        if (paramAnonymousHttpTransaction.getResponseCipherSuite() == null) {
          paramAnonymousSqlStatement.bindNull(12);
        } else {
          paramAnonymousSqlStatement.bindString(12, paramAnonymousHttpTransaction.getResponseCipherSuite());
        }
        if (paramAnonymousHttpTransaction.getRequestPayloadSize() == null) {
          paramAnonymousSqlStatement.bindNull(13);
        } else {
          paramAnonymousSqlStatement.bindLong(13, paramAnonymousHttpTransaction.getRequestPayloadSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getRequestContentType() == null) {
          paramAnonymousSqlStatement.bindNull(14);
        } else {
          paramAnonymousSqlStatement.bindString(14, paramAnonymousHttpTransaction.getRequestContentType());
        }
        if (paramAnonymousHttpTransaction.getRequestHeaders() == null) {
          paramAnonymousSqlStatement.bindNull(15);
        } else {
          paramAnonymousSqlStatement.bindString(15, paramAnonymousHttpTransaction.getRequestHeaders());
        }
        if (paramAnonymousHttpTransaction.getRequestHeadersSize() == null) {
          paramAnonymousSqlStatement.bindNull(16);
        } else {
          paramAnonymousSqlStatement.bindLong(16, paramAnonymousHttpTransaction.getRequestHeadersSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getRequestBody() == null) {
          paramAnonymousSqlStatement.bindNull(17);
        } else {
          paramAnonymousSqlStatement.bindString(17, paramAnonymousHttpTransaction.getRequestBody());
        }
        // Booleans are stored as 1 for true and 0 for false. The readers below turn any non-zero
        // value back into true.
        paramAnonymousSqlStatement.bindLong(18, (long) (paramAnonymousHttpTransaction.isRequestBodyEncoded() ? 1 : 0));
        if (paramAnonymousHttpTransaction.getResponseCode() == null) {
          paramAnonymousSqlStatement.bindNull(19);
        } else {
          // The Integer response code is unboxed to an int and widened to long for bindLong, so a
          // code such as 404 is stored as the integer 404.
          paramAnonymousSqlStatement.bindLong(19, paramAnonymousHttpTransaction.getResponseCode().intValue());
        }
        if (paramAnonymousHttpTransaction.getResponseMessage() == null) {
          paramAnonymousSqlStatement.bindNull(20);
        } else {
          paramAnonymousSqlStatement.bindString(20, paramAnonymousHttpTransaction.getResponseMessage());
        }
        if (paramAnonymousHttpTransaction.getError() == null) {
          paramAnonymousSqlStatement.bindNull(21);
        } else {
          paramAnonymousSqlStatement.bindString(21, paramAnonymousHttpTransaction.getError());
        }
        if (paramAnonymousHttpTransaction.getResponsePayloadSize() == null) {
          paramAnonymousSqlStatement.bindNull(22);
        } else {
          paramAnonymousSqlStatement.bindLong(22, paramAnonymousHttpTransaction.getResponsePayloadSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getResponseContentType() == null) {
          paramAnonymousSqlStatement.bindNull(23);
        } else {
          paramAnonymousSqlStatement.bindString(23, paramAnonymousHttpTransaction.getResponseContentType());
        }
        if (paramAnonymousHttpTransaction.getResponseHeaders() == null) {
          paramAnonymousSqlStatement.bindNull(24);
        } else {
          paramAnonymousSqlStatement.bindString(24, paramAnonymousHttpTransaction.getResponseHeaders());
        }
        if (paramAnonymousHttpTransaction.getResponseHeadersSize() == null) {
          paramAnonymousSqlStatement.bindNull(25);
        } else {
          paramAnonymousSqlStatement.bindLong(25, paramAnonymousHttpTransaction.getResponseHeadersSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getResponseBody() == null) {
          paramAnonymousSqlStatement.bindNull(26);
        } else {
          paramAnonymousSqlStatement.bindString(26, paramAnonymousHttpTransaction.getResponseBody());
        }
        paramAnonymousSqlStatement.bindLong(27, (long) (paramAnonymousHttpTransaction.isResponseBodyEncoded() ? 1 : 0));
        // Raw response image bytes go in as a blob. A null stays NULL rather than becoming an
        // empty blob, and the readers map NULL back to null.
        if (paramAnonymousHttpTransaction.getResponseImageData() == null) {
          paramAnonymousSqlStatement.bindNull(28);
        } else {
          paramAnonymousSqlStatement.bindBlob(28, paramAnonymousHttpTransaction.getResponseImageData());
        }
      }
      
      @Override
      public String createQuery()
      {
        // With INSERT OR ABORT, a constraint conflict such as an id that already exists aborts the
        // statement and raises an error instead of overwriting the stored row.
        return "INSERT OR ABORT INTO `transactions` (`id`,`requestDate`,`responseDate`,`tookMs`,`protocol`,`method`,`url`,`host`,`path`,`scheme`,`responseTlsVersion`,`responseCipherSuite`,`requestPayloadSize`,`requestContentType`,`requestHeaders`,`requestHeadersSize`,`requestBody`,`isRequestBodyEncoded`,`responseCode`,`responseMessage`,`error`,`responsePayloadSize`,`responseContentType`,`responseHeaders`,`responseHeadersSize`,`responseBody`,`isResponseBodyEncoded`,`responseImageData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Overwrites every column of an existing row from an HttpTransaction, choosing the row by the
    // transaction's own id.
    this.__updateAdapterOfHttpTransaction = new EntityUpdateAdapter<HttpTransaction>(paramRoomDatabase)
    {
      // Binds placeholders 1 to 28 exactly as the insert adapter does, then the id again at 29 for
      // the WHERE clause. The same object therefore both supplies the new values and selects the
      // row they replace.
      @Override
      public void bind(SqlStatement paramAnonymousSqlStatement, HttpTransaction paramAnonymousHttpTransaction)
      {
        paramAnonymousSqlStatement.bindLong(1, paramAnonymousHttpTransaction.getId());
        if (paramAnonymousHttpTransaction.getRequestDate() == null) {
          paramAnonymousSqlStatement.bindNull(2);
        } else {
          paramAnonymousSqlStatement.bindLong(2, paramAnonymousHttpTransaction.getRequestDate().longValue());
        }
        if (paramAnonymousHttpTransaction.getResponseDate() == null) {
          paramAnonymousSqlStatement.bindNull(3);
        } else {
          paramAnonymousSqlStatement.bindLong(3, paramAnonymousHttpTransaction.getResponseDate().longValue());
        }
        if (paramAnonymousHttpTransaction.getTookMs() == null) {
          paramAnonymousSqlStatement.bindNull(4);
        } else {
          paramAnonymousSqlStatement.bindLong(4, paramAnonymousHttpTransaction.getTookMs().longValue());
        }
        if (paramAnonymousHttpTransaction.getProtocol() == null) {
          paramAnonymousSqlStatement.bindNull(5);
        } else {
          paramAnonymousSqlStatement.bindString(5, paramAnonymousHttpTransaction.getProtocol());
        }
        if (paramAnonymousHttpTransaction.getMethod() == null) {
          paramAnonymousSqlStatement.bindNull(6);
        } else {
          paramAnonymousSqlStatement.bindString(6, paramAnonymousHttpTransaction.getMethod());
        }
        if (paramAnonymousHttpTransaction.getUrl() == null) {
          paramAnonymousSqlStatement.bindNull(7);
        } else {
          paramAnonymousSqlStatement.bindString(7, paramAnonymousHttpTransaction.getUrl());
        }
        if (paramAnonymousHttpTransaction.getHost() == null) {
          paramAnonymousSqlStatement.bindNull(8);
        } else {
          paramAnonymousSqlStatement.bindString(8, paramAnonymousHttpTransaction.getHost());
        }
        if (paramAnonymousHttpTransaction.getPath() == null) {
          paramAnonymousSqlStatement.bindNull(9);
        } else {
          paramAnonymousSqlStatement.bindString(9, paramAnonymousHttpTransaction.getPath());
        }
        if (paramAnonymousHttpTransaction.getScheme() == null) {
          paramAnonymousSqlStatement.bindNull(10);
        } else {
          paramAnonymousSqlStatement.bindString(10, paramAnonymousHttpTransaction.getScheme());
        }
        if (paramAnonymousHttpTransaction.getResponseTlsVersion() == null) {
          paramAnonymousSqlStatement.bindNull(11);
        } else {
          paramAnonymousSqlStatement.bindString(11, paramAnonymousHttpTransaction.getResponseTlsVersion());
        }
        if (paramAnonymousHttpTransaction.getResponseCipherSuite() == null) {
          paramAnonymousSqlStatement.bindNull(12);
        } else {
          paramAnonymousSqlStatement.bindString(12, paramAnonymousHttpTransaction.getResponseCipherSuite());
        }
        if (paramAnonymousHttpTransaction.getRequestPayloadSize() == null) {
          paramAnonymousSqlStatement.bindNull(13);
        } else {
          paramAnonymousSqlStatement.bindLong(13, paramAnonymousHttpTransaction.getRequestPayloadSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getRequestContentType() == null) {
          paramAnonymousSqlStatement.bindNull(14);
        } else {
          paramAnonymousSqlStatement.bindString(14, paramAnonymousHttpTransaction.getRequestContentType());
        }
        if (paramAnonymousHttpTransaction.getRequestHeaders() == null) {
          paramAnonymousSqlStatement.bindNull(15);
        } else {
          paramAnonymousSqlStatement.bindString(15, paramAnonymousHttpTransaction.getRequestHeaders());
        }
        if (paramAnonymousHttpTransaction.getRequestHeadersSize() == null) {
          paramAnonymousSqlStatement.bindNull(16);
        } else {
          paramAnonymousSqlStatement.bindLong(16, paramAnonymousHttpTransaction.getRequestHeadersSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getRequestBody() == null) {
          paramAnonymousSqlStatement.bindNull(17);
        } else {
          paramAnonymousSqlStatement.bindString(17, paramAnonymousHttpTransaction.getRequestBody());
        }
        paramAnonymousSqlStatement.bindLong(18, (long) (paramAnonymousHttpTransaction.isRequestBodyEncoded() ? 1 : 0));
        if (paramAnonymousHttpTransaction.getResponseCode() == null) {
          paramAnonymousSqlStatement.bindNull(19);
        } else {
          paramAnonymousSqlStatement.bindLong(19, paramAnonymousHttpTransaction.getResponseCode().intValue());
        }
        if (paramAnonymousHttpTransaction.getResponseMessage() == null) {
          paramAnonymousSqlStatement.bindNull(20);
        } else {
          paramAnonymousSqlStatement.bindString(20, paramAnonymousHttpTransaction.getResponseMessage());
        }
        if (paramAnonymousHttpTransaction.getError() == null) {
          paramAnonymousSqlStatement.bindNull(21);
        } else {
          paramAnonymousSqlStatement.bindString(21, paramAnonymousHttpTransaction.getError());
        }
        if (paramAnonymousHttpTransaction.getResponsePayloadSize() == null) {
          paramAnonymousSqlStatement.bindNull(22);
        } else {
          paramAnonymousSqlStatement.bindLong(22, paramAnonymousHttpTransaction.getResponsePayloadSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getResponseContentType() == null) {
          paramAnonymousSqlStatement.bindNull(23);
        } else {
          paramAnonymousSqlStatement.bindString(23, paramAnonymousHttpTransaction.getResponseContentType());
        }
        if (paramAnonymousHttpTransaction.getResponseHeaders() == null) {
          paramAnonymousSqlStatement.bindNull(24);
        } else {
          paramAnonymousSqlStatement.bindString(24, paramAnonymousHttpTransaction.getResponseHeaders());
        }
        if (paramAnonymousHttpTransaction.getResponseHeadersSize() == null) {
          paramAnonymousSqlStatement.bindNull(25);
        } else {
          paramAnonymousSqlStatement.bindLong(25, paramAnonymousHttpTransaction.getResponseHeadersSize().longValue());
        }
        if (paramAnonymousHttpTransaction.getResponseBody() == null) {
          paramAnonymousSqlStatement.bindNull(26);
        } else {
          paramAnonymousSqlStatement.bindString(26, paramAnonymousHttpTransaction.getResponseBody());
        }
        paramAnonymousSqlStatement.bindLong(27, (long) (paramAnonymousHttpTransaction.isResponseBodyEncoded() ? 1 : 0));
        if (paramAnonymousHttpTransaction.getResponseImageData() == null) {
          paramAnonymousSqlStatement.bindNull(28);
        } else {
          paramAnonymousSqlStatement.bindBlob(28, paramAnonymousHttpTransaction.getResponseImageData());
        }
        // Placeholder 1 already sets id to this same value, so an update never changes a row's
        // key. For example, a transaction with id 7 binds 7 at both positions and rewrites row 7
        // only.
        paramAnonymousSqlStatement.bindLong(29, paramAnonymousHttpTransaction.getId());
      }
      
      @Override
      public String createQuery()
      {
        // With UPDATE OR REPLACE, a uniqueness conflict caused by the new values deletes the
        // conflicting row and lets the update go ahead rather than fail. If no row matches the id,
        // nothing is written.
        return "UPDATE OR REPLACE `transactions` SET `id` = ?,`requestDate` = ?,`responseDate` = ?,`tookMs` = ?,`protocol` = ?,`method` = ?,`url` = ?,`host` = ?,`path` = ?,`scheme` = ?,`responseTlsVersion` = ?,`responseCipherSuite` = ?,`requestPayloadSize` = ?,`requestContentType` = ?,`requestHeaders` = ?,`requestHeadersSize` = ?,`requestBody` = ?,`isRequestBodyEncoded` = ?,`responseCode` = ?,`responseMessage` = ?,`error` = ?,`responsePayloadSize` = ?,`responseContentType` = ?,`responseHeaders` = ?,`responseHeadersSize` = ?,`responseBody` = ?,`isResponseBodyEncoded` = ?,`responseImageData` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(paramRoomDatabase)
    {
      @Override
      public String createQuery()
      {
        // There is no WHERE clause and no parameter, so the statement needs no binding before it
        // runs.
        return "DELETE FROM transactions";
      }
    };
    this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(paramRoomDatabase)
    {
      @Override
      public String createQuery()
      {
        // Rows whose requestDate is NULL never satisfy the comparison, so this statement never
        // deletes them.
        return "DELETE FROM transactions WHERE requestDate <= ?";
      }
    };
  }
  
  /**
   * Returns an empty list. Every column maps to a long, int, String or byte array, or to a boolean
   * stored as an integer, so no type converters are declared.
   */
  public static List<Class<?>> getRequiredConverters()
  {
    return Collections.emptyList();
  }
  
  /**
   * Clears the whole table by running the Callable through CoroutinesRoom.execute with its
   * in-transaction flag set to true. The callback receives VoidResult.INSTANCE once the delete
   * commits.
   */
  @Override
  public Object deleteAll(ContinuationCallback<? super VoidResult> paramContinuationCallback)
  {
    return CoroutinesRoom.execute(this.__db, true, new Callable<VoidResult>()
    {
      @Override
      public VoidResult call()
        throws Exception
      {
        // The shared statement is taken before the transaction starts and handed back last, in the
        // finally block, so it is returned even when the delete throws.
        SqlStatement localSqlStatement = HttpTransactionDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
        // This is the usual commit pattern. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back instead of
        // committing it.
        HttpTransactionDaoImpl.this.__db.beginTransaction();
        try
        {
          localSqlStatement.executeUpdateDelete();
          HttpTransactionDaoImpl.this.__db.setTransactionSuccessful();
          return VoidResult.INSTANCE;
        }
        finally
        {
          // Ends the transaction before releasing the statement, so the statement is not handed
          // back while the transaction that used it is still open.
          HttpTransactionDaoImpl.this.__db.endTransaction();
          HttpTransactionDaoImpl.this.__preparedStmtOfDeleteAll.release(localSqlStatement);
        }
      }
    }, paramContinuationCallback);
  }
  
  /**
   * Removes, in one write transaction, every row whose requestDate is at or before paramLong. For
   * example, with rows dated 100, 200 and 300 and paramLong 200, the rows at 100 and 200 go and
   * 300 stays; a row with no requestDate always stays. The cutoff is compared as a plain number,
   * so it must use the same scale as the stored requestDate values.
   */
  @Override
  public Object deleteBefore(final long paramLong, ContinuationCallback<? super VoidResult> paramContinuationCallback)
  {
    return CoroutinesRoom.execute(this.__db, true, new Callable<VoidResult>()
    {
      @Override
      public VoidResult call()
        throws Exception
      {
        SqlStatement localSqlStatement = HttpTransactionDaoImpl.this.__preparedStmtOfDeleteOlder.acquire();
        // Binds the cutoff to the statement's only placeholder before the transaction begins.
        // paramLong is declared final so the anonymous Callable can capture it.
        localSqlStatement.bindLong(1, paramLong);
        HttpTransactionDaoImpl.this.__db.beginTransaction();
        try
        {
          // Whatever executeUpdateDelete returns is dropped. The callback only receives
          // VoidResult.INSTANCE.
          localSqlStatement.executeUpdateDelete();
          HttpTransactionDaoImpl.this.__db.setTransactionSuccessful();
          return VoidResult.INSTANCE;
        }
        finally
        {
          HttpTransactionDaoImpl.this.__db.endTransaction();
          HttpTransactionDaoImpl.this.__preparedStmtOfDeleteOlder.release(localSqlStatement);
        }
      }
    }, paramContinuationCallback);
  }
  
  /**
   * Reads every row, in no stated order, as full HttpTransaction objects in a single pass and
   * delivers the list through the callback. The false flag tells CoroutinesRoom.execute to run
   * this read outside a transaction. An empty table yields an empty list, not null.
   */
  @Override
  public Object getAllTransactions(final ContinuationCallback<? super List<HttpTransaction>> paramContinuationCallback)
  {
    // The query has no placeholders, hence the argument count of 0. It is acquired here, outside
    // the Callable, and released once in the finally block after its single run.
    final RoomQuery localRoomQuery = RoomQuery.acquire("SELECT * FROM transactions", 0);
    // The signal created here goes to CoroutinesRoom.execute together with the Callable that
    // performs the read.
    final CancellationSignal localCancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(this.__db, false, localCancellationSignal, new Callable<List<HttpTransaction>>()
    {
      @Override
      public List<HttpTransaction> call()
        throws Exception
      {
        // The cursor opened here is closed in the finally block, so a failure while mapping a row
        // still frees it.
        Cursor localCursor = DBUtil.query(HttpTransactionDaoImpl.this.__db, localRoomQuery, false, null);
        List<HttpTransaction> localList;
        try
        {
          // Column positions are looked up once by name before the loop rather than once per row.
          // Looking them up by name also means the mapping does not depend on the column order
          // that SELECT * returns.
          int idIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "id");
          int requestDateIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestDate");
          int responseDateIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseDate");
          int tookMsIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "tookMs");
          int protocolIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "protocol");
          int methodIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "method");
          int urlIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "url");
          int hostIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "host");
          int pathIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "path");
          int schemeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "scheme");
          int responseTlsVersionIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseTlsVersion");
          int responseCipherSuiteIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseCipherSuite");
          int requestPayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestPayloadSize");
          int requestContentTypeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestContentType");
          int requestHeadersIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestHeaders");
          int requestHeadersSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestHeadersSize");
          int requestBodyIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestBody");
          int isRequestBodyEncodedIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "isRequestBodyEncoded");
          int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseCode");
          int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseMessage");
          int errorIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "error");
          int responsePayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responsePayloadSize");
          int responseContentTypeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseContentType");
          int responseHeadersIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseHeaders");
          int responseHeadersSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseHeadersSize");
          int responseBodyIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseBody");
          int isResponseBodyEncodedIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "isResponseBodyEncoded");
          int responseImageDataIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseImageData");
          // Capacity comes from getCount, and the loop adds one entry per row the cursor visits.
          localList = new ArrayList<>(localCursor.getCount());
          while (localCursor.moveToNext())
          {
            long id = localCursor.getLong(idIndex);
            // A primitive getLong cannot express NULL, so each nullable column is tested with
            // isNull first. A missing date therefore stays null instead of becoming a number.
            Long requestDate = localCursor.isNull(requestDateIndex) ? null : Long.valueOf(localCursor.getLong(requestDateIndex));
            Long responseDate = localCursor.isNull(responseDateIndex) ? null : Long.valueOf(localCursor.getLong(responseDateIndex));
            Long tookMs = localCursor.isNull(tookMsIndex) ? null : Long.valueOf(localCursor.getLong(tookMsIndex));
            String protocol = localCursor.isNull(protocolIndex) ? null : localCursor.getString(protocolIndex);
            String method = localCursor.isNull(methodIndex) ? null : localCursor.getString(methodIndex);
            String url = localCursor.isNull(urlIndex) ? null : localCursor.getString(urlIndex);
            String host = localCursor.isNull(hostIndex) ? null : localCursor.getString(hostIndex);
            String path = localCursor.isNull(pathIndex) ? null : localCursor.getString(pathIndex);
            String scheme = localCursor.isNull(schemeIndex) ? null : localCursor.getString(schemeIndex);
            String responseTlsVersion = localCursor.isNull(responseTlsVersionIndex) ? null : localCursor.getString(responseTlsVersionIndex);
            String responseCipherSuite = localCursor.isNull(responseCipherSuiteIndex) ? null : localCursor.getString(responseCipherSuiteIndex);
            Long requestPayloadSize = localCursor.isNull(requestPayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(requestPayloadSizeIndex));
            String requestContentType = localCursor.isNull(requestContentTypeIndex) ? null : localCursor.getString(requestContentTypeIndex);
            String requestHeaders = localCursor.isNull(requestHeadersIndex) ? null : localCursor.getString(requestHeadersIndex);
            Long requestHeadersSize = localCursor.isNull(requestHeadersSizeIndex) ? null : Long.valueOf(localCursor.getLong(requestHeadersSizeIndex));
            String requestBody = localCursor.isNull(requestBodyIndex) ? null : localCursor.getString(requestBodyIndex);
            // The flag is read without an isNull check: 0 gives false, and any non-zero value,
            // normally 1, gives true.
            boolean isRequestBodyEncoded = localCursor.getInt(isRequestBodyEncodedIndex) != 0;
            Integer responseCode = localCursor.isNull(responseCodeIndex) ? null : Integer.valueOf(localCursor.getInt(responseCodeIndex));
            String responseMessage = localCursor.isNull(responseMessageIndex) ? null : localCursor.getString(responseMessageIndex);
            String error = localCursor.isNull(errorIndex) ? null : localCursor.getString(errorIndex);
            Long responsePayloadSize = localCursor.isNull(responsePayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(responsePayloadSizeIndex));
            String responseContentType = localCursor.isNull(responseContentTypeIndex) ? null : localCursor.getString(responseContentTypeIndex);
            String responseHeaders = localCursor.isNull(responseHeadersIndex) ? null : localCursor.getString(responseHeadersIndex);
            Long responseHeadersSize = localCursor.isNull(responseHeadersSizeIndex) ? null : Long.valueOf(localCursor.getLong(responseHeadersSizeIndex));
            String responseBody = localCursor.isNull(responseBodyIndex) ? null : localCursor.getString(responseBodyIndex);
            boolean isResponseBodyEncoded = localCursor.getInt(isResponseBodyEncodedIndex) != 0;
            // Blob bytes are read only when the cell is not NULL, so a response with no image data
            // maps back to null.
            byte[] responseImageData = localCursor.isNull(responseImageDataIndex) ? null : localCursor.getBlob(responseImageDataIndex);
            // Passes the 28 constructor arguments in the insert's column order, id first. A change
            // to the HttpTransaction constructor must be mirrored here and in observeTransaction.
            localList.add(new HttpTransaction(id, requestDate, responseDate, tookMs, protocol, method, url, host, path, scheme, responseTlsVersion, responseCipherSuite, requestPayloadSize, requestContentType, requestHeaders, requestHeadersSize, requestBody, isRequestBodyEncoded, responseCode, responseMessage, error, responsePayloadSize, responseContentType, responseHeaders, responseHeadersSize, responseBody, isResponseBodyEncoded, responseImageData));
          }
        }
        finally
        {
          // The query object is released right after the cursor closes because this read runs only
          // once. The observing methods keep theirs for repeated runs instead.
          localCursor.close();
          localRoomQuery.release();
        }
        return localList;
      }
    }, paramContinuationCallback);
  }
  
  /**
   * Inserts one transaction inside a write transaction and delivers, boxed as a Long, the row id
   * that insertAndReturnId returns. If the insert aborts on a conflicting id, the transaction ends
   * without being marked successful and the error reaches the caller instead of an id.
   */
  @Override
  public Object insertTransaction(final HttpTransaction paramHttpTransaction, ContinuationCallback<? super Long> paramContinuationCallback)
  {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Long>()
    {
      @Override
      public Long call()
        throws Exception
      {
        HttpTransactionDaoImpl.this.__db.beginTransaction();
        try
        {
          // Callers should keep this returned id for later updateTransaction and
          // observeTransaction calls. A transaction passed in with id 0 had that id replaced by
          // NULL in the insert.
          long l2 = HttpTransactionDaoImpl.this.__insertionAdapterOfHttpTransaction.insertAndReturnId(paramHttpTransaction);
          HttpTransactionDaoImpl.this.__db.setTransactionSuccessful();
          long l1 = l2;
          return Long.valueOf(l1);
        }
        finally
        {
          // Runs on success and on failure. If setTransactionSuccessful was never reached, ending
          // the transaction rolls the insert back.
          HttpTransactionDaoImpl.this.__db.endTransaction();
        }
      }
    }, paramContinuationCallback);
  }
  
  /**
   * Returns a LiveData list of 12-column summaries, newest request first, recomputed whenever the
   * transactions table is invalidated while observed. Rows with a NULL requestDate come after all
   * dated rows, because SQLite sorts NULL lowest and DESC reverses that order.
   */
  @Override
  public LiveData<List<HttpTransactionSummary>> observeSummaries()
  {
    // Only the listed columns are selected, so headers, bodies and image data are never loaded for
    // the list. Every column the mapping below reads must appear in this SELECT.
    final RoomQuery localRoomQuery = RoomQuery.acquire("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions ORDER BY requestDate DESC", 0);
    // The table-name array tells the invalidation tracker which writes trigger a recompute. The
    // false flag runs each query outside a transaction.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "transactions" }, false, new Callable<List<HttpTransactionSummary>>()
    {
      @Override
      public List<HttpTransactionSummary> call()
        throws Exception
      {
        // Each recompute opens a fresh cursor from the same query object, so that object must
        // remain unreleased for as long as this LiveData can run.
        Cursor localCursor = DBUtil.query(HttpTransactionDaoImpl.this.__db, localRoomQuery, false, null);
        List<HttpTransactionSummary> localList;
        try
        {
          int idIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "id");
          int requestDateIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestDate");
          int tookMsIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "tookMs");
          int protocolIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "protocol");
          int methodIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "method");
          int hostIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "host");
          int pathIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "path");
          int schemeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "scheme");
          int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseCode");
          int requestPayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestPayloadSize");
          int responsePayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responsePayloadSize");
          int errorIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "error");
          // An empty table gives an empty list, never null.
          localList = new ArrayList<>(localCursor.getCount());
          while (localCursor.moveToNext())
          {
            long id = localCursor.getLong(idIndex);
            Long requestDate = localCursor.isNull(requestDateIndex) ? null : Long.valueOf(localCursor.getLong(requestDateIndex));
            Long tookMs = localCursor.isNull(tookMsIndex) ? null : Long.valueOf(localCursor.getLong(tookMsIndex));
            String protocol = localCursor.isNull(protocolIndex) ? null : localCursor.getString(protocolIndex);
            String method = localCursor.isNull(methodIndex) ? null : localCursor.getString(methodIndex);
            String host = localCursor.isNull(hostIndex) ? null : localCursor.getString(hostIndex);
            String path = localCursor.isNull(pathIndex) ? null : localCursor.getString(pathIndex);
            String scheme = localCursor.isNull(schemeIndex) ? null : localCursor.getString(schemeIndex);
            Integer responseCode = localCursor.isNull(responseCodeIndex) ? null : Integer.valueOf(localCursor.getInt(responseCodeIndex));
            Long requestPayloadSize = localCursor.isNull(requestPayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(requestPayloadSizeIndex));
            Long responsePayloadSize = localCursor.isNull(responsePayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(responsePayloadSizeIndex));
            String error = localCursor.isNull(errorIndex) ? null : localCursor.getString(errorIndex);
            // HttpTransactionSummary takes its 12 arguments in the SELECT order, id first and
            // error last.
            localList.add(new HttpTransactionSummary(id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error));
          }
        }
        finally
        {
          localCursor.close();
        }
        return localList;
      }
      
      // Releases the query when the garbage collector finalizes this Callable, because every
      // recompute reuses the query until then.
      @Override
      public void finalize()
      {
        localRoomQuery.release();
      }
    });
  }
  
  /**
   * Works like observeSummaries but keeps only rows whose responseCode and path both match SQL
   * LIKE patterns from the caller. The patterns are bound exactly as given, with no wildcards
   * added, so the caller chooses exact or partial matching. For example, paramCodeQuery "4%" with
   * paramPathQuery "%" returns rows whose code starts with 4, such as 404, because SQLite compares
   * the integer code as text for LIKE.
   */
  @Override
  public LiveData<List<HttpTransactionSummary>> observeFilteredSummaries(final String paramCodeQuery, final String paramPathQuery)
  {
    // Has two placeholders, the code pattern then the path pattern. Rows with a NULL responseCode
    // or NULL path cannot match, so they are left out even for the pattern "%".
    final RoomQuery localRoomQuery = RoomQuery.acquire("SELECT id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error FROM transactions WHERE responseCode LIKE ? AND path LIKE ? ORDER BY requestDate DESC", 2);
    // A null pattern is bound as NULL, and LIKE NULL yields NULL, which WHERE treats as false. A
    // null argument therefore returns an empty list rather than switching that filter off.
    if (paramCodeQuery == null) {
      localRoomQuery.bindNull(1);
    } else {
      localRoomQuery.bindString(1, paramCodeQuery);
    }
    if (paramPathQuery == null) {
      localRoomQuery.bindNull(2);
    } else {
      localRoomQuery.bindString(2, paramPathQuery);
    }
    // Both patterns were bound once above, before the LiveData exists, so every recompute reuses
    // the same filter. A different filter needs a new call to this method.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "transactions" }, false, new Callable<List<HttpTransactionSummary>>()
    {
      @Override
      public List<HttpTransactionSummary> call()
        throws Exception
      {
        Cursor localCursor = DBUtil.query(HttpTransactionDaoImpl.this.__db, localRoomQuery, false, null);
        List<HttpTransactionSummary> localList;
        try
        {
          int idIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "id");
          int requestDateIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestDate");
          int tookMsIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "tookMs");
          int protocolIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "protocol");
          int methodIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "method");
          int hostIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "host");
          int pathIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "path");
          int schemeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "scheme");
          int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseCode");
          int requestPayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestPayloadSize");
          int responsePayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responsePayloadSize");
          int errorIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "error");
          localList = new ArrayList<>(localCursor.getCount());
          while (localCursor.moveToNext())
          {
            long id = localCursor.getLong(idIndex);
            Long requestDate = localCursor.isNull(requestDateIndex) ? null : Long.valueOf(localCursor.getLong(requestDateIndex));
            Long tookMs = localCursor.isNull(tookMsIndex) ? null : Long.valueOf(localCursor.getLong(tookMsIndex));
            String protocol = localCursor.isNull(protocolIndex) ? null : localCursor.getString(protocolIndex);
            String method = localCursor.isNull(methodIndex) ? null : localCursor.getString(methodIndex);
            String host = localCursor.isNull(hostIndex) ? null : localCursor.getString(hostIndex);
            String path = localCursor.isNull(pathIndex) ? null : localCursor.getString(pathIndex);
            String scheme = localCursor.isNull(schemeIndex) ? null : localCursor.getString(schemeIndex);
            Integer responseCode = localCursor.isNull(responseCodeIndex) ? null : Integer.valueOf(localCursor.getInt(responseCodeIndex));
            Long requestPayloadSize = localCursor.isNull(requestPayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(requestPayloadSizeIndex));
            Long responsePayloadSize = localCursor.isNull(responsePayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(responsePayloadSizeIndex));
            String error = localCursor.isNull(errorIndex) ? null : localCursor.getString(errorIndex);
            // Same mapping as in observeSummaries. Both must change together if the summary
            // columns change.
            localList.add(new HttpTransactionSummary(id, requestDate, tookMs, protocol, method, host, path, scheme, responseCode, requestPayloadSize, responsePayloadSize, error));
          }
        }
        finally
        {
          localCursor.close();
        }
        return localList;
      }
      
      // Released on finalization for the same reason as in observeSummaries: the bound query
      // serves every recompute.
      @Override
      public void finalize()
      {
        localRoomQuery.release();
      }
    });
  }
  
  /**
   * Returns a LiveData for the row whose id equals paramLong, rebuilt as a full HttpTransaction
   * after any change to the transactions table, including changes to other rows. When no such row
   * exists, for example after deleteAll or deleteBefore removed it, the value becomes null, so
   * observers must handle null.
   */
  @Override
  public LiveData<HttpTransaction> observeTransaction(final long paramLong)
  {
    // The single placeholder is bound to the requested id right away, so the LiveData stays tied
    // to that id for its whole life.
    final RoomQuery localRoomQuery = RoomQuery.acquire("SELECT * FROM transactions WHERE id = ?", 1);
    localRoomQuery.bindLong(1, paramLong);
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "transactions" }, false, new Callable<HttpTransaction>()
    {
      @Override
      public HttpTransaction call()
        throws Exception
      {
        Cursor localCursor = DBUtil.query(HttpTransactionDaoImpl.this.__db, localRoomQuery, false, null);
        HttpTransaction localTransaction;
        try
        {
          int idIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "id");
          int requestDateIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestDate");
          int responseDateIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseDate");
          int tookMsIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "tookMs");
          int protocolIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "protocol");
          int methodIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "method");
          int urlIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "url");
          int hostIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "host");
          int pathIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "path");
          int schemeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "scheme");
          int responseTlsVersionIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseTlsVersion");
          int responseCipherSuiteIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseCipherSuite");
          int requestPayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestPayloadSize");
          int requestContentTypeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestContentType");
          int requestHeadersIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestHeaders");
          int requestHeadersSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestHeadersSize");
          int requestBodyIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "requestBody");
          int isRequestBodyEncodedIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "isRequestBodyEncoded");
          int responseCodeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseCode");
          int responseMessageIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseMessage");
          int errorIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "error");
          int responsePayloadSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responsePayloadSize");
          int responseContentTypeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseContentType");
          int responseHeadersIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseHeaders");
          int responseHeadersSizeIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseHeadersSize");
          int responseBodyIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseBody");
          int isResponseBodyEncodedIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "isResponseBodyEncoded");
          int responseImageDataIndex = CursorUtil.getColumnIndexOrThrow(localCursor, "responseImageData");
          // Only the first row is read. moveToFirst returns false when the id is absent, and the
          // result is then null.
          if (localCursor.moveToFirst())
          {
            long id = localCursor.getLong(idIndex);
            Long requestDate = localCursor.isNull(requestDateIndex) ? null : Long.valueOf(localCursor.getLong(requestDateIndex));
            Long responseDate = localCursor.isNull(responseDateIndex) ? null : Long.valueOf(localCursor.getLong(responseDateIndex));
            Long tookMs = localCursor.isNull(tookMsIndex) ? null : Long.valueOf(localCursor.getLong(tookMsIndex));
            String protocol = localCursor.isNull(protocolIndex) ? null : localCursor.getString(protocolIndex);
            String method = localCursor.isNull(methodIndex) ? null : localCursor.getString(methodIndex);
            String url = localCursor.isNull(urlIndex) ? null : localCursor.getString(urlIndex);
            String host = localCursor.isNull(hostIndex) ? null : localCursor.getString(hostIndex);
            String path = localCursor.isNull(pathIndex) ? null : localCursor.getString(pathIndex);
            String scheme = localCursor.isNull(schemeIndex) ? null : localCursor.getString(schemeIndex);
            String responseTlsVersion = localCursor.isNull(responseTlsVersionIndex) ? null : localCursor.getString(responseTlsVersionIndex);
            String responseCipherSuite = localCursor.isNull(responseCipherSuiteIndex) ? null : localCursor.getString(responseCipherSuiteIndex);
            Long requestPayloadSize = localCursor.isNull(requestPayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(requestPayloadSizeIndex));
            String requestContentType = localCursor.isNull(requestContentTypeIndex) ? null : localCursor.getString(requestContentTypeIndex);
            String requestHeaders = localCursor.isNull(requestHeadersIndex) ? null : localCursor.getString(requestHeadersIndex);
            Long requestHeadersSize = localCursor.isNull(requestHeadersSizeIndex) ? null : Long.valueOf(localCursor.getLong(requestHeadersSizeIndex));
            String requestBody = localCursor.isNull(requestBodyIndex) ? null : localCursor.getString(requestBodyIndex);
            boolean isRequestBodyEncoded = localCursor.getInt(isRequestBodyEncodedIndex) != 0;
            Integer responseCode = localCursor.isNull(responseCodeIndex) ? null : Integer.valueOf(localCursor.getInt(responseCodeIndex));
            String responseMessage = localCursor.isNull(responseMessageIndex) ? null : localCursor.getString(responseMessageIndex);
            String error = localCursor.isNull(errorIndex) ? null : localCursor.getString(errorIndex);
            Long responsePayloadSize = localCursor.isNull(responsePayloadSizeIndex) ? null : Long.valueOf(localCursor.getLong(responsePayloadSizeIndex));
            String responseContentType = localCursor.isNull(responseContentTypeIndex) ? null : localCursor.getString(responseContentTypeIndex);
            String responseHeaders = localCursor.isNull(responseHeadersIndex) ? null : localCursor.getString(responseHeadersIndex);
            Long responseHeadersSize = localCursor.isNull(responseHeadersSizeIndex) ? null : Long.valueOf(localCursor.getLong(responseHeadersSizeIndex));
            String responseBody = localCursor.isNull(responseBodyIndex) ? null : localCursor.getString(responseBodyIndex);
            boolean isResponseBodyEncoded = localCursor.getInt(isResponseBodyEncodedIndex) != 0;
            byte[] responseImageData = localCursor.isNull(responseImageDataIndex) ? null : localCursor.getBlob(responseImageDataIndex);
            localTransaction = new HttpTransaction(id, requestDate, responseDate, tookMs, protocol, method, url, host, path, scheme, responseTlsVersion, responseCipherSuite, requestPayloadSize, requestContentType, requestHeaders, requestHeadersSize, requestBody, isRequestBodyEncoded, responseCode, responseMessage, error, responsePayloadSize, responseContentType, responseHeaders, responseHeadersSize, responseBody, isResponseBodyEncoded, responseImageData);
          }
          else
          {
            localTransaction = null;
          }
        }
        finally
        {
          localCursor.close();
        }
        return localTransaction;
      }
      
      // Released on finalization because the id-bound query is reused by each recompute until
      // then.
      @Override
      public void finalize()
      {
        localRoomQuery.release();
      }
    });
  }
  
  /**
   * Overwrites every column of the row that matches the transaction's id, inside a write
   * transaction, and delivers the value that handle returns, boxed as an Integer. If the id
   * matches no row, the WHERE clause selects nothing and no row changes.
   */
  @Override
  public Object updateTransaction(final HttpTransaction paramHttpTransaction, ContinuationCallback<? super Integer> paramContinuationCallback)
  {
    return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>()
    {
      @Override
      public Integer call()
        throws Exception
      {
        HttpTransactionDaoImpl.this.__db.beginTransaction();
        try
        {
          // The update adapter's bind writes all 28 fields, so any field left null in the passed
          // object becomes NULL in the stored row. Callers should pass a fully populated
          // transaction, not only the fields they changed.
          int i = HttpTransactionDaoImpl.this.__updateAdapterOfHttpTransaction.handle(paramHttpTransaction);
          HttpTransactionDaoImpl.this.__db.setTransactionSuccessful();
          return Integer.valueOf(0 + i);
        }
        finally
        {
          // Ends the transaction on every path. A failure in handle skips
          // setTransactionSuccessful, so the update is rolled back.
          HttpTransactionDaoImpl.this.__db.endTransaction();
        }
      }
    }, paramContinuationCallback);
  }
}
