/*
 * Toggles the second owner row of the contact fragment. If the button text equals the literal
 * compared first, it removes the child at index 1 of mAddContactLl, clears mOwnNameSecondEti and
 * resets the button text; otherwise it appends the view built by addSecondContact(null).
 */
package unnamed;

import android.text.Html;
import android.view.View;

import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;

public class SecondContactClickListener implements View.OnClickListener{

    final ContactInfoFragment fragment;

    public SecondContactClickListener(ContactInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ("删除联系人".equals(fragment.mAddSecondOwnTv.getText().toString())) {
            fragment.mAddContactLl.removeViewAt(1);
            fragment.mOwnNameSecondEti = null;
            fragment.mAddSecondOwnTv.setText(Html.fromHtml("添加第二产权人或联系人"));
        } else {
            fragment.mAddContactLl.addView(fragment.addSecondContact(null));
        }
    }
}
