/*
 * Fetches a web page off the main thread, takes the text beside the element whose own text
 * contains "Current Version", and tells a listener whether the installed version is at least that
 * online value. The constructor fixes the listener, page URL and installed version name. AsyncTask
 * runs doInBackground in the background, then onPostExecute on the main thread, which compares the
 * two names and calls onVersionReceived once. Any fetch or parse failure falls back to the
 * installed name, which is reported as up to date.
 */
package com.lorvilia.prestashopbasemodule.helper;

import android.os.AsyncTask;
import android.util.Log;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VersionCheckerHelper extends AsyncTask<String, String, String>
{
    private static final String TAG = "VersionCheckerHelper";
    private OnPlayStoreVersionListener mOnPlayStoreVersionListener;

    private String URL;
    private String versionName;

    public VersionCheckerHelper (
        OnPlayStoreVersionListener mOnPlayStoreVersionListener,
        String URL,
        String VersionName
    )
    {
        this.mOnPlayStoreVersionListener = mOnPlayStoreVersionListener;
        this.URL = URL;
        this.versionName = VersionName;
    }

    @Override
    protected String doInBackground (String... params)
    {
        // Starting from the installed name means a page with no match yields an equal comparison,
        // which reports up to date.
        String newVersion = versionName;
        try {
            // The params passed to execute are not read; Jsoup's get throws on HTTP error statuses
            // and on the 30-second timeout, both caught below.
            Document document = Jsoup
                .connect(URL)
                .timeout(30000)
                .userAgent(
                    "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                .referrer("http://www.google.com")
                .get();
            if (document != null) {
                Elements element = document.getElementsContainingOwnText(
                    "Current Version");
                // Each sibling of each matching element overwrites newVersion, so the value
                // returned is the text of the last sibling visited.
                for (Element ele : element) {
                    if (ele.siblingElements() != null) {
                        Elements sibElemets = ele.siblingElements();
                        for (Element sibElemet : sibElemets) {
                            String Version = sibElemet.text();
                            newVersion = Version;
                        }
                    }
                }
            }
            return newVersion;
        } catch (HttpStatusException mExecption) {
            // A 404 is only logged at info level, while other statuses print a stack trace; both
            // return the installed name.
            if (mExecption.getStatusCode() == 404) {
                Log.i(TAG, "doInBackground: " + mExecption.getMessage());
                return versionName;
            } else {
                mExecption.printStackTrace();
                return versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionName;
        }
    }

    @Override
    protected void onPostExecute (String onlineVersion)
    {
        super.onPostExecute(onlineVersion);
        try {
            // isUpdated is false only when the online value is a higher dotted version than the
            // installed one.
            if (compareVersions(versionName, onlineVersion) < 0) {
                mOnPlayStoreVersionListener.onVersionReceived(false);
            } else {
                mOnPlayStoreVersionListener.onVersionReceived(true);
            }
        } catch (Exception e) {
            // A part that is not a number, such as in "1.2-beta", makes parseInt throw
            // NumberFormatException, and the listener then receives true.
            e.printStackTrace();
            mOnPlayStoreVersionListener.onVersionReceived(true);
        }
    }


    /** Compares dotted version names part by part as numbers, e.g. 3.0.2 is lower than 3.1. */
    private static int compareVersions (String installedVersion, String onlineVersion)
    {
        // split takes a regular expression, so the dot is escaped to split on a literal dot.
        String[] installedParts = installedVersion.split("\\.");
        String[] onlineParts = onlineVersion.split("\\.");
        // Missing parts count as 0, so "3.1" equals "3.1.0"; parts compare as numbers, so "2.10"
        // is higher than "2.9", unlike a plain string comparison.
        for (int part = 0; part < Math.max(installedParts.length, onlineParts.length); part++) {
            int installedPart = part < installedParts.length ? Integer.parseInt(installedParts[part].trim()) : 0;
            int onlinePart = part < onlineParts.length ? Integer.parseInt(onlineParts[part].trim()) : 0;
            if (installedPart != onlinePart) {
                return Integer.compare(installedPart, onlinePart);
            }
        }
        return 0;
    }

    /**
     * onVersionReceived is called once per task on the main thread, with true when the installed
     * version is equal or newer, or when the check failed.
     */
    public interface OnPlayStoreVersionListener
    {
        void onVersionReceived (boolean isUpdated);
    }
}
