package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state over androidx's AbsSavedState, with the superclass state at hand in
 * superState.
 */
public abstract class BaseSavedState extends AbsSavedState {
    public final Parcelable superState;

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }

    public BaseSavedState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }
}
