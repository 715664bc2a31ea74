/*
 * Inflates or wraps the rules-topic bottom sheet layout and exposes its close button, rules
 * container and title as typed final fields. Both inflate overloads end in bind, which looks up
 * each required child by id, so a binding exists only once all three were found. The root
 * CoordinatorLayout is held twice, as the private root and as layoutContent.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdTextView;

public final class ViewRulesTopicBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout containerRules;

  @NonNull
  public final FdTextView labelRulesTitle;

  @NonNull
  public final CoordinatorLayout layoutContent;

  private ViewRulesTopicBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout containerRules,
      @NonNull FdTextView labelRulesTitle, @NonNull CoordinatorLayout layoutContent) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.containerRules = containerRules;
    this.labelRulesTitle = labelRulesTitle;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRulesTopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRulesTopicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but attachToRoot is always false here; addView below does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_rules_topic_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRulesTopicBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view in the order
    // buttonClose, containerRules, labelRulesTitle.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.containerRules;
      LinearLayout containerRules = ViewBindings.findChildViewById(rootView, id);
      if (containerRules == null) {
        break missingId;
      }

      id = R.id.labelRulesTitle;
      FdTextView labelRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelRulesTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a CoordinatorLayout fails
      // with ClassCastException rather than the missing-view error.
      CoordinatorLayout layoutContent = (CoordinatorLayout) rootView;

      return new ViewRulesTopicBottomSheetBinding((CoordinatorLayout) rootView, buttonClose,
          containerRules, labelRulesTitle, layoutContent);
    }
    // For example, a layout lacking containerRules arrives here with id equal to
    // R.id.containerRules, which getResourceName turns into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
