/*
 * Binds the view_empty_editorial layout to typed fields: a ConstraintLayout root, an image and two
 * FdTextView texts. It uses the same three ids and types as ViewEmptyContentBinding but inflates a
 * different layout. inflate passes the new root to bind, which finds imageNoResult, textError and
 * textErrorDescription in turn and constructs the binding once all are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.R;

public final class ViewEmptyEditorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageNoResult;

  @NonNull
  public final FdTextView textError;

  @NonNull
  public final FdTextView textErrorDescription;

  private ViewEmptyEditorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageNoResult, @NonNull FdTextView textError,
      @NonNull FdTextView textErrorDescription) {
    this.rootView = rootView;
    this.imageNoResult = imageNoResult;
    this.textError = textError;
    this.textErrorDescription = textErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. The addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_editorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyEditorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. If only imageNoResult is missing, id holds R.id.imageNoResult
    // at the break and neither text view is searched.
    missingId: {
      id = R.id.imageNoResult;
      AppCompatImageView imageNoResult = ViewBindings.findChildViewById(rootView, id);
      if (imageNoResult == null) {
        break missingId;
      }

      id = R.id.textError;
      FdTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textErrorDescription;
      FdTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (textErrorDescription == null) {
        break missingId;
      }

      return new ViewEmptyEditorialBinding((ConstraintLayout) rootView, imageNoResult, textError,
          textErrorDescription);
    }
    // The numeric id becomes its full resource name, which this line reads from rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
