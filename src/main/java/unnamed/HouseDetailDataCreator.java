/*
 * Parcelable.Creator that rebuilds HouseDetailResponse.Data objects from a Parcel through its
 * Parcel constructor, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseDetailResponse;

public final class HouseDetailDataCreator implements Parcelable.Creator<HouseDetailResponse.Data> {

  public HouseDetailResponse.Data createFromParcel(Parcel in) {
    return new HouseDetailResponse.Data(in);
  }

  public HouseDetailResponse.Data[] newArray(int size) {
    return new HouseDetailResponse.Data[size];
  }
}
