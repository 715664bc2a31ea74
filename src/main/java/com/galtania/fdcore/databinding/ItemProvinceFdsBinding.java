/*
 * Binds a province list row: a RelativeLayout root holding an arrow image and a province text.
 * inflate creates the row, attaches it only when asked, and hands the root to bind. bind looks up
 * the two children by id and uses the root itself as layoutParent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fdcore.R;

public final class ItemProvinceFdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final AppCompatTextView textProvince;

  private ItemProvinceFdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrow, @NonNull RelativeLayout layoutParent,
      @NonNull AppCompatTextView textProvince) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.layoutParent = layoutParent;
    this.textProvince = textProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated row, not the parent, is returned. The parent only
    // shapes layout params, and addView below attaches when requested.
    View root = inflater.inflate(R.layout.item_province_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceFdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      // The root stands in as layoutParent, with no lookup, so this field and getRoot are the same
      // view. This step cannot break, so id still holds the arrow's id, which is harmless because
      // the next line overwrites it.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      // If this lookup fails, id already names the text view, so the exception reports the text
      // view and not the arrow.
      id = R.id.textProvince;
      AppCompatTextView textProvince = ViewBindings.findChildViewById(rootView, id);
      if (textProvince == null) {
        break missingId;
      }

      return new ItemProvinceFdsBinding((RelativeLayout) rootView, imageArrow, layoutParent,
          textProvince);
    }
    // Reached from either failed lookup. The message carries the resource name of whichever id was
    // set last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
