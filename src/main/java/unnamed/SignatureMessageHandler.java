/*
 * Applies upload-state messages from the image upload flow to the fragment; each message's bundle
 * supplies the item, progress, image key and picture id for updateImageItem.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.passenger.signature.HouseImgItem;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;

public class SignatureMessageHandler extends Handler {
    final SignatureFragment fragment;

    public SignatureMessageHandler(SignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        HouseImgItem imgItem = (HouseImgItem) bundle.getSerializable("imgItem");
        int process = bundle.getInt("process");
        String imgKey = bundle.getString("imgKey");
        long picId = bundle.getLong("picId");
        // what 1 passes true with the bundle's progress; what 2 passes false with a fixed 100.
        // Keys missing from the bundle read as 0 or null, and other codes are ignored.
        switch (msg.what) {
            case 1:
                fragment.updateImageItem(imgItem, true, false, imgKey, picId, process);
                break;
            case 2:
                fragment.updateImageItem(imgItem, false, false, imgKey, picId, 100);
                break;
        }
    }
}
