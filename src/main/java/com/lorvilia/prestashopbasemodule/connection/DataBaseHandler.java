/*
 * Caches the latest response text for each API method name in one SQLite table, so a response can
 * be read back when the network is unavailable. The home page is keyed by method name alone, while
 * category pages, product pages and cart additions are also keyed by an object id, giving one row
 * per id. SQLiteOpenHelper calls onCreate to build the table on first open and onUpgrade to drop
 * and rebuild it when the version rises, which empties the cache. updateIntoOfflineDB inserts or
 * rewrites a row, and selectFromOfflineDB returns the stored text or null; both close the database
 * once their query is done.
 */
package com.lorvilia.prestashopbasemodule.connection;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public class DataBaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "LansalorDatabase_";
    // Raising this number makes onUpgrade run on existing installs, which throws away every cached
    // response.
    private static final int DATABASE_VERSION = 1;

    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // objectID stays NULL for rows keyed only by method name, such as the home page row.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_OFFLINE_DATA + "(id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " methodname VARCHAR, " +
                "responsedata VARCHAR, " +
                "objectID INTEGER)";

        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The cache is treated as disposable: old rows are dropped rather than migrated, and
        // onCreate rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OFFLINE_DATA);
        onCreate(db);
    }

    // The queries below spell the table name as the literal "OFFLINEDATA", so renaming this
    // constant alone would not move them.
    private static final String TABLE_OFFLINE_DATA = "OFFLINEDATA";

    // Upserts one cached response: it looks for a row matching the key, inserts when there is
    // none, and rewrites responsedata only when the text differs. Method names outside the four
    // cases only open and close the database.
    public void updateIntoOfflineDB(String methodName, String responseData, String objectId) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            switch (methodName) {
                case "gethomepage":
                    // The home page has a single row, found by method name alone.
                    Cursor c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ?", new String[]{methodName});
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        // Skipping equal text avoids a write when the server returned the same
                        // response as last time.
                        if (!(c.getString(0).equals(responseData))) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("responsedata", responseData);
                            db.update(TABLE_OFFLINE_DATA, contentValues, "methodname LIKE ?", new String[]{methodName});
                        }
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("methodname", methodName);
                        contentValues.put("responsedata", responseData);
                        db.insert(TABLE_OFFLINE_DATA, null, contentValues);
                    }
                    c.close();

                    break;
                case "getcategorypage":
                    // Category pages are keyed by method name plus object id, so getcategorypage
                    // with "12" and with "15" are stored as two separate rows.
                    c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ? AND objectID = ?", new String[]{methodName, String.valueOf(objectId)});
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        if (!(c.getString(0).equals(responseData))) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("responsedata", responseData);
                            db.update(TABLE_OFFLINE_DATA, contentValues, "methodname LIKE ? AND objectID = ?", new String[]{methodName, objectId});
                        }
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("methodname", methodName);
                        contentValues.put("objectID", objectId);
                        contentValues.put("responsedata", responseData);
                        db.insert(TABLE_OFFLINE_DATA, null, contentValues);
                    }
                    c.close();

                    break;
                case "getproductpage":
                    c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ? AND objectID = ?", new String[]{methodName, String.valueOf(objectId)});
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        if (!(c.getString(0).equals(responseData))) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("responsedata", responseData);
                            db.update(TABLE_OFFLINE_DATA, contentValues, "methodname LIKE ? AND objectID = ?", new String[]{methodName, objectId});
                        }
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("methodname", methodName);
                        contentValues.put("objectID", objectId);
                        contentValues.put("responsedata", responseData);
                        db.insert(TABLE_OFFLINE_DATA, null, contentValues);
                    }
                    c.close();

                    break;

                // Cart additions are cached per object id in the same way as product pages.
                case "addProductToCart":
                    c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ? AND objectID = ?", new String[]{methodName, String.valueOf(objectId)});
                    if (c.getCount() != 0) {
                        c.moveToFirst();
                        if (!(c.getString(0).equals(responseData))) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("responsedata", responseData);
                            db.update(TABLE_OFFLINE_DATA, contentValues, "methodname LIKE ? AND objectID = ?", new String[]{methodName, objectId});
                        }
                    } else {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("methodname", methodName);
                        contentValues.put("objectID", objectId);
                        contentValues.put("responsedata", responseData);
                        db.insert(TABLE_OFFLINE_DATA, null, contentValues);
                    }
                    c.close();

                    break;
            }
            db.close();
        } catch (Exception ex) {
            // Failures are only logged; the caller gets no sign that the write did not happen.
            ex.printStackTrace();
            // Ends a transaction that is still open before closing, so the database can be closed
            // after a failure.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
    }

    /**
     * Read
     *
     * @param methodName name of the API method
     * @param objectId   object id for creating a separate entry
     * @return the stored response, or null if there is none
     */
    public String selectFromOfflineDB(String methodName, String objectId) {
        // Reads the first matching responsedata for the key. A method name outside the three
        // cases, including addProductToCart, leaves c null and returns null.
        SQLiteDatabase db = this.getWritableDatabase();
        String response = null;
        Cursor c = null;
        switch (methodName) {
            case "gethomepage":
                c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ?", new String[]{methodName});
                break;
            case "getcategorypage":
                c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ?" + " AND objectID = ?", new String[]{methodName, String.valueOf(objectId)});
                break;
            case "getproductpage":
                c = db.rawQuery("SELECT responsedata FROM OFFLINEDATA WHERE methodname = ? AND objectID = ?", new String[]{methodName, String.valueOf(objectId)});
                break;
        }
        // An empty result leaves response null, which callers take to mean nothing is cached.
        if (c != null && c.getCount() != 0) {
            c.moveToFirst();
            response = c.getString(0);
        }
        if (c != null) {
            c.close();
        }
        db.close();
        return response;
    }
}
