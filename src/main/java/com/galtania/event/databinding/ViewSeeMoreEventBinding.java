/*
 * Binds view_see_more_event, whose ConstraintLayout root doubles as containerSeeMore, and looks up
 * a single required text view beneath it. If that text view is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.galtania.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.event.R;

public final class ViewSeeMoreEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from casts of the one root.
   */
  @NonNull
  public final ConstraintLayout containerSeeMore;

  @NonNull
  public final AppCompatTextView textSeeAllArticle;

  private ViewSeeMoreEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSeeMore,
      @NonNull AppCompatTextView textSeeAllArticle) {
    this.rootView = rootView;
    this.containerSeeMore = containerSeeMore;
    this.textSeeAllArticle = textSeeAllArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeeMoreEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeeMoreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_see_more_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeeMoreEventBinding bind(@NonNull View rootView) {
    // Each missing required child jumps to the error below with its id.
    int id;
    missingId: {
      // The cast sits inside the labeled block before any id is set; this compiles because the
      // only break follows the assignment of id, so id is definitely assigned where the message is
      // built.
      ConstraintLayout containerSeeMore = (ConstraintLayout) rootView;

      id = R.id.textSeeAllArticle;
      AppCompatTextView textSeeAllArticle = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAllArticle == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so getRoot and
      // containerSeeMore never differ.
      return new ViewSeeMoreEventBinding((ConstraintLayout) rootView, containerSeeMore,
          textSeeAllArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
