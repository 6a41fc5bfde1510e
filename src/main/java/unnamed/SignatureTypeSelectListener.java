/*
 * Validates a sign type picked in a list before writing it into the controller at the stored
 * index. A type whose value contains the sign-center text is accepted only when the static
 * sign-center list has entries. Otherwise a toast explains the problem and the field keeps its old
 * value. Every other type passes straight through.
 */
package unnamed;

import com.caldetro.widget2.TT;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.SignatureController;
import com.meltelix.agent.business.passenger.signature.SignatureUtils;
import com.meltelix.agent.model.passenger.ChooseTypeModel;

public class SignatureTypeSelectListener implements SelectListener {

  final SignatureController controller;
  final int index;

  public SignatureTypeSelectListener(SignatureController controller, int index) {
    this.controller = controller;
    this.index = index;
  }

  @Override public void onSelected(Object o) {
    handleTypeSelected((ChooseTypeModel) o);
  }

  @Override public void onDismiss() {
  }

  public void handleTypeSelected(ChooseTypeModel signatureType) {
    if (signatureType.value.contains("签约中心")) {
      if (SignatureUtils.mSignCenterList == null ||
          SignatureUtils.mSignCenterList.size() <= 0) {
        TT.showToast(controller.getLfFragment().getActivity(),
            "签约中心列表错误,不能选择'签约中心'方式");
      } else {
        controller.populateTextContent(index, signatureType);
      }
    } else {
      controller.populateTextContent(index, signatureType);
    }
  }
}
