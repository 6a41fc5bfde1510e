/*
 * Debounced click hook of the H5 page that hands the tap to H5Fragment.sharePlatform. Neither the
 * clicked view nor the stored binding is used.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.multiplex.H5Fragment_ViewBinding;

public class SharePlatformClickListener extends DebouncingOnClickListener {
  final H5Fragment_ViewBinding binding;
  final H5Fragment fragment;

  public SharePlatformClickListener(H5Fragment_ViewBinding binding, H5Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.sharePlatform();
  }
}
