/*
 * Binds the component_bottom_rules_add_photo layout, whose root is a NestedScrollView, to typed
 * fields for its button, its TextView and its FdNumberTitleAndDescListTextView. The inflate
 * overloads create the view tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves the three children by id in field order and throws NullPointerException
 * naming the first id it cannot find, so a returned binding has all fields set.
 */
package com.galtania.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.R;
import com.galtania.components.view.FdNumberTitleAndDescListTextView;

public final class ComponentBottomRulesAddPhotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonUnderstand;

  @NonNull
  public final TextView labelTermsAndCondition;

  @NonNull
  public final FdNumberTitleAndDescListTextView textRules;

  private ComponentBottomRulesAddPhotoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonUnderstand, @NonNull TextView labelTermsAndCondition,
      @NonNull FdNumberTitleAndDescListTextView textRules) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
    this.labelTermsAndCondition = labelTermsAndCondition;
    this.textRules = textRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomRulesAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomRulesAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_bottom_rules_add_photo, parent, false);
    // When this is true, parent must be non-null. The view is added here because the inflate call
    // was told not to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomRulesAddPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if buttonUnderstand and labelTermsAndCondition resolve but textRules does not,
    // control breaks out with id set to R.id.textRules, and the exception message names that
    // resource.
    missingId: {
      id = R.id.buttonUnderstand;
      AppCompatButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = R.id.labelTermsAndCondition;
      TextView labelTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (labelTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.textRules;
      FdNumberTitleAndDescListTextView textRules = ViewBindings.findChildViewById(rootView, id);
      if (textRules == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView makes this cast throw ClassCastException,
      // even when all three children are found.
      return new ComponentBottomRulesAddPhotoBinding((NestedScrollView) rootView, buttonUnderstand,
          labelTermsAndCondition, textRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
