/*
 * Static helpers shared by the screens. They open store, developer and social pages, share the
 * app, e-mail the developer, check connectivity and storage permission, and show a result dialog.
 * Each helper that leaves the app ends in open, which catches ActivityNotFoundException so a
 * missing handler shows a toast instead of crashing. The class holds only constants, so callers
 * share no mutable state.
 */
package themes.emui.darkemui91;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Constant {
    /**
     * ratingApp and shareApp append the package name to this prefix, so the link follows the
     * installed application ID; MainTest expects it to end in "details?id=themes.emui.darkemui91".
     */
    private static final String STORE_PAGE = "https://store.example/apps/details?id=";
    private static final String DEV_PAGE = "https://store.example/apps/developer?id=dev";
    private static final String DEV_STORE_PAGE = "https://store.example/store/apps/dev";
    private static final String FACEBOOK_PAGE = "https://facebook.example/darkthemes";
    /**
     * Sent with the storage permission request so that its result can be told apart from other
     * permission results.
     */
    static final int STORAGE_REQUEST_CODE = 101;

    public enum DialogType {
        IMAGE, THEME
    }

    /**
     * getActiveNetworkInfo returns null when no network is active, and that counts as offline. A
     * network that exists but is not connected also gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void ratingApp(Activity activity) {
        openPage(activity, STORE_PAGE + activity.getPackageName());
    }

    public static void openFacebookPage(Activity activity) {
        openPage(activity, FACEBOOK_PAGE);
    }

    public static void devPage(Activity activity) {
        openPage(activity, DEV_PAGE);
    }

    public static void devPage2(Activity activity) {
        openPage(activity, DEV_STORE_PAGE);
    }

    public static void shareApp(Activity activity) {
        // The shared text is the share_text string, a space, and then the store link for this
        // package.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + " " + STORE_PAGE + activity.getPackageName());
        // The chooser makes the user pick a target each time; the real ACTION_SEND intent travels
        // inside it as EXTRA_INTENT.
        open(activity, Intent.createChooser(intent, "Share via"));
    }

    public static void contactUs(Activity activity) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to e-mail apps, and the app name
        // becomes the subject.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.dev_email)))
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        open(activity, intent);
    }

    static void openPage(Activity activity, String address) {
        open(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
    }

    /** As the privacy item does: a toast when no app can take the intent. */
    static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open this.", Toast.LENGTH_SHORT).show();
        }
    }

    /** From API 29 pictures go through MediaStore, which needs no storage permission. */
    public static boolean isStoragePermissionGranted(Activity activity) {
        // The version check short-circuits, so the grant is only consulted below API 29. On API 28
        // the result is the WRITE_EXTERNAL_STORAGE grant; on API 30 it is always true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(Activity activity) {
        // The request returns at once, and the user's answer arrives later in the activity's
        // permission-result callback.
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
    }

    /** The flag is true after a success, which shows the success icon; false shows the error one. */
    public static void showDialog(Activity activity, String message, DialogType type, boolean flag) {
        // An IMAGE type gives the title "Wallpaper"; any other type gives "Theme".
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setIcon(flag ? R.drawable.dialog_success : R.drawable.dialog_error)
                .setTitle(type == DialogType.IMAGE ? "Wallpaper" : "Theme")
                .setMessage(message)
                .setPositiveButton("OK", null)
                .create();
        dialog.show();
        // The positive button exists only after show(), so its listener is set afterwards. Setting
        // the button's own click listener also stops it from dismissing the dialog by itself,
        // which leaves any dismissing to DialogActionListener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(dialog, activity, flag));
    }

    public static void handleDialogClick(Dialog dialog, Activity activity, boolean flag, View view) {
        dialog.dismiss();
    }

    public static void handleDialogAction(Dialog dialog, Activity activity, boolean flag, View view) {
        dialog.dismiss();
    }
}
