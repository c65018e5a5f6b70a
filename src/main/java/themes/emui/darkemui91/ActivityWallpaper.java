/*
 * Shows the bundled wallpapers in a grid and opens the full-screen viewer at the one tapped.
 * onCreate enables edge-to-edge drawing, makes the action bar transparent with an up arrow, and
 * fills the grid from ImagesAdapter. A tap sends the grid position as the "id" extra to
 * ActivityWallpaperFull. The up arrow finishes the activity.
 */
package themes.emui.darkemui91;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import themes.emui.darkemui91.adapters.ImagesAdapter;

public class ActivityWallpaper extends AppCompatActivity {

    /**
     * Pads the view by the system bar insets and consumes them, as the wallpaper viewer does.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return ActivityWallpaperFull.applyInsets(view, windowInsetsCompat);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_wallpaper);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity3), new InsetsDispatchListener(8));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        GridView gridView = findViewById(R.id.gridView);
        // The adapter's count and order come from ImagesAdapter.ROM_IMAGES. For example, tapping
        // the third cell gives position 2, which is R.drawable.r3.
        gridView.setAdapter(new ImagesAdapter(this));
        // The position is the image's index in ROM_IMAGES, which the viewer opens its pager at.
        gridView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, ActivityWallpaperFull.class).putExtra("id", position)));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the up arrow is handled here; any other item falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
