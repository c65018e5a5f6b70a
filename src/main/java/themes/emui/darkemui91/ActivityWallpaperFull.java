/*
 * Shows a swipeable full-screen pager of the bundled wallpaper images and lets the user set, share
 * or save the page now shown. onCreate builds one ImageView per resource id in
 * ImagesAdapter.ROM_IMAGES through Universal Image Loader, hands the list to the pager adapter and
 * jumps to the page given by the "id" extra. Each action reads the bitmap back from the current
 * page's ImageView. Setting goes through WallpaperManager, sharing writes a JPEG into the cache
 * and sends it through a FileProvider URI, and saving writes a JPEG to the Pictures collection
 * after a storage permission check. Share files in the cache are deleted when the activity is
 * destroyed.
 */
package themes.emui.darkemui91;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import themes.emui.darkemui91.adapters.ImagesAdapter;
import themes.emui.darkemui91.adapters.ViewpagerAdapter;

public class ActivityWallpaperFull extends AppCompatActivity {

    /**
     * Start of each saved file name; the page index and ".jpg" are appended to it.
     */
    private static final String FILENAME_PREFIX = "dark_image_";
    /**
     * One ImageView per bundled image, in ROM_IMAGES order; the pager adapter is built from this
     * list, so a list index is also a page index.
     */
    private final List<ImageView> images = new ArrayList<>();
    private FrameLayout bannerSpace;
    /**
     * Set only by saveCurrentImage and recycled in onDestroy; the share and wallpaper paths keep
     * their own local reference instead.
     */
    private Bitmap currentBitmap;
    /**
     * Start page taken from the launching intent's "id" extra, 0 when the extra is absent.
     */
    private int currentPosition;
    private DisplayImageOptions displayOptions;
    private MaterialButton btnSave;
    private MaterialButton btnSet;
    private MaterialButton btnShare;
    private ViewpagerAdapter pagerAdapter;
    private ViewPager viewPager;

    /**
     * Deletes the plain files directly inside cache/images, where shareCurrentImage writes;
     * subfolders are not descended into and a failed delete is ignored.
     */
    private void deleteCacheImages() {
        File file = new File(getCacheDir(), "images");
        if (file.exists() && file.isDirectory()) {
            for (File file2 : file.listFiles()) {
                file2.delete();
            }
        }
    }

    /**
     * Reads the bitmap back from the ImageView of the page now shown; that view's drawable must be
     * a BitmapDrawable for the cast to succeed.
     */
    private Bitmap getCurrentBitmap() {
        return ((BitmapDrawable) this.pagerAdapter.getImage(this.viewPager.getCurrentItem()).getDrawable()).getBitmap();
    }

    private void initViews() {
        this.viewPager = findViewById(R.id.pager);
        this.btnSet = findViewById(R.id.setBtn);
        this.btnShare = findViewById(R.id.shareBtn);
        this.btnSave = findViewById(R.id.downloadBtn);
        this.bannerSpace = findViewById(R.id.adView6);
    }

    /**
     * Public static entry that forwards to the private insetsPadding, so code outside this class
     * can reach it.
     */
    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return insetsPadding(view, windowInsetsCompat);
    }

    /**
     * Public static entry that forwards to the private share handler; the save and set entries
     * below follow the same pattern.
     */
    public static void onShareClick(ActivityWallpaperFull activityWallpaperFull, View view) {
        activityWallpaperFull.shareClick(view);
    }

    /**
     * Pads the view by the system bar insets so its content clears the status and navigation bars
     * under edge-to-edge; returning CONSUMED stops the insets from being passed on to the view's
     * children.
     */
    private static WindowInsetsCompat insetsPadding(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    private void wallpaperClick(View view) {
        setWallpaper();
    }

    private void shareClick(View view) {
        shareCurrentImage();
    }

    private void saveClick(View view) {
        // Saving needs the storage permission first; when it is missing the request is made, and
        // onRequestPermissionsResult runs the save once it is granted.
        if (Constant.isStoragePermissionGranted(this)) {
            saveCurrentImage();
        } else {
            Constant.requestStoragePermission(this);
        }
    }

    public static void onSaveClick(ActivityWallpaperFull activityWallpaperFull, View view) {
        activityWallpaperFull.saveClick(view);
    }

    public static void onSetClick(ActivityWallpaperFull activityWallpaperFull, View view) {
        activityWallpaperFull.wallpaperClick(view);
    }

    private void populateImages() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        for (Integer num : ImagesAdapter.ROM_IMAGES) {
            ImageView imageView = new ImageView(this);
            imageLoader.displayImage("drawable://" + num, imageView, this.displayOptions);
            this.images.add(imageView);
        }
    }

    /**
     * Keeps the bitmap in the currentBitmap field and writes it as a JPEG named after the current
     * page; an IOException shows a toast instead of the success dialog.
     */
    private void saveCurrentImage() {
        this.currentBitmap = getCurrentBitmap();
        if (this.currentBitmap != null) {
            // The name uses the page now shown, so e.g. page 4 gives "dark_image_4.jpg".
            String fileName = FILENAME_PREFIX + this.viewPager.getCurrentItem() + ".jpg";
            try {
                saveImageToGallery(this.currentBitmap, fileName);
                Constant.showDialog(this, "Saved to gallery successfully", Constant.DialogType.IMAGE, true);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Failed to save image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * From API level Q the file goes through MediaStore into Pictures by relative path, so no file
     * path is needed; older versions write straight into the public Pictures directory.
     */
    private void saveImageToGallery(Bitmap bitmap, @NonNull String fileName) throws IOException {
        OutputStream outputStream;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // A failed insert returns null, which throws NullPointerException here rather than an
            // IOException.
            Objects.requireNonNull(uri);
            outputStream = contentResolver.openOutputStream(uri);
        } else {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            outputStream = new FileOutputStream(new File(externalStoragePublicDirectory, fileName));
        }
        try {
            // Quality 100 is the highest JPEG setting; if compressing throws, the stream is
            // closed, any close error is attached to the original as suppressed, and the original
            // is rethrown.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
            throw th;
        }
        // On the normal path the stream is closed here; the null check covers openOutputStream
        // returning null.
        if (outputStream != null) {
            outputStream.close();
        }
    }

    private void setWallpaper() {
        // The bitmap is captured when the button is pressed, so the item chosen later applies to
        // that image even if the pager moves while the dialog is open.
        Bitmap currentBitmap = getCurrentBitmap();
        if (currentBitmap != null) {
            String[] targets = {"Home Screen", "Lock Screen", "Both"};
            new AlertDialog.Builder(this).setTitle("Set Wallpaper On").setItems(targets, (dialogInterface, which) -> {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Item 0 sets the home screen (FLAG_SYSTEM) and item 1 the lock screen
                    // (FLAG_LOCK); item 2 calls the no-flag setBitmap, which covers both. A null
                    // crop hint uses the whole bitmap, and true allows backup.
                    if (which != 0) {
                        if (which == 1) {
                            wallpaperManager.setBitmap(currentBitmap, null, true, WallpaperManager.FLAG_LOCK);
                        } else if (which == 2) {
                            wallpaperManager.setBitmap(currentBitmap);
                        }
                    } else {
                        wallpaperManager.setBitmap(currentBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    }
                    Constant.showDialog(this, "Wallpaper has been set successfully", Constant.DialogType.IMAGE, true);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                }
            }).show();
        }
    }

    private void setupActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            // A transparent bar lies over the wallpaper.
            supportActionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Each button gets a WallpaperFullClickListener built with this activity and a distinct index:
     * 0 on set, 1 on share, 2 on save. initViews must have found the buttons first.
     */
    private void setupClickListeners() {
        this.btnSet.setOnClickListener(new WallpaperFullClickListener(this, 0));
        this.btnShare.setOnClickListener(new WallpaperFullClickListener(this, 1));
        this.btnSave.setOnClickListener(new WallpaperFullClickListener(this, 2));
    }

    /**
     * The loader is a process-wide singleton, so init runs only the first time. RGB_565 stores 2
     * bytes per pixel instead of 4 for ARGB_8888, so a 1080 by 1920 image takes about 4 MB rather
     * than 8 MB.
     */
    private void setupImageLoader() {
        ImageLoader instance = ImageLoader.getInstance();
        if (!instance.isInited()) {
            instance.init(ImageLoaderConfiguration.createDefault(this));
        }
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loading).showImageForEmptyUri(R.drawable.hand).showImageOnFail(R.drawable.big_problem).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Writes the page's bitmap to cache/images/shared_image.jpg, replacing any earlier share, then
     * opens the system chooser. The interstitial is shown only after the chooser has started, and
     * an IOException shows a toast.
     */
    private void shareCurrentImage() {
        Bitmap currentBitmap = getCurrentBitmap();
        if (currentBitmap != null) {
            try {
                File file = new File(new File(getCacheDir(), "images"), "shared_image.jpg");
                // The images folder may not exist yet; mkdirs does nothing when it already does.
                file.getParentFile().mkdirs();
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // The stream is closed before the URI is handed out, so the file is complete
                    // when another app reads it.
                    fileOutputStream.close();
                    Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                    // The receiving app gets read permission on the content URI; the authority must
                    // match the FileProvider declared for this package.
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uriForFile).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), "Share via"));
                    AdsUtility.showInterstitialAds(this);
                } catch (Throwable th) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Error sharing image", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        // Order matters below: the layout must be set before any findViewById, initViews must run
        // before the banner needs bannerSpace, displayOptions must exist before populateImages,
        // and the adapter must be attached before setCurrentItem can move to the start page.
        super.onCreate(bundle);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_wallpaper_full);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.pagerLayout), new InsetsDispatchListener(9));

        setupActionBar();
        initViews();
        // Ads are only requested when a network is available; otherwise no banner is added and no
        // interstitial is loaded.
        if (Constant.isNetworkAvailable(this)) {
            AdsUtility.loadInterstitialAd(this);
            AdsUtility.loadAdmobBanner(this, this.bannerSpace);
        }
        this.currentPosition = getIntent().getIntExtra("id", 0);
        setupImageLoader();
        populateImages();
        this.pagerAdapter = new ViewpagerAdapter(this.images);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(this.currentPosition);
        setupClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the bitmap kept by the last save, then clears the share files from the cache.
        if (this.currentBitmap != null && !this.currentBitmap.isRecycled()) {
            this.currentBitmap.recycle();
            this.currentBitmap = null;
        }
        deleteCacheImages();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in setupActionBar arrives as android.R.id.home and simply finishes
        // this activity.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, including unrelated requests, shows the denial toast.
        if (requestCode == Constant.STORAGE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveCurrentImage();
        } else {
            // Also reached when grantResults is empty, which happens when the permission request
            // is interrupted.
            Toast.makeText(this, "Storage permission is required to save images", Toast.LENGTH_SHORT).show();
        }
    }
}
