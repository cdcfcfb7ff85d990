/*
 * Checks the Google Play store page for a newer app version on a background thread and shows an
 * update dialog on the handler's thread when one is found. start runs run on a new thread. run
 * first scrapes a version field and, when it matches a fixed value, posts a CheckUpdateVersionEven
 * instead. Otherwise checkUpdate scrapes the version and the release notes and compares that
 * version with the installed versionName. The dialog is posted to the supplied Handler, so the
 * Handler should belong to the main looper, and the Activity must be an AppCompatActivity.
 */
package vn.com.cyretro.roombooking.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

import vn.com.cyretro.roombooking.customview.dialog.DialogUpdateNewVersion;
import vn.com.cyretro.roombooking.model.CheckUpdateVersionEven;

public class CheckUpdateRunnable implements Runnable  {

    public final Activity activity;
    public final Context context;
    public final Handler handler;
    /**
     * Holds the installed versionName, read once. newest_version starts equal to it, so a failed
     * scrape never reads as newer.
     */
    public final String CURRENT_VERSION;
    public String newest_version;
    public String whatNew = "";
    public final String package_name;
    public boolean update_available = false;
    public boolean isRequireUpdate;

    public CheckUpdateRunnable(Activity activity, Handler handler, boolean isRequireUpdate) {
        this.activity=activity;
        this.context = activity.getApplicationContext();
        this.handler=handler;
        this.isRequireUpdate=isRequireUpdate;
        package_name = context.getPackageName();


        // If the package lookup fails, CURRENT_VERSION and newest_version both stay as the empty
        // string; finally assigns them on either path.
        String currentVersion = new String();

        try {
            currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        } finally {
            CURRENT_VERSION = currentVersion;
            newest_version = currentVersion;
        }


    }

    @Override
    public void run() {
        // Selects the same element as checkUpdate. When it equals "R29" ignoring case, a
        // CheckUpdateVersionEven goes to EventBus.getDefault().post and no dialog is considered.
        if (checkAppVersion()) {EventBus.getDefault().post(new CheckUpdateVersionEven());return;}
        // The network requests run on this worker thread, and only the dialog work is posted to
        // the handler.
        update_available=checkUpdate();
        handler.post(
                ()->{
                    if(update_available && !isRequireUpdate){
                        showDialogUpdate();
                        GlobalsCommon.isShowedDialogUpdated=true;
                    }

                });
    }

    private boolean checkUpdate() {
        try {
            // Scrapes by CSS class and child position: the text nested under the fourth "hAyfc"
            // element is taken as the store version. Any change in page structure throws, and the
            // catch below turns that into false.
            newest_version = Jsoup.connect("https://play.google.com/store/apps/details?id=" + package_name +
                    "&hl=en")
                    .timeout(1000 * 30)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                    .body()
                    .getElementsByClass("hAyfc")
                    .get(3)
                    .child(1)
                    .child(0)
                    .child(0)
                    .text();

            // This is a second, separate page request. The release notes are kept as the HTML of
            // the first child of the second "DWPxHb" element and passed to the dialog unchanged.
            whatNew =   Jsoup.connect("https://play.google.com/store/apps/details?id=" + package_name +
                    "&hl=en")
                    .timeout(1000 * 30)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                    .body()
                    .getElementsByClass("DWPxHb")
                    .get(1)
                    .child(0)
                    .toString();

            // Only a newer store version counts as an update: current "2.1" against store "2.0"
            // gives false.
            return isNewerVersion(CURRENT_VERSION, newest_version);

        } catch (Exception e) {
            // If this request fails, newest_version may already hold the scraped value while
            // whatNew is still empty.
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Compares the dot-separated parts as numbers from the left and pads the shorter version with
     * 0. Current "1.9" against newest "1.10" compares 10 with 9 and gives true, while "1.2"
     * against "1.2.0" is equal and gives false. A non-numeric part falls back to case-insensitive
     * inequality of the whole strings.
     */
    private boolean isNewerVersion(String current, String newest) {
        ArrayList<String> cur = arrayValue(current);
        ArrayList<String> nw = arrayValue(newest);
        try {
            for (int i = 0; i < Math.max(cur.size(), nw.size()); i++) {
                long c = i < cur.size() ? Long.parseLong(cur.get(i).trim()) : 0;
                long n = i < nw.size() ? Long.parseLong(nw.get(i).trim()) : 0;
                if (n != c) return n > c;
            }
            return false;
        } catch (NumberFormatException ex) {
            return !current.equalsIgnoreCase(newest);
        }
    }

    private Boolean checkAppVersion() {
        try {
            // Sends the same request as the first one in checkUpdate; on failure it returns false,
            // so the normal check continues.
            String script = Jsoup.connect("https://play.google.com/store/apps/details?id=" + context.getPackageName() +
                    "&hl=en")
                    .timeout(1000 * 30)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                    .referrer("http://www.google.com")
                    .get()
                    .body()
                    .getElementsByClass("hAyfc")
                    .get(3)
                    .child(1)
                    .child(0)
                    .child(0)
                    .text();
            return script.equalsIgnoreCase("R29");
        }catch (Exception ex)
        {
            MISACommon.handleException(ex);
            return false;
        }
    }

    public final void showDialogUpdate() {
        try {
            // The cast throws for an activity that is not an AppCompatActivity; the exception is
            // printed and no dialog appears.
            DialogUpdateNewVersion.newInstance(newest_version, whatNew,isRequireUpdate).show(((AppCompatActivity) activity).getSupportFragmentManager());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Splits on literal dots after trimming; a null string is caught and yields an empty list.
     */
    private ArrayList<String> arrayValue(String CURRENT_VERSION) {
        ArrayList<String> list = new ArrayList<>();
        try {
            String[] updateDot = CURRENT_VERSION.trim().split("\\.");
            for (String s1 : updateDot) list.add(s1);
        }catch (Exception ex){ ex.printStackTrace();}
        return list;
    }

    /**
     * Concatenates the parts and parses the result, so ["1","2","10"] gives 1210. An empty list or
     * non-numeric text gives 0.
     */
    private long value(ArrayList<String> list) {
        String value = "";
        try {
            for(String a : list) value += a;
            return Long.valueOf(value);
        }catch (Exception ex){ex.printStackTrace();}

        return 0;
    }



    public void start() {
        // Each call starts a new thread that runs run.
        new Thread(this).start();
    }
}
