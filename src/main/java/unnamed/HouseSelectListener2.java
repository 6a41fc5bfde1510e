/*
 * Applies a house picked in a selection list to the signature fragment. It stores the model on the
 * fragment, copies the estate name, building, room and sub-estate id into the controller, and
 * shows them in the house field.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.SignHouseModel;
import com.meltelix.agent.business.passenger.signature.SignatureFragment;

public class HouseSelectListener2 implements SelectListener {

  final SignatureFragment fragment;

  public HouseSelectListener2(SignatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSelected(Object o) {
    applyHouse((SignHouseModel) o);
  }

  @Override public void onDismiss() {
  }

  public void applyHouse(SignHouseModel signHouseModel) {
    // A null selection is ignored, so the previous house, controller fields and label stay as they
    // were.
    if (signHouseModel != null) {
      fragment.signHouseModel = signHouseModel;

      fragment.getController().estateName = signHouseModel.estateName;
      fragment.getController().buildNo = signHouseModel.buildNo;
      fragment.getController().roomNo = signHouseModel.roomNo;
      fragment.getController().subEstateId = signHouseModel.subEstateId;
      // The label is comma-joined: estate A, building 3 and room 502 show as A,3,502.
      fragment.mSelectHouse.setText(signHouseModel.estateName
          +","+signHouseModel.buildNo
          +","+signHouseModel.roomNo);

    }
  }
}
