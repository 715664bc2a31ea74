/*
 * Binds the view_ticket_detail layout by resolving fifteen required children under a
 * ConstraintLayout root, one of them the containerTicket include wrapped in
 * ItemTicketDetailBinding. bind looks the children up in alphabetical id order and stops at the
 * first one not found, throwing a NullPointerException that names it; only when all fifteen are
 * present does it call the private constructor. Both inflate overloads inflate detached and then
 * route through bind, so every instance, however created, has passed the same checks.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.components.view.FdGroupBalloon;
import com.galtania.event.R;

public final class ViewTicketDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderAds;

  @NonNull
  public final ConstraintLayout containerAds;

  /**
   * Holds the include's binding rather than its view, because bind wraps the found view before
   * storing it.
   */
  @NonNull
  public final ItemTicketDetailBinding containerTicket;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final FdGroupBalloon fabEventDetail;

  @NonNull
  public final ImageView imageAds;

  @NonNull
  public final ImageView imageAskHelp;

  @NonNull
  public final TextView labelNowStreaming;

  @NonNull
  public final RecyclerView listChat;

  @NonNull
  public final FdEllipseView textAskHelp;

  @NonNull
  public final AppCompatTextView textLiveChat;

  @NonNull
  public final TextView titleVideo;

  @NonNull
  public final WebView videoStream;

  @NonNull
  public final View viewBorderChat;

  @NonNull
  public final View viewBorderVideo;

  /**
   * Arguments are stored in the order bind passes them; since several share a type (View,
   * ImageView, TextView), swapping two in the call would still compile and silently mislabel
   * fields.
   */
  private ViewTicketDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View borderAds,
      @NonNull ConstraintLayout containerAds, @NonNull ItemTicketDetailBinding containerTicket,
      @NonNull AppCompatEditText edtMessage, @NonNull FdGroupBalloon fabEventDetail,
      @NonNull ImageView imageAds, @NonNull ImageView imageAskHelp,
      @NonNull TextView labelNowStreaming, @NonNull RecyclerView listChat,
      @NonNull FdEllipseView textAskHelp, @NonNull AppCompatTextView textLiveChat,
      @NonNull TextView titleVideo, @NonNull WebView videoStream, @NonNull View viewBorderChat,
      @NonNull View viewBorderVideo) {
    this.rootView = rootView;
    this.borderAds = borderAds;
    this.containerAds = containerAds;
    this.containerTicket = containerTicket;
    this.edtMessage = edtMessage;
    this.fabEventDetail = fabEventDetail;
    this.imageAds = imageAds;
    this.imageAskHelp = imageAskHelp;
    this.labelNowStreaming = labelNowStreaming;
    this.listChat = listChat;
    this.textAskHelp = textAskHelp;
    this.textLiveChat = textLiveChat;
    this.titleVideo = titleVideo;
    this.videoStream = videoStream;
    this.viewBorderChat = viewBorderChat;
    this.viewBorderVideo = viewBorderVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the inflater has no parent to build layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static ViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching waits for addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketDetailBinding bind(@NonNull View rootView) {
    // Each missing required child jumps to the error below with its id.
    int id;
    missingId: {
      // Each step reuses id, so at the throw it holds whichever lookup came back null, e.g.
      // imageAds when borderAds through fabEventDetail were all found.
      id = R.id.borderAds;
      View borderAds = ViewBindings.findChildViewById(rootView, id);
      if (borderAds == null) {
        break missingId;
      }

      id = R.id.containerAds;
      // The generic lookup returns the type the variable expects; a child with this id but another
      // class fails with ClassCastException, not the missing-view error.
      ConstraintLayout containerAds = ViewBindings.findChildViewById(rootView, id);
      if (containerAds == null) {
        break missingId;
      }

      id = R.id.containerTicket;
      View containerTicket = ViewBindings.findChildViewById(rootView, id);
      if (containerTicket == null) {
        break missingId;
      }
      // Wrapped before the remaining twelve lookups run, so this nested bind executes even if a
      // later child turns out to be absent.
      ItemTicketDetailBinding binding_containerTicket = ItemTicketDetailBinding.bind(containerTicket);

      id = R.id.edtMessage;
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.fabEventDetail;
      FdGroupBalloon fabEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (fabEventDetail == null) {
        break missingId;
      }

      id = R.id.imageAds;
      ImageView imageAds = ViewBindings.findChildViewById(rootView, id);
      if (imageAds == null) {
        break missingId;
      }

      id = R.id.imageAskHelp;
      ImageView imageAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageAskHelp == null) {
        break missingId;
      }

      id = R.id.labelNowStreaming;
      TextView labelNowStreaming = ViewBindings.findChildViewById(rootView, id);
      if (labelNowStreaming == null) {
        break missingId;
      }

      id = R.id.listChat;
      RecyclerView listChat = ViewBindings.findChildViewById(rootView, id);
      if (listChat == null) {
        break missingId;
      }

      id = R.id.textAskHelp;
      FdEllipseView textAskHelp = ViewBindings.findChildViewById(rootView, id);
      if (textAskHelp == null) {
        break missingId;
      }

      id = R.id.textLiveChat;
      AppCompatTextView textLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (textLiveChat == null) {
        break missingId;
      }

      id = R.id.titleVideo;
      TextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.videoStream;
      // Stored as found; nothing here configures the WebView, so its settings and loading are left
      // to the caller.
      WebView videoStream = ViewBindings.findChildViewById(rootView, id);
      if (videoStream == null) {
        break missingId;
      }

      id = R.id.viewBorderChat;
      View viewBorderChat = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderChat == null) {
        break missingId;
      }

      id = R.id.viewBorderVideo;
      View viewBorderVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewBorderVideo == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what lets every field keep its
      // NonNull annotation.
      return new ViewTicketDetailBinding((ConstraintLayout) rootView, borderAds, containerAds,
          binding_containerTicket, edtMessage, fabEventDetail, imageAds, imageAskHelp,
          labelNowStreaming, listChat, textAskHelp, textLiveChat, titleVideo, videoStream,
          viewBorderChat, viewBorderVideo);
    }
    // getResourceName resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
