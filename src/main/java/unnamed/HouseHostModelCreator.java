/*
 * Parcelable.Creator that rebuilds HouseHostModel objects through their Parcel constructor, and
 * allocates typed HouseHostModel arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseHostModel;

public final class HouseHostModelCreator implements Parcelable.Creator<HouseHostModel> {

  public HouseHostModel createFromParcel(Parcel in) {
    return new HouseHostModel(in);
  }

  public HouseHostModel[] newArray(int size) {
    return new HouseHostModel[size];
  }
}
