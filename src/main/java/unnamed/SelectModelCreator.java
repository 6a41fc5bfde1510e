/*
 * Parcelable creator for SelectModel. It rebuilds an instance through the SelectModel(Parcel)
 * constructor and allocates SelectModel arrays of the requested size. The raw interface methods
 * delegate to the typed helpers, so both return SelectModel objects.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.business.multiplex.selectinfo.SelectModel;

public final class SelectModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newModelArray(size);
    }

    public SelectModel fromParcel(Parcel in) {
        return new SelectModel(in);
    }

    public SelectModel[] newModelArray(int size) {
        return new SelectModel[size];
    }
}
