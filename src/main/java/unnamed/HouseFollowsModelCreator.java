/*
 * Parcelable.Creator that rebuilds HouseFollowsModel objects through their Parcel constructor, and
 * allocates typed HouseFollowsModel arrays for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseFollowsModel;

public final class HouseFollowsModelCreator implements Parcelable.Creator<HouseFollowsModel> {

  public HouseFollowsModel createFromParcel(Parcel in) {
    return new HouseFollowsModel(in);
  }

  public HouseFollowsModel[] newArray(int size) {
    return new HouseFollowsModel[size];
  }
}
