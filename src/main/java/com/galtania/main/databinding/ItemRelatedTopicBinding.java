/*
 * Holds typed references to the views of the item_related_topic layout. inflate builds that layout
 * and passes its root to bind. bind finds five required children by id, stops at the first one
 * that is missing, and otherwise hands all of them to the private constructor. The root
 * ConstraintLayout serves both as getRoot's result and as containerRelatedTopic.
 * textTopicDescription has the project's ReadMoreTextView type, and the other four children are
 * plain TextViews.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.ReadMoreTextView;
import com.galtania.main.R;

public final class ItemRelatedTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRelatedTopic;

  @NonNull
  public final TextView textDot;

  @NonNull
  public final TextView textGroupName;

  @NonNull
  public final ReadMoreTextView textTopicDescription;

  @NonNull
  public final TextView textTopicTitle;

  @NonNull
  public final TextView textTotalTalker;

  private ItemRelatedTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRelatedTopic, @NonNull TextView textDot,
      @NonNull TextView textGroupName, @NonNull ReadMoreTextView textTopicDescription,
      @NonNull TextView textTopicTitle, @NonNull TextView textTotalTalker) {
    this.rootView = rootView;
    this.containerRelatedTopic = containerRelatedTopic;
    this.textDot = textDot;
    this.textGroupName = textGroupName;
    this.textTopicDescription = textTopicDescription;
    this.textTopicTitle = textTopicTitle;
    this.textTotalTalker = textTotalTalker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object stored in containerRelatedTopic.
    return rootView;
  }

  @NonNull
  public static ItemRelatedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can be used for layout params only. Adding it
    // to the parent afterwards means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_related_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedTopicBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: textDot, textGroupName, textTopicDescription, textTopicTitle,
    // then textTotalTalker. If both textDot and textTotalTalker were missing, only textDot would
    // be reported, because the first break ends the block.
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // child is looked up.
      ConstraintLayout containerRelatedTopic = (ConstraintLayout) rootView;

      id = R.id.textDot;
      TextView textDot = ViewBindings.findChildViewById(rootView, id);
      if (textDot == null) {
        break missingId;
      }

      id = R.id.textGroupName;
      TextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      id = R.id.textTopicDescription;
      // The found view is cast to ReadMoreTextView where it is assigned, so a view with this id
      // but another type throws ClassCastException rather than being treated as missing.
      ReadMoreTextView textTopicDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTopicDescription == null) {
        break missingId;
      }

      id = R.id.textTopicTitle;
      TextView textTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTopicTitle == null) {
        break missingId;
      }

      id = R.id.textTotalTalker;
      TextView textTotalTalker = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTalker == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ItemRelatedTopicBinding((ConstraintLayout) rootView, containerRelatedTopic,
          textDot, textGroupName, textTopicDescription, textTopicTitle, textTotalTalker);
    }
    // Reached only by a break, and id then holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
