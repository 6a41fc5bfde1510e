/*
 * Network callback for the house-check submission. On success it dismisses the dialog and shows a
 * toast saying the submission succeeded and asking the user to check their system messages.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.caldetro.widget2.TT;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.widget.HouseCheckNoticeDialog;

public class HouseCheckSubmitListener extends DefaultNetworkListener {
  public HouseCheckSubmitListener(HouseCheckNoticeDialog dialog, FragmentActivity activity){
    super(activity);
    this.dialog=dialog;
  }
  final HouseCheckNoticeDialog dialog;
  @Override
  public void onSuccess(Object data) {
    dialog.mDialog.dismiss();
    TT.showToast(dialog.mContext, "提交成功\n请注意查收你的系统消息");
  }
}
