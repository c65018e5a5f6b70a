/*
 * Lets the user save one of two bundled dark theme files and reach help pages. onCreate sets up
 * edge-to-edge drawing, a transparent action bar with an up arrow, and click listeners on the five
 * buttons. The static handlers take the activity as a parameter and forward to saveTheme,
 * Constant's page openers, or ActivityHow. saveTheme checks the storage permission, copies the
 * asset into the stream that openDownload returns, and then shows either a failure toast or a
 * success dialog. The class keeps no fields, so nothing is shared between clicks.
 */
package themes.emui.darkemui91;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ActivityTheme extends AppCompatActivity {
    /**
     * Each name is used both to open the packaged asset and as the saved file's display name, so
     * it must match an asset that ships with the app.
     */
    private static final String THEME9_FILE = "dark_emui9_theme.hwt";
    private static final String THEME10_FILE = "dark_emui10_theme.hwt";
    private static final String HELP_VIDEO = "https://video.example/watch?v=apply-dark-theme";

    /**
     * Pads the view by the system bar insets and consumes them, as the wallpaper viewer does.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ActivityWallpaperFull.applyInsets(view, windowInsetsCompat);
    }

    /**
     * The View parameter is unused; only the activity is needed to start the save.
     */
    public static void onTheme9Click(ActivityTheme activityTheme, View view) {
        activityTheme.saveTheme(THEME9_FILE);
    }

    public static void onTheme10Click(ActivityTheme activityTheme, View view) {
        activityTheme.saveTheme(THEME10_FILE);
    }

    public static void onMoreThemesClick(ActivityTheme activityTheme, View view) {
        Constant.devPage(activityTheme);
    }

    public static void onVideoHelpClick(ActivityTheme activityTheme, View view) {
        Constant.openPage(activityTheme, HELP_VIDEO);
    }

    public static void onHelpClick(ActivityTheme activityTheme, View view) {
        activityTheme.startActivity(new Intent(activityTheme, ActivityHow.class));
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here the content is laid out behind the system bars, which is why the root view's
        // inset listener is set right after setContentView.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_theme);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity4), new InsetsDispatchListener(6));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // A transparent background lets the action bar sit over the edge-to-edge layout
            // instead of covering it with a solid strip.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        findViewById(R.id.theme9).setOnClickListener(new ThemeClickListener(this, 0));
        findViewById(R.id.theme10).setOnClickListener(new ThemeClickListener(this, 1));
        findViewById(R.id.more_btn).setOnClickListener(new ThemeClickListener(this, 2));
        findViewById(R.id.video_help).setOnClickListener(new TargetClickListener(this, 0));
        findViewById(R.id.help_btn).setOnClickListener(new TargetClickListener(this, 1));
    }

    /**
     * Apply Theme, as ActivityHow's instructions describe it: the entry's theme file goes into the
     * Download folder, from where the user copies it to the Themes folder.
     */
    private void saveTheme(String fileName) {
        // Below API 29 the copy writes a plain file, which needs WRITE_EXTERNAL_STORAGE. Without
        // that permission this call only asks for it and returns, so the user has to tap again
        // once it is granted.
        if (!Constant.isStoragePermissionGranted(this)) {
            Constant.requestStoragePermission(this);
            return;
        }
        // Try-with-resources closes the output stream and then the input stream, even when a read
        // or write throws. A missing asset, an IOException from openDownload and a failed copy all
        // end in the same catch.
        try (InputStream in = getAssets().open(fileName); OutputStream out = openDownload(fileName)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop. For example, a 20000-byte
            // asset is copied as 8192, 8192 and 3616 bytes.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Failed to save theme", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passing true selects the success icon, and THEME makes the dialog's title "Theme".
        Constant.showDialog(this, fileName + " saved to your Download folder", Constant.DialogType.THEME, true);
    }

    /**
     * As saveImageToGallery does for Pictures: through MediaStore from API 29, below that straight
     * into the public Download folder.
     */
    private OutputStream openDownload(String fileName) throws IOException {
        // From API 29 the file becomes a MediaStore Downloads row, which needs no storage
        // permission. RELATIVE_PATH places that row under the Download directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // insert returns null when the provider refuses the row. Turning that into an
            // IOException sends saveTheme to its failure toast.
            Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            if (uri == null) {
                throw new IOException("MediaStore did not take " + fileName);
            }
            return contentResolver.openOutputStream(uri);
        }
        // Older versions write straight into the public Download directory. FileOutputStream
        // creates the file, or truncates an existing file of the same name.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new FileOutputStream(new File(downloads, fileName));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow just finishes this screen, returning to whatever started it. Any other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
