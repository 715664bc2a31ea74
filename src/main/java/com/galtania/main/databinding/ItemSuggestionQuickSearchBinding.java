/*
 * Binds the item_suggestion_quick_search layout. inflate loads it, and bind finds the single
 * required textSuggestion, an FdTextView under the ConstraintLayout root. Without that view, bind
 * throws a NullPointerException naming its resource rather than returning a binding.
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

import com.galtania.components.view.FdTextView;
import com.galtania.main.R;

public final class ItemSuggestionQuickSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is held as FdTextView, so the view under this id must be that type or the
     * assignment in bind fails.
     */
    @NonNull
    public final FdTextView textSuggestion;

    private ItemSuggestionQuickSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull FdTextView textSuggestion) {
        this.rootView = rootView;
        this.textSuggestion = textSuggestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuggestionQuickSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionQuickSearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true the root is added to it
        // here, so it must not be null.
        View root = inflater.inflate(R.layout.item_suggestion_quick_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuggestionQuickSearchBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is set before the lookup so the error path can name it.
            id = R.id.textSuggestion;
            FdTextView textSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (textSuggestion == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after textSuggestion is found.
            return new ItemSuggestionQuickSearchBinding((ConstraintLayout) rootView, textSuggestion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
