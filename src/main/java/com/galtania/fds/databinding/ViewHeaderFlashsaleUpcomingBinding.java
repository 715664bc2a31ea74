/*
 * Wraps an inflated header layout rooted in a ConstraintLayout and exposes four children as final
 * fields: a TextView named buttonViewMore, a countdown timer view, an image and a label. Both
 * inflate overloads end in bind, which checks the children in that order and throws on the first
 * missing id, so no returned field is null.
 */
package com.galtania.fds.databinding;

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
import com.galtania.fds.R;

/**
 * Holds the same timer, image and label ids as ViewHeaderFlashsaleOngoingBinding plus
 * buttonViewMore, which bind checks first.
 */
public final class ViewHeaderFlashsaleUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any view at this id that is a TextView or a subclass of it passes the
   * lookup in bind.
   */
  @NonNull
  public final TextView buttonViewMore;

  @NonNull
  public final FDCountDownTimerFlashSale customCountDownTimer;

  @NonNull
  public final ImageView imageUpcoming;

  @NonNull
  public final TextView textLabelCountdown;

  private ViewHeaderFlashsaleUpcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonViewMore,
      @NonNull FDCountDownTimerFlashSale customCountDownTimer, @NonNull ImageView imageUpcoming,
      @NonNull TextView textLabelCountdown) {
    this.rootView = rootView;
    this.buttonViewMore = buttonViewMore;
    this.customCountDownTimer = customCountDownTimer;
    this.imageUpcoming = imageUpcoming;
    this.textLabelCountdown = textLabelCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderFlashsaleUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderFlashsaleUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot stays false, the value handed to bind is the inflated root, never
    // parent; passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_header_flashsale_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderFlashsaleUpcomingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // buttonViewMore is checked before the timer, so a layout missing both reports
      // buttonViewMore.
      id = R.id.buttonViewMore;
      TextView buttonViewMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMore == null) {
        break missingId;
      }

      id = R.id.customCountDownTimer;
      FDCountDownTimerFlashSale customCountDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (customCountDownTimer == null) {
        break missingId;
      }

      id = R.id.imageUpcoming;
      ImageView imageUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (imageUpcoming == null) {
        break missingId;
      }

      id = R.id.textLabelCountdown;
      TextView textLabelCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textLabelCountdown == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only once all four lookups succeed.
      return new ViewHeaderFlashsaleUpcomingBinding((ConstraintLayout) rootView, buttonViewMore,
          customCountDownTimer, imageUpcoming, textLabelCountdown);
    }
    // Reached only through a break; the message carries the resource name of the id that failed,
    // such as one ending in id/imageUpcoming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
