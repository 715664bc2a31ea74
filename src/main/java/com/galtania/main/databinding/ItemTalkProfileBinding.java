/*
 * Binds the talk-profile item layout to typed references to its child views. inflate creates the
 * tree from R.layout.item_talk_profile, optionally adds it to a parent, and passes the root to
 * bind. bind resolves each child by id in a fixed order and only then calls the private
 * constructor, so a binding always holds non-null views. If any id is absent from the tree, bind
 * throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckedTextView;
import com.galtania.main.R;

public final class ItemTalkProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ContainerInfoGroup;

  @NonNull
  public final FdCheckedTextView buttonLove;

  @NonNull
  public final LinearLayout containerLove;

  @NonNull
  public final TextView textDateGroup;

  @NonNull
  public final TextView textEdited;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final TextView textLove;

  @NonNull
  public final TextView textReplyCount;

  @NonNull
  public final TextView textTalkDescription;

  @NonNull
  public final TextView textTopicName;

  private ItemTalkProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ContainerInfoGroup, @NonNull FdCheckedTextView buttonLove,
      @NonNull LinearLayout containerLove, @NonNull TextView textDateGroup,
      @NonNull TextView textEdited, @NonNull TextView textGroupName, @NonNull TextView textLove,
      @NonNull TextView textReplyCount, @NonNull TextView textTalkDescription,
      @NonNull TextView textTopicName) {
    this.rootView = rootView;
    this.ContainerInfoGroup = ContainerInfoGroup;
    this.buttonLove = buttonLove;
    this.containerLove = containerLove;
    this.textDateGroup = textDateGroup;
    this.textEdited = textEdited;
    this.textGroupName = textGroupName;
    this.textLove = textLove;
    this.textReplyCount = textReplyCount;
    this.textTalkDescription = textTalkDescription;
    this.textTopicName = textTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent; the caller adds it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs layout params. Attaching is handled by the check below, so the
    // inflater never adds the view itself.
    View root = inflater.inflate(R.layout.item_talk_profile, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path can report the lookup that failed.
    int id;
    // Each break skips to the throw below. Only a run in which every lookup succeeds reaches the
    // constructor call.
    missingId: {
      id = R.id.ContainerInfoGroup;
      LinearLayout ContainerInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (ContainerInfoGroup == null) {
        break missingId;
      }

      id = R.id.buttonLove;
      FdCheckedTextView buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.containerLove;
      LinearLayout containerLove = ViewBindings.findChildViewById(rootView, id);
      if (containerLove == null) {
        break missingId;
      }

      id = R.id.textDateGroup;
      TextView textDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (textDateGroup == null) {
        break missingId;
      }

      id = R.id.textEdited;
      TextView textEdited = ViewBindings.findChildViewById(rootView, id);
      if (textEdited == null) {
        break missingId;
      }

      id = R.id.textGroupName;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.textLove;
      TextView textLove = ViewBindings.findChildViewById(rootView, id);
      if (textLove == null) {
        break missingId;
      }

      id = R.id.textReplyCount;
      TextView textReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (textReplyCount == null) {
        break missingId;
      }

      id = R.id.textTalkDescription;
      TextView textTalkDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTalkDescription == null) {
        break missingId;
      }

      id = R.id.textTopicName;
      TextView textTopicName = ViewBindings.findChildViewById(rootView, id);
      if (textTopicName == null) {
        break missingId;
      }

      // The root cast is unchecked until here. A root that is not a ConstraintLayout throws
      // ClassCastException even after all children were found.
      return new ItemTalkProfileBinding((ConstraintLayout) rootView, ContainerInfoGroup, buttonLove,
          containerLove, textDateGroup, textEdited, textGroupName, textLove, textReplyCount,
          textTalkDescription, textTopicName);
    }
    // Turns the numeric id into its package:id/name form; for example, a missing textEdited gives
    // a message ending in id/textEdited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
