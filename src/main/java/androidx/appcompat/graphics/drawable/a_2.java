package androidx.appcompat.graphics.drawable;

/**
 * String-building helpers that ActivityWallpaperFull calls in place of inline concatenation.
 */
public final class a_2 {
    private a_2() {
    }

    /** The prefix followed by the number, e.g. f(5, "drawable://") gives "drawable://5". */
    public static String f(int i, String str) {
        return str + i;
    }

    /** Appends the number and the suffix and returns the whole text, e.g. "dark_image_4.jpg". */
    public static String n(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }
}
