/*
 * Inflates or wraps the item_rules_topic layout and exposes its LinearLayout root and two
 * FdTextView children. bind looks up textNumber then textRule under the root and builds the
 * binding only when both are found; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ItemRulesTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FdTextView textNumber;

  @NonNull
  public final FdTextView textRule;

  private ItemRulesTopicBinding(@NonNull LinearLayout rootView, @NonNull FdTextView textNumber,
      @NonNull FdTextView textRule) {
    this.rootView = rootView;
    this.textNumber = textNumber;
    this.textRule = textRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulesTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulesTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind while still using the parent for layout
    // params; attaching follows, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rules_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulesTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textNumber;
      FdTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textRule;
      FdTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemRulesTopicBinding((LinearLayout) rootView, textNumber, textRule);
    }
    // If both views are missing, the break happens at textNumber, so only its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
