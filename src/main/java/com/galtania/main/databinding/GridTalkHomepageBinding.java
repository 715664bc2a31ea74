package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class GridTalkHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonJoin;

  @NonNull
  public final FdButton buttonMember;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ImageView iconList;

  @NonNull
  public final ImageView iconWoman;

  @NonNull
  public final ImageView imagePhoto;

  /**
   * The same object as rootView, so layout or click changes made through it apply to the whole
   * root.
   */
  @NonNull
  public final ConstraintLayout itemMenuParent;

  @NonNull
  public final FdTextView labelGroupDescription;

  @NonNull
  public final FdTextView labelGroupName;

  @NonNull
  public final FdTextView labelSubscribers;

  @NonNull
  public final FdTextView labelTalks;

  @NonNull
  public final FdTextView labelTopics;

  @NonNull
  public final LinearLayout layoutContent;

  private GridTalkHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonJoin, @NonNull FdButton buttonMember, @NonNull ImageView iconComment,
      @NonNull ImageView iconList, @NonNull ImageView iconWoman, @NonNull ImageView imagePhoto,
      @NonNull ConstraintLayout itemMenuParent, @NonNull FdTextView labelGroupDescription,
      @NonNull FdTextView labelGroupName, @NonNull FdTextView labelSubscribers,
      @NonNull FdTextView labelTalks, @NonNull FdTextView labelTopics,
      @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.buttonJoin = buttonJoin;
    this.buttonMember = buttonMember;
    this.iconComment = iconComment;
    this.iconList = iconList;
    this.iconWoman = iconWoman;
    this.imagePhoto = imagePhoto;
    this.itemMenuParent = itemMenuParent;
    this.labelGroupDescription = labelGroupDescription;
    this.labelGroupName = labelGroupName;
    this.labelSubscribers = labelSubscribers;
    this.labelTalks = labelTalks;
    this.labelTopics = labelTopics;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTalkHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): a detached view with no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTalkHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. The view is attached by the addView call
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_talk_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTalkHomepageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order buttonJoin, buttonMember, three icons, imagePhoto, then the labels
    // and layoutContent. Because id is set before each lookup, a break leaves it on the first
    // miss. For example, if buttonJoin is found but buttonMember is not, id ends as
    // R.id.buttonMember and the icons are never searched.
    missingId: {
      id = R.id.buttonJoin;
      FdButton buttonJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.buttonMember;
      FdButton buttonMember = ViewBindings.findChildViewById(rootView, id);
      if (buttonMember == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconList;
      ImageView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.iconWoman;
      ImageView iconWoman = ViewBindings.findChildViewById(rootView, id);
      if (iconWoman == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      // There is no lookup and no null check, because the root is cast directly. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the six earlier lookups have
      // all succeeded.
      ConstraintLayout itemMenuParent = (ConstraintLayout) rootView;

      id = R.id.labelGroupDescription;
      FdTextView labelGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupDescription == null) {
        break missingId;
      }

      id = R.id.labelGroupName;
      FdTextView labelGroupName = ViewBindings.findChildViewById(rootView, id);
      if (labelGroupName == null) {
        break missingId;
      }

      id = R.id.labelSubscribers;
      FdTextView labelSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (labelSubscribers == null) {
        break missingId;
      }

      id = R.id.labelTalks;
      FdTextView labelTalks = ViewBindings.findChildViewById(rootView, id);
      if (labelTalks == null) {
        break missingId;
      }

      id = R.id.labelTopics;
      FdTextView labelTopics = ViewBindings.findChildViewById(rootView, id);
      if (labelTopics == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is cast again for the rootView
      // argument, so rootView and itemMenuParent end up as one object.
      return new GridTalkHomepageBinding((ConstraintLayout) rootView, buttonJoin, buttonMember,
          iconComment, iconList, iconWoman, imagePhoto, itemMenuParent, labelGroupDescription,
          labelGroupName, labelSubscribers, labelTalks, labelTopics, layoutContent);
    }
    // Maps the ID left by the break to its resource name. The exception message then ends in a
    // package:id/buttonMember style name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
