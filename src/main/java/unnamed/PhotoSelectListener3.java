/*
 * Takes the photos chosen for one photo category, checks that category's count limit, then adds
 * each path to the fragment's image list and uploads the returned entries. The photoType set at
 * construction picks which fragment list is checked. Types 9 to 13 each have their own list, and
 * any other type is not limited.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.model.ListPhotoModel;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectListener3 implements SelectListener {

  final SignatureFragment fragment;
  final int photoType;

  public PhotoSelectListener3(SignatureFragment fragment, int photoType) {
    this.fragment = fragment;
    this.photoType = photoType;
  }

  @Override public void onSelected(Object o) {
    handlePhotoSelected((ListPhotoModel) o);
  }

  @Override public void onDismiss() {
  }

  public void handlePhotoSelected(ListPhotoModel listPhotoModel) {
    // Nothing happens for a null model, a null path list or an empty selection.
    if (listPhotoModel == null ||
        listPhotoModel.photoPath == null ||
        listPhotoModel.photoPath.size() == 0) return;
    //照片数量校验
    switch (photoType) {
      case 9:
        // Existing plus new photos must total five or fewer. With 3 held, picking 2 makes 5 and
        // passes, while picking 3 makes 6, shows the toast and adds none of them.
        if (fragment.produceEvidenceList.size() + listPhotoModel.photoPath.size() >= 6) {
          TT.showToast(fragment.getActivity(), "至多上传5张产证照片");
          return;
        }
        break;
      case 10:
        if (fragment.sellerIdCardList.size() + listPhotoModel.photoPath.size() >= 6) {
          TT.showToast(fragment.getActivity(), "至多上传5张卖方身份证照片");
          return;
        }
        break;
      case 11:
        if (fragment.buyerIdCardList.size() + listPhotoModel.photoPath.size() >= 6) {
          TT.showToast(fragment.getActivity(), "至多上传5张买方身份证照片");
          return;
        }
        break;
      case 12:
        if (fragment.intermediaryArgeementList.size() + listPhotoModel.photoPath.size() >= 6) {
          TT.showToast(fragment.getActivity(), "至多上传5张居间协议照片");
          return;
        }
        break;
      case 13:
        if (fragment.industrySuveryList.size() + listPhotoModel.photoPath.size() >= 6) {
          TT.showToast(fragment.getActivity(), "至多上传5张产调照片");
          return;
        }
        break;
      default:
        break;
    }

    // The raw list holds whatever updateImageListView returns for each path.
    List urlList = new ArrayList<>();
    for (String path : listPhotoModel.photoPath) {
      // Empty paths are skipped, so the upload list can be shorter than the selection.
      if (TextUtils.isEmpty(path)) continue;

      Log.e(SignatureFragment.TAG, "-------------------------------:" + path);
      // A null cameraFlag is passed as 0.
      urlList.add(fragment.updateImageListView(photoType, path,
          listPhotoModel.cameraFlag == null ? 0 : listPhotoModel.cameraFlag.intValue()));
    }

    fragment.uploadPhoto(urlList);
  }
}
