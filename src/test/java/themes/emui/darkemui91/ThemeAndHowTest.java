/*
 * Drives the how-to screen and the theme screen under Robolectric through their views, then checks
 * what the shadows record: view visibility, MediaStore inserts and the bytes written to them, the
 * latest dialog, and the intents the activity started. Each test builds its own activity, so no
 * state carries between tests.
 */
package themes.emui.darkemui91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ThemeAndHowTest {

    @Test
    public void howShowsTheManualStepsFromAndroid11AndUpCloses() {
        // setupActivity runs the activity through create, start and resume, so its views are
        // inflated before they are read.
        ActivityHow how = Robolectric.setupActivity(ActivityHow.class);
        assertTrue(((TextView) how.findViewById(R.id.instructions)).getText().toString().contains("Apply Theme"));
        assertEquals(View.VISIBLE, how.findViewById(R.id.android_up).getVisibility());
        assertEquals(View.GONE, how.findViewById(R.id.android_down).getVisibility());
        // The home item must report itself handled and finish the activity.
        assertTrue(how.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(how.isFinishing());
    }

    @Test
    public void applyThemeSavesTheThemeFileIntoDownload() throws Exception {
        ActivityTheme theme = Robolectric.setupActivity(ActivityTheme.class);
        ShadowContentResolver resolver = shadowOf(theme.getContentResolver());
        int[] entries = {R.id.theme9, R.id.theme10};
        String[] files = {"dark_emui9_theme.hwt", "dark_emui10_theme.hwt"};
        for (int i = 0; i < entries.length; i++) {
            // The stream below is registered at id i + 1, the one the shadow hands out after this
            // setting, so for i = 0 the app's save lands on .../1 and its bytes are caught.
            resolver.setNextDatabaseIdForInserts(i);
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + (i + 1)), written);
            theme.findViewById(entries[i]).performClick();

            // Insert statements accumulate across the loop, so index i is the insert made by this
            // pass's click.
            ContentValues values = resolver.getInsertStatements().get(i).getContentValues();
            assertEquals(files[i], values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            assertEquals("Download", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            try (InputStream asset = theme.getAssets().open(files[i])) {
                // The saved bytes must equal the bundled asset of the same name, compared as
                // strings.
                assertEquals(new String(asset.readAllBytes()), written.toString());
            }
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(files[i] + " saved to your Download folder",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Closing the dialog leaves the screen clear before the next entry is saved.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void moreThemesHelpVideoAndHelpOpenTheirScreens() {
        ActivityTheme theme = Robolectric.setupActivity(ActivityTheme.class);
        theme.findViewById(R.id.more_btn).performClick();
        // getNextStartedActivity takes intents in the order they were started, so each click is
        // checked against its own intent.
        assertTrue(shadowOf(theme).getNextStartedActivity().getData().toString().contains("developer"));
        theme.findViewById(R.id.video_help).performClick();
        Intent video = shadowOf(theme).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getData().toString().startsWith("https://video."));
        theme.findViewById(R.id.help_btn).performClick();
        assertEquals(ActivityHow.class.getName(), shadowOf(theme).getNextStartedActivity().getComponent().getClassName());
    }
}
