/*
 * Cache key singleton that adds no bytes to a digest, leaving the digest exactly as it was.
 */
package signature;

import cache.CacheKey;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
   public static final EmptySignature INSTANCE = new EmptySignature();


   @Override
   public final void updateDigest(MessageDigest digest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
