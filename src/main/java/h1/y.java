/*
 * Each lifecycle callback forwards to a renamed hook, and the base version of that hook calls the
 * matching super method. A subclass therefore overrides the hook and calls the base hook in place
 * of super. Overriding the real callback instead bypasses the hook entirely. The remaining members
 * are final one-line accessors that forward to the Fragment method of the same meaning; a0 only
 * swaps the order of its arguments.
 */
package h1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * AndroidX's Fragment under the app's short names: the lifecycle steps J (onCreate), K
 * (onCreateView), W (onViewCreated) and S (onResume) that subclasses override, and the accessors
 * they call.
 */
public class y extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        J(savedInstanceState);
    }

    /**
     * An override of J must still call the base J; if it does not, super.onCreate never runs and
     * Fragment throws SuperNotCalledException.
     */
    public void J(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container, savedInstanceState);
    }

    /**
     * The base hook returns Fragment's default view, which is null unless a layout id was passed
     * to the constructor.
     */
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        W(view, savedInstanceState);
    }

    public void W(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        S();
    }

    /**
     * As with J, an override must reach the base S, because Fragment checks that super.onResume
     * ran.
     */
    public void S() {
        super.onResume();
    }

    /** getActivity */
    public final FragmentActivity r() {
        return getActivity();
    }

    /** requireActivity */
    public final FragmentActivity b0() {
        return requireActivity();
    }

    /** requireArguments */
    public final Bundle c0() {
        return requireArguments();
    }

    /** requireContext */
    public final Context d0() {
        return requireContext();
    }

    /** setArguments */
    public final void g0(Bundle args) {
        setArguments(args);
    }

    /** getResources */
    public final Resources y() {
        return getResources();
    }

    /** getString */
    public final String z(int resId) {
        return getString(resId);
    }

    /** startActivity */
    public final void h0(android.content.Intent intent) {
        startActivity(intent);
    }

    /** registerForActivityResult, callback first */
    public final <I, O> ActivityResultLauncher<I> a0(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        // Register early, in a field initialiser or in J; Fragment throws IllegalStateException
        // once it has moved past the created state.
        return registerForActivityResult(contract, callback);
    }
}
