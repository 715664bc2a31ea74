/*
 * Binds the topic-profile item layout, rooted in a LinearLayout, to typed references to its
 * children, including a nested binding for an included banned-state section. inflate builds the
 * tree from R.layout.item_topic_profile and passes the root to bind. bind resolves each child by
 * id in order, builds the nested binding from the view found under layoutBanned, and only then
 * calls the private constructor. The first id that cannot be found stops the process with a
 * NullPointerException naming it, so a partially filled binding is never returned. itemMenuParent
 * is not searched for; it is the root itself.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdCheckedTextView;
import com.galtania.components.view.FdImageLandscape;
import com.galtania.main.R;

public final class ItemTopicProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ContainerInfoGroup;

  @NonNull
  public final TextView buttonComment;

  @NonNull
  public final FdCheckedTextView buttonLove;

  @NonNull
  public final CardView cardEmptyProduct;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final LinearLayout containerLove;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FdImageLandscape imageTopic;

  @NonNull
  public final LinearLayout itemMenuParent;

  @NonNull
  public final ConstraintLayout layoutActionBottom;

  @NonNull
  public final ViewBannedTopicProfileBinding layoutBanned;

  @NonNull
  public final TextView textLastActivity;

  @NonNull
  public final TextView textLove;

  @NonNull
  public final TextView textNameGroup;

  @NonNull
  public final TextView textTopicDate;

  @NonNull
  public final TextView textTopicDescription;

  @NonNull
  public final TextView textTopicTitle;

  @NonNull
  public final TextView textTotalTalker;

  @NonNull
  public final TextView textUpdated;

  private ItemTopicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ContainerInfoGroup, @NonNull TextView buttonComment,
      @NonNull FdCheckedTextView buttonLove, @NonNull CardView cardEmptyProduct,
      @NonNull CardView cardProduct, @NonNull LinearLayout containerLove, @NonNull View divider,
      @NonNull FdImageLandscape imageTopic, @NonNull LinearLayout itemMenuParent,
      @NonNull ConstraintLayout layoutActionBottom,
      @NonNull ViewBannedTopicProfileBinding layoutBanned, @NonNull TextView textLastActivity,
      @NonNull TextView textLove, @NonNull TextView textNameGroup, @NonNull TextView textTopicDate,
      @NonNull TextView textTopicDescription, @NonNull TextView textTopicTitle,
      @NonNull TextView textTotalTalker, @NonNull TextView textUpdated) {
    this.rootView = rootView;
    this.ContainerInfoGroup = ContainerInfoGroup;
    this.buttonComment = buttonComment;
    this.buttonLove = buttonLove;
    this.cardEmptyProduct = cardEmptyProduct;
    this.cardProduct = cardProduct;
    this.containerLove = containerLove;
    this.divider = divider;
    this.imageTopic = imageTopic;
    this.itemMenuParent = itemMenuParent;
    this.layoutActionBottom = layoutActionBottom;
    this.layoutBanned = layoutBanned;
    this.textLastActivity = textLastActivity;
    this.textLove = textLove;
    this.textNameGroup = textNameGroup;
    this.textTopicDate = textTopicDate;
    this.textTopicDescription = textTopicDescription;
    this.textTopicTitle = textTopicTitle;
    this.textTotalTalker = textTotalTalker;
    this.textUpdated = textUpdated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false, so adding the root happens only in the branch below;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_topic_profile, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicProfileBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it identifies the missing view.
    int id;
    // Every failed lookup breaks out to the throw below. The return at the end is reached only
    // when all lookups succeeded.
    missingId: {
      id = R.id.ContainerInfoGroup;
      LinearLayout ContainerInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (ContainerInfoGroup == null) {
        break missingId;
      }

      id = R.id.buttonComment;
      TextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonLove;
      FdCheckedTextView buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.cardEmptyProduct;
      CardView cardEmptyProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyProduct == null) {
        break missingId;
      }

      id = R.id.cardProduct;
      CardView cardProduct = ViewBindings.findChildViewById(rootView, id);
      if (cardProduct == null) {
        break missingId;
      }

      id = R.id.containerLove;
      LinearLayout containerLove = ViewBindings.findChildViewById(rootView, id);
      if (containerLove == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageTopic;
      FdImageLandscape imageTopic = ViewBindings.findChildViewById(rootView, id);
      if (imageTopic == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById looks only beneath the
      // root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemMenuParent = (LinearLayout) rootView;

      id = R.id.layoutActionBottom;
      ConstraintLayout layoutActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBottom == null) {
        break missingId;
      }

      id = R.id.layoutBanned;
      // Found as a plain View, since it only serves as input to the nested bind call.
      View layoutBanned = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanned == null) {
        break missingId;
      }
      // Built as soon as its view is found, ahead of the remaining lookups. The constructor
      // receives this nested binding, not the raw view.
      ViewBannedTopicProfileBinding binding_layoutBanned = ViewBannedTopicProfileBinding.bind(layoutBanned);

      id = R.id.textLastActivity;
      TextView textLastActivity = ViewBindings.findChildViewById(rootView, id);
      if (textLastActivity == null) {
        break missingId;
      }

      id = R.id.textLove;
      TextView textLove = ViewBindings.findChildViewById(rootView, id);
      if (textLove == null) {
        break missingId;
      }

      id = R.id.textNameGroup;
      TextView textNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (textNameGroup == null) {
        break missingId;
      }

      id = R.id.textTopicDate;
      TextView textTopicDate = ViewBindings.findChildViewById(rootView, id);
      if (textTopicDate == null) {
        break missingId;
      }

      id = R.id.textTopicDescription;
      TextView textTopicDescription = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textUpdated;
      TextView textUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textUpdated == null) {
        break missingId;
      }

      // rootView and itemMenuParent are passed as the same object under different declared types.
      return new ItemTopicProfileBinding((LinearLayout) rootView, ContainerInfoGroup, buttonComment,
          buttonLove, cardEmptyProduct, cardProduct, containerLove, divider, imageTopic,
          itemMenuParent, layoutActionBottom, binding_layoutBanned, textLastActivity, textLove,
          textNameGroup, textTopicDate, textTopicDescription, textTopicTitle, textTotalTalker,
          textUpdated);
    }
    // Resolves the failing id into package:id/name form, so a missing divider yields a message
    // ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
