/*
 * Applies the type filter result to the passenger list. Dismissing resets the type arrow and label
 * to their default state. A selection unpacks {position, typeKey} and stores both on the fragment
 * and in PassengerUtils.sunCustomerType. It then sets the label, reloads with the stored area ids
 * and calls typeOperation.
 */
package unnamed;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.PassengerUtils;
import com.meltelix.agent.business.passenger.SunPassengerFragment;

public class TypeFilterSelectListener implements SelectListener {
    final SunPassengerFragment fragment;

    public TypeFilterSelectListener(SunPassengerFragment sunPassengerFragment) {
        fragment = sunPassengerFragment;
    }

    @Override
    public void onDismiss() {
        fragment.defaultStatus(fragment.typeArrow, fragment.typeTv);
    }

    @Override
    public void onSelected(Object type) {
        if(type != null){
            int[] positionWithType = (int[]) type;
            // Anything other than a two-element int array is ignored, but a non-null object that
            // is not an int[] throws ClassCastException at the cast above.
            if (positionWithType != null && positionWithType.length==2) {
                fragment.filterTypePosition = positionWithType[0];
                fragment.typeKey = positionWithType[1];
                PassengerUtils.sunCustomerType = fragment.typeKey;
                // The no-restriction entry shows the generic label; filterTypePosition must be a
                // valid index into type.
                if("不限".equals(fragment.type[fragment.filterTypePosition])){
                    fragment.typeTv.setText("类型");
                }else{
                    fragment.typeTv.setText(fragment.type[fragment.filterTypePosition]);
                }
                fragment.sendRefreshService(PassengerUtils.sunPid, PassengerUtils.sunId, fragment.typeKey);
                fragment.typeOperation();
            }
        }
    }
}
