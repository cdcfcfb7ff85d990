/*
 * Each call goes straight to one SQLite table. The URI passed in is used only for change
 * notifications: every write notifies observers of that URI, and each query registers its cursor
 * on it, so loaders reading it refresh.
 */
package vn.com.cyretro.roombooking;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;

/**
 * Shares the account signed in to this app with the sibling apps: one table "cte" with the column
 * LoginAccount (encrypted JSON), at content://vn.com.cyretro.roombooking/cte. MISACache writes and
 * deletes it; the sibling apps read it.
 */
public class SharedProvider extends ContentProvider {

    public static final String TABLE_NAME = "cte";
    /**
     * The URI text is built by MISACommon from this app's package name. CONTENT_URI is also the
     * base for the row URIs that insert returns.
     */
    public static final Uri CONTENT_URI = Uri.parse(MISACommon.buildUriSharedProvider(MISAConstant.ROOM_BOOKING_PACKAGE_NAME));

    public DatabaseHelper databaseHelper;

    @Override
    public boolean onCreate() {
        databaseHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        // Projection, selection, arguments and sort order go to SQLite as given, with no grouping.
        Cursor cursor = databaseHelper.getReadableDatabase().query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
        if (getContext() != null) {
            // Lets a registered ContentObserver or CursorLoader hear about later changes to this
            // URI.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "vnd.android.cursor.dir/" + MISAConstant.ROOM_BOOKING_PACKAGE_NAME + "." + TABLE_NAME;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        long id = databaseHelper.getWritableDatabase().insert(TABLE_NAME, null, values);
        // SQLiteDatabase.insert returns -1 on failure. In that case no row exists, nobody is
        // notified, and null is returned.
        if (id < 0) {
            return null;
        }
        notifyChange(uri);
        // For example, a new row with _id 5 gives CONTENT_URI followed by /5.
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // A null selection deletes every row. Observers are notified even when the count is 0.
        int count = databaseHelper.getWritableDatabase().delete(TABLE_NAME, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        int count = databaseHelper.getWritableDatabase().update(TABLE_NAME, values, selection, selectionArgs);
        notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    /**
     * Database file of the shared account.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, "shared_account.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The _id column follows the name that Android cursor adapters expect.
            db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, LoginAccount TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
