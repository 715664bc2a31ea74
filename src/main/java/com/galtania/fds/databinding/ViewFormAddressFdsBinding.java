/*
 * Wraps an inflated address-form layout whose root is a LinearLayout and exposes each required
 * child as a typed final field. Callers either use one of the two inflate overloads, which both
 * end in bind, or call bind on a view they already hold. bind looks up twenty-four views and two
 * sub-layouts in a fixed order. It stops at the first one it cannot find and throws with that
 * view's resource name, so a returned instance always has every field set. Two of the fields are
 * nested bindings rather than views, built by handing the found child to their own bind methods.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdInputWithError;
import com.galtania.fdcore.databinding.ViewErrorFdsBinding;
import com.galtania.fds.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so a binding keeps referring to the views found when it was built.
 */
public final class ViewFormAddressFdsBinding implements ViewBinding {
  /**
   * The view passed to bind itself, not a child of it; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonSaveAddress;

  @NonNull
  public final AppCompatCheckBox checkboxMainAddress;

  /**
   * Held as a plain LinearLayout, so bind checks only that the container exists, not any
   * particular child inside it.
   */
  @NonNull
  public final LinearLayout containerFirstTimeInputAddress;

  /**
   * Ten FdInputWithError fields start here; each is found by its own id in bind and passed
   * positionally to the constructor, so adding or removing one means changing the field, the
   * constructor parameter and both spots in bind together.
   */
  @NonNull
  public final FdInputWithError customInputAddressName;

  @NonNull
  public final FdInputWithError customInputCity;

  @NonNull
  public final FdInputWithError customInputCompleteAddress;

  @NonNull
  public final FdInputWithError customInputDistrict;

  @NonNull
  public final FdInputWithError customInputFirstName;

  @NonNull
  public final FdInputWithError customInputLastName;

  @NonNull
  public final FdInputWithError customInputPhoneNumber;

  @NonNull
  public final FdInputWithError customInputProvince;

  @NonNull
  public final FdInputWithError customInputSubDistrict;

  @NonNull
  public final FdInputWithError customInputZipNumber;

  /**
   * Eleven TextView labels start here; like the inputs, each must be present under the root or
   * bind throws before any binding exists.
   */
  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelCompleteAddress;

  @NonNull
  public final TextView labelDistrict;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final TextView labelNewAddress;

  @NonNull
  public final TextView labelNumberPhone;

  @NonNull
  public final TextView labelProvince;

  @NonNull
  public final TextView labelSubDistrict;

  @NonNull
  public final TextView labelZip;

  /**
   * A nested binding rather than a View: bind finds the child with id layoutError and hands it to
   * ViewErrorFdsBinding.bind, so that binding's own lookups run inside this bind call.
   */
  @NonNull
  public final ViewErrorFdsBinding layoutError;

  /**
   * Built the same way from the child with id shimmerFormAddress through
   * ShimmerFormAddressBinding.bind; it is the last lookup bind performs.
   */
  @NonNull
  public final ShimmerFormAddressBinding shimmerFormAddress;

  /**
   * Only stores its arguments and does no checking, because bind calls it only after every lookup
   * has returned non-null.
   */
  private ViewFormAddressFdsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSaveAddress, @NonNull AppCompatCheckBox checkboxMainAddress,
      @NonNull LinearLayout containerFirstTimeInputAddress,
      @NonNull FdInputWithError customInputAddressName, @NonNull FdInputWithError customInputCity,
      @NonNull FdInputWithError customInputCompleteAddress,
      @NonNull FdInputWithError customInputDistrict,
      @NonNull FdInputWithError customInputFirstName,
      @NonNull FdInputWithError customInputLastName,
      @NonNull FdInputWithError customInputPhoneNumber,
      @NonNull FdInputWithError customInputProvince,
      @NonNull FdInputWithError customInputSubDistrict,
      @NonNull FdInputWithError customInputZipNumber, @NonNull TextView labelAddress,
      @NonNull TextView labelCity, @NonNull TextView labelCompleteAddress,
      @NonNull TextView labelDistrict, @NonNull TextView labelFirstName,
      @NonNull TextView labelLastName, @NonNull TextView labelNewAddress,
      @NonNull TextView labelNumberPhone, @NonNull TextView labelProvince,
      @NonNull TextView labelSubDistrict, @NonNull TextView labelZip,
      @NonNull ViewErrorFdsBinding layoutError,
      @NonNull ShimmerFormAddressBinding shimmerFormAddress) {
    this.rootView = rootView;
    this.buttonSaveAddress = buttonSaveAddress;
    this.checkboxMainAddress = checkboxMainAddress;
    this.containerFirstTimeInputAddress = containerFirstTimeInputAddress;
    this.customInputAddressName = customInputAddressName;
    this.customInputCity = customInputCity;
    this.customInputCompleteAddress = customInputCompleteAddress;
    this.customInputDistrict = customInputDistrict;
    this.customInputFirstName = customInputFirstName;
    this.customInputLastName = customInputLastName;
    this.customInputPhoneNumber = customInputPhoneNumber;
    this.customInputProvince = customInputProvince;
    this.customInputSubDistrict = customInputSubDistrict;
    this.customInputZipNumber = customInputZipNumber;
    this.labelAddress = labelAddress;
    this.labelCity = labelCity;
    this.labelCompleteAddress = labelCompleteAddress;
    this.labelDistrict = labelDistrict;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelNewAddress = labelNewAddress;
    this.labelNumberPhone = labelNumberPhone;
    this.labelProvince = labelProvince;
    this.labelSubDistrict = labelSubDistrict;
    this.labelZip = labelZip;
    this.layoutError = layoutError;
    this.shimmerFormAddress = shimmerFormAddress;
  }

  /**
   * Returns the LinearLayout given to bind, narrower than the View type the ViewBinding interface
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ViewFormAddressFdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root rather than
   * parent, so bind always receives the root, and attaching is then done by hand. A true
   * attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewFormAddressFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the inflater builds layout params from parent for the root
    // without adding it.
    View root = inflater.inflate(R.layout.view_form_address_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormAddressFdsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is overwritten before every lookup, so at a break it holds exactly the id that failed
      // and later ids are never checked; for example, if buttonSaveAddress is found but
      // checkboxMainAddress is not, the block exits with id equal to R.id.checkboxMainAddress.
      id = R.id.buttonSaveAddress;
      // findChildViewById returns null rather than throwing when no matching view exists under
      // rootView, which each null test relies on; the result is cast to the declared type on
      // assignment.
      AppCompatButton buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

      id = R.id.checkboxMainAddress;
      AppCompatCheckBox checkboxMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMainAddress == null) {
        break missingId;
      }

      id = R.id.containerFirstTimeInputAddress;
      LinearLayout containerFirstTimeInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerFirstTimeInputAddress == null) {
        break missingId;
      }

      id = R.id.customInputAddressName;
      FdInputWithError customInputAddressName = ViewBindings.findChildViewById(rootView, id);
      if (customInputAddressName == null) {
        break missingId;
      }

      id = R.id.customInputCity;
      FdInputWithError customInputCity = ViewBindings.findChildViewById(rootView, id);
      if (customInputCity == null) {
        break missingId;
      }

      id = R.id.customInputCompleteAddress;
      FdInputWithError customInputCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (customInputCompleteAddress == null) {
        break missingId;
      }

      id = R.id.customInputDistrict;
      FdInputWithError customInputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (customInputDistrict == null) {
        break missingId;
      }

      id = R.id.customInputFirstName;
      FdInputWithError customInputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (customInputFirstName == null) {
        break missingId;
      }

      id = R.id.customInputLastName;
      FdInputWithError customInputLastName = ViewBindings.findChildViewById(rootView, id);
      if (customInputLastName == null) {
        break missingId;
      }

      id = R.id.customInputPhoneNumber;
      FdInputWithError customInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (customInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.customInputProvince;
      FdInputWithError customInputProvince = ViewBindings.findChildViewById(rootView, id);
      if (customInputProvince == null) {
        break missingId;
      }

      id = R.id.customInputSubDistrict;
      FdInputWithError customInputSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (customInputSubDistrict == null) {
        break missingId;
      }

      id = R.id.customInputZipNumber;
      FdInputWithError customInputZipNumber = ViewBindings.findChildViewById(rootView, id);
      if (customInputZipNumber == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelCity;
      TextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.labelCompleteAddress;
      TextView labelCompleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelCompleteAddress == null) {
        break missingId;
      }

      id = R.id.labelDistrict;
      TextView labelDistrict = ViewBindings.findChildViewById(rootView, id);
      if (labelDistrict == null) {
        break missingId;
      }

      id = R.id.labelFirstName;
      TextView labelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.labelLastName;
      TextView labelLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.labelNewAddress;
      TextView labelNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelNewAddress == null) {
        break missingId;
      }

      id = R.id.labelNumberPhone;
      TextView labelNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelNumberPhone == null) {
        break missingId;
      }

      id = R.id.labelProvince;
      TextView labelProvince = ViewBindings.findChildViewById(rootView, id);
      if (labelProvince == null) {
        break missingId;
      }

      id = R.id.labelSubDistrict;
      TextView labelSubDistrict = ViewBindings.findChildViewById(rootView, id);
      if (labelSubDistrict == null) {
        break missingId;
      }

      id = R.id.labelZip;
      TextView labelZip = ViewBindings.findChildViewById(rootView, id);
      if (labelZip == null) {
        break missingId;
      }

      id = R.id.layoutError;
      // Fetched as a plain View because the sub-layout's typed access comes from
      // ViewErrorFdsBinding.bind on the next step.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs before shimmerFormAddress is looked up; an exception thrown inside this nested bind
      // leaves this method directly and skips the missingId message below.
      ViewErrorFdsBinding binding_layoutError = ViewErrorFdsBinding.bind(layoutError);

      id = R.id.shimmerFormAddress;
      View shimmerFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFormAddress == null) {
        break missingId;
      }
      // Reaching this point means all twenty-six ids resolved, so the constructor below receives
      // no null argument.
      ShimmerFormAddressBinding binding_shimmerFormAddress = ShimmerFormAddressBinding.bind(shimmerFormAddress);

      // The cast is checked only at run time, so a root that is not a LinearLayout throws
      // ClassCastException here, after all children were already found.
      return new ViewFormAddressFdsBinding((LinearLayout) rootView, buttonSaveAddress,
          checkboxMainAddress, containerFirstTimeInputAddress, customInputAddressName,
          customInputCity, customInputCompleteAddress, customInputDistrict, customInputFirstName,
          customInputLastName, customInputPhoneNumber, customInputProvince, customInputSubDistrict,
          customInputZipNumber, labelAddress, labelCity, labelCompleteAddress, labelDistrict,
          labelFirstName, labelLastName, labelNewAddress, labelNumberPhone, labelProvince,
          labelSubDistrict, labelZip, binding_layoutError, binding_shimmerFormAddress);
    }
    // Reached only through a break. getResourceName turns the id into a name of the form
    // package:id/entry, so a missing labelCity yields a message ending in id/labelCity; an id with
    // no resource name makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
