/*
 * Parcelable.Creator that rebuilds PassengerLoadSeeHouseModel objects through their Parcel
 * constructor, and allocates typed arrays of that model for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.PassengerLoadSeeHouseModel;

public final class PassengerLoadSeeHouseModelCreator implements Parcelable.Creator<PassengerLoadSeeHouseModel> {

  public PassengerLoadSeeHouseModel createFromParcel(Parcel in) {
    return new PassengerLoadSeeHouseModel(in);
  }

  public PassengerLoadSeeHouseModel[] newArray(int size) {
    return new PassengerLoadSeeHouseModel[size];
  }
}
