/*
 * Holds references to the views of the view_flashsale_pdp_fds layout: a FDCountDownTimerFlashSale,
 * an image, a linear progress indicator and two text views, all under a ConstraintLayout root.
 * Callers get an instance through inflate or bind. bind resolves the five children by id, in
 * order, and throws a NullPointerException naming the first one that is absent, so a returned
 * instance never holds a null view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FDCountDownTimerFlashSale;
import com.galtania.main.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ViewFlashsalePdpFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FDCountDownTimerFlashSale customCountdownTimer;

  @NonNull
  public final ImageView imageFlashsale;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView textEndsIn;

  @NonNull
  public final TextView textStockFlashSale;

  /**
   * Private; the only caller is bind, which passes references it has already null-checked.
   */
  private ViewFlashsalePdpFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FDCountDownTimerFlashSale customCountdownTimer, @NonNull ImageView imageFlashsale,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView textEndsIn,
      @NonNull TextView textStockFlashSale) {
    this.rootView = rootView;
    this.customCountdownTimer = customCountdownTimer;
    this.imageFlashsale = imageFlashsale;
    this.progressBar = progressBar;
    this.textEndsIn = textEndsIn;
    this.textStockFlashSale = textStockFlashSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlashsalePdpFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlashsalePdpFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to the
    // parent afterwards, so the three-argument call with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_flashsale_pdp_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlashsalePdpFdsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block rather than nested ifs: any failed lookup breaks out with id still set to
    // the view being searched, and the shared code after the block builds the error.
    missingId: {
      id = R.id.customCountdownTimer;
      // The result is assigned without an explicit cast, so a view with this id but of another
      // class fails here with ClassCastException rather than the missing-view error.
      FDCountDownTimerFlashSale customCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (customCountdownTimer == null) {
        break missingId;
      }

      id = R.id.imageFlashsale;
      ImageView imageFlashsale = ViewBindings.findChildViewById(rootView, id);
      if (imageFlashsale == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textEndsIn;
      TextView textEndsIn = ViewBindings.findChildViewById(rootView, id);
      if (textEndsIn == null) {
        break missingId;
      }

      id = R.id.textStockFlashSale;
      TextView textStockFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (textStockFlashSale == null) {
        break missingId;
      }

      return new ViewFlashsalePdpFdsBinding((ConstraintLayout) rootView, customCountdownTimer,
          imageFlashsale, progressBar, textEndsIn, textStockFlashSale);
    }
    // For example, a layout lacking textEndsIn stops after the progressBar lookup succeeds, and
    // the exception text ends with the resource name of R.id.textEndsIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
