/*
 * Binds the video widget layout, a MotionLayout root holding a web view player, title and
 * view-count texts, swiper and close controls and background views, to typed final fields. Both
 * inflate overloads hand the inflated root to bind, which looks up ten children by id in a fixed
 * order, stops at the first absent one and throws naming it, and otherwise passes them all to the
 * private constructor. The root appears twice, as rootView and layoutVideoWidget, both the same
 * object.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;
import com.galtania.components.view.FdWebView;

public final class ViewVideoWidgetBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View backgroundBottom;

  @NonNull
  public final RelativeLayout buttonCloseVideoPlayer;

  @NonNull
  public final RelativeLayout buttonVideoPlayerSwiper;

  @NonNull
  public final AppCompatImageView imageVideoPlayerDot;

  @NonNull
  public final AppCompatImageView imageVideoPlayerSwiper;

  @NonNull
  public final MotionLayout layoutVideoWidget;

  @NonNull
  public final FdTextView textNowStreamingTitle;

  @NonNull
  public final FdTextView textTitleVideoValue;

  @NonNull
  public final FdTextView textTotalViewsValue;

  @NonNull
  public final View viewVideoPlayerBackground;

  @NonNull
  public final FdWebView webViewVideoPlayer;

  /**
   * Private, so every instance comes from bind with each looked-up child already checked non-null;
   * argument order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private ViewVideoWidgetBinding(@NonNull MotionLayout rootView,
      @NonNull View backgroundBottom, @NonNull RelativeLayout buttonCloseVideoPlayer,
      @NonNull RelativeLayout buttonVideoPlayerSwiper,
      @NonNull AppCompatImageView imageVideoPlayerDot,
      @NonNull AppCompatImageView imageVideoPlayerSwiper, @NonNull MotionLayout layoutVideoWidget,
      @NonNull FdTextView textNowStreamingTitle, @NonNull FdTextView textTitleVideoValue,
      @NonNull FdTextView textTotalViewsValue, @NonNull View viewVideoPlayerBackground,
      @NonNull FdWebView webViewVideoPlayer) {
    this.rootView = rootView;
    this.backgroundBottom = backgroundBottom;
    this.buttonCloseVideoPlayer = buttonCloseVideoPlayer;
    this.buttonVideoPlayerSwiper = buttonVideoPlayerSwiper;
    this.imageVideoPlayerDot = imageVideoPlayerDot;
    this.imageVideoPlayerSwiper = imageVideoPlayerSwiper;
    this.layoutVideoWidget = layoutVideoWidget;
    this.textNowStreamingTitle = textNowStreamingTitle;
    this.textTitleVideoValue = textTitleVideoValue;
    this.textTotalViewsValue = textTotalViewsValue;
    this.viewVideoPlayerBackground = viewVideoPlayerBackground;
    this.webViewVideoPlayer = webViewVideoPlayer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params and addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_video_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that breaking out of this block leaves it holding the
    // first missing view's id; with backgroundBottom found but buttonCloseVideoPlayer absent, the
    // error names buttonCloseVideoPlayer even if later views are also absent.
    missingId: {
      id = R.id.backgroundBottom;
      View backgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottom == null) {
        break missingId;
      }

      id = R.id.buttonCloseVideoPlayer;
      RelativeLayout buttonCloseVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseVideoPlayer == null) {
        break missingId;
      }

      id = R.id.buttonVideoPlayerSwiper;
      RelativeLayout buttonVideoPlayerSwiper = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoPlayerSwiper == null) {
        break missingId;
      }

      id = R.id.imageVideoPlayerDot;
      AppCompatImageView imageVideoPlayerDot = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoPlayerDot == null) {
        break missingId;
      }

      id = R.id.imageVideoPlayerSwiper;
      AppCompatImageView imageVideoPlayerSwiper = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoPlayerSwiper == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so id is left unchanged and no break can
      // happen here; a root that is not a MotionLayout fails with ClassCastException.
      MotionLayout layoutVideoWidget = (MotionLayout) rootView;

      id = R.id.textNowStreamingTitle;
      FdTextView textNowStreamingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNowStreamingTitle == null) {
        break missingId;
      }

      id = R.id.textTitleVideoValue;
      FdTextView textTitleVideoValue = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideoValue == null) {
        break missingId;
      }

      id = R.id.textTotalViewsValue;
      FdTextView textTotalViewsValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalViewsValue == null) {
        break missingId;
      }

      id = R.id.viewVideoPlayerBackground;
      View viewVideoPlayerBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPlayerBackground == null) {
        break missingId;
      }

      // The web view is checked last, so it is reported missing only when every earlier view was
      // found.
      id = R.id.webViewVideoPlayer;
      FdWebView webViewVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (webViewVideoPlayer == null) {
        break missingId;
      }

      return new ViewVideoWidgetBinding((MotionLayout) rootView, backgroundBottom,
          buttonCloseVideoPlayer, buttonVideoPlayerSwiper, imageVideoPlayerDot,
          imageVideoPlayerSwiper, layoutVideoWidget, textNowStreamingTitle, textTitleVideoValue,
          textTotalViewsValue, viewVideoPlayerBackground, webViewVideoPlayer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
