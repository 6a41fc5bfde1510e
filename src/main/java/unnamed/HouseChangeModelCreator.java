/*
 * Parcelable creator for HouseChangeModel. Reads go through the model's Parcel constructor, and
 * the untyped interface methods forward to the typed helpers below.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseChangeModel;

public final class HouseChangeModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.createModel(parcel);
    }

    @Override
    public Object[] newArray(int capacity) {
        return this.newModelArray(capacity);
    }

    public HouseChangeModel createModel(Parcel parcel) {
        return new HouseChangeModel(parcel);
    }

    public HouseChangeModel[] newModelArray(int capacity) {
        // The array is sized exactly to the capacity requested, and its entries are null.
        return new HouseChangeModel[capacity];
    }
}
