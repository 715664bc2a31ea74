/*
 * Gives typed access to the six FdTextView children of the bottom_configure_developer layout, plus
 * its LinearLayout root. inflate creates the tree and hands it to bind; bind looks up the six
 * views by id in declaration order. It throws on the first one it cannot find, so the private
 * constructor only ever receives non-null views. Any click handling or text for these rows is set
 * by whoever holds the binding.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

/**
 * Holds references only; every field is final and assigned once in the constructor.
 */
public final class BottomConfigureDeveloperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six text views are the only child references kept. Other views in the layout are
   * reachable only by walking down from getRoot.
   */
  @NonNull
  public final FdTextView textChangeEnv;

  @NonNull
  public final FdTextView textChangeResponseApi;

  @NonNull
  public final FdTextView textChangeSSO;

  @NonNull
  public final FdTextView textEnableTestingToken;

  @NonNull
  public final FdTextView textNotificationAnalytics;

  @NonNull
  public final FdTextView textSeeAnalytics;

  private BottomConfigureDeveloperBinding(@NonNull LinearLayout rootView,
      @NonNull FdTextView textChangeEnv, @NonNull FdTextView textChangeResponseApi,
      @NonNull FdTextView textChangeSSO, @NonNull FdTextView textEnableTestingToken,
      @NonNull FdTextView textNotificationAnalytics, @NonNull FdTextView textSeeAnalytics) {
    this.rootView = rootView;
    this.textChangeEnv = textChangeEnv;
    this.textChangeResponseApi = textChangeResponseApi;
    this.textChangeSSO = textChangeSSO;
    this.textEnableTestingToken = textEnableTestingToken;
    this.textNotificationAnalytics = textNotificationAnalytics;
    this.textSeeAnalytics = textSeeAnalytics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomConfigureDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomConfigureDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. When
    // it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_configure_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomConfigureDeveloperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error only: if textChangeSSO and textSeeAnalytics are both absent, the
    // exception names textChangeSSO, because it is checked third.
    missingId: {
      id = R.id.textChangeEnv;
      FdTextView textChangeEnv = ViewBindings.findChildViewById(rootView, id);
      if (textChangeEnv == null) {
        break missingId;
      }

      id = R.id.textChangeResponseApi;
      FdTextView textChangeResponseApi = ViewBindings.findChildViewById(rootView, id);
      if (textChangeResponseApi == null) {
        break missingId;
      }

      id = R.id.textChangeSSO;
      FdTextView textChangeSSO = ViewBindings.findChildViewById(rootView, id);
      if (textChangeSSO == null) {
        break missingId;
      }

      id = R.id.textEnableTestingToken;
      FdTextView textEnableTestingToken = ViewBindings.findChildViewById(rootView, id);
      if (textEnableTestingToken == null) {
        break missingId;
      }

      id = R.id.textNotificationAnalytics;
      FdTextView textNotificationAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (textNotificationAnalytics == null) {
        break missingId;
      }

      id = R.id.textSeeAnalytics;
      FdTextView textSeeAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAnalytics == null) {
        break missingId;
      }

      // All six lookups have succeeded here. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new BottomConfigureDeveloperBinding((LinearLayout) rootView, textChangeEnv,
          textChangeResponseApi, textChangeSSO, textEnableTestingToken, textNotificationAnalytics,
          textSeeAnalytics);
    }
    // The numeric id is converted to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
