/*
 * Parcelable.Creator that rebuilds HouseTypeImagesData objects through their Parcel constructor,
 * and allocates typed HouseTypeImagesData arrays for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseTypeImagesData;

public final class HouseTypeImagesDataCreator implements Parcelable.Creator<HouseTypeImagesData> {

  public HouseTypeImagesData createFromParcel(Parcel in) {
    return new HouseTypeImagesData(in);
  }

  public HouseTypeImagesData[] newArray(int size) {
    return new HouseTypeImagesData[size];
  }
}
