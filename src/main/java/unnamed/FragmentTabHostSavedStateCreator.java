/*
 * Rebuilds FragmentTabHost.TabSavedState objects from a Parcel for Android's Parcelable mechanism,
 * passing null as the second constructor argument, and allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.widget.FragmentTabHost;

public final class FragmentTabHostSavedStateCreator implements Parcelable.Creator<FragmentTabHost.TabSavedState> {

  public FragmentTabHost.TabSavedState createFromParcel(Parcel in) {
    return new FragmentTabHost.TabSavedState(in, null);
  }

  public FragmentTabHost.TabSavedState[] newArray(int size) {
    return new FragmentTabHost.TabSavedState[size];
  }
}
