/*
 * Gives typed access to the four views of the activity_paymentbs_activity layout: two FdButton
 * views, a LinearLayout container and a WebView. bind resolves each view by id under the given
 * root and either returns a fully populated instance or throws. The inflate overloads only inflate
 * the layout, optionally attach it, and then delegate to bind. Since the fields are final and set
 * only by the private constructor, a caller holding the binding keeps the same four views for its
 * whole life.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.fds.R;

public final class ActivityPaymentbsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonNoUpdate;

  @NonNull
  public final FdButton buttonUpdateChrome;

  @NonNull
  public final LinearLayout containerUpdateChrome;

  @NonNull
  public final WebView paymentWebView;

  private ActivityPaymentbsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonNoUpdate, @NonNull FdButton buttonUpdateChrome,
      @NonNull LinearLayout containerUpdateChrome, @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.buttonNoUpdate = buttonNoUpdate;
    this.buttonUpdateChrome = buttonUpdateChrome;
    this.containerUpdateChrome = containerUpdateChrome;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentbsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout_ attributes get no
    // parent to make layout params from, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentbsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_paymentbs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentbsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: buttonNoUpdate, buttonUpdateChrome, containerUpdateChrome,
    // paymentWebView. For example, if both buttonUpdateChrome and paymentWebView are absent, the
    // break after buttonUpdateChrome leaves id on that view, so only it is named in the error.
    missingId: {
      id = R.id.buttonNoUpdate;
      FdButton buttonNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoUpdate == null) {
        break missingId;
      }

      id = R.id.buttonUpdateChrome;
      FdButton buttonUpdateChrome = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateChrome == null) {
        break missingId;
      }

      id = R.id.containerUpdateChrome;
      LinearLayout containerUpdateChrome = ViewBindings.findChildViewById(rootView, id);
      if (containerUpdateChrome == null) {
        break missingId;
      }

      id = R.id.paymentWebView;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      return new ActivityPaymentbsActivityBinding((ConstraintLayout) rootView, buttonNoUpdate,
          buttonUpdateChrome, containerUpdateChrome, paymentWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
