/*
 * Binds the fragment_about_brand_detail layout, rooted in a NestedScrollView, to two text views
 * and an included error layout. inflate creates the tree and calls bind, which looks up the three
 * children in turn. The error view is wrapped in its own ViewErrorBinding, so callers reach its
 * children through that nested binding rather than through this class. Any missing id ends bind
 * with an exception instead of a partly filled binding.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.databinding.ViewErrorBinding;
import com.galtania.main.R;

public final class FragmentAboutBrandDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the included layout's binding rather than a plain view; the view found under
   * R.id.layoutError becomes that binding's root.
   */
  @NonNull
  public final ViewErrorBinding layoutError;

  @NonNull
  public final TextView textAboutBrandTitle;

  @NonNull
  public final TextView textAboutBrandValue;

  private FragmentAboutBrandDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewErrorBinding layoutError, @NonNull TextView textAboutBrandTitle,
      @NonNull TextView textAboutBrandValue) {
    this.rootView = rootView;
    this.layoutError = layoutError;
    this.textAboutBrandTitle = textAboutBrandTitle;
    this.textAboutBrandValue = textAboutBrandValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBrandDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.layoutError;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found and before the remaining lookups,
      // so it is created even when a later id is missing and bind then throws.
      ViewErrorBinding binding_layoutError = ViewErrorBinding.bind(layoutError);

      id = R.id.textAboutBrandTitle;
      TextView textAboutBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAboutBrandTitle == null) {
        break missingId;
      }

      id = R.id.textAboutBrandValue;
      TextView textAboutBrandValue = ViewBindings.findChildViewById(rootView, id);
      if (textAboutBrandValue == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a root of another class throws a ClassCastException
      // here, after all three lookups have succeeded.
      return new FragmentAboutBrandDetailBinding((NestedScrollView) rootView, binding_layoutError,
          textAboutBrandTitle, textAboutBrandValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
