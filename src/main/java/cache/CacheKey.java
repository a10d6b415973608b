package cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A cache key that writes itself into a digest; as a Glide Key its disk cache key is that digest.
 */
public interface CacheKey extends Key {
    void updateDigest(MessageDigest digest);

    @Override
    default void updateDiskCacheKey(MessageDigest digest) {
        updateDigest(digest);
    }
}
