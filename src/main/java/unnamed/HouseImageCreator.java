/*
 * Parcelable.Creator that rebuilds HouseImage objects through their Parcel constructor and
 * allocates typed HouseImage arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseImage;

public final class HouseImageCreator implements Parcelable.Creator<HouseImage> {

  public HouseImage createFromParcel(Parcel in) {
    return new HouseImage(in);
  }

  public HouseImage[] newArray(int size) {
    return new HouseImage[size];
  }
}
