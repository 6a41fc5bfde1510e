/*
 * Handles taps in the house-check notice dialog by view id. The cancel view dismisses the dialog,
 * the confirm view calls commitPhoneNumber, and any other id is ignored.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.HouseCheckNoticeDialog;

public class HouseCheckClickListener implements View.OnClickListener {
  public HouseCheckClickListener(HouseCheckNoticeDialog dialog){
    this.dialog=dialog;
  }
  final HouseCheckNoticeDialog dialog;
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.house_check_cancel_tv: {
        dialog.mDialog.dismiss();
        break;
      }
      case R.id.house_check_comfire_tv: {
        dialog.commitPhoneNumber();
        break;
      }
    }
  }
}
