/*
 * Click callback that splits handling into primary and secondary actions, each receiving a
 * non-null View.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

@RequiresApi(14)
public interface DualClickListener extends ClickListener {

  void onPrimaryClick(@NonNull View binding);

  void onSecondaryClick(@NonNull View binding);
}
