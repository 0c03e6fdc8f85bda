/*
 * Writes analytics and diagnostic logs to files under the app's external cache directory.
 * log_string and send add rows to a CSV log file. log_data adds a CSV row and also writes the
 * message and a Base64 copy of a byte block to a companion .dat file. The constructor first prunes
 * stale log files and empty directories, then computes log_dir from the device model, Android ID,
 * date and label. log_dir, logFile and dataFile are shared state: updateLogDir clears both files,
 * and the next write recreates them lazily through maybe_create_log_files, so set_log_label and
 * split_log lead to new files.
 */
package com.drateria.sdk.analytics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.AppHelpers;
import unnamed.CommonUtils2;
import unnamed.StringBuilders;

public class LoggingVeridium implements IAnalytics{

    private final String LOG_TAG = "LoggingVeridium";

    private File log_dir;
    private static final String log_root = "/Veridium/LOGDATA";
    /**
     * Age limit in whole days for removeLogsRecursive; toDays truncates, so a file 5 days 23 hours
     * old counts as 5 and survives, while one 6 days old is deleted.
     */
    private static final int day_log_limit = 5;
    /**
     * Size ceiling of 200,000,000 bytes; any .dat or .csv file larger than this is deleted during
     * cleanup whatever its age.
     */
    private static final long max_log_size_bytes = 200000000;
    /**
     * Part of both the directory name and each file name; replaced through set_log_label.
     */
    private String log_label = "default";

    private final Context analyticsContext;
    private final String android_id;
    private final String device_model;

    private File logFile;
    private File dataFile;

    /**
     * Strips spaces and parentheses from Build.MANUFACTURER and Build.MODEL, so a model "Pixel 7
     * (Pro)" becomes "Pixel7Pro", then combines the two with a "_" separator via
     * AppHelpers.joinStrings; the result appears in the directory path and in every CSV row.
     */
    private String deviceIDString() {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        model = model.replaceAll(" ","");
        model = model.replaceAll("[(]","");
        model = model.replaceAll("[)]","");
        manufacturer = manufacturer.replaceAll(" ","");
        manufacturer = manufacturer.replaceAll("[(]","");
        manufacturer = manufacturer.replaceAll("[)]","");

        return AppHelpers.joinStrings(manufacturer, "_", model);
    }

    /**
     * Creates whichever of logFile and dataFile is null or gone from disk, so calling it before
     * every write is cheap once both exist. Returns without creating anything if log_dir is null
     * or cannot be made, leaving the file fields null so the writers skip their output.
     */
    private void maybe_create_log_files() {

        if (log_dir == null)
        { return; }

        //return if we couldn't make the logdir
        if ( !log_dir.exists() )
        {
            if (!log_dir.mkdirs())
            { return; }
        }

        // Read once so both files created in this call get the same hex time prefix in their
        // names.
        String millis_hex = getTimeNowHex();
        String log_header_string = "veridium log file created " + getDateAndTimeString() + "\nlabel:" + log_label;

        boolean create_log = false;
        boolean create_datalog = false;
        if (this.logFile == null || !this.logFile.exists())
        { create_log = true; }

        if (this.dataFile == null || !this.dataFile.exists())
        { create_datalog = true; }

        if (create_log)
        {

            this.logFile = new File(log_dir, CommonUtils2.INSTANCE.appendTwoStrings(AppHelpers.concatToBuilder(millis_hex,"_"),log_label,"_logfile" + ".csv"));
            // Asks the media scanner to index the new file.
            analyticsContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(this.logFile)));

            //write csv headers to log files
            try
            {
                // Append mode: if a file with this name already exists, the header goes after its
                // contents instead of replacing them.
                FileWriter logFileWriter = new FileWriter(this.logFile,true);
                logFileWriter.write(log_header_string + "\n");
                // Column order matches the fields log_string appends to each row.
                logFileWriter.write("Time, Verbosity, Component, Tag, Message, Model, Unique ID\n");
                logFileWriter.close();
            }
            catch (IOException e)
            { Log.e(LOG_TAG, "Could not write to log file", e); }

        }

        if (create_datalog)
        {

            this.dataFile = new File(log_dir, CommonUtils2.INSTANCE.appendTwoStrings(AppHelpers.concatToBuilder(millis_hex,"_"),log_label,"_datafile" + ".dat"));
            analyticsContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(this.dataFile)));

            //write data headers to data files
            try
            {
                FileWriter dataFileWriter = new FileWriter(this.dataFile,true);
                dataFileWriter.write(log_header_string + "\n");
                dataFileWriter.close();
            }
            catch (IOException e)
            { Log.e(LOG_TAG, "Could not write to log file", e); }

        }

    }

    /**
     * Builds the path from the literal root, device_model, android_id, today's date and log_label
     * under the external cache directory. It only clears the file references; nothing is created
     * on disk until the next write calls maybe_create_log_files.
     */
    private void updateLogDir() {

        final String dir_string = CommonUtils2.INSTANCE.appendTwoStrings(
                                    StringBuilders.builderOf("/Veridium/LOGDATA/").append(device_model)
                                    .append("_").append(android_id)
                                  .append("/").append(getDateString()).append("_"),
                                    log_label, "/");

        final File externalCacheDir = analyticsContext.getExternalCacheDir();

        // With no external cache directory, log_dir stays null and all file writing is skipped.
        this.log_dir = externalCacheDir == null ? null : new File(externalCacheDir.getAbsolutePath() + dir_string);

        //make sure we create log files once this is called
        this.logFile = null;
        this.dataFile = null;

    }

    /**
     * Writes the message as a CSV row through log_string, then appends a message:{...} line and a
     * block:{...} line to the data file. The block line holds the Base64 of the bytes with no line
     * breaks. If the data file could not be created, only the CSV row is written.
     */
    @Override
    public void log_data(byte[] block, String verbosity, String component, String tag, String message){
        //create log files, it'll return if its already done
        maybe_create_log_files();

        // Hex of the current epoch milliseconds, e.g. 4096 ms gives "1000"; the same prefix
        // appears in the CSV row and the data-file entry, so the two can be matched.
        String this_time = getTimeNowHex();
        // Commas become semicolons so the message cannot add extra CSV columns.
        String new_message = AppHelpers.joinStrings(this_time,"_",message.replaceAll(",",";"));

        log_string(verbosity, component, tag, CommonUtils2.INSTANCE.concatStrings(this_time,new_message));

        if (dataFile == null)
        { return; }

        try {

            final FileWriter dataFileWriter = new FileWriter(dataFile, true);

            final String writeString = "message:{" + new_message + "}\n";
            dataFileWriter.write(writeString);

            final String dataString = Base64.encodeToString(block, Base64.NO_WRAP);
            final String blockString = "block:{" + dataString + "}" + "\n";
            dataFileWriter.write(blockString);

            dataFileWriter.close();
        }
        catch (IOException e) {
            Log.e(LOG_TAG, "Could not write to data log file", e);
        }

    }

    /**
     * Reads ANDROID_ID and the device string once, since every row and path uses them. Pruning
     * runs before updateLogDir, and the files are created only on the first write.
     */
    @SuppressLint("HardwareIds")
    public LoggingVeridium(Context context){
        analyticsContext = context;
        android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        device_model = deviceIDString();
        //clean older data
        cleanLogs();
        updateLogDir();

    }

    /**
     * Walks the whole LOGDATA root, including other devices' folders. Files are removed before
     * directories so folders emptied by the first pass can be deleted by the second.
     * RuntimeExceptions from file access are logged instead of being thrown from the constructor.
     */
    private void cleanLogs() {
        final File externalCacheDir = analyticsContext.getExternalCacheDir();
        if (externalCacheDir == null)
        { return; }
        File dir = new File(externalCacheDir.getAbsolutePath() + log_root);
        try
        {
            removeLogsRecursive(dir);
            deleteEmptyRecursive(dir);
        }
        catch (RuntimeException e)
        { Log.e(LOG_TAG, "Exception trying to remove old log files", e); }

    }

    private String getDateAndTimeString() {
        Date d = Calendar.getInstance().getTime();
        // Locale.UK keeps digits and format independent of the device locale; a fresh formatter
        // per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss.SSS", Locale.UK);
        return dateFormat.format(d);
    }

    private String getDateString() {
        Date d = Calendar.getInstance().getTime();
        // Day-level date in the directory name; a new day's directory is picked only when
        // updateLogDir runs again, not at midnight by itself.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        return dateFormat.format(d);
    }

    private Long getTimeNow() {
        Date d = Calendar.getInstance().getTime();
        return d.getTime();
    }

    private String getTimeNowHex() {
        return Long.toHexString(getTimeNow());
    }

    /**
     * Opens and closes a writer for each line, so every row reaches the file before the call
     * returns; it returns silently if no log file could be created.
     */
    private void writeStringToLog(String string) {
        //create log files, it'll return if its already done
        maybe_create_log_files();

        if (logFile == null)
        { return; }

        try
        {
            FileWriter writer = new FileWriter(logFile,true);
            writer.write(string + "\n");
            writer.close();
        }
        catch (IOException e)
        { Log.e(LOG_TAG, "Could not write to string log file", e); }
    }

    /**
     * Delete all empty directories under a given directory
     * @param fileOrDirectory The file or directory
     */
    public void deleteEmptyRecursive(File fileOrDirectory) throws RuntimeException{
        // Deletes a directory only when listFiles reports zero entries, and otherwise recurses
        // into each child; each directory is checked once, before its children are processed.
        // Plain files and unreadable directories (listFiles null) are left as they are.
        if (fileOrDirectory.isDirectory()){
            final File[] files = fileOrDirectory.listFiles();
            if(files != null) {
                if (files.length == 0) {
                    fileOrDirectory.getName();
                    fileOrDirectory.delete();

                } else if (files.length > 0) {
                    for (File child : files) {
                        deleteEmptyRecursive(child);

                    }
                }
            }
        }
    }

    /**
     * Builds one row in the header's column order: time, verbosity, component, tag, message,
     * model, Android ID. Only tag and message have commas replaced by semicolons; verbosity and
     * component are written as given.
     */
    @Override
    public void log_string(String verbosity, String component, String tag, String message) {
        StringBuilder csvSringBuilder = new StringBuilder();
        final String replacedTag = tag.replaceAll(",", ";");
        final String replacedMessage = message.replaceAll(",", ";");
        final String verbosityString = verbosity;
        final String componentString = component;
        final String androidIdString = android_id;
        final String deviceModelString = device_model;
        final String timeAndDateString = getDateAndTimeString();

        csvSringBuilder.append(timeAndDateString).append(",")
                .append(verbosityString).append(",").append(componentString).append(",")
                .append(replacedTag).append(",").append(replacedMessage).append(",")
                .append(deviceModelString).append(",").append(androidIdString);

        final String csvString = csvSringBuilder.toString();
        writeStringToLog(csvString);

    }

    @Override
    public void set_log_label(String label) {
        // The next write creates new files in the directory for this label.
        this.log_label = label;
        updateLogDir();
    }

    @Override
    public void provide_credentials(String username, String password)
    { return; }

    @Override
    public void split_log() {
        // Starts a new pair of files on the next write, in today's directory for the current
        // label.
        updateLogDir();

    }

    /**
     * Recurses through every subdirectory, deleting .dat and .csv files that are older than
     * day_log_limit days or larger than max_log_size_bytes. Other files are kept, and a missing
     * root or a directory whose listFiles returns null is skipped.
     */
    public void removeLogsRecursive(File fileOrDirectory) throws RuntimeException {

        if (fileOrDirectory.exists()) {
            final File[] files = fileOrDirectory.listFiles();
            if (files != null) {

                for (File child : files) {

                    if (child.isDirectory()) {
                        removeLogsRecursive(child);
                    } else if ((child.getName().endsWith(".dat") || child.getName().endsWith(".csv"))) {

                        final Date lastModDate = new Date(child.lastModified());

                        // lastModified returns 0 when the time cannot be read, which makes the age
                        // huge, so such a file is treated as old.
                        long diff = getTimeNow() - lastModDate.getTime();

                        final long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);

                        if ((diffInDays > day_log_limit)
                                || child.length() > max_log_size_bytes
                                ) {
                            child.getName();
                            child.delete();
                        }

                    }
                }
            }
        }
    }

    /**
     * Records the event as a CSV row with verbosity "ANALYTICS", location as component, subject as
     * tag and extra as message.
     */
    @Override
    public void send(String location, String subject, String extra){
        log_string("ANALYTICS",location,subject,extra);
    }


}
