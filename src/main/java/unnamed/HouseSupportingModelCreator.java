/*
 * Parcelable.Creator that rebuilds HouseSupportingModel objects through their Parcel constructor,
 * and allocates typed HouseSupportingModel arrays for Android's parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.HouseSupportingModel;

public final class HouseSupportingModelCreator implements Parcelable.Creator<HouseSupportingModel> {

  public HouseSupportingModel createFromParcel(Parcel in) {
    return new HouseSupportingModel(in);
  }

  public HouseSupportingModel[] newArray(int size) {
    return new HouseSupportingModel[size];
  }
}
