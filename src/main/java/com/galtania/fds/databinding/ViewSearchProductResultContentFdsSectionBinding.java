/*
 * Gives typed access to a product result layout holding one RecyclerView under a LinearLayout
 * root. inflate creates the tree and passes its root to bind, which looks up the list and throws
 * with the id's resource name if it is absent.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class ViewSearchProductResultContentFdsSectionBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listProductFds;

  private ViewSearchProductResultContentFdsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listProductFds) {
    this.rootView = rootView;
    this.listProductFds = listProductFds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchProductResultContentFdsSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchProductResultContentFdsSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; adding it to the parent is
    // done below only when asked.
    View root = inflater.inflate(R.layout.view_search_product_result_content_fds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchProductResultContentFdsSectionBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block; the failure is thrown directly from the null
    // check.
    int id = R.id.listProductFds;
    RecyclerView listProductFds = ViewBindings.findChildViewById(rootView, id);
    if (listProductFds == null) {
      // getResourceName turns the numeric id into its package:id/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ViewSearchProductResultContentFdsSectionBinding((LinearLayout) rootView,
        listProductFds);
  }
}
