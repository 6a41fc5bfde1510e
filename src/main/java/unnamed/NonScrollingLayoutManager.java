/*
 * Linear layout manager that reports it cannot scroll vertically, so a RecyclerView laid out with
 * it does not scroll its items vertically by itself.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;

public class NonScrollingLayoutManager extends LinearLayoutManager {
    final InvitationCodeFragment fragment;

    public NonScrollingLayoutManager(InvitationCodeFragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
