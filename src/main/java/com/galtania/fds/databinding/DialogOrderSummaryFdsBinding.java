/*
 * Binds dialog_order_summary_fds, a ConstraintLayout root with a close ImageButton, a
 * RecyclerView, three TextViews and two plain Views. bind is the only path that creates an
 * instance. It checks all seven children in turn and stops at the first one that is absent. The
 * inflate overloads only inflate the layout and optionally attach it before calling bind. Callers
 * reach the children through public final fields that the private constructor sets once.
 */
package com.galtania.fds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.fds.R;

public final class DialogOrderSummaryFdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final RecyclerView listSummary;

  @NonNull
  public final TextView textOrderSummaryTitle;

  @NonNull
  public final TextView textTotalTitle;

  @NonNull
  public final TextView textTotalValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDottedLine;

  @NonNull
  public final View viewOrderSummary;

  private DialogOrderSummaryFdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull RecyclerView listSummary,
      @NonNull TextView textOrderSummaryTitle, @NonNull TextView textTotalTitle,
      @NonNull TextView textTotalValue, @NonNull View viewDottedLine,
      @NonNull View viewOrderSummary) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.listSummary = listSummary;
    this.textOrderSummaryTitle = textOrderSummaryTitle;
    this.textTotalTitle = textTotalTitle;
    this.textTotalValue = textTotalValue;
    this.viewDottedLine = viewDottedLine;
    this.viewOrderSummary = viewOrderSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSummaryFdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached, and placing it in a view hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSummaryFdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog root itself rather than parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.dialog_order_summary_fds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSummaryFdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With seven lookups, a layout missing only viewOrderSummary fails after the six earlier ones
    // succeed. id then holds R.id.viewOrderSummary, and that name goes into the message.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.listSummary;
      RecyclerView listSummary = ViewBindings.findChildViewById(rootView, id);
      if (listSummary == null) {
        break missingId;
      }

      id = R.id.textOrderSummaryTitle;
      TextView textOrderSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.textTotalTitle;
      TextView textTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTitle == null) {
        break missingId;
      }

      id = R.id.textTotalValue;
      TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalValue == null) {
        break missingId;
      }

      id = R.id.viewDottedLine;
      View viewDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDottedLine == null) {
        break missingId;
      }

      id = R.id.viewOrderSummary;
      View viewOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderSummary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new DialogOrderSummaryFdsBinding((ConstraintLayout) rootView, buttonClose, listSummary,
          textOrderSummaryTitle, textTotalTitle, textTotalValue, viewDottedLine, viewOrderSummary);
    }
    // Resolves the last id tried into its resource name, so the thrown message points at the exact
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
