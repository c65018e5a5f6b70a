/*
 * Checks the wallpaper grid and its full-screen viewer under Robolectric. A grid tap must open the
 * viewer on that page. Setting must reach the chosen screens, and sharing must go through a
 * content URI whose cached file is removed when the viewer is destroyed. Saving must write a JPEG
 * into Pictures named after the page shown, and a refused permission must show a toast. openViewer
 * and assertSuccessDialog carry the steps the tests share.
 */
package themes.emui.darkemui91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /** Opens the viewer as the grid does, with a tap on the given position. */
    private static ActivityController<ActivityWallpaperFull> openViewer(int position) {
        ActivityWallpaper grid = Robolectric.setupActivity(ActivityWallpaper.class);
        GridView gridView = grid.findViewById(R.id.gridView);
        // A null view is enough here; position and id are both the tapped index.
        gridView.performItemClick(null, position, position);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        assertEquals(ActivityWallpaperFull.class.getName(), intent.getComponent().getClassName());
        // Built from the intent the grid started, the viewer receives the same extras a real tap
        // passes; returning the controller lets a test drive later lifecycle steps such as
        // destroy.
        return Robolectric.buildActivity(ActivityWallpaperFull.class, intent).setup();
    }

    /**
     * Checks the latest dialog's message, presses its positive button and requires that this
     * dismisses it.
     */
    private static void assertSuccessDialog(String message) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gridHoldsEveryWallpaperAndOpensTheTappedOne() {
        ActivityWallpaper grid = Robolectric.setupActivity(ActivityWallpaper.class);
        assertEquals(76, ((GridView) grid.findViewById(R.id.gridView)).getAdapter().getCount());
        ActivityWallpaperFull viewer = openViewer(4).get();
        // The pager opens on the tapped index 4, and it holds the same 76 wallpapers as the grid.
        assertEquals(4, ((ViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(76, ((ViewPager) viewer.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void setPutsTheImageOnTheChosenScreens() {
        ActivityWallpaperFull viewer = openViewer(2).get();
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(viewer));
        // Row i holds the flags that choice i in the chooser list must set: home screen, lock
        // screen, then both.
        int[][] expected = {{WallpaperManager.FLAG_SYSTEM}, {WallpaperManager.FLAG_LOCK},
                {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}};
        for (int choice = 0; choice < 3; choice++) {
            // Clears what the previous choice set, so getBitmap reports only this pass's screens.
            ShadowWallpaperManager.reset();
            viewer.findViewById(R.id.setBtn).performClick();
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            chooser.getListView().performItemClick(null, choice, choice);
            // Both sides become bitmasks so the check ignores order; for choice 2, set and want
            // are each FLAG_SYSTEM | FLAG_LOCK, which is 3.
            int set = 0;
            for (int flag : new int[]{WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
                if (wallpapers.getBitmap(flag) != null) {
                    set |= flag;
                }
            }
            int want = 0;
            for (int flag : expected[choice]) {
                want |= flag;
            }
            assertEquals("choice " + choice, want, set);
            assertSuccessDialog("Wallpaper has been set successfully");
        }
    }

    @Test
    public void shareSendsTheCachedImageUntilTheScreenCloses() {
        ActivityController<ActivityWallpaperFull> controller = openViewer(0);
        ActivityWallpaperFull viewer = controller.get();
        viewer.findViewById(R.id.shareBtn).performClick();
        File shared = new File(new File(viewer.getCacheDir(), "images"), "shared_image.jpg");
        // Sharing must first write a non-empty copy to cache/images/shared_image.jpg.
        assertTrue(shared.length() > 0);

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its stream must be a content URI
        // under the app's file provider authority.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("themes.emui.darkemui91.fileprovider", uri.getAuthority());

        // Pausing, stopping and destroying the viewer must delete the cached copy.
        controller.pause().stop().destroy();
        assertFalse(shared.exists());
    }

    @Test
    public void saveStoresTheImageInPictures() {
        ActivityWallpaperFull viewer = openViewer(4).get();
        ShadowContentResolver resolver = shadowOf(viewer.getContentResolver());
        // As in the theme test, the insert lands at id 1, whose stream is registered below to
        // catch the written bytes.
        resolver.setNextDatabaseIdForInserts(0);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), written);

        viewer.findViewById(R.id.downloadBtn).performClick();
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals("dark_image_4.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // A JPEG begins with byte 0xFF, so this checks that image data was written.
        assertEquals((byte) 0xFF, written.toByteArray()[0]);
        assertSuccessDialog("Saved to gallery successfully");

        // After a swipe the saved file is named after the page shown.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), new ByteArrayOutputStream());
        ((ViewPager) viewer.findViewById(R.id.pager)).setCurrentItem(5);
        // The second insert takes id 2; the file name follows the page now shown, 5, just as page
        // 4 gave dark_image_4.jpg.
        viewer.findViewById(R.id.downloadBtn).performClick();
        values = resolver.getInsertStatements().get(1).getContentValues();
        assertEquals("dark_image_5.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
    }

    @Test
    public void refusedStoragePermissionToasts() {
        ActivityWallpaperFull viewer = openViewer(1).get();
        // The permission callback is called directly with request code 101 and a denial, as the
        // system would deliver it.
        viewer.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Storage permission is required to save images", ShadowToast.getTextOfLatestToast());
    }
}
