/*
 * Writes exception messages and stack traces to one text file per day in a folder on external
 * storage, and deletes files there that have not been modified for a given number of days.
 * initialize sets the context and folder names and calls init, which builds the shared static
 * APP_PATH and creates the folder; every later call reads APP_PATH, so initialize must run first.
 * log picks the day's file, creates it if needed and passes it to appendLog, while deleteOldFile
 * lists the folder through getAllFileInFolder and tests each file with isOldFile.
 */
package vn.com.cyretro.roombooking.common;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MISALogger {

    /**
     * Resolved once at class load; init fills %s with folderParent.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/%s/";

    public static Context mContext;
    public static String APP_PATH = "AppLogs";
    public static String folderParent = "AppLogs";
    public static String mFolderName = "AppLogs";

    public static void initialize(Context applicationContext) {
        mContext = applicationContext;
        init();
    }

    public static void initialize(Context applicationContext, String folderName, String folderParentName) {
        mContext = applicationContext;
        folderParent = folderParentName;
        mFolderName = folderName;
        init();
    }

    /**
     * With the defaults both names are AppLogs, giving <external storage>/AppLogs/AppLogs; mkdirs
     * also creates any missing parent folders.
     */
    public static void init() {
        APP_PATH = String.format(ROOT_PATH, folderParent) + mFolderName;
        File folder = new File(APP_PATH);
        if (!folder.exists()) {
            folder.mkdirs();
        }
    }

    private void readLog(File sampleFile) {

    }

    private void appendLog(File logFile) {

    }

    private void writeLog(File logFile) {

    }

    public static void log(String message, StackTraceElement[] e) {
        // The name comes from the current day, so the first call on a new day starts a new file.
        File log = new File(APP_PATH + "/" + getCurrentFileName());
        if (!log.exists()) {
            try {
                log.createNewFile();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        try {
            appendLog(log, message, e);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void log(Exception ex) {
        // Any failure here, including a null ex, is caught so it does not reach the caller.
        try {
            log(ex.getMessage(), ex.getStackTrace());
        } catch (Exception e) {
        }

    }

    /**
     * Each entry is the HH:mm:ss time, the message, one stack frame per line, then a blank line;
     * the writer opens in append mode so earlier entries stay.
     */
    public static void appendLog(File log, String message, StackTraceElement[] e) {
        BufferedWriter buf = null;
        try {
            buf = new BufferedWriter(new FileWriter(log, true));
            String time = convertDateToString(Calendar.getInstance().getTime(), MISAConstant.DateFormat.HHMMSS);
            buf.append(time);
            buf.append("\r\n");
            buf.append(message);
            buf.append("\r\n");
            for (StackTraceElement stack : e) {
                buf.append(stack.toString());
                buf.append("\r\n");
            }
            buf.append("\r\n");
            buf.close();
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.e("Exception", "Error");
        } finally {
            if (buf != null) {
                try {
                    buf.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    public static String getCurrentFileName() {
        String stringDate = convertDateToString(getCurrentDate(), MISAConstant.DateFormat.YEAR_MONTH_DAY_INT);
        return stringDate + ".txt";
    }

    public static Date getCurrentDate() {
        // The GMT zone has no effect on the file name: a Date is a bare instant, and
        // convertDateToString formats it in the device's default zone.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        return c.getTime();
    }

    public static String convertDateToString(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Same as deleteOldFile(int) with a three-day limit.
     */
    public static void deleteOldFile() {
        try {
            ArrayList<File> files = getAllFileInFolder();
            for (File file : files) {
                if (isOldFile(file, 3)) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Error");
        }
    }

    public static void deleteOldFile(int days) {
        try {
            ArrayList<File> files = getAllFileInFolder();
            for (File file : files) {
                if (isOldFile(file, days)) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Error");
        }
    }

    public static ArrayList<File> getAllFileInFolder() {
        ArrayList<File> files = new ArrayList<>();
        try {
            File directory = new File(APP_PATH);
            // listFiles returns null when the folder is missing; the loop then throws, the catch
            // absorbs it, and an empty list comes back.
            for (File f : directory.listFiles()) {
                if (!f.isDirectory()) {
                    files.add(f);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Error");
        }
        return files;
    }

    /**
     * Example: with day 3 the cutoff is now minus three days, so a file last modified four days
     * ago returns true and one modified two days ago returns false.
     */
    public static boolean isOldFile(File f, int day) {
        try {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_YEAR, -day);
            Date lastModifyDate = new Date(f.lastModified());
            if (lastModifyDate.before(c.getTime())) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Error");
        }
        return false;
    }
}
