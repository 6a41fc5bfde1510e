/*
 * Watches the contract price field and keeps the shared HousePublicInfo buying price in step with
 * it. An empty field clears the price, a parsable number is stored as a BigDecimal, and any other
 * input has its last character removed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.business.passenger.signature.SignatureUtils;
import com.meltelix.agent.model.passenger.HousePublicInfo;

import java.math.BigDecimal;

public class ContractPriceWatcher implements TextWatcher {

  final SignatureFragment fragment;

  public ContractPriceWatcher(SignatureFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    if (TextUtils.isEmpty(fragment.mHetongPrice.getText().toString())) {
      HousePublicInfo.getInstance().setBuyingPrice(null);
    } else {
      if (SignatureUtils.hasEidtText(s.toString())) {
        String content = s.toString();
        // Rejected input loses its last character, taken to be the one just typed. setText fires
        // this watcher again with the shorter text, which is then checked again.
        content = content.substring(0, content.length() - 1);
        fragment.mHetongPrice.setText(content);
        fragment.mHetongPrice.setSelection(content.length());
      } else {
        try {
          Double price = Double.valueOf(fragment.mHetongPrice.getText().toString());
          // BigDecimal.valueOf goes through Double.toString, so an entry of 12.5 is stored as
          // exactly 12.5 rather than the long binary expansion that new BigDecimal(double) gives.
          BigDecimal bigDecimalPrice = BigDecimal.valueOf(price.doubleValue());
          HousePublicInfo.getInstance().setBuyingPrice(bigDecimalPrice);
        } catch (Exception e) {
          String content = s.toString();
          content = content.substring(0, content.length() - 1);
          fragment.mHetongPrice.setText(content);
          fragment.mHetongPrice.setSelection(content.length());
        }
      }
    }
  }
}
