/*
 * Rebuilds SavedState objects from a parcel; both createFromParcel variants go through the
 * two-argument SavedState constructor, with a null class loader when none is supplied.
 */
package navigation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * navigation.SavedState's CREATOR, reading the state back with the class loader given.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedState(parcel, classLoader);
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return new SavedState(parcel, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        // All elements start out null.
        return new SavedState[size];
    }
}
