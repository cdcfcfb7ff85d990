/*
 * Checks on a background thread whether the Play Store lists a different version of this app, and
 * can show a dialog offering the update. The constructor records the installed versionName; start
 * runs run on a new thread, where checkUpdate fetches the store page with Jsoup and reads the
 * listed version and release notes into newest_version and whatNew. run stores the outcome in
 * update_available and posts an UpdateResultTask to the handler, moving further handling to the
 * handler's thread.
 */
package vn.com.cyretro.roombooking.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.Html;
import android.util.Log;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.Collections;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import unnamed.UpdateResultTask;
import unnamed.SkipUpdateClickListener;
import unnamed.ApplyUpdateClickListener;

public class UpdateRunnable implements Runnable {
    public final Activity activity;
    public final Context context;
    public final Handler handler;

    public final String package_name;
    public final String CURRENT_VERSION;

    public String newest_version;

    public boolean update_available = false;
    public String whatNew = "";

    public UpdateRunnable(final Activity activity, final Handler handler) {
        this(activity, handler, 0);
    }

    public UpdateRunnable(final Activity activity, final Handler handler, long loadingDelay) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.handler = handler;

        package_name = context.getPackageName();

        String VERSION = new String();

        // finally assigns the final field on both paths; if the lookup fails both versions keep
        // the initial value, so they compare equal unless checkUpdate reads a store version.
        try {
            VERSION = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        } finally {
            CURRENT_VERSION = VERSION;
            newest_version = CURRENT_VERSION;
        }
    }

    private ArrayList<String> arrayValue(String string) {
        ArrayList<String> value = new ArrayList<>();
        try {
            Collections.addAll(value, string.trim().split("\\."));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return value;
    }

    private long value(ArrayList<String> array) {
        try {
            StringBuilder builder = new StringBuilder();
            for (String ar : array) {
                builder.append(ar);
            }
            return Long.valueOf(builder.toString());

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return 0;
    }

    private boolean checkUpdate() {
        try {
            // The 30000 ms timeout bounds the fetch; a network failure or a page lacking the
            // expected elements ends in the catch and reports no update.
            Element bodyElement = Jsoup.connect("https://play.google.com/store/apps/details?id=" + package_name + "&hl=en").timeout(30000).userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").referrer("http://www.google.com").get().body();
            if (bodyElement != null) {
                // Elements are found by class name and position, so a change in the store page's
                // layout throws or reads the wrong text.
                Element DetailsElement = bodyElement.getElementsByClass("hAyfc").get(3);
                Element versionElement = DetailsElement.child(1).child(0).child(0);
                newest_version = versionElement.text();
                Element whatNewElement = bodyElement.getElementsByClass("DWPxHb").get(1).child(0);
                this.whatNew = whatNewElement.toString();
            }
            // Only inequality is tested, ignoring case, so any difference from the installed
            // version counts as an update.
            return !CURRENT_VERSION.equalsIgnoreCase(newest_version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void run() {
        update_available = (checkUpdate());
        Log.e("NewVersion", String.valueOf(update_available));
        handler.post(new UpdateResultTask(this));
    }

    public void start() {
        new Thread(this).start();

    }

    /**
     * Must run on the activity's UI thread; the title's placeholder gets newest_version, the
     * message is whatNew parsed as HTML, and the dialog cannot be dismissed without choosing skip
     * or apply, each listener receiving this runnable.
     */
    public final void showDialogUpdate() {
        try {
            AlertDialog.Builder b = new AlertDialog.Builder(activity);
            b.setTitle(String.format(context.getString(R.string.update_new_version_title), newest_version));
            b.setMessage(Html.fromHtml(whatNew));
            b.setCancelable(false);
            b.setNegativeButton(context.getString(R.string.update_new_version_skip), new SkipUpdateClickListener(this));
            b.setPositiveButton(context.getString(R.string.update_new_version_apply), new ApplyUpdateClickListener(this));
            AlertDialog alert = b.create();
            alert.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
