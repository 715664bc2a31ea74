/*
 * Binds the item_variant_editor_horizontal layout: a card with a variant image, brand, product and
 * shade names, a rating block, and a profile area with photo and username. The inflate overloads
 * inflate the layout and call bind. bind resolves thirteen children by id in a fixed order, takes
 * componentEditorChoice from the root itself, and throws a NullPointerException naming the first
 * absent id. The root must be a ConstraintLayout, and the instance keeps all fourteen view
 * references plus the root as final fields.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemVariantEditorHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout componentContent;

  /**
   * The root object itself, so it always equals getRoot; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout componentEditorChoice;

  @NonNull
  public final RelativeLayout componentProfile;

  /**
   * Declared as AppCompatImageView, unlike imageVariant, which is a plain ImageView; the layout
   * view must be of this class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imagePhotoProfile;

  @NonNull
  public final AppCompatImageView imageRating;

  @NonNull
  public final ImageView imageVariant;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final FdTextView textBrandOrServiceName;

  @NonNull
  public final FdTextView textProductOrBranchName;

  @NonNull
  public final FdTextView textRating;

  @NonNull
  public final FdTextView textShadeName;

  @NonNull
  public final FdTextView textTotalRating;

  @NonNull
  public final FdTextView textUsername;

  /**
   * Private; bind supplies the root twice, as rootView and as componentEditorChoice, along with
   * thirteen checked children.
   */
  private ItemVariantEditorHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout componentContent,
      @NonNull ConstraintLayout componentEditorChoice,
      @NonNull RelativeLayout componentProfile, @NonNull AppCompatImageView imagePhotoProfile,
      @NonNull AppCompatImageView imageRating, @NonNull ImageView imageVariant,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRating,
      @NonNull FdTextView textBrandOrServiceName, @NonNull FdTextView textProductOrBranchName,
      @NonNull FdTextView textRating, @NonNull FdTextView textShadeName,
      @NonNull FdTextView textTotalRating, @NonNull FdTextView textUsername) {
    this.rootView = rootView;
    this.componentContent = componentContent;
    this.componentEditorChoice = componentEditorChoice;
    this.componentProfile = componentProfile;
    this.imagePhotoProfile = imagePhotoProfile;
    this.imageRating = imageRating;
    this.imageVariant = imageVariant;
    this.layoutContent = layoutContent;
    this.layoutRating = layoutRating;
    this.textBrandOrServiceName = textBrandOrServiceName;
    this.textProductOrBranchName = textProductOrBranchName;
    this.textRating = textRating;
    this.textShadeName = textShadeName;
    this.textTotalRating = textTotalRating;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantEditorHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantEditorHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the card root for bind while still giving it parent's
    // layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_variant_editor_horizontal, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantEditorHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set, for the error below.
    int id;
    // Every lookup sets id first, so a break leaves id on the view that failed; with several
    // absent, the earliest in this order wins, componentContent first.
    missingId: {
      id = R.id.componentContent;
      ConstraintLayout componentContent = ViewBindings.findChildViewById(rootView, id);
      if (componentContent == null) {
        break missingId;
      }

      // No lookup here because the root is not among the views the child search examines; a root
      // of another class throws ClassCastException after componentContent was found.
      ConstraintLayout componentEditorChoice = (ConstraintLayout) rootView;

      id = R.id.componentProfile;
      // The generic result is cast at assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of reaching the null check.
      RelativeLayout componentProfile = ViewBindings.findChildViewById(rootView, id);
      if (componentProfile == null) {
        break missingId;
      }

      id = R.id.imagePhotoProfile;
      AppCompatImageView imagePhotoProfile = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotoProfile == null) {
        break missingId;
      }

      id = R.id.imageRating;
      AppCompatImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.imageVariant;
      // Plain ImageView, so any ImageView subclass in the layout passes, including an
      // AppCompatImageView.
      ImageView imageVariant = ViewBindings.findChildViewById(rootView, id);
      if (imageVariant == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      // The five text views from here on are checked in order: brand, product, rating, shade,
      // total rating; textUsername is last.
      id = R.id.textBrandOrServiceName;
      FdTextView textBrandOrServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandOrServiceName == null) {
        break missingId;
      }

      id = R.id.textProductOrBranchName;
      FdTextView textProductOrBranchName = ViewBindings.findChildViewById(rootView, id);
      if (textProductOrBranchName == null) {
        break missingId;
      }

      id = R.id.textRating;
      FdTextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.textShadeName;
      FdTextView textShadeName = ViewBindings.findChildViewById(rootView, id);
      if (textShadeName == null) {
        break missingId;
      }

      id = R.id.textTotalRating;
      FdTextView textTotalRating = ViewBindings.findChildViewById(rootView, id);
      if (textTotalRating == null) {
        break missingId;
      }

      id = R.id.textUsername;
      FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, so every public field is a non-null
      // view from this layout.
      return new ItemVariantEditorHorizontalBinding((ConstraintLayout) rootView, componentContent,
          componentEditorChoice, componentProfile, imagePhotoProfile, imageRating, imageVariant,
          layoutContent, layoutRating, textBrandOrServiceName, textProductOrBranchName, textRating,
          textShadeName, textTotalRating, textUsername);
    }
    // Converts the failing id, for example R.id.layoutRating, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout change that drops one of these
    // ids fails when bind runs rather than later, when that field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
