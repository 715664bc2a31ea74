/*
 * Gives typed access to thirty child views of the fragment_edit_profile layout, one of them
 * wrapped in the binding of an included loader layout. inflate creates the view tree from the
 * layout resource and passes its root to bind. bind looks up the children one after another, wraps
 * the loader view in ViewLoaderBinding, and passes everything positionally to the private
 * constructor. If any id is not found, bind throws instead of returning, so an existing binding
 * holds a non-null value in every field. getRoot hands back the ConstraintLayout the tree was
 * bound from.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdButton;
import com.galtania.components.view.FdEditText;
import com.galtania.components.view.FdRadioButton;
import com.galtania.components.view.FdTextInputLayout;
import com.galtania.components.view.FdTextView;
import com.galtania.fdcore.databinding.ViewLoaderBinding;
import com.galtania.main.R;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FdButton buttonSave;

  @NonNull
  public final View dividerLocation;

  @NonNull
  public final AppCompatImageView imageProfilePicture;

  @NonNull
  public final EditText inputBio;

  @NonNull
  public final FdTextView inputDob;

  @NonNull
  public final FdEditText inputFullname;

  @NonNull
  public final FdTextInputLayout inputFullnameLayout;

  @NonNull
  public final FdTextView inputLocation;

  @NonNull
  public final FdTextView labelGender;

  @NonNull
  public final LinearLayout layoutBio;

  @NonNull
  public final RelativeLayout layoutDob;

  @NonNull
  public final LinearLayout layoutGender;

  /**
   * Holds the included loader layout's binding rather than a plain view; the view found under
   * R.id.layoutLoader becomes its root.
   */
  @NonNull
  public final ViewLoaderBinding layoutLoader;

  @NonNull
  public final RelativeLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final FdRadioButton radioFemale;

  @NonNull
  public final FdRadioButton radioMale;

  /**
   * Looked up under the id rel_bio, so searching the layout for relBio will not find this view.
   */
  @NonNull
  public final RelativeLayout relBio;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FdTextView textBio;

  @NonNull
  public final FdTextView textDobTitle;

  @NonNull
  public final FdTextView textErrorGender;

  @NonNull
  public final FdTextView textErrorLocation;

  @NonNull
  public final FdTextView textFemale;

  @NonNull
  public final FdTextView textLocationTitle;

  @NonNull
  public final FdTextView textMale;

  @NonNull
  public final FdTextView textMaxBio;

  /**
   * textUserName and textUsername are separate fields, looked up under two distinct ids that
   * differ only in letter case, and both ids must be present in the layout.
   */
  @NonNull
  public final FdTextView textUserName;

  @NonNull
  public final FdTextView textUsername;

  @NonNull
  public final View viewChooseImage;

  /**
   * Every parameter is positional and many share the type FdTextView, so the call at the end of
   * bind must list them in exactly this order; exchanging textMale and textMaxBio there would
   * still compile but leave each field pointing at the other view.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FdButton buttonSave, @NonNull View dividerLocation,
      @NonNull AppCompatImageView imageProfilePicture, @NonNull EditText inputBio,
      @NonNull FdTextView inputDob, @NonNull FdEditText inputFullname,
      @NonNull FdTextInputLayout inputFullnameLayout, @NonNull FdTextView inputLocation,
      @NonNull FdTextView labelGender, @NonNull LinearLayout layoutBio,
      @NonNull RelativeLayout layoutDob, @NonNull LinearLayout layoutGender,
      @NonNull ViewLoaderBinding layoutLoader, @NonNull RelativeLayout layoutLocation,
      @NonNull LinearLayout layoutProfile, @NonNull FdRadioButton radioFemale,
      @NonNull FdRadioButton radioMale, @NonNull RelativeLayout relBio,
      @NonNull ScrollView scrollView, @NonNull FdTextView textBio,
      @NonNull FdTextView textDobTitle, @NonNull FdTextView textErrorGender,
      @NonNull FdTextView textErrorLocation, @NonNull FdTextView textFemale,
      @NonNull FdTextView textLocationTitle, @NonNull FdTextView textMale,
      @NonNull FdTextView textMaxBio, @NonNull FdTextView textUserName,
      @NonNull FdTextView textUsername, @NonNull View viewChooseImage) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.dividerLocation = dividerLocation;
    this.imageProfilePicture = imageProfilePicture;
    this.inputBio = inputBio;
    this.inputDob = inputDob;
    this.inputFullname = inputFullname;
    this.inputFullnameLayout = inputFullnameLayout;
    this.inputLocation = inputLocation;
    this.labelGender = labelGender;
    this.layoutBio = layoutBio;
    this.layoutDob = layoutDob;
    this.layoutGender = layoutGender;
    this.layoutLoader = layoutLoader;
    this.layoutLocation = layoutLocation;
    this.layoutProfile = layoutProfile;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.relBio = relBio;
    this.scrollView = scrollView;
    this.textBio = textBio;
    this.textDobTitle = textDobTitle;
    this.textErrorGender = textErrorGender;
    this.textErrorLocation = textErrorLocation;
    this.textFemale = textFemale;
    this.textLocationTitle = textLocationTitle;
    this.textMale = textMale;
    this.textMaxBio = textMaxBio;
    this.textUserName = textUserName;
    this.textUsername = textUsername;
    this.viewChooseImage = viewChooseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false stops the inflater from attaching, while parent can still supply layout
    // parameters to the root; attaching is done below.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and every id
   * looked up below exists under it.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, and only the first missing id is
      // reported: if inputBio and textMale were both absent, the message names inputBio and
      // textMale is never checked.
      id = R.id.buttonSave;
      FdButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.dividerLocation;
      View dividerLocation = ViewBindings.findChildViewById(rootView, id);
      if (dividerLocation == null) {
        break missingId;
      }

      id = R.id.imageProfilePicture;
      // The generic return of findChildViewById is cast to the declared type, so a view with a
      // matching id but another class throws a ClassCastException rather than being reported as
      // missing.
      AppCompatImageView imageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      id = R.id.inputBio;
      EditText inputBio = ViewBindings.findChildViewById(rootView, id);
      if (inputBio == null) {
        break missingId;
      }

      id = R.id.inputDob;
      FdTextView inputDob = ViewBindings.findChildViewById(rootView, id);
      if (inputDob == null) {
        break missingId;
      }

      id = R.id.inputFullname;
      FdEditText inputFullname = ViewBindings.findChildViewById(rootView, id);
      if (inputFullname == null) {
        break missingId;
      }

      id = R.id.inputFullnameLayout;
      FdTextInputLayout inputFullnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputFullnameLayout == null) {
        break missingId;
      }

      id = R.id.inputLocation;
      FdTextView inputLocation = ViewBindings.findChildViewById(rootView, id);
      if (inputLocation == null) {
        break missingId;
      }

      id = R.id.labelGender;
      FdTextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.layoutBio;
      LinearLayout layoutBio = ViewBindings.findChildViewById(rootView, id);
      if (layoutBio == null) {
        break missingId;
      }

      id = R.id.layoutDob;
      RelativeLayout layoutDob = ViewBindings.findChildViewById(rootView, id);
      if (layoutDob == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutLoader;
      View layoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoader == null) {
        break missingId;
      }
      // The loader's binding is created as soon as its view is found, before the later lookups, so
      // it is built even when a later id is missing and bind then throws.
      ViewLoaderBinding binding_layoutLoader = ViewLoaderBinding.bind(layoutLoader);

      id = R.id.layoutLocation;
      RelativeLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      FdRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioMale;
      FdRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      // The only lookup whose id spelling, rel_bio, differs from its variable name.
      id = R.id.rel_bio;
      RelativeLayout relBio = ViewBindings.findChildViewById(rootView, id);
      if (relBio == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textBio;
      FdTextView textBio = ViewBindings.findChildViewById(rootView, id);
      if (textBio == null) {
        break missingId;
      }

      id = R.id.textDobTitle;
      FdTextView textDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDobTitle == null) {
        break missingId;
      }

      id = R.id.textErrorGender;
      FdTextView textErrorGender = ViewBindings.findChildViewById(rootView, id);
      if (textErrorGender == null) {
        break missingId;
      }

      id = R.id.textErrorLocation;
      FdTextView textErrorLocation = ViewBindings.findChildViewById(rootView, id);
      if (textErrorLocation == null) {
        break missingId;
      }

      id = R.id.textFemale;
      FdTextView textFemale = ViewBindings.findChildViewById(rootView, id);
      if (textFemale == null) {
        break missingId;
      }

      id = R.id.textLocationTitle;
      FdTextView textLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLocationTitle == null) {
        break missingId;
      }

      id = R.id.textMale;
      FdTextView textMale = ViewBindings.findChildViewById(rootView, id);
      if (textMale == null) {
        break missingId;
      }

      id = R.id.textMaxBio;
      FdTextView textMaxBio = ViewBindings.findChildViewById(rootView, id);
      if (textMaxBio == null) {
        break missingId;
      }

      id = R.id.textUserName;
      FdTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textUsername;
      FdTextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.viewChooseImage;
      View viewChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (viewChooseImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirty lookups succeed; a root of
      // another class throws a ClassCastException here.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, buttonSave, dividerLocation,
          imageProfilePicture, inputBio, inputDob, inputFullname, inputFullnameLayout, inputLocation,
          labelGender, layoutBio, layoutDob, layoutGender, binding_layoutLoader, layoutLocation,
          layoutProfile, radioFemale, radioMale, relBio, scrollView, textBio, textDobTitle,
          textErrorGender, textErrorLocation, textFemale, textLocationTitle, textMale, textMaxBio,
          textUserName, textUsername, viewChooseImage);
    }
    // Turns the numeric id into "package:type/entry" form, so a missing viewChooseImage gives a
    // message ending in ":id/viewChooseImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
