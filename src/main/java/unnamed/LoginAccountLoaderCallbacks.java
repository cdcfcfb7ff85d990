/*
 * Loads saved login accounts for the intro activity from a shared content provider. onCreateLoader
 * builds a CursorLoader on a URI derived from accountKey and stores it on the activity.
 * onLoadFinished walks every row, decrypts the LoginAccount column, parses it into a User and
 * hands each account to the activity's checkDialogShowAccount.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import vn.com.cyretro.roombooking.IntroActivity;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.User;

public class LoginAccountLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {

    public final IntroActivity activity;

    public final String accountKey;

    public LoginAccountLoaderCallbacks(IntroActivity activity, String accountKey) {
        this.activity = activity;

        this.accountKey = accountKey;
    }

    @Override
    public @NonNull Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
        // Projection, selection and sort order are all null, so every column of every provider row
        // is queried.
        activity.cursorLoader = new CursorLoader(activity,
                Uri.parse(MISACommon.buildUriSharedProvider(accountKey)),
                null,
                null, null, null);

        return activity.cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        try {
            if (cursor != null) {
                // A null cursor skips the walk entirely, and an empty cursor is already after its
                // last row here, so no account is delivered.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    //lay danh sach tai khoan
                    try {
                        // A failure on one row is handled and the loop still advances, so one bad
                        // entry does not stop the remaining rows.
                        String accountJson = cursor.getString(cursor.getColumnIndex("LoginAccount"));
                        if (!accountJson.isEmpty()) {
                            String dataDecrypt = MISACommon.decrypt(accountJson);

                            User account = MISACommon.convertJsonToObject(dataDecrypt, User.class);
                            activity.checkDialogShowAccount(account);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }

                    cursor.moveToNext();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }
}
