/*
 * Cache key wrapping a single non-null object. The digest is fed the object's toString bytes in
 * CacheKey.CHARSET. Equality and hashing delegate to the wrapped object's own equals and hashCode.
 */
package signature;

import cache.CacheKey;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
   public final Object value;

   public ObjectKey(Object value) {
      // checkNotNull throws on null, which is why the later methods use value without null checks.
      com.bumptech.glide.util.Preconditions.checkNotNull(value);
      this.value = value;
   }

   @Override
   public final void updateDigest(MessageDigest digest) {
      // Values with the same text give the same digest even when unequal. For example, Integer 1
      // and String "1" feed identical bytes but are not equal keys.
      String text = this.value.toString();
      digest.update(text.getBytes(CacheKey.CHARSET));
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof ObjectKey) {
         ObjectKey otherKey = (ObjectKey)other;
         // Equality requires both keys to be ObjectKeys; a bare value equal to the wrapped object
         // does not match.
         return this.value.equals(otherKey.value);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ObjectKey{object=");
      builder.append(this.value);
      builder.append('}');
      return builder.toString();
   }
}
