/*
 * Saved view state that carries an extra Bundle along with the superclass state. The parcel
 * constructor lets the superclass read first and then reads the bundle. writeToParcel writes the
 * super state and then the bundle, in the same order.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import savedstate.BaseSavedState;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public Bundle bundle;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.bundle = parcel.readBundle(classLoader);
    }

    /**
     * The bundle stays null until a caller sets it; writeBundle then writes a null marker.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The bundle must be written after the super state because the parcel constructor reads it
        // after super(parcel, classLoader) runs.
        parcel.writeParcelable(this.superState, flags);
        parcel.writeBundle(this.bundle);
    }
}
