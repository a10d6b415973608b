package compat;

/**
 * Lock object read before the no-backup folder is looked up.
 */
public final class CompatLocks {
    public static final Object LOCK = new Object();
}
