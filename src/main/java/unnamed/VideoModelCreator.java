/*
 * Parcelable.Creator that rebuilds VideoModel objects through their Parcel constructor and
 * allocates typed VideoModel arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.model.housedetail.VideoModel;

public final class VideoModelCreator implements Parcelable.Creator<VideoModel> {

  public VideoModel createFromParcel(Parcel in) {
    return new VideoModel(in);
  }

  public VideoModel[] newArray(int size) {
    return new VideoModel[size];
  }
}
