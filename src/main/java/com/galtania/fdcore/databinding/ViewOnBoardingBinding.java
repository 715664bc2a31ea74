/*
 * Binds the view_on_boarding layout, a ConstraintLayout with two MaterialButtons, a ViewPager and
 * a TabLayout, to a holder whose final fields give direct access to each child. The one-argument
 * inflate delegates with no parent. The three-argument inflate inflates, attaches the root only
 * when asked, then calls bind. bind checks the four ids in field order and throws on the first one
 * that is absent.
 */
package com.galtania.fdcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galtania.fdcore.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class ViewOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonGetStarted;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * Nothing here links slider to sliderIndicator; the pager and its tabs are held as independent
   * references.
   */
  @NonNull
  public final ViewPager slider;

  @NonNull
  public final TabLayout sliderIndicator;

  private ViewOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGetStarted, @NonNull MaterialButton buttonNext,
      @NonNull ViewPager slider, @NonNull TabLayout sliderIndicator) {
    this.rootView = rootView;
    this.buttonGetStarted = buttonGetStarted;
    this.buttonNext = buttonNext;
    this.slider = slider;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives one shared error path instead of four throw sites. On a null result
    // the break jumps past the constructor, and the message still names the right view because id
    // was reassigned just before that lookup.
    missingId: {
      id = R.id.buttonGetStarted;
      MaterialButton buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      return new ViewOnBoardingBinding((ConstraintLayout) rootView, buttonGetStarted, buttonNext,
          slider, sliderIndicator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/buttonNext, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
