/*
 * Backs a ViewPager with a prebuilt list of ImageView pages, adding each view to the container
 * when instantiated and removing it when destroyed. The ImageView itself is the page key, matched
 * by identity.
 */
package themes.emui.darkemui91.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ViewpagerAdapter extends PagerAdapter {
    private final List<ImageView> images;
    /**
     * Holds whichever image was last instantiated or fetched by getImage, not necessarily the page
     * on screen.
     */
    public ImageView currentImage;

    public ViewpagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        container.removeView(images.get(position));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public ImageView getImage(int position) {
        // Fetching also updates currentImage as a side effect.
        currentImage = images.get(position);
        return currentImage;
    }

    @NotNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        currentImage = images.get(position);
        // addView requires the view to have no parent, so the pager must have removed it through
        // destroyItem first.
        container.addView(currentImage);
        return currentImage;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }
}
