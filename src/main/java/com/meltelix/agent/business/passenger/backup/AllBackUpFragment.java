/*
 * Backup list fragment that sets type 0 after the base onCreate, so the first request carries it;
 * it uses the shared deal-done layout.
 */
package com.meltelix.agent.business.passenger.backup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meltelix.agent.R;

public class AllBackUpFragment extends BaseBackupFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backupType = 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_backup_dealdone_layout;
    }
}
