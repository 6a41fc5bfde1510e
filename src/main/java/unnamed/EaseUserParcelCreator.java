/*
 * Parcelable.Creator for EaseUser. createFromParcel builds the user through EaseUser's Parcel
 * constructor, and newArray returns an EaseUser array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.business.im.domain.EaseUser;

public final class EaseUserParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createEaseUser(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createEaseUserArray(size);
    }

    public EaseUser createEaseUser(Parcel in) {
        return new EaseUser(in);
    }

    public EaseUser[] createEaseUserArray(int size) {
        return new EaseUser[size];
    }
}
