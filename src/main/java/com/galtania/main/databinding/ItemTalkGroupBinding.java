/*
 * Binds the talk-group list item layout to typed view references, so callers can reach each child
 * without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.item_talk_group and hands its root to bind. bind looks up every required child by id
 * and passes them all to the private constructor. A binding is created only once every lookup has
 * succeeded; otherwise bind throws before any instance is made. All fields are final, so a binding
 * stays tied to one view tree.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemTalkGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonJoin;

  @NonNull
  public final ConstraintLayout componentTalkGroup;

  @NonNull
  public final ConstraintLayout containerGroupTalk;

  @NonNull
  public final AppCompatImageView imageJoin;

  @NonNull
  public final AppCompatImageView imageTalkGroup;

  @NonNull
  public final FdTextView textJoin;

  @NonNull
  public final FdTextView textTitle;

  @NonNull
  public final FdTextView textTotalConversation;

  @NonNull
  public final FdTextView textTotalMemberJoin;

  @NonNull
  public final FdTextView textTotalTopics;

  private ItemTalkGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonJoin, @NonNull ConstraintLayout componentTalkGroup,
      @NonNull ConstraintLayout containerGroupTalk, @NonNull AppCompatImageView imageJoin,
      @NonNull AppCompatImageView imageTalkGroup, @NonNull FdTextView textJoin,
      @NonNull FdTextView textTitle, @NonNull FdTextView textTotalConversation,
      @NonNull FdTextView textTotalMemberJoin, @NonNull FdTextView textTotalTopics) {
    this.rootView = rootView;
    this.buttonJoin = buttonJoin;
    this.componentTalkGroup = componentTalkGroup;
    this.containerGroupTalk = containerGroupTalk;
    this.imageJoin = imageJoin;
    this.imageTalkGroup = imageTalkGroup;
    this.textJoin = textJoin;
    this.textTitle = textTitle;
    this.textTotalConversation = textTotalConversation;
    this.textTotalMemberJoin = textTotalMemberJoin;
    this.textTotalTopics = textTotalTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent type. Adding the view is done separately below, so one call serves both modes.
    View root = inflater.inflate(R.layout.item_talk_group, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkGroupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and reaching
    // the return means every view was found. Lookup order decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.buttonJoin;
      LinearLayout buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own entry is taken by a
      // cast. A root of another type fails here with ClassCastException.
      ConstraintLayout componentTalkGroup = (ConstraintLayout) rootView;

      id = R.id.containerGroupTalk;
      ConstraintLayout containerGroupTalk = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupTalk == null) {
        break missingId;
      }

      id = R.id.imageJoin;
      AppCompatImageView imageJoin = ViewBindings.findChildViewById(rootView, id);
      if (imageJoin == null) {
        break missingId;
      }

      id = R.id.imageTalkGroup;
      AppCompatImageView imageTalkGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageTalkGroup == null) {
        break missingId;
      }

      id = R.id.textJoin;
      FdTextView textJoin = ViewBindings.findChildViewById(rootView, id);
      if (textJoin == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FdTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTotalConversation;
      FdTextView textTotalConversation = ViewBindings.findChildViewById(rootView, id);
      if (textTotalConversation == null) {
        break missingId;
      }

      id = R.id.textTotalMemberJoin;
      FdTextView textTotalMemberJoin = ViewBindings.findChildViewById(rootView, id);
      if (textTotalMemberJoin == null) {
        break missingId;
      }

      id = R.id.textTotalTopics;
      FdTextView textTotalTopics = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTopics == null) {
        break missingId;
      }

      return new ItemTalkGroupBinding((ConstraintLayout) rootView, buttonJoin, componentTalkGroup,
          containerGroupTalk, imageJoin, imageTalkGroup, textJoin, textTitle, textTotalConversation,
          textTotalMemberJoin, textTotalTopics);
    }
    // getResourceName gives the full package:type/entry form, so a missing textTitle yields a
    // message ending in id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
