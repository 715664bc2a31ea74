/*
 * Binds the item_reward layout, exposing its reward image card, image, divider line, three text
 * views and an FdEllipseView, so a reward row can be filled without id lookups. The inflate
 * overloads inflate the layout and pass its root to bind, which can also wrap an existing view.
 * bind looks up the children in a fixed order and throws NullPointerException with the resource
 * name of the first one missing. containerParent and rootView are the same RelativeLayout.
 */
package com.galtania.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtania.components.view.FdEllipseView;
import com.galtania.loyalty.R;

public final class ItemRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardImageReward;

  /**
   * Same object as rootView. It is taken from the root in bind, not found as a child.
   */
  @NonNull
  public final RelativeLayout containerParent;

  @NonNull
  public final ImageView imageReward;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textRedeemed;

  @NonNull
  public final TextView textRewardName;

  @NonNull
  public final TextView textRewardStatus;

  @NonNull
  public final FdEllipseView textRewardStock;

  private ItemRewardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardImageReward,
      @NonNull RelativeLayout containerParent, @NonNull ImageView imageReward, @NonNull View line,
      @NonNull TextView textRedeemed, @NonNull TextView textRewardName,
      @NonNull TextView textRewardStatus, @NonNull FdEllipseView textRewardStock) {
    this.rootView = rootView;
    this.cardImageReward = cardImageReward;
    this.containerParent = containerParent;
    this.imageReward = imageReward;
    this.line = line;
    this.textRedeemed = textRedeemed;
    this.textRewardName = textRewardName;
    this.textRewardStatus = textRewardStatus;
    this.textRewardStock = textRewardStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, while still using
    // parent for layout params. Attaching happens after that and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardImageReward;
      CardView cardImageReward = ViewBindings.findChildViewById(rootView, id);
      if (cardImageReward == null) {
        break missingId;
      }

      // Taken after the cardImageReward lookup and never null-checked, since it is the root. If
      // the root is not a RelativeLayout, this throws ClassCastException before imageReward is
      // searched. A missing cardImageReward is still reported first.
      RelativeLayout containerParent = (RelativeLayout) rootView;

      id = R.id.imageReward;
      ImageView imageReward = ViewBindings.findChildViewById(rootView, id);
      if (imageReward == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textRedeemed;
      TextView textRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (textRedeemed == null) {
        break missingId;
      }

      id = R.id.textRewardName;
      TextView textRewardName = ViewBindings.findChildViewById(rootView, id);
      if (textRewardName == null) {
        break missingId;
      }

      id = R.id.textRewardStatus;
      TextView textRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (textRewardStatus == null) {
        break missingId;
      }

      id = R.id.textRewardStock;
      // The view under this id must be an FdEllipseView. Another type fails this assignment with
      // ClassCastException instead of the missing-id error.
      FdEllipseView textRewardStock = ViewBindings.findChildViewById(rootView, id);
      if (textRewardStock == null) {
        break missingId;
      }

      return new ItemRewardBinding((RelativeLayout) rootView, cardImageReward, containerParent,
          imageReward, line, textRedeemed, textRewardName, textRewardStatus, textRewardStock);
    }
    // id holds the lookup that broke out, so the message names exactly one view, the earliest
    // missing in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
