/*
 * Backup list fragment for type 8, set after the base onCreate so the first request carries it; it
 * uses the shared layout.
 */
package com.meltelix.agent.business.passenger.backup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meltelix.agent.R;

public class DealDoneBackupFragment extends BaseBackupFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backupType = 8;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_backup_dealdone_layout;
    }

}
