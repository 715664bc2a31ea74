/*
 * Binds the view_brand_search_section layout, whose root is a ConstraintLayout, to eleven typed
 * references. Apart from one included title-section binding, these form five same-typed
 * product/service pairs: containers, lists, titles, not-found texts and view-all texts. Both
 * inflate overloads feed the inflated root to bind, which resolves each id in turn and constructs
 * the instance only after all of them are found. A missing id ends the process with a
 * NullPointerException naming it, so a partial binding is never returned.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewBrandSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ViewTitleSectionBinding built from the included layout, a class from this package.
   * The views inside the include are reached through it rather than through a plain View.
   */
  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final LinearLayout containerTitleProduct;

  @NonNull
  public final LinearLayout containerTitleService;

  /**
   * The two list fields are named in opposite word orders, listBrandService and listProductBrand.
   * The ids follow the field names exactly, so the layout must use these same spellings.
   */
  @NonNull
  public final RecyclerView listBrandService;

  @NonNull
  public final RecyclerView listProductBrand;

  /**
   * Four of the pairs are same-typed FdTextView fields that differ only by id, so type checks
   * cannot catch a mixed-up id in the layout. The wrong view would simply be bound without any
   * error.
   */
  @NonNull
  public final FdTextView textProductNotFound;

  @NonNull
  public final FdTextView textServiceNotFound;

  @NonNull
  public final FdTextView textTitleProduct;

  @NonNull
  public final FdTextView textTitleService;

  @NonNull
  public final FdTextView textViewAllProduct;

  @NonNull
  public final FdTextView textViewAllService;

  private ViewBrandSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull LinearLayout containerTitleProduct, @NonNull LinearLayout containerTitleService,
      @NonNull RecyclerView listBrandService, @NonNull RecyclerView listProductBrand,
      @NonNull FdTextView textProductNotFound, @NonNull FdTextView textServiceNotFound,
      @NonNull FdTextView textTitleProduct, @NonNull FdTextView textTitleService,
      @NonNull FdTextView textViewAllProduct, @NonNull FdTextView textViewAllService) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.containerTitleProduct = containerTitleProduct;
    this.containerTitleService = containerTitleService;
    this.listBrandService = listBrandService;
    this.listProductBrand = listProductBrand;
    this.textProductNotFound = textProductNotFound;
    this.textServiceNotFound = textServiceNotFound;
    this.textTitleProduct = textTitleProduct;
    this.textTitleService = textTitleService;
    this.textViewAllProduct = textViewAllProduct;
    this.textViewAllService = textViewAllService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrandSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrandSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the ConstraintLayout root rather than
    // the parent, and bind always receives the layout root. Any attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.view_brand_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrandSearchSectionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Lookups run in field order, and the first null breaks out of the block. Later ids are then
    // not searched for at all.
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // The raw include View is kept only as a local variable; the stored field is the binding
      // created from it.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.containerTitleProduct;
      LinearLayout containerTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleProduct == null) {
        break missingId;
      }

      id = R.id.containerTitleService;
      LinearLayout containerTitleService = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleService == null) {
        break missingId;
      }

      id = R.id.listBrandService;
      RecyclerView listBrandService = ViewBindings.findChildViewById(rootView, id);
      if (listBrandService == null) {
        break missingId;
      }

      id = R.id.listProductBrand;
      RecyclerView listProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (listProductBrand == null) {
        break missingId;
      }

      id = R.id.textProductNotFound;
      FdTextView textProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textProductNotFound == null) {
        break missingId;
      }

      id = R.id.textServiceNotFound;
      FdTextView textServiceNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textServiceNotFound == null) {
        break missingId;
      }

      id = R.id.textTitleProduct;
      FdTextView textTitleProduct = ViewBindings.findChildViewById(rootView, id);
      if (textTitleProduct == null) {
        break missingId;
      }

      id = R.id.textTitleService;
      FdTextView textTitleService = ViewBindings.findChildViewById(rootView, id);
      if (textTitleService == null) {
        break missingId;
      }

      id = R.id.textViewAllProduct;
      FdTextView textViewAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllProduct == null) {
        break missingId;
      }

      id = R.id.textViewAllService;
      FdTextView textViewAllService = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllService == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only at runtime. A root of another type throws
      // ClassCastException even though every child was found.
      return new ViewBrandSearchSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleSection, containerTitleProduct, containerTitleService,
          listBrandService, listProductBrand, textProductNotFound, textServiceNotFound,
          textTitleProduct, textTitleService, textViewAllProduct, textViewAllService);
    }
    // Example: if textViewAllService is the only missing view, ten lookups pass and the eleventh
    // breaks out with id set to R.id.textViewAllService. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
