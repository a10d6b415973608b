package util;

import com.bumptech.glide.util.Util;

public final class HashUtil {
    /** Glide's hash of a value joined with an object: value * 31 + the object's hash. */
    public static int combine(int value, Object object) {
        return Util.hashCode(object, value);
    }
}
