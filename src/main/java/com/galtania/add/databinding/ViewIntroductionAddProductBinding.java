/*
 * Binds the view_introduction_add_product layout, whose ConstraintLayout root holds an ImageView,
 * two FdTextViews, a LinearLayout and two FdButtons. The inflate overload with a parent creates
 * the views and passes the root to bind. The single-argument form just calls it with no parent.
 * bind looks up the six children in a fixed order. It either returns a binding holding all of them
 * or throws NullPointerException naming the first one absent.
 */
package com.galtania.add.databinding;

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

import com.galtania.add.R;
import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdTextView;

public final class ViewIntroductionAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addProductBanner;

  @NonNull
  public final FdTextView addProductDesc;

  @NonNull
  public final FdTextView addProductTitle;

  @NonNull
  public final FdButton buttonCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final FdButton buttonNext;

  private ViewIntroductionAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addProductBanner, @NonNull FdTextView addProductDesc,
      @NonNull FdTextView addProductTitle, @NonNull FdButton buttonCancel,
      @NonNull LinearLayout buttonContainer, @NonNull FdButton buttonNext) {
    this.rootView = rootView;
    this.addProductBanner = addProductBanner;
    this.addProductDesc = addProductDesc;
    this.addProductTitle = addProductTitle;
    this.buttonCancel = buttonCancel;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntroductionAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root element go unused, so the caller must
    // supply layout parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntroductionAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_introduction_add_product, parent, false);
    // addView is called directly because the inflate call above never attaches. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntroductionAddProductBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.addProductBanner;
      ImageView addProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (addProductBanner == null) {
        break missingId;
      }

      id = R.id.addProductDesc;
      FdTextView addProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (addProductDesc == null) {
        break missingId;
      }

      id = R.id.addProductTitle;
      FdTextView addProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (addProductTitle == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      FdButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      // buttonContainer is looked up as a LinearLayout of its own. buttonCancel and buttonNext are
      // still searched from rootView, not from inside it.
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      FdButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a root of another type is only detected after
      // every child was found.
      return new ViewIntroductionAddProductBinding((ConstraintLayout) rootView, addProductBanner,
          addProductDesc, addProductTitle, buttonCancel, buttonContainer, buttonNext);
    }
    // Reached only by a break, with id holding the last id assigned. For example, it holds
    // R.id.buttonCancel when the three views before it existed but buttonCancel did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
