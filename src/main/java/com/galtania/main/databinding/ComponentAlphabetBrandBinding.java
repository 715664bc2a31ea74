/*
 * Binds the component_alphabet_brand layout: it inflates the layout or takes an existing root,
 * looks up its one required child, an FdTabLayout, and keeps both in final fields. Both inflate
 * overloads lead into bind, which either returns a complete binding or throws, so a returned
 * instance never holds a null view.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTabLayout;
import com.galtania.main.R;

public final class ComponentAlphabetBrandBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdTabLayout tabLayoutAlphabet;

  private ComponentAlphabetBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdTabLayout tabLayoutAlphabet) {
    this.rootView = rootView;
    this.tabLayoutAlphabet = tabLayoutAlphabet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAlphabetBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAlphabetBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root gets layout params
    // built for it. Attaching is then done by hand, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.component_alphabet_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAlphabetBrandBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup, so apart from a root that is not a ConstraintLayout, a missing
      // tab layout is the one way this bind throws.
      id = R.id.tabLayoutAlphabet;
      FdTabLayout tabLayoutAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutAlphabet == null) {
        break missingId;
      }

      return new ComponentAlphabetBrandBinding((ConstraintLayout) rootView, tabLayoutAlphabet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
