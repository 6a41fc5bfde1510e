/*
 * Dialog callback that, on confirm, deletes the photo at the stored position from one of five
 * fragment lists chosen by image type; cancelling does nothing.
 */
package unnamed;

import com.meltelix.agent.business.passenger.signature.SignatureFragment;
import com.meltelix.agent.common.utils.DialogInterfaceListener;

public class PhotoDeleteDialogListener extends DialogInterfaceListener {
    final int imgType;
    final int position;
    final SignatureFragment fragment;

    public PhotoDeleteDialogListener(SignatureFragment fragment,
                                     int imgType,
                                     int position) {
        this.fragment = fragment;
        this.imgType = imgType;
        this.position = position;
    }

    @Override
    public void confirmListener() {
        // Types 9 to 13 each select one list; for example, type 11 with position 2 deletes entry 2
        // of buyerIdCardList. Any other type deletes nothing. These are the same style numbers
        // that HouseImageUploadListener maps to upload types.
        switch (imgType) {
            case 9:
                fragment.deletePhoto(fragment.produceEvidenceList, position);
                break;
            case 10:
                fragment.deletePhoto(fragment.sellerIdCardList, position);
                break;
            case 11:
                fragment.deletePhoto(fragment.buyerIdCardList, position);
                break;
            case 12:
                fragment.deletePhoto(fragment.intermediaryArgeementList, position);
                break;
            case 13:
                fragment.deletePhoto(fragment.industrySuveryList, position);
                break;
        }
    }

    @Override
    public void cancelListener() {

    }
}
