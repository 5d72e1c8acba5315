package adutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import keys.ResourceKeys;

/**
 * The loading dialog shown while a full-screen ad loads, the network check, the promotion link,
 * and the dialogs for what the remote config decides.
 */
public final class AdHelper {
    public static Activity activity;
    public static ProgressDialog loadingDialog;

    public static void init(Activity context) {
        activity = context;
    }

    public static void showLoadingDialog() {
        dismissLoadingDialog();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("Loading ad...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    // the promotion's click: opens its link
    public static void openAdLink(Activity context) {
        open(context, AdConfig.getString(context, ResourceKeys.get("")));
    }

    // the app is under maintenance: the button closes it
    public static void showMaintenanceDialog(Activity context) {
        new AlertDialog.Builder(context)
                .setMessage("The app is under maintenance. Please come back later.")
                .setCancelable(false)
                .setPositiveButton("Close", (dialog, which) -> context.finish())
                .show();
    }

    // this version is out of date: the button opens the app's store page
    public static void showUpdateDialog(Activity context) {
        new AlertDialog.Builder(context)
                .setMessage("A new version of the app is out. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", (dialog, which) -> open(context, "market://details?id=" + context.getPackageName()))
                .show();
    }

    // the app has moved: the button opens its new home
    public static void showMovedDialog(Activity context, String link) {
        new AlertDialog.Builder(context)
                .setMessage("The app has moved. Please get the new one to continue.")
                .setCancelable(false)
                .setPositiveButton("Open", (dialog, which) -> open(context, link))
                .show();
    }

    private static void open(Activity context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
