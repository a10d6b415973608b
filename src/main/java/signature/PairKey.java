/*
 * Cache key pairing an int index with another key. The digest gets the inner key's bytes followed
 * by the index. Two PairKeys are equal only when both the index and the inner key match, and the
 * hash code combines both.
 */
package signature;

import cache.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtil;

public final class PairKey implements CacheKey {
   public final int index;
   public final CacheKey key;


   public PairKey(int index, CacheKey key) {
      this.index = index;
      this.key = key;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      // The inner key is fed first, so swapping the order would change every digest this key
      // produces.
      key.updateDigest(digest);
      // ByteBuffer is big-endian by default; for example, index 1 adds bytes 00 00 00 01.
      ByteBuffer buffer = ByteBuffer.allocate(4).putInt(this.index);
      digest.update(buffer.array());
   }

   @Override
   public final boolean equals(Object other) {
      boolean isPairKey = other instanceof PairKey;
      boolean result = false;
      if(isPairKey) {
         PairKey otherKey = (PairKey)other;
         // Both parts must match; the same inner key with index 2 versus 3 gives unequal keys.
         if(this.index == otherKey.index && this.key.equals(otherKey.key)) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      CacheKey innerKey = this.key;
      return HashUtil.combine(this.index, innerKey);
   }
}
