package bribevan.android.watchface.base.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** One intro slide: shows the layout it was made with. */
public class AppIntroFragment extends Fragment {

    private static final String ARG_LAYOUT_RES = "layoutRes";

    public static AppIntroFragment newInstance(int layoutRes) {
        AppIntroFragment fragment = new AppIntroFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES, layoutRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt(ARG_LAYOUT_RES), container, false);
    }
}
