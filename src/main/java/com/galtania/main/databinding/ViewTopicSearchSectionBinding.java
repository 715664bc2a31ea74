/*
 * Binds R.layout.view_topic_search_section, a ConstraintLayout with an included title section, a
 * topic RecyclerView and a not-found FdTextView. inflate creates the tree and passes its root to
 * bind. bind wraps the included title with ViewTitleSectionBinding.bind, then checks the list and
 * the not-found text. An instance is built only when all of them exist.
 */
package com.galtania.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ViewTopicSearchSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ViewTitleSectionBinding, so the title section's container, title, description and
   * view-all texts are reached through it.
   */
  @NonNull
  public final ViewTitleSectionBinding componentTitleSection;

  @NonNull
  public final RecyclerView listTopic;

  @NonNull
  public final FdTextView textNotFound;

  private ViewTopicSearchSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewTitleSectionBinding componentTitleSection,
      @NonNull RecyclerView listTopic, @NonNull FdTextView textNotFound) {
    this.rootView = rootView;
    this.componentTitleSection = componentTitleSection;
    this.listTopic = listTopic;
    this.textNotFound = textNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_topic_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSearchSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.componentTitleSection;
      View componentTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (componentTitleSection == null) {
        break missingId;
      }
      // The nested bind casts the included view to ConstraintLayout and checks its three texts. A
      // missing inner text throws with that text's ID, such as textViewAll, not
      // componentTitleSection.
      ViewTitleSectionBinding binding_componentTitleSection = ViewTitleSectionBinding.bind(componentTitleSection);

      id = R.id.listTopic;
      RecyclerView listTopic = ViewBindings.findChildViewById(rootView, id);
      if (listTopic == null) {
        break missingId;
      }

      id = R.id.textNotFound;
      // Required like the other children; bind fails if the layout drops it.
      FdTextView textNotFound = ViewBindings.findChildViewById(rootView, id);
      if (textNotFound == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type fails only after every lookup
      // succeeded.
      return new ViewTopicSearchSectionBinding((ConstraintLayout) rootView,
          binding_componentTitleSection, listTopic, textNotFound);
    }
    // The message names only the first ID that failed in this method. Failures inside the nested
    // title binding are reported by that binding's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
