package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Fragment API under the short names the category fragments call it by.
 */
public class o_2 extends Fragment {
    /** onCreateView. */
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return J(inflater, container, savedInstanceState);
    }

    /** onViewCreated. */
    public void S(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        S(view, savedInstanceState);
    }

    public final Resources x() {
        return getResources();
    }

    public final FragmentActivity f() {
        return getActivity();
    }

    public final FragmentActivity a0() {
        return requireActivity();
    }

    public final Context i() {
        return getContext();
    }

    public final LayoutInflater q() {
        return getLayoutInflater();
    }

    public final void k0(Intent intent) {
        startActivity(intent);
    }
}
