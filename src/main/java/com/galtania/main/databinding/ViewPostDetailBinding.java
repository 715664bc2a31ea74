/*
 * Binds the view_post_detail layout, whose root is a ScrollView, to typed fields so callers reach
 * its image, text, button and container views without repeated lookups. Either inflate overload
 * creates the view tree and passes it to bind. bind finds each required child by id and wraps
 * three included sub-layouts in their own bindings. Only then does it call the private
 * constructor. A layout missing any required id fails at once with an exception naming that id, so
 * a binding that is returned has every field set.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.ExpandTextView;
import com.galtania.components.view.FdCheckedTextView;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ComponentEmptyBinding;
import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

/**
 * A view-binding class for the view postDetail view: view_post_detail.xml.
 */
@SuppressWarnings("unused")
public final class ViewPostDetailBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, typed as ScrollView because bind casts it to that type;
   * it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView badgeVerified;

  @NonNull
  public final FdTextView buttonComment;

  @NonNull
  public final FdCheckedTextView buttonLove;

  @NonNull
  public final FdTextView buttonMore;

  @NonNull
  public final ConstraintLayout containerPostDetail;

  @NonNull
  public final ImageView imageLove;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final ExpandTextView labelCaption;

  @NonNull
  public final FdTextView labelDate;

  @NonNull
  public final FdTextView labelDateD;

  @NonNull
  public final FdTextView labelProductTags;

  @NonNull
  public final FdTextView labelUsername;

  @NonNull
  public final ConstraintLayout layoutActionBottom;

  /**
   * Holds the binding built in bind from the included view with this id, not that view itself; the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final ComponentEmptyBinding layoutEmptyPostDetail;

  /**
   * Like layoutEmptyPostDetail, this and layoutLoader are nested bindings created in bind from the
   * views carrying these ids.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final ConstraintLayout layoutUserTop;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatImageView userPhoto;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the constructor
   * just stores the references and checks nothing itself.
   */
  private ViewPostDetailBinding(@NonNull ScrollView rootView, @NonNull ImageView badgeVerified,
      @NonNull FdTextView buttonComment, @NonNull FdCheckedTextView buttonLove,
      @NonNull FdTextView buttonMore, @NonNull ConstraintLayout containerPostDetail,
      @NonNull ImageView imageLove, @NonNull AppCompatImageView imagePhoto,
      @NonNull ExpandTextView labelCaption, @NonNull FdTextView labelDate,
      @NonNull FdTextView labelDateD, @NonNull FdTextView labelProductTags,
      @NonNull FdTextView labelUsername, @NonNull ConstraintLayout layoutActionBottom,
      @NonNull ComponentEmptyBinding layoutEmptyPostDetail, @NonNull ViewErrorBinding layoutError,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull ConstraintLayout layoutUserTop,
      @NonNull View space, @NonNull AppCompatImageView userPhoto) {
    this.rootView = rootView;
    this.badgeVerified = badgeVerified;
    this.buttonComment = buttonComment;
    this.buttonLove = buttonLove;
    this.buttonMore = buttonMore;
    this.containerPostDetail = containerPostDetail;
    this.imageLove = imageLove;
    this.imagePhoto = imagePhoto;
    this.labelCaption = labelCaption;
    this.labelDate = labelDate;
    this.labelDateD = labelDateD;
    this.labelProductTags = labelProductTags;
    this.labelUsername = labelUsername;
    this.layoutActionBottom = layoutActionBottom;
    this.layoutEmptyPostDetail = layoutEmptyPostDetail;
    this.layoutError = layoutError;
    this.layoutLoader = layoutLoader;
    this.layoutUserTop = layoutUserTop;
    this.space = space;
    this.userPhoto = userPhoto;
  }

  /**
   * Returns the exact view that bind received; when inflate was called without attaching, the
   * caller adds this view to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ViewPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot is false so that inflate returns the new root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.view_post_detail, parent, false);
    // When attachToParent is true the parent is dereferenced, so a null parent is only valid
    // together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Also accepts a root inflated some other way. The view must be a ScrollView, but that cast only
   * runs after every lookup has succeeded.
   */
  @NonNull
  public static ViewPostDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup breaks out while id still
    // holds the id just tried, so the code after the block knows which view was absent. Example:
    // if badgeVerified is found but buttonComment is not, id equals R.id.buttonComment at the
    // break.
    missingId: {
      id = R.id.badgeVerified;
      // findChildViewById searches below rootView and returns null when no view has this id. The
      // result is assigned to the declared type, so a view with this id of another class throws
      // ClassCastException instead of yielding null.
      ImageView badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.buttonComment;
      FdTextView buttonComment = ViewBindings.findChildViewById(rootView, id);
      if (buttonComment == null) {
        break missingId;
      }

      id = R.id.buttonLove;
      FdCheckedTextView buttonLove = ViewBindings.findChildViewById(rootView, id);
      if (buttonLove == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      FdTextView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.containerPostDetail;
      ConstraintLayout containerPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerPostDetail == null) {
        break missingId;
      }

      id = R.id.imageLove;
      ImageView imageLove = ViewBindings.findChildViewById(rootView, id);
      if (imageLove == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      AppCompatImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.labelCaption;
      ExpandTextView labelCaption = ViewBindings.findChildViewById(rootView, id);
      if (labelCaption == null) {
        break missingId;
      }

      id = R.id.labelDate;
      FdTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.labelDateD;
      FdTextView labelDateD = ViewBindings.findChildViewById(rootView, id);
      if (labelDateD == null) {
        break missingId;
      }

      id = R.id.labelProductTags;
      FdTextView labelProductTags = ViewBindings.findChildViewById(rootView, id);
      if (labelProductTags == null) {
        break missingId;
      }

      id = R.id.labelUsername;
      FdTextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.layoutActionBottom;
      ConstraintLayout layoutActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBottom == null) {
        break missingId;
      }

      id = R.id.layoutEmptyPostDetail;
      // The included layout is found as a plain View and only then wrapped, because its own bind
      // resolves its children. Anything that call throws propagates before any lookup after it
      // runs.
      View layoutEmptyPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPostDetail == null) {
        break missingId;
      }
      ComponentEmptyBinding binding_layoutEmptyPostDetail = ComponentEmptyBinding.bind(layoutEmptyPostDetail);

      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.layoutUserTop;
      ConstraintLayout layoutUserTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserTop == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      AppCompatImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to ScrollView happens here, so a root of
      // the wrong type is detected after any missing id.
      return new ViewPostDetailBinding((ScrollView) rootView, badgeVerified, buttonComment,
          buttonLove, buttonMore, containerPostDetail, imageLove, imagePhoto, labelCaption,
          labelDate, labelDateD, labelProductTags, labelUsername, layoutActionBottom,
          binding_layoutEmptyPostDetail, binding_layoutError, binding_layoutLoader, layoutUserTop,
          space, userPhoto);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message
    // identifies the view; the id must exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying this message prefix, which is the
    // only place the missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
