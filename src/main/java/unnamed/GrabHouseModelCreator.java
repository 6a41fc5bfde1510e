/*
 * Parcelable creator that rebuilds GrabHouseModel objects from a Parcel. The untyped interface
 * methods forward to the typed helpers, so callers get GrabHouseModel instances and arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.GrabHouseModel;

public final class GrabHouseModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.createModel(parcel);
    }

    @Override
    public Object[] newArray(int capacity) {
        return this.newModelArray(capacity);
    }

    public GrabHouseModel createModel(Parcel parcel) {
        return new GrabHouseModel(parcel);
    }

    public GrabHouseModel[] newModelArray(int capacity) {
        // Every slot of the new array starts as null.
        return new GrabHouseModel[capacity];
    }
}
