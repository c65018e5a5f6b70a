/*
 * Backs the wallpaper grid with a fixed list of drawable resources. The count, each item and each
 * id all come from ROM_IMAGES, and an item's id is its position. getView reuses a recycled cell
 * when the grid supplies one, inflates layout_image otherwise, and sets the cell's image to the
 * drawable at that position. The array is public and static, so other classes read the same list
 * in the same order.
 */
package themes.emui.darkemui91.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import themes.emui.darkemui91.R;

/**
 * The wallpaper grid's adapter. ROM_IMAGES is in number order, so a grid position is also the
 * index of the image in ActivityWallpaperFull's pager.
 */
public class ImagesAdapter extends BaseAdapter {
    /**
     * Holds 76 boxed resource ids, r1 to r76, so valid positions run from 0 to 75; position 0 is
     * r1 and position 75 is r76.
     */
    public static final Integer[] ROM_IMAGES = {
            R.drawable.r1, R.drawable.r2, R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6,
            R.drawable.r7, R.drawable.r8, R.drawable.r9, R.drawable.r10, R.drawable.r11, R.drawable.r12,
            R.drawable.r13, R.drawable.r14, R.drawable.r15, R.drawable.r16, R.drawable.r17, R.drawable.r18,
            R.drawable.r19, R.drawable.r20, R.drawable.r21, R.drawable.r22, R.drawable.r23, R.drawable.r24,
            R.drawable.r25, R.drawable.r26, R.drawable.r27, R.drawable.r28, R.drawable.r29, R.drawable.r30,
            R.drawable.r31, R.drawable.r32, R.drawable.r33, R.drawable.r34, R.drawable.r35, R.drawable.r36,
            R.drawable.r37, R.drawable.r38, R.drawable.r39, R.drawable.r40, R.drawable.r41, R.drawable.r42,
            R.drawable.r43, R.drawable.r44, R.drawable.r45, R.drawable.r46, R.drawable.r47, R.drawable.r48,
            R.drawable.r49, R.drawable.r50, R.drawable.r51, R.drawable.r52, R.drawable.r53, R.drawable.r54,
            R.drawable.r55, R.drawable.r56, R.drawable.r57, R.drawable.r58, R.drawable.r59, R.drawable.r60,
            R.drawable.r61, R.drawable.r62, R.drawable.r63, R.drawable.r64, R.drawable.r65, R.drawable.r66,
            R.drawable.r67, R.drawable.r68, R.drawable.r69, R.drawable.r70, R.drawable.r71, R.drawable.r72,
            R.drawable.r73, R.drawable.r74, R.drawable.r75, R.drawable.r76
    };

    private final LayoutInflater inflater;

    public ImagesAdapter(Context context) {
        // The inflater is taken once from the context given, so each cell is inflated with that
        // context's theme.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ROM_IMAGES.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the Integer resource id; a position outside 0 to 75 throws
        // ArrayIndexOutOfBoundsException.
        return ROM_IMAGES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view still shows its previous image, so the image is set on every call, not
        // only after inflation. Inflating with attachToRoot false leaves adding the view to the
        // grid itself.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.layout_image, parent, false);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(ROM_IMAGES[position]);
        return view;
    }
}
