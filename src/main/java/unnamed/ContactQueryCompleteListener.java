/*
 * Receives the result of the finished asynchronous contact query and stores both the contact list
 * and the id-to-contact map in the ContactFragment.
 */
package unnamed;

import com.meltelix.agent.business.multiplex.contact.ContactEntity;
import com.meltelix.agent.business.multiplex.contact.ContactFragment;
import com.meltelix.agent.business.multiplex.contact.MyAsyncQueryHandler;

import java.util.ArrayList;
import java.util.Map;

public class ContactQueryCompleteListener implements MyAsyncQueryHandler.QueryCompleteListener {
    final ContactFragment fragment;

    public ContactQueryCompleteListener(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    @Override
    public void Complete(Map<Integer, ContactEntity> map, ArrayList<ContactEntity> arrayList) {
        this.fragment.mContactList = arrayList;
        this.fragment.mContactIdMap = map;
        // Both fields are stored even when the view is gone, but the adapter is set only while the
        // view still exists, because the query can finish after the view has been destroyed.
        if (!this.fragment.getAreDestoryedView()) {
            this.fragment.setAdapter(this.fragment.mContactList);
        }
    }
}
