/*
 * Parcelable creator that rebuilds AreaLevel objects through AreaLevel's Parcel constructor and
 * allocates typed AreaLevel arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.business.house.houselist.filter.district.AreaLevel;

public final class AreaLevelCreator implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel parcel) {
    return readAreaLevel(parcel);
  }

  @Override
  public Object[] newArray(int size) {
    return newAreaLevelArray(size);
  }

  public AreaLevel readAreaLevel(Parcel parcel) {
    return new AreaLevel(parcel);
  }

  public AreaLevel[] newAreaLevelArray(int size) {
    // Every slot of the new array starts as null.
    return new AreaLevel[size];
  }
}
