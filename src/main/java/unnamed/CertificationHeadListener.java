/*
 * Receives the keys of an uploaded head image and stores both the round and the rectangular key in
 * the certification fragment's mainRequest.
 */
package unnamed;

import com.meltelix.agent.business.login.CertificationFragment;
import com.meltelix.agent.business.mine.edit.HeadUploadFragment;

public class CertificationHeadListener extends HeadUploadFragment.HeadUploadListener {
    final CertificationFragment fragment;

    public CertificationHeadListener(CertificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String headRoundImgKey, String headRectImgKey) {
        // Each success overwrites both keys, so the most recent upload is the one kept.
        fragment.mainRequest.headRoundImgKey = headRoundImgKey;
        fragment.mainRequest.headRectImgKey = headRectImgKey;
    }
}
