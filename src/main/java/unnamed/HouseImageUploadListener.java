/*
 * Network callback for one image upload in a sequence that SignatureFragment drives: each upload
 * that settles while the screen is alive advances uploadIndex and calls uploadPhoto again with the
 * same list, so the next image follows this one. Progress and success reach the fragment through
 * its handler as Bundles carrying process, imgItem and imgKey, while failures mark the item
 * directly. On success the returned image key is also recorded, with a type derived from the
 * item's style, in the controller's houseSignImage list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.business.passenger.signature.HouseImgItem;
import com.meltelix.agent.business.passenger.signature.HouseSignImage;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;

import java.util.List;

public class HouseImageUploadListener extends DefaultNetworkListener {
    final HouseImgItem imgItem;
    /**
     * The whole queue, handed back to uploadPhoto after uploadIndex has been advanced.
     */
    final List imageList;
    final SignatureFragment fragment;

    public HouseImageUploadListener(SignatureFragment fragment,
                                    FragmentActivity activity,
                                    List imageList,
                                    HouseImgItem imgItem) {
        super(activity);
        this.fragment = fragment;

        this.imageList = imageList;
        this.imgItem = imgItem;
    }

    @Override
    public void onStatusError(Object o) {
        handleFailure((UploadImageResponse) o);
    }

    @Override
    public void onSuccess(Object o) {
        handleSuccess((UploadImageResponse) o);
    }

    /**
     * Does nothing once the fragment's view is destroyed. A null or failed response, or one with
     * no data, marks the item as failed and still advances the queue.
     */
    public void handleSuccess(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        if (response == null || !response.succeeded()
                || response.data == null) {
            fragment.updateImageItem(imgItem, false, true, null, 0, 0);
            fragment.uploadIndex++;
            fragment.uploadPhoto(imageList);
            return;
        }
        Log.e(SignatureFragment.TAG, "------------------------ SUCCESS");
        // uploadPhoto is called before the UI messages are sent, so the next upload is requested
        // while this item's completion is still being shown.
        fragment.uploadIndex++;
        fragment.uploadPhoto(imageList);
        Bundle bundle = new Bundle();
        bundle.putInt("process", 100);
        bundle.putSerializable("imgItem", imgItem);
        bundle.putString("imgKey", response.data.imgKey);
        // The what 1 message updates the item at 100 at once; what 2 with the same bundle follows
        // 3000 ms later. The bundle has no picId, so the handler reads 0 for it.
        Message message = new Message();
        message.what = 1;
        message.setData(bundle);
        fragment.handler.sendMessage(message);
        Message message2 = new Message();
        message2.what = 2;
        message2.setData(bundle);
        fragment.handler.sendMessageDelayed(message2, 3 * 1000);
        HouseSignImage houseSignImage = new HouseSignImage();
        // Styles 9 to 13 map to types 1 to 5, for example 11 gives 3; any other style leaves type
        // as the constructor set it.
        switch (imgItem.getImgStype()) {
            case 9:
                houseSignImage.type = 1;
                break;
            case 10:
                houseSignImage.type = 2;
                break;
            case 11:
                houseSignImage.type = 3;
                break;
            case 12:
                houseSignImage.type = 4;
                break;
            case 13:
                houseSignImage.type = 5;
                break;
        }
        houseSignImage.imageKey = response.data.imgKey;
        fragment.getController().houseSignImage.add(houseSignImage);
    }

    public void handleFailure(UploadImageResponse response) {
        if (fragment.getAreDestoryedView()) {
            return;
        }
        // A missing or finishing activity also suppresses the failure, so no toast appears on a
        // closing screen and the queue is not advanced.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        Log.e(SignatureFragment.TAG, "--------------- FAILED");
        fragment.updateImageItem(imgItem, false, true, null, 0, 0);
        // An empty or null server message falls back to a generic service-failure text.
        fragment.showToast(TextUtils.isEmpty(response.getMessage()) ? "服务请求失败" : response.getMessage());
        fragment.uploadIndex++;
        fragment.uploadPhoto(imageList);
    }

    @Override
    public void onProgress(final int progress) {
        super.onProgress(progress);
        if (fragment.getAreDestoryedView()) {
            return;
        }
        try {
            int pro = progress;
            // Progress is capped at 99 here so that 100 is shown only by handleSuccess once the
            // image key is known; a reported 100 displays as 99.
            if(progress == 100){
                pro = 99;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("process", pro);
            bundle.putSerializable("imgItem", imgItem);
            // Every progress update carries an empty imgKey and a picId of 0.
            bundle.putString("imgKey","");
            bundle.putLong("picId",0);
            Message message = new Message();
            message.what = 1;
            message.setData(bundle);
            fragment.handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
