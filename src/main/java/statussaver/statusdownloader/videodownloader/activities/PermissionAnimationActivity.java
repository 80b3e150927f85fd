/*
 * Inflates the permission animation layout, looks up four required child views and wraps them,
 * with the root, in a PermissionAnimationBinding. If a lookup comes back null, it throws a
 * NullPointerException naming that view's resource. It then shows the root, hides the action bar
 * and attaches click listeners to the text view and the root layout. It gives the custom
 * background view a fixed cutout rectangle and raises the Lottie view above its siblings. onPause
 * turns off the transition animation.
 */
package statussaver.statusdownloader.videodownloader.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.helpers.AppHelper;

import app.ui2.BaseActivity;
import app.ui2.PermissionAnimationClickListener;

import app.listeners.ActionClickListener;

import q8.a_2;

import androidx.appcompat.app.ActionBar;

import app.databinding.PermissionAnimationBinding;

import statussaver.statusdownloader.videodownloader.R;

public final class PermissionAnimationActivity extends BaseActivity {
    public static final AppHelper companion = new AppHelper(21, 0);

    public PermissionAnimationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the root's layout params come from
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_permission_animation, null, false);
        // missingId always holds the id being looked up, so the exception after the nested checks
        // names the view whose lookup returned null. For example, a missing bgLayout reports
        // bgLayout's resource name.
        int missingId = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) a_2.k(view, R.id.animationView);
        if (lottieAnimationView != null) {
            missingId = R.id.bgLayout;
            MyCustomView myCustomView = (MyCustomView) a_2.k(view, R.id.bgLayout);
            if (myCustomView != null) {
                missingId = R.id.fullscreen_content;
                TextView fullscreenContent = (TextView) a_2.k(view, R.id.fullscreen_content);
                if (fullscreenContent != null) {
                    missingId = R.id.permissionBtn;
                    AppCompatButton permissionBtn = (AppCompatButton) a_2.k(view, R.id.permissionBtn);
                    if (permissionBtn != null) {
                        // The inflated root is itself the ConstraintLayout and fills both the root
                        // and rootLayout slots of the binding.
                        ConstraintLayout permissionAnimationLayout = (ConstraintLayout) view;
                        PermissionAnimationBinding newBinding = new PermissionAnimationBinding(permissionAnimationLayout, lottieAnimationView, myCustomView, fullscreenContent, permissionBtn, permissionAnimationLayout, 11);
                        this.binding = newBinding;
                        ConstraintLayout constraintLayout;
                        // Both cases use the binding's root, so the content view is the inflated
                        // layout either way.
                        switch (11) {
                            case 10:
                                constraintLayout = (ConstraintLayout) newBinding.root;
                                break;
                            default:
                                constraintLayout = (ConstraintLayout) newBinding.root;
                                break;
                        }
                        setContentView(constraintLayout);
                        ActionBar supportActionBar = r();
                        if (supportActionBar != null) {
                            supportActionBar.hide();
                        }
                        // binding was assigned just above, so each of these checks holds; each
                        // matching else path ends by throwing.
                        PermissionAnimationBinding permissionAnimationBinding = this.binding;
                        if (permissionAnimationBinding != null) {
                            TextView fullscreenContent2 = (TextView) permissionAnimationBinding.fullscreenContent;
                            r9.a_2.j(fullscreenContent2, "fullscreenContent");
                            fullscreenContent2.setOnClickListener(new PermissionAnimationClickListener());
                            PermissionAnimationBinding permissionAnimationBinding2 = this.binding;
                            if (permissionAnimationBinding2 != null) {
                                // permissionBtn is only checked for non-null here, and no listener
                                // is attached to it in this method.
                                r9.a_2.j((AppCompatButton) permissionAnimationBinding2.permissionBtn, "permissionBtn");
                                PermissionAnimationBinding permissionAnimationBinding3 = this.binding;
                                // Inside this check, the whole root layout gets an
                                // ActionClickListener bound to this activity.
                                if (permissionAnimationBinding3 != null) {
                                    ((ConstraintLayout) permissionAnimationBinding3.rootLayout).setOnClickListener(new ActionClickListener(9, this));
                                    PermissionAnimationBinding permissionAnimationBinding4 = this.binding;
                                    // The cutout spans x 50 to 200 and y 50 to 200, a 150 by 150
                                    // pixel square. setCutoutRect stores nothing and only
                                    // invalidates the view.
                                    if (permissionAnimationBinding4 != null) {
                                        ((MyCustomView) permissionAnimationBinding4.bgLayout).setCutoutRect(new Rect(50, 50, 200, 200));
                                        PermissionAnimationBinding permissionAnimationBinding5 = this.binding;
                                        // A second invalidate follows; MyCustomView's onDraw only
                                        // logs the canvas.
                                        if (permissionAnimationBinding5 != null) {
                                            ((MyCustomView) permissionAnimationBinding5.bgLayout).invalidate();
                                            PermissionAnimationBinding permissionAnimationBinding6 = this.binding;
                                            // bringToFront moves the animation view to the end of
                                            // the root's children so it draws over the background
                                            // view, and the return skips the missing-view
                                            // exception.
                                            if (permissionAnimationBinding6 != null) {
                                                ((LottieAnimationView) permissionAnimationBinding6.animationView).bringToFront();
                                                return;
                                            }
                                            r9.a_2.c0("binding");
                                            throw null;
                                        }
                                        r9.a_2.c0("binding");
                                        throw null;
                                    }
                                    r9.a_2.c0("binding");
                                    throw null;
                                }
                                r9.a_2.c0("binding");
                                throw null;
                            }
                            r9.a_2.c0("binding");
                            throw null;
                        }
                        r9.a_2.c0("binding");
                        throw null;
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Zero resource ids mean no transition animation when this screen is left.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
