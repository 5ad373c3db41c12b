/*
 * Supplies a screen with no behaviour of its own: onCreateView inflates fragment_foot_court and
 * returns it unattached for the container to take, and the class keeps no state.
 */
package com.valdara.yofi.Navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valdara.yofi.R;

public class FootCourtFragment extends Fragment {


    public FootCourtFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_foot_court, container, false);
    }

}
