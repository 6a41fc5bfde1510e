package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.house.operating.RequestModel;

/**
 * Parcelable creator for RequestModel; the generic overrides pass to the typed methods below.
 */
public final class RequestModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.createModel(parcel);
    }

    @Override
    public Object[] newArray(int capacity) {
        return this.newModelArray(capacity);
    }

    public RequestModel createModel(Parcel parcel) {
        return new RequestModel(parcel);
    }

    public RequestModel[] newModelArray(int capacity) {
        // The array has capacity slots, all null.
        return new RequestModel[capacity];
    }
}
