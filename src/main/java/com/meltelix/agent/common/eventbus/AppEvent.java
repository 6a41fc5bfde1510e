/*
 * Immutable event objects: every one carries an int flag, and the generic subclass adds one typed
 * item. Classes nested in an interface are implicitly public and static, so they are created
 * without an outer instance.
 */
package com.meltelix.agent.common.eventbus;

import com.meltelix.agent.model.passenger.ChooseTypeModel;
import com.meltelix.agent.model.passenger.WriteMoneyModel;

public interface AppEvent {
    class UiCausedEvent {
        public final int flag;

        public UiCausedEvent(int flag) {
            this.flag = flag;
        }
    }

    /**
     * Subclasses fix T to a model type, so receivers get item already typed.
     */
    class BaseArgumentEvent<T> extends UiCausedEvent {
        public final T item;

        public BaseArgumentEvent(int flag, T item) {
            super(flag);
            this.item = item;
        }
    }

    /**
     * Adds no fields, so receivers tell this event from ModifyAppBarFlagEvent and the base class
     * only by its class.
     */
    class ConfirmLeadSeeEvent extends UiCausedEvent {
        public ConfirmLeadSeeEvent(int flag) {
            super(flag);
        }
    }

    class ModifyAppBarFlagEvent extends UiCausedEvent {

        public ModifyAppBarFlagEvent(int flag) {
            super(flag);
        }
    }

    class ChooseTypeChangedEvent extends BaseArgumentEvent<ChooseTypeModel> {

        public ChooseTypeChangedEvent(int flag, ChooseTypeModel item) {
            super(flag, item);
        }
    }

    class PassengerHouseDialogChangedEvent extends BaseArgumentEvent<WriteMoneyModel> {

        public PassengerHouseDialogChangedEvent(int flag, WriteMoneyModel item) {
            super(flag, item);
        }
    }
}
