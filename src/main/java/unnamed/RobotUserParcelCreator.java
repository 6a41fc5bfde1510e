/*
 * Parcelable.Creator for RobotUser. createFromParcel builds the user through RobotUser's Parcel
 * constructor, and newArray returns a RobotUser array of the requested size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelix.agent.business.im.domain.RobotUser;

public final class RobotUserParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createRobotUser(in);
    }

    @Override
    public Object[] newArray(int size) {
        return createRobotUserArray(size);
    }

    public RobotUser createRobotUser(Parcel in) {
        return new RobotUser(in);
    }

    public RobotUser[] createRobotUserArray(int size) {
        return new RobotUser[size];
    }
}
