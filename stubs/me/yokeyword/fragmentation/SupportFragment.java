// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportFragment: _mActivity and back handling.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (SupportActivity) context;
    }

    /** @return true when this fragment handled back; false lets the activity handle it. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
